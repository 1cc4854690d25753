/*
 * Shows an influencer the details of one confirmed project fetched from the server. It also lets
 * them open the business's social profiles, copy all captions to the clipboard, and add the
 * scheduled posts to the device calendar. onAttach takes the logged-in user from the host
 * activity, onCreateView reads the project id from the arguments, and getProjectDetail then
 * requests the project with that user's token. A successful response is kept in projects and
 * drives the rest: the header texts, the business links, and setDataDatewise, which builds one row
 * per order item into nine containers grouped by media type. The copy-caption button reads those
 * rows back, and the sync button (after the WRITE_CALENDAR permission on Android 6 and up) turns
 * the order items into calendar events with a one-minute alert.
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
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerConfirmProjectDetailFlexible_Fragment extends Fragment implements DatePickerDialog.OnDateSetListener {


    /* ********************************* set layout design *******************************/
    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;
    /**
     * Made visible by ProjectDetail_Call when there is no connection; in that case no request is
     * sent and the rest of the screen stays empty.
     */
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    /* ********************************* global Declration ****************************** */
    GlobalClass globalClass;
    /**
     * Set in onAttach by casting the host activity, so the host must implement HomeItemInterface.
     */
    HomeItemInterface homeItemInterface;
    /**
     * Logged-in user read from the host activity in onAttach. getProjectDetail uses its api_token
     * for the bearer token and its id both as a request parameter and to find this user's own
     * order item in the response.
     */
    User userinfluencerResponce;
    MainData mainData;
    /**
     * Project id copied from the "maindata" argument in onCreateView and sent with the detail
     * request.
     */
    String str_projectId;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.txt_projectname)
    TextView txt_projectname;
    @BindView(R.id.ll_synkdate)
    LinearLayout ll_synkdate;
    @BindView(R.id.txt_businessname)
    TextView txt_businessname;
    @BindView(R.id.txt_location)
    TextView txt_location;
    @BindView(R.id.txt_fromdate)
    TextView txt_fromdate;
    @BindView(R.id.txt_todate)
    TextView txt_todate;
    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.txt_totaltop)
    TextView txt_totaltop;
    @BindView(R.id.txt_description)
    TextView txt_description;

    @BindView(R.id.ll_tweet)
    LinearLayout ll_tweet;
    @BindView(R.id.ll_insta)
    LinearLayout ll_insta;
    @BindView(R.id.ll_snap)
    LinearLayout ll_snap;
    @BindView(R.id.ll_blog)
    LinearLayout ll_blog;
    @BindView(R.id.txt_tweetid)
    TextView txt_tweetid;
    @BindView(R.id.txt_instaid)
    TextView txt_instaid;
    @BindView(R.id.txt_snapid)
    TextView txt_snapid;
    @BindView(R.id.txt_blogid)
    TextView txt_blogid;

    /**
     * Body of the last detail response, null until one arrives or when the body failed to parse.
     * calenderEventbuttonclick, onDateSet and setDataDatewise all read order items from it.
     */
    InfluencerProjectDetailFirst projects;
    /**
     * Running number shown after the title in each container's rows, one counter per container. A
     * row that starts a new title group sets its counter to 1, and each following row with the
     * same title adds one. For example, three consecutive Twitter items titled "Post" are named
     * "Post 1", "Post 2" and "Post 3".
     */
    int pos = 0, insta_pos = 0, snap_pos = 0, youtube_pos = 0, blog_pos = 0, eventcover_pos = 0, eventhost_pos = 0, packageone_pos = 0, packagetwo_pos = 0;
    /**
     * Position in projects' order item list that onDateSet writes the picked date into.
     */
    int index;
    /**
     * One entry per order item, holding its from date and order id, rebuilt in item order on every
     * setDataDatewise call.
     */
    ArrayList<MainData> array_orderapprove = new ArrayList<>();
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
    /**
     * Profile URLs of the business, filled from the response. Each stays empty until a matching
     * media entry is found, and the click handlers do nothing while the URL is blank.
     */
    String str_twinturl = "", str_instaurl = "", str_snapurl = "", str_website = "";
    /**
     * Set from the project name at the start of each sync, then quoted at the end of every
     * calendar event title.
     */
    String str_projectname = "";
    /**
     * Captions gathered on each copy click; a fresh list is created every time, so earlier clicks
     * leave nothing behind.
     */
    List<MainData> list_main;
    @BindView(R.id.ll_copycaption)
    LinearLayout ll_copycaption;
    @BindView(R.id.ll_eventcover)
    LinearLayout ll_eventcover;
    @BindView(R.id.ll_eventhost)
    LinearLayout ll_eventhost;
    @BindView(R.id.ll_packageone)
    LinearLayout ll_packageone;
    @BindView(R.id.ll_packagetwo)
    LinearLayout ll_packagetwo;
    /**
     * One key per order item, in the form "title&&&&start time&&&&type", rebuilt on each sync and
     * counted for duplicates before events are written.
     */
    List<String> list_calender;

    /**
     * Scratch holder used while building each key in calenderEventbuttonclick.
     */
    CalenderArray calender;

    /**
     * Every SimpleDateFormat here uses this English locale, so parsing and formatting always see
     * ASCII digits and English month names. The device's resource language only chooses which
     * pattern is used, not how it is rendered.
     */
    Locale locale = new Locale("en");

    /**
     * The framework recreates fragments through this public no-argument constructor, so all input
     * must come through the arguments Bundle, not constructor parameters.
     */
    public InfluencerConfirmProjectDetailFlexible_Fragment() {
        // Required empty public constructor
        list_calender = new ArrayList<>();
        locale = new Locale("en");
    }

    /**
     * Builds the screen, then starts loading. The request is asynchronous, so the click listeners
     * wired afterwards are in place before any response is handled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_influencerconfirmprojectdetailflexible, container, false);
        ButterKnife.bind(this, view);
        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Do something for lollipop and above versions
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        // The application object must be a GlobalClass; it supplies the connectivity check, the
        // token prefix, the success code, formatting helpers and the shared grouping fields used
        // by setDataDatewise.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The caller passes a Serializable MainData under "maindata"; only its projectid is
            // used here, and setDataDatewise later reuses the mainData field for its own entries.
            mainData = (MainData) bundle.getSerializable("maindata");
            str_projectId = mainData.projectid;
        }
        ProjectDetail_Call();
        clicEvent();
        return view;
    }


    /* **************************************************************************************
     *                              Start Internet connection check
     * *************************************************************************************/

    public void ProjectDetail_Call() {
        // When offline, the no-internet layout is shown and projects stays null, so the sync
        // button does nothing until a later load succeeds.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            getProjectDetail();
        }
    }

    /* **************************************************************************************
     *                              End Internet connection check
     * **************************************************************************************/


    private void addReminderInCalendar(String str_date, int count) {
        // The regex "\\&&&&" matches the literal four-ampersand separator put into each key by
        // calenderEventbuttonclick. Index 0 is the media title, index 1 the start time as
        // "yyyy-MM-dd HH:mm:ss" in UTC, and index 2 the item type.
        String strdateSplite[] = str_date.split("\\&&&&");
        Log.e("strdateSplite", "strdateSplite " + strdateSplite[1]);

        // If parsing fails, the exception is logged and no event is added.
        long startMillis = 0;
        try {
            // The server time is read as UTC. It is formatted in the device zone and then parsed
            // back in the device zone by localFormat, so the result is the same instant in epoch
            // milliseconds. The "en" locale keeps the digits ASCII, which both patterns need.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String inputText = strdateSplite[1];
            Date date = inputFormat.parse(inputText);
            inputFormat.setTimeZone(TimeZone.getDefault());
            String outputText = inputFormat.format(date);
            Log.e("formattedDate", "formattedDate " + outputText);
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
            Date localDate = localFormat.parse(outputText);
            // Dividing by 1000 and multiplying back drops any sub-second part. This pattern has no
            // milliseconds, so the value equals localDate.getTime().
            String secondsText = Long.toString(localDate.getTime() / 1000);
            startMillis = Long.parseLong(secondsText);
            startMillis = startMillis * 1000;
            Log.e("date1", "date1 " + startMillis);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }


        String calendarUriBase = getCalendarUriBase(true);
        Uri calendars = Uri.parse(calendarUriBase + "events");

        ContentResolver contentResolver = getActivity().getContentResolver();
        TimeZone timeZone = TimeZone.getDefault();

        ContentValues values = new ContentValues();
        // Every event is written into the calendar whose row id is 1; the code does not look up
        // which calendars exist on the device.
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        // The title reads "count type title for "project"". For example, a count of 3, type
        // "Twitter", title "Post" and project "Launch" give: 3 Twitter Post for "Launch".
        values.put(CalendarContract.Events.TITLE, count + " " + strdateSplite[2] + " " + strdateSplite[0] + " for " + "\"" + str_projectname + "\"");
        values.put(CalendarContract.Events.DTSTART, startMillis);
        // DURATION uses the RFC 5545 form, so "PT1H" makes each event last one hour from DTSTART.
        values.put(CalendarContract.Events.DURATION, "PT1H");
        // The calendar provider requires a time zone for an event. The device zone matches the
        // zone in which startMillis was computed.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());

        // get the event ID that is the last element in the Uri
        Uri uri = contentResolver.insert(calendars, values);
        // A null result means the provider refused the event, so no reminder is added for this key
        // and the method returns quietly.
        if (uri == null) {
            return;
        }

        String reminderUriBase = getCalendarUriBase(true);
        Uri REMINDERS_URI = Uri.parse(reminderUriBase + "reminders");
        values = new ContentValues();
        // The inserted event's URI ends with its numeric id (for example ".../events/42" gives
        // 42), which the reminder row needs to link to the event.
        values.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // METHOD_ALERT with MINUTES 1 makes the calendar alert one minute before the event's
        // start.
        values.put(CalendarContract.Reminders.MINUTES, 1);

        contentResolver.insert(REMINDERS_URI, values);

    }

    /**
     * Returns the calendar content URI base as a string. With eventUri true it is the provider
     * root, to which callers append "events" or "reminders"; with false it is the calendars table.
     */
    private String getCalendarUriBase(boolean eventUri) {
        Uri calendarURI = null;
        try {
            // ECLAIR_MR1 is API level 7; devices at or below it used the "calendar" authority
            // instead of "com.android.calendar".
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
                calendarURI = (eventUri) ? Uri.parse("content://calendar/") : Uri.parse("content://calendar/calendars");
            } else {
                calendarURI = (eventUri) ? Uri.parse("content://com.android.calendar/") : Uri
                        .parse("content://com.android.calendar/calendars");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendarURI.toString();
    }


    /**
     * This needs projects to be loaded, because it reads every order item's title, start time and
     * type. It does nothing until projects is loaded. Otherwise it inserts one calendar event per
     * distinct key and then shows the success dialog.
     */
    public void calenderEventbuttonclick() {
        if (projects == null) {
            return;
        }

        // The name is captured here because addReminderInCalendar reads the field rather than
        // taking it as a parameter.
        str_projectname = projects.data.v_name;
        list_calender.clear();
        // Walks every order item in the response without filtering by influencer id, unlike the
        // date lookup in getProjectDetail, so each item in the order becomes part of a key.
        for (int i = 0; i < projects.data.order.order_influencer_item.size(); i++) {
            calender = new CalenderArray();
            calender.str_name = projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
            calender.str_startdate = projects.data.order.order_influencer_item.get(i).d_start_time;
            Log.e("calender", "calender " + calender.str_name + " calender.str_startdate " + calender.str_startdate);
            list_calender.add(calender.str_name + "&&&&" + calender.str_startdate + "&&&&" + projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type);
        }
        // Counts identical keys: two items with the same title, start time and type become one key
        // with count 2. They produce a single event whose title starts with "2" instead of two
        // separate events.
        Map dupesMap = new HashMap();
        for (String str : list_calender) {
            if (dupesMap.containsKey(str)) {
                dupesMap.put(str, (int) dupesMap.get(str) + 1);
            } else {
                dupesMap.put(str, 1);
            }
        }
        // HashMap iteration order is unspecified, so events are inserted in no particular order
        // relative to the item list; each distinct key still gets exactly one insert attempt.
        for (Iterator iterator = dupesMap.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            int count = (int) dupesMap.get(key);
            addReminderInCalendar(key, count);
            Log.e("count", "key " + key + " Value " + count);
        }

        // The success dialog is shown after the loop whatever happened to individual inserts. A
        // key whose time fails to parse, or an insert that returns null, is skipped silently.
        SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.successfullysynkdate), new DialogInterfaces() {
            @Override
            public void dialoginterface(String message) {

            }
        });
        dialog.setCancelable(false);
        dialog.show(getFragmentManager(), "");
    }


    /**
     * Handles the answer to the WRITE_CALENDAR request made by the sync button. Request code 11
     * ties the two together, and other codes are ignored.
     */
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            case 11:

                // Only one permission is requested, so the first result decides. An empty result
                // array, which the framework can deliver when the request is interrupted, counts
                // as denied.
                final boolean isPermissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

                if (isPermissionGranted) {

                    calenderEventbuttonclick();

                } else {

                    // Permission is denied by the user
                    boolean showRationale = true;
                    // If the system will no longer show a rationale for a denied permission, the
                    // user has chosen not to be asked again. In that case only the settings screen
                    // can grant it, so the dialog below points there; otherwise nothing is shown
                    // and the user can tap sync again.
                    for (int x = 0; x < grantResults.length; x++)
                        if (!shouldShowRequestPermissionRationale(permissions[x]))
                            showRationale = false;

                    if (!showRationale) {

                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
                        alertBuilder.setCancelable(true);
                        alertBuilder.setMessage(getString(R.string.write_calender_permission_denied_message));
                        alertBuilder.setPositiveButton(getString(R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Opens this app's own details page in system settings,
                                        // identified by a "package:" URI built from the app's
                                        // package name.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package",
                                                getActivity().getPackageName(), null);
                                        intent.setData(uri);
                                        // Request code 100 is passed along with the settings
                                        // intent; the calendar sync is not retried automatically
                                        // when the user returns.
                                        startActivityForResult(intent, 100);
                                    }
                                });
                        AlertDialog alert = alertBuilder.create();

                        alert.show();
                    }
                }
                break;
        }
    }

    /**
     * Wires every click handler on the bound views; it must run after ButterKnife.bind, as
     * onCreateView ensures.
     */
    public void clicEvent() {

        // An empty listener still makes the root layout clickable, so taps on blank areas are
        // consumed here instead of reaching views behind this fragment.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Calendar sync: on Android 6 and up the runtime WRITE_CALENDAR permission is checked
        // first, and onRequestPermissionsResult continues the flow after a request.
        ll_synkdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(
                                new String[]{Manifest.permission.WRITE_CALENDAR},
                                11);
                    } else {
                        calenderEventbuttonclick();
                    }
                } else {
                    // Below Android 6 the permission is granted at install time, so the events are
                    // written directly.
                    calenderEventbuttonclick();
                }
            }
        });

        // The Twitter, Instagram and Snapchat labels open the stored profile URL with ACTION_VIEW,
        // and only when the URL from the response is not blank.
        txt_tweetid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // For the website link alone, an ActivityNotFoundException is caught, so a URL
                // that no installed app can open is ignored instead of ending the activity.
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

        ll_copycaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Non-blank captions are collected from the rows built by setDataDatewise, in this
                // order: Twitter, Instagram, Snapchat, YouTube, website, event coverage, event
                // hosting, package one and package two. Each child must contain edt_caption and
                // txt_name.
                list_main = new ArrayList<>();
                for (int i = 0; i < ll_twitter.getChildCount(); i++) {
                    MainData mainData = new MainData();
                    View singlechiled = ll_twitter.getChildAt(i);
                    EditText edt_caption = (EditText) singlechiled.findViewById(R.id.edt_caption);
                    TextView txt_name = singlechiled.findViewById(R.id.txt_name);
                    if (edt_caption.getText().toString().trim().length() != 0) {
                        mainData.str_clipboard = edt_caption.getText().toString();
                        mainData.str_cliptitle = txt_name.getText().toString();
                        list_main.add(mainData);
                    }
                }
                for (int i = 0; i < ll_instagram.getChildCount(); i++) {
                    MainData mainData = new MainData();
                    View singlechiled = ll_instagram.getChildAt(i);
                    EditText edt_caption = (EditText) singlechiled.findViewById(R.id.edt_caption);
                    TextView txt_name = singlechiled.findViewById(R.id.txt_name);
                    if (edt_caption.getText().toString().trim().length() != 0) {
                        mainData.str_clipboard = edt_caption.getText().toString();
                        mainData.str_cliptitle = txt_name.getText().toString();
                        list_main.add(mainData);
                    }
                }
                for (int i = 0; i < ll_snapchat.getChildCount(); i++) {
                    MainData mainData = new MainData();
                    View singlechiled = ll_snapchat.getChildAt(i);
                    EditText edt_caption = (EditText) singlechiled.findViewById(R.id.edt_caption);
                    TextView txt_name = singlechiled.findViewById(R.id.txt_name);
                    if (edt_caption.getText().toString().trim().length() != 0) {
                        mainData.str_clipboard = edt_caption.getText().toString();
                        mainData.str_cliptitle = txt_name.getText().toString();
                        list_main.add(mainData);
                    }
                }
                for (int i = 0; i < ll_youtube.getChildCount(); i++) {
                    MainData mainData = new MainData();
                    View singlechiled = ll_youtube.getChildAt(i);
                    EditText edt_caption = (EditText) singlechiled.findViewById(R.id.edt_caption);
                    TextView txt_name = singlechiled.findViewById(R.id.txt_name);
                    if (edt_caption.getText().toString().trim().length() != 0) {
                        mainData.str_clipboard = edt_caption.getText().toString();
                        mainData.str_cliptitle = txt_name.getText().toString();
                        list_main.add(mainData);
                    }
                }
                for (int i = 0; i < ll_website.getChildCount(); i++) {
                    MainData mainData = new MainData();
                    View singlechiled = ll_website.getChildAt(i);
                    EditText edt_caption = (EditText) singlechiled.findViewById(R.id.edt_caption);
                    TextView txt_name = singlechiled.findViewById(R.id.txt_name);
                    if (edt_caption.getText().toString().trim().length() != 0) {
                        mainData.str_clipboard = edt_caption.getText().toString();
                        mainData.str_cliptitle = txt_name.getText().toString();
                        list_main.add(mainData);
                    }
                }
                for (int i = 0; i < ll_eventcover.getChildCount(); i++) {
                    MainData mainData = new MainData();
                    View singlechiled = ll_eventcover.getChildAt(i);
                    EditText edt_caption = (EditText) singlechiled.findViewById(R.id.edt_caption);
                    TextView txt_name = singlechiled.findViewById(R.id.txt_name);
                    if (edt_caption.getText().toString().trim().length() != 0) {
                        mainData.str_clipboard = edt_caption.getText().toString();
                        mainData.str_cliptitle = txt_name.getText().toString();
                        list_main.add(mainData);
                    }
                }
                for (LinearLayout container : new LinearLayout[]{ll_eventhost, ll_packageone, ll_packagetwo}) {
                for (int i = 0; i < container.getChildCount(); i++) {
                    MainData mainData = new MainData();
                    View singlechiled = container.getChildAt(i);
                    EditText edt_caption = (EditText) singlechiled.findViewById(R.id.edt_caption);
                    TextView txt_name = singlechiled.findViewById(R.id.txt_name);
                    if (edt_caption.getText().toString().trim().length() != 0) {
                        mainData.str_clipboard = edt_caption.getText().toString();
                        mainData.str_cliptitle = txt_name.getText().toString();
                        list_main.add(mainData);
                    }
                }
                }

                // Each caption becomes one line: the first word of its row name, a space, then the
                // caption. For example, a row named "Post 2" with caption "Hello" gives "Post
                // Hello", and every line, including the last, ends with a newline.
                StringBuilder finalStr = new StringBuilder();
                for (int i = 0; i < list_main.size(); i++) {
                    // The row name is the title plus the running number from setDataDatewise;
                    // splitting on a space keeps only the first word, so a multi-word title is
                    // shortened to that word.
                    String title = list_main.get(i).str_cliptitle.split(" ")[0];
                    finalStr.append(title + " " + list_main.get(i).str_clipboard);
                    finalStr.append("\n");
                }

                // setPrimaryClip replaces whatever was on the clipboard. If no row has a non-blank
                // caption, an empty string is copied and the toast still appears.
                ClipData clipdata = ClipData.newPlainText("text", finalStr.toString());
                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(clipdata);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.copycaptions), Toast.LENGTH_LONG).show();
            }
        });

    }


    /* **************************************************************************************
     *                              Start Check Api calling
     * *************************************************************************************/


    public void getProjectDetail() {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        // The header value is GlobalClass's bearer prefix followed by the user's api_token. The
        // user id and project id select which project is returned for this influencer.
        String token = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Call<InfluencerProjectDetailFirst> projectdetailfirstcall = ServiceGenerator.createService(Webservicecall.class, token).getProjectDetailinfluencer(userinfluencerResponce.data.user_details.id, str_projectId);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks back on the main thread, so they may touch views directly.
        projectdetailfirstcall.enqueue(new Callback<InfluencerProjectDetailFirst>() {
            @Override
            public void onResponse(Call<InfluencerProjectDetailFirst> call, Response<InfluencerProjectDetailFirst> response) {
                // If the fragment has been detached before the response arrives, nothing is
                // touched. In that case the progress dialog is not hidden here either.
                if (getActivity() == null) return;
                // projects takes whatever body was parsed before the success code is checked, so a
                // non-success body is still stored.
                projects = response.body();
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                if (projects != null) {
                    // With a non-success code the progress dialog is hidden, but no fields are
                    // filled and no error dialog is shown.
                    if (projects.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // The same influencer share is shown twice, at the top and in the summary,
                        // after GlobalClass inserts thousands separators, with " KD" appended.
                        txt_total.setText((globalClass.addCommaInAmount(projects.data.order.order_influencer.f_influencer_part)) + " KD");
                        txt_totaltop.setText((globalClass.addCommaInAmount(projects.data.order.order_influencer.f_influencer_part)) + " KD");
                        txt_projectname.setText(projects.data.v_name);
                        txt_businessname.setText(projects.data.business_details.v_company_name);
                        txt_location.setText(projects.data.v_location);
                        txt_description.setText(projects.data.t_description);
                        // The from and to dates shown come from this user's first order item; the
                        // order also holds the other influencers' items.
                        int own = 0;
                        // Stops at the first item whose influencer id (trimmed, case-insensitive)
                        // equals the logged-in user's id. The response must contain at least one
                        // such item. For example, if items 0 and 1 belong to others and item 2 is
                        // this user's, the dates come from item 2.
                        while (!projects.data.order.order_influencer_item.get(own).order_influencer_item_master.i_influencer_id.trim().equalsIgnoreCase(userinfluencerResponce.data.user_details.id)) {
                            own++;
                        }
                        txt_fromdate.setText(getDateformate(projects.data.order.order_influencer_item.get(own).d_from_date));
                        txt_todate.setText(getDateformate(projects.data.order.order_influencer_item.get(own).d_to_date));
                        // For each of Twitter, Instagram and Snapchat, an entry counts only if its
                        // user name is not blank. When several entries share a type, the last one
                        // in the list wins for both the label and the stored URL.
                        for (int i = 0; i < projects.data.business_details.internet_media.size(); i++) {
                            if (projects.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Twitter") && projects.data.business_details.internet_media.get(i).v_internet_media_user_name.trim().length() != 0) {
                                ll_tweet.setVisibility(View.VISIBLE);
                                txt_tweetid.setText("@" + projects.data.business_details.internet_media.get(i).v_internet_media_user_name);
                                str_twinturl = projects.data.business_details.internet_media.get(i).v_url;
                            }
                            if (projects.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Instagram") && projects.data.business_details.internet_media.get(i).v_internet_media_user_name.trim().length() != 0) {
                                ll_insta.setVisibility(View.VISIBLE);
                                txt_instaid.setText("@" + projects.data.business_details.internet_media.get(i).v_internet_media_user_name);
                                str_instaurl = projects.data.business_details.internet_media.get(i).v_url;
                            }
                            if (projects.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Snapchat") && projects.data.business_details.internet_media.get(i).v_internet_media_user_name.trim().length() != 0) {
                                ll_snap.setVisibility(View.VISIBLE);
                                txt_snapid.setText("@" + projects.data.business_details.internet_media.get(i).v_internet_media_user_name);
                                str_snapurl = projects.data.business_details.internet_media.get(i).v_url;
                            }
                            // A website entry is accepted on a non-blank URL rather than a user
                            // name, and the URL itself is shown as the label.
                            if (projects.data.business_details.internet_media.get(i).e_internet_media_type.trim().equalsIgnoreCase("Website") && projects.data.business_details.internet_media.get(i).v_url.trim().length() != 0) {
                                ll_blog.setVisibility(View.VISIBLE);
                                txt_blogid.setText(projects.data.business_details.internet_media.get(i).v_url);
                                str_website = projects.data.business_details.internet_media.get(i).v_url;
                            }
                        }
                        // The item rows are built only after the header fields are filled, and
                        // only for a success code.
                        setDataDatewise(projects);
                    }
                } else {
                    // A missing or unparsable body gets the generic error dialog; it is
                    // non-cancelable, so the user must tap its button.
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String message) {
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<InfluencerProjectDetailFirst> call, Throwable t) {
                // Network or conversion failures hide the progress dialog and show the same error
                // dialog as a null body, unless the fragment is already detached.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String message) {
                    }
                });
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "");
            }
        });

    }

    /* **************************************************************************************
     *                              END Check Api calling
     * *************************************************************************************/

    public void setDataDatewise(InfluencerProjectDetailFirst projects) {
        // Clears every container and resets every grouping state before rebuilding, so calling
        // this again, as onDateSet does, replaces the rows instead of appending to them.
        array_orderapprove.clear();
        ll_twitter.removeAllViews();
        pos = 0;
        // Each container's grouping state is split between a local counter and a title field in
        // the shared GlobalClass. An empty title means the next row of that type always starts a
        // new group.
        globalClass.str_medianame = "";

        ll_instagram.removeAllViews();
        insta_pos = 0;
        globalClass.str_instamedianame = "";

        ll_snapchat.removeAllViews();
        snap_pos = 0;
        globalClass.str_snapmedianame = "";

        ll_youtube.removeAllViews();
        youtube_pos = 0;
        globalClass.str_youtubemedianame = "";

        ll_website.removeAllViews();
        blog_pos = 0;
        globalClass.str_websitemedianame = "";

        ll_eventcover.removeAllViews();
        eventcover_pos = 0;
        globalClass.str_eventcovermedianame = "";

        ll_eventhost.removeAllViews();
        eventhost_pos = 0;
        globalClass.str_eventhostmedianame = "";

        ll_packageone.removeAllViews();
        packageone_pos = 0;
        globalClass.str_packageonemedianame = "";

        ll_packagetwo.removeAllViews();
        packagetwo_pos = 0;
        globalClass.str_packagetwomedianame = "";

        // Each order item is inflated with a null parent, so the row's root layout parameters are
        // not applied until addView places it in its container.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // An item whose type matches none of the nine checks is still inflated and recorded in
        // array_orderapprove, but its row is not added anywhere.
        for (int i = 0; i < projects.data.order.order_influencer_item.size(); i++) {
            View singlechiled = inflater.inflate(R.layout.raw_influencercompleteprojectflexibledetail, null);
            TextView txt_name = (TextView) singlechiled.findViewById(R.id.txt_name);
            TextView txt_count = (TextView) singlechiled.findViewById(R.id.txt_count);
            ImageView img_icon = (ImageView) singlechiled.findViewById(R.id.img_icon);
            LinearLayout ll_time = (LinearLayout) singlechiled.findViewById(R.id.ll_time);
            TextView txt_time = (TextView) singlechiled.findViewById(R.id.txt_time);
            LinearLayout ll_count = (LinearLayout) singlechiled.findViewById(R.id.ll_count);
            LinearLayout ll_divider = (LinearLayout) singlechiled.findViewById(R.id.ll_divider);
            EditText edt_caption = (EditText) singlechiled.findViewById(R.id.edt_caption);
            EditText edt_comment = (EditText) singlechiled.findViewById(R.id.edt_comment);
            TextView txt_char = (TextView) singlechiled.findViewById(R.id.txt_char);
            TextView txt_charcomment = (TextView) singlechiled.findViewById(R.id.txt_charcomment);
            // This reuses the fragment's mainData field. After the loop it holds the last item's
            // entry, not the argument object; str_projectId was already copied out in
            // onCreateView.
            mainData = new MainData();
            mainData.str_influencerdate = projects.data.order.order_influencer_item.get(i).d_from_date;
            mainData.str_orderid = projects.data.order.order_influencer_item.get(i).id;
            array_orderapprove.add(mainData);

            // Twitter rows fill time, caption and comment, then decide whether the row starts a
            // title group. The same steps repeat for each other type with its own container,
            // counter and GlobalClass title field.
            if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {
                txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(i).e_time_session));
                edt_caption.setText(projects.data.order.order_influencer_item.get(i).v_caption);
                // Remaining characters are counted against 300: a 120-character caption shows 180.
                // A caption longer than 300 gives a negative number, and the count is only set
                // here, not updated while typing.
                int countchar = 300 - projects.data.order.order_influencer_item.get(i).v_caption.length();
                // In English the counter is split over two lines as "max", newline, then "N ch";
                // in other languages the number comes first and the localized suffix follows.
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max) + "\n" + countchar + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_char.setText(countchar + (getResources().getString(R.string.txt_max_char)));
                }
                edt_comment.setText(projects.data.order.order_influencer_item.get(i).t_comment);
                int countcharcomment = 300 - projects.data.order.order_influencer_item.get(i).t_comment.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + " \n" + countcharcomment + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_charcomment.setText(countcharcomment + (getResources().getString(R.string.txt_max_char)));
                }
                // A row continues the current group only if its title equals the last group title
                // for this type. Items A, A, B give a header "2 As" on "A 1", then a plain "A 2",
                // then header "1 B". Items A, B, A give "A 1" with header "2 As", "B 1", then
                // another "2 As" header on "A 1".
                if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                        globalClass.str_medianame.trim())) {
                    ll_count.setVisibility(View.GONE);
                    ll_divider.setVisibility(View.GONE);
                    pos = pos + 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                } else {
                    int datecount = 0;
                    // The header count scans the whole list for items with the same type and
                    // title, wherever they are, so it counts all of them even if they are not
                    // adjacent.
                    for (int j = 0; j < projects.data.order.order_influencer_item.size(); j++) {
                        if ((projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())) &&
                                projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                                        projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                            datecount++;
                        }
                    }
                    ll_divider.setVisibility(View.VISIBLE);
                    ll_count.setVisibility(View.VISIBLE);
                    // Twitter, Instagram, Snapchat, YouTube and blog headers add an "s" when the
                    // count is above 1. The event and package types below always use the bare
                    // title.
                    if (datecount == 1) {
                        txt_count.setText(datecount + " " + projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    } else {
                        txt_count.setText(datecount + " " + projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                    }
                    img_icon.setImageResource(R.drawable.icon_twitter);
                    pos = 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                    // Storing the title makes the next row with the same title skip its header and
                    // continue the numbering.
                    globalClass.str_medianame = projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                }
                ll_twitter.addView(singlechiled);
            }
            // Instagram follows the same steps as Twitter, with insta_pos, the Instagram container
            // and GlobalClass's Instagram title field.
            if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram")) {
                txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(i).e_time_session));
                edt_caption.setText(projects.data.order.order_influencer_item.get(i).v_caption);
                int countchar = 300 - projects.data.order.order_influencer_item.get(i).v_caption.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max) + "\n" + countchar + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_char.setText(countchar + (getResources().getString(R.string.txt_max_char)));
                }
                edt_comment.setText(projects.data.order.order_influencer_item.get(i).t_comment);
                int countcharcomment = 300 - projects.data.order.order_influencer_item.get(i).t_comment.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + "\n" + countcharcomment + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_charcomment.setText(countcharcomment + (getResources().getString(R.string.txt_max_char)));
                }
                if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                        globalClass.str_instamedianame.trim())) {
                    ll_count.setVisibility(View.GONE);
                    ll_divider.setVisibility(View.GONE);
                    insta_pos = insta_pos + 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + insta_pos);
                } else {
                    int datecount = 0;
                    for (int j = 0; j < projects.data.order.order_influencer_item.size(); j++) {
                        if ((projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())) &&
                                projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                                        projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                            datecount++;
                        }
                    }
                    ll_count.setVisibility(View.VISIBLE);
                    ll_divider.setVisibility(View.VISIBLE);
                    if (datecount == 1) {
                        txt_count.setText(datecount + " " + projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    } else {
                        txt_count.setText(datecount + " " + projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                    }
                    img_icon.setImageResource(R.drawable.icon_instagram);
                    insta_pos = 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + insta_pos);
                    globalClass.str_instamedianame = projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                }
                ll_instagram.addView(singlechiled);
            }
            // Snapchat follows the same steps with snap_pos and the Snapchat container.
            if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat")) {
                txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(i).e_time_session));
                edt_caption.setText(projects.data.order.order_influencer_item.get(i).v_caption);
                int countchar = 300 - projects.data.order.order_influencer_item.get(i).v_caption.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max) + "\n" + countchar + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_char.setText(countchar + (getResources().getString(R.string.txt_max_char)));
                }
                edt_comment.setText(projects.data.order.order_influencer_item.get(i).t_comment);
                int countcharcomment = 300 - projects.data.order.order_influencer_item.get(i).t_comment.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + "\n" + countcharcomment + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_charcomment.setText(countcharcomment + (getResources().getString(R.string.txt_max_char)));
                }
                if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                        globalClass.str_snapmedianame.trim())) {
                    ll_count.setVisibility(View.GONE);
                    ll_divider.setVisibility(View.GONE);
                    snap_pos = snap_pos + 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + snap_pos);
                } else {
                    int datecount = 0;
                    for (int j = 0; j < projects.data.order.order_influencer_item.size(); j++) {
                        if ((projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())) &&
                                projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                                        projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                            datecount++;
                        }
                    }
                    ll_divider.setVisibility(View.VISIBLE);
                    ll_count.setVisibility(View.VISIBLE);
                    if (datecount == 1) {
                        txt_count.setText(datecount + " " + projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    } else {
                        txt_count.setText(datecount + " " + projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                    }
                    img_icon.setImageResource(R.drawable.icon_instagram);
                    snap_pos = 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + snap_pos);
                    globalClass.str_snapmedianame = projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                }
                ll_snapchat.addView(singlechiled);
            }
            // YouTube items are recognized by the type text "Youtube", compared case-insensitively
            // after trimming.
            if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube")) {
                txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(i).e_time_session));
                edt_caption.setText(projects.data.order.order_influencer_item.get(i).v_caption);
                int countchar = 300 - projects.data.order.order_influencer_item.get(i).v_caption.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max) + "\n" + countchar + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_char.setText(countchar + (getResources().getString(R.string.txt_max_char)));
                }
                edt_comment.setText(projects.data.order.order_influencer_item.get(i).t_comment);
                int countcharcomment = 300 - projects.data.order.order_influencer_item.get(i).t_comment.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + "\n" + countcharcomment + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_charcomment.setText(countcharcomment + (getResources().getString(R.string.txt_max_char)));
                }
                if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                        globalClass.str_youtubemedianame.trim())) {
                    ll_count.setVisibility(View.GONE);
                    ll_divider.setVisibility(View.GONE);
                    youtube_pos = youtube_pos + 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + youtube_pos);
                } else {
                    int datecount = 0;
                    for (int j = 0; j < projects.data.order.order_influencer_item.size(); j++) {
                        if ((projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())) &&
                                projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                                        projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                            datecount++;
                        }
                    }
                    ll_divider.setVisibility(View.VISIBLE);
                    ll_count.setVisibility(View.VISIBLE);
                    if (datecount == 1) {
                        txt_count.setText(datecount + " " + projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    } else {
                        txt_count.setText(datecount + " " + projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                    }
                    img_icon.setImageResource(R.drawable.icon_youtub);
                    youtube_pos = 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + youtube_pos);
                    globalClass.str_youtubemedianame = projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                }
                ll_youtube.addView(singlechiled);
            }
            // Items of type "Blog" go into the website container and use the website title field
            // in GlobalClass.
            if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog")) {
                edt_caption.setText(projects.data.order.order_influencer_item.get(i).v_caption);
                int countchar = 300 - projects.data.order.order_influencer_item.get(i).v_caption.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max) + " \n" + countchar + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_char.setText(countchar + (getResources().getString(R.string.txt_max_char)));
                }
                edt_comment.setText(projects.data.order.order_influencer_item.get(i).t_comment);
                int countcharcomment = 300 - projects.data.order.order_influencer_item.get(i).t_comment.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + " \n" + countcharcomment + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_charcomment.setText(countcharcomment + (getResources().getString(R.string.txt_max_char)));
                }
                txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(i).e_time_session));
                if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                        globalClass.str_websitemedianame.trim())) {
                    ll_count.setVisibility(View.GONE);
                    ll_divider.setVisibility(View.GONE);
                    blog_pos = blog_pos + 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + blog_pos);
                } else {
                    int datecount = 0;
                    for (int j = 0; j < projects.data.order.order_influencer_item.size(); j++) {
                        if ((projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())) &&
                                projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                                        projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                            datecount++;
                        }
                    }
                    ll_divider.setVisibility(View.VISIBLE);
                    ll_count.setVisibility(View.VISIBLE);
                    if (datecount == 1) {
                        txt_count.setText(datecount + " " + projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    } else {
                        txt_count.setText(datecount + " " + projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                    }
                    img_icon.setImageResource(R.drawable.icon_wight_blog);
                    blog_pos = 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + blog_pos);
                    globalClass.str_websitemedianame = projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                }
                ll_website.addView(singlechiled);
            }
            // Event coverage stores its group title trimmed, while the comparison above trims both
            // sides, so the result is the same either way.
            if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage")) {
                edt_caption.setText(projects.data.order.order_influencer_item.get(i).v_caption);
                int countchar = 300 - projects.data.order.order_influencer_item.get(i).v_caption.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max) + " \n" + countchar + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_char.setText(countchar + (getResources().getString(R.string.txt_max_char)));
                }
                edt_comment.setText(projects.data.order.order_influencer_item.get(i).t_comment);
                int countcharcomment = 300 - projects.data.order.order_influencer_item.get(i).t_comment.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + " \n" + countcharcomment + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_charcomment.setText(countcharcomment + (getResources().getString(R.string.txt_max_char)));
                }
                txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(i).e_time_session));
                if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                        globalClass.str_eventcovermedianame.trim())) {
                    ll_count.setVisibility(View.GONE);
                    ll_divider.setVisibility(View.GONE);
                    eventcover_pos = eventcover_pos + 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + eventcover_pos);
                } else {
                    int datecount = 0;
                    for (int j = 0; j < projects.data.order.order_influencer_item.size(); j++) {
                        if ((projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())) &&
                                projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                                        projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                            datecount++;
                        }
                    }
                    ll_divider.setVisibility(View.VISIBLE);
                    ll_count.setVisibility(View.VISIBLE);
                    txt_count.setText(datecount + " " + projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    img_icon.setImageResource(R.drawable.icon_wight_event_coverage);
                    eventcover_pos = 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + eventcover_pos);
                    globalClass.str_eventcovermedianame = projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim();
                }
                ll_eventcover.addView(singlechiled);
            }
            // Event hosting follows the coverage steps with eventhost_pos and the event hosting
            // container.
            if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting")) {
                edt_caption.setText(projects.data.order.order_influencer_item.get(i).v_caption);
                int countchar = 300 - projects.data.order.order_influencer_item.get(i).v_caption.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max) + " \n" + countchar + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_char.setText(countchar + (getResources().getString(R.string.txt_max_char)));
                }
                edt_comment.setText(projects.data.order.order_influencer_item.get(i).t_comment);
                int countcharcomment = 300 - projects.data.order.order_influencer_item.get(i).t_comment.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + " \n" + countcharcomment + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_charcomment.setText(countcharcomment + (getResources().getString(R.string.txt_max_char)));
                }
                txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(i).e_time_session));
                if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                        globalClass.str_eventhostmedianame.trim())) {
                    ll_count.setVisibility(View.GONE);
                    ll_divider.setVisibility(View.GONE);
                    eventhost_pos = eventhost_pos + 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + eventhost_pos);
                } else {
                    int datecount = 0;
                    for (int j = 0; j < projects.data.order.order_influencer_item.size(); j++) {
                        if ((projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())) &&
                                projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                                        projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                            datecount++;
                        }
                    }
                    ll_divider.setVisibility(View.VISIBLE);
                    ll_count.setVisibility(View.VISIBLE);
                    txt_count.setText(datecount + " " + projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    img_icon.setImageResource(R.drawable.icon_wight_event_hosting);
                    eventhost_pos = 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + eventhost_pos);
                    globalClass.str_eventhostmedianame = projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim();
                }
                ll_eventhost.addView(singlechiled);
            }
            // Package types are matched against the Package1 string resource, so the match depends
            // on that resource's text in the current language matching the server's type value.
            if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                edt_caption.setText(projects.data.order.order_influencer_item.get(i).v_caption);
                int countchar = 300 - projects.data.order.order_influencer_item.get(i).v_caption.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max) + " \n" + countchar + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_char.setText(countchar + (getResources().getString(R.string.txt_max_char)));
                }
                edt_comment.setText(projects.data.order.order_influencer_item.get(i).t_comment);
                int countcharcomment = 300 - projects.data.order.order_influencer_item.get(i).t_comment.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + " \n" + countcharcomment + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_charcomment.setText(countcharcomment + (getResources().getString(R.string.txt_max_char)));
                }
                txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(i).e_time_session));
                if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                        globalClass.str_packageonemedianame.trim())) {
                    ll_count.setVisibility(View.GONE);
                    ll_divider.setVisibility(View.GONE);
                    packageone_pos = packageone_pos + 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + packageone_pos);
                } else {
                    int datecount = 0;
                    for (int j = 0; j < projects.data.order.order_influencer_item.size(); j++) {
                        if ((projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())) &&
                                projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                                        projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                            datecount++;
                        }
                    }
                    ll_divider.setVisibility(View.VISIBLE);
                    ll_count.setVisibility(View.VISIBLE);
                    txt_count.setText(datecount + " " + projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    img_icon.setImageResource(R.drawable.packageonewhite);
                    packageone_pos = 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + packageone_pos);
                    globalClass.str_packageonemedianame = projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                }
                ll_packageone.addView(singlechiled);
            }
            // Package two is matched against the Package2 string resource in the same way, and
            // fills the second package container.
            if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                edt_caption.setText(projects.data.order.order_influencer_item.get(i).v_caption);
                int countchar = 300 - projects.data.order.order_influencer_item.get(i).v_caption.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max) + " \n" + countchar + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_char.setText(countchar + (getResources().getString(R.string.txt_max_char)));
                }
                edt_comment.setText(projects.data.order.order_influencer_item.get(i).t_comment);
                int countcharcomment = 300 - projects.data.order.order_influencer_item.get(i).t_comment.length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_charcomment.setText(getResources().getString(R.string.txt_max) + " \n" + countcharcomment + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_charcomment.setText(countcharcomment + (getResources().getString(R.string.txt_max_char)));
                }
                txt_time.setText(globalClass.getTimeArabicEnglish(projects.data.order.order_influencer_item.get(i).e_time_session));
                if (projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                        globalClass.str_packagetwomedianame.trim())) {
                    ll_count.setVisibility(View.GONE);
                    ll_divider.setVisibility(View.GONE);
                    packagetwo_pos = packagetwo_pos + 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + packagetwo_pos);
                } else {
                    int datecount = 0;
                    for (int j = 0; j < projects.data.order.order_influencer_item.size(); j++) {
                        if ((projects.data.order.order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(projects.data.order.order_influencer_item.get(j).order_influencer_item_master.e_type.trim())) &&
                                projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.trim().equalsIgnoreCase(
                                        projects.data.order.order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.trim())) {
                            datecount++;
                        }
                    }
                    ll_divider.setVisibility(View.VISIBLE);
                    ll_count.setVisibility(View.VISIBLE);
                    txt_count.setText(datecount + " " + projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    img_icon.setImageResource(R.drawable.packagetwowhite);
                    packagetwo_pos = 1;
                    txt_name.setText(projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + packagetwo_pos);
                    globalClass.str_packagetwomedianame = projects.data.order.order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                }
                ll_packagetwo.addView(singlechiled);
            }
        }
    }


    /**
     * Receives the picked date, stores it as the from date of the order item at index, and
     * rebuilds all rows. The picker's month is zero-based, so one is added before parsing with
     * "d/M/yyyy".
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
        String date = dayOfMonth + "/" + (month + 1) + "/" + year;
        SimpleDateFormat inputFormat = new SimpleDateFormat("d/M/yyyy", locale);
        Date d = null;
        try {
            d = inputFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String outputText = "";
        // In English the date is stored as "yyyy-MM-dd", which is the format getDateformate
        // parses. In other languages it is stored as "MMM/yyyy/dd" with an English month
        // abbreviation.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
            outputText = outputFormat.format(d);
        } else {
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
            outputText = outputFormat.format(d);
        }
        // Only the in-memory response is changed; nothing is sent to the server. The full rebuild
        // then shows the new value.
        projects.data.order.order_influencer_item.get(index).d_from_date = outputText;
        Log.e("positin", "position is " + index + " Date " + projects.data.order.order_influencer_item.get(index).d_from_date);
        setDataDatewise(projects);
    }

    /**
     * Turns a "yyyy-MM-dd" server date into "dd/MM/yyyy" in English, or "MMM/yyyy/dd" in other
     * languages, for the from and to fields.
     */
    public String getDateformate(String strdate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        Date date = null;
        try {
            date = inputFormat.parse(strdate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String outputText = "";
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
            outputText = outputFormat.format(date);
        } else {
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM/yyyy/dd", locale);
            outputText = outputFormat.format(date);
        }

        // Upper-casing only affects the month abbreviation of the non-English pattern, for example
        // "Mar" becomes "MAR"; digits and slashes are unchanged.
        return outputText.toUpperCase();
    }

    /*   ********************************* create fragment life cycle ********************************** */
    @Override
    public void onAttach(Activity activity) {
        // Runs before onCreateView, so the user read here is available when getProjectDetail
        // builds its request.
        super.onAttach(activity);
        // Both casts require the host to be an InfluencerHome_Activity that also implements
        // HomeItemInterface; any other host throws ClassCastException.
        homeItemInterface = (HomeItemInterface) activity;
        // The user object is read by reference from the activity at attach time. Later reads of
        // its fields see whatever the activity holds in that object then.
        userinfluencerResponce = ((InfluencerHome_Activity) activity).userinfluencerResponce;
    }

}
