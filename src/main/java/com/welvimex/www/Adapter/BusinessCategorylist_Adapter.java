/*
 * A BaseAdapter for list or grid views that shows the same category tiles from the raw_categories
 * layout, with the same colour rule. getView reuses convertView when it can and keeps a ViewHolder
 * in the view's tag, so the findViewById lookups run only when a row is first inflated. Unlike the
 * RecyclerView adapter, the label puts the name first and the influencers string second, and no
 * click handling is set up here.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Model_class.InfluencerCategory.categories_list;
import com.welvimex.www.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class BusinessCategorylist_Adapter extends BaseAdapter {
    Activity activity;
    List<categories_list> cateory;
    GlobalClass globalClass;
    LayoutInflater inflater;
    int colorpos;
    Bitmap theBitmap;

    public BusinessCategorylist_Adapter(Activity activity, List<categories_list> cateory, GlobalClass globalClass) {

        this.activity = activity;
        this.cateory = cateory;
        this.globalClass = globalClass;
        // The inflater comes from the activity once and is used by getView for every new row.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return cateory.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as a boxed Integer, not the category object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // A new row is inflated only when there is no view to recycle; its holder is stored in
            // the tag so that later calls can take the else branch.
            convertView = inflater.inflate(R.layout.raw_categories, null);
            holder = new BusinessCategorylist_Adapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BusinessCategorylist_Adapter.ViewHolder) convertView.getTag();
        }
        // Logs each row's background colour at error level.
        Log.e("colorcode", "colorcode " + cateory.get(position).v_background_color);

        if (cateory.get(position).v_background_color.trim().equalsIgnoreCase("#fcd9cf"))
        {


            holder.txt_category.setTextColor(Color.parseColor("#EA1F3B"));
        }
        else
        {
            holder.txt_category.setTextColor(Color.parseColor("#FFFFFF"));


        }
        holder.rl_category.setBackgroundColor(Color.parseColor(cateory.get(position).v_background_color));

        Glide.with(activity).load(globalClass.str_categoryimage + cateory.get(position).v_image).into(holder.img_category);

        // The name is trimmed and compared without case, so only a category named "Celebrities"
        // shows its name alone. Every other category gets its name, a line break and the
        // influencers string.
        if(cateory.get(position).v_name.trim().equalsIgnoreCase("Celebrities")){
            holder.txt_category.setText(cateory.get(position).v_name);
        }
        else {
            holder.txt_category.setText(cateory.get(position).v_name + "\n" + activity.getResources().getString(R.string.influncers));
        }
        return convertView;
    }

    public class ViewHolder {
        RelativeLayout rl_category;
        ImageView img_category;
        TextView txt_category;

        public ViewHolder(View view) {
            img_category = (ImageView) view.findViewById(R.id.img_category);
            rl_category = (RelativeLayout) view.findViewById(R.id.rl_category);
            txt_category = (TextView) view.findViewById(R.id.txt_category);
        }
    }
}
