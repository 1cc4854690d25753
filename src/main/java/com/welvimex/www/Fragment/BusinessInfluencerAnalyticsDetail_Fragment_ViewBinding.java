/*
 * Binds the views of an influencer analytics screen to the fields of a
 * BusinessInfluencerAnalyticsDetail_Fragment, then releases them. The constructor takes the
 * fragment and the root View of its layout, looks up each view by its R.id inside that root, and
 * assigns it straight into the matching fragment field. It also keeps the fragment in its own
 * field, and that field is the only state that unbind() relies on. The expected order is one
 * construction after the layout exists, then one unbind() when those views should no longer be
 * held. A second unbind() is rejected.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object needs only the unbind() call to
 * release every view reference it set, without knowing the field list. The fields are assigned
 * directly from this class, so the fragment's fields must not be private for this code to compile
 * in the same package.
 */
public class BusinessInfluencerAnalyticsDetail_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), and null afterwards. unbind() uses this
   * null to tell whether the bindings have already been cleared.
   */
  private BusinessInfluencerAnalyticsDetail_Fragment target;

  /**
   * Must run after the layout has been inflated into source, because every lookup searches only
   * inside that view tree. The assignments run in source order. If one lookup throws, the fields
   * assigned before it stay set, and the ones after it keep their previous values. To add a view,
   * add a line here and a matching null assignment in unbind(), or unbind() will leave that
   * reference behind.
   */
  @UiThread
  public BusinessInfluencerAnalyticsDetail_Fragment_ViewBinding(BusinessInfluencerAnalyticsDetail_Fragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and throws an IllegalStateException if the
    // view is missing. The message text it receives, such as "field 'll_back'", names the field in
    // that error. The call also checks the view against the given class, so a layout change from
    // LinearLayout to another widget fails here rather than later inside the fragment.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    target.ll_four = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'll_four'", LinearLayout.class);
    target.txt_influencername = Utils.findRequiredViewAsType(source, R.id.txt_influencername, "field 'txt_influencername'", TextView.class);
    target.txt_first = Utils.findRequiredViewAsType(source, R.id.txt_first, "field 'txt_first'", TextView.class);
    target.txt_two = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'txt_two'", TextView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    target.img_fav = Utils.findRequiredViewAsType(source, R.id.img_fav, "field 'img_fav'", ImageView.class);
    target.img_first = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'img_first'", ImageView.class);
    target.img_two = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'img_two'", ImageView.class);
    target.txt_four = Utils.findRequiredViewAsType(source, R.id.txt_four, "field 'txt_four'", TextView.class);
    target.img_influencerimag = Utils.findRequiredViewAsType(source, R.id.img_influencerimag, "field 'img_influencerimag'", ImageView.class);
    target.ll_average = Utils.findRequiredViewAsType(source, R.id.ll_average, "field 'll_average'", LinearLayout.class);
    target.txt_average = Utils.findRequiredViewAsType(source, R.id.txt_average, "field 'txt_average'", TextView.class);
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.ll_engagement = Utils.findRequiredViewAsType(source, R.id.ll_engagement, "field 'll_engagement'", LinearLayout.class);
    target.txt_engagement = Utils.findRequiredViewAsType(source, R.id.txt_engagement, "field 'txt_engagement'", TextView.class);
    target.ll_likes = Utils.findRequiredViewAsType(source, R.id.ll_likes, "field 'll_likes'", LinearLayout.class);
    target.txt_likes = Utils.findRequiredViewAsType(source, R.id.txt_likes, "field 'txt_likes'", TextView.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.txt_comment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txt_comment'", TextView.class);
    // The chart views are MPAndroidChart types. Each one is requested with its exact class,
    // CombinedChart, BarChart, HorizontalBarChart or PieChart, so the layout must declare that
    // same widget class for the id or the type check fails.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", CombinedChart.class);
    target.ll_graph = Utils.findRequiredViewAsType(source, R.id.ll_graph, "field 'll_graph'", LinearLayout.class);
    target.barchart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'barchart'", BarChart.class);
    target.ll_day = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'll_day'", LinearLayout.class);
    target.txt_day = Utils.findRequiredViewAsType(source, R.id.txt_day, "field 'txt_day'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.ll_maintime = Utils.findRequiredViewAsType(source, R.id.ll_maintime, "field 'll_maintime'", LinearLayout.class);
    target.txt_fromdate = Utils.findRequiredViewAsType(source, R.id.txt_fromdate, "field 'txt_fromdate'", TextView.class);
    target.txt_todate = Utils.findRequiredViewAsType(source, R.id.txt_todate, "field 'txt_todate'", TextView.class);
    target.txttime_fromdate = Utils.findRequiredViewAsType(source, R.id.txttime_fromdate, "field 'txttime_fromdate'", TextView.class);
    target.txttime_todate = Utils.findRequiredViewAsType(source, R.id.txttime_todate, "field 'txttime_todate'", TextView.class);
    target.txt_timename = Utils.findRequiredViewAsType(source, R.id.txt_timename, "field 'txt_timename'", TextView.class);
    // horizontalbarchart is the only HorizontalBarChart in the binding. barchart, barcharttype and
    // barchartrange are three separate BarChart ids, each with its own containing LinearLayout
    // bound nearby.
    target.horizontalbarchart = Utils.findRequiredViewAsType(source, R.id.horizontalbarchart, "field 'horizontalbarchart'", HorizontalBarChart.class);
    target.txt_hashfromdate = Utils.findRequiredViewAsType(source, R.id.txt_hashfromdate, "field 'txt_hashfromdate'", TextView.class);
    target.txt_hashtodate = Utils.findRequiredViewAsType(source, R.id.txt_hashtodate, "field 'txt_hashtodate'", TextView.class);
    target.ll_horizontalgraph = Utils.findRequiredViewAsType(source, R.id.ll_horizontalgraph, "field 'll_horizontalgraph'", LinearLayout.class);
    target.barcharttype = Utils.findRequiredViewAsType(source, R.id.barcharttype, "field 'barcharttype'", BarChart.class);
    target.ll_bargraphtype = Utils.findRequiredViewAsType(source, R.id.ll_bargraphtype, "field 'll_bargraphtype'", LinearLayout.class);
    target.ll_bargraphrange = Utils.findRequiredViewAsType(source, R.id.ll_bargraphrange, "field 'll_bargraphrange'", LinearLayout.class);
    target.barchartrange = Utils.findRequiredViewAsType(source, R.id.barchartrange, "field 'barchartrange'", BarChart.class);
    target.piechart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'piechart'", PieChart.class);
    target.ll_topfive = Utils.findRequiredViewAsType(source, R.id.ll_topfive, "field 'll_topfive'", LinearLayout.class);
    target.btn_viewmore = Utils.findRequiredViewAsType(source, R.id.btn_viewmore, "field 'btn_viewmore'", Button.class);
    target.ll_topfivecountry = Utils.findRequiredViewAsType(source, R.id.ll_topfivecountry, "field 'll_topfivecountry'", LinearLayout.class);
    target.btn_viewmorecountry = Utils.findRequiredViewAsType(source, R.id.btn_viewmorecountry, "field 'btn_viewmorecountry'", Button.class);
    target.ll_daytime = Utils.findRequiredViewAsType(source, R.id.ll_daytime, "field 'll_daytime'", LinearLayout.class);
    target.btn_viewmoreday = Utils.findRequiredViewAsType(source, R.id.btn_viewmoreday, "field 'btn_viewmoreday'", Button.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", ImageView.class);
    target.txt_toplike = Utils.findRequiredViewAsType(source, R.id.txt_toplike, "field 'txt_toplike'", TextView.class);
    target.txt_topcomment = Utils.findRequiredViewAsType(source, R.id.txt_topcomment, "field 'txt_topcomment'", TextView.class);
    target.ll_toppostbyengagement = Utils.findRequiredViewAsType(source, R.id.ll_toppostbyengagement, "field 'll_toppostbyengagement'", LinearLayout.class);
    target.ll_piechart = Utils.findRequiredViewAsType(source, R.id.ll_piechart, "field 'll_piechart'", LinearLayout.class);
    target.ll_topkeyword = Utils.findRequiredViewAsType(source, R.id.ll_topkeyword, "field 'll_topkeyword'", LinearLayout.class);
    target.ll_topcountry = Utils.findRequiredViewAsType(source, R.id.ll_topcountry, "field 'll_topcountry'", LinearLayout.class);
    target.ll_topdaytime = Utils.findRequiredViewAsType(source, R.id.ll_topdaytime, "field 'll_topdaytime'", LinearLayout.class);
    target.txt_likeavg = Utils.findRequiredViewAsType(source, R.id.txt_likeavg, "field 'txt_likeavg'", TextView.class);
    target.txt_avgcomments = Utils.findRequiredViewAsType(source, R.id.txt_avgcomments, "field 'txt_avgcomments'", TextView.class);
    target.txt_avgcomment = Utils.findRequiredViewAsType(source, R.id.txt_avgcomment, "field 'txt_avgcomment'", TextView.class);
    target.ll_avgengagement = Utils.findRequiredViewAsType(source, R.id.ll_avgengagement, "field 'll_avgengagement'", LinearLayout.class);
    target.txt_topviewengagement = Utils.findRequiredViewAsType(source, R.id.txt_topviewengagement, "field 'txt_topviewengagement'", TextView.class);
    target.txt_topviewtag = Utils.findRequiredViewAsType(source, R.id.txt_topviewtag, "field 'txt_topviewtag'", TextView.class);
    // progressfemale and progressmale use findRequiredView, which still throws when the id is
    // absent but performs no type check. The fragment fields therefore receive a plain View
    // reference, and any narrower use must cast in the fragment.
    target.progressfemale = Utils.findRequiredView(source, R.id.progressfemale, "field 'progressfemale'");
    target.progressmale = Utils.findRequiredView(source, R.id.progressmale, "field 'progressmale'");
    // The female and male text views bound from here on sit alongside the two untyped progress
    // views above, as average and count labels for each.
    target.txt_femaleavg = Utils.findRequiredViewAsType(source, R.id.txt_femaleavg, "field 'txt_femaleavg'", TextView.class);
    target.txt_femalecount = Utils.findRequiredViewAsType(source, R.id.txt_femalecount, "field 'txt_femalecount'", TextView.class);
    target.txt_maleavg = Utils.findRequiredViewAsType(source, R.id.txt_maleavg, "field 'txt_maleavg'", TextView.class);
    target.txt_malecount = Utils.findRequiredViewAsType(source, R.id.txt_malecount, "field 'txt_malecount'", TextView.class);
    target.txt_type = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txt_type'", TextView.class);
    target.txt_legendfirst = Utils.findRequiredViewAsType(source, R.id.txt_legendfirst, "field 'txt_legendfirst'", TextView.class);
    target.txt_legendsecond = Utils.findRequiredViewAsType(source, R.id.txt_legendsecond, "field 'txt_legendsecond'", TextView.class);
    // ll_legend is the last binding. Its unbind() counterpart is also the last line there, so the
    // two lists stay easy to compare line by line.
    target.ll_legend = Utils.findRequiredViewAsType(source, R.id.ll_legend, "field 'll_legend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local first. The fragment reference is still needed to clear its
    // fields after this.target has been nulled.
    BusinessInfluencerAnalyticsDetail_Fragment target = this.target;
    // A second call finds target already null and throws. Callers must unbind exactly once per
    // binding, after the constructor has completed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before the field loop means that if a later assignment threw,
    // this binding would still count as unbound and would not clear the fields a second time.
    this.target = null;

    // Each field set in the constructor is reset to null here in the same order. The fragment then
    // no longer holds references into the released view tree, and code that uses these fields
    // after unbind() will meet a NullPointerException.
    target.ll_back = null;
    target.ll_first = null;
    target.ll_second = null;
    target.ll_four = null;
    target.txt_influencername = null;
    target.txt_first = null;
    target.txt_two = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.scrollMain = null;
    target.ll_search = null;
    target.img_share = null;
    target.img_fav = null;
    target.img_first = null;
    target.img_two = null;
    target.txt_four = null;
    target.img_influencerimag = null;
    target.ll_average = null;
    target.txt_average = null;
    target.ll_total = null;
    target.txt_total = null;
    target.ll_engagement = null;
    target.txt_engagement = null;
    target.ll_likes = null;
    target.txt_likes = null;
    target.ll_comment = null;
    target.txt_comment = null;
    // The chart fields are cleared like the plain widgets. Nothing here resets chart data or
    // listeners; only the fragment's references to the chart views are dropped.
    target.mChart = null;
    target.ll_graph = null;
    target.barchart = null;
    target.ll_day = null;
    target.txt_day = null;
    target.ll_time = null;
    target.txt_time = null;
    target.ll_maintime = null;
    target.txt_fromdate = null;
    target.txt_todate = null;
    target.txttime_fromdate = null;
    target.txttime_todate = null;
    target.txt_timename = null;
    target.horizontalbarchart = null;
    target.txt_hashfromdate = null;
    target.txt_hashtodate = null;
    target.ll_horizontalgraph = null;
    target.barcharttype = null;
    target.ll_bargraphtype = null;
    target.ll_bargraphrange = null;
    target.barchartrange = null;
    target.piechart = null;
    target.ll_topfive = null;
    target.btn_viewmore = null;
    target.ll_topfivecountry = null;
    target.btn_viewmorecountry = null;
    target.ll_daytime = null;
    target.btn_viewmoreday = null;
    target.img_user = null;
    target.txt_toplike = null;
    target.txt_topcomment = null;
    target.ll_toppostbyengagement = null;
    target.ll_piechart = null;
    target.ll_topkeyword = null;
    target.ll_topcountry = null;
    target.ll_topdaytime = null;
    target.txt_likeavg = null;
    target.txt_avgcomments = null;
    target.txt_avgcomment = null;
    target.ll_avgengagement = null;
    target.txt_topviewengagement = null;
    target.txt_topviewtag = null;
    // The two untyped progress views are cleared the same way as the typed fields. Being bound
    // with findRequiredView only affects how they were looked up, not how they are released.
    target.progressfemale = null;
    target.progressmale = null;
    target.txt_femaleavg = null;
    target.txt_femalecount = null;
    target.txt_maleavg = null;
    target.txt_malecount = null;
    target.txt_type = null;
    target.txt_legendfirst = null;
    target.txt_legendsecond = null;
    // The final assignment mirrors the constructor's last binding. A field added to the
    // constructor but not here would survive unbind() and keep its view reachable from the
    // fragment.
    target.ll_legend = null;
  }
}
