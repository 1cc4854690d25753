/*
 * Runs the influencer side of the app in one activity that shows one screen at a time in the
 * frame_home container, picked by a string key passed to homeitem. On creation it binds the drawer
 * views, parses the saved influencer user from shared preferences, sends the device token to the
 * server when a connection is reported, and then opens the dashboard. Other screens reach homeitem
 * through HomeItemInterface and may pass a MainData, which detail screens receive as their
 * "maindata" argument. The dashboard replaces the container after clearing the back stack, while
 * other screens are added on top with a back-stack entry. Before any of this, attachBaseContext
 * applies the saved language on API 24 and up.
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

import com.welvimex.www.Comman_class.Constants;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.ProgressDialogFragment;
import com.welvimex.www.Fragment.InfluencerAboutappex_Fragment;
import com.welvimex.www.Fragment.InfluencerCompletedProjectDetail_Fragment;
import com.welvimex.www.Fragment.InfluencerCompletedProjectList_Fragment;
import com.welvimex.www.Fragment.InfluencerConfirmProjectDetailFix_Fragment;
import com.welvimex.www.Fragment.InfluencerConfirmProjectDetailFlexible_Fragment;
import com.welvimex.www.Fragment.InfluencerDashBoard_Fragment;
import com.welvimex.www.Fragment.InfluencerEditPassword_Fragment;
import com.welvimex.www.Fragment.InfluencerEditProfileImage_fragment_copy;
import com.welvimex.www.Fragment.InfluencerEditProfile_Fragment;
import com.welvimex.www.Fragment.InfluencerPostFeedDetail_Fragment;
import com.welvimex.www.Fragment.InfluencerPostFeed_Fragment;
import com.welvimex.www.Fragment.InfluencerPriceOffer_Fragment;
import com.welvimex.www.Fragment.InfluencerPrivacypolicy_Fragment;
import com.welvimex.www.Fragment.InfluencerProjectDetailFix_Fragment;
import com.welvimex.www.Fragment.InfluencerProjectDetailFlexible_Fragment;
import com.welvimex.www.Fragment.InfluencerProject_Fragment;
import com.welvimex.www.Fragment.InfluencerRejectProject_reasons_Fragment;
import com.welvimex.www.Fragment.InfluencerRejectedProjectDetail_Fragment;
import com.welvimex.www.Fragment.InfluencerRejectedProjectList_Fragment;
import com.welvimex.www.Fragment.InfluencerReportProject_fragment;
import com.welvimex.www.Fragment.InfluencerSetting_Fragment;
import com.welvimex.www.Fragment.InfluencerTermscondition_Fragment;
import com.welvimex.www.Fragment.InfluencerTodaysPostFeed_Fragment;
import com.welvimex.www.Fragment.InfluencerUpcomingPostFeed_Fragment;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Datapass;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.MainData;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerHome_Activity extends AppCompatActivity implements HomeItemInterface {

    /**
     * Filled in by the generated binding during ButterKnife.bind. homeitem closes and locks it on
     * every navigation, and openDrawer opens it.
     */
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer_layout;

    /**
     * The drawer panel that openDrawer slides out. The same binding fills it in.
     */
    @BindView(R.id.layout_drawer)
    LinearLayout layout_drawer;

    /**
     * Tag of the fragment last added or replaced. Each branch sets it from the new fragment's
     * toString and uses it as both the container tag and the back-stack entry name.
     */
    String strFragmentTag;
    /**
     * Keeps the last dialog from showProgressDialog so hideProgressDialog can dismiss it. It is
     * null until the first show.
     */
    ProgressDialogFragment progressDialogFragment;
    SharedPreferences sharedpreferences;
    GlobalClass globalClass;
    /**
     * The influencer record parsed in InfluencerResponce. Its api_token and id feed
     * DevicetokenUpdate.
     */
    public User userinfluencerResponce;

    @Override
    protected void onCreate(Bundle mSavedInstanceState) {
        super.onCreate(mSavedInstanceState);
        setContentView(R.layout.influencer_activity_home);
        // attachBaseContext runs before onCreate and has already set this field. The cast throws
        // ClassCastException unless the application class is GlobalClass.
        globalClass = (GlobalClass) getApplicationContext();
        // Places the saved state in a static field on Constants, where other code can read it.
        Constants.mSavedInstanceState = mSavedInstanceState;
        // Binding has to come before homeitem, which uses drawer_layout right away.
        ButterKnife.bind(this);
        InfluencerResponce();

        Log.e("!!InfluencerDashBoard", "InfluencerDashBoard");

        if (getIntent().hasExtra("dashboard")) {
            homeitem("InfluencerDashBoard", null, null);

        } else {
            homeitem("InfluencerDashBoard", null, null);
        }
    }

    /**
     * Reads the JSON string stored under "influencer" in the private "influencerdetail"
     * preferences file and parses it into a User with Gson. The token update is attempted only
     * when GlobalClass reports a connection, so offline launches skip the network call.
     */
    public void InfluencerResponce() {
        sharedpreferences = getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
        String json = sharedpreferences.getString("influencer", "");
        Gson gson = new Gson();
        userinfluencerResponce = gson.fromJson(json, User.class);

        if (globalClass.checkInternetConnection()) {
            DevicetokenUpdate(userinfluencerResponce);
        }
    }

    /**
     * The Authorization value is globalClass.str_bearer followed directly by the user's api_token.
     * The call sends the user id, globalClass.token, the fixed strings "1.0" and "Android", and
     * globalClass.deviceid. enqueue makes it asynchronous, and neither callback changes the
     * activity's fields, so navigation never waits for it.
     */
    public void DevicetokenUpdate(User user) {
        String Authorization = globalClass.str_bearer + user.data.user_details.api_token;
        Webservicecall restApis = ServiceGenerator.createService(Webservicecall.class, Authorization);
        Call<ForgotPassword_data> call1 = restApis.DeviceInfluencertokenupdate(user.data.user_details.id, globalClass.token, "1.0", "Android", globalClass.deviceid);
        call1.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, which is why the
                // body is checked for null.
                ForgotPassword_data responce = response.body();
                if (responce != null) {
                    // The server code is trimmed and compared to GlobalClass's success code
                    // ignoring case.
                    if (responce.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                    }
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
            }
        });
    }

    /**
     * Every call first closes the drawer and locks it closed, so users can't swipe it open and
     * only openDrawer shows it. Keys are matched ignoring case. If frame_home already holds a
     * fragment of the target class, nothing is committed, so tapping the same item twice doesn't
     * stack a second copy. A key that matches no branch only changes the drawer and leaves the
     * transaction uncommitted.
     */
    @Override
    public void homeitem(String FragmentName, MainData mainData, Datapass datapass) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // This is the fragment currently in the container, and each branch compares it with its
        // target class.
        Fragment fragmentHome = getSupportFragmentManager().findFragmentById(R.id.frame_home);
        drawer_layout.closeDrawers();
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The dashboard clears the support back stack and then uses replace with no back-stack
        // entry. That leaves it as the base screen, so Back from it falls through to the default
        // handling and leaves the activity.
        if (FragmentName.equalsIgnoreCase("InfluencerDashBoard")) {
            if (!(fragmentHome instanceof InfluencerDashBoard_Fragment)) {
                clearBackStackall();
                Fragment dashBoard_fragment = new InfluencerDashBoard_Fragment();
                // This goes to the platform fragment manager, which is separate from the support
                // manager that holds frame_home. The support stack was already emptied by
                // clearBackStackall.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                strFragmentTag = dashBoard_fragment.toString();
                ft.replace(R.id.frame_home, dashBoard_fragment, strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerSetting")) {
            if (!(fragmentHome instanceof InfluencerSetting_Fragment)) {
                Fragment setting_fragment = new InfluencerSetting_Fragment();
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                strFragmentTag = setting_fragment.toString();
                // add keeps the earlier fragment under the new one. Back pops this entry and shows
                // the screen beneath again.
                ft.add(R.id.frame_home, setting_fragment, strFragmentTag);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerEditProfile")) {
            if (!(fragmentHome instanceof InfluencerEditProfile_Fragment)) {
                Fragment edit_profile_fragment = new InfluencerEditProfile_Fragment();
                strFragmentTag = edit_profile_fragment.toString();
                ft.add(R.id.frame_home, edit_profile_fragment, strFragmentTag);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerEditProfileImage")) {
            if (!(fragmentHome instanceof InfluencerEditProfileImage_fragment_copy)) {
                Fragment edit_profile_image_fragment = new InfluencerEditProfileImage_fragment_copy();
                strFragmentTag = edit_profile_image_fragment.toString();
                ft.add(R.id.frame_home, edit_profile_image_fragment, strFragmentTag);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerEditPassword")) {
            if (!(fragmentHome instanceof InfluencerEditPassword_Fragment)) {
                Fragment edit_password_fragment = new InfluencerEditPassword_Fragment();
                strFragmentTag = edit_password_fragment.toString();
                ft.add(R.id.frame_home, edit_password_fragment, strFragmentTag);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("Project")) {
            if (!(fragmentHome instanceof InfluencerProject_Fragment)) {
                Fragment project_fragment = new InfluencerProject_Fragment();
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                strFragmentTag = project_fragment.toString();

                ft.add(R.id.frame_home, project_fragment, strFragmentTag);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("ProjectDetailFix")) {
            if (!(fragmentHome instanceof InfluencerProjectDetailFix_Fragment)) {
                Fragment project_fragment = new InfluencerProjectDetailFix_Fragment();
                strFragmentTag = project_fragment.toString();
                ft.add(R.id.frame_home, project_fragment, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("maindata", mainData);
                project_fragment.setArguments(bundle);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("ProjectDetailFlexible")) {
            if (!(fragmentHome instanceof InfluencerProjectDetailFlexible_Fragment)) {
                Fragment project_fragment = new InfluencerProjectDetailFlexible_Fragment();
                strFragmentTag = project_fragment.toString();
                ft.add(R.id.frame_home, project_fragment, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("maindata", mainData);
                project_fragment.setArguments(bundle);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerOffer")) {
            if (!(fragmentHome instanceof InfluencerPriceOffer_Fragment)) {
                Fragment price_offer_fragment = new InfluencerPriceOffer_Fragment();
                strFragmentTag = price_offer_fragment.toString();
                ft.add(R.id.frame_home, price_offer_fragment, strFragmentTag);
                Bundle bundle = new Bundle();
                mainData.str_tag = "InfluencerOffer";
                bundle.putSerializable("maindata", mainData);
                price_offer_fragment.setArguments(bundle);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerRejectProject")) {
            if (!(fragmentHome instanceof InfluencerRejectProject_reasons_Fragment)) {
                Fragment reject_project_fragment = new InfluencerRejectProject_reasons_Fragment();
                strFragmentTag = reject_project_fragment.toString();
                ft.add(R.id.frame_home, reject_project_fragment, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("maindata", mainData);
                reject_project_fragment.setArguments(bundle);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerPost")) {
            if (!(fragmentHome instanceof InfluencerPostFeed_Fragment)) {
                Fragment post_fragment = new InfluencerPostFeed_Fragment();
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                strFragmentTag = post_fragment.toString();

                ft.add(R.id.frame_home, post_fragment, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("maindata", mainData);
                post_fragment.setArguments(bundle);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerUpcomingPost")) {
            if (!(fragmentHome instanceof InfluencerUpcomingPostFeed_Fragment)) {
                Fragment post_fragment = new InfluencerUpcomingPostFeed_Fragment();
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                strFragmentTag = post_fragment.toString();

                ft.add(R.id.frame_home, post_fragment, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("maindata", mainData);
                post_fragment.setArguments(bundle);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("language")) {
            if (!(fragmentHome instanceof LanguageFragment)) {
                Fragment language_fragment = new LanguageFragment();
                strFragmentTag = language_fragment.toString();
                ft.add(R.id.frame_home, language_fragment, strFragmentTag);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerTodayPost")) {
            if (!(fragmentHome instanceof InfluencerTodaysPostFeed_Fragment)) {
                Fragment post_fragment = new InfluencerTodaysPostFeed_Fragment();
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                strFragmentTag = post_fragment.toString();

                ft.add(R.id.frame_home, post_fragment, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("maindata", mainData);
                post_fragment.setArguments(bundle);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerPostDetail")) {
            if (!(fragmentHome instanceof InfluencerPostFeedDetail_Fragment)) {
                Fragment post_fragment = new InfluencerPostFeedDetail_Fragment();
                strFragmentTag = post_fragment.toString();
                ft.add(R.id.frame_home, post_fragment, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("maindata", mainData);
                post_fragment.setArguments(bundle);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerRejectedProjects")) {
            if (!(fragmentHome instanceof InfluencerRejectedProjectList_Fragment)) {
                Fragment influencer_rejected_projects_fragment = new InfluencerRejectedProjectList_Fragment();
                strFragmentTag = influencer_rejected_projects_fragment.toString();
                ft.add(R.id.frame_home, influencer_rejected_projects_fragment, strFragmentTag);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerReportProject")) {
            if (!(fragmentHome instanceof InfluencerReportProject_fragment)) {
                Fragment influencer_report_project = new InfluencerReportProject_fragment();
                strFragmentTag = influencer_report_project.toString();
                ft.add(R.id.frame_home, influencer_report_project, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("maindata", mainData);
                influencer_report_project.setArguments(bundle);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerRejectedProjectDetail")) {
            if (!(fragmentHome instanceof InfluencerRejectedProjectDetail_Fragment)) {
                Fragment influencer_rejected_projects_fragment = new InfluencerRejectedProjectDetail_Fragment();
                strFragmentTag = influencer_rejected_projects_fragment.toString();
                ft.add(R.id.frame_home, influencer_rejected_projects_fragment, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("maindata", mainData);
                influencer_rejected_projects_fragment.setArguments(bundle);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("CompeletdProjectDetailFix")) {
            if (!(fragmentHome instanceof InfluencerConfirmProjectDetailFix_Fragment)) {
                Fragment confirm_project_fragment = new InfluencerConfirmProjectDetailFix_Fragment();
                strFragmentTag = confirm_project_fragment.toString();
                ft.add(R.id.frame_home, confirm_project_fragment, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("maindata", mainData);
                confirm_project_fragment.setArguments(bundle);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("CompeletdProjectDetailFlexible")) {
            if (!(fragmentHome instanceof InfluencerConfirmProjectDetailFlexible_Fragment)) {
                Fragment confirm_project_fragment = new InfluencerConfirmProjectDetailFlexible_Fragment();
                strFragmentTag = confirm_project_fragment.toString();
                ft.add(R.id.frame_home, confirm_project_fragment, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("maindata", mainData);
                confirm_project_fragment.setArguments(bundle);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerCompletedProjects")) {
            if (!(fragmentHome instanceof InfluencerCompletedProjectList_Fragment)) {
                Fragment influencer_completed_projects_fragment = new InfluencerCompletedProjectList_Fragment();
                strFragmentTag = influencer_completed_projects_fragment.toString();
                ft.add(R.id.frame_home, influencer_completed_projects_fragment, strFragmentTag);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerCompletedProjectDetail")) {
            if (!(fragmentHome instanceof InfluencerCompletedProjectDetail_Fragment)) {
                Fragment influencer_completed_projects_fragment = new InfluencerCompletedProjectDetail_Fragment();
                strFragmentTag = influencer_completed_projects_fragment.toString();
                ft.add(R.id.frame_home, influencer_completed_projects_fragment, strFragmentTag);
                Bundle bundle = new Bundle();
                bundle.putSerializable("maindata", mainData);
                influencer_completed_projects_fragment.setArguments(bundle);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerAboutappex")) {
            if (!(fragmentHome instanceof InfluencerAboutappex_Fragment)) {
                Fragment aboutappex_fragment = new InfluencerAboutappex_Fragment();
                strFragmentTag = aboutappex_fragment.toString();
                ft.add(R.id.frame_home, aboutappex_fragment, strFragmentTag);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerTermscondition")) {
            if (!(fragmentHome instanceof InfluencerTermscondition_Fragment)) {
                Fragment termscondition_fragment = new InfluencerTermscondition_Fragment();
                strFragmentTag = termscondition_fragment.toString();
                ft.add(R.id.frame_home, termscondition_fragment, strFragmentTag);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        } else if (FragmentName.equalsIgnoreCase("InfluencerPrivacypolicy")) {
            if (!(fragmentHome instanceof InfluencerPrivacypolicy_Fragment)) {
                Fragment privacypolicy_fragment = new InfluencerPrivacypolicy_Fragment();
                strFragmentTag = privacypolicy_fragment.toString();
                ft.add(R.id.frame_home, privacypolicy_fragment, strFragmentTag);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        }
    }

    /**
     * Calls popBackStack once for each entry counted by getBackStackEntryCount. Each pop is queued
     * rather than run at once, so the count does not drop during the loop. For example, three
     * entries queue three pops, and these run before the dashboard transaction that homeitem
     * commits next.
     */
    public void clearBackStackall() {
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            manager.popBackStack();
        }
    }

    /**
     * Each call builds a new non-cancelable dialog with an empty message and tag and shows it
     * through the platform fragment manager. A second call before hiding overwrites the field, so
     * hideProgressDialog can reach only the newest dialog.
     */
    public void showProgressDialog() {
        progressDialogFragment = new ProgressDialogFragment("");
        progressDialogFragment.show(getFragmentManager(), "");
        progressDialogFragment.setCancelable(false);
    }

    /**
     * Safe to call before any dialog was shown, because of the null check. Any exception from
     * dismiss is caught here, so callers never see it.
     */
    public void hideProgressDialog() {
        try {
            if (progressDialogFragment != null) {
                progressDialogFragment.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * A drawer locked closed still opens when asked from code, so this is the only way the drawer
     * appears after homeitem locks it.
     */
    public void openDrawer() {
        drawer_layout.openDrawer(layout_drawer);
    }

    /**
     * Hiding the keyboard needs the focused view's window token. With no focused view there is no
     * token, and nothing is done.
     */
    private void HideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Back from the Project list goes to the dashboard through homeitem, which clears the stack,
     * instead of popping to whatever was underneath. Every other screen uses the default handling,
     * which pops the support back stack or finishes the activity when it is empty.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragmentHome = fragmentManager.findFragmentById(R.id.frame_home);

        if (fragmentHome instanceof InfluencerProject_Fragment) {
            homeitem("InfluencerDashBoard", null, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.findFragmentById(R.id.frame_home);
    }

    /**
     * Runs before onCreate, so globalClass is taken from the incoming context's application object
     * here. On API 24 and higher, the base context is wrapped with the language saved under
     * "Language" in globalClass.shp, defaulting to "en". On older versions the context is used
     * unchanged.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        globalClass = (GlobalClass) newBase.getApplicationContext();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String lang = globalClass.shp.getString("Language", "en");
            super.attachBaseContext(GlobalClass.wrap(newBase, lang));
        } else {
            super.attachBaseContext(newBase);
        }
    }

}
