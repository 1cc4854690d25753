/*
 * Fills a list of industries for an AdapterView and highlights the entry whose v_name matches the
 * name given to the constructor. Row views are reused through a ViewHolder stored in each view's
 * tag.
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

import com.welvimex.www.Model_class.Industry.Industry_list;
import com.welvimex.www.R;

import java.util.List;

public class Industry_Adapter extends BaseAdapter {

    LayoutInflater inflater;
    Activity activity;
    List<Industry_list> industries;
    String name="";
    /**
     * name is the selected industry. Only name is trimmed before the case-insensitive match
     * against v_name.
     */
    public Industry_Adapter(Activity activity, List<Industry_list> industries,String name)
    {
        this.activity=activity;
        this.industries=industries;
        this.name=name;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return industries.size();
    }

    @Override
    public Object getItem(int i) {
        // No item object is returned, so callers read industries by position themselves.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflated only when no recycled view is offered. The holder is created once and
            // attached with setTag.
            view = inflater.inflate(R.layout.raw_industry, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();


        // Both branches set the text and background colours, so a recycled view never keeps the
        // other state. The match gets white on colorsix, and the rest get colorsix on white.
        if(name.trim().equalsIgnoreCase(industries.get(position).v_name))
        {
            holder.txt_industry.setTextColor(activity.getResources().getColor(R.color.white));
            holder.ll_raw.setBackgroundColor(activity.getResources().getColor(R.color.colorsix));
        }
        else
        {
            holder.txt_industry.setTextColor(activity.getResources().getColor(R.color.colorsix));
            holder.ll_raw.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }


        holder.txt_industry.setText(industries.get(position).v_name);
        return view;
    }

    public class ViewHolder {
        TextView txt_industry;
        LinearLayout ll_raw;


        public ViewHolder(View item) {

            txt_industry=(TextView) item.findViewById(R.id.txt_industry);
            ll_raw=(LinearLayout)item.findViewById(R.id.ll_raw);

        }
    }
}
