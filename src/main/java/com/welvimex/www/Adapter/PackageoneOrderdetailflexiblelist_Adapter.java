/*
 * Shows a package's media slots as rows grouped into runs of consecutive items with the same
 * status. Only the first row of a run shows a header with the media count, icon and divider. Every
 * row is named by the status without its first two characters, followed by its number within the
 * run. Each row also shows a time slot, translated to fixed Arabic labels under an ar locale.
 * Tapping the time opens DayStatus_Dialog, whose callback writes the chosen value into both the
 * row view and the item in the shared list.
 */
package com.welvimex.www.Adapter;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Dialog.DayStatus_Dialog;
import com.welvimex.www.Fragment.BusinessFlexibleOrderDetail_Fragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

public class PackageoneOrderdetailflexiblelist_Adapter extends RecyclerView.Adapter<PackageoneOrderdetailflexiblelist_Adapter.ViewHolder> {

    AppCompatActivity activity;
    List<MainData> mainDatas = new ArrayList<>();
    BusinessFlexibleOrderDetail_Fragment fragment;
    GlobalClass globalClass;
    int positions = 0, pos = 0;
    String str_month = "", str_position = "";

    public PackageoneOrderdetailflexiblelist_Adapter(AppCompatActivity activity, List<MainData> mainDatas, BusinessFlexibleOrderDetail_Fragment fragment, GlobalClass globalClass) {
        this.activity = activity;
        this.mainDatas = mainDatas;
        this.fragment = fragment;
        this.globalClass = globalClass;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = null;
        v = inflater.inflate(R.layout.raw_orderflexible, parent, false);
        ViewHolder vh = new ViewHolder(v); // pass the view to View Holder
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A blank stored time clears the view, so a recycled row does not keep another item's
        // time. A null value would throw at trim().
        if (mainDatas.get(position).str_packageonetime.trim().length() == 0) {
            holder.txt_time.setText("");
        } else {
            // Only the five known values are translated. Any other value under an ar locale leaves
            // whatever text the view already had, while other locales show the stored value as is.
            if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                if (mainDatas.get(position).str_packageonetime.equalsIgnoreCase("Morning")) {
                    holder.txt_time.setText("الصباح");
                } else if (mainDatas.get(position).str_packageonetime.equalsIgnoreCase("Afternoon")) {
                    holder.txt_time.setText("بعد الظهر");
                } else if (mainDatas.get(position).str_packageonetime.equalsIgnoreCase("Evening")) {
                    holder.txt_time.setText("المساء");
                } else if (mainDatas.get(position).str_packageonetime.equalsIgnoreCase("Night")) {
                    holder.txt_time.setText("الليل");
                } else if (mainDatas.get(position).str_packageonetime.equalsIgnoreCase("Peak")) {
                    holder.txt_time.setText("وقت الذروة");
                }
            } else {
                holder.txt_time.setText(mainDatas.get(position).str_packageonetime);
            }
        }

        // A row continues a group when the row before it in the list has the same status, and pos
        // is its number within that group, whatever the order in which rows are bound.
        if (position > 0 && mainDatas.get(position).str_packageonemediastatus.trim().equalsIgnoreCase(mainDatas.get(position - 1).str_packageonemediastatus.trim())) {
            // Later rows of a run hide the header and divider. Statuses are compared trimmed and
            // ignoring case, the same way groupNumber compares them.
            holder.ll_count.setVisibility(View.GONE);
            holder.ll_divider.setVisibility(View.GONE);
            pos = groupNumber(position);
            // substring(2) drops the first two characters, so every status needs at least two or
            // this throws StringIndexOutOfBoundsException.
            String str_medianame = mainDatas.get(position).str_packageonemediastatus.substring(2);
            holder.txt_name.setText(str_medianame + " " + pos);
        } else {
            holder.ll_count.setVisibility(View.VISIBLE);
            holder.ll_divider.setVisibility(View.VISIBLE);
            String str_medianame = mainDatas.get(position).str_packageonemediastatus.substring(2);
            holder.txt_count.setText(mainDatas.get(position).str_packageonemediacount + " " + str_medianame);
            holder.img_icon.setImageResource(R.drawable.packageonewhite);
            // The first row of a run is always number 1.
            pos = 1;
            holder.txt_name.setText(str_medianame + " " + pos);
            // Written on every bind of a run's first row, so the shared GlobalClass ends up
            // holding whichever head row was bound last, which depends on scrolling.
            globalClass.str_packageonemedianame = mainDatas.get(position).str_packageonemediastatus;
        }

        holder.ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the chosen slot as text and shows it the same way the bind
                // does.
                DayStatus_Dialog postwitter_dialog = new DayStatus_Dialog(new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_time) {
                        if (activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                            if (str_time.equalsIgnoreCase("Morning")) {
                                holder.txt_time.setText("الصباح");
                            } else if (str_time.equalsIgnoreCase("Afternoon")) {
                                holder.txt_time.setText("بعد الظهر");
                            } else if (str_time.equalsIgnoreCase("Evening")) {
                                holder.txt_time.setText("المساء");
                            } else if (str_time.equalsIgnoreCase("Night")) {
                                holder.txt_time.setText("الليل");
                            } else if (str_time.equalsIgnoreCase("Peak")) {
                                holder.txt_time.setText("وقت الذروة");
                            }
                        } else {
                            holder.txt_time.setText(str_time);
                        }
                        // The untranslated value is stored, so later binds translate it again
                        // under an ar locale.
                        mainDatas.get(position).str_packageonetime = str_time;
                    }
                });
                // Shown on the activity's fragment manager without a tag.
                postwitter_dialog.show(activity.getSupportFragmentManager(), null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mainDatas.size();
    }

    /**
     * Counts the run of consecutive rows ending at position that share its status, walking back
     * until a different status or the start of the list. For example, statuses A, A, A at
     * positions 0 to 2 give 3 for position 2. Because it reads only earlier rows, the result does
     * not depend on bind order.
     */
    private int groupNumber(int position) {
        String status = mainDatas.get(position).str_packageonemediastatus.trim();
        int n = 1;
        for (int i = position - 1; i >= 0 && mainDatas.get(i).str_packageonemediastatus.trim().equalsIgnoreCase(status); i--) {
            n++;
        }
        return n;
    }

    // Provide a reference to the views for each data item
// Use this to cache the views, so it avoids the tree traversal (i.e., findViewById) every time.
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_icon;
        LinearLayout ll_time, ll_count, ll_divider;
        TextView txt_name, txt_count, txt_time;


        /**
         * Each row view is looked up once here, and every bind of this holder reuses the
         * references.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_count = (TextView) itemView.findViewById(R.id.txt_count);
            img_icon = (ImageView) itemView.findViewById(R.id.img_icon);
            ll_time = (LinearLayout) itemView.findViewById(R.id.ll_time);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            ll_count = (LinearLayout) itemView.findViewById(R.id.ll_count);
            ll_divider = (LinearLayout) itemView.findViewById(R.id.ll_divider);

        }
    }
}
