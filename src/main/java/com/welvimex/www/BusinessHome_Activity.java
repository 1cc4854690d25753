/*
 * Hosts the business user's home screen: a drawer layout around one container, frame_home, whose
 * fragment homeitem swaps according to a screen name string. On creation the activity reads the
 * stored business user from shared preferences, picks the first screen from the launching intent's
 * extras and, when a connection is available, sends the device token to the server in the
 * background. Top-level screens empty the back stack and replace the container. Detail screens are
 * added on top and pushed onto the back stack, which onBackPressed unwinds. The class also offers
 * shared helpers for drawer control, a blocking progress dialog and hiding the keyboard.
 */
package com.welvimex.www;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.ProgressDialogFragment;
import com.welvimex.www.Fragment.BusinessAboutappex_Fragment;
import com.welvimex.www.Fragment.BusinessAfterApprovelProjectDetail_fragment;
import com.welvimex.www.Fragment.BusinessCategories_Fragment;
import com.welvimex.www.Fragment.BusinessChangepassword_Fragment;
import com.welvimex.www.Fragment.BusinessCompleteOrderDetail_Fragment;
import com.welvimex.www.Fragment.BusinessCompletedProjectDetail_Fragment;
import com.welvimex.www.Fragment.BusinessCompletedProjectList_Fragment;
import com.welvimex.www.Fragment.BusinessConfirmDeductCredit_fragment;
import com.welvimex.www.Fragment.BusinessConfirmedORCompletedDetail_Fragment;
import com.welvimex.www.Fragment.BusinessCreatedOrderProjectSummary_Fragment;
import com.welvimex.www.Fragment.BusinessDashboard_Fragment;
import com.welvimex.www.Fragment.BusinessEditProfile_Fragment;
import com.welvimex.www.Fragment.BusinessFavouriteInfluencerlist_Fragment;
import com.welvimex.www.Fragment.BusinessFixOrderDetailApprove_Fragment;
import com.welvimex.www.Fragment.BusinessFixOrderProjectSummary_Fragment;
import com.welvimex.www.Fragment.BusinessFixedOrderDetail_Fragment;
import com.welvimex.www.Fragment.BusinessFlexibleOrderDetailApprove_Fragment;
import com.welvimex.www.Fragment.BusinessFlexibleOrderDetail_Fragment;
import com.welvimex.www.Fragment.BusinessInfluencerAnalyticsDetail_Fragment;
import com.welvimex.www.Fragment.BusinessInfluencerDetail_Fragment;
import com.welvimex.www.Fragment.BusinessInfluencerSearchlist_Fragment;
import com.welvimex.www.Fragment.BusinessInfluencerlist_Fragment;
import com.welvimex.www.Fragment.BusinessLanguageFragment;
import com.welvimex.www.Fragment.BusinessPendingProjectDetail_fragment;
import com.welvimex.www.Fragment.BusinessPriceOffer_Fragment;
import com.welvimex.www.Fragment.BusinessPrivacypolicy_Fragment;
import com.welvimex.www.Fragment.BusinessProject_Fragment;
import com.welvimex.www.Fragment.BusinessRejectedProjectDetail_Fragment;
import com.welvimex.www.Fragment.BusinessRejectedProjectList_Fragment;
import com.welvimex.www.Fragment.BusinessReportProject_fragment;
import com.welvimex.www.Fragment.BusinessSetting_Fragment;
import com.welvimex.www.Fragment.BusinessTermscondition_Fragment;
import com.welvimex.www.Fragment.Business_Corporate_addcredit_Fragment;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.IOnFocusListenable;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Datapass;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.MainData;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements HomeItemInterface through homeitem, which is the only method in this class that puts
 * fragments into frame_home.
 */
public class BusinessHome_Activity extends AppCompatActivity implements HomeItemInterface {


    /**
     * The drawer panel itself; openDrawer passes it to drawer_layout so this particular panel
     * slides out. ButterKnife binds it in onCreate, so it is null until bind has run.
     */
    @BindView(R.id.layout_drawer)
    LinearLayout layout_drawer;

