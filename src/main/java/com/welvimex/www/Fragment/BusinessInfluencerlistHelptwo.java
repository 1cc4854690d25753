/*
 * Shows a one-screen help overlay on top of the business influencer list. It measures the screen,
 * scales a set of integer resources to pixels and adds an overlay view that highlights a region
 * with an arrow, mirrored for non-Arabic locales. Tapping skip records in default preferences that
 * the help was seen, calls backEvent on a fresh list fragment, then fetches the business account's
 * credit balance. When that balance is zero or less, and the notification type in mainData is not
 * "influencerdetail", a purchase-credit dialog may appear that sends the host to the add-credit
 * screen. The host must be a BusinessHome_Activity implementing HomeItemInterface, stored in
 * onAttach before any tap.
 */
package com.welvimex.www.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.BusinessInfluencerlistOverlayView;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.BusinessPurcheseCredit_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.Tap.AppexCredit.GetAppexCredits;
import com.welvimex.www.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "ValidFragment" lint check is silenced because the only constructor takes a MainData
 * argument.
 */
@SuppressLint("ValidFragment")
public class BusinessInfluencerlistHelptwo extends Fragment {
    /**
     * txt_gotit is bound but gets no listener here; only txt_skip reacts to taps.
     */
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;
    /**
     * Supplied through the constructor; its str_notitype decides whether the zero-balance dialog
     * can be shown.
     */
    MainData mainData;
    GlobalClass globalClass;
    SharedPreferences sharedpreferences;
    HomeItemInterface homeItemInterface;
    /**
     * Logged-in business user copied from the host in onAttach; its api_token and id build the
     * credit request, so it must be non-null before skip is tapped.
     */
    User userbusinessResponce;
    BusinessPurcheseCredit_Dialog dialog;
    /**
     * Last balance string returned by the server; empty until a successful response arrives.
     */
    String mAppexCredit = "";

    public BusinessInfluencerlistHelptwo(MainData mainData) {
        this.mainData = mainData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_businessinfluencerlisthelptwo, container, false);
        ButterKnife.bind(this, root);
        // Needed before any tap, since GetAppexCredits reads the bearer prefix and success code
        // from it.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Positions are computed once per view creation, so each new view gets one overlay.
        SetViewPosition();
        clickEvents();
        return root;
    }

    public void SetViewPosition() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        // Half the arrow bitmap's width, used to shift the arrow so it is centred on the start
        // position.
        int bitmap_width = bmp.getWidth() / 2;
        // Each resource value is multiplied by density and divided by density rounded up, so whole
        // densities leave it unchanged and fractional ones shrink it: with density 2.0 a value of
        // 100 stays 100, with 1.5 it becomes 100 × 1.5 / 2 = 75.
        int star_left = (int) (metrics.density * getResources().getInteger(R.integer.star_left) / Math.ceil(metrics.density));
        int star_top = (int) (metrics.density * getResources().getInteger(R.integer.star_top) / Math.ceil(metrics.density));
        int star_right = (int) (metrics.density * getResources().getInteger(R.integer.star_right) / Math.ceil(metrics.density));
        int star_bottom = (int) (metrics.density * getResources().getInteger(R.integer.star_bottom) / Math.ceil(metrics.density));
        int star_start = (int) (metrics.density * getResources().getInteger(R.integer.star_start) / Math.ceil(metrics.density));
        int star_stop = (int) (metrics.density * getResources().getInteger(R.integer.star_stop) / Math.ceil(metrics.density));
        // Arabic keeps the resource coordinates as they are and only shifts the arrow start left
        // by half its width; every other language takes the else branch, where for example width
        // 1080 with left 100 and right 300 gives left 780 and right 980.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            SetLayout(star_left, star_top, star_right, star_bottom, star_start - bitmap_width, star_stop);
        } else {
            // Mirror the highlighted area horizontally for left-to-right layouts
            SetLayout(width - star_right, star_top, width - star_left, star_bottom, width - (star_start + bitmap_width), star_stop);
        }
    }

    /**
     * Builds one overlay view from the six already mapped coordinates and fills the bound
     * container with it; each call adds another child rather than replacing one.
     */
    public void SetLayout(int star_left, int star_top, int star_right, int star_bottom, int star_start, int star_stop) {
        BusinessInfluencerlistOverlayView mSv = new BusinessInfluencerlistOverlayView(getActivity(), star_left, star_top, star_right, star_bottom, star_start, star_stop);
        mSv.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mSv.setLayoutParams(lp);
        ll_lyaout.addView(mSv);
    }

    public void clickEvents() {
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored even if the credit request that follows fails.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putBoolean("influencerlist", true);
                editor.apply();
                // A new, unattached instance is created here only to call backEvent on it.
                BusinessInfluencerlist_Fragment businessInfluencerlist_fragment = new BusinessInfluencerlist_Fragment();
                businessInfluencerlist_fragment.backEvent();
                GetAppexCredits();
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both casts throw ClassCastException if the host is not a BusinessHome_Activity that
        // implements HomeItemInterface.
        homeItemInterface = (HomeItemInterface) activity;
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }


    public void GetAppexCredits() {
        // The authorization value is the global prefix followed directly by the user's token, with
        // no separator added here.
        String mBearer = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, mBearer);
        Call<GetAppexCredits> call = webservicecall.getAppexCredits(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<GetAppexCredits>() {
            @Override
            public void onResponse(Call<GetAppexCredits> call, Response<GetAppexCredits> response) {
                // The callback can arrive after the fragment detaches; returning then avoids using
                // a null activity.
                if (getActivity() == null) return;
                GetAppexCredits getAppexCredits = response.body();
                // Retrofit gives a null body for unsuccessful HTTP status codes, which leads to
                // the error dialog below; a body whose code does not match the success code is
                // ignored with no message.
                if (getAppexCredits != null) {
                    if (getAppexCredits.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        mAppexCredit = getAppexCredits.data.total_balance;
                        // A balance such as "0.00" or "-5" parses to at most 0 and enters the
                        // dialog path; "12.5" does not.
                        if (Double.parseDouble(mAppexCredit) <= Double.parseDouble("0")) {
                            // The credit prompt is skipped when this screen was reached with
                            // notification type "influencerdetail".
                            if (!mainData.str_notitype.trim().equalsIgnoreCase("influencerdetail")) {
                                sharedpreferences = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
                                // The dialog shows when "isdisplay" is missing, blank or "yes" in
                                // any case; any other stored value, such as "no", suppresses it.
                                if (sharedpreferences.getString("isdisplay", "").trim().length() == 0 || sharedpreferences.getString("isdisplay", "").trim().equalsIgnoreCase("yes")) {
                                    BusinessPurcheseCredit_Dialog dialog = new BusinessPurcheseCredit_Dialog(new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String type) {
                                            // The type argument is ignored; the tag records where
                                            // the credit flow started before the host switches to
                                            // the AddCredit item.
                                            globalClass.str_banktransfer = "InfluencerList";
                                            homeItemInterface.homeitem("AddCredit", null, null);
                                        }
                                    });
                                    dialog.show(getFragmentManager(), "");
                                    dialog.setCancelable(false);
                                    Log.e("Dialog ShowCalled", "Show");
                                }
                            }
                        }
                    }
                } else {
                    // Its button handler is empty, so the dialog only closes.
                    SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String type) {

                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                }

            }

            // A network failure gets the same generic error dialog, with no retry.
            @Override
            public void onFailure(Call<GetAppexCredits> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String type) {
                    }
                });
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "");
            }
        });
    }

}
