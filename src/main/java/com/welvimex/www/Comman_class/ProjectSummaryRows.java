package com.welvimex.www.Comman_class;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvimex.www.Model_class.BusinessProjectSummary;
import com.welvimex.www.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * What the business project details (pending, confirmed or completed) draw from a project
 * summary, as the completed project detail does: for each influencer a coloured name row followed
 * by one raw_projectsummary row per ordered item, and the dates in the app's language.
 */
public final class ProjectSummaryRows {

    private static final Locale locale = new Locale("en");

    private ProjectSummaryRows() {
    }

    /**
     * Adds the name row of influencer entry inf to ll_inflencername, then one raw_projectsummary
     * row per item. The first item of each media type in the entry carries a header with the
     * number of items of that type over every entry of the same influencer, and each row is
     * numbered within its sub-media title ("A 1", "A 2", "B 1").
     */
    public static void AddInfluencerRows(Activity activity, GlobalClass globalClass, LinearLayout ll_inflencername, BusinessProjectSummary project, int inf) {
        BusinessProjectSummary.BusinessProjectSummary_data.BusinessProjectSummary_order.BusinessProjectSummary_order_influencers influencer = project.data.order.order_influencers.get(inf);
        Resources resources = activity.getResources();
        String id = influencer.influencer_details.id;
        String str_type = influencer.e_date_time_type;

        LinearLayout ll_name = new LinearLayout(activity);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        nameParams.setMargins(0, globalClass.getValue(20), 0, 0);
        ll_name.setLayoutParams(nameParams);
        ll_name.setPadding(0, 5, 0, 5);
        ll_name.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorsix));
        ll_name.setOrientation(LinearLayout.VERTICAL);
        TextView txtchannel = new FontSansBold(activity);
        LinearLayout.LayoutParams channelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        channelParams.setMargins(globalClass.getValue(40), 0, globalClass.getValue(40), 0);
        txtchannel.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        txtchannel.setLayoutParams(channelParams);
        txtchannel.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text20));
        txtchannel.setTextColor(ContextCompat.getColor(activity, R.color.white));
        if (!influencer.influencer_details.v_show_name.trim().equalsIgnoreCase("")) {
            txtchannel.setText(influencer.influencer_details.v_show_name);
        } else {
            txtchannel.setText(influencer.influencer_details.v_first_name + " " + influencer.influencer_details.v_last_name);
        }
        ll_name.addView(txtchannel);
        ll_inflencername.addView(ll_name);

        // Last sub-media title seen for each media type of this entry; a type not in it yet gets
        // a header.
        Map<String, String> lastTitle = new HashMap<>();
        int pos = 0;
        Map<String, Integer> lastPos = new HashMap<>();
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < influencer.order_influencer_item.size(); i++) {
            BusinessProjectSummary.BusinessProjectSummary_data.BusinessProjectSummary_order.BusinessProjectSummary_order_influencers.BusinessProjectSummary_orderitem item = influencer.order_influencer_item.get(i);
            LinearLayout ll = new LinearLayout(activity);
            ll.setOrientation(LinearLayout.VERTICAL);
            View orderView = inflater.inflate(R.layout.raw_projectsummary, null);
            TextView txt_header = (TextView) orderView.findViewById(R.id.txt_header);
            TextView txt_count = (TextView) orderView.findViewById(R.id.txt_count);
            TextView txt_type = (TextView) orderView.findViewById(R.id.txt_type);
            TextView txt_date = (TextView) orderView.findViewById(R.id.txt_date);

            String type = MediaType(resources, item.order_influencer_item_master.e_type);
            if (type != null) {
                String title = item.order_influencer_item_master.sub_internet_media_master.v_title;
                if (!lastTitle.containsKey(type)) {
                    txt_header.setVisibility(View.VISIBLE);
                    pos = 1;
                    int typeCount = 0;
                    for (int inn = 0; inn < project.data.order.order_influencers.size(); inn++) {
                        if (id.equalsIgnoreCase(project.data.order.order_influencers.get(inn).influencer_details.id)) {
                            for (int i2 = 0; i2 < project.data.order.order_influencers.get(inn).order_influencer_item.size(); i2++) {
                                if (type.equals(MediaType(resources, project.data.order.order_influencers.get(inn).order_influencer_item.get(i2).order_influencer_item_master.e_type))) {
                                    typeCount++;
                                }
                            }
                        }
                    }
                    txt_header.setText(HeaderName(resources, type, item.order_influencer_item_master.e_type) + " (" + typeCount + ")");
                } else {
                    txt_header.setVisibility(View.GONE);
                    if (!lastTitle.get(type).trim().equalsIgnoreCase(title)) {
                        pos = 1;
                    } else {
                        pos = lastPos.get(type) + 1;
                    }
                }
                lastTitle.put(type, title);
                lastPos.put(type, pos);
                txt_count.setVisibility(View.GONE);
                txt_type.setText(title + " " + pos);
                String time = globalClass.getTimeArabicEnglish(item.e_time_session);
                if (str_type.trim().equalsIgnoreCase("Fix")) {
                    txt_date.setText(DateFormate(resources, item.d_selected_date) + " " + time);
                } else if (item.d_selected_date == null || item.d_selected_date.trim().length() == 0) {
                    // The influencer has not picked the day yet: only the range is known.
                    txt_date.setText(DateFormate(resources, item.d_from_date) + " " + time + " " + resources.getString(R.string.to) + "\n " + DateFormate(resources, item.d_to_date) + " " + time);
                } else {
                    // The picked day in colorfour, then the previous-date label and the range in
                    // colorsix.
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    SpannableString day = new SpannableString(DateFormate(resources, item.d_selected_date));
                    day.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorfour)), 0, day.length(), 0);
                    builder.append(day);
                    SpannableString rest = new SpannableString(" " + time
                            + "\n" + resources.getString(R.string.txt_previous_date) + "\n"
                            + DateFormate(resources, item.d_from_date) + " " + time + " " + resources.getString(R.string.to) + "\n "
                            + DateFormate(resources, item.d_to_date) + " " + time);
                    rest.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorsix)), 0, rest.length(), 0);
                    builder.append(rest);
                    txt_date.setText(builder, TextView.BufferType.SPANNABLE);
                }
            }
            ll.addView(orderView);
            ll_inflencername.addView(ll);
        }
    }

    /**
     * The media type an item's e_type names, in the spelling the completed project detail matches
     * ("Package 1"/"Package 2" in the active language for the packages), or null for any other.
     */
    private static String MediaType(Resources resources, String e_type) {
        String[] types = {"Twitter", "Instagram", "Snapchat", "Youtube", "Blog", "EventCoverage", "EventHosting",
                resources.getString(R.string.Package1), resources.getString(R.string.Package2)};
        for (String type : types) {
            if (e_type.trim().equalsIgnoreCase(type)) {
                return type;
            }
        }
        return null;
    }

    /** Header label of a media type: the server's own text, or the package names from the strings. */
    private static String HeaderName(Resources resources, String type, String e_type) {
        if (type.equals(resources.getString(R.string.Package1))) {
            return resources.getString(R.string.packageone);
        } else if (type.equals(resources.getString(R.string.Package2))) {
            return resources.getString(R.string.packagetwo);
        }
        return e_type.trim();
    }

    /** The placed-on date of a yyyy-MM-dd[ HH:mm:ss] server date: "dd MMM. yyyy" upper-cased in English, MMM/yyyy/dd otherwise. */
    public static String PlacedOnDate(Resources resources, String d_order_place_date) {
        Date date = parse(d_order_place_date.trim().split(" ")[0]);
        String pattern = resources.getConfiguration().locale.getLanguage().equalsIgnoreCase("en") ? "dd MMM. yyyy" : "MMM/yyyy/dd";
        return new SimpleDateFormat(pattern, locale).format(date).toUpperCase();
    }

    /** Turns a yyyy-MM-dd server date into dd/MM/yyyy in English, MMM/yyyy/dd otherwise. */
    public static String DateFormate(Resources resources, String date) {
        String pattern = resources.getConfiguration().locale.getLanguage().equalsIgnoreCase("en") ? "dd/MM/yyyy" : "MMM/yyyy/dd";
        return new SimpleDateFormat(pattern, locale).format(parse(date)).toUpperCase();
    }

    private static Date parse(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", locale).parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