    /**
     * Root DrawerLayout of activity_home. Every homeitem call closes it and locks it closed, so
     * swipes cannot reveal it afterwards, while openDrawer and closeDrawer still work because the
     * lock only applies to user gestures.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;

    /**
     * Business user parsed from the JSON saved under key "business" in the "businessdetail"
     * preferences; DevicetokenUpdate reads its id and API token. It is public and is set once per
     * onCreate.
     */
    public User userbusinessResponce;

    /**
     * Application object cast to GlobalClass. attachBaseContext, which runs before onCreate,
     * assigns it, and onCreate assigns it again; both casts give the same application instance.
     */
    GlobalClass globalClass;

    /**
     * Tag of the most recently created fragment. Each homeitem branch overwrites it before use, so
     * it carries no meaning between calls.
     */
    String strFragmentTag = null;

    /**
     * Current progress dialog, shared by both show/hide pairs; null means none is tracked.
     * showProgressDialogsearch relies on this null check to avoid showing a second dialog.
     */
    ProgressDialogFragment progressDialogFragment = null;

    /**
     * Handle to the "businessdetail" preferences, assigned in BusinessResponce.
     */
    SharedPreferences sharedpreferences;

    /**
     * Order matters here: the layout must be set before ButterKnife binds views, and the bound
     * drawer_layout must exist before BusinessResponce calls homeitem, which closes and locks the
     * drawer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        globalClass = ((GlobalClass) getApplicationContext());

        // Fills layout_drawer and drawer_layout from activity_home; any access to them before this
        // line would hit null.
        ButterKnife.bind(this);

        // Shows the first screen and starts the token upload; see BusinessResponce.
        BusinessResponce();
        // Logs at error level with a fixed tag on every creation, including recreation after a
        // configuration change.
        Log.e("@@@Dashboard","Dashboard");
    }

    /**
     * Maps a screen name, compared without regard to case, to a fragment and commits a transaction
     * on frame_home. Root screens (Dashboard, Categories, Project, FavouriteInfluencerList,
     * Setting) empty the back stack and replace the container. Every other screen is added over
     * the current one and pushed onto the back stack, so Back returns to what lay beneath.
     * Depending on the screen, data is passed under key "data" and data1 under key "datapass";
     * either may be null. An unknown name commits nothing but still closes and locks the drawer.
     * str must not be null, or equalsIgnoreCase throws.
     */
    @Override
    public void homeitem(String str, MainData data, Datapass data1) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Begun up front for every branch; when a guard below skips its branch, the transaction is
        // never committed and changes nothing.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment currently showing in frame_home, the one most recently added there. Each
        // branch compares its type with this, so choosing the same screen twice does not stack a
        // duplicate. Only the top fragment is checked, so the same type lower in the stack can
        // still be added again.
        Fragment myFragment = getSupportFragmentManager().findFragmentById(R.id.frame_home);

