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
 * First page of the project summary help pager. The host's scroll view, status layout, counter-offer button
 * and offer flag come in through the constructor, and the lint check on fragment constructors is
 * suppressed for that.
 */
@SuppressLint({"ValidFragment"})
public class InfluencerProjectFlexibleSummaryHelpone extends Fragment {
    GlobalClass globalClass;
    LinearLayout ll_view;
    LinearLayout ll_counteroffer;
    ScrollView scrollView;
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    User userinfluencerResponce;
    String str_offer = "";
    // Marks the project summary help as seen, hides the help pager and scrolls the detail view back up
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The "projectsummary" flag is written asynchronously by apply(). Skipping from this
            // page marks the whole help as seen, not only this page.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
            editor.putBoolean("projectsummary", true);
            editor.apply();
            // Hides the static pager field of the detail fragment.
            InfluencerProjectDetailFlexible_Fragment.viewPager.setVisibility(View.GONE);
            new InfluencerProjectDetailFlexible_Fragment().scrollUp(scrollView, ll_view, ll_counteroffer, str_offer);
        }
    };

    // Unlike the last page, this page never reads str_offer itself. It only forwards the value to
    // scrollUp, so it is not trimmed here.
    public InfluencerProjectFlexibleSummaryHelpone(ScrollView scrollView, LinearLayout ll_view, LinearLayout ll_counteroffer, String str_offer) {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
        this.ll_counteroffer = ll_counteroffer;
        this.str_offer = str_offer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_influencerprojectsummaryhelpone, container, false);
        ButterKnife.bind(this, v);
        this.globalClass = (GlobalClass) getActivity().getApplicationContext();
        clickEvents();
        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to any activity other than InfluencerHome_Activity throws a
        // ClassCastException.
        this.userinfluencerResponce = ((InfluencerHome_Activity) activity).userinfluencerResponce;
    }

    // Only txt_skip dismisses the help here. txt_gotit is bound but has no listener on this page.
    public void clickEvents() {
        this.txt_skip.setOnClickListener(this.onClickListener);
    }
}
