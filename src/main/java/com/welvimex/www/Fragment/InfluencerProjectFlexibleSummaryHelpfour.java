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

/**
 * Help page for the project summary pager. It gets the host screen's scroll view, status layout,
 * counter-offer button and offer flag through its constructor, and the lint check on fragment
 * constructors is suppressed for that.
 */
@SuppressLint({"ValidFragment"})
public class InfluencerProjectFlexibleSummaryHelpfour extends Fragment {
    GlobalClass globalClass;
    LinearLayout ll_view;
    LinearLayout ll_counteroffer;
    ScrollView scrollView;
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.txt_msg)
    TextView txt_msg;
    User userinfluencerResponce;
    String str_offer = "";
    // Marks the project summary help as seen, hides the help pager and scrolls the detail view back up
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The "projectsummary" flag goes into the default shared preferences. apply() writes
            // it asynchronously, so the flag may not be on disk yet when the pager hides.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
            editor.putBoolean("projectsummary", true);
            editor.apply();
            // viewPager is a static field of the detail fragment, so this hides
            // whichever pager instance last assigned it.
            InfluencerProjectDetailFlexible_Fragment.viewPager.setVisibility(View.GONE);
            // Passes the views captured at construction, not views looked up from this fragment.
            new InfluencerProjectDetailFlexible_Fragment().scrollUp(scrollView, ll_view, ll_counteroffer, str_offer);
        }
    };

    // str_offer must not be null, because onCreateView calls trim() on it.
    public InfluencerProjectFlexibleSummaryHelpfour(ScrollView scrollView, LinearLayout ll_view, LinearLayout ll_counteroffer, String str_offer) {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
        this.ll_counteroffer = ll_counteroffer;
        this.str_offer = str_offer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_influencerflexibleprojectsummaryhelpfour, container, false);
        ButterKnife.bind(this, v);
        this.globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Only the text "false", ignoring case and surrounding whitespace, selects the plain
        // approve/reject message. Any other value, including an empty string, shows the message
        // that also mentions counter offers.
        if (this.str_offer.trim().equalsIgnoreCase("false")) {
            this.txt_msg.setText(getResources().getString(R.string.approvereject));
        } else {
            this.txt_msg.setText(getResources().getString(R.string.approverejectcounter));
        }
        clickEvents();
        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be InfluencerHome_Activity; any other activity causes a ClassCastException
        // on attach.
        this.userinfluencerResponce = ((InfluencerHome_Activity) activity).userinfluencerResponce;
    }

    // On this page the dismiss action hangs on txt_gotit. The other help pages use txt_skip.
    public void clickEvents() {
        this.txt_gotit.setOnClickListener(this.onClickListener);
    }
}
