/*
 * Adapts a list of keyword strings for an AdapterView, one ranked row per keyword. getView reuses
 * a recycled row when one is offered and finds its TextView through the ViewHolder stored in the
 * row's tag; otherwise it inflates a new row and tags it.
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
 * Lists every top keyword as a ranked row, drawn as the analytics screen draws its first five:
 * "1     Travel".
 */
public class Topkeywords_Adapter extends BaseAdapter {
    Activity activity;
    /**
     * Held by reference, so changes to the caller's list show after the view is refreshed.
     */
    List<String> topkeywords;
    LayoutInflater inflater;

    public Topkeywords_Adapter(Activity activity, List<String> topkeywords) {
        this.activity = activity;
        this.topkeywords = topkeywords;
        // Fetched once here and reused for every row that getView inflates.
        inflater = (LayoutInflater) (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public int getCount() {
        return topkeywords.size();
    }

    @Override
    public Object getItem(int position) {
        return topkeywords.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        ViewHolder viewHolder;
        View vi = v;
        if (vi == null) {
            // Inflated with no parent, so the layout's root size parameters are not resolved
            // against the list.
            vi = inflater.inflate(R.layout.raw_topkeywords, null);
            viewHolder = new ViewHolder(vi);
            vi.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) vi.getTag();
        }

        // The first letter is upper-cased, so "travel" becomes "Travel"; rows are ranked from 1.
        String str_keyword = topkeywords.get(position).substring(0, 1).toUpperCase() + topkeywords.get(position).substring(1);
        viewHolder.txt_keyword.setText((position + 1) + "     " + str_keyword);
        return vi;
    }

    public class ViewHolder {
        TextView txt_keyword;

        public ViewHolder(View v) {
            txt_keyword = (TextView) v.findViewById(R.id.txt_keyword);
        }
    }
}
