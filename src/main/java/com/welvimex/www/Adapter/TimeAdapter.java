/*
 * Feeds a list view with one text row per string in the given list, inflating item_time_layout for
 * each row and showing the string in tv_time. The list is held by reference, so changes the caller
 * makes show after the view refreshes.
 */
package com.welvimex.www.Adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvimex.www.R;

import java.util.ArrayList;

public class TimeAdapter extends BaseAdapter {

    FragmentActivity activity;
    ArrayList<String> daystatus_ar;

    public TimeAdapter(FragmentActivity activity, ArrayList<String> daystatus_ar) {
        this.activity=activity;
        this.daystatus_ar=daystatus_ar;
    }

    @Override
    public int getCount() {
        return daystatus_ar.size();
    }

    @Override
    public Object getItem(int i) {
        return daystatus_ar.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so row 3 has id 3.
        return i;
    }

    @Override
    public View getView(int i, View convertview, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        convertview = inflater.inflate(R.layout.item_time_layout, viewGroup, false);

        TextView tv_time = (TextView) convertview.findViewById(R.id.tv_time);
        // Joining with the empty string turns a null entry into the text "null" instead of
        // throwing.
        tv_time.setText(""+daystatus_ar.get(i));

        return convertview;
    }
}
