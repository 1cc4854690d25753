/*
 * Fetches the signed-in influencer's upcoming posts from the web service, groups them by their
 * selected date and shows them in an expandable list, one group per date. onCreateView binds the
 * views and starts the request through PostList_Call. The response callback then does one of three
 * things: it fills the list through UpcomingPostnew, it shows the no-data panel, or on an
 * unauthorised status it clears the stored preferences and returns to login. The list height is
 * set by hand. setListViewHeightHeader records the collapsed height, getAllGroupHeight and
 * getAllGroupChildHeight cache per-group measurements, and the group click listener resizes the
 * list from those cached values. onAttach must copy the user object from the host activity before
 * any request is made.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.UpcomingPostExpandableListAdapter;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerUpcomingPostFeed_Fragment extends Fragment {



    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    @BindView(R.id.explst_upcommingpost)
    ExpandableListView explst_upcommingpost;
    @BindView(R.id.ll_drawer)
    LinearLayout ll_drawer;
    @BindView(R.id.rl_upcomingpost_title)
    RelativeLayout rl_upcomingpost_title;
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;

    /**
     * Filled from the "maindata" fragment argument when arguments are present, otherwise left
     * null.
     */
    MainData mainData;

    GlobalClass globalClass;
    /**
     * Holds the distinct selected dates of the upcoming posts, sorted as strings. Each entry is
     * one group header, and the group index is the position in this list.
     */
    List<String> str_array = new ArrayList<>();
    UpcomingPostExpandableListAdapter expandableListAdapter;
    /**
     * Maps each date in str_array to the posts on that date, in media-type order. A date gets an
     * entry only if at least one of its posts has a recognised media title.
     */
    public HashMap<String, List<InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today>> listDataChild;
    /**
     * Removes duplicate dates before str_array is sorted.
     */
    HashSet<String> hashSet = new HashSet<String>();

    /**
     * upcomming_twitter holds all recognised upcoming posts, reordered by media type.
     * upcomming_twitternew is the bucket being filled for the current date.
     */
    public List<InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today> todays_post, upcomming_twitter, upcomming_twitternew;
    MainData maindata;
    /**
     * Copied from the host activity in onAttach. PostList reads the user id and API token from it,
     * so it must be set before the request.
     */
    User userinfluencerResponce;
    /**
     * Measured header height of each group, indexed by group position.
     */
    ArrayList<Integer> groupTotalArray;
    /**
     * Summed measured height of all child rows of each group, indexed by group position.
     * setExpandableListViewHeight reads it by the clicked group index.
     */
    ArrayList<Integer> childTotalArray;
    HomeItemInterface homeItemInterface;
    /**
     * Sum of all header heights plus the divider allowance computed in getAllGroupHeight.
     */
    int allGroupTotalHeight = 0;
    int allGroupChildTotalHeight = 0;
    /**
     * List height with every group collapsed, set by setListViewHeightHeader. The click handler
     * restores this height before every resize.
     */
    int firstTimeAllDateHeight = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_influencerupcomingpostfeed, container, false);
        ButterKnife.bind(this, view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        // The application object is cast to GlobalClass, which supplies the connectivity check,
        // the token prefix and the response codes.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        upcomming_twitter = new ArrayList<>();
        todays_post = new ArrayList<>();
        groupTotalArray = new ArrayList<>();
        childTotalArray = new ArrayList<>();
        upcomming_twitternew = new ArrayList<>();

        Bundle bundle = getArguments();
        if (bundle != null) {
            mainData = (MainData) bundle.getSerializable("maindata");
        }


        // Runs only after ButterKnife.bind, because both calls touch the bound views.
        PostList_Call();
        clickEvent();
        return view;
    }


    /**
     * When offline, shows the no-internet panel and makes no request. Otherwise it hides the panel
     * and fetches.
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
        // Casts the host to InfluencerHome_Activity to open its drawer.
        ll_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InfluencerHome_Activity) getActivity()).openDrawer();


            }
        });
        // Keeps at most one group open. Example: group 0 is open and the user expands group 2, so
        // group 0 is collapsed and lastExpandedPosition becomes 2.
        explst_upcommingpost.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if (lastExpandedPosition != -1
                        && groupPosition != lastExpandedPosition) {
                    Log.e("lastExpandedPosition  ", "lastExpandedPosition ");
                    explst_upcommingpost.collapseGroup(lastExpandedPosition);
                } else

                    Log.e("expand  ", "Expanded ");

                lastExpandedPosition = groupPosition;
            }
        });
        // Fires before the default expand or collapse. childrenHeight holds the index of the group
        // the list was last sized for, or -1.
        explst_upcommingpost.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, final int groupPosition, long id) {


                // Clicking the group that is already sized open only shrinks the list back to the
                // all-collapsed height.
                if (childrenHeight == groupPosition) {
//                    same group clicked again

                    Log.e("childrenHeight  ", "childrenHeight ");
                    childrenHeight = -1;

                    ViewGroup.LayoutParams params = explst_upcommingpost.getLayoutParams();
                    params.height = firstTimeAllDateHeight;
                    explst_upcommingpost.setLayoutParams(params);
                    explst_upcommingpost.requestLayout();


                } else {

                    Log.e("setExpandableLis", "setExpandableList");
                    // The list is first reset to the collapsed height and then grown to fit the
                    // clicked group's children.
                    ViewGroup.LayoutParams params = explst_upcommingpost.getLayoutParams();
                    params.height = firstTimeAllDateHeight;
                    explst_upcommingpost.setLayoutParams(params);
                    explst_upcommingpost.requestLayout();

                    childrenHeight = groupPosition;
                    setExpandableListViewHeight(explst_upcommingpost, groupPosition);
                }
                // The scroll is posted so it runs after the layout pass started by requestLayout,
                // when the new heights are in place.
                scrollMain.post(new Runnable() {
                    @Override
                    public void run() {
                        // Scrolls so the clicked group's header sits at the top of the scroll view.
                        InfluencerPostFeed_Fragment.scrollToGroup(scrollMain, explst_upcommingpost, groupPosition);
                    }
                });
                // Returning false lets ExpandableListView expand or collapse the group as usual,
                // which also fires the expand listener above.
                return false;
            }
        });
    }

    /**
     * Shows the progress dialog, builds a service that sends the bearer prefix plus the user's API
     * token, and asks for this user's post list. Every branch of the callback hides the dialog
     * unless the fragment is already detached.
     */
    public void PostList() {
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();

              Log.e("adfada", "asdasd dasdasd asd");

        Log.e("maindataemail", "email======= " + userinfluencerResponce.data.user_details.id);
        Webservicecall serviceWithAuth = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token);
        serviceWithAuth.getPostListinfluencer(userinfluencerResponce.data.user_details.id).enqueue(new Callback<InfluencerPostList>() {
            @Override
            public void onResponse(Call<InfluencerPostList> call, Response<InfluencerPostList> response) {
                // If the fragment is detached the callback ends here, because every later step
                // needs the activity.
                if (getActivity() == null) return;
                InfluencerPostList postlist = response.body();
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();


                // Retrofit's body() is null for a non-2xx response or an empty body. In that case
                // the HTTP status decides what happens next.
                if (postlist != null) {

                    // The code field is compared after trimming and ignoring case. Any other code
                    // is treated like an empty list.
                    if (postlist.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        if (postlist.data.upcomming.size() != 0) {
                            explst_upcommingpost.setVisibility(View.VISIBLE);
                            rl_nodatafound.setVisibility(View.GONE);
                            rl_upcomingpost_title.setVisibility(View.VISIBLE);
                            UpcomingPostnew(postlist);
                        } else {
                            explst_upcommingpost.setVisibility(View.GONE);
                            rl_upcomingpost_title.setVisibility(View.GONE);
                            rl_nodatafound.setVisibility(View.VISIBLE);
                        }
                    } else {

                        explst_upcommingpost.setVisibility(View.GONE);
                        rl_upcomingpost_title.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }

                }else {

                    // An unauthorised status ends the session. It cancels all notifications,
                    // clears the three influencer preference files synchronously with commit,
                    // opens login and finishes the host.
                    if (response.code() == globalClass.HTTPUNAUTHORISE){
                        NotificationManager notificationManager=(NotificationManager)getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();

                        SharedPreferences detailPreferences =getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
                        detailPreferences.edit().clear().commit();
                        SharedPreferences agreementPreferences = getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE);
                        agreementPreferences.edit().clear().commit();
                        SharedPreferences statusPreferences=getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE);
                        statusPreferences.edit().clear().commit();

                        Intent intent=new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();

                    }
                    else{
                        // Any other HTTP error shows a non-cancelable one-button error dialog
                        // whose callback does nothing.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String click_event) {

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

                // Network or conversion failures get the same error dialog as an HTTP error.
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String click_event) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");


                Log.e("Throwable", "Throwable===== " + t.toString());

            }
        });
    }

    /**
     * Builds the adapter data and then sizes the list. It reads only the upcomming list of the
     * response.
     */
    public void UpcomingPostnew(InfluencerPostList influencerPostList) {

        for (int i = 0; i < influencerPostList.data.upcomming.size(); i++) {
            str_array.add(influencerPostList.data.upcomming.get(i).d_selected_date);
        }


        // Dates are deduplicated through the set and then sorted in String order, so the groups
        // appear in the lexical order of the date strings.
        hashSet.addAll(str_array);
        str_array.clear();
        str_array.addAll(hashSet);
        Collections.sort(str_array);


        // Each pass scans the whole response for one media title, trimmed and ignoring case. Posts
        // are therefore grouped by type in a fixed order: Twitter, Instagram, Snapchat, Youtube,
        // Website, EventCoverage, EventHosting, then the two package titles. Within one type the
        // server order is kept, and posts with any other title are left out.
        for (int i = 0; i < influencerPostList.data.upcomming.size(); i++) {
            if (influencerPostList.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {

                upcomming_twitter.add(influencerPostList.data.upcomming.get(i));
            }
        }


        for (int i = 0; i < influencerPostList.data.upcomming.size(); i++) {
            if (influencerPostList.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
                upcomming_twitter.add(influencerPostList.data.upcomming.get(i));
            }
        }


        for (int i = 0; i < influencerPostList.data.upcomming.size(); i++) {
            if (influencerPostList.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {

                upcomming_twitter.add(influencerPostList.data.upcomming.get(i));
            }
        }


        for (int i = 0; i < influencerPostList.data.upcomming.size(); i++) {
            if (influencerPostList.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {

                upcomming_twitter.add(influencerPostList.data.upcomming.get(i));
            }
        }

        for (int i = 0; i < influencerPostList.data.upcomming.size(); i++) {
            if (influencerPostList.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {

                upcomming_twitter.add(influencerPostList.data.upcomming.get(i));

            }
        }

        for (int i = 0; i < influencerPostList.data.upcomming.size(); i++) {
            if (influencerPostList.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {

                upcomming_twitter.add(influencerPostList.data.upcomming.get(i));
            }
        }

        for (int i = 0; i < influencerPostList.data.upcomming.size(); i++) {
            if (influencerPostList.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {

                upcomming_twitter.add(influencerPostList.data.upcomming.get(i));

            }
        }



        // The two package titles come from string resources rather than literals, so they match
        // whatever those resources hold.
        for (int i = 0; i < influencerPostList.data.upcomming.size(); i++) {
            if (influencerPostList.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {


                    upcomming_twitter.add(influencerPostList.data.upcomming.get(i));
                }
        }


        for (int i = 0; i < influencerPostList.data.upcomming.size(); i++) {
            if (influencerPostList.data.upcomming.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {


                upcomming_twitter.add(influencerPostList.data.upcomming.get(i));
            }
        }




        // For each date, a fresh bucket collects that date's posts from the reordered list. put
        // runs on every match but always stores the same bucket object. Example: A is Twitter on
        // d1, B is Instagram on d1 and C is Twitter on d2. Then upcomming_twitter is [A, C, B], d1
        // maps to [A, B] and d2 maps to [C].
        listDataChild = new HashMap<String, List<InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today>>();


        for (int j = 0; j < str_array.size(); j++) {
            upcomming_twitternew = new ArrayList<>();
            Log.e("str_arraydate", "str_arraydate " + str_array.get(j));
            for (int i = 0; i < upcomming_twitter.size(); i++) {
                if (str_array.get(j).equalsIgnoreCase(upcomming_twitter.get(i).d_selected_date)) {
                    Log.e("upcommingdate", "upcommingdate " + upcomming_twitter.get(i).d_selected_date);
                    upcomming_twitternew.add(upcomming_twitter.get(i));
                    listDataChild.put(str_array.get(j), upcomming_twitternew);
                }
            }
        }



        Log.e("upcomming_twitter", "upcomming_twitter " + upcomming_twitter.size());

        // The group headers are the str_array entries, and the children come from listDataChild.
        expandableListAdapter = new UpcomingPostExpandableListAdapter(homeItemInterface,getChildFragmentManager(), globalClass,getActivity(), str_array, listDataChild);
        explst_upcommingpost.setAdapter(expandableListAdapter);


        // Must run right after setAdapter, while no group is expanded. getAdapter() returns the
        // flattened visible rows, which is then one row per date, so the result is the collapsed
        // height.
        setListViewHeightHeader(explst_upcommingpost);

        // Caches header and child heights per group so a click can resize the list without
        // measuring again.
        getAllGroupHeight(explst_upcommingpost);
        getAllGroupChildHeight(explst_upcommingpost);



    }





    /**
     * Measures each row with unspecified size (measure(0, 0)) and adds one divider between each
     * pair of rows. Example: three 100 px rows with a 2 px divider give 304.
     */
    private void setListViewHeight(ListView listView) {
        ListAdapter listadp = listView.getAdapter();
        int totalHeight = 0;
        for (int i = 0; i < listadp.getCount(); i++) {
            View listItem = listadp.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams par = listView.getLayoutParams();
        par.height = totalHeight + (listView.getDividerHeight() * (listadp.getCount() - 1));
        listView.setLayoutParams(par);
        listView.requestLayout();
    }


    /**
     * Computes the height the list would have after group `group` is toggled. It counts the
     * children of every other expanded group, and the children of `group` only if it is currently
     * collapsed. Rows are measured at the list's exact width so wrapped text gets its displayed
     * height.
     */
    private void setListViewHeight(ExpandableListView listView, int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();

        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            if (((listView.isGroupExpanded(i)) && (i != group))
                    || (!listView.isGroupExpanded(i) && i == group)) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null,
                            listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

                    totalHeight += listItem.getMeasuredHeight();

                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        // A total under 10 px, as with no groups or a list not yet laid out, is replaced by 200.
        if (height < 10)
            height = 200;
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }


    /**
     * Measures each header unconstrained and appends it to groupTotalArray. The total then adds
     * groupCount times the divider, minus 1. Example: three 80 px headers with a 2 px divider give
     * 240 + 6 - 1 = 245.
     */
    private void getAllGroupHeight(ExpandableListView listView) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();

        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            int totalHeight = 0;
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(0, 0);

            totalHeight += groupItem.getMeasuredHeight();

            groupTotalArray.add(totalHeight);


        }
        for (int i = 0; i < groupTotalArray.size(); i++)
            allGroupTotalHeight = allGroupTotalHeight + groupTotalArray.get(i);
        allGroupTotalHeight = allGroupTotalHeight + listAdapter.getGroupCount() * listView.getDividerHeight() - 1;
    }

    /**
     * For each group, sums the unconstrained heights of its child rows into childTotalArray.
     * Example: two 120 px children give 240 for that group.
     */
    private void getAllGroupChildHeight(ExpandableListView listView) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();

        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            int totalHeight = 0;
            for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                View listItem = listAdapter.getChildView(i, j, false, null,
                        listView);
                listItem.measure(0, 0);
                totalHeight = totalHeight + listItem.getMeasuredHeight();
            }
            childTotalArray.add(totalHeight);
        }

        for (int i = 0; i < childTotalArray.size(); i++) {
            allGroupChildTotalHeight = allGroupChildTotalHeight + childTotalArray.get(i);
            Log.e("alhildTotalHeight", "apChildTotalHeight " + allGroupChildTotalHeight);
        }
    }

    /**
     * Sets the height to all headers, plus the clicked group's children, plus a fixed 500, plus
     * dividers between the rows the flattened adapter shows at click time, which is before the
     * default expansion runs. Example: 245 + 240 + 500 + 2 × (3 − 1) = 989.
     */
    private void setExpandableListViewHeight(ExpandableListView list, int group) {
        ListAdapter listadp = list.getAdapter();

        ViewGroup.LayoutParams params = list.getLayoutParams();
        params.height = allGroupTotalHeight + childTotalArray.get(group) + 500 + (list.getDividerHeight() * (listadp.getCount() - 1));

        Log.e("SetTotalListviewHeight=", "" + params.height);


        list.setLayoutParams(params);
        list.requestLayout();
    }


    int childCount = 1;
    /**
     * Index of the group most recently expanded, or -1 before any expansion.
     */
    private int lastExpandedPosition = -1;

    /**
     * Index of the group the list height was last grown for, or -1 when the list is at its
     * collapsed height.
     */
    private int childrenHeight = -1;

    /**
     * Sizes the list the same way as setListViewHeight(ListView) and also stores the result in
     * firstTimeAllDateHeight for the click handler.
     */
    private void setListViewHeightHeader(ListView listView) {

        ListAdapter listadp = listView.getAdapter();
        int totalHeight = 0;
        for (int i = 0; i < listadp.getCount(); i++) {
            View listItem = listadp.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams par = listView.getLayoutParams();
        par.height = totalHeight
                + (listView.getDividerHeight() * (listadp.getCount() - 1));
        firstTimeAllDateHeight = par.height;
        listView.setLayoutParams(par);
        listView.requestLayout();


    }

    /**
     * Runs before onCreateView. The host must implement HomeItemInterface and be an
     * InfluencerHome_Activity, or the casts throw. The user object is read only here.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface=(HomeItemInterface)activity;
        userinfluencerResponce = ((InfluencerHome_Activity) activity).userinfluencerResponce;
    }
}
