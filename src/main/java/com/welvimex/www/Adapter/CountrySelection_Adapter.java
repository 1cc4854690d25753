/*
 * Feeds an adapter-backed list of countries and marks the one whose id equals the selected country
 * id passed in. Rows are reused through a ViewHolder kept in each view's tag. The "All Countries"
 * entry, recognised by its name, shows a tinted world icon; other entries load their image with
 * Glide from GlobalClass's icon base plus the entry's v_image. Unselected countries whose
 * availability is not "Available" get a coming-soon suffix after their name.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Model_class.InfluencerCategory.categories_list;
import com.welvimex.www.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class CountrySelection_Adapter extends BaseAdapter {
    Activity activity;
    List<categories_list> country;
    LayoutInflater inflater = null;
    GlobalClass globalClass;
    String str_countryid;

    public CountrySelection_Adapter(FragmentActivity activity, List<categories_list> country, GlobalClass globalClass, String str_countryid) {
        this.activity = activity;
        this.country = country;
        this.globalClass = globalClass;
        this.str_countryid = str_countryid;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return country.size();
    }

    /**
     * Returns null for every position, and getItemId returns 0, so entries have to be read from
     * the list by position.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A new row is inflated only when no recycled view is offered, and its holder is stored in
        // the tag for later binds.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.raw_countryselection, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // Without this, the world icon's tint would stay on a recycled view that now shows a
        // country image.
        holder.img_countryicon.clearColorFilter();

        // Compares the trimmed selected id with the entry id, ignoring case; the selected row gets
        // colorfour text and every other row colorsix.
        if(str_countryid.trim().equalsIgnoreCase(country.get(position).id)){

            if (country.get(position).v_name.equalsIgnoreCase("All Countries")){

                holder.txt_countryname.setTextColor(activity.getResources().getColor(R.color.colorfour));

                holder.img_countryicon.setColorFilter(
                        ContextCompat.getColor(activity, R.color.colorsix));

                holder.img_countryicon.setImageResource(R.drawable.world_icon);

            }
            else {

                // skipMemoryCache(true) keeps the image out of Glide's memory cache; the
                // placeholder shows until the load finishes.
                Glide.with(activity).load(globalClass.str_countryicon+country.get(position).v_image).dontAnimate().placeholder(R.drawable.placeholder)
                        .centerCrop().skipMemoryCache(true).into(holder.img_countryicon);

                holder.txt_countryname.setTextColor(activity.getResources().getColor(R.color.colorfour));
            }

            holder.txt_countryname.setText(country.get(position).v_name);

        }
        else {

            // Availability is checked only for unselected rows, so a selected country never gets
            // the coming-soon suffix.
            if (country.get(position).e_availability.trim().equalsIgnoreCase("Available")) {

                if (country.get(position).v_name.equalsIgnoreCase("All Countries")) {

                    holder.txt_countryname.setTextColor(activity.getResources().getColor(R.color.colorsix));

                    holder.img_countryicon.setColorFilter(
                            ContextCompat.getColor(activity, R.color.colorsix));

                    holder.img_countryicon.setImageResource(R.drawable.world_icon);
                }
                else {

                    Glide.with(activity).load(globalClass.str_countryicon+country.get(position).v_image).dontAnimate().placeholder(R.drawable.placeholder)
                            .centerCrop().skipMemoryCache(true).into(holder.img_countryicon);

                    holder.txt_countryname.setTextColor(activity.getResources().getColor(R.color.colorsix));

                }
                holder.txt_countryname.setText(country.get(position).v_name);
            }

            else {

                // Unavailable entries always go through the Glide load, even one named "All
                // Countries", and get the coming-soon text appended.
                Glide.with(activity).load(globalClass.str_countryicon+country.get(position).v_image).dontAnimate().placeholder(R.drawable.placeholder)
                        .centerCrop().skipMemoryCache(true).into(holder.img_countryicon);

                holder.txt_countryname.setText(country.get(position).v_name + " "+activity.getResources().getString(R.string.comming_soon));
                holder.txt_countryname.setTextColor(activity.getResources().getColor(R.color.colorsix));
            }

        }

        return convertView;
    }

    public class ViewHolder {

        TextView txt_countryname;
        ImageView img_countryicon;

        public ViewHolder(View view) {
            txt_countryname = (TextView) view.findViewById(R.id.txt_countryname);
            img_countryicon = (ImageView) view.findViewById(R.id.img_countryicon);
        }

    }
}
