/*
 * Shows a ranked list of countries with a follower figure beside each, reading the name and the
 * figure from two lists at the same index. The str_day value given at construction picks one
 * format for every row. "day" shows the capitalised name and the raw figure. Any other value
 * numbers the rows from 1 and appends a percent sign to the figure. Rows reuse recycled views
 * through a ViewHolder stored as the view's tag.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvimex.www.R;

import java.util.List;

/**
 * Reads two parallel lists. topcountry sets the row count, so topcountryfollower must be at least
 * as long or getView throws IndexOutOfBoundsException.
 */
public class TopCountry_Adapter extends BaseAdapter {
    Activity activity;
    List<String> topcountry;
    List<String> topcountryfollower;
    LayoutInflater inflater;
    String str_day = "";

    public TopCountry_Adapter(Activity activity, List<String> topcountry, List<String> topcountryfollower, String str_day) {
        this.activity = activity;
        this.topcountry = topcountry;
        this.topcountryfollower = topcountryfollower;
        this.str_day = str_day;
        inflater = (LayoutInflater) (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public int getCount() {
        return topcountry.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item, so callers must read the two lists directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        ViewHolder viewHolder;
        View vi = v;
        // A null view means a fresh row, so it is inflated and its TextViews are cached in the
        // tag. Otherwise the cached holder is reused.
        if (vi == null) {
            vi = inflater.inflate(R.layout.raw_topcountry, null);
            viewHolder = new ViewHolder(vi);
            vi.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) vi.getTag();
        }

        if (str_day.trim().equalsIgnoreCase("day")) {
            // Only the first character is uppercased, so "france" becomes "France". An empty name
            // makes substring(0, 1) throw.
            String str_country = topcountry.get(position).substring(0, 1).toUpperCase() + topcountry.get(position).substring(1);
            viewHolder.txt_country.setText(str_country);
            viewHolder.txt_countryfolowers.setText(topcountryfollower.get(position));
        } else {
            // position + 1 is added before any string joining. Row 0 with "France" therefore reads
            // "1  France", and a figure of "12" shows as "12%".
            viewHolder.txt_country.setText(position + 1 + "" + "  " + topcountry.get(position));
            viewHolder.txt_countryfolowers.setText(topcountryfollower.get(position) + "%");
        }
        return vi;
    }

    public class ViewHolder {
        TextView txt_country, txt_countryfolowers;

        public ViewHolder(View v) {
            txt_country = (TextView) v.findViewById(R.id.txt_country);
            txt_countryfolowers = (TextView) v.findViewById(R.id.txt_countryfolowers);
        }
    }
}