        // Closing happens before the branch is chosen, so it applies to unknown names too.
        drawer_layout.closeDrawers();
        // Locking closed stops swipe gestures from opening the drawer on any screen reached
        // through homeitem.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        if (str.equalsIgnoreCase("Dashboard")) {
            if (!(myFragment instanceof BusinessDashboard_Fragment)) {
                // Hides the soft keyboard left open by the screen being replaced, using the
                // focused view's window token.
                HideKeyboard();
                // Queues one pop for every support back stack entry. They run before the replace
                // committed below because they were queued first. Example: with two detail screens
                // stacked over Categories, both pops run, then Dashboard replaces whatever remains
                // in frame_home.
                clearBackStackall();
                Fragment Businessdashboard = new BusinessDashboard_Fragment();

                // getFragmentManager returns the platform fragment manager, a stack separate from
                // the support manager that holds frame_home's fragments. This call empties that
                // platform stack, first entry included, because the name is null and
                // POP_BACK_STACK_INCLUSIVE is set.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                // The tag comes from the new fragment's toString, which includes an identity hash,
                // so each instance gets a distinct tag.
                strFragmentTag = Businessdashboard.toString();
                // replace removes every fragment in frame_home before adding this one. The other
                // root branches use replace as well.
                fragmentTransaction.replace(R.id.frame_home, Businessdashboard, strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("Categories")) {
            // Categories is the default first screen; its MainData carries the influencer filter
            // and mode set by BusinessResponce or by the caller.
            if (!(myFragment instanceof BusinessCategories_Fragment)) {
                HideKeyboard();
                clearBackStackall();
                Fragment businessfragmentcategory = new BusinessCategories_Fragment();
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                strFragmentTag = businessfragmentcategory.toString();
                fragmentTransaction.replace(R.id.frame_home, businessfragmentcategory, strFragmentTag);

                // The fragment is attached only when the committed transaction runs, so arguments
                // set here, between add and commit, are already present when it starts.
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                businessfragmentcategory.setArguments(bundle);

                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("Project")) {
            if (!(myFragment instanceof BusinessProject_Fragment)) {
                HideKeyboard();
                clearBackStackall();
                Fragment businessfragmentproject = new BusinessProject_Fragment();
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                strFragmentTag = businessfragmentproject.toString();
                fragmentTransaction.replace(R.id.frame_home, businessfragmentproject, strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("InfluencerList")) {
            // Unlike the root screens, the influencer list keeps the back stack and is added on
            // top of the current fragment. Its fragment tag is null, so it cannot be found by tag,
            // though strFragmentTag still names its back stack entry.
            if (!(myFragment instanceof BusinessInfluencerlist_Fragment)) {
                HideKeyboard();
                Fragment businessinfluencerlist = new BusinessInfluencerlist_Fragment();
                strFragmentTag = businessinfluencerlist.toString();
                fragmentTransaction.add(R.id.frame_home, businessinfluencerlist, null);

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                businessinfluencerlist.setArguments(bundle);

                // The named entry lets Back remove this fragment and reveal the one beneath, which
                // add left in place.
                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("FavouriteInfluencerList")) {
            if (!(myFragment instanceof BusinessFavouriteInfluencerlist_Fragment)) {
                HideKeyboard();
                clearBackStackall();
                Fragment businessresponcefavourite = new BusinessFavouriteInfluencerlist_Fragment();
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                strFragmentTag = businessresponcefavourite.toString();
                fragmentTransaction.replace(R.id.frame_home, businessresponcefavourite, strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("InfluencerSearchList")) {
            // Search keeps only the bottom back stack entry: clearBackStack queues pops for every
            // entry but the first, then the search list is added and pushed on top. Unlike the
            // branches above it, this one does not hide the keyboard.
            if (!(myFragment instanceof BusinessInfluencerSearchlist_Fragment)) {
                clearBackStack();
                Fragment businesssearchfragment = new BusinessInfluencerSearchlist_Fragment();
                strFragmentTag = businesssearchfragment.toString();
                fragmentTransaction.add(R.id.frame_home, businesssearchfragment, strFragmentTag);

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                businesssearchfragment.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("InfluencerDetail")) {
            // Influencer detail is one of the three screens that onWindowFocusChanged forwards
            // focus changes to, so this fragment class must implement IOnFocusListenable.
            if (!(myFragment instanceof BusinessInfluencerDetail_Fragment)) {
                HideKeyboard();
                Fragment businessInfluencerDetail = new BusinessInfluencerDetail_Fragment();

                strFragmentTag = businessInfluencerDetail.toString();
                fragmentTransaction.add(R.id.frame_home, businessInfluencerDetail, strFragmentTag);

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                businessInfluencerDetail.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("InfluencerDetailAnalyitics")) {
            if (!(myFragment instanceof BusinessInfluencerAnalyticsDetail_Fragment)) {
                HideKeyboard();
                Fragment businessinflucnerdetailanalytics = new BusinessInfluencerAnalyticsDetail_Fragment();

                strFragmentTag = businessinflucnerdetailanalytics.toString();
                fragmentTransaction.add(R.id.frame_home, businessinflucnerdetailanalytics, strFragmentTag);

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                businessinflucnerdetailanalytics.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("Setting")) {
            // Setting is a root screen: the stack is emptied and the container replaced. Back from
            // a root screen reaches onBackPressed with both stacks empty, which finishes the
            // activity when isBack is false.
            if (!(myFragment instanceof BusinessSetting_Fragment)) {
                HideKeyboard();
                clearBackStackall();
                Fragment businessSettingfragment = new BusinessSetting_Fragment();
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                strFragmentTag = businessSettingfragment.toString();
                fragmentTransaction.replace(R.id.frame_home, businessSettingfragment, strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("Changepassword")) {
            // From here down, every branch adds its fragment, tags it and pushes it onto the back
            // stack, without hiding the keyboard or clearing anything; the branches differ only in
            // the fragment class and the arguments passed.
            if (!(myFragment instanceof BusinessChangepassword_Fragment)) {
                Fragment businessfragmentchangepassword = new BusinessChangepassword_Fragment();

                strFragmentTag = businessfragmentchangepassword.toString();
                fragmentTransaction.add(R.id.frame_home, businessfragmentchangepassword, strFragmentTag);
                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessTermscondition")) {
            if (!(myFragment instanceof BusinessTermscondition_Fragment)) {
                Fragment businesstermscondition = new BusinessTermscondition_Fragment();

                strFragmentTag = businesstermscondition.toString();
                fragmentTransaction.add(R.id.frame_home, businesstermscondition, strFragmentTag);
                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessPrivacypolicy")) {
            if (!(myFragment instanceof BusinessPrivacypolicy_Fragment)) {
                Fragment businessprivacypolicy = new BusinessPrivacypolicy_Fragment();

                strFragmentTag = businessprivacypolicy.toString();
                fragmentTransaction.add(R.id.frame_home, businessprivacypolicy, strFragmentTag);
                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessAboutappex")) {
            if (!(myFragment instanceof BusinessAboutappex_Fragment)) {
                Fragment businessaboutappex = new BusinessAboutappex_Fragment();

                strFragmentTag = businessaboutappex.toString();
                fragmentTransaction.add(R.id.frame_home, businessaboutappex, strFragmentTag);
                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("EditProfile")) {
            if (!(myFragment instanceof BusinessEditProfile_Fragment)) {
                Fragment businesseditprofile = new BusinessEditProfile_Fragment();

                strFragmentTag = businesseditprofile.toString();
                fragmentTransaction.add(R.id.frame_home, businesseditprofile, strFragmentTag);
                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessCompleteOrderDetail")) {
            // Order screens from here to BusinessCreatedOrderProjectSummary receive Datapass under
            // "datapass" instead of MainData under "data".
            if (!(myFragment instanceof BusinessCompleteOrderDetail_Fragment)) {
                Fragment businesscompleteorderdetail = new BusinessCompleteOrderDetail_Fragment();

                strFragmentTag = businesscompleteorderdetail.toString();
                fragmentTransaction.add(R.id.frame_home, businesscompleteorderdetail, strFragmentTag);

                Bundle bundle = new Bundle();
                // The value comes from data1; a null data1 is stored as a null value under the
                // key.
                bundle.putSerializable("datapass", data1);
                businesscompleteorderdetail.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessFixedOrderDetail")) {
            if (!(myFragment instanceof BusinessFixedOrderDetail_Fragment)) {
                Fragment businessfixedorderdetail = new BusinessFixedOrderDetail_Fragment();

                strFragmentTag = businessfixedorderdetail.toString();
                fragmentTransaction.add(R.id.frame_home, businessfixedorderdetail, strFragmentTag);

                Bundle bundle = new Bundle();
                bundle.putSerializable("datapass", data1);
                businessfixedorderdetail.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessFlexibleOrderDetail")) {
            if (!(myFragment instanceof BusinessFlexibleOrderDetail_Fragment)) {
                Fragment businessflexibleorderdetail = new BusinessFlexibleOrderDetail_Fragment();

                strFragmentTag = businessflexibleorderdetail.toString();
                fragmentTransaction.add(R.id.frame_home, businessflexibleorderdetail, strFragmentTag);

                Bundle bundle = new Bundle();
                bundle.putSerializable("datapass", data1);
                businessflexibleorderdetail.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessFixOrderDetailApprove")) {
            if (!(myFragment instanceof BusinessFixOrderDetailApprove_Fragment)) {
                Fragment businessfixorderdetailapprove = new BusinessFixOrderDetailApprove_Fragment();
                strFragmentTag = businessfixorderdetailapprove.toString();
                fragmentTransaction.add(R.id.frame_home, businessfixorderdetailapprove, strFragmentTag);

                Bundle bundle = new Bundle();
                bundle.putSerializable("datapass", data1);
                businessfixorderdetailapprove.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessFlexibleOrderDetailApprove")) {
            if (!(myFragment instanceof BusinessFlexibleOrderDetailApprove_Fragment)) {
                Fragment businessflexibleorderdetailapprove = new BusinessFlexibleOrderDetailApprove_Fragment();

                strFragmentTag = businessflexibleorderdetailapprove.toString();
                fragmentTransaction.add(R.id.frame_home, businessflexibleorderdetailapprove, strFragmentTag);

                Bundle bundle = new Bundle();
                bundle.putSerializable("datapass", data1);
                businessflexibleorderdetailapprove.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessFixOrderProjectSummary")) {
            // This summary screen gets special handling in onBackPressed, where one Back press
            // pops two entries, and in onWindowFocusChanged.
            if (!(myFragment instanceof BusinessFixOrderProjectSummary_Fragment)) {
                Fragment businessfixorderproject = new BusinessFixOrderProjectSummary_Fragment();

                strFragmentTag = businessfixorderproject.toString();
                fragmentTransaction.add(R.id.frame_home, businessfixorderproject, strFragmentTag);

                Bundle bundle = new Bundle();
                bundle.putSerializable("datapass", data1);
                businessfixorderproject.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessCreatedOrderProjectSummary")) {
            if (!(myFragment instanceof BusinessCreatedOrderProjectSummary_Fragment)) {
                Fragment businesscreadtedorderproject = new BusinessCreatedOrderProjectSummary_Fragment();

                strFragmentTag = businesscreadtedorderproject.toString();
                fragmentTransaction.add(R.id.frame_home, businesscreadtedorderproject, strFragmentTag);

                Bundle bundle = new Bundle();
                bundle.putSerializable("datapass", data1);
                businesscreadtedorderproject.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessReportProject")) {
            // From here to AddCredit the project screens receive MainData under "data" again.
            if (!(myFragment instanceof BusinessReportProject_fragment)) {
                Fragment businessreportproject = new BusinessReportProject_fragment();

                strFragmentTag = businessreportproject.toString();
                fragmentTransaction.add(R.id.frame_home, businessreportproject, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                businessreportproject.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("PendingProjectDetail")) {
            if (!(myFragment instanceof BusinessPendingProjectDetail_fragment)) {

                Fragment businesspendingprojectdetail = new BusinessPendingProjectDetail_fragment();

                strFragmentTag = businesspendingprojectdetail.toString();
                fragmentTransaction.add(R.id.frame_home, businesspendingprojectdetail, strFragmentTag);

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                businesspendingprojectdetail.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessOffer")) {
            if (!(myFragment instanceof BusinessPriceOffer_Fragment)) {
                Fragment businesspriceoffer = new BusinessPriceOffer_Fragment();

                strFragmentTag = businesspriceoffer.toString();
                fragmentTransaction.add(R.id.frame_home, businesspriceoffer, strFragmentTag);

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                businesspriceoffer.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("AfterApprovelProjectDetail")) {
            if (!(myFragment instanceof BusinessAfterApprovelProjectDetail_fragment)) {
                Fragment businessafterpprovelprojectdetail = new BusinessAfterApprovelProjectDetail_fragment();

                strFragmentTag = businessafterpprovelprojectdetail.toString();
                fragmentTransaction.add(R.id.frame_home, businessafterpprovelprojectdetail, strFragmentTag);

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                businessafterpprovelprojectdetail.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("ProjectConfirmDeduct")) {
            if (!(myFragment instanceof BusinessConfirmDeductCredit_fragment)) {
                Fragment businessproejctconfrimdeductamount = new BusinessConfirmDeductCredit_fragment();

                strFragmentTag = businessproejctconfrimdeductamount.toString();
                fragmentTransaction.add(R.id.frame_home, businessproejctconfrimdeductamount, strFragmentTag);

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                businessproejctconfrimdeductamount.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessRejectedProjects")) {
            if (!(myFragment instanceof BusinessRejectedProjectList_Fragment)) {
                Fragment businessrejectproejctlist = new BusinessRejectedProjectList_Fragment();

                strFragmentTag = businessrejectproejctlist.toString();
                fragmentTransaction.add(R.id.frame_home, businessrejectproejctlist, strFragmentTag);

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                businessrejectproejctlist.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessCompletedProjects")) {
            if (!(myFragment instanceof BusinessCompletedProjectList_Fragment)) {
                Fragment businesscompleteproejctlist = new BusinessCompletedProjectList_Fragment();

                strFragmentTag = businesscompleteproejctlist.toString();
                fragmentTransaction.add(R.id.frame_home, businesscompleteproejctlist, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                businesscompleteproejctlist.setArguments(bundle);
                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessCompletedProjectDetail")) {
            if (!(myFragment instanceof BusinessCompletedProjectDetail_Fragment)) {
                Fragment businesscompleteproejctdetail = new BusinessCompletedProjectDetail_Fragment();
                strFragmentTag = businesscompleteproejctdetail.toString();
                fragmentTransaction.add(R.id.frame_home, businesscompleteproejctdetail, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                businesscompleteproejctdetail.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessConfirmedORCompletedDetail")) {
            if (!(myFragment instanceof BusinessConfirmedORCompletedDetail_Fragment)) {
                Fragment businessconfrimproejct = new BusinessConfirmedORCompletedDetail_Fragment();
                strFragmentTag = businessconfrimproejct.toString();
                fragmentTransaction.add(R.id.frame_home, businessconfrimproejct, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                businessconfrimproejct.setArguments(bundle);
                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("BusinessRejectedProjectDetail")) {
            if (!(myFragment instanceof BusinessRejectedProjectDetail_Fragment)) {
                Fragment businessrejectproejctdetail = new BusinessRejectedProjectDetail_Fragment();
                strFragmentTag = businessrejectproejctdetail.toString();
                fragmentTransaction.add(R.id.frame_home, businessrejectproejctdetail, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                businessrejectproejctdetail.setArguments(bundle);

                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("AddCredit")) {
            if (!(myFragment instanceof Business_Corporate_addcredit_Fragment)) {
                Fragment businessCorporateaddcredit = new Business_Corporate_addcredit_Fragment();
                strFragmentTag = businessCorporateaddcredit.toString();
                fragmentTransaction.add(R.id.frame_home, businessCorporateaddcredit, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                businessCorporateaddcredit.setArguments(bundle);
                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        } else if (str.equalsIgnoreCase("language")) {
            // The language screen receives no model data; instead it gets a "type" string of
            // "business".
            if (!(myFragment instanceof BusinessLanguageFragment)) {
                Fragment businessproejctlanguage = new BusinessLanguageFragment();
                strFragmentTag = businessproejctlanguage.toString();
                fragmentTransaction.add(R.id.frame_home, businessproejctlanguage, strFragmentTag);
                Bundle bundle = new Bundle();

                bundle.putString("type", "business");

                businessproejctlanguage.setArguments(bundle);
                fragmentTransaction.addToBackStack(strFragmentTag);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Empties the support back stack except its bottom entry. popBackStack only queues a pop, so
     * getBackStackEntryCount stays the same during the loop and the loop queues count - 1 pops.
     * With 3 entries, i takes the values 1 and 2, two pops are queued and the first entry
     * survives; with 0 or 1 entries nothing is queued.
     */
    public void clearBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 1; i < manager.getBackStackEntryCount(); i++) {
            manager.popBackStack();
        }
    }

    /**
     * Works like clearBackStack but starts from 0, so it queues one pop per entry and the support
     * back stack is empty once they run; with 3 entries, three pops are queued.
     */
    public void clearBackStackall() {
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            manager.popBackStack();
        }
    }

    /**
     * Opens the layout_drawer panel programmatically. This works even after homeitem has locked
     * the drawer closed, because the lock only blocks gestures.
     */
    public void openDrawer() {
        drawer_layout.openDrawer(layout_drawer);
    }

    /**
     * Closes every open drawer in drawer_layout and leaves the lock mode as homeitem set it.
     */
    public void closeDrawer() {
        drawer_layout.closeDrawers();
    }


    /**
     * Runs once from onCreate: loads the saved user, picks the first screen from the launching
     * intent, then sends the device token. The extras are checked in order, so an intent carrying
     * both "notification" and "dashboard" opens Project. Only the presence of each extra matters,
     * never its value.
     */
    public void BusinessResponce() {


        sharedpreferences = getSharedPreferences("businessdetail", MODE_PRIVATE);
        // Gson maps the stored JSON onto User; DevicetokenUpdate later reads data.user_details
        // from the result.
        userbusinessResponce = new Gson().fromJson(
                sharedpreferences.getString("business", ""), User.class);


        if (getIntent().hasExtra("notification")) {
            homeitem("Project", null, null);
        } else if (getIntent().hasExtra("dashboard")) {
            homeitem("Dashboard", null, null);
        } else if (getIntent().hasExtra("influencerlist")) {
            // The influencerlist extra opens Categories with the influencer filter "All" and
            // str_type "firsttime", the same result as the fallback below.
            MainData data1 = new MainData();
            data1.influtype = "All";
            data1.str_type = "firsttime";
            homeitem("Categories", data1, null);
        } else {
            // Default when no known extra is present.
            MainData data1 = new MainData();
            data1.influtype = "All";
            data1.str_type = "firsttime";
            homeitem("Categories", data1, null);
        }

        // The token upload is skipped when checkInternetConnection reports no connection, and
        // nothing in this class retries it later.
        if (globalClass.checkInternetConnection()) {
            DevicetokenUpdate(userbusinessResponce);
        }


    }


    /**
     * Sends the device's push token and id to the server for this business user. The second
     * argument to createService is globalClass.str_bearer followed by the user's api_token. The
     * call passes the user id, globalClass.token, the fixed version "1.0", the platform "Android"
     * and globalClass.deviceid. model and its data.user_details must not be null, or this throws
     * before any request is made.
     */
    public void DevicetokenUpdate(User model) {
        Call<ForgotPassword_data> call = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + model.data.user_details.api_token).DeviceBusinesstokenupdate(
                model.data.user_details.id,
                globalClass.token,
                "1.0",
                "Android",
                globalClass.deviceid);


        // enqueue runs the request off the main thread and returns at once, and Retrofit on
        // Android delivers the callbacks on the main thread, so onCreate never waits for the
        // network.
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // body() is null for non-2xx responses, so an error status falls through without
                // reading code.
                ForgotPassword_data signup_data = response.body();

                if (signup_data != null) {
                    // The result code is checked but not acted on.
                    signup_data.code.trim().equalsIgnoreCase(globalClass.str_successcode);
                }
            }

            // Network or parsing failures are dropped here; no retry or message follows.
            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {

            }
        });

    }

    /**
     * Shows a non-cancelable progress dialog through the platform fragment manager. It creates a
     * new dialog on every call and overwrites progressDialogFragment, so only the latest dialog is
     * tracked for hideProgressDialog.
     */
    public void showProgressDialog() {

        progressDialogFragment = new ProgressDialogFragment("");
        progressDialogFragment.show(getFragmentManager(), "");
        // setCancelable(false) stops Back and outside taps from closing the dialog, so it stays
        // until a hide method dismisses it.
        progressDialogFragment.setCancelable(false);
    }

    /**
     * Dismisses the tracked dialog, if any, and clears the field so the next show starts fresh.
     * Any exception from dismiss is swallowed and never reaches the caller.
     */
    public void hideProgressDialog() {
        try {
            if (progressDialogFragment != null)
                progressDialogFragment.dismiss();
            progressDialogFragment = null;
        } catch (Exception e) {

        }
    }

    /**
     * Shows the dialog only when none is tracked, so repeated calls leave a single dialog on
     * screen.
     */
    public void showProgressDialogsearch() {
        if (progressDialogFragment == null) {
            progressDialogFragment = new ProgressDialogFragment("");
            progressDialogFragment.show(getFragmentManager(), "");
            progressDialogFragment.setCancelable(false);
        }
    }

    /**
     * Identical to hideProgressDialog and clears the same shared field, so either hide method
     * dismisses a dialog opened by either show method.
     */
    public void hideProgressDialogsearch() {
        try {
            if (progressDialogFragment != null)
                progressDialogFragment.dismiss();
            progressDialogFragment = null;
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing when no view has focus, since there is then no window token to pass.
     */
    public void HideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Back handling for frame_home. The project summary screen pops two entries at once.
     * Otherwise, when globalClass.isBack is true, the press is ignored entirely.
     */
    @Override
    public void onBackPressed() {

        Fragment myFragment = getSupportFragmentManager().findFragmentById(R.id.frame_home);

        if (myFragment instanceof BusinessFixOrderProjectSummary_Fragment) {
            // super.onBackPressed pops the support back stack when it has entries and finishes the
            // activity when it has none, so two calls remove the summary and the screen beneath
            // it. Example: Categories, then a detail screen, then the summary leaves two entries,
            // and both pops return to Categories; with only one entry, the second call finishes
            // the activity.
            super.onBackPressed();
            super.onBackPressed();
        } else if (!globalClass.isBack) {

            // This count comes from the platform fragment manager, not from the support manager
            // that holds frame_home's stack.
            int count = getFragmentManager().getBackStackEntryCount();
            // With no platform entries, super.onBackPressed pops the support back stack, or
            // finishes the activity when that stack is empty too.
            if (count == 0) {
                super.onBackPressed();
            } else {
                // Pops the platform stack synchronously and leaves the support stack as it is.
                getFragmentManager().popBackStackImmediate();
            }
        }


    }

    /**
     * Forwards window focus changes to the current frame_home fragment when it is one of the three
     * screens listed. Each of those classes must implement IOnFocusListenable, or the cast throws
     * ClassCastException. Other fragments get no notification.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frame_home);
        if (currentFragment instanceof BusinessCompleteOrderDetail_Fragment
                || currentFragment instanceof BusinessFixOrderProjectSummary_Fragment
                || currentFragment instanceof BusinessInfluencerDetail_Fragment) {
            ((IOnFocusListenable) currentFragment).onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * Runs before onCreate, so globalClass is first set here. On API 24 (N) and later, the base
     * context is replaced with the one GlobalClass.wrap returns for the language code stored under
     * "Language" in globalClass.shp, defaulting to "en". Older versions keep the base context as
     * given.
     */
    @Override
    protected void attachBaseContext(Context newBase) {

        // getApplicationContext on newBase already returns the application, so the cast works
        // before this activity's own context is attached.
        globalClass = (GlobalClass) newBase.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(GlobalClass.wrap(newBase, globalClass.shp.getString("Language", "en")));
        } else {
            super.attachBaseContext(newBase);
        }

    }
}
