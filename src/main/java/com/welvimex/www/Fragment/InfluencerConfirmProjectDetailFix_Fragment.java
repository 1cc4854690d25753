/*
 * Shows an influencer the details of one confirmed project and lets them copy its captions and add
 * its posting times to the device calendar. On attach it takes the signed-in user from the host
 * activity. On view creation it reads the project id from the arguments and requests the project
 * detail over Retrofit. On a success code the callback fills the header views and inflates a row
 * for each ordered item whose type matches one of nine containers. Rows with the same title that
 * follow each other share one header, tracked through name fields on the shared GlobalClass that
 * are cleared before each pass. The loaded response is kept in project, which the calendar sync
 * reads after the WRITE_CALENDAR permission check; the copy action reads the caption fields back
 * out of the inflated rows.
 */
package com.welvimex.www.Fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.CalenderArray;
import com.welvimex.www.Model_class.InfluencerProjectDetail.InfluencerProjectDetailFirst;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most fields are ButterKnife-bound views that are valid only after ButterKnife.bind runs in
 * onCreateView. The rest hold the argument data, the loaded response, the business link URLs, the
 * per-container row counters and the calendar key list, filled either by the response callback or
 * by the sync action.
 */
public class InfluencerConfirmProjectDetailFix_Fragment extends Fragment {
    /**
     * Set in onAttach by casting the host activity, so attaching this fragment to an activity that
     * does not implement HomeItemInterface throws ClassCastException there.
     */
    HomeItemInterface homeItemInterface;
    /**
     * The application object, cast to GlobalClass, so it is one instance shared by every screen.
     * Besides helpers for connectivity, amounts and time text, its media-name fields carry the
     * grouping state of the row-building loop.
     */
    GlobalClass globalClass;
    /**
     * Copied from InfluencerHome_Activity in onAttach. getProjectDetail reads its user id and api
     * token to build the request, so it must be set before that call, which the fragment lifecycle
     * ensures because onAttach runs before onCreateView.
     */
    User userinfluencerResponce;
    /**
     * Made visible by ProjectDetail_Call when there is no connection; no request is sent in that
     * case.
     */
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    /**
     * Shown, with scrollMain hidden, when the response arrives with a code other than the success
     * code.
     */
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    /**
     * Taken from the MainData passed under the "maindata" argument key; it stays null when the
     * fragment has no arguments, and the request is then sent with null.
     */
    String str_projectId;
    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;
    @BindView(R.id.txt_projectname)
    TextView txt_projectname;
    @BindView(R.id.txt_description)
    TextView txt_description;
    @BindView(R.id.txt_location)
    TextView txt_location;
    @BindView(R.id.txt_businessname)
    TextView txt_businessname;
    /**
     * Both txt_total and txt_totaltop show the same value: the influencer part of the order,
     * comma-formatted by GlobalClass, followed by " KD".
     */
    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.txt_totaltop)
    TextView txt_totaltop;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    /**
     * The tweet, insta, snap and blog rows stay in their layout state until the business has a
     * matching media entry. Their id text views double as link buttons whose click handlers read
     * the URL fields below.
     */
    @BindView(R.id.ll_tweet)
    LinearLayout ll_tweet;
    @BindView(R.id.txt_tweetid)
    TextView txt_tweetid;
    @BindView(R.id.ll_insta)
    LinearLayout ll_insta;
    @BindView(R.id.txt_instaid)
    TextView txt_instaid;
    @BindView(R.id.ll_blog)
    LinearLayout ll_blog;
    @BindView(R.id.txt_blogid)
    TextView txt_blogid;
    @BindView(R.id.ll_snap)
    LinearLayout ll_snap;
    @BindView(R.id.txt_snapid)
    TextView txt_snapid;
    /**
     * The nine containers that receive the inflated order-item rows, chosen by each item's type.
     * The copy-caption action walks their children in this same order: Twitter, Instagram,
     * Snapchat, YouTube, website, event cover, event host, package one, package two.
     */
    @BindView(R.id.ll_twitter)
    LinearLayout ll_twitter;
    @BindView(R.id.ll_instagram)
    LinearLayout ll_instagram;
    @BindView(R.id.ll_snapchat)
    LinearLayout ll_snapchat;
    @BindView(R.id.ll_youtube)
    LinearLayout ll_youtube;
    @BindView(R.id.ll_website)
    LinearLayout ll_website;
    @BindView(R.id.ll_eventcover)
    LinearLayout ll_eventcover;
    @BindView(R.id.ll_eventhost)
    LinearLayout ll_eventhost;
    @BindView(R.id.ll_packageone)
    LinearLayout ll_packageone;
    @BindView(R.id.ll_packagetwo)
    LinearLayout ll_packagetwo;
    /**
     * Every SimpleDateFormat in this class uses this English locale, so month names and digits are
     * parsed and printed in English whatever the device language; "MMM" therefore gives an English
     * abbreviation such as "Mar", upper-cased to "MAR" for display.
     */
    Locale locale = new Locale("en");
    /**
     * Running row numbers, one per container. Each is set to 1 when a row opens a new header and
     * incremented for each following row with the same title, giving labels such as "Tweet 1",
     * "Tweet 2". They are fields, so their values outlive a single loop pass.
     */
    int pos = 0;
    int insta_pos = 0;
    int snap_pos = 0;
    int youtube_pos = 0;
    int blog_pos = 0;
    int eventcover_pos = 0;
    int eventhost_pos = 0;
    int packageone_pos = 0;
    int packagetwo_pos = 0;
    /**
     * The last response body. It is null until the first response and after a response with no
     * body; calenderEventbuttonclick returns at once while it is null.
     */
    InfluencerProjectDetailFirst project;
    /**
     * Business account URLs filled from the media list in the response. They start empty, and each
     * click handler opens its URL only when the trimmed value is non-empty.
     */
    String str_twinturl = "";
    String str_instaurl = "";
    String str_snapurl = "";
    String str_website = "";
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;
    @BindView(R.id.ll_copycaption)
    LinearLayout ll_copycaption;
    /**
     * Rebuilt on every copy tap with one entry per row whose caption field is not blank.
     */
    List<MainData> list_main;
    /**
     * The argument object; only its projectid is read here.
     */
    MainData mainData;
    @BindView(R.id.ll_synkdate)
    LinearLayout ll_synkdate;
    /**
     * Scratch object reused for every order item in calenderEventbuttonclick; only its two strings
     * feed the calendar key, and it keeps the last item's values afterwards.
     */
    CalenderArray calender;
    /**
     * One key per order item in the form "title&&&&start&&&&type". It is cleared at the start of
     * each sync so repeated taps do not accumulate old keys.
     */
    List<String> list_calender=new ArrayList<>();
    /**
     * Set from the project name at the start of each sync and read by addReminderInCalendar when
     * it builds each event title, so it must be assigned before the reminder loop runs.
     */
    String str_projectname="";

    /**
     * Inflates and binds the layout, tints the status bar, reads the project id from the
     * arguments, then starts the detail request and wires the click handlers. The request is
     * asynchronous, so the handlers are in place before any data arrives and read fields that stay
     * empty or null until the callback fills them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_influencerconfirmprojectdetailfix, container, false);
        ButterKnife.bind(this, view);

        // Window.setStatusBarColor exists from API 21 on; older devices keep the theme's status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }

        // The cast holds only when the application class is GlobalClass; any other application
        // class throws ClassCastException here.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        Bundle bundle = getArguments();

        // Without arguments mainData and str_projectId both stay null, and ProjectDetail_Call
        // still runs.
        if (bundle != null) {
            mainData = (MainData) bundle.getSerializable("maindata");
            str_projectId = mainData.projectid;
        }

        // Either shows the no-connection banner or sends the request; nothing here waits for the
        // result.
        ProjectDetail_Call();

        clickEvents();


        return view;
    }





    /**
     * Turns one calendar key into one device calendar event plus an alert. It splits the key into
     * title, UTC start text and type, converts the start to epoch milliseconds and inserts a
     * one-hour event titled with count, type and title. It then inserts a reminder for that event.
     * Example: key "Tweet&&&&S&&&&Twitter" with count 2 and project name "Launch" gives the title
     * 2 Twitter Tweet for "Launch". A start that does not parse returns before any insert.
     */
    private void addReminderInCalendar(String inputdata,int count) {
        // The pattern "\\&&&&" escapes only the first ampersand, which needs no escaping in a
        // regex, so it matches four ampersands in a row: "Tweet&&&&S&&&&Twitter" splits into
        // ["Tweet", "S", "Twitter"], indexed 0, 1 and 2 below.
        String strdateSplite[]=inputdata.split("\\&&&&");
        Log.e("strdateSplite","strdateSplite "+strdateSplite[1]);

        // The start time from the server is read as a UTC wall-clock time in "yyyy-MM-dd HH:mm:ss"
        // form.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",locale);
        sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
        long startMillis=0;


        // A failure of this outer parse is caught at the bottom, which returns, so no event or
        // reminder is inserted for that key.
        try {

            Date utcDate = sdf1.parse(strdateSplite[1]);
            // The same formatter is switched to the device zone and then prints the instant as
            // local wall-clock text; a UTC time of 10:00:00 on a device at UTC+3 becomes 13:00:00.
            sdf1.setTimeZone(TimeZone.getDefault());
            String formattedDate=sdf1.format(utcDate);

            Log.e("formattedDate","formattedDate "+formattedDate);

            // A new formatter has the device's default zone, so parsing the local text it printed
            // gives epoch milliseconds for the event start.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",locale);


            try {
                Date localDate = sdf.parse(formattedDate);
                // Whole seconds in milliseconds. The parsed time has no milliseconds, so this
                // leaves the value unchanged. If the start time does not parse, no event is added.
                startMillis=Long.parseLong(Long.toString(localDate.getTime()/1000))*1000;
                Log.e("date1","date1 "+startMillis);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }

        Uri EVENTS_URI = Uri.parse(getCalendarUriBase(true) + "events");
        ContentResolver cr = getActivity().getContentResolver();
        // The event is stored with the device's zone id, the same zone used to convert the start
        // time above.
        TimeZone timeZone = TimeZone.getDefault();


        ContentValues values = new ContentValues();
        // The event is always written to the calendar whose _ID is 1 on this device.
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        values.put(CalendarContract.Events.TITLE, count+" "+strdateSplite[2]+" "+strdateSplite[0]+" for "+"\""+str_projectname+"\"");
        values.put(CalendarContract.Events.DTSTART, startMillis);
        // "PT1H" is an RFC 5545 duration of one hour, so each event runs one hour from its start.
        values.put(CalendarContract.Events.DURATION, "PT1H");
        values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());

        // The provider returns the new event's URI, or null when the insert is refused; a null
        // result stops here and no reminder is added.
        Uri uri = cr.insert(EVENTS_URI, values);
        if (uri == null) {
            return;
        }

        // get the event ID that is the last element in the Uri
        long eventID = Long.parseLong(uri.getLastPathSegment());

        // The reminder row points at the new event id and asks for an alert one minute before the
        // start.
        Uri REMINDERS_URI = Uri.parse(getCalendarUriBase(true) + "reminders");
        ContentValues valuesReminders = new ContentValues();

        valuesReminders.put(CalendarContract.Reminders.EVENT_ID, eventID);
        valuesReminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        valuesReminders.put(CalendarContract.Reminders.MINUTES, 1);

        // The result of this insert is not checked; the caller learns nothing about whether the
        // reminder was stored.
        cr.insert(REMINDERS_URI, valuesReminders);
    }

    /**
     * Returns the calendar provider base URI as a string. With eventUri true it is the authority
     * root with a trailing slash, to which callers append "events" or "reminders"; with false it
     * is the calendars table. Devices at API 7 (ECLAIR_MR1) or lower use the older "calendar"
     * authority, later ones "com.android.calendar". Both callers here pass true.
     */
    private String getCalendarUriBase(boolean eventUri) {
        Uri calendarURI = null;
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
                calendarURI = (eventUri) ? Uri.parse("content://calendar/") : Uri.parse("content://calendar/calendars");
            } else {
                calendarURI = (eventUri) ? Uri.parse("content://com.android.calendar/") : Uri.parse("content://com.android.calendar/calendars");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendarURI.toString();
    }

    /**
     * Adds the project's order items to the device calendar. It builds one key per item, counts
     * identical keys and inserts one event per distinct key with that count, then shows a success
     * dialog. It assumes WRITE_CALENDAR is already held; the sync click handler and
     * onRequestPermissionsResult call it only after checking or being granted that permission.
     */
    public void calenderEventbuttonclick()
    {
        // Nothing is synced until a response with a body has been stored, so a tap before the
        // detail loads, or after a response without a body, does nothing.
        if (project == null) {
            return;
        }
        str_projectname=project.data.v_name;
        // Clearing first means each tap builds the list from scratch. Each tap still inserts a new
        // set of events into the calendar.
        list_calender.clear();
        // One key per order item, built from the item's sub-media title, its start time and its
        // type.
        for (int i = 0; i < project.data.order.order_influencer_item.size(); i++) {
            calender=new CalenderArray();
            calender.str_name=project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
            calender.str_startdate=project.data.order.order_influencer_item.get(i).d_start_time;
            Log.e("calender","calender "+calender.str_name+" calender.str_startdate "+calender.str_startdate);
            // Two items with the same title, start and type make identical keys, which the map
            // below merges into one event with a higher count.
            list_calender.add(calender.str_name+"&&&&"+calender.str_startdate+"&&&&"+project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type);
        }

        // Counts each key: for keys K1, K1, K2 the map becomes {K1=2, K2=1}, so two events are
        // inserted, the first titled with 2 and the second with 1.
        Map<String, Integer> occurrences = new HashMap<>();
        for ( String oc : list_calender ) {
            if ( occurrences.containsKey(oc) ) {
                occurrences.put(oc, occurrences.get(oc).intValue() + 1);
            }
            else {
                occurrences.put(oc, 1);
            }
        }


        // HashMap gives no defined iteration order, so events are inserted in an arbitrary order;
        // exactly one event is added per distinct key.
        for ( String str : occurrences.keySet() ) {
            addReminderInCalendar(str,occurrences.get(str));
        }


        // The success dialog is shown after the loop whatever each insert returned. It is not
        // cancelable, and its button callback does nothing.
        final SingleButtonFragment simpleDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.successfullysynkdate), new DialogInterfaces() {
            @Override
            public void dialoginterface(String button) {


            }
        });
        simpleDialog.setCancelable(false);
        simpleDialog.show(getFragmentManager(), "");
    }

    /**
     * Receives the result of the WRITE_CALENDAR request made by the sync button. A grant runs the
     * sync at once. A denial that the system will no longer ask about shows a dialog whose OK
     * button opens this app's settings page. A denial that may be asked again shows nothing, so
     * the next tap asks again.
     */
    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


        // Only request code 11, the one used by the sync button, is handled; any other code does
        // nothing.
        switch (requestCode) {


            case 11:
                // An empty grantResults, which the system returns when the request is interrupted,
                // fails this test and falls to the denial branch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    calenderEventbuttonclick();
                } else {
                    // Permission denied; if the system will not ask again, offer the app settings screen
                    boolean showRationale = true;
                    // shouldShowRequestPermissionRationale returns false once the user has chosen
                    // not to be asked again, so any such permission clears showRationale. With an
                    // empty grantResults the loop does not run, showRationale stays true and no
                    // dialog appears.
                    for (int i = 0; i < grantResults.length; i++) {
                        if (!shouldShowRequestPermissionRationale(permissions[i])) {
                            showRationale = false;
                        }
                    }
                    if (!showRationale) {




                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                        builder.setCancelable(true);

                        builder.setMessage(getString(R.string.write_calender_permission_denied_message));

                        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

                            @Override

                            public void onClick(DialogInterface dialog, int which)

                            {

                                // The settings intent carries a "package:" URI with this app's
                                // package name, which opens this app's own details page where the
                                // permission can be granted by hand.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);

                                intent.setData(uri);

                                // Started with request code 100.
                                startActivityForResult(intent, 100);

                            }
                        });




                        AlertDialog alertDialog = builder.create();

                        alertDialog.show();

                    }
                }
                return;
        }

    }

    /**
     * Checks connectivity through GlobalClass before sending the request. With no connection it
     * shows the banner and sends nothing, and nothing here retries later. With a connection it
     * hides the banner and starts getProjectDetail.
     */
    public void ProjectDetail_Call() {
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            getProjectDetail();
        }
    }

    /**
     * Wires every click handler once, after the views are bound. The handlers read fields that the
     * response callback fills later: the business URLs, the inflated caption rows and project.
     */
    public void clickEvents() {

        // Setting even an empty listener makes the layout clickable, so taps on it are consumed
        // instead of reaching views underneath.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Back is handed to the host activity's back handling rather than handled in the fragment.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Calendar sync: from Android 6.0 (API 23, M) WRITE_CALENDAR must be granted at run time,
        // so it is checked first; older versions grant it at install and sync directly.
        ll_synkdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //When permission is required
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {

                        // Calling the fragment's own requestPermissions routes the answer to this
                        // fragment's onRequestPermissionsResult, where code 11 is matched.
                        requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR}, 11);

                    } else {
                        calenderEventbuttonclick();
                    }
                } else {
                    calenderEventbuttonclick();
                }

            }
        });

        txt_tweetid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Twitter, Instagram and Snapchat handlers each open their stored URL with
                // ACTION_VIEW and do nothing while the URL is blank, which it stays when the
                // response had no matching media entry or no URL.
                if (str_twinturl.trim().length() != 0) {
                    Uri uri = Uri.parse(str_twinturl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        txt_instaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_instaurl.trim().length() != 0) {
                    Uri uri = Uri.parse(str_instaurl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        txt_snapid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (str_snapurl.trim().length() != 0) {
                    Uri uri = Uri.parse(str_snapurl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        txt_blogid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the website link, an ActivityNotFoundException from startActivity, thrown
                // when no installed app can open the URL, is caught and ignored, so the tap then
                // does nothing.
                if (str_website.trim().length() != 0) {
                    try {
                        Uri uri = Uri.parse(str_website);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                    }
                }
            }
        });
        // Copies every non-blank caption to the clipboard as one text. It walks the nine
        // containers in a fixed order, then within each container the rows in the order the
        // response added them.
        ll_copycaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_main=new ArrayList<>();

                // Each child is a row inflated in onResponse, so findViewById on the child finds
                // that row's own caption field and label.
                for (int k = 0; k < ll_twitter.getChildCount(); k++) {
                    MainData mdata = new MainData();
                    View v1=ll_twitter.getChildAt(k);
                    EditText edt_caption=(EditText)v1.findViewById(R.id.edt_caption);
                    TextView txt_lable=(TextView)v1.findViewById(R.id.txt_lable);
                    // Rows whose caption is empty or only spaces are left out; the untrimmed
                    // caption text is what gets copied.
                    if(edt_caption.getText().toString().trim().length()!=0)
                    {
                        mdata.str_clipboard=edt_caption.getText().toString();
                        mdata.str_cliptitle=txt_lable.getText().toString();
                        list_main.add(mdata);
                    }
                }

                for (int k = 0; k < ll_instagram.getChildCount(); k++) {
                    MainData mdata = new MainData();
                    View v1=ll_instagram.getChildAt(k);
                    EditText edt_caption=(EditText)v1.findViewById(R.id.edt_caption);
                    TextView txt_lable=(TextView)v1.findViewById(R.id.txt_lable);
                    if(edt_caption.getText().toString().trim().length()!=0)
                    {
                        mdata.str_clipboard=edt_caption.getText().toString();
                        mdata.str_cliptitle=txt_lable.getText().toString();
                        list_main.add(mdata);
                    }
                }
                for (int k = 0; k < ll_snapchat.getChildCount(); k++) {
                    MainData mdata = new MainData();
                    View v1=ll_snapchat.getChildAt(k);
                    EditText edt_caption=(EditText)v1.findViewById(R.id.edt_caption);
                    TextView txt_lable=(TextView)v1.findViewById(R.id.txt_lable);
                    if(edt_caption.getText().toString().trim().length()!=0)
                    {
                        mdata.str_clipboard=edt_caption.getText().toString();
                        mdata.str_cliptitle=txt_lable.getText().toString();
                        list_main.add(mdata);
                    }
                }
                for (int k = 0; k < ll_youtube.getChildCount(); k++) {
                    MainData mdata = new MainData();
                    View v1=ll_youtube.getChildAt(k);
                    EditText edt_caption=(EditText)v1.findViewById(R.id.edt_caption);
                    TextView txt_lable=(TextView)v1.findViewById(R.id.txt_lable);
                    if(edt_caption.getText().toString().trim().length()!=0)
                    {
                        mdata.str_clipboard=edt_caption.getText().toString();
                        mdata.str_cliptitle=txt_lable.getText().toString();
                        list_main.add(mdata);
                    }
                }
                for (int k = 0; k < ll_website.getChildCount(); k++) {
                    MainData mdata = new MainData();
                    View v1=ll_website.getChildAt(k);
                    EditText edt_caption=(EditText)v1.findViewById(R.id.edt_caption);
                    TextView txt_lable=(TextView)v1.findViewById(R.id.txt_lable);
                    if(edt_caption.getText().toString().trim().length()!=0)
                    {
                        mdata.str_clipboard=edt_caption.getText().toString();
                        mdata.str_cliptitle=txt_lable.getText().toString();
                        list_main.add(mdata);
                    }
                }

                for (int k = 0; k < ll_eventcover.getChildCount(); k++) {
                    MainData mdata = new MainData();
                    View v1=ll_eventcover.getChildAt(k);
                    EditText edt_caption=(EditText)v1.findViewById(R.id.edt_caption);
                    TextView txt_lable=(TextView)v1.findViewById(R.id.txt_lable);
                    if(edt_caption.getText().toString().trim().length()!=0)
                    {
                        mdata.str_clipboard=edt_caption.getText().toString();
                        mdata.str_cliptitle=txt_lable.getText().toString();
                        list_main.add(mdata);
                    }
                }

                for (int k = 0; k < ll_eventhost.getChildCount(); k++) {
                    MainData mdata = new MainData();
                    View v1=ll_eventhost.getChildAt(k);
                    EditText edt_caption=(EditText)v1.findViewById(R.id.edt_caption);
                    TextView txt_lable=(TextView)v1.findViewById(R.id.txt_lable);
                    if(edt_caption.getText().toString().trim().length()!=0)
                    {
                        mdata.str_clipboard=edt_caption.getText().toString();
                        mdata.str_cliptitle=txt_lable.getText().toString();
                        list_main.add(mdata);
                    }
                }

                for (int k = 0; k < ll_packageone.getChildCount(); k++) {
                    MainData mdata = new MainData();
                    View v1=ll_packageone.getChildAt(k);
                    EditText edt_caption=(EditText)v1.findViewById(R.id.edt_caption);
                    TextView txt_lable=(TextView)v1.findViewById(R.id.txt_lable);
                    if(edt_caption.getText().toString().trim().length()!=0)
                    {
                        mdata.str_clipboard=edt_caption.getText().toString();
                        mdata.str_cliptitle=txt_lable.getText().toString();
                        list_main.add(mdata);
                    }
                }

                for (int k = 0; k < ll_packagetwo.getChildCount(); k++) {
                    MainData mdata = new MainData();
                    View v1=ll_packagetwo.getChildAt(k);
                    EditText edt_caption=(EditText)v1.findViewById(R.id.edt_caption);
                    TextView txt_lable=(TextView)v1.findViewById(R.id.txt_lable);
                    if(edt_caption.getText().toString().trim().length()!=0)
                    {
                        mdata.str_clipboard=edt_caption.getText().toString();
                        mdata.str_cliptitle=txt_lable.getText().toString();
                        list_main.add(mdata);
                    }
                }

                // Each entry becomes one line: the first word of the row label, a space, then the
                // caption. Label "Tweet 2" with caption "Hello" gives "Tweet Hello", so the row
                // number is dropped.
                StringBuilder sb = new StringBuilder();
                for (int k = 0; k < list_main.size(); k++) {
                    sb.append(list_main.get(k).str_cliptitle.split(" ")[0]+" "+list_main.get(k).str_clipboard);
                    sb.append("\n");

                }
                // With no captions collected, the clipboard is set to an empty string and the
                // toast below still appears.
                ClipData myClip = ClipData.newPlainText("text", sb.toString());
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(myClip);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.copycaptions), Toast.LENGTH_LONG).show();

            }
        });
    }


    /**
     * Shows the activity's progress dialog and sends the detail request for the signed-in user and
     * str_projectId. The callback stores the body in project. A success code fills the header, the
     * business links and the item rows; another code shows the no-data view; a missing body or a
     * failed call shows an error dialog.
     */
    public void getProjectDetail() {
        ((InfluencerHome_Activity)getActivity()).showProgressDialog();
        // A service is built per call with an authorization value of globalClass.str_bearer
        // followed by the user's api token.
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token);
        // The request carries the signed-in user's id and the project id from the arguments.
        Call<InfluencerProjectDetailFirst> call = webservicecall.getProjectDetailinfluencer(userinfluencerResponce.data.user_details.id,str_projectId);
        // Retrofit on Android delivers these callbacks on the main thread, which is why they can
        // change views directly.
        call.enqueue(new Callback<InfluencerProjectDetailFirst>() {
            @Override
            public void onResponse(Call<InfluencerProjectDetailFirst> call, Response<InfluencerProjectDetailFirst> response) {
                // A null activity means the fragment has been detached, so the callback returns
                // before touching any view or casting the activity.
                if (getActivity() == null) return;
                // project is replaced on every response, so a response without a body leaves it
                // null and later disables the calendar sync.
                project = response.body();
                ((InfluencerHome_Activity)getActivity()).hideProgressDialog();
                if (project != null) {
                    // The code is trimmed and compared with the success code ignoring case; any
                    // other code takes the no-data branch at the end.
                    if (project.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        txt_total.setText(globalClass.addCommaInAmount(project.data.order.order_influencer.f_influencer_part)+" KD");
                        txt_totaltop.setText(globalClass.addCommaInAmount(project.data.order.order_influencer.f_influencer_part)+" KD");
                        txt_projectname.setText(project.data.v_name);
                        txt_businessname.setText(project.data.business_details.v_company_name);
                        txt_location.setText(project.data.v_location);
                        txt_description.setText(project.data.t_description);
                        // Walks the business's media entries; if two entries share a type, the
                        // later one overwrites the text and URL set by the earlier one.
                        for (int i = 0; i < project.data.business_details.internet_media.size(); i++) {
                            // Twitter, Instagram and Snapchat rows appear only when the account
                            // user name is not blank, and show it with an "@" prefix. The URL is
                            // stored separately and may still be blank, in which case the tap does
                            // nothing.
                            if (project.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Twitter") &&
                                    project.data.business_details.internet_media.get(i).v_internet_media_user_name.trim().length() != 0) {
                                ll_tweet.setVisibility(View.VISIBLE);
                                txt_tweetid.setText("@" + project.data.business_details.internet_media.get(i).v_internet_media_user_name);
                                str_twinturl = project.data.business_details.internet_media.get(i).v_url;
                            }

                            if (project.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Instagram") &&
                                    project.data.business_details.internet_media.get(i).v_internet_media_user_name.trim().length() != 0) {
                                ll_insta.setVisibility(View.VISIBLE);
                                txt_instaid.setText("@" + project.data.business_details.internet_media.get(i).v_internet_media_user_name);
                                str_instaurl = project.data.business_details.internet_media.get(i).v_url;
                            }

                            if (project.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Snapchat") &&
                                    project.data.business_details.internet_media.get(i).v_internet_media_user_name.trim().length() != 0) {
                                ll_snap.setVisibility(View.VISIBLE);
                                txt_snapid.setText("@" + project.data.business_details.internet_media.get(i).v_internet_media_user_name);
                                str_snapurl = project.data.business_details.internet_media.get(i).v_url;
                            }

                            // The website row is keyed on a non-blank URL instead of a user name,
                            // and shows the URL itself.
                            if (project.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Website") &&
                                    project.data.business_details.internet_media.get(i).v_url.trim().length() != 0) {
                                ll_blog.setVisibility(View.VISIBLE);
                                txt_blogid.setText(project.data.business_details.internet_media.get(i).v_url);
                                str_website = project.data.business_details.internet_media.get(i).v_url;
                            }
                        }

                        // These names live on the application object and survive from earlier
                        // loads. Clearing them keeps the first item of each type from matching a
                        // title left over from a previous pass, which would hide its header and
                        // continue an old count.
                        globalClass.str_medianame = "";
                        globalClass.str_instamedianame = "";
                        globalClass.str_snapmedianame = "";
                        globalClass.str_youtubemedianame = "";
                        globalClass.str_websitemedianame = "";
                        globalClass.str_eventcovermedianame = "";
                        globalClass.str_eventhostmedianame = "";
                        globalClass.str_packageonemedianame = "";
                        globalClass.str_packagetwomedianame = "";

                        // One inflater is shared by every row in the loop.
                        LayoutInflater inflater = (LayoutInflater) (getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        for (int i = 0; i < project.data.order.order_influencer_item.size(); i++) {
                            // Inflating without a parent means the row root's layout_ attributes
                            // are not applied; addView later gives the row the container's default
                            // layout params.
                            View view = inflater.inflate(R.layout.raw_influencercompleteprojectdetailfix, null);
                            TextView txt_lable = (TextView) view.findViewById(R.id.txt_lable);
                            TextView txt_date = (TextView) view.findViewById(R.id.txt_date);
                            TextView txt_time = (TextView) view.findViewById(R.id.txt_time);
                            TextView txt_header = (TextView) view.findViewById(R.id.txt_header);
                            EditText edt_caption = (EditText) view.findViewById(R.id.edt_caption);
                            EditText edt_comment = (EditText) view.findViewById(R.id.edt_comment);
                            ImageView img_icon = (ImageView) view.findViewById(R.id.img_icon);
                            LinearLayout ll_header = (LinearLayout) view.findViewById(R.id.ll_header);
                            LinearLayout ll_divider = (LinearLayout) view.findViewById(R.id.ll_divider);
                            TextView txt_char = (TextView) view.findViewById(R.id.txt_char);
                            TextView txt_charcomment = (TextView) view.findViewById(R.id.txt_charcomment);

                            // Twitter rows: caption and comment with characters left out of 300,
                            // the start date reformatted, the time session text, and the grouping
                            // header. Each of the later type branches repeats these steps for its
                            // own container, counter and name field.
                            if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {
                                edt_caption.setText(project.data.order.order_influencer_item.get(i).v_caption);
                                // Characters left is 300 minus the caption length: a 120-character
                                // caption shows 180, and one longer than 300 shows a negative
                                // number.
                                int remain_caption = 300 - project.data.order.order_influencer_item.get(i).v_caption.length();

                                // The language test reads the current resources configuration.
                                // English text is txt_max, a line break, the number, a space and
                                // txt_ch; other languages get the number followed directly by
                                // txt_max_char.
                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_char.setText(getResources().getString(R.string.txt_max) + " \n" + remain_caption + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_char.setText(remain_caption + getResources().getString(R.string.txt_max_char));
                                }

                                edt_comment.setText(project.data.order.order_influencer_item.get(i).t_comment);
                                int remain_comment = 300 - project.data.order.order_influencer_item.get(i).t_comment.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + " \n" + remain_comment + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_charcomment.setText(remain_comment + getResources().getString(R.string.txt_max_char));
                                }

                                Date date_followup = null;

                                SimpleDateFormat sdf_followup;

                                // d_from_date is read as yyyy-MM-dd in either UI language, with the
                                // English locale.
                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {
                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);
                                } else {

                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);

                                }

                                try {
                                    // A d_from_date that does not parse is only logged, and
                                    // date_followup stays null.
                                    date_followup = sdf_followup.parse(project.data.order.order_influencer_item.get(i).d_from_date);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat sdf_following;

                                // Display format is dd/MM/yyyy in English and MMM/yyyy/dd
                                // otherwise, then upper-cased; the fifth of March shows as
                                // 05/03/yyyy in English and MAR/yyyy/05 in other languages.
                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {

                                    sdf_following = new SimpleDateFormat("dd/MM/yyyy", locale);

                                } else {

                                    sdf_following = new SimpleDateFormat("MMM/yyyy/dd", locale);

                                }

                                txt_date.setText(sdf_following.format(date_followup).toUpperCase());

                                // The session text comes from GlobalClass.getTimeArabicEnglish
                                // using the item's e_time_session value.
                                txt_time.setText(globalClass.getTimeArabicEnglish(project.data.order.order_influencer_item.get(i).e_time_session));


                                // A row whose title equals the last title that opened a Twitter
                                // header continues that group: its header and divider are hidden
                                // and its number goes up by one. Titles are trimmed and compared
                                // ignoring case.
                                if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_medianame.trim())) {
                                    ll_header.setVisibility(View.GONE);
                                    ll_divider.setVisibility(View.GONE);
                                    pos++;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                } else {
                                    int count = 0;
                                    // count is the number of items in the whole order with the
                                    // same type and title, not only neighbouring ones. For Twitter
                                    // titles A, A, B, A the rows read header "3 As" with "A 1",
                                    // then "A 2", header "1 B" with "B 1", then header "3 As"
                                    // again with "A 1", because the last-seen title had become B.
                                    for (int j = 0; j < project.data.order.order_influencer_item.size(); j++) {
                                        if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())
                                                && project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                            count = count + 1;
                                        }
                                    }
                                    ll_divider.setVisibility(View.VISIBLE);
                                    ll_header.setVisibility(View.VISIBLE);

                                    // Plural form is a bare "s": one item gives "1 Tweet", two
                                    // give "2 Tweets".
                                    if (count == 1) {
                                        txt_header.setText(count + " " + project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                                    } else {
                                        txt_header.setText(count + " " + project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                    }

                                    // The icon is set only on rows that open a header, since only
                                    // they show it.
                                    img_icon.setImageResource(R.drawable.icon_twitter);
                                    pos = 1;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                    // Remembering this title lets the next Twitter row with the
                                    // same title join this group.
                                    globalClass.str_medianame = project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                                }
                                // Rows are added in the order of the response's item list, which
                                // is also the order the copy action reads them back.
                                ll_twitter.addView(view);

                            }

                            // Instagram rows repeat the Twitter steps with ll_instagram, insta_pos
                            // and str_instamedianame.
                            if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram")) {
                                edt_caption.setText(project.data.order.order_influencer_item.get(i).v_caption);
                                int remain_caption = 300 - project.data.order.order_influencer_item.get(i).v_caption.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_char.setText(getResources().getString(R.string.txt_max) + " \n" + remain_caption + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_char.setText(remain_caption + getResources().getString(R.string.txt_max_char));
                                }


                                edt_comment.setText(project.data.order.order_influencer_item.get(i).t_comment);
                                int remain_comment = 300 - project.data.order.order_influencer_item.get(i).t_comment.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + " \n" + remain_comment + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_charcomment.setText(remain_comment + getResources().getString(R.string.txt_max_char));
                                }


                                Date date_followup = null;

                                SimpleDateFormat sdf_followup;

                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {
                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);
                                } else {

                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);

                                }

                                try {
                                    date_followup = sdf_followup.parse(project.data.order.order_influencer_item.get(i).d_from_date);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat sdf_following;

                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {

                                    sdf_following = new SimpleDateFormat("dd/MM/yyyy", locale);

                                } else {

                                    sdf_following = new SimpleDateFormat("MMM/yyyy/dd", locale);

                                }
                                // Here the date text is set inside a try, so a format failure is
                                // ignored and the date keeps its inflated text.
                                try {
                                    txt_date.setText(sdf_following.format(date_followup).toUpperCase());
                                } catch (Exception e) {
                                }

                                txt_time.setText(globalClass.getTimeArabicEnglish(project.data.order.order_influencer_item.get(i).e_time_session));

                                // Grouping uses the Instagram name field and counter, so Instagram
                                // and Twitter groups with the same title do not affect each other.
                                if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_instamedianame.trim())) {
                                    ll_header.setVisibility(View.GONE);
                                    ll_divider.setVisibility(View.GONE);
                                    insta_pos++;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + insta_pos);
                                } else {
                                    int count = 0;
                                    for (int j = 0; j < project.data.order.order_influencer_item.size(); j++) {
                                        if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())
                                                && project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                            count = count + 1;
                                        }
                                    }

                                    ll_divider.setVisibility(View.VISIBLE);
                                    ll_header.setVisibility(View.VISIBLE);

                                    if (count == 1) {
                                        txt_header.setText(count + " " + project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                                    } else {
                                        txt_header.setText(count + " " + project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                    }

                                    img_icon.setImageResource(R.drawable.icon_instagram);
                                    insta_pos = 1;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + insta_pos);
                                    globalClass.str_instamedianame = project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                                }
                                ll_instagram.addView(view);
                            }

                            // Snapchat rows fill the date and time first and the caption and
                            // comment after, which gives the same result as the Twitter order;
                            // they use ll_snapchat, snap_pos and str_snapmedianame.
                            if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat")) {
                                Date date_followup = null;

                                SimpleDateFormat sdf_followup;

                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {
                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);
                                } else {

                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);

                                }
                                try {
                                    date_followup = sdf_followup.parse(project.data.order.order_influencer_item.get(i).d_from_date);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat sdf_following;

                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {

                                    sdf_following = new SimpleDateFormat("dd/MM/yyyy", locale);

                                } else {

                                    sdf_following = new SimpleDateFormat("MMM/yyyy/dd", locale);

                                }
                                txt_date.setText(sdf_following.format(date_followup).toUpperCase());

                                txt_time.setText(globalClass.getTimeArabicEnglish(project.data.order.order_influencer_item.get(i).e_time_session));

                                edt_caption.setText(project.data.order.order_influencer_item.get(i).v_caption);
                                int remain_caption = 300 - project.data.order.order_influencer_item.get(i).v_caption.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_char.setText(getResources().getString(R.string.txt_max) + " \n" + remain_caption + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_char.setText(remain_caption + getResources().getString(R.string.txt_max_char));
                                }


                                edt_comment.setText(project.data.order.order_influencer_item.get(i).t_comment);
                                int remain_comment = 300 - project.data.order.order_influencer_item.get(i).t_comment.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + " \n" + remain_comment + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_charcomment.setText(remain_comment + getResources().getString(R.string.txt_max_char));
                                }


                                // Same grouping rule, with the Snapchat name field and counter.
                                if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_snapmedianame.trim())) {
                                    ll_header.setVisibility(View.GONE);
                                    ll_divider.setVisibility(View.GONE);
                                    snap_pos++;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + snap_pos);
                                } else {

                                    int count = 0;
                                    for (int j = 0; j < project.data.order.order_influencer_item.size(); j++) {
                                        if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())
                                                && project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                            count = count + 1;
                                        }
                                    }

                                    ll_divider.setVisibility(View.VISIBLE);
                                    ll_header.setVisibility(View.VISIBLE);

                                    if (count == 1) {
                                        txt_header.setText(count + " " + project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                                    } else {
                                        txt_header.setText(count + " " + project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                    }
                                    img_icon.setImageResource(R.drawable.icon_instagram);
                                    snap_pos = 1;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + snap_pos);
                                    globalClass.str_snapmedianame = project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                                }
                                ll_snapchat.addView(view);
                            }

                            // YouTube rows use ll_youtube, youtube_pos and str_youtubemedianame;
                            // the type must equal "Youtube", ignoring case.
                            if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube")) {
                                Date date_followup = null;

                                SimpleDateFormat sdf_followup;

                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {
                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);
                                } else {

                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);

                                }
                                try {
                                    date_followup = sdf_followup.parse(project.data.order.order_influencer_item.get(i).d_from_date);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat sdf_following;

                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {

                                    sdf_following = new SimpleDateFormat("dd/MM/yyyy", locale);

                                } else {

                                    sdf_following = new SimpleDateFormat("MMM/yyyy/dd", locale);

                                }
                                txt_date.setText(sdf_following.format(date_followup).toUpperCase());

                                txt_time.setText(globalClass.getTimeArabicEnglish(project.data.order.order_influencer_item.get(i).e_time_session));

                                edt_caption.setText(project.data.order.order_influencer_item.get(i).v_caption);
                                int remain_caption = 300 - project.data.order.order_influencer_item.get(i).v_caption.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_char.setText(getResources().getString(R.string.txt_max) + " \n" + remain_caption + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_char.setText(remain_caption + getResources().getString(R.string.txt_max_char));
                                }


                                edt_comment.setText(project.data.order.order_influencer_item.get(i).t_comment);
                                int remain_comment = 300 - project.data.order.order_influencer_item.get(i).t_comment.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + " \n" + remain_comment + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_charcomment.setText(remain_comment + getResources().getString(R.string.txt_max_char));
                                }


                                // Same grouping rule, with the YouTube name field and counter.
                                if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_youtubemedianame.trim())) {
                                    ll_header.setVisibility(View.GONE);
                                    ll_divider.setVisibility(View.GONE);
                                    youtube_pos++;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + youtube_pos);
                                } else {
                                    int count = 0;


                                    for (int j = 0; j < project.data.order.order_influencer_item.size(); j++) {
                                        if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())
                                                && project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                            count = count + 1;
                                        }
                                    }
                                    ll_divider.setVisibility(View.VISIBLE);
                                    ll_header.setVisibility(View.VISIBLE);

                                    if (count == 1) {
                                        txt_header.setText(count + " " + project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                                    } else {
                                        txt_header.setText(count + " " + project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                    }
                                    img_icon.setImageResource(R.drawable.icon_youtub);
                                    youtube_pos = 1;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + youtube_pos);
                                    globalClass.str_youtubemedianame = project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                                }
                                ll_youtube.addView(view);


                            }

                            // Items of type "Blog" go into ll_website and are grouped through
                            // blog_pos and str_websitemedianame.
                            if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog")) {
                                Date date_followup = null;

                                SimpleDateFormat sdf_followup;

                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {
                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);
                                } else {

                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);

                                }
                                try {
                                    date_followup = sdf_followup.parse(project.data.order.order_influencer_item.get(i).d_from_date);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat sdf_following;

                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {

                                    sdf_following = new SimpleDateFormat("dd/MM/yyyy", locale);

                                } else {

                                    sdf_following = new SimpleDateFormat("MMM/yyyy/dd", locale);

                                }
                                txt_date.setText(sdf_following.format(date_followup).toUpperCase());

                                txt_time.setText(globalClass.getTimeArabicEnglish(project.data.order.order_influencer_item.get(i).e_time_session));

                                edt_caption.setText(project.data.order.order_influencer_item.get(i).v_caption);
                                int remain_caption = 300 - project.data.order.order_influencer_item.get(i).v_caption.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_char.setText(getResources().getString(R.string.txt_max) + " \n" + remain_caption + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_char.setText(remain_caption + getResources().getString(R.string.txt_max_char));
                                }


                                edt_comment.setText(project.data.order.order_influencer_item.get(i).t_comment);
                                int remain_comment = 300 - project.data.order.order_influencer_item.get(i).t_comment.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + " \n" + remain_comment + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_charcomment.setText(remain_comment + getResources().getString(R.string.txt_max_char));
                                }


                                // Same grouping rule, with the website name field and blog_pos.
                                if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_websitemedianame.trim())) {
                                    ll_header.setVisibility(View.GONE);
                                    ll_divider.setVisibility(View.GONE);
                                    blog_pos++;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + blog_pos);
                                } else {

                                    int count = 0;
                                    for (int j = 0; j < project.data.order.order_influencer_item.size(); j++) {
                                        if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())
                                                && project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                            count = count + 1;
                                        }
                                    }
                                    ll_divider.setVisibility(View.VISIBLE);
                                    ll_header.setVisibility(View.VISIBLE);

                                    if (count == 1) {
                                        txt_header.setText(count + " " + project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                                    } else {
                                        txt_header.setText(count + " " + project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                    }

                                    img_icon.setImageResource(R.drawable.icon_wight_blog);
                                    blog_pos = 1;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + blog_pos);
                                    globalClass.str_websitemedianame = project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                                }
                                ll_website.addView(view);


                            }


                            // Event coverage rows use ll_eventcover, eventcover_pos and
                            // str_eventcovermedianame.
                            if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage")) {
                                Date date_followup = null;

                                SimpleDateFormat sdf_followup;

                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {
                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);
                                } else {

                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);

                                }
                                try {
                                    date_followup = sdf_followup.parse(project.data.order.order_influencer_item.get(i).d_from_date);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat sdf_following;

                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {

                                    sdf_following = new SimpleDateFormat("dd/MM/yyyy", locale);

                                } else {

                                    sdf_following = new SimpleDateFormat("MMM/yyyy/dd", locale);

                                }
                                txt_date.setText(sdf_following.format(date_followup).toUpperCase());

                                txt_time.setText(globalClass.getTimeArabicEnglish(project.data.order.order_influencer_item.get(i).e_time_session));

                                edt_caption.setText(project.data.order.order_influencer_item.get(i).v_caption);
                                int remain_caption = 300 - project.data.order.order_influencer_item.get(i).v_caption.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_char.setText(getResources().getString(R.string.txt_max) + " \n" + remain_caption + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_char.setText(remain_caption + getResources().getString(R.string.txt_max_char));
                                }


                                edt_comment.setText(project.data.order.order_influencer_item.get(i).t_comment);
                                int remain_comment = 300 - project.data.order.order_influencer_item.get(i).t_comment.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + " \n" + remain_comment + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_charcomment.setText(remain_comment + getResources().getString(R.string.txt_max_char));
                                }

                                // Same grouping rule, with the event coverage name field and
                                // counter.
                                if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_eventcovermedianame.trim())) {
                                    ll_header.setVisibility(View.GONE);
                                    ll_divider.setVisibility(View.GONE);
                                    eventcover_pos++;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + eventcover_pos);
                                } else {
                                    int count = 0;


                                    for (int j = 0; j < project.data.order.order_influencer_item.size(); j++) {
                                        if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())
                                                && project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                            count = count + 1;
                                        }
                                    }
                                    ll_divider.setVisibility(View.VISIBLE);
                                    ll_header.setVisibility(View.VISIBLE);

                                    // Unlike the five media types above, the header adds no plural
                                    // "s": two items show as "2 " followed by the title.
                                    txt_header.setText(count + " " + project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);

                                    img_icon.setImageResource(R.drawable.icon_wight_event_coverage);
                                    eventcover_pos = 1;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + eventcover_pos);
                                    // The title is stored trimmed; the comparison trims both sides
                                    // anyway, so grouping behaves the same as in the other
                                    // branches.
                                    globalClass.str_eventcovermedianame = project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim();
                                }
                                ll_eventcover.addView(view);


                            }

                            // Event hosting rows use ll_eventhost, eventhost_pos and
                            // str_eventhostmedianame, with an unpluralised header.
                            if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting")) {
                                Date date_followup = null;

                                SimpleDateFormat sdf_followup;

                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {
                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);
                                } else {

                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);

                                }
                                try {
                                    date_followup = sdf_followup.parse(project.data.order.order_influencer_item.get(i).d_from_date);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat sdf_following;

                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {

                                    sdf_following = new SimpleDateFormat("dd/MM/yyyy", locale);

                                } else {

                                    sdf_following = new SimpleDateFormat("MMM/yyyy/dd", locale);

                                }
                                txt_date.setText(sdf_following.format(date_followup).toUpperCase());

                                txt_time.setText(globalClass.getTimeArabicEnglish(project.data.order.order_influencer_item.get(i).e_time_session));

                                edt_caption.setText(project.data.order.order_influencer_item.get(i).v_caption);
                                int remain_caption = 300 - project.data.order.order_influencer_item.get(i).v_caption.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_char.setText(getResources().getString(R.string.txt_max) + " \n" + remain_caption + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_char.setText(remain_caption + getResources().getString(R.string.txt_max_char));
                                }


                                edt_comment.setText(project.data.order.order_influencer_item.get(i).t_comment);
                                int remain_comment = 300 - project.data.order.order_influencer_item.get(i).t_comment.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + " \n" + remain_comment + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_charcomment.setText(remain_comment + getResources().getString(R.string.txt_max_char));
                                }


                                // Same grouping rule, with the event hosting name field and
                                // counter.
                                if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_eventhostmedianame.trim())) {
                                    ll_header.setVisibility(View.GONE);
                                    ll_divider.setVisibility(View.GONE);
                                    eventhost_pos++;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + eventhost_pos);
                                } else {
                                    int count = 0;


                                    for (int j = 0; j < project.data.order.order_influencer_item.size(); j++) {
                                        if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())
                                                && project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                            count = count + 1;
                                        }
                                    }
                                    ll_divider.setVisibility(View.VISIBLE);
                                    ll_header.setVisibility(View.VISIBLE);

                                    txt_header.setText(count + " " + project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);


                                    img_icon.setImageResource(R.drawable.icon_wight_event_hosting);
                                    eventhost_pos = 1;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + eventhost_pos);
                                    globalClass.str_eventhostmedianame = project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim();
                                }
                                ll_eventhost.addView(view);


                            }

                            // The type is matched against the string resource Package1 in the
                            // current configuration, so whether an item lands here depends on that
                            // resource's text for the device language.
                            if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                                Date date_followup = null;

                                SimpleDateFormat sdf_followup;

                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {
                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);
                                } else {

                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);

                                }
                                try {
                                    date_followup = sdf_followup.parse(project.data.order.order_influencer_item.get(i).d_from_date);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat sdf_following;

                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {

                                    sdf_following = new SimpleDateFormat("dd/MM/yyyy", locale);

                                } else {

                                    sdf_following = new SimpleDateFormat("MMM/yyyy/dd", locale);

                                }
                                txt_date.setText(sdf_following.format(date_followup).toUpperCase());

                                txt_time.setText(globalClass.getTimeArabicEnglish(project.data.order.order_influencer_item.get(i).e_time_session));

                                edt_caption.setText(project.data.order.order_influencer_item.get(i).v_caption);
                                int remain_caption = 300 - project.data.order.order_influencer_item.get(i).v_caption.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_char.setText(getResources().getString(R.string.txt_max) + " \n" + remain_caption + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_char.setText(remain_caption + getResources().getString(R.string.txt_max_char));
                                }


                                edt_comment.setText(project.data.order.order_influencer_item.get(i).t_comment);
                                int remain_comment = 300 - project.data.order.order_influencer_item.get(i).t_comment.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + " \n" + remain_comment + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_charcomment.setText(remain_comment + getResources().getString(R.string.txt_max_char));
                                }

                                // Same grouping rule, with the package-one name field and counter;
                                // the header below is unpluralised.
                                if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_packageonemedianame.trim())) {
                                    ll_header.setVisibility(View.GONE);
                                    ll_divider.setVisibility(View.GONE);
                                    packageone_pos++;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + packageone_pos);
                                } else {
                                    int count = 0;


                                    for (int j = 0; j < project.data.order.order_influencer_item.size(); j++) {
                                        if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())
                                                && project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                            count = count + 1;
                                        }
                                    }
                                    ll_divider.setVisibility(View.VISIBLE);
                                    ll_header.setVisibility(View.VISIBLE);

                                    txt_header.setText(count + " " + project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);


                                    img_icon.setImageResource(R.drawable.packageonewhite);
                                    packageone_pos = 1;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + packageone_pos);
                                    globalClass.str_packageonemedianame = project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                                }
                                ll_packageone.addView(view);


                            }

                            // Package two works like package one but matches the Package2 resource
                            // and uses ll_packagetwo, packagetwo_pos and str_packagetwomedianame.
                            if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                                Date date_followup = null;

                                SimpleDateFormat sdf_followup;

                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {
                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);
                                } else {

                                    sdf_followup = new SimpleDateFormat("yyyy-MM-dd", locale);

                                }
                                try {
                                    date_followup = sdf_followup.parse(project.data.order.order_influencer_item.get(i).d_from_date);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat sdf_following;

                                if ((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en")) {

                                    sdf_following = new SimpleDateFormat("dd/MM/yyyy", locale);

                                } else {

                                    sdf_following = new SimpleDateFormat("MMM/yyyy/dd", locale);

                                }
                                txt_date.setText(sdf_following.format(date_followup).toUpperCase());

                                txt_time.setText(globalClass.getTimeArabicEnglish(project.data.order.order_influencer_item.get(i).e_time_session));

                                edt_caption.setText(project.data.order.order_influencer_item.get(i).v_caption);
                                int remain_caption = 300 - project.data.order.order_influencer_item.get(i).v_caption.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_char.setText(getResources().getString(R.string.txt_max) + " \n" + remain_caption + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_char.setText(remain_caption + getResources().getString(R.string.txt_max_char));
                                }


                                edt_comment.setText(project.data.order.order_influencer_item.get(i).t_comment);
                                int remain_comment = 300 - project.data.order.order_influencer_item.get(i).t_comment.length();

                                if((getResources().getConfiguration().locale).getLanguage().equalsIgnoreCase("en"))
                                {
                                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + " \n" + remain_comment + " " + getResources().getString(R.string.txt_ch));
                                }
                                else
                                {

                                    txt_charcomment.setText(remain_comment + getResources().getString(R.string.txt_max_char));
                                }

                                // Same grouping rule, with the package-two name field and counter.
                                if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(globalClass.str_packagetwomedianame.trim())) {
                                    ll_header.setVisibility(View.GONE);
                                    ll_divider.setVisibility(View.GONE);
                                    packagetwo_pos++;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + packagetwo_pos);
                                } else {
                                    int count = 0;


                                    for (int j = 0; j < project.data.order.order_influencer_item.size(); j++) {
                                        if (project.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())
                                                && project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(project.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                                            count = count + 1;
                                        }
                                    }
                                    ll_divider.setVisibility(View.VISIBLE);
                                    ll_header.setVisibility(View.VISIBLE);

                                    txt_header.setText(count + " " + project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);


                                    img_icon.setImageResource(R.drawable.packagetwowhite);
                                    packagetwo_pos = 1;
                                    txt_lable.setText(project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + packagetwo_pos);
                                    globalClass.str_packagetwomedianame = project.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                                }
                                ll_packagetwo.addView(view);


                            }
                        }
                    } else {
                        // A body with a non-success code hides the whole scroll area and shows the
                        // no-data view; the fields filled by a success are left as they were.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A response without a body, as Retrofit gives for an unsuccessful HTTP
                    // status, gets a non-cancelable generic error dialog whose button callback
                    // does nothing.
                    final SingleButtonFragment simpleDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String button) {

                        }
                    });
                    simpleDialog.setCancelable(false);
                    simpleDialog.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<InfluencerProjectDetailFirst> call, Throwable t) {
                // Network or conversion failures land here; after the same detached check, the
                // progress dialog is hidden and the same generic error dialog is shown.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity)getActivity()).hideProgressDialog();
                final SingleButtonFragment simpleDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String button) {

                    }
                });
                simpleDialog.setCancelable(false);
                simpleDialog.show(getFragmentManager(), "");
            }
        });

    }

    /**
     * Runs before onCreateView, so the user data copied here is ready when getProjectDetail builds
     * its request. The host must be InfluencerHome_Activity and implement HomeItemInterface, or
     * one of the two casts throws ClassCastException.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        homeItemInterface = (HomeItemInterface) context;
        userinfluencerResponce = ((InfluencerHome_Activity) context).userinfluencerResponce;
    }
}
