/*
 * Shows one page of project-summary help whose message depends on the offer string; tapping its
 * button records that the help was seen and closes the help. The caller passes a scroll view, two
 * layouts and the offer string through the constructor. onCreateView inflates the layout, binds
 * the views, picks the message and then attaches the tap listener. The listener sets the
 * "projectsummary" preference, hides the pager held statically by
 * InfluencerProjectDetailFix_Fragment, and hands the same views and offer string to its scrollUp.
 */
package com.welvimex.www.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.R;

@SuppressLint("ValidFragment")
public class InfluencerProjectSummaryHelpfour extends Fragment {

     User userinfluencerResponce;
    String str_offer="";
    GlobalClass globalClass;

    ScrollView scrollView;
    LinearLayout ll_view,ll_counteroffer;

    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.txt_msg)
    TextView txt_msg;

    /**
     * Keeps live view references from the caller instead of reading a Bundle; str_offer must not
     * be null, because onCreateView calls trim() on it.
     */
    public InfluencerProjectSummaryHelpfour(ScrollView scrollView,LinearLayout ll_view,LinearLayout ll_counteroffer,String str_offer) {
        this.scrollView=scrollView;
        this.ll_view=ll_view;
        this.ll_counteroffer=ll_counteroffer;
        this.str_offer=str_offer;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_influencerprojectsummaryhelpfour, container, false);
        // Fills txt_gotit and txt_msg; it must come before the setText calls and clickEvents,
        // which both use those fields.
        ButterKnife.bind(this, view);
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        // Only the text "false", ignoring case and surrounding spaces, selects approvereject: "
        // FALSE " gives approvereject, while "true" or an empty string gives approverejectcounter.
        if (str_offer.trim().equalsIgnoreCase("false")){
            txt_msg.setText(getResources().getString(R.string.approvereject));
        }else {
            txt_msg.setText(getResources().getString(R.string.approverejectcounter));
        }

        clickEvents();

        return view;
    }

    public void clickEvents(){

        txt_gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remember that the summary help was seen, then close it
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("projectsummary", true);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a later read of "projectsummary" sees true immediately.
                editor.apply();
                // viewPager is a static field, so this hides the single pager shared through
                // InfluencerProjectDetailFix_Fragment, not one owned by this fragment.
                InfluencerProjectDetailFix_Fragment.viewPager.setVisibility(View.GONE);
                new InfluencerProjectDetailFix_Fragment().scrollUp(scrollView,ll_view,ll_counteroffer,str_offer);
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is any other activity type; the user
        // reference is taken from that activity as it stands at attach time.
        userinfluencerResponce = ((InfluencerHome_Activity) activity).userinfluencerResponce;
    }

}
