/*
 * Loads and shows an influencer's scheduled posts in two sections: today's posts as hand-built
 * rows in a linear layout, and upcoming posts as an expandable list grouped by date. onAttach
 * takes the signed-in user from the host activity. onCreateView binds the views and calls
 * PostList_Call, which checks connectivity and lets PostList fetch the posts with that user's id
 * and token. On a successful response, ToadayPost orders today's items by media title and inflates
 * one row per item, with a header on the first row of each title. UpcomingPostnew turns the sorted
 * distinct dates into groups and builds the adapter. The list sits inside a ScrollView, so the
 * fragment measures its own group and child views and sets the list height itself when a group is
 * clicked.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import com.welvimex.www.Adapter.PostExpandableListAdapter;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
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

public class InfluencerPostFeed_Fragment extends Fragment {
    @BindView(R.id.explst_upcommingpost)
     ExpandableListView explst_upcommingpost;
    @BindView(R.id.ll_todaypost)
    LinearLayout ll_todaypost;
    @BindView(R.id.ll_upcomingpost)
    LinearLayout ll_upcomingpost;
    @BindView(R.id.ll_drawer)
    LinearLayout ll_drawer;
    @BindView(R.id.ll_mainlayout)
    RelativeLayout ll_mainlayout;
    @BindView(R.id.rl_todayspost_title)
    RelativeLayout rl_todayspost_title;
    @BindView(R.id.rl_upcomingpost_title)
    RelativeLayout rl_upcomingpost_title;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;
    /**
     * Adapter for the upcoming list. UpcomingPostnew builds it from str_array as group keys and
     * listDataChild as the children.
     */
    PostExpandableListAdapter expandableListAdapter;
    /**
     * Filled in onAttach from the host activity. PostList reads the user id and API token through
     * it, so it must be set before the request is made.
     */
    User userinfluencerResponce;
    MainData maindata;
    /**
     * The host activity, cast in onAttach. A tap on a row of today's posts sends
     * "InfluencerPostDetail" with the post id through it.
     */
    HomeItemInterface homeItemInterface;
    /**
     * All upcoming items in title order, built by UpcomingPostnew or UpcomingPost. Nothing here
     * clears it, so each call appends to what is already in it.
     */
    public List<InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today> upcomming_twitter;
    /**
     * Shared by every row of today's posts. It is true while a caption dialog is showing, so a
     * second swipe cannot open another dialog until that dialog's callback sets it back to false.
     */
    public boolean isSwipe = false;
    /**
     * In UpcomingPostnew this is a fresh list for each date and becomes that date's child list. In
     * UpcomingPost it collects the items of every date in date order.
     */
    public List<InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today> upcomming_twitternew;
    /**
     * Today's items after they are regrouped by media title. Row click listeners index into it by
     * the row's position.
     */
    public List<InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today> todays_post;

    /**
     * Distinct upcoming dates as sorted strings. Group i of the expandable list is
     * str_array.get(i).
     */
    List<String> str_array = new ArrayList<>();
    /**
     * Maps each date string in str_array to the items scheduled on that date, in title order.
     */
    public HashMap<String,List<InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today>> listDataChild;
    /**
     * Taken from the fragment arguments under the key "maindata" when a bundle is present.
     * Otherwise it stays null.
     */
    MainData mainData;
    /**
     * Removes duplicate dates. It is a field, so dates added by an earlier call stay in it and
     * return on the next one.
     */
    HashSet<String> hashSet = new HashSet<String>();
    /**
     * Position of the group that was expanded most recently. -1 means no group has been expanded
     * yet.
     */
    private int lastExpandedPosition = -1;
    GlobalClass globalClass;
    private int setMinusCount = 0;
    private int childheightsecond = 0;
    /**
     * Holds the group position whose click last enlarged the list, not a height. -1 means the list
     * is at its collapsed height, firstTimeAllDateHeight.
     */
    private int childrenHeight = -1;
    /**
     * One measured header height per group, appended by getAllGroupHeight.
     */
    ArrayList<Integer> groupTotalArray;
    /**
     * Sum of the child heights for each group. Index i matches group i only if the list started
     * empty before getAllGroupChildHeight filled it.
     */
    ArrayList<Integer> childTotalArray;
    private int childheight = 0;
    private int groupChildTotalHeight = 0;
    /**
     * Sum of all group header heights plus divider space, accumulated by getAllGroupHeight. It is
     * never reset, so repeated calls keep adding to it.
     */
    int allGroupTotalHeight = 0;
    int allGroupChildTotalHeight = 0;
    /**
     * List height with every group collapsed, recorded by setListViewHeightHeader. The click
     * listener restores it when the same group is clicked a second time.
     */
    int firstTimeAllDateHeight = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned view to the container itself.
        View rootView = inflater.inflate(R.layout.fragment_influencerpostfeed, container, false);
        // Must run before any of the @BindView fields are used. Until then they are all null.
        ButterKnife.bind(this, rootView);
        // Window.setStatusBarColor exists only from API 21 (LOLLIPOP), so older devices keep their
        // default status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(),
                    R.color.colorfour));
        }
        // Only works if the app's Application class is GlobalClass. Any other Application class
        // makes this cast throw ClassCastException.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // These lists are created before the request starts because the response callback appends
        // to them.
        upcomming_twitter = new ArrayList<>();
        todays_post = new ArrayList<>();
        groupTotalArray = new ArrayList<>();
        childTotalArray = new ArrayList<>();
        upcomming_twitternew = new ArrayList<>();
        // getArguments returns null when the fragment was created without a bundle. In that case
        // mainData stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mainData = (MainData) bundle.getSerializable("maindata");
        }
        // PostList_Call only enqueues the request. The response is handled later on the main
        // thread, so the listeners set up by clickEvent are already in place when the list is
        // filled.
        PostList_Call();
        clickEvent();
        return rootView;
    }

    /**
     * When the device is offline it shows the no-internet view and sends no request. Nothing in
     * this method tries again later.
     */
    public void PostList_Call() {
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            PostList();
        }
    }

    public void clickEvent()
    {
        // Assumes the host is an InfluencerHome_Activity. Any other host makes the cast fail when
        // the drawer button is tapped.
        ll_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InfluencerHome_Activity) getActivity()).openDrawer();
            }
        });

        // Setting a listener, even an empty one, makes the layout clickable. Taps that land on its
        // background are therefore consumed here and not passed on.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Only one group stays expanded: collapse the previously expanded one
        explst_upcommingpost.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                // The collapse only happens when some group was expanded before and it is a
                // different one. The first expansion, or expanding the same group again, just
                // logs.
                if (lastExpandedPosition != -1
                        && groupPosition != lastExpandedPosition) {
                    explst_upcommingpost.collapseGroup(lastExpandedPosition);
                } else{
                    Log.e("expand  ", "Expanded ");
                }
                // Updated on every expansion, so the next expansion of any other group collapses
                // this one.
                lastExpandedPosition = groupPosition;
            }
        });

        // Resize the list to fit the clicked group's children, or restore the collapsed height
        explst_upcommingpost.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, final int groupPosition, long id) {
                // A second click on the same group puts the list back to its collapsed height.
                // Example: click group 2 and childrenHeight becomes 2, so the list is enlarged for
                // group 2's children. Click group 2 again and it goes back to -1 and
                // firstTimeAllDateHeight. Clicking group 3 while group 2 is recorded enlarges the
                // list for group 3 instead.
                if (childrenHeight == groupPosition) {
                    childrenHeight = -1;
                    ViewGroup.LayoutParams params = explst_upcommingpost.getLayoutParams();
                    // firstTimeAllDateHeight was set by setListViewHeightHeader when the adapter
                    // was installed.
                    params.height = firstTimeAllDateHeight;
                    explst_upcommingpost.setLayoutParams(params);
                    explst_upcommingpost.requestLayout();
                } else {
                    childrenHeight = groupPosition;
                    // Needs childTotalArray to have been filled by getAllGroupChildHeight in
                    // UpcomingPostnew. Otherwise the lookup for this position throws.
                    setExpandableListViewHeight(explst_upcommingpost, groupPosition);
                }
                scrollMain.post(new Runnable() {

                    @Override
                    public void run() {
                        // Scrolls so the clicked group's header sits at the top of the scroll
                        // view. Posting runs it after the layout change above is applied.
                        scrollToGroup(scrollMain, explst_upcommingpost, groupPosition);
                    }
                });
                // Returning false lets ExpandableListView go on with its own expand or collapse
                // after this listener. That expansion is what fires the expand listener above.
                return false;
            }

        });
    }


    /**
     * Measures each group header as if collapsed and appends its height to groupTotalArray, then
     * adds the whole array into allGroupTotalHeight. measure(0, 0) passes an UNSPECIFIED spec in
     * both directions, so every view reports the size it wants. Example: three headers of 60 with
     * a divider of 2 give 180 + 2*3 - 1 = 185.
     */
    private void getAllGroupHeight(ExpandableListView listView) {
        int groupHeight = 0;
        ExpandableListAdapter expandableListAdapter = listView.getExpandableListAdapter();
        for (int i = 0; i < expandableListAdapter.getGroupCount(); i++) {
            // A null convertView makes the adapter build a new view for measuring. isExpanded is
            // false, so the header is measured in its collapsed state.
            View groupItem = expandableListAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(0, 0);
            groupHeight = groupItem.getMeasuredHeight();
            groupTotalArray.add(groupHeight);
        }
        for (int j=0;j<groupTotalArray.size() ;j++)
        {
            allGroupTotalHeight = allGroupTotalHeight+groupTotalArray.get(j);
        }
        // The divider is counted once per group, not once per gap, and the -1 applies to the whole
        // sum after the divider term.
        allGroupTotalHeight =  allGroupTotalHeight + (listView.getDividerHeight() * (expandableListAdapter.getGroupCount()))-1;
    }

    /**
     * For each group it sums the measured heights of all that group's child views into one entry
     * of childTotalArray. It then adds every entry into allGroupChildTotalHeight. Example: a group
     * with two children of 120 and 80 stores 200.
     */
    private void getAllGroupChildHeight(ExpandableListView listView) {
        ExpandableListAdapter expandableListAdapter = listView.getExpandableListAdapter();
        for (int i = 0; i < expandableListAdapter.getGroupCount(); i++) {
            int childTotalHeight = 0;
            for (int j=0;j<expandableListAdapter.getChildrenCount(i);j++)
            {
                // Each child view is freshly inflated with isLastChild false, so a last-child
                // layout variant, if the adapter has one, is not what gets measured.
                View listItem = expandableListAdapter.getChildView(i,j, false, null, listView);
                listItem.measure(0, 0);
                childTotalHeight += listItem.getMeasuredHeight();
            }
            childTotalArray.add(childTotalHeight);
        }
        for (int k=0;k<childTotalArray.size() ;k++)
        {
            allGroupChildTotalHeight = allGroupChildTotalHeight+childTotalArray.get(k);
            Log.e("alhildTotalHeight","apChildTotalHeight "+allGroupChildTotalHeight);
        }
    }

    /**
     * Sets the list height to all headers, plus the clicked group's children, plus 500, plus one
     * divider per gap in the flat adapter. getAdapter returns the flat row adapter, whose count is
     * the rows shown at that moment. The group click listener runs before the expansion, so that
     * count does not yet include this group's children. Example: headers 185, children 200,
     * divider 2, three flat rows: 185 + 200 + 500 + 4 = 889.
     */
    private void setExpandableListViewHeight(ExpandableListView listView, int groupPosition) {
        ListAdapter mAdapter = listView.getAdapter();
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height =  allGroupTotalHeight + childTotalArray.get(groupPosition)+500 + (listView.getDividerHeight() * (mAdapter.getCount() - 1));
        Log.e("SetTotalListviewHeight=", "" + params.height);
        // The new LayoutParams take effect only after a layout pass, which requestLayout
        // schedules.
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Called right after setAdapter while no group is expanded, so the flat adapter's rows are
     * just the group headers. It adds up their measured heights and one divider per gap. Example:
     * three rows of 60 with a divider of 2 give 184. That value is also stored as the height to
     * return to when a group is clicked twice.
     */
    private void setListViewHeightHeader(ListView listView) {
        int totalHeight = 0;
        ListAdapter myListAdapter = listView.getAdapter();
        // ExpandableListView is a ListView, so getView here builds headers through the expandable
        // adapter's flat wrapper.
        for (int size = 0; size < myListAdapter.getCount(); size++) {
            View listItem = myListAdapter.getView(size, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (myListAdapter.getCount() - 1));
        firstTimeAllDateHeight = params.height;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Shows the host's progress dialog and requests the signed-in user's posts. Every path through
     * both callbacks hides that dialog before doing anything else with the views.
     */
    public void PostList() {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        Log.e("adfada","asdasd dasdasd asd");
        // Dereferences userinfluencerResponce.data.user_details, so onAttach must already have
        // copied a user with details from the host activity.
        Log.e("maindataemail", "email======= " +userinfluencerResponce.data.user_details.id);
        String str_bearer = globalClass.str_bearer;
        String api_token = userinfluencerResponce.data.user_details.api_token;
        // The auth value passed to createService is globalClass.str_bearer followed directly by
        // the user's API token. The user id is the request argument.
        ServiceGenerator.createService(Webservicecall.class,str_bearer+api_token).getPostListinfluencer(userinfluencerResponce.data.user_details.id)
                .enqueue(new Callback<InfluencerPostList>() {
                    @Override
                    public void onResponse(Call<InfluencerPostList> call, Response<InfluencerPostList> response) {
                        // getActivity returns null once the fragment is detached. The callback
                        // then stops before touching any views or resources.
                        if (getActivity() == null) return;
                        // Retrofit gives a null body for non-2xx responses, so the else branch
                        // below tells those cases apart by their HTTP code.
                        InfluencerPostList listResponce = response.body();
                        ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                        if (listResponce != null) {
                            // The server code is trimmed and compared with the success code
                            // ignoring case. Any other code hides the whole scroll area and shows
                            // the no-data view.
                            if (listResponce.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                                // The two sections are handled independently. An empty list hides
                                // that section's title and container; a non-empty one shows both
                                // and fills them.
                                if (listResponce.data.today.size() == 0)
                                {
                                    rl_todayspost_title.setVisibility(View.GONE);
                                    ll_todaypost.setVisibility(View.GONE);
                                }
                                else
                                {
                                    rl_todayspost_title.setVisibility(View.VISIBLE);
                                    ll_todaypost.setVisibility(View.VISIBLE);
                                    ToadayPost(listResponce);
                                }
                                if(listResponce.data.upcomming.size() == 0)
                                {
                                    rl_upcomingpost_title.setVisibility(View.GONE);
                                    explst_upcommingpost.setVisibility(View.GONE);
                                }
                                else
                                {
                                    rl_upcomingpost_title.setVisibility(View.VISIBLE);
                                    explst_upcommingpost.setVisibility(View.VISIBLE);
                                    UpcomingPostnew(listResponce);
                                }
                            } else {
                                scrollMain.setVisibility(View.GONE);
                                rl_nodatafound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // On an unauthorised response it cancels all notifications and clears
                            // the three influencer preference files, then opens login and finishes
                            // the host. commit() writes synchronously, so the preferences are
                            // already empty when the login screen starts.
                            if (response.code() == globalClass.HTTPUNAUTHORISE) {
                                NotificationManager manager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                                manager.cancelAll();
                                getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                                getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                                getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                                final Intent intent = new Intent(getActivity(), Login_Activity.class);
                                startActivity(intent);
                                getActivity().finish();
                            } else {
                                // Every other failed HTTP response shows one error dialog that
                                // cannot be cancelled. Its callback is empty, so dismissing it
                                // does nothing more.
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String message) {

                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getFragmentManager(), "");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<InfluencerPostList> call, Throwable t) {
                        if (getActivity() == null) return;
                        ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                        SingleButtonFragment singleButtonFragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String message) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                        Log.e("Throwable", "Throwable===== " + t.toString());
                    }
                });
    }


    /**
     * Builds the upcoming section in three passes. First it gathers the distinct dates and sorts
     * them. Then it reorders the items by media title in a fixed order of nine titles; an item
     * whose title matches none of them is left out. Finally it collects each date's items into its
     * own list. After that it installs the adapter and measures the heights the group click
     * listener needs.
     */
    public void UpcomingPostnew(InfluencerPostList listResponce) {

        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            str_array.add(listResponce.data.upcomming.get(i).d_selected_date);
        }
        // The dates pass through the hashSet field to remove duplicates, and HashSet order is
        // arbitrary. Collections.sort then orders the strings lexicographically. That is
        // chronological only if the dates have a fixed-width, year-first form.
        hashSet.addAll(str_array);
        str_array.clear();
        str_array.addAll(hashSet);
        Collections.sort(str_array);

        // Each loop scans the whole list for one title, so the output is grouped by title in this
        // order and keeps the server's order within each title. Example: items titled [T2, T1,
        // T2], with T1 checked first, come out as item 1, item 0, item 2.
        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }
        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }
        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }
        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }

        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }

        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }

        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }

        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            // The two package titles are compared with string resources, so a match depends on the
            // resource value for the current locale.
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }

        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }

        // The key is put after every match, but it always holds the same list instance, so
        // repeating it only rewrites the entry. A date whose items all have unmatched titles gets
        // no entry in listDataChild.
        listDataChild = new HashMap<>();
        for (int i = 0; i < str_array.size(); i++) {
            upcomming_twitternew = new ArrayList<>();
            Log.e("str_arraydate", "str_arraydate " + str_array.get(i));
            for (int j = 0; j < upcomming_twitter.size(); j++) {
                if (str_array.get(i).equalsIgnoreCase(upcomming_twitter.get(j).d_selected_date)) {
                    Log.e("upcommingdate", "upcommingdate " +upcomming_twitter.get(j).d_selected_date);
                        upcomming_twitternew.add(upcomming_twitter.get(j));
                    listDataChild.put(str_array.get(i),upcomming_twitternew);
                }
            }
        }

        Log.e("upcomming_twitter", "upcomming_twitter " +upcomming_twitter.size());
        // The adapter gets the same str_array and listDataChild instances, so later changes to
        // those fields are visible through it.
        expandableListAdapter = new PostExpandableListAdapter(homeItemInterface,getChildFragmentManager(),globalClass,getActivity(),str_array,listDataChild);
        // Setting list adapter
        explst_upcommingpost.setAdapter(expandableListAdapter);

        // Runs before any group is expanded, so the recorded height covers headers only. The two
        // calls after it fill the totals that setExpandableListViewHeight reads.
        setListViewHeightHeader(explst_upcommingpost);
        getAllGroupHeight(explst_upcommingpost);
        getAllGroupChildHeight(explst_upcommingpost);
    }


        /**
         * Resets the nine title markers on the shared application object to empty, regroups
         * today's items by title in the same fixed order used for upcoming posts, then inflates
         * one raw_postlist row per item and appends it to ll_todaypost. An empty marker tells a
         * row that it is the first of its title and should show the header. Because the markers
         * live on GlobalClass, any other code that reads them sees the title of the last header
         * written here.
         */
        public void ToadayPost(InfluencerPostList listResponce) {
        globalClass.str_medianame3 = "";
        globalClass.str_instamedianame3 = "";
        globalClass.str_snapmedianame3 = "";
        globalClass.str_youtubemedianame3 = "";
        globalClass.str_websitemedianame3 = "";
        globalClass.str_eventcovermedianame3 = "";
        globalClass.str_eventhostmedianame3 = "";
        globalClass.str_packageonemedianame3 = "";
        globalClass.str_packagetwomedianame3 = "";
            // Same ordering passes as UpcomingPostnew. Items whose title matches none of the nine
            // are left out of todays_post and get no row.
            for (int i = 0; i < listResponce.data.today.size(); i++) {
                if (listResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {
                    todays_post.add(listResponce.data.today.get(i));
                }
            }
            for (int i = 0; i < listResponce.data.today.size(); i++) {
                if (listResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
                    todays_post.add(listResponce.data.today.get(i));
                }
            }
            for (int i = 0; i < listResponce.data.today.size(); i++) {
                if (listResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
                    todays_post.add(listResponce.data.today.get(i));
                }
            }
            for (int i = 0; i < listResponce.data.today.size(); i++) {
                if (listResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
                    todays_post.add(listResponce.data.today.get(i));
                }
            }

            for (int i = 0; i < listResponce.data.today.size(); i++) {
                if (listResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
                    todays_post.add(listResponce.data.today.get(i));
                }
            }

            for (int i = 0; i < listResponce.data.today.size(); i++) {
                if (listResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
                    todays_post.add(listResponce.data.today.get(i));
                }
            }

            for (int i = 0; i < listResponce.data.today.size(); i++) {
                if (listResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
                    todays_post.add(listResponce.data.today.get(i));
                }
            }

            for (int i = 0; i < listResponce.data.today.size(); i++) {
                if (listResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                    todays_post.add(listResponce.data.today.get(i));
                }
            }

            for (int i = 0; i < listResponce.data.today.size(); i++) {
                if (listResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                    todays_post.add(listResponce.data.today.get(i));
                }
            }

            // Two layout params are shared by every row's divider line. layoutParam, used for rows
            // without a header, is indented by globalClass.getValue(30) on the left. layoutParam1,
            // used for header rows, has no margins. Both are globalClass.getValue(1) high and
            // centred in the parent.
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, globalClass.getValue(1));
            layoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            layoutParam.setMargins(globalClass.getValue(30), 0, 0, 0);

            RelativeLayout.LayoutParams layoutParam1 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, globalClass.getValue(1));
            layoutParam1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            layoutParam1.setMargins(0, 0, 0, 0);

            // Each row is inflated with a null parent, so the attributes of its root layout take
            // effect only when addView attaches it below.
            for (int i = 0; i < todays_post.size(); i++) {
                final View layout = inflater.inflate(R.layout.raw_postlist, null);
                final LinearLayout ll_fullraw = (LinearLayout) layout.findViewById(R.id.ll_fullraw);
                LinearLayout ll_copycaption = (LinearLayout) layout.findViewById(R.id.ll_copycaption);
                final SwipeLayout swipe_layout = (SwipeLayout) layout.findViewById(R.id.swipe_layout);
                View view_headerline = layout.findViewById(R.id.view_headerline);
                final ImageView img_icon = (ImageView) layout.findViewById(R.id.img_icon);
                final TextView txt_address = (TextView) layout.findViewById(R.id.txt_address);
                final TextView txt_header = (TextView) layout.findViewById(R.id.txt_header);
                final TextView txt_time = (TextView) layout.findViewById(R.id.txt_time);
                final TextView txt_companyname = (TextView) layout.findViewById(R.id.txt_companyname);
                final LinearLayout ll_header = (LinearLayout) layout.findViewById(R.id.ll_header);

                // Reads project_details.business_details.t_address for logging, so an item without
                // these nested objects throws here before its row is built.
                Log.e("list", "list " + todays_post.get(i).project_details.business_details.t_address);


                // Header rule for one title, repeated for each of the nine. If the marker already
                // holds this title, the row is a follower: its header is hidden and its line
                // indented. Otherwise this is the first row of the title: the header is shown with
                // the icon and a count of today's items with that title, and the marker is set.
                // Example: titles [A, A, B] give row 0 header "A (2)", row 1 no header, row 2
                // header "B (1)".
                if (todays_post.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {
                    if (globalClass.str_medianame3.trim().equalsIgnoreCase("Twitter")) {
                        ll_header.setVisibility(View.GONE);
                        view_headerline.setLayoutParams(layoutParam);
                        txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                        txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                        txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                    } else {
                        // Counts every item in todays_post with this title. Since the list is
                        // grouped by title, this equals the number of rows under this header.
                        int count = 0;
                        for (int j = 0; j < todays_post.size(); j++) {
                            if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {
                                count++;
                            }
                        }
                        ll_header.setVisibility(View.VISIBLE);
                        view_headerline.setLayoutParams(layoutParam1);
                        // The marker stores the title exactly as the server sent it. The test
                        // above trims it and ignores case, so a different spelling still matches.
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
                        view_headerline.setLayoutParams(layoutParam);
                        txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                        txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                        txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                    } else {
                        int count = 0;
                        for (int j = 0; j < todays_post.size(); j++) {
                            if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
                                count++;
                            }
                        }
                        ll_header.setVisibility(View.VISIBLE);
                        view_headerline.setLayoutParams(layoutParam1);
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
                        view_headerline.setLayoutParams(layoutParam);
                        txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                        txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                        txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                    } else {
                        int count = 0;
                        for (int j = 0; j < todays_post.size(); j++) {
                            if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
                                count++;
                            }
                        }
                        ll_header.setVisibility(View.VISIBLE);
                        view_headerline.setLayoutParams(layoutParam1);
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
                        view_headerline.setLayoutParams(layoutParam);
                        txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                        txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                        txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                    } else {
                        int count = 0;
                        for (int j = 0; j < todays_post.size(); j++) {
                            if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
                                count++;
                            }
                        }
                        ll_header.setVisibility(View.VISIBLE);
                        view_headerline.setLayoutParams(layoutParam1);
                        globalClass.str_youtubemedianame3 = todays_post.get(i).sub_internet_media_master.internet_media.v_title;
                        img_icon.setImageResource(R.drawable.icon_blue_youtube);
                        txt_header.setText(globalClass.str_youtubemedianame3 + " (" + count + ")");
                        txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                        txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                        txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                    }
                }

                if (todays_post.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
                    if (globalClass.str_websitemedianame3.trim().equalsIgnoreCase("Website")) {
                        ll_header.setVisibility(View.GONE);
                        view_headerline.setLayoutParams(layoutParam);
                        txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                        txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                        txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                    } else {
                        int count = 0;
                        for (int j = 0; j < todays_post.size(); j++) {
                            if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
                                count++;
                            }
                        }
                        ll_header.setVisibility(View.VISIBLE);
                        view_headerline.setLayoutParams(layoutParam1);
                        globalClass.str_websitemedianame3 = todays_post.get(i).sub_internet_media_master.internet_media.v_title;
                        img_icon.setImageResource(R.drawable.icon_blue_blog);
                        // This header shows the blog string resource, not the stored title,
                        // although the marker is still set from the title.
                        txt_header.setText(getResources().getString(R.string.blog) + " (" + count + ")");
                        txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                        txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                        txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                    }
                }

                if (todays_post.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
                    if (globalClass.str_eventcovermedianame3.trim().equalsIgnoreCase("EventCoverage")) {
                        ll_header.setVisibility(View.GONE);
                        view_headerline.setLayoutParams(layoutParam);
                        txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                        txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                        txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                    } else {
                        int count = 0;
                        for (int j = 0; j < todays_post.size(); j++) {
                            if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
                                count++;
                            }
                        }
                        ll_header.setVisibility(View.VISIBLE);
                        view_headerline.setLayoutParams(layoutParam1);
                        globalClass.str_eventcovermedianame3 = todays_post.get(i).sub_internet_media_master.internet_media.v_title;
                        img_icon.setImageResource(R.drawable.icon_blue_event_coverage);
                        // getString is the fragment's shorthand for getResources().getString, so
                        // it gives the same text as the calls on the lines around it.
                        txt_header.setText(getString(R.string.event_coverage) + " (" + count + ")");
                        txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                        txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                        txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));

                    }
                }

                if (todays_post.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
                    if (globalClass.str_eventhostmedianame3.trim().equalsIgnoreCase("EventHosting")) {
                        ll_header.setVisibility(View.GONE);
                        view_headerline.setLayoutParams(layoutParam);
                        txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                        txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                        txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                    } else {
                        int count = 0;
                        for (int j = 0; j < todays_post.size(); j++) {
                            if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
                                count++;
                            }
                        }
                        ll_header.setVisibility(View.VISIBLE);
                        view_headerline.setLayoutParams(layoutParam1);
                        globalClass.str_eventhostmedianame3 = todays_post.get(i).sub_internet_media_master.internet_media.v_title;
                        img_icon.setImageResource(R.drawable.icon_blue_event_hosting);
                        txt_header.setText(getString(R.string.event_hosting) + " (" + count + ")");
                        txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                        txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                        txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                    }
                }

                if (todays_post.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                    if (globalClass.str_packageonemedianame3.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                        ll_header.setVisibility(View.GONE);
                        view_headerline.setLayoutParams(layoutParam);
                        txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                        txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                        txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                    } else {
                        int count = 0;
                        for (int j = 0; j < todays_post.size(); j++) {
                            if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                                count++;
                            }
                        }
                        ll_header.setVisibility(View.VISIBLE);
                        view_headerline.setLayoutParams(layoutParam1);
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
                        view_headerline.setLayoutParams(layoutParam);
                        txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                        txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                        txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                    } else {
                        int count = 0;
                        for (int j = 0; j < todays_post.size(); j++) {
                            if (todays_post.get(j).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                                count++;
                            }
                        }
                        ll_header.setVisibility(View.VISIBLE);
                        view_headerline.setLayoutParams(layoutParam1);
                        globalClass.str_packagetwomedianame3 = todays_post.get(i).sub_internet_media_master.internet_media.v_title;
                        img_icon.setImageResource(R.drawable.packageoneblue);
                        txt_header.setText(getString(R.string.Package2) + " (" + count + ")");
                        txt_companyname.setText(todays_post.get(i).sub_internet_media_master.v_title + " for the " + todays_post.get(i).project_details.business_details.v_company_name);
                        txt_address.setText(getResources().getString(R.string.location) + "/ " + todays_post.get(i).project_details.v_location);
                        txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(i).e_time_session));
                    }
                }


                // A final copy of the loop index, so the anonymous listeners below can capture it
                // and each row reads its own item.
                final int position = i;
                ll_fullraw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only PostId is filled in on the new MainData. The host receives it
                        // through homeitem under "InfluencerPostDetail".
                        MainData data = new MainData();
                        data.PostId = todays_post.get(position).id;
                        homeItemInterface.homeitem("InfluencerPostDetail", data, null);
                        Log.e("id", "id is ==== " + todays_post.get(position).id);

                    }
                });


                SwipeLayout.SwipeListener swipeListener = new SwipeLayout.SwipeListener() {
                    @Override
                    public void onStartOpen(SwipeLayout layout) {
                    }

                    @Override
                    public void onOpen(SwipeLayout layout) {
                        Log.e("onOpen", "onOpen");
                        // isSwipe is one flag shared by all rows. While a caption dialog is up,
                        // opening any other row logs and does nothing. The flag is cleared only by
                        // the dialog's button callback.
                        if (!isSwipe) {
                            Log.e("inneronOpen", "inneronOpen");
                            isSwipe = true;
                            String str_caption;
                            // A blank caption shows the no-caption message, yet the clipboard
                            // below still receives the caption text as it is.
                            if (todays_post.get(position).v_caption.trim().equalsIgnoreCase("")) {
                                str_caption = getString(R.string.nocaptionprovided);
                            } else {
                                str_caption = getString(R.string.captioncopiedtoclipboard) + " " + todays_post.get(position).v_caption;
                            }
                        // The caption is copied the moment the row opens, before the dialog
                        // appears. The clip's label is "text".
                        ClipData clip = ClipData.newPlainText("text", "" + todays_post.get(position).v_caption);
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(clip);
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_caption, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String message) {
                                isSwipe = false;
                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        // The dialog cannot be cancelled, so its button is the only way to reset
                        // isSwipe.
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                }

                    @Override
                    public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                        Log.e("onHandRelease", "onHandRelease");

                    }

                    @Override
                    public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
                    }

                    @Override
                    public void onStartClose(SwipeLayout layout) {

                    }

                    @Override
                    public void onClose(SwipeLayout layout) {
                    }
                };

                // The listener is added to this row's own SwipeLayout, so its callbacks use this
                // row's position.
                swipe_layout.addSwipeListener(swipeListener);

                ll_copycaption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the copy-caption area only closes the swipe. The copy itself
                        // happens in onOpen.
                        swipe_layout.close();
                    }
                });
                // Rows are appended to ll_todaypost and never cleared, so each call adds rows
                // after any that are already there.
                ll_todaypost.addView(layout);
            }

        }

        /**
         * Chooses the patterns by the configured locale language. For "en" it reads year-month-day
         * with dashes and writes day/month/year with slashes. Every other language reads and
         * writes the same "MMM/yyyy/dd" pattern. Callers must pass a string that matches the input
         * pattern, because the parsed date is handed straight to format. Both formatters use the
         * default locale for month names.
         */
        public String setDate(String date_value) {
        String str_fullformatdate = "";

        SimpleDateFormat inputFormat;

        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            inputFormat = new SimpleDateFormat("MMM/yyyy/dd");
        }

        SimpleDateFormat outputFormat;

        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            outputFormat = new SimpleDateFormat("dd/MM/yyyy");
        } else {
            outputFormat = new SimpleDateFormat("MMM/yyyy/dd");
        }

        Date date = null;
        try {
            // A parse error is caught and its stack trace printed, which leaves date null.
            date = inputFormat.parse(date_value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        str_fullformatdate = outputFormat.format(date);

        return str_fullformatdate;

    }

    /**
     * Runs before onCreateView. It casts the activity twice: to HomeItemInterface for row
     * navigation and to InfluencerHome_Activity to read its user. A host that is not both makes it
     * throw ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface= (HomeItemInterface) activity;
        // Copies the activity's user reference at attach time. PostList later reads the id and
        // token from this copy.
        userinfluencerResponce=((InfluencerHome_Activity) activity).userinfluencerResponce;
    }



    /**
     * Same date de-duplication and title ordering as UpcomingPostnew, but with no per-date map or
     * adapter. Instead it appends every item to upcomming_twitternew in date order and keeps
     * running totals in the local scCounts. scCounts[0] is 0 and scCounts[k+1] is the number of
     * items on dates 0 to k. Example: two items on the first date and three on the second give [0,
     * 2, 5]. scCounts is local and discarded when the method returns.
     */
    public void UpcomingPost(InfluencerPostList listResponce) {

        for(int i=0;i<listResponce.data.upcomming.size();i++) {
            str_array.add(listResponce.data.upcomming.get(i).d_selected_date);
        }
        // Shares str_array, hashSet and upcomming_twitter with UpcomingPostnew. Calling both adds
        // each item to upcomming_twitter twice.
        hashSet.addAll(str_array);
        str_array.clear();
        str_array.addAll(hashSet);
        Collections.sort(str_array);

        Log.e("post list size==","" + listResponce.data.upcomming.size());
        ArrayList scCounts = new ArrayList();
        scCounts.add(0);
            for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
                if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {
                    upcomming_twitter.add(listResponce.data.upcomming.get(i));
                }
            }
        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }
        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }

        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }

        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }

        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }

        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }

        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }

        for (int i = 0; i < listResponce.data.upcomming.size(); i++) {
            if (listResponce.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                upcomming_twitter.add(listResponce.data.upcomming.get(i));
            }
        }

        int i=0,j=0;
        for ( i = 0; i < str_array.size(); i++) {
            int count = 0;
            for ( j = 0; j < upcomming_twitter.size(); j++) {
                // Only the group date is trimmed; the item's date is compared as it is, still
                // ignoring case.
                if (str_array.get(i).trim().equalsIgnoreCase(upcomming_twitter.get(j).d_selected_date)) {
                    count++;
                    upcomming_twitternew.add(upcomming_twitter.get(j));
                }
            }
            // The raw ArrayList holds Integers, so the last total is cast back before this date's
            // count is added to it.
            scCounts.add(((Integer)scCounts.get(scCounts.size()-1)).intValue()+count);
        }

    }

    /** Scrolls scrollMain so that the header of the list's group sits at its top. */
    static void scrollToGroup(ScrollView scrollMain, ExpandableListView list, int groupPosition) {
        // Turns the group index into its packed position and then into its index among all flat
        // rows, headers and visible children together.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(groupPosition));
        // getChildAt counts only the rows currently attached, so the first visible position is
        // subtracted. A header that is not attached gives null, and then nothing scrolls.
        View group = list.getChildAt(flat - list.getFirstVisiblePosition());
        if (group != null) {
            int[] groupLocation = new int[2];
            int[] scrollLocation = new int[2];
            group.getLocationInWindow(groupLocation);
            scrollMain.getLocationInWindow(scrollLocation);
            // The gap between the header's window y and the scroll view's window y is how far to
            // scroll. Example: header at 900 and scroll view top at 200 scroll down by 700; a
            // header above the top gives a negative value and scrolls up.
            scrollMain.scrollBy(0, groupLocation[1] - scrollLocation[1]);
        }
    }
}
