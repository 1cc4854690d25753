/*
 * Shows a one-time help card based on the first of the influencer's posts for today, and records
 * when the user dismisses it. `onAttach` copies the logged-in user from the host activity, and
 * `onCreateView` looks up the views and, only when online, starts an asynchronous post-list
 * request. When the request succeeds, `ToadayPost` reorders today's posts by media type and fills
 * the card from the first of them. The "got it" button stores the `posthelp` preference and hides
 * the pager held by the today's-feed fragment.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.InfluencerPostList;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerPostHelpone extends Fragment {
    GlobalClass globalClass;
    TextView txt_time, txt_companyname, txt_address, txt_gotit;
    /**
     * Filled only by `ToadayPost`, in media-type order; it is recreated empty each time the view
     * is created.
     */
    public List<InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today> todays_post;
    /**
     * Assigned in `onAttach`, which runs before `onCreateView`, so it is set by the time
     * `PostList` reads it.
     */
    User userinfluencerResponce;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_influencerposthelpone, container, false);
        ButterKnife.bind(this, view);
        // Assumes the application object is a `GlobalClass`; any other application class makes
        // this cast throw.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        txt_time = (TextView) view.findViewById(R.id.txt_time);
        txt_companyname = (TextView) view.findViewById(R.id.txt_companyname);
        txt_address = (TextView) view.findViewById(R.id.txt_address);
        txt_gotit = (TextView) view.findViewById(R.id.txt_gotit);
        todays_post = new ArrayList<>();
        // With no connection no request is made, so the three text views keep whatever text the
        // layout gives them.
        if (globalClass.checkInternetConnection()) {
            PostList();

        }
        clickEvents();
        return view;
    }

    public void clickEvents() {


        txt_gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // `apply` writes the flag asynchronously; `posthelp` set to true is the stored
                // record that this help was dismissed.
                SharedPreferences.Editor editor= PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putBoolean("posthelp", true);
                editor.apply();
                // Uses a static `viewPager` on the today's-feed fragment, so that fragment must
                // have set it before this button is pressed.
                InfluencerTodaysPostFeed_Fragment.viewPager.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends the post-list request for the current user's id and handles the reply on the callback.
     */
    public void PostList() {
        Log.e("adfada", "asdasd dasdasd asd");
        Log.e("maindataemail", "email======= " + userinfluencerResponce.data.user_details.id);
        String spotmein_bearer = globalClass.str_bearer;
        String api_token = userinfluencerResponce.data.user_details.api_token;
        // The authorization string is `globalClass.str_bearer` immediately followed by the user's
        // API token; nothing is added between them here.
        final Webservicecall apiService = ServiceGenerator.createService(Webservicecall.class, spotmein_bearer + api_token);
        Call<InfluencerPostList> call = apiService.getPostListinfluencer(userinfluencerResponce.data.user_details.id);
        // `enqueue` returns at once and Retrofit delivers the callbacks later, on Android's main
        // thread.
        call.enqueue(new Callback<InfluencerPostList>() {
            @Override
            public void onResponse(Call<InfluencerPostList> call, Response<InfluencerPostList> response) {
                // The fragment may have been detached before the reply arrives; returning early
                // avoids using a null activity.
                if (getActivity() == null) {
                    return;
                }
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                InfluencerPostList chatUserResponce = response.body();
                // Nothing is shown unless all three hold: the body is non-null (Retrofit gives a
                // null body for non-2xx replies), the trimmed code equals the success code
                // ignoring case, and today's list is non-empty.
                if (chatUserResponce != null) {
                    if (chatUserResponce.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        if (chatUserResponce.data.today.size() != 0) {

                            ToadayPost(chatUserResponce);


                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<InfluencerPostList> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                // On a network or parsing failure, a non-cancelable single-button error dialog is
                // shown; its callback does nothing, so it only informs the user.
                SingleButtonFragment singleButtonFragment =
                        new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String dialog_data) {

                            }
                        });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");

                Log.e("Throwable", "Throwable===== " + t.toString());
            }
        });

    }

    /**
     * Builds `todays_post` in a fixed order by scanning the whole list once per media title:
     * Twitter, Instagram, Snapchat, Youtube, Website, EventCoverage, EventHosting, and then the
     * two package titles. Each title is trimmed and compared ignoring case. For example, a list
     * [Instagram A, Twitter B, Other C] becomes [B, A], and C is left out because its title
     * matches no pass.
     */
    public void ToadayPost(InfluencerPostList chatUserResponce) {
        for (int i = 0; i < chatUserResponce.data.today.size(); i++) {
            if (chatUserResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {
                todays_post.add(chatUserResponce.data.today.get(i));
            }

        }
        for (int i = 0; i < chatUserResponce.data.today.size(); i++) {
            if (chatUserResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
                todays_post.add(chatUserResponce.data.today.get(i));
            }

        }
        for (int i = 0; i < chatUserResponce.data.today.size(); i++) {
            if (chatUserResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
                todays_post.add(chatUserResponce.data.today.get(i));
            }

        }
        for (int i = 0; i < chatUserResponce.data.today.size(); i++) {
            if (chatUserResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
                todays_post.add(chatUserResponce.data.today.get(i));
            }

        }
        for (int i = 0; i < chatUserResponce.data.today.size(); i++) {
            if (chatUserResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
                todays_post.add(chatUserResponce.data.today.get(i));
            }

        }
        for (int i = 0; i < chatUserResponce.data.today.size(); i++) {
            if (chatUserResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
                todays_post.add(chatUserResponce.data.today.get(i));
            }

        }
        for (int i = 0; i < chatUserResponce.data.today.size(); i++) {
            if (chatUserResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
                todays_post.add(chatUserResponce.data.today.get(i));
            }

        }

        // The two package titles come from string resources, so the match uses whatever those
        // strings are in the current locale.
        for (int i = 0; i < chatUserResponce.data.today.size(); i++) {
            if (chatUserResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                todays_post.add(chatUserResponce.data.today.get(i));
            }

        }
        for (int i = 0; i < chatUserResponce.data.today.size(); i++) {
            if (chatUserResponce.data.today.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                todays_post.add(chatUserResponce.data.today.get(i));
            }

        }


        // Only the first post in the sorted order fills the card: its sub-media title, then " for
        // the ", then the business's company name.
        txt_companyname.setText(todays_post.get(0).sub_internet_media_master.v_title + " for the " + todays_post.get(0).project_details.business_details.v_company_name);
        txt_address.setText(getResources().getString(R.string.location)+"/ " + todays_post.get(0).project_details.v_location);
        // The time session is formatted through `getTimeArabicEnglish` and shown after the
        // localized "time" label and "/ ".
        txt_time.setText(getResources().getString(R.string.time) + "/ " + globalClass.getTimeArabicEnglish(todays_post.get(0).e_time_session));



    }
    /**
     * The support library's `onAttach(Context)` forwards to this `Activity` form; the cast
     * requires the host to be `InfluencerHome_Activity`.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        userinfluencerResponce = ((InfluencerHome_Activity)context).userinfluencerResponce;
    }


}
