/*
 * Shows one page of project-summary help in a fragment; tapping its skip text records that the
 * help was seen and closes the help. The constructor keeps a scroll view, two layouts and the
 * offer string from the caller. onCreateView inflates the layout, binds txt_gotit and txt_skip,
 * and calls clickEvents to attach the listener. The listener sets the "projectsummary" preference,
 * hides the pager held statically by InfluencerProjectDetailFix_Fragment and passes the stored
 * views and offer string to its scrollUp.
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
public class InfluencerProjectSummaryHelpone extends Fragment {

     User userinfluencerResponce;
    String str_offer="";
    GlobalClass globalClass;

    ScrollView scrollView;
    LinearLayout ll_view,ll_counteroffer;

    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.txt_skip)
    TextView txt_skip;

    /**
     * The views are kept as given; nothing here checks them for null, and they are first read when
     * the skip text is tapped.
     */
    public InfluencerProjectSummaryHelpone(ScrollView scrollView,LinearLayout ll_view,LinearLayout ll_counteroffer,String str_offer) {
        this.scrollView=scrollView;
        this.ll_view=ll_view;
        this.ll_counteroffer=ll_counteroffer;
        this.str_offer=str_offer;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_influencerprojectsummaryhelpone, container, false);
        // Must run before clickEvents, which sets a listener on the bound txt_skip field.
        ButterKnife.bind(this, view);
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        clickEvents();

        return view;
    }

    public void clickEvents(){
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remember that the summary help was seen, then close it
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor = preferences.edit();
                // The flag is written as true and never reset here, so the same key is shared with
                // the other help pages that set it.
                editor.putBoolean("projectsummary", true);
                editor.apply();
                // Static field: this hides the one pager shared through
                // InfluencerProjectDetailFix_Fragment.
                InfluencerProjectDetailFix_Fragment.viewPager.setVisibility(View.GONE);
                new InfluencerProjectDetailFix_Fragment().scrollUp(scrollView,ll_view,ll_counteroffer,str_offer);
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Requires the host to be an InfluencerHome_Activity; any other activity makes this cast
        // throw ClassCastException.
        userinfluencerResponce = ((InfluencerHome_Activity) activity).userinfluencerResponce;
    }

}
