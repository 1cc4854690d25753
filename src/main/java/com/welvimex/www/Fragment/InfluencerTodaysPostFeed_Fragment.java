/*
 * Shows an influencer's posts for today and keeps the upcoming posts behind a date-grouped
 * expandable list. On view creation it checks connectivity, fetches the post list through an
 * asynchronous Retrofit call carrying the host activity's user token, and on success inflates one
 * swipeable row per today post into a vertical layout, with a header and count on the first row of
 * each media title. A response with no body and an unauthorised status clears stored preferences
 * and returns to login; other failures show a one-button dialog. The upcoming-post methods build
 * date groups, set the list's adapter and measure row heights, which the group click handler then
 * uses to size the list by hand inside the scroll view. Everything relies on onAttach having
 * stored the host's callback and user before onCreateView starts the request.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.InfluencerPostHelpAdapter;
import com.welvimex.www.Adapter.PostExpandableListAdapter;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.InfluencerPostList;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.daimajia.swipe.SwipeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerTodaysPostFeed_Fragment extends Fragment {

    /**
     * Set in onAttach by casting the host activity; row clicks send the post id through it under
     * the key "InfluencerPostDetail" so the host can open the detail screen.
     */
    HomeItemInterface homeItemInterface;
    @BindView(R.id.ll_mainlayout)
    RelativeLayout ll_mainlayout;
    @BindView(R.id.ll_todaypost)
    LinearLayout ll_todaypost;
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    /**
     * Distinct upcoming dates, sorted as strings; they become the group keys of the expandable
     * list. If the dates use the yyyy-MM-dd form that setDate parses, string order is also date
     * order.
     */
    List<String> str_array = new ArrayList<>();
    /**
     * Used only to drop duplicate dates. As a field it keeps every date added by earlier calls, so
     * str_array is rebuilt from all of them, not just the latest response.
     */
    HashSet<String> hashSet = new HashSet<>();
    /**
     * todays_post holds today's posts regrouped by media title in a fixed order; upcomming_twitter
     * holds upcoming posts of all nine recognised titles in the same order; upcomming_twitternew
     * holds the posts of one date while grouping, or posts in date order in UpcomingPost.
     */
    public List<InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today> todays_post, upcomming_twitter, upcomming_twitternew;
    @BindView(R.id.ll_upcomingpost)
    LinearLayout ll_upcomingpost;
    PostExpandableListAdapter expandableListAdapter;
    User userinfluencerResponce;
    /**
     * Maps each date string in str_array to the list of upcoming posts on that date; given to the
     * adapter together with str_array.
     */
    public HashMap<String, List<InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today>> listDataChild;
    MainData maindata;
    GlobalClass globalClass;
    @BindView(R.id.ll_drawer)
    LinearLayout ll_drawer;
    /**
     * groupTotalArray holds the measured height of each group row; childTotalArray holds, at index
     * g, the summed heights of group g's child rows. Both are only appended to, so indexes match
     * group positions only when they start empty.
     */
    ArrayList<Integer> groupTotalArray, childTotalArray;
    /**
     * Filled from the "maindata" fragment argument when one is supplied.
     */
    MainData mainData;
    /**
     * Position of the group expanded last; -1 means no group has been expanded yet.
     */
    private int lastExpandedPosition = -1;
    /**
     * Shared by every row's swipe listener: true from the moment a caption is copied until the
     * confirmation dialog reports back, so only one copy and dialog happen at a time.
     */
    public boolean isSwipe=false;

    @BindView(R.id.explst_upcommingpost)
    ExpandableListView explst_upcommingpost;
    @BindView(R.id.rl_upcomingpost_title)
    RelativeLayout rl_upcomingpost_title;

    int groupposition;

    private int setMinusCount = 0;
    private int childheightsecond = 0;

    @BindView(R.id.rl_todayspost_title)
    RelativeLayout rl_todayspost_title;

    @BindView(R.id.scrollMain)
    ScrollView scrollMain;


    /**
     * Static, so every instance of this fragment shares it. Each onCreateView rebinds it to the
     * newest view, and onDestroyView clears it while it still holds this instance's view.
     */
    public static VerticalViewPager viewPager;

    /**
     * Position of the group whose expanded height is currently applied to the list, or -1 when the
     * list has its collapsed height.
     */
    private int childrenHeight=-1;

    private int childheight=0;
    private int groupChildTotalHeight=0;
    /**
     * allGroupTotalHeight and allGroupChildTotalHeight accumulate measured heights and are never
     * reset; firstTimeAllDateHeight is the height that fits all group rows with none expanded,
     * restored when the open group is clicked again.
     */
    int allGroupTotalHeight=0,allGroupChildTotalHeight=0,firstTimeAllDateHeight=0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; the fragment manager adds the view to the container.
        View view =inflater.inflate(R.layout.fragment_influencerpostfeed, container, false);
        // Fills every @BindView field from the new view; all of them are null before this line, so
        // nothing below may run earlier.
        ButterKnife.bind(this, view);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorfour));
        }
        // Requires the app's Application class to be GlobalClass; any other class makes this cast
        // throw ClassCastException.
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        // The lists are recreated on each view creation, so a rebuilt view starts with empty lists
        // instead of rows from a previous view.
        upcomming_twitter = new ArrayList<>();
        todays_post = new ArrayList<>();
        groupTotalArray = new ArrayList<>();
        childTotalArray = new ArrayList<>();
        upcomming_twitternew = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mainData = (MainData) bundle.getSerializable("maindata");
        }

        // Points the shared static pager at this view's pager; onDestroyView clears it again.
        viewPager = view.findViewById(R.id.viewPager);
        // The request is asynchronous, so clickEvent below runs before any response arrives and
        // the listeners are in place when rows appear.
        PostList_Call();

        clickEvent();


        return view;
    }

    /**
     * Offline, only the no-internet panel is shown and no request is made; online, the panel is
     * hidden and PostList starts the fetch.
     */
    public void PostList_Call() {
        if (!globalClass.checkInternetConnection()) {

            rl_no_internet.setVisibility(View.VISIBLE);
        } else {

            rl_no_internet.setVisibility(View.GONE);
            PostList();
        }
    }

    public void clickEvent() {
        ll_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InfluencerHome_Activity) getActivity()).openDrawer();
            }
        });

        // An empty listener still makes the layout clickable, so taps on it are consumed without
        // any action.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Keeps the list as an accordion: expanding a new group collapses the one expanded before
        // it. On the first expansion, or when the same group is expanded again, nothing is
        // collapsed and only a log line is written.
        explst_upcommingpost.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            public void onGroupExpand(int groupPosition) {

                if (lastExpandedPosition != -1
                        && groupPosition != lastExpandedPosition) {
                    explst_upcommingpost.collapseGroup(lastExpandedPosition);
                } else {
                    Log.e("expand  ", "Expanded ");
                }
                lastExpandedPosition = groupPosition;
            }


        });


        // Resizes the list on each group click, because the list sits inside a ScrollView and gets
        // its height set explicitly instead of scrolling itself. Returning false leaves the expand
        // or collapse toggle to ExpandableListView, which then fires the expand listener above.
        explst_upcommingpost.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Clicking the open group again restores the collapsed height
                if (childrenHeight==groupPosition) {

                 // Reset to -1 so the next click, on any group, takes the expand branch again.
                 childrenHeight=-1;
                    ViewGroup.LayoutParams params = explst_upcommingpost.getLayoutParams();
                    params.height = firstTimeAllDateHeight;
                    explst_upcommingpost.setLayoutParams(params);
                    explst_upcommingpost.requestLayout();
                } else {

                    // Records the group and sizes the list for it; this reads childTotalArray at
                    // groupPosition, so the heights must have been measured after the adapter was
                    // set.
                    childrenHeight=groupPosition;

                        setExpandableListViewHeight(explst_upcommingpost, groupPosition);

                }


                // After the first group is clicked, the scroll view is moved so the upcoming-post
                // title sits at the top. The scroll is posted to run after the current event, once
                // the height change from above has been handled.
                if (groupPosition == 0) {
                    scrollMain.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollMain.scrollTo(0, rl_upcomingpost_title.getTop());
                        }
                    });
                }

                // Not consuming the click lets the default expand and collapse behaviour run.
                return false;
            }
        });
    }


    /**
     * Measures every group row once and adds the total, plus a divider allowance, to
     * allGroupTotalHeight. Each call appends to groupTotalArray and adds to the running total
     * again, so it is meant to run once per adapter.
     */
    private void getAllGroupHeight(ExpandableListView list) {

        ExpandableListAdapter listAdapter = list.getExpandableListAdapter(); //get the listadapter

        for(int i=0;i<listAdapter.getGroupCount();i++)
        {
            // A new group view is built for measuring only, shown as collapsed and with no
            // recycled view.
            View listItem=listAdapter.getGroupView(i,false,null,list);
            // Both measure specs are 0, which means UNSPECIFIED, so each row reports its natural
            // height with no size limit.
            listItem.measure(0,0);
            groupTotalArray.add(listItem.getMeasuredHeight());
        }

        for(int i=0;i<groupTotalArray.size();i++)
        {
            allGroupTotalHeight+=groupTotalArray.get(i);
        }
        // Adds dividers as divider height times group count minus one; with 3 groups and a divider
        // of 2 that is 2 * 3 - 1 = 5.
        allGroupTotalHeight+=((list.getDividerHeight() * (listAdapter
                .getGroupCount()))-1);


    }

    /**
     * For each group, sums the measured heights of all of its children and appends the sum to
     * childTotalArray, so entry g belongs to group g while the array starts empty. Example: a
     * group with children of 120 and 130 stores 250. The sum of all entries is also accumulated
     * into allGroupChildTotalHeight.
     */
    private void getAllGroupChildHeight(ExpandableListView list){

        ExpandableListAdapter listAdapter = list.getExpandableListAdapter();

        for(int groupItem=0;groupItem<listAdapter.getGroupCount();groupItem++)
        {

            int apChildTotalHeight=0;
              // A group with no children runs no iterations and stores 0.
              for (int i = 0; i < listAdapter.getChildrenCount(groupItem); i++) {

                  View listItem = listAdapter.getChildView(groupItem,i, false, null, list);
                  listItem.measure(0, 0); //Set dimension
                  apChildTotalHeight+= listItem.getMeasuredHeight(); //total height


        }
              childTotalArray.add(apChildTotalHeight);


        }

        for(int i=0;i<childTotalArray.size();i++)
        {
            allGroupChildTotalHeight+=childTotalArray.get(i);
            Log.e("alhildTotalHeight","apChildTotalHeight "+allGroupChildTotalHeight);
        }

    }


   /**
    * Sets the list height to all group rows plus the child rows of the one group being opened,
    * plus a fixed 500 and dividers for the list adapter's items. Example: group total 305, that
    * group's children 250, divider 2 and adapter count 4 give 305 + 250 + 500 + 2 * 3 = 1061.
    * Throws IndexOutOfBoundsException when childTotalArray has no entry for groupPosition.
    */
   private void setExpandableListViewHeight(ExpandableListView expandableList, int groupPosition) {
       ListAdapter listAdapter = expandableList.getAdapter(); //get the listadapter

       ViewGroup.LayoutParams params = expandableList.getLayoutParams();
       params.height = allGroupTotalHeight+childTotalArray.get(groupPosition)+500+(expandableList.getDividerHeight() * (listAdapter
               .getCount()-1));

       Log.e("SetTotalListviewHeight=", params.height + "");
       expandableList.setLayoutParams(params); //Sets the listview height
       expandableList.requestLayout();
   }

    // Sets the list height to fit all group rows and remembers it as the collapsed height
    private void setListViewHeightHeader(ListView listView) {


        // Called straight after setAdapter with no group expanded, so the adapter's rows are the
        // group rows only.
        ListAdapter listAdapter = listView.getAdapter(); //get the listadapter
        int totalHeight = 0;

        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); //Set dimension
            totalHeight += listItem.getMeasuredHeight(); //total height
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: three rows of 100 with a divider of 2 give 300 + 2 * 2 = 304.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter
                .getCount() - 1));

        // Saved so that clicking the open group again can put the list back to this collapsed
        // height.
        firstTimeAllDateHeight=params.height;
        listView.setLayoutParams(params); //Sets the listview height
        listView.requestLayout();

    }


    /**
     * Shows the progress dialog and asks the server for this user's posts, authorised with the
     * bearer prefix plus the user's API token. Retrofit's enqueue runs the callbacks on the main
     * thread, where they hide the dialog and update views. userinfluencerResponce must already be
     * set by onAttach, otherwise the first log line throws NullPointerException.
     */
    public void PostList() {

        ((InfluencerHome_Activity) getActivity()).showProgressDialog();

        Log.e("adfada", "asdasd dasdasd asd");
        Log.e("maindataemail", "email======= " + userinfluencerResponce.data.user_details.id);
        String authToken = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        final Webservicecall webServicecall = ServiceGenerator.createService(Webservicecall.class, authToken);
        Call<InfluencerPostList> postListCall = webServicecall.getPostListinfluencer(userinfluencerResponce.data.user_details.id);

        postListCall.enqueue(new Callback<InfluencerPostList>() {
            @Override
            public void onResponse(Call<InfluencerPostList> call, Response<InfluencerPostList> response) {
                // The fragment may have been detached while the request ran; returning here keeps
                // the callback from touching a missing activity or views.
                if (getActivity() == null) return;
                // Retrofit leaves body() null for unsuccessful HTTP statuses, so the outer else
                // handles server errors.
                InfluencerPostList postlist = response.body();
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                if (postlist != null) {
                    // The response's own code field is compared, trimmed and ignoring case, with
                    // the app's success code.
                    if (postlist.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // Only today's list decides between the no-data panel and the feed;
                        // upcoming posts are not looked at here.
                        if (postlist.data.today.size() == 0) {
                            scrollMain.setVisibility(View.GONE);
                            rl_nodatafound.setVisibility(View.VISIBLE);

                            rl_todayspost_title.setVisibility(View.GONE);
                            ll_todaypost.setVisibility(View.GONE);


                            viewPager.setVisibility(View.GONE);

                        } else {


                            scrollMain.setVisibility(View.VISIBLE);
                            rl_nodatafound.setVisibility(View.GONE);

                            rl_todayspost_title.setVisibility(View.VISIBLE);
                            ll_todaypost.setVisibility(View.VISIBLE);

                            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                            // When the default preferences hold posthelp set to true the help
                            // pager stays hidden; otherwise it is shown with a fresh adapter on
                            // every successful load.
                            boolean isLogged = preferences.getBoolean("posthelp", false);

                            if (isLogged) {
                                viewPager.setVisibility(View.GONE);

                            }
                            else{
                                viewPager.setVisibility(View.VISIBLE);

                                InfluencerPostHelpAdapter adapter = new InfluencerPostHelpAdapter(getChildFragmentManager());
                                viewPager.setAdapter(adapter);
                            }
                            // Builds the today rows only after the panels are visible.
                            ToadayPost(postlist);
                        }
                    } else {
                        // A response whose code is not the success code is shown as no data,
                        // without an error dialog.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                } else {

                    // An unauthorised status signs the user out: notifications are cancelled, the
                    // three influencer preference files are cleared, the login screen is started
                    // and this activity is finished. commit() writes synchronously, so the
                    // preferences are already empty when the login screen starts.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {

                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();
                        getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();

                    } else {
                        // Any other failed status shows a non-cancelable one-button dialog with
                        // the generic error text; its callback does nothing.
                        SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String type) {

                            }
                        });
                        fragment.setCancelable(false);
                        fragment.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<InfluencerPostList> call, Throwable t) {
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();

                // Transport failures, such as no connection or a parse error, get the same dialog,
                // and the throwable is logged.
                SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String type) {

                    }
                });
                fragment.setCancelable(false);
                fragment.show(getFragmentManager(), "");
                Log.e("Throwable", "Throwable===== " + t.toString());
            }
        });
    }

    /**
     * Builds the date-grouped list of upcoming posts. Dates are collected, made distinct and
     * sorted; posts are bucketed by title in a fixed order; then each date gets the list of its
     * posts. The adapter is set and the collapsed height, group heights and child heights are
     * measured in that order, because the click handler later reads those values.
     */
    public void UpcomingPostnew(InfluencerPostList postlist) {
        for (int i = 0; i < postlist.data.upcomming.size(); i++) {
            str_array.add(postlist.data.upcomming.get(i).d_selected_date);
        }
        // A HashSet has no order, so duplicates are removed here and the sort below restores
        // order. Example: dates A, B, A give the set {A, B}, and str_array becomes [A, B] after
        // sorting.
        hashSet.addAll(str_array);
        str_array.clear();
        str_array.addAll(hashSet);

        Collections.sort(str_array);

        // Nine passes, one per media title, matched after trimming and ignoring case; a post whose
        // title matches none of them is left out of every group.
        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));
            }
        }
        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));
            }
        }
        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));

            }
        }
        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));

            }
        }

        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));

            }
        }



        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));

            }
        }



        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));

            }
        }


        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            // The last two titles are compared with string resources, so the match uses the value
            // of those resources for the current configuration.
            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));

            }
        }


        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));

            }
        }



        listDataChild = new HashMap<String, List<InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today>>();

        // A new list is made for each date, and the same list object is put again on every match,
        // so the map ends up with all posts of that date. A date whose posts all have unrecognised
        // titles stays in str_array but gets no key in listDataChild.
        for (int i = 0; i < str_array.size(); i++) {
            upcomming_twitternew = new ArrayList<>();
            Log.e("str_arraydate", "str_arraydate " + str_array.get(i));

            for (int j = 0; j < upcomming_twitter.size(); j++) {

                if (str_array.get(i).equalsIgnoreCase(upcomming_twitter.get(j).d_selected_date)) {
                    Log.e("upcommingdate", "upcommingdate " + upcomming_twitter.get(j).d_selected_date);
                    upcomming_twitternew.add(upcomming_twitter.get(j));
                    listDataChild.put(str_array.get(i), upcomming_twitternew);

                }

            }
        }
        Log.e("upcomming_twitter", "upcomming_twitter " + upcomming_twitter.size());
        // The adapter receives the sorted dates as groups and the map as children, plus the
        // callback and fragment manager for its own row actions.
        expandableListAdapter = new PostExpandableListAdapter(homeItemInterface,getFragmentManager(), globalClass, getActivity(), str_array, listDataChild);
        explst_upcommingpost.setAdapter(expandableListAdapter);
        // Must run before any group is expanded so the saved height covers the group rows only.
        setListViewHeightHeader(explst_upcommingpost);
        getAllGroupHeight(explst_upcommingpost);
        getAllGroupChildHeight(explst_upcommingpost);
    }

    /**
     * Lays out today's posts as rows inside ll_todaypost. Posts are first regrouped by media title
     * in a fixed order of nine titles; then each row shows a header with icon, title and count
     * only when it is the first row of its title. Both todays_post and ll_todaypost are appended
     * to and not cleared, so a second call on the same view adds the posts and rows again.
     */
    public void ToadayPost(InfluencerPostList postlist) {
        // These "header shown" markers live in GlobalClass and so outlast the fragment; clearing
        // them makes the first row of each title get its header again every time the rows are
        // rebuilt.
        globalClass.str_medianame3 = "";
        globalClass.str_instamedianame3 = "";
        globalClass.str_snapmedianame3 = "";
        globalClass.str_youtubemedianame3 = "";
        globalClass.str_websitemedianame3 = "";
        globalClass.str_eventcovermedianame3 = "";
        globalClass.str_eventhostmedianame3 = "";
        globalClass.str_packageonemedianame3 = "";
        globalClass.str_packagetwomedianame3 = "";
        // Same nine-pass regrouping as for upcoming posts; because rows of one title end up next
        // to each other, a single header per title is enough.
        for (int i = 0; i < postlist.data.today.size(); i++) {
            if (postlist.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {
                todays_post.add(postlist.data.today.get(i));
            }
        }
        for (int i = 0; i < postlist.data.today.size(); i++) {

            if (postlist.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
                todays_post.add(postlist.data.today.get(i));
            }
        }
        for (int i = 0; i < postlist.data.today.size(); i++) {

            if (postlist.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
                todays_post.add(postlist.data.today.get(i));

            }
        }
        for (int i = 0; i < postlist.data.today.size(); i++) {

            if (postlist.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
                todays_post.add(postlist.data.today.get(i));
            }
        }


        for (int i = 0; i < postlist.data.today.size(); i++) {

            if (postlist.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
                todays_post.add(postlist.data.today.get(i));

            }
        }


        for (int i = 0; i < postlist.data.today.size(); i++) {

            if (postlist.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
                todays_post.add(postlist.data.today.get(i));

            }
        }


        for (int i = 0; i < postlist.data.today.size(); i++) {

            if (postlist.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
                todays_post.add(postlist.data.today.get(i));

            }
        }


        for (int i = 0; i < postlist.data.today.size(); i++) {

            if (postlist.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                todays_post.add(postlist.data.today.get(i));

            }
        }


        for (int i = 0; i < postlist.data.today.size(); i++) {

            if (postlist.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                todays_post.add(postlist.data.today.get(i));

            }
        }

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // llp is used for rows without a header: the divider line is indented by the left margin.
        // llp1 is used for header rows and spans the full width. Both heights come from
        // globalClass.getValue(1).
        RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, globalClass.getValue(1));
        llp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        llp.setMargins(globalClass.getValue(30), 0, 0, 0);
        RelativeLayout.LayoutParams llp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, globalClass.getValue(1));
        llp1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        llp1.setMargins(0, 0, 0, 0);
        // Example: with three posts of one title followed by one of another, row 0 shows a header
        // with count 3, rows 1 and 2 show none, and row 3 shows a header with count 1.
        for (int i = 0; i < todays_post.size(); i++) {
            // Inflated with no parent; addView at the end of the loop attaches it.
            View rowView = inflater.inflate(R.layout.raw_postlist, null);


            final LinearLayout ll_fullraw = rowView.findViewById(R.id.ll_fullraw);
            final LinearLayout ll_copycaption = rowView.findViewById(R.id.ll_copycaption);
            final SwipeLayout swipe_layout = rowView.findViewById(R.id.swipe_layout);
            View view_headerline = rowView.findViewById(R.id.view_headerline);
            ImageView img_icon = rowView.findViewById(R.id.img_icon);
            TextView txt_address = rowView.findViewById(R.id.txt_address);
            TextView txt_header = rowView.findViewById(R.id.txt_header);
            TextView txt_time = rowView.findViewById(R.id.txt_time);
            TextView txt_companyname = rowView.findViewById(R.id.txt_companyname);
            LinearLayout ll_header = rowView.findViewById(R.id.ll_header);

            // Logs the business address; this throws NullPointerException when project_details or
            // business_details is null, as do the text lines below.
            Log.e("list", "list " + todays_post.get(i).project_details.business_details.t_address);
            // Each title block follows the same pattern: if the marker already equals the title,
            // the header is hidden; otherwise posts of that title are counted, the header is shown
            // with the count, and the marker is set so later rows of the title skip it.
            if (todays_post.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {
                if (globalClass.str_medianame3.trim().equalsIgnoreCase("Twitter")) {
                    ll_header.setVisibility(View.GONE);
                    view_headerline.setLayoutParams(llp);

                    // Row text is the sub-media title, "for the" and the company name; location
                    // and time get their labels, with the time converted by
                    // globalClass.getTimeArabicEnglish.
                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                } else {

                    int count = 0;
                    // Counts over the whole list, so the header shows the total for the title, not
                    // the rows left.
                    for (int j = 0; j < todays_post.size(); j++) {

                        if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {

                            count = count + 1;
                        }
                    }
                    ll_header.setVisibility(View.VISIBLE);
                    view_headerline.setLayoutParams(llp1);
                    globalClass.str_medianame3 = todays_post.get(i).sub_internet_media_master.internet_media.v_title;
                    img_icon.setImageResource(R.drawable.icon_blue_twitter);
                    txt_header.setText(globalClass.str_medianame3 + " (" + count + ")");
                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                }
            }

            if (todays_post.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
                if (globalClass.str_instamedianame3.trim().equalsIgnoreCase("Instagram")) {

                    ll_header.setVisibility(View.GONE);
                    view_headerline.setLayoutParams(llp);
                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                } else {

                    int count = 0;
                    for (int j = 0; j < todays_post.size(); j++) {

                        if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {

                            count = count + 1;
                        }
                    }
                    ll_header.setVisibility(View.VISIBLE);
                    view_headerline.setLayoutParams(llp1);
                    globalClass.str_instamedianame3 = todays_post.get(i).sub_internet_media_master.internet_media.v_title;
                    img_icon.setImageResource(R.drawable.icon_blue_instagram);
                    txt_header.setText(globalClass.str_instamedianame3 + " (" + count + ")");
                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                }
            }

            if (todays_post.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
                if (globalClass.str_snapmedianame3.trim().equalsIgnoreCase("Snapchat")) {

                    ll_header.setVisibility(View.GONE);
                    view_headerline.setLayoutParams(llp);

                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                } else {

                    int count = 0;
                    for (int j = 0; j < todays_post.size(); j++) {

                        if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {

                            count = count + 1;
                        }
                    }
                    ll_header.setVisibility(View.VISIBLE);
                    view_headerline.setLayoutParams(llp1);

                    globalClass.str_snapmedianame3 = todays_post.get(i).sub_internet_media_master.internet_media.v_title;
                    img_icon.setImageResource(R.drawable.icon_blue_snapchat);
                    txt_header.setText(globalClass.str_snapmedianame3 + " (" + count + ")");
                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                }

            }

            if (todays_post.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
                if (globalClass.str_youtubemedianame3.trim().equalsIgnoreCase("Youtube")) {

                    ll_header.setVisibility(View.GONE);
                    view_headerline.setLayoutParams(llp);
                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                } else {

                    int count = 0;
                    for (int j = 0; j < todays_post.size(); j++) {

                        if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {

                            count = count + 1;
                        }
                    }
                    ll_header.setVisibility(View.VISIBLE);
                    view_headerline.setLayoutParams(llp1);
                    globalClass.str_youtubemedianame3 = todays_post.get(i).sub_internet_media_master.internet_media.v_title;
                    img_icon.setImageResource(R.drawable.icon_blue_youtube);
                    txt_header.setText(globalClass.str_youtubemedianame3 + " (" + count + ")");
                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                }

            }


            // From here on the header text comes from string resources, such as the blog label for
            // "Website", while the first four titles show the server's own title.
            if (todays_post.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
                if (globalClass.str_websitemedianame3.trim().equalsIgnoreCase("Website")) {

                    ll_header.setVisibility(View.GONE);
                    view_headerline.setLayoutParams(llp);

                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                } else {

                    int count = 0;
                    for (int j = 0; j < todays_post.size(); j++) {

                        if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {

                            count = count + 1;
                        }
                    }
                    ll_header.setVisibility(View.VISIBLE);
                    view_headerline.setLayoutParams(llp1);

                    globalClass.str_websitemedianame3 = todays_post.get(i).sub_internet_media_master.internet_media.v_title;
                    img_icon.setImageResource(R.drawable.icon_blue_blog);
                    txt_header.setText(getResources().getString(R.string.blog) + " (" + count + ")");
                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                }
            }

            if (todays_post.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
                if (globalClass.str_eventcovermedianame3.trim().equalsIgnoreCase("EventCoverage")) {

                    ll_header.setVisibility(View.GONE);
                    view_headerline.setLayoutParams(llp);
                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                } else {

                    int count = 0;
                    for (int j = 0; j < todays_post.size(); j++) {

                        if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {

                            count = count + 1;
                        }
                    }
                    ll_header.setVisibility(View.VISIBLE);
                    view_headerline.setLayoutParams(llp1);
                    globalClass.str_eventcovermedianame3 = todays_post.get(i).sub_internet_media_master.internet_media.v_title;
                    img_icon.setImageResource(R.drawable.icon_blue_event_coverage);
                    txt_header.setText(getString(R.string.event_coverage) + " (" + count + ")");
                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                }
            }

            if (todays_post.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
                if (globalClass.str_eventhostmedianame3.trim().equalsIgnoreCase("EventHosting")) {

                    ll_header.setVisibility(View.GONE);
                    view_headerline.setLayoutParams(llp);

                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                } else {

                    int count = 0;
                    for (int j = 0; j < todays_post.size(); j++) {

                        if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {

                            count = count + 1;
                        }
                    }
                    ll_header.setVisibility(View.VISIBLE);
                    view_headerline.setLayoutParams(llp1);


                    globalClass.str_eventhostmedianame3 = todays_post.get(i).sub_internet_media_master.internet_media.v_title;

                    img_icon.setImageResource(R.drawable.icon_blue_event_hosting);
                    txt_header.setText(getString(R.string.event_hosting) + " (" + count + ")");
                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                }
            }

            // Matching uses the resource value for the current configuration, so a server title
            // equal to another language's value of this resource does not match.
            if (todays_post.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                if (globalClass.str_packageonemedianame3.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {

                    ll_header.setVisibility(View.GONE);
                    view_headerline.setLayoutParams(llp);
                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                } else {

                    int count = 0;
                    for (int j = 0; j < todays_post.size(); j++) {

                        if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {

                            count = count + 1;
                        }
                    }
                    ll_header.setVisibility(View.VISIBLE);
                    view_headerline.setLayoutParams(llp1);

                    globalClass.str_packageonemedianame3 = todays_post.get(i).sub_internet_media_master.internet_media.v_title;

                    img_icon.setImageResource(R.drawable.packageoneblue);
                    txt_header.setText(getString(R.string.Package1) + " (" + count + ")");
                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                }
            }

            if (todays_post.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                if (globalClass.str_packagetwomedianame3.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {

                    ll_header.setVisibility(View.GONE);
                    view_headerline.setLayoutParams(llp);

                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                } else {

                    int count = 0;
                    for (int j = 0; j < todays_post.size(); j++) {

                        if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {

                            count = count + 1;
                        }
                    }
                    ll_header.setVisibility(View.VISIBLE);
                    view_headerline.setLayoutParams(llp1);

                    globalClass.str_packagetwomedianame3 = todays_post.get(i).sub_internet_media_master.internet_media.v_title;
                    img_icon.setImageResource(R.drawable.packageoneblue);
                    txt_header.setText(getString(R.string.Package2) + " (" + count + ")");
                    txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                    txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                    txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                }
            }

            // Anonymous listeners can only capture effectively final locals, so the loop index is
            // copied here.
            final int finalI = i;
            ll_fullraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new MainData carrying only the post id is sent to the host, which opens
                    // the post detail screen.
                    MainData maindata = new MainData();

                    maindata.PostId = todays_post.get(finalI).id;
                    homeItemInterface.homeitem("InfluencerPostDetail", maindata, null);
                    Log.e("id","id is ==== "+todays_post.get(finalI).id);
                }
            });


              // Opening the swipe copies the post caption to the clipboard
              final SwipeLayout.SwipeListener swipeListener=new SwipeLayout.SwipeListener() {
                  // Unused callbacks of the interface are left empty; only onOpen does work.
                  @Override
                  public void onStartOpen(SwipeLayout layout) {

                  }

                  @Override
                  public void onOpen(SwipeLayout swipeView) {
                      Log.e("onOpen","onOpen");
                      // onOpen can be reached again while the dialog is still showing; the shared
                      // flag blocks a second clipboard write and dialog until the dialog callback
                      // clears it. It is shared by all rows, so it also blocks other rows
                      // meanwhile.
                      if (!isSwipe) {

                          Log.e("inneronOpen","inneronOpen");

                          isSwipe = true;
                          String msg = "";

                          // An empty or all-blank caption gets the "no caption" message, yet the
                          // clipboard is still set to the caption text. A null caption throws
                          // NullPointerException at trim().
                          if (todays_post.get(finalI).v_caption.trim().equalsIgnoreCase("")) {

                              msg = getString(R.string.nocaptionprovided);

                          } else {
                              msg = getString(R.string.captioncopiedtoclipboard) + " " + todays_post.get(finalI).v_caption;

                          }
                          // The clip label is "text"; the "" + prefix turns the caption into a
                          // String for the clip.
                          ClipData clip = ClipData.newPlainText("text", "" + todays_post.get(finalI).v_caption);
                          ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                          clipboard.setPrimaryClip(clip);


                          SingleButtonFragment captionCopiedFragment = new SingleButtonFragment(msg, new DialogInterfaces() {
                              @Override
                              public void dialoginterface(String type) {
                                  // Only the dialog's button callback clears the flag, so the next
                                  // swipe can copy again.
                                  isSwipe = false;
                              }
                          });
                          // Non-cancelable, so the flag is only reset through the button.
                          captionCopiedFragment.setCancelable(false);
                          captionCopiedFragment.show(getFragmentManager(), "");

                      }
                  }

                  @Override
                  public void onStartClose(SwipeLayout layout) {

                  }

                  @Override
                  public void onClose(SwipeLayout layout) {

                  }

                  @Override
                  public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

                  }

                  @Override
                  public void onHandRelease(SwipeLayout swipeView, float xvel, float yvel) {
                      Log.e("onHandRelease","onHandRelease");
                  }
              };
                swipe_layout.addSwipeListener(swipeListener);


            // Tapping the revealed caption area closes the swipe again.
            ll_copycaption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipe_layout.close();
                }
            });

            // Rows are appended in todays_post order, so rows of one title sit together under
            // their header.
            ll_todaypost.addView(rowView);

        }
    }

    /**
     * Converts a yyyy-MM-dd string into dd/MM/yyyy when the configured language is English and
     * into MMM/yyyy/dd otherwise. A string that fails to parse leaves date null after the stack
     * trace is printed, and format then throws NullPointerException.
     */
    public String setDate(String strdate) {
        SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = form.parse(strdate);
        } catch (Exception e) {

            e.printStackTrace();
        }
        SimpleDateFormat dateFor = null;

        // Reads the configuration's locale language; any code other than "en" gets the second
        // pattern.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            dateFor = new SimpleDateFormat("dd/MM/yyyy");

        } else {
            dateFor = new SimpleDateFormat("MMM/yyyy/dd");

        }
        return dateFor.format(date);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before onCreateView, which is why PostList can read userinfluencerResponce. The
        // host must implement HomeItemInterface and be an InfluencerHome_Activity, or these casts
        // throw ClassCastException.
        homeItemInterface = (HomeItemInterface) activity;
        userinfluencerResponce = ((InfluencerHome_Activity) activity).userinfluencerResponce;
    }

    @Override
    public void onDestroyView() {
        // The static field is cleared only while it still holds this view's pager, so a newer
        // instance that has already rebound it keeps its pager. getView is checked before super
        // runs.
        if (getView() != null && viewPager == getView().findViewById(R.id.viewPager)) {
            viewPager = null;
        }
        super.onDestroyView();
    }


    /**
     * Uses the same dedupe of dates and title regrouping as UpcomingPostnew, then walks the sorted
     * dates and copies each date's posts into upcomming_twitternew in date order. intarray records
     * running totals starting at 0, so entries i and i + 1 bracket date i's posts in
     * upcomming_twitternew.
     */
    public void UpcomingPost(InfluencerPostList postlist) {

        for (int i = 0; i < postlist.data.upcomming.size(); i++) {
            str_array.add(postlist.data.upcomming.get(i).d_selected_date);
        }
        // hashSet and str_array are fields shared with UpcomingPostnew, so dates from any earlier
        // call stay in both.
        hashSet.addAll(str_array);
        str_array.clear();
        str_array.addAll(hashSet);

        Collections.sort(str_array);
        Log.e("post list size==", "" + postlist.data.upcomming.size());

        ArrayList<Integer> intarray = new ArrayList<Integer>();
        ArrayList<String> strarray = new ArrayList<String>();
        // The leading 0 gives the first date its start offset.
        intarray.add(0);

        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));
            }
        }
        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));
            }
        }
        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));

            }
        }
        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));

            }
        }

        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));

            }
        }



        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));

            }
        }



        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));

            }
        }

        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));

            }
        }


        for (int i = 0; i < postlist.data.upcomming.size(); i++) {

            if (postlist.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                upcomming_twitter.add(postlist.data.upcomming.get(i));

            }
        }




        // Example: dates with 2 and 3 matching posts give intarray [0, 2, 5]; posts 0 to 1 belong
        // to the first date and 2 to 4 to the second.
        for (int i = 0; i < str_array.size(); i++) {

            int count = 0;
            for (int j = 0; j < upcomming_twitter.size(); j++) {

                // Only the date key is trimmed before the case-insensitive comparison; the post's
                // own date is compared as it is.
                if (str_array.get(i).trim().equalsIgnoreCase(upcomming_twitter.get(j).d_selected_date)) {

                    count = count + 1;
                    upcomming_twitternew.add(upcomming_twitter.get(j));
                }


            }
            // Adds the new end offset as the previous offset plus this date's count; a date with
            // no matching posts repeats the previous value.
            intarray.add(intarray.get(intarray.size() - 1) + count);
        }
    }

}
