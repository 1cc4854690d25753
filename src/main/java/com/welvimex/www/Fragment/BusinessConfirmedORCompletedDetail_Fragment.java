/*
 * Shows the order summary of one business project, fetched from the web service, and for confirmed
 * projects can copy each ordered item's start time into the device calendar as an event with a
 * reminder. onAttach captures the host's navigation interface and signed-in user before
 * onCreateView binds the views. init then reads the passed MainData, picks the confirmed or
 * completed layout and, when online, starts SetDataTweet. That request's reply is stored in data
 * and mainData, which the sync and report click handlers read later. A sync click passes through
 * the calendar permission check, groups identical items, and writes one event per distinct group.
 */
package com.welvimex.www.Fragment;

import android.Manifest;
import android.app.Activity;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ProjectSummaryRows;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessProjectSummary;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.CalenderArray;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail screen for a confirmed or completed business project, with an option
 * to sync the project's posting dates into the device calendar.
 */
public class BusinessConfirmedORCompletedDetail_Fragment extends Fragment {
    int pos = 0;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;
    @BindView(R.id.txt_projectname)
    TextView txt_projectname;
    @BindView(R.id.txt_status)
    TextView txt_status;
    @BindView(R.id.txt_totalamount)
    TextView txt_totalamount;
    @BindView(R.id.txt_ordernumber)
    TextView txt_ordernumber;
    @BindView(R.id.txt_placeorderdate)
    TextView txt_placeorderdate;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    @BindView(R.id.img_projecttobeposted)
    ImageView img_projecttobeposted;
    @BindView(R.id.img_completed)
    ImageView img_completed;
    @BindView(R.id.ll_inflencername)
    LinearLayout ll_inflencername;

