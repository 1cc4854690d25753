package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.FontSansBold;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessProjectSummary;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment for confirming the credit deduction of a project. It loads the
 * project summary from the server, sets the totals and rates, and builds
 * the per-influencer rows with their media counts and dates.
 */
public class BusinessConfirmDeductCredit_fragment extends Fragment {

    /**
     * Only the non-success branch changes these two views; it hides scrollMain and shows
     * rl_nodatafound.
     */
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;

    /**
     * Requests the summary for str_projectid and fills the totals, rates and per-influencer rows.
     * It needs userbusinessResponce from onAttach and globalClass set beforehand, and the host
     * must be a BusinessHome_Activity for the progress-dialog casts.
     */
    public void SetDataTweet() {
        ((BusinessHome_Activity)getActivity()).showProgressDialog();
        // The API token is appended directly to str_bearer with no separator added here. The user
        // id and project id are passed as the server expects them, and an empty project id is sent
        // as-is.
        Call<BusinessProjectSummary> call = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer+userbusinessResponce.data.user_details.api_token).getBusinessorderprojectsummry(userbusinessResponce.data.user_details.id,str_projectid);
        // enqueue runs the request off the main thread. On Android, Retrofit delivers both
        // callbacks on the main thread, which is why they can touch views directly.
        call.enqueue(new Callback<BusinessProjectSummary>() {
            @Override
            public void onResponse(Call<BusinessProjectSummary> call, Response<BusinessProjectSummary> response) {
                // Retrofit gives a null body for any non-2xx response, which is how the
                // unauthorised status reaches the null branch below. A 2xx reply with an empty
                // body lands there too.
                BusinessProjectSummary business = response.body();

                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (business == null) {
                    // A null body with any code other than HTTPUNAUTHORISE gets the generic error
                    // dialog. The unauthorised code logs the business user out instead of showing
                    // a message.
                    if (response.code()!=globalClass.HTTPUNAUTHORISE) {

                        // The dialog's callback is empty, so closing it triggers nothing else, and
                        // the screen stays as it was before the request.
                        SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String check) {

                            }
                        });
                        // Making it non-cancelable means back presses and outside touches cannot
                        // close it; only its own controls can.
                        fragment.setCancelable(false);
                        fragment.show(getFragmentManager(), "");
                    } else {
                        // The logout runs in a fixed order: cancel all notifications, clear the
                        // three preference files, start Login_Activity, then finish this activity.
                        // The stores are empty before the login screen can read them.
                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();
                        // commit() writes synchronously and returns only when done. Each file is
                        // therefore cleared before the next step runs, unlike apply(), which would
                        // write in the background.
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();

                        // The login screen is started with no intent flags, and finish() then
                        // closes only the current host activity.
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    }
                } else {
                    // Success depends on the code field of the body, trimmed and compared
                    // case-insensitively with str_successcode. Any other code hides the scroll
                    // view and shows the no-data view without an error dialog.
                    if (business.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        txt_projectname.setText(business.data.v_name);
                        // Arabic puts the percentage before the label; every other language puts
                        // the label first. A rate of 10 shows as the appexrate text then "10%" in
                        // English, and as "10%" then the label in Arabic.
                        if(!getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
                        {
                            txt_appexrate.setText(getResources().getString(R.string.appexrate) + " " + business.data.order.f_appex_rate_in_percentage + "%");
                        }
                        else
                        {
                            txt_appexrate.setText(business.data.order.f_appex_rate_in_percentage + "% " + getResources().getString(R.string.appexrate));
                        }
                        // Each amount goes through addCommaInAmount and then gets one space and
                        // the kd resource text as its unit.
                        txt_total.setText(globalClass.addCommaInAmount(business.data.order.f_total) + " " + getResources().getString(R.string.kd));
                        txt_rate.setText(globalClass.addCommaInAmount(business.data.order.f_appex_rate) + " " + getResources().getString(R.string.kd));
                        txt_grandtotal.setText(globalClass.addCommaInAmount(business.data.order.f_grand_total) + " " + getResources().getString(R.string.kd));
                        // The raw server strings are kept in the fields, not the comma-formatted
                        // text shown on screen.
                        total = business.data.order.f_total;
                        grand_total = business.data.order.f_grand_total;
                        rate = business.data.order.f_appex_rate;

                        // The delivery charge must be numeric text. parseDouble throws
                        // NumberFormatException on other text and NullPointerException on null.
                        // The row is made visible only above zero; otherwise it keeps the layout's
                        // own visibility.
                        if(Double.parseDouble(business.data.order.f_delivery_charge) > 0) {
                            ll_deleverycharge.setVisibility(View.VISIBLE);
                            txt_deleverycharge.setText(globalClass.addCommaInAmount(business.data.order.f_delivery_charge) + " " + getResources().getString(R.string.kd));
                        }

                        // Each order_influencers entry adds one name header block, then one row
                        // per order item, all appended to ll_inflencername in server order. The
                        // container is only ever appended to, so each call adds another full set
                        // after any earlier one.
                        for (int i = 0; i < business.data.order.order_influencers.size(); i++) {

                            // Every media-type header marker is cleared when a new influencer
                            // starts, so that influencer's first item of each type shows a header
                            // again. The markers live in the shared globalClass, keep their values
                            // after this callback ends, and are reset only here.
                            globalClass.str_medianame2 = "";
                            globalClass.str_instamedianame2 = "";
                            globalClass.str_snapmedianame2 = "";
                            globalClass.str_youtubemedianame2 = "";
                            globalClass.str_websitemedianame2 = "";
                            globalClass.str_eventcovermedianame2 = "";
                            globalClass.str_eventhostmedianame2 = "";
                            globalClass.str_packageonemedianame2 = "";
                            globalClass.str_packagetwomedianame2 = "";

                            // The "1" markers hold the sub-media title of the last numbered row of
                            // each type. Clearing them along with the "2" markers makes this
                            // influencer's first row of a type start a fresh numbering run.
                            globalClass.str_medianame1 = "";
                            globalClass.str_instamedianame1 = "";
                            globalClass.str_snapmedianame1 = "";
                            globalClass.str_youtubemedianame1 = "";
                            globalClass.str_websitemedianame1 = "";
                            globalClass.str_eventcovermedianame1 = "";
                            globalClass.str_eventhostmedianame1 = "";
                            globalClass.str_packageonemedianame1 = "";
                            globalClass.str_packagetwomedianame1 = "";

                            // id feeds the per-type counts below. str_type is the influencer-level
                            // date mode and applies to every item of this influencer.
                            id = business.data.order.order_influencers.get(i).influencer_details.id;
                            str_type = business.data.order.order_influencers.get(i).e_date_time_type;

                            LinearLayout linearLayout = new LinearLayout(getActivity());

                            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            // The padding is in raw pixels, so its size on screen varies with
                            // display density.
                            linearLayout.setPadding(0, 5, 0, 5);
                            LinearLayout.LayoutParams Imageviewfour_lparam1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            Imageviewfour_lparam1.setMargins(0, globalClass.getValue(20), 0, 0);
                            // This second setLayoutParams replaces the one set a few lines above,
                            // so only the version with the top margin stays. The padding above is
                            // in raw pixels, while both margins go through getValue.
                            linearLayout.setLayoutParams(Imageviewfour_lparam1);
                            linearLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
                            linearLayout.setOrientation(LinearLayout.VERTICAL);
                            // The influencer name is a FontSansBold view built in code. Its left
                            // margin comes from getValue(40), and it has no top margin of its own.
                            FontSansBold editText = new FontSansBold(getActivity());
                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            param.setMargins(globalClass.getValue(40), 0, 0, 0);
                            editText.setLayoutParams(param);
                            txt_projectname.setLayoutParams(param);
                            // getDimension already returns pixels, so the size is set in PX units.
                            // Passing the same value as SP would scale it a second time.
                            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text20));
                            editText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            // A show name that is empty or only spaces falls back to the first and
                            // last name joined by one space. Any other show name is used
                            // untrimmed.
                            if(business.data.order.order_influencers.get(i).influencer_details.v_show_name.trim().length() == 0) {
                                editText.setText(business.data.order.order_influencers.get(i).influencer_details.v_first_name + " " + business.data.order.order_influencers.get(i).influencer_details.v_last_name);
                            }
                            else {
                                editText.setText(business.data.order.order_influencers.get(i).influencer_details.v_show_name);
                            }
                            linearLayout.addView(editText);
                            // The name block goes into the container before its item rows, so the
                            // rows appear under the name they belong to.
                            ll_inflencername.addView(linearLayout);

                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            for (int j = 0; j < business.data.order.order_influencers.get(i).order_influencer_item.size(); j++) {
                                // Each row gets its own vertical wrapper, and the wrapper, not the
                                // inflated view, is what joins ll_inflencername.
                                LinearLayout layout = new LinearLayout(getActivity());
                                layout.setOrientation(LinearLayout.VERTICAL);
                                View view;
                                // Inflating with a null root drops the layout_ attributes on
                                // raw_projectsummary's root. Each row therefore takes the vertical
                                // LinearLayout's default params, match-parent width and
                                // wrap-content height.
                                view = inflater.inflate(R.layout.raw_projectsummary, null);
                                TextView txt_header = (TextView) view.findViewById(R.id.txt_header);
                                TextView txt_count = (TextView) view.findViewById(R.id.txt_count);
                                TextView txt_type = (TextView) view.findViewById(R.id.txt_type);
                                TextView txt_date = (TextView) view.findViewById(R.id.txt_date);

                                // The type checks are separate ifs, not an else-if chain, and each
                                // compares the trimmed e_type ignoring case. An item whose type
                                // matches none of them still adds a row that shows the layout's
                                // default text.
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {
                                    // The "2" marker records that this type's header has already
                                    // been shown for the current influencer. Only the first item
                                    // of the type per influencer takes this branch.
                                    if (!globalClass.str_medianame2.trim().equalsIgnoreCase("Twitter")) {

                                        txt_header.setVisibility(View.VISIBLE);

                                        // Storing the trimmed e_type arms the marker, so later
                                        // Twitter items of this influencer go to the else branch
                                        // and hide their header.
                                        globalClass.str_medianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();

                                        // pos numbers consecutive rows of one type that share a
                                        // title, and a header row always restarts it at 1. One pos
                                        // serves every media type and influencer, so a run
                                        // continues only while rows of the same type and title
                                        // follow each other.
                                        pos = 1;

                                        // Counts this influencer's items of this type across the
                                        // whole order, matched by influencer id, so several
                                        // order_influencers entries with the same id add together.
                                        // Two Twitter items in one entry and one in another give a
                                        // header of "Twitter (3)".
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // The header shows the type text exactly as the server
                                        // sent it, plus the count, for example "Twitter (3)".
                                        txt_header.setText(globalClass.str_medianame2 + " (" + count + ")");

                                        // This title starts a run. A following row with the same
                                        // title increments pos; a different title resets it.
                                        globalClass.str_medianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;

                                        // Every branch hides txt_count, so its text is never seen.
                                        // The visible count sits in txt_header and the row number
                                        // in txt_type.
                                        txt_count.setVisibility(View.GONE);
                                        // The count text adds a literal "s" to the title, so three
                                        // items titled T read "3 Ts".
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                        // txt_type shows the title and its number in the run, so
                                        // the first row of a run titled T reads "T 1".
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        // Any date mode other than "Fix" (trimmed, any case) shows
                                        // the selected date plus a previous-date range. "Fix"
                                        // shows only the selected date and the time session.
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            // The non-Fix text is: selected date in colorfour, a
                                            // space and the time session, a new line, the
                                            // txt_previous_date label, a new line, then from-date,
                                            // the joining word and to-date, all in colorsix.
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            // sp1 is empty and adds no characters, so the text
                                            // effectively begins with the selected date.
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            // Each of the three dates goes through DateFormate, so
                                            // each must arrive as yyyy-MM-dd text.
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            // The time session is converted by
                                            // getTimeArabicEnglish and follows the selected date
                                            // after one space.
                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            // Wrapping the label in new lines puts it on its own
                                            // line, between the selected date line and the range
                                            // line.
                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            // The joining word comes from R.string.to, with a
                                            // space on each side, so it follows the UI language.
                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            // BufferType.SPANNABLE stores the text as a Spannable,
                                            // so the colour spans stay attached to their ranges.
                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {
                                        // Later items of this type hide the header, so each type
                                        // shows it once per influencer.
                                        txt_header.setVisibility(View.GONE);

                                        // The stored title is trimmed before the comparison but
                                        // the item's title is not, and case is ignored.
                                        if (globalClass.str_medianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            // The title matches the previous row of this type, so
                                            // the run continues. Titles arriving as A, A, B, A
                                            // read A 1, A 2, B 1, A 1, because any change of title
                                            // restarts the run.
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            // Here txt_count holds the run number, not a total,
                                            // and it stays hidden like every other txt_count.
                                            txt_count.setText("" + pos);
                                            // The second row of a run titled T reads "T 2".
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)));
                                        } else {
                                            // A new title within the same type restarts numbering
                                            // at 1, and the next step stores it as the title later
                                            // rows are compared with.
                                            pos = 1;

                                            // On a title change the Twitter count again covers
                                            // every Twitter item of this influencer, whatever the
                                            // title. That total goes only into txt_count, which
                                            // stays hidden.
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }

                                            // The new title replaces the stored one, so the next
                                            // row is compared with this one.
                                            globalClass.str_medianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            // Built from the count over all Twitter items of the
                                            // influencer, with the "s" suffix, and kept hidden.
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                            // pos was just reset, so this row always reads the
                                            // title followed by 1.
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else {
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                            }
                                        }
                                    }
                                }
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram")) {
                                    // The Instagram marker is compared without trimming. It is
                                    // stored trimmed, so it still equals the value it was set
                                    // from.
                                    if (!globalClass.str_instamedianame2.equalsIgnoreCase("Instagram")) {

                                        txt_header.setVisibility(View.VISIBLE);

                                        // Arming the Instagram marker sends later Instagram items
                                        // of this influencer to the else branch.
                                        globalClass.str_instamedianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();

                                        pos = 1;

                                        // Starts the Instagram title run that later rows are
                                        // compared with.
                                        globalClass.str_instamedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;

                                        txt_count.setVisibility(View.GONE);
                                        // The header count covers every Instagram item of this
                                        // influencer, across all entries with the same id and all
                                        // titles.
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram")) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // The header uses the server's type text, for example
                                        // "Instagram (2)" for two Instagram items.
                                        txt_header.setText(globalClass.str_instamedianame2 + " (" + count + ")");
                                        // Built from the per-type total and hidden like every
                                        // txt_count.
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                        // Same date rules as the other types: "Fix" gets a single
                                        // date and time, anything else gets the range with the
                                        // previous-date label.
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {
                                        txt_header.setVisibility(View.GONE);

                                        // Same title as the stored Instagram title, so the run
                                        // continues and pos goes up by one.
                                        if (globalClass.str_instamedianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText("" + pos);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                // This branch joins the range with the fixed text "
                                                // To ", which is the same in every language.
                                                String to = " To ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            // A new Instagram title restarts the run at 1 and
                                            // becomes the stored title.
                                            pos = 1;
                                            globalClass.str_instamedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            // This count is limited to Instagram items with the
                                            // same title as the current one.
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        // This count also requires the same sub-media title,
                                                        // so it covers only this title. Titles A, A, B under
                                                        // Instagram give 3 in the header and 1 here for B.
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram") && business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }
                                            // With two Instagram items titled T, this reads "2
                                            // Ts"; it stays hidden.
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                // This branch also joins the range with the fixed "
                                                // To ", so it reads the same in every language.
                                                String to = " To ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else {
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                            }
                                        }
                                    }
                                }
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat")) {
                                    // Only the first Snapchat item of each influencer shows the
                                    // Snapchat header; the marker check decides that.
                                    if (!globalClass.str_snapmedianame2.equalsIgnoreCase("Snapchat")) {

                                        txt_header.setVisibility(View.VISIBLE);

                                        // Arming the Snapchat marker sends the remaining Snapchat
                                        // items of this influencer to the else branch.
                                        globalClass.str_snapmedianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();

                                        pos = 1;
                                        // Starts the Snapchat title run with this item's sub-media
                                        // title.
                                        globalClass.str_snapmedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;

                                        txt_count.setVisibility(View.GONE);

                                        // The header count covers all Snapchat items of this
                                        // influencer over every entry with the same id.
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat")) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // The header shows the server's type text and the total,
                                        // for example "Snapchat (4)".
                                        txt_header.setText(globalClass.str_snapmedianame2 + " (" + count + ")");
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {

                                        txt_header.setVisibility(View.GONE);

                                        // Same Snapchat title as the previous Snapchat row, so
                                        // numbering continues.
                                        if (globalClass.str_snapmedianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText("" + pos);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            // A different Snapchat title restarts numbering and
                                            // replaces the stored title.
                                            pos = 1;
                                            globalClass.str_snapmedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        // Counts only Snapchat items whose title matches the
                                                        // current one, across all entries for this
                                                        // influencer.
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat") && business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        }
                                    }
                                }
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube")) {
                                    // Only the first Youtube item of each influencer takes this
                                    // branch and shows the header.
                                    if (!globalClass.str_youtubemedianame2.equalsIgnoreCase("Youtube")) {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // Arming the Youtube marker; later Youtube items of this
                                        // influencer hide the header.
                                        globalClass.str_youtubemedianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;

                                        globalClass.str_youtubemedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);

                                        // The header count covers every Youtube item of this
                                        // influencer, whatever its title.
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube")) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // For example "Youtube (2)", using the type text as the
                                        // server sent it.
                                        txt_header.setText(globalClass.str_youtubemedianame2 + " (" + count + ")");
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {
                                        txt_header.setVisibility(View.GONE);
                                        // Same Youtube title as before, so the run number
                                        // increases.
                                        if (globalClass.str_youtubemedianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText("" + pos);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            // A new Youtube title starts a new run at 1.
                                            pos = 1;
                                            globalClass.str_youtubemedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        // Counts Youtube items with the same title only,
                                                        // across all entries with this influencer's id.
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube") && business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        }
                                    }
                                }
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog")) {
                                    // The Blog type uses the website markers. Only the first Blog
                                    // item per influencer shows the header.
                                    if (!globalClass.str_websitemedianame2.equalsIgnoreCase("Blog")) {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // Arming the website marker sends later Blog items to the
                                        // else branch.
                                        globalClass.str_websitemedianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;

                                        globalClass.str_websitemedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        // The header count covers all Blog items of this
                                        // influencer.
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog")) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // Shows the server's type text with the total, for example
                                        // "Blog (1)".
                                        txt_header.setText(globalClass.str_websitemedianame2 + " (" + count + ")");
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {

                                        txt_header.setVisibility(View.GONE);
                                        // Same Blog title as the stored one, so numbering
                                        // continues.
                                        if (globalClass.str_websitemedianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText("" + pos);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            // A new Blog title restarts the run and is stored for
                                            // the next comparison.
                                            pos = 1;
                                            globalClass.str_websitemedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        // Counts Blog items with the matching title only.
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog") && business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        }
                                    }
                                }
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage")) {
                                    // Only the first EventCoverage item per influencer shows the
                                    // header.
                                    if (!globalClass.str_eventcovermedianame2.equalsIgnoreCase("EventCoverage")) {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // Arming the event-coverage marker with the trimmed server
                                        // type.
                                        globalClass.str_eventcovermedianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;

                                        globalClass.str_eventcovermedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        // The header count covers all EventCoverage items of this
                                        // influencer.
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage")) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // Unlike the social types, this header takes its text from
                                        // R.string.event_coverage, so it follows the UI language
                                        // and not the server's type text.
                                        txt_header.setText(getString(R.string.event_coverage) + " (" + count + ")");
                                        // No "s" suffix here, so three items titled T read "3 T";
                                        // the text stays hidden.
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {

                                        txt_header.setVisibility(View.GONE);

                                        // Same EventCoverage title as before, so the run
                                        // continues.
                                        if (globalClass.str_eventcovermedianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText("" + pos);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            // A new EventCoverage title restarts numbering at 1.
                                            pos = 1;
                                            globalClass.str_eventcovermedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        // Counts EventCoverage items with the same title
                                                        // only.
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage") && business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }
                                            // Also built without the "s" suffix, and hidden.
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        }
                                    }
                                }
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting")) {
                                    // Only the first EventHosting item per influencer shows the
                                    // header.
                                    if (!globalClass.str_eventhostmedianame2.equalsIgnoreCase("EventHosting")) {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // Arming the event-hosting marker; later EventHosting
                                        // items hide the header.
                                        globalClass.str_eventhostmedianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;

                                        globalClass.str_eventhostmedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    // Counts every EventHosting item of this influencer
                                                    // for the header.
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting")) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // The header text comes from R.string.event_hosting and
                                        // follows the UI language.
                                        txt_header.setText(getString(R.string.event_hosting) + " (" + count + ")");
                                        // Built without the "s" suffix and kept hidden.
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {

                                        txt_header.setVisibility(View.GONE);

                                        // Same EventHosting title as the stored one, so pos goes
                                        // up.
                                        if (globalClass.str_eventhostmedianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText("" + pos);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            // A new EventHosting title restarts the run and is
                                            // stored.
                                            pos = 1;
                                            globalClass.str_eventhostmedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        // Counts EventHosting items with the matching title
                                                        // only.
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting") && business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }
                                            // Count and title without a plural suffix, hidden like
                                            // the others.
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        }
                                    }
                                }
                                // Both package types are matched against a string resource, not a
                                // fixed literal. The server's trimmed e_type must equal the
                                // current locale's text for R.string.Package1, ignoring case, or
                                // no package row takes this branch.
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                                    // The marker is compared with the resource text, so the header
                                    // check uses the same locale-dependent value as the type match
                                    // above.
                                    if (!globalClass.str_packageonemedianame2.equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // The marker stores the trimmed server type, which matched
                                        // the resource text in the check above.
                                        globalClass.str_packageonemedianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;

                                        globalClass.str_packageonemedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    // The header count matches the same resource text,
                                                    // so it counts the same items as the branch test
                                                    // above.
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // The header text comes from R.string.packageone, which is
                                        // a different resource from the Package1 text used for
                                        // matching.
                                        txt_header.setText(getString(R.string.packageone) + " (" + count + ")");
                                        // Built without the "s" suffix and hidden.
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {
                                        txt_header.setVisibility(View.GONE);

                                        // Same package-one title as before, so numbering
                                        // continues.
                                        if (globalClass.str_packageonemedianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText("" + pos);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            // A new package-one title restarts numbering at 1.
                                            pos = 1;
                                            globalClass.str_packageonemedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        // Counts package-one items whose title matches the
                                                        // current one.
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1)) && business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        }
                                    }
                                }
                                // Package two is matched against R.string.Package2 in the current
                                // locale, in the same way as package one.
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                                    // The first package-two item per influencer shows the header;
                                    // later ones go to the else branch.
                                    if (!globalClass.str_packagetwomedianame2.equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                                        txt_header.setVisibility(View.VISIBLE);
                                        globalClass.str_packagetwomedianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;

                                        globalClass.str_packagetwomedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    // Counts every package-two item of this influencer
                                                    // for the header.
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // The header text comes from R.string.packagetwo and
                                        // follows the UI language.
                                        txt_header.setText(getString(R.string.packagetwo) + " (" + count + ")");
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            // In this header branch the range is joined with the
                                            // fixed " To ", the same in every language.
                                            String to = " To ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {

                                        txt_header.setVisibility(View.GONE);
                                        // Same package-two title as before, so the run number
                                        // increases.
                                        if (globalClass.str_packagetwomedianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText("" + pos);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            // A new package-two title restarts the run and becomes
                                            // the stored title.
                                            pos = 1;
                                            globalClass.str_packagetwomedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        // Counts package-two items with the same title only.
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2)) && business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        }
                                    }
                                }

                                // The inflated row goes into its own wrapper, and the wrapper is
                                // appended after the name block and any earlier rows, so the
                                // server's item order is kept.
                                layout.addView(view);
                                ll_inflencername.addView(layout);
                            }
                        }
                    } else {
                        // Only a non-success code reaches this branch. It hides the whole summary
                        // and shows the no-data view, and values bound earlier stay in their
                        // views.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Called for network errors and body conversion failures, when no usable HTTP response
            // exists. Nothing on screen is cleared, so it keeps whatever it showed before.
            @Override
            public void onFailure(Call<BusinessProjectSummary> call, Throwable t) {
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                // The same non-cancelable generic error dialog as the null-body path, also with an
                // empty callback.
                SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String check) {

                    }
                });
                fragment.setCancelable(false);
                fragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Turns a yyyy-MM-dd server date into display text. English gets dd/MM/yyyy; any other UI
     * language gets MMM/yyyy/dd with the month abbreviation upper-cased. Both formats use the
     * English locale field, so neither digits nor month names follow the device language.
     */
    public String DateFormate(String str_date)
    {
        Date date = null;
        SimpleDateFormat inputFormat = null;
        SimpleDateFormat outputFormat = null;
        // parse(String) reads from the start and ignores anything after the match, so a value with
        // a trailing time still gives its date. SimpleDateFormat is lenient by default, so an
        // out-of-range month or day rolls over into the next one and does not fail.
        inputFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        try {
            date = inputFormat.parse(str_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only English picks the day-first numeric format; Arabic and every other language share
        // the month-first one. The choice reads the resources' locale, while formatting always
        // uses the English locale field.
        if(getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en"))
            outputFormat = new SimpleDateFormat("dd/MM/yyyy",locale);
        else
            outputFormat = new SimpleDateFormat("MMM/yyyy/dd",locale);

        // Upper-casing affects only the month abbreviation in the month-first format, turning
        // "Jan" into "JAN". The numeric format is unchanged.
        String date1 = outputFormat.format(date).toUpperCase();
        return date1;
    }

    /**
     * The delivery-charge row is only ever made visible here, and only for a charge above zero.
     */
    @butterknife.BindView(R.id.ll_deleverycharge)
    LinearLayout ll_deleverycharge;
    @butterknife.BindView(R.id.txt_projectname)
    TextView txt_projectname;
    @butterknife.BindView(R.id.txt_appexrate)
    TextView txt_appexrate;
    @butterknife.BindView(R.id.txt_total)
    TextView txt_total;
    @butterknife.BindView(R.id.txt_rate)
    TextView txt_rate;
    @butterknife.BindView(R.id.txt_grandtotal)
    TextView txt_grandtotal;
    /**
     * Holds the name blocks and row wrappers. The shown code adds to it and never removes
     * anything.
     */
    @BindView(R.id.ll_inflencername)
    LinearLayout ll_inflencername;
    @BindView(R.id.txt_deleverycharge)
    TextView txt_deleverycharge;

    HomeItemInterface homeItemInterface;
    /**
     * Shared by every media type and influencer. It starts at 0, but each header or title-change
     * row sets it to 1 before use.
     */
    int pos = 0;
    /**
     * Sent as the project id of the summary request; it starts empty.
     */
    String str_projectid = "";
    /**
     * Influencer id of the entry being built, matched case-insensitively in the count loops.
     */
    String id = "";
    /**
     * Date mode of the entry being built; "Fix" selects the single-date text.
     */
    String str_type = "";
    User userbusinessResponce;
    /**
     * Raw total, grand total and rate strings from the last successful response, without display
     * formatting.
     */
    String total = "", grand_total = "",rate="";
    /**
     * Supplies the auth prefix, response codes, amount formatting and the media markers that
     * SetDataTweet rewrites for each influencer.
     */
    GlobalClass globalClass;

    /**
     * Dates are parsed and formatted in English on every device, so the server's yyyy-MM-dd text
     * always parses and the shown digits stay ASCII.
     */
    Locale locale = new Locale("en");
    /**
     * The host must be a BusinessHome_Activity that implements HomeItemInterface; otherwise either
     * cast throws ClassCastException here.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface = (HomeItemInterface) activity;
        // SetDataTweet reads the API token and user id from this object, so it can run only after
        // attach.
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }
}
