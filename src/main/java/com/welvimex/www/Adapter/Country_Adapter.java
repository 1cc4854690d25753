/*
 * Lists country entries as plain text rows and highlights the one whose name matches the name
 * given at construction: white text on a colorsix background, while other rows get the reverse.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvimex.www.Model_class.InfluencerCategory.categories_list;
import com.welvimex.www.R;

import java.util.List;

public class Country_Adapter extends BaseAdapter {
    Activity activity;
    List<categories_list> country;

    LayoutInflater inflater = null;

    String name="";

    public Country_Adapter(Activity activity, List<categories_list> country, String name) {
        this.activity = activity;
        this.country = country;
        this.name = name;

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return country.size();
    }

    /**
     * Returns null for every position, and getItemId returns 0, so callers read entries from the
     * list directly.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Inflates only when no recycled view is offered; the holder rides in the tag for reuse.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.raw_industry, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // Compares the trimmed name with the entry name, ignoring case, so repeated names would
        // all highlight. Both colors are set on every bind so a recycled row never keeps an old
        // highlight.
        if(name.trim().equalsIgnoreCase(country.get(position).v_name)){

            holder.txt_industry.setTextColor(activity.getResources().getColor(R.color.white));

            holder.ll_raw.setBackgroundColor(activity.getResources().getColor(R.color.colorsix));
        }
        else {

            holder.txt_industry.setTextColor(activity.getResources().getColor(R.color.colorsix));

            holder.ll_raw.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }

        holder.txt_industry.setText(country.get(position).v_name);

        return convertView;
    }

    public class ViewHolder {

        TextView txt_industry;
        LinearLayout ll_raw;

        public ViewHolder(View view) {
            txt_industry = (TextView) view.findViewById(R.id.txt_industry);
            ll_raw = (LinearLayout) view.findViewById(R.id.ll_raw);
        }

    }
}