    @BindView(R.id.ll_reportproject)
    LinearLayout ll_reportproject;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_confirmed_title)
    LinearLayout ll_confirmed_title;
    @BindView(R.id.ll_completed_title)
    LinearLayout ll_completed_title;

    @BindView(R.id.ll_synkdate)
    LinearLayout ll_synkdate;

    /**
     * Both default to empty, so when no arguments arrive the request is sent with an empty project
     * id and init falls into the completed branch.
     */
    String str_projectid = "",id="";
    BusinessProjectSummary data;
    HomeItemInterface homeItemInterface;
    GlobalClass globalClass;
    MainData datapass, mainData;
    User userbusinessResponce;
    String str_type = "";
    String str_project_type = "";
    String str_projectname="";
    /**
     * Scratch holder reused for each item while building list_calender; only its two fields are
     * read back.
     */
    CalenderArray calender;
    /**
     * One "&&&&"-joined string per ordered item; it is cleared at the start of every sync so
     * repeated taps do not pile up entries.
     */
    List<String> list_calender = new ArrayList<>();
    /**
     * Pins both date parse and format in addReminderInCalendar to English, so the fixed numeric
     * pattern behaves the same whatever the device locale is.
     */
    Locale locale = new Locale("en");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_business_confirmed_or_completed_projectdetail, container, false);
        // Binding must come before init and clickEvent, because both touch the annotated views.
        ButterKnife.bind(this, rootView);
        init();
        clickEvent();
        Log.e("Detailss", "BusinessConfirmedORCompletedDetail_Fragment");
        return rootView;
    }

    public void init() {
        // setStatusBarColor exists only from API 21, so older devices keep their default bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }

        // The cast assumes the application class is GlobalClass; it supplies the connectivity
        // check, bearer prefix, success code and HTTP constants used below.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            datapass = (MainData) bundle.getSerializable("data");
            str_projectid = datapass.projectid;
            str_project_type = datapass.project_type;
        }
        // A case-insensitive "Confirm" selects the confirmed layout, the only one where the
        // calendar sync button is shown; every other value gets the completed layout.
        if (str_project_type.equalsIgnoreCase("Confirm")) {
            txt_status.setVisibility(View.GONE);
            ll_confirmed_title.setVisibility(View.VISIBLE);
            ll_synkdate.setVisibility(View.VISIBLE);
            img_projecttobeposted.setImageDrawable(getResources().getDrawable(R.drawable.progressbar_red_full_icon));
            img_completed.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_round));
        } else {
            ll_synkdate.setVisibility(View.GONE);
            txt_status.setVisibility(View.GONE);
            ll_completed_title.setVisibility(View.VISIBLE);
            img_projecttobeposted.setImageDrawable(getResources().getDrawable(R.drawable.progressbar_bule_full_icon));
            img_completed.setImageDrawable(getResources().getDrawable(R.drawable.progressbar_red_full_icon));
        }
        // When offline only the no-internet panel is shown and no request is made, so data stays
        // null and a sync tap returns at once.
        if (globalClass.checkInternetConnection() == false) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            SetDataTweet();
        }
    }

    public void clickEvent() {
        // Registering a listener, even an empty one, makes the layout clickable, so taps on it are
        // consumed by this view.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        ll_reportproject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mainData is filled only after a successful summary response; before that, null
                // is passed on.
                homeItemInterface.homeitem("BusinessReportProject", mainData, null);
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().onBackPressed();
            }
        });



        ll_synkdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // From API 23 WRITE_CALENDAR is a runtime permission; request code 11 is matched
                // in onRequestPermissionsResult, which resumes the sync on grant. Earlier versions
                // grant it at install and sync directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR}, 11);
                    } else{
                        calenderEventbuttonclick();
                    }
                }else {
                    calenderEventbuttonclick();
                }

            }
        });

    }

    public void calenderEventbuttonclick(){
        // data is null until the summary request succeeds, for example while it is in flight,
        // after a failure or when offline.
        if (data == null) {
            return;
        }

        str_projectname=data.data.v_name;
        list_calender.clear();
        // Walks every item of every influencer, joining item title, start time, item type and
        // influencer show name with "&&&&"; addReminderInCalendar splits the string back in that
        // order.
        for (int i = 0; i < data.data.order.order_influencers.size(); i++) {
            for (int j = 0; j < data.data.order.order_influencers.get(i).order_influencer_item.size(); j++) {
                calender = new CalenderArray();
                calender.str_name = data.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                calender.str_startdate = data.data.order.order_influencers.get(i).order_influencer_item.get(j).d_start_time;


                Log.e("calender", "calender " + calender.str_name + " calender.str_startdate " + calender.str_startdate);
                list_calender.add(calender.str_name + "&&&&" + calender.str_startdate + "&&&&" + data.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type + "&&&&" + data.data.order.order_influencers.get(i).influencer_details.v_show_name);
            }
        }
        // Counts identical strings: two items with the same title, start, type and influencer
        // become one key with count 2, and so one calendar event whose title begins with "2".
        Map<String, Integer> stringIntegerMap = new HashMap<>();
        for (String string : list_calender) {
            if (stringIntegerMap.containsKey(string)) {
                //If already exists, increment it by 1
                stringIntegerMap.put(string, stringIntegerMap.get(string) + 1);
            } else {
                //If not exists, put default value 1.
                stringIntegerMap.put(string, 1);
            }
        }


        // HashMap iteration order is unspecified, so events are inserted in no particular order.
        Set<String> keySet = stringIntegerMap.keySet();
        Iterator iterator = keySet.iterator();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            int count = stringIntegerMap.get(key);
            addReminderInCalendar( key.toString(),count);
            Log.e("count", "key " + key + " Value " + count);
        }

        // Shown once after every key has been handled; items that fail to parse or insert return
        // silently inside addReminderInCalendar and do not change this message.
        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.successfullysynkdate), new DialogInterfaces() {
            @Override
            public void dialoginterface(String str) {



            }
        });
        singleButtonFragment.setCancelable(false);
        singleButtonFragment.show(getFragmentManager(), "");

    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 11){
            // An empty result array, as when the request is interrupted, fails this test and falls
            // to the else branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){

                calenderEventbuttonclick();

            }else{
                // shouldShowRequestPermissionRationale returns false once the user has chosen not
                // to be asked again, so a false result sends them to the app's settings page
                // instead. With an empty result array the loop does not run, showRationale stays
                // true and nothing is shown.
                boolean showRationale = true;
                for( int i = 0; i < grantResults.length; i++ ) {
                    showRationale &= shouldShowRequestPermissionRationale(permissions[i]);
                }
                if ( ! showRationale ) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(true);
                    builder.setMessage(getString(R.string.write_calender_permission_denied_message));
                    builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            i.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            startActivityForResult(i, 100);
                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        }

    }

    private void addReminderInCalendar(String key, int count) {
        // Splits the key built in calenderEventbuttonclick into [0] title, [1] start time, [2]
        // type and [3] influencer show name.
        String[] strdateSplite = key.split("\\&&&&");
        Log.e("strdateSplite", "strdateSplite " + strdateSplite[1]);

        // The start time is read as UTC, rewritten as local wall-clock text, then parsed again in
        // the device zone, which yields the original instant. For example, 10:00:00 UTC on a UTC+3
        // device becomes 13:00:00 local, which maps back to the same moment.
        SimpleDateFormat sdf1 = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss", locale);
        sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
        long date1 = 0;
        try {
            Date d = sdf1.parse(strdateSplite[1]);
            sdf1.setTimeZone(TimeZone.getDefault());
            String formattedDate = sdf1.format( d );
            Log.e("formattedDate","formattedDate "+formattedDate);
            // Dividing by 1000 and multiplying back truncates to whole seconds, e.g. 1234567 ms
            // becomes 1234000 ms; the string round trip leaves the value unchanged.
            date1 = Long.parseLong(Long.toString(new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss", locale).parse(formattedDate).getTime() / 1000)) * 1000;

            Log.e("date1", "date1 " + date1);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }

        // Builds the provider's events table URI from the base returned by getCalendarUriBase.
        Uri uriEvents = Uri.parse(getCalendarUriBase(true) + "events");
        ContentResolver cr = getActivity().getContentResolver();
        TimeZone timeZone = TimeZone.getDefault();
        // Every event goes to the calendar whose row id is 1.
        int calendarId = 1;

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        // Title layout is "<count> <type> <title> for "<project name>" by <influencer show name>",
        // with the count coming from the duplicate grouping.
        event.put(CalendarContract.Events.TITLE, count + " " + strdateSplite[2]+" "+strdateSplite[0]+" for \"" + str_projectname+"\" by " + strdateSplite[3]); // your notification title
        event.put(CalendarContract.Events.DTSTART, date1); // your custom time for reminder
        // Gives each event a one-hour length, expressed as a duration string rather than an end
        // time.
        event.put(CalendarContract.Events.DURATION, "PT1H");
        event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
        // insert returns the new row's URI, or null if the provider rejects it, in which case no
        // reminder is added.
        Uri uri = cr.insert(uriEvents, event);
        if (uri == null) {
            return;
        }

        Uri uriReminder = Uri.parse(getCalendarUriBase(true) + "reminders");
        ContentValues reminder = new ContentValues();
        // The last path segment of the returned URI is the new event's row id, linking the
        // reminder to it.
        reminder.put(CalendarContract.Reminders.EVENT_ID,
                Long.parseLong(uri.getLastPathSegment()));
        reminder.put(CalendarContract.Reminders.METHOD,
                CalendarContract.Reminders.METHOD_ALERT);
        // An alert fires one minute before the event starts.
        reminder.put(CalendarContract.Reminders.MINUTES, 1); // time before your notification displayed
        cr.insert(uriReminder, reminder);
    }

    private String getCalendarUriBase(boolean eventUri) {

        Uri calendarURI = null;

        try {

            // Devices at API 7 or below use the older calendar authority; newer ones use the
            // com.android.calendar authority. With eventUri true the bare base is returned so
            // callers can append a table name.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {

                calendarURI = (eventUri) ? Uri.parse("content://calendar/") : Uri
                        .parse("content://calendar/calendars");

            } else {

                calendarURI = (eventUri) ? Uri.parse("content://com.android.calendar/")
                        : Uri.parse("content://com.android.calendar/calendars");

            }

        } catch (Exception e) {

            e.printStackTrace();

        }

        return calendarURI.toString();

    }

    /**
     * Requests the project summary for the signed-in business user and draws it as the completed
     * project detail does: the order details, then for each influencer a coloured name row
     * followed by one row per ordered item. The reply is kept in data, which the calendar sync
     * reads, and the order details in mainData, which the report action passes on.
     * userbusinessResponce must already be set by onAttach.
     */
    public void SetDataTweet() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // Authorises with the bearer prefix plus the user's API token, and asks for the summary by
        // user id and this fragment's project id.
        Call<BusinessProjectSummary> call = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token).getBusinessorderprojectsummry(userbusinessResponce.data.user_details.id, str_projectid);
        call.enqueue(new Callback<BusinessProjectSummary>() {
            @Override
            public void onResponse(Call<BusinessProjectSummary> call, Response<BusinessProjectSummary> response) {
                // The reply can arrive after the fragment has left its activity; returning here
                // avoids touching views or resources without one.
                if (getActivity() == null) return;
                BusinessProjectSummary responceproject = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                // Retrofit leaves the body null for unsuccessful HTTP responses, so the
                // unauthorised and other-error branches below handle those.
                if (responceproject != null) {
                    // The reply's code is compared trimmed and case-insensitively; any other code
                    // hides the content and shows the no-data panel.
                    if (responceproject.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        data = responceproject;

                        txt_name.setText(responceproject.data.v_name);
                        txt_placeorderdate.setText(getResources().getString(R.string.txt_placedon) + " " + ProjectSummaryRows.PlacedOnDate(getResources(), responceproject.data.order.d_order_place_date));
                        txt_projectname.setText(getResources().getString(R.string.txt_project) + " " + responceproject.data.v_name);
                        txt_ordernumber.setText(getResources().getString(R.string.txt_order_number) + " " + responceproject.data.order.v_order_number);
                        // The grand total is shown with comma grouping and a " KD" suffix.
                        txt_totalamount.setText(getResources().getString(R.string.txt_total_of) + " " + globalClass.addCommaInAmount(responceproject.data.order.f_grand_total) + " KD");

                        mainData = new MainData();
                        mainData.str_project_name = responceproject.data.v_name;
                        mainData.str_ordertotal = responceproject.data.order.f_grand_total;
                        mainData.str_date_placedon = ProjectSummaryRows.DateFormate(getResources(), responceproject.data.order.d_order_place_date);
                        mainData.str_project_id = responceproject.data.id;
                        mainData.str_orderno = responceproject.data.order.v_order_number;

                        // Each call appends one influencer's name row and item rows to
                        // ll_inflencername.
                        for (int inf = 0; inf < responceproject.data.order.order_influencers.size(); inf++) {
                            ProjectSummaryRows.AddInfluencerRows(getActivity(), globalClass, ll_inflencername, responceproject, inf);
                        }
                    } else {
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                } else if (response.code() == globalClass.HTTPUNAUTHORISE) {
                    // The session has ended: the same logout as the other business screens.
                    NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    // Clears notifications and the three business preference files, then opens
                    // login and closes this activity.
                    nMgr.cancelAll();
                    getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                    startActivity(new Intent(getActivity(), Login_Activity.class));
                    getActivity().finish();
                } else {
                    // Any other failed response, like a network failure below, ends in the same
                    // generic error dialog.
                    ShowError();
                }
            }

            @Override
            public void onFailure(Call<BusinessProjectSummary> call, Throwable t) {
                // The same detachment guard as in onResponse.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                ShowError();
            }
        });
    }

    /**
     * Non-cancelable single-button dialog with the generic error text; its callback does nothing,
     * so the screen stays as it was.
     */
    private void ShowError() {
        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
            @Override
            public void dialoginterface(String str) {

            }
        });
        singleButtonFragment.setCancelable(false);
        singleButtonFragment.show(getFragmentManager(), "");
    }

    /**
     * The host must be a BusinessHome_Activity that implements HomeItemInterface: the report action
     * navigates through it and SetDataTweet reads the signed-in user from it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both casts throw ClassCastException if the host does not match, failing at attach time
        // instead of on a later click.
        homeItemInterface = (HomeItemInterface) activity;
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }

}
