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
 * Second page of the project summary help pager. It receives the host's scroll view, status layout,
 * counter-offer button and offer flag through its constructor, and the lint check on fragment
 * constructors is suppressed for that.
 */
@SuppressLint({"ValidFragment"})
public class InfluencerProjectFlexibleSummaryHelptwo extends Fragment {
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
            // The flag is written with apply(), which returns before the write reaches disk.
            // Hiding the pager below does not wait for it.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
            editor.putBoolean("projectsummary", true);
            editor.apply();
            // Hides the detail fragment's static pager field.
            InfluencerProjectDetailFlexible_Fragment.viewPager.setVisibility(View.GONE);
            new InfluencerProjectDetailFlexible_Fragment().scrollUp(scrollView, ll_view, ll_counteroffer, str_offer);
        }
    };

    // str_offer is only forwarded to scrollUp on this page. The text shown here does not depend on
    // it.
    public InfluencerProjectFlexibleSummaryHelptwo(ScrollView scrollView, LinearLayout ll_view, LinearLayout ll_counteroffer, String str_offer) {
        this.scrollView = scrollView;
        this.ll_view = ll_view;
        this.ll_counteroffer = ll_counteroffer;
        this.str_offer = str_offer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_influencerprojectsummaryhelptwo, container, false);
        ButterKnife.bind(this, v);
        this.globalClass = (GlobalClass) getActivity().getApplicationContext();
        clickEvents();
        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity is cast directly, so attaching anywhere other than
        // InfluencerHome_Activity throws a ClassCastException.
        this.userinfluencerResponce = ((InfluencerHome_Activity) activity).userinfluencerResponce;
    }

    // txt_skip is the only dismiss control wired on this page. txt_gotit gets no listener.
    public void clickEvents() {
        this.txt_skip.setOnClickListener(this.onClickListener);
    }
}
