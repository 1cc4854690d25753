/*
 * Shows a count and a platform icon for each PostCount entry, choosing the icon by the entry's
 * name. After each row is laid out, its measured height can be passed with its position to a
 * DynamicHeight listener, so a caller can size a container from the real row heights.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Model_class.PostCount;
import com.welvimex.www.R;

import java.util.List;

public class InfluencerTodayspostcount_Adapter extends RecyclerView.Adapter<InfluencerTodayspostcount_Adapter.ViewHolder>
{
    Activity activity;
    List<PostCount> today;
    GlobalClass globalClass;
    HomeItemInterface homeItemInterface;
    int colorpos =0;

    /**
     * Receives each row's height after layout; with no listener set, heights are measured but not
     * reported.
     */
    private DynamicHeight dynamicHeight;

    Bitmap theBitmap;
    LayoutInflater inflater;

    public InfluencerTodayspostcount_Adapter(Activity activity, List<PostCount> today, GlobalClass globalClass, HomeItemInterface homeItemInterface)
    {
        this.activity = activity;
        this.today = today;
        this.globalClass = globalClass;
        this.homeItemInterface = homeItemInterface;
    }
    @Override
    public InfluencerTodayspostcount_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_postcount, parent, false);
        return new InfluencerTodayspostcount_Adapter.ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // post runs the measurement after the view has been laid out, so getWidth and getHeight
        // return measured sizes, which may still be zero during binding itself.
        holder.itemView.post(new Runnable() {
            @Override public void run() {
                final int width = holder.itemView.getWidth();
                final int height = holder.itemView.getHeight();

                if (dynamicHeight != null) {
                    // position is the bind-time index captured as final, so each height arrives
                    // tagged with the row it was measured for.
                    dynamicHeight.HeightChange(position, height);
                }

            }
        });

        // Names are trimmed and compared ignoring case, so " twitter " matches. Every branch sets
        // the same count text and only the icon differs; a name matching no branch sets neither
        // count nor icon.
        if(today.get(position).str_name.trim().equalsIgnoreCase("Twitter"))
        {
            holder.txt_count.setText(today.get(position).str_count);
            holder.img_platform.setImageResource(R.drawable.icon_wight_twitter);

        }else if(today.get(position).str_name.trim().equalsIgnoreCase("Snapchat"))
        {
            holder.txt_count.setText(today.get(position).str_count);
            holder.img_platform.setImageResource(R.drawable.icon_wight_snapchat);

        }else if(today.get(position).str_name.trim().equalsIgnoreCase("Instagram"))
        {
            holder.txt_count.setText(today.get(position).str_count);
            holder.img_platform.setImageResource(R.drawable.icon_wight_instagram);

        }else if(today.get(position).str_name.trim().equalsIgnoreCase("Blog"))
        {
            holder.txt_count.setText(today.get(position).str_count);
            holder.img_platform.setImageResource(R.drawable.icon_wight_blog);

        }else if(today.get(position).str_name.trim().equalsIgnoreCase("YouTube"))
        {
            holder.txt_count.setText(today.get(position).str_count);
            holder.img_platform.setImageResource(R.drawable.icon_wight_youtube);

        }else if(today.get(position).str_name.trim().equalsIgnoreCase("EventHosting"))
        {
            holder.txt_count.setText(today.get(position).str_count);
            holder.img_platform.setImageResource(R.drawable.icon_wight_event_hosting);

        }else if(today.get(position).str_name.trim().equalsIgnoreCase("EventCoverage"))
        {
            holder.txt_count.setText(today.get(position).str_count);
            holder.img_platform.setImageResource(R.drawable.icon_wight_event_coverage);

        }else if(today.get(position).str_name.trim().equalsIgnoreCase("Package1"))
        {
            // Package1 and Package2 share the same small package icon.
            holder.txt_count.setText(today.get(position).str_count);
            holder.img_platform.setImageResource(R.drawable.packageonewhitesmall);

        }else if(today.get(position).str_name.trim().equalsIgnoreCase("Package2"))
        {
            holder.txt_count.setText(today.get(position).str_count);
            holder.img_platform.setImageResource(R.drawable.packageonewhitesmall);

        }

    }

    @Override
    public int getItemCount() {
        return today.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView txt_count;
        ImageView img_platform;
        public ViewHolder(View itemView) {
            super(itemView);

            img_platform = (ImageView)itemView.findViewById(R.id.img_platform);
            txt_count = (TextView)itemView.findViewById(R.id.txt_count);
        }
    }

    /**
     * Callback for row heights; it is called once per bind, so a row that is bound again reports
     * its height again.
     */
    public interface DynamicHeight {
        void HeightChange(int position, int height);
    }
}
