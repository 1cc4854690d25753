/*
 * Shows a help overlay on the influencer list screen. It inflates a layout, binds its views, and
 * builds an overlay view whose highlight and arrow positions come from integer resources scaled by
 * screen density and mirrored for non-Arabic locales. Tapping skip stores a preference flag, then
 * requests the business user's credit balance and may show a purchase-credit dialog that sends the
 * host to the AddCredit screen through HomeItemInterface. The request depends on onAttach having
 * run, because the token and user id come from the host activity's user object. The MainData given
 * to the constructor decides whether the dialog is skipped.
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
import android.widget.RelativeLayout;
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
 * The fragment has a constructor with an argument, which lint flags for fragments, and that check
 * is silenced here.
 */
@SuppressLint("ValidFragment")
public class BusinessInfluencerlistHelpone extends Fragment {

    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;

    /**
     * Set in onCreateView from the application context, and holds the bearer prefix, the success
     * code and str_banktransfer.
     */
    GlobalClass globalClass;
    /**
     * homeItemInterface and userbusinessResponce are set in onAttach and must be set before
     * GetAppexCredits runs.
     */
    HomeItemInterface homeItemInterface;
    User userbusinessResponce;
    SharedPreferences sharedpreferences;
    BusinessPurcheseCredit_Dialog dialog;
    /**
     * Holds the last balance string returned by the service, starting empty until a success
     * response arrives.
     */
    String mAppexCredit="";
    MainData mainData;

    /**
     * Only str_notitype of this object is read, when the credit response arrives, so it must not
     * be null then.
     */
    public BusinessInfluencerlistHelpone(MainData mainData)
    {
        this.mainData=mainData;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.fragment_businessinfluencerlisthelpone, container, false);
        // Binding must come before SetViewPosition, which adds the overlay to ll_lyaout.
        ButterKnife.bind(this, v);
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        SetViewPosition();
        clickEvents();
        return v;
    }

    public void SetViewPosition() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        Bitmap bitmapa= BitmapFactory.decodeResource(getResources(),R.drawable.arrow);
        // Half the arrow bitmap's width, used to shift the circle so it is centred on the anchor
        // x.
        int center_value=bitmapa.getWidth()/2;
        Log.e("test", String.valueOf(displayMetrics.density) + " " + String.valueOf(Math.ceil(displayMetrics.density)));

        // Each resource value is multiplied by density / ceil(density), so it shrinks only on
        // fractional densities. For example, at density 2.625 the factor is 2.625/3, and 100
        // becomes 87; at density 2.0 it stays 100.
        int Left = (int) ((getResources().getInteger(R.integer.search_left)* displayMetrics.density) / Math.ceil(displayMetrics.density));
        int Top = (int) ((getResources().getInteger(R.integer.search_top) * displayMetrics.density) / Math.ceil(displayMetrics.density));
        int Right = (int) ((getResources().getInteger(R.integer.search_right) * displayMetrics.density) / Math.ceil(displayMetrics.density));
        int Bottom = (int) ((getResources().getInteger(R.integer.search_bottom) * displayMetrics.density) / Math.ceil(displayMetrics.density));
        int Start = (int) ((getResources().getInteger(R.integer.search_start) * displayMetrics.density) / Math.ceil(displayMetrics.density));
        int Stop = (int) ((getResources().getInteger(R.integer.search_stop) * displayMetrics.density) / Math.ceil(displayMetrics.density));


        // Arabic layouts use the resource coordinates as given. Other locales mirror them against
        // the screen width. For example, at width 1080 with Left 50 and Right 200, the start is
        // 880 and the stop is 1030.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            SetLayout(Left, Top, Right, Bottom, center_value, Stop);
        } else {

            SetLayout(width - Right, Top, width - Left, Bottom, width - (Start + center_value), Stop);
        }

        Log.e("height", "height " + String.valueOf(height) + "width " + String.valueOf(width));
    }

    /**
     * The six values go to the overlay constructor in this order. Callers pass left x, top, right
     * x, bottom, circle x and Stop, whatever the parameter names say.
     */
    public void SetLayout(int startLeft, int startRight, int stopLeft, int stopRight, int CircleLeft, int CircleRight) {
        BusinessInfluencerlistOverlayView mBusinessInfluencerlistOverlayView = new BusinessInfluencerlistOverlayView(getActivity(), startLeft, startRight, stopLeft, stopRight, CircleLeft, CircleRight);
        mBusinessInfluencerlistOverlayView.setOrientation(LinearLayout.VERTICAL);
        mBusinessInfluencerlistOverlayView.setLayoutParams(new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // Each call adds another overlay. It is called once per onCreateView, so a recreated view
        // gets its own overlay.
        ll_lyaout.addView(mBusinessInfluencerlistOverlayView);
    }

    public void clickEvents() {

        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                // Marks the influencer list help as seen in the default preferences. apply()
                // writes it asynchronously.
                editor.putBoolean("influencerlist", true);
                editor.apply();
                BusinessInfluencerlist_Fragment businessInfluencerlist_fragment = new BusinessInfluencerlist_Fragment();
                businessInfluencerlist_fragment.backEvent();
                // The credit check runs only after skip is tapped.
                GetAppexCredits();
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement HomeItemInterface and be a BusinessHome_Activity, or these casts
        // throw ClassCastException.
        homeItemInterface = (HomeItemInterface) activity;
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }

    /**
     * The purchase dialog appears only when all three hold: the balance is zero or less, the type
     * is not "influencerdetail", and "isdisplay" is empty or "yes". A non-success code does
     * nothing, and onFailure shows the generic error dialog.
     */
    public void GetAppexCredits() {

        // The auth header is the bearer prefix joined with the user's api_token, and the request
        // is keyed by the user's id.
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<GetAppexCredits> call = webservicecall.getAppexCredits(userbusinessResponce.data.user_details.id);

        call.enqueue(new Callback<GetAppexCredits>() {
            @Override
            public void onResponse(Call<GetAppexCredits> call, final Response<GetAppexCredits> response) {
                // The response can arrive after the fragment is detached. Returning early avoids
                // using a null activity.
                if (getActivity() == null) return;
                // Retrofit gives a null body for non-2xx replies, which falls through to the error
                // dialog below.
                final GetAppexCredits mresponce = response.body();
                if (mresponce != null) {
                    if(mresponce.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        mAppexCredit = mresponce.data.total_balance;
                     // The balance is parsed as a double. For example, "0.00" leads on to the
                     // dialog checks and "12.5" does nothing. A non-numeric or null balance
                     // throws.
                     if(Double.parseDouble(mAppexCredit)<=0){
                         if(!mainData.str_notitype.trim().equalsIgnoreCase("influencerdetail")) {
                             // The flag is read from the private "purchase_credit" file, not the
                             // default preferences used on skip, and nothing here writes it.
                             sharedpreferences = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
                             if (sharedpreferences.getString("isdisplay", "").trim().length() == 0 || sharedpreferences.getString("isdisplay", "").trim().equalsIgnoreCase("yes")) {
                                 final BusinessPurcheseCredit_Dialog dialog = new BusinessPurcheseCredit_Dialog(new DialogInterfaces() {
                                     @Override
                                     public void dialoginterface(String responce) {
                                         // The source screen is recorded on the shared application
                                         // object before the host switches to AddCredit.
                                         globalClass.str_banktransfer = "InfluencerList";
                                         homeItemInterface.homeitem("AddCredit", null, null);
                                     }
                                 });
                                 dialog.show(getActivity().getSupportFragmentManager(), "");
                                 // Made non-cancelable, so the dialog's own button is the way out.
                                 dialog.setCancelable(false);
                                 Log.e("Dialog ShowCalled", "Show");
                             }
                         }
                     }

                    }
                } else {
                    SingleButtonFragment mSingleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String responce) {

                        }
                    });
                    mSingleButtonFragment.setCancelable(false);
                    // This uses getFragmentManager(), while the purchase dialog uses the
                    // activity's support manager.
                    mSingleButtonFragment.show(getFragmentManager(), "");

                }
            }

            @Override
            public void onFailure(Call<GetAppexCredits> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                SingleButtonFragment mSingleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String responce) {
                    }
                });
                mSingleButtonFragment.setCancelable(false);
                mSingleButtonFragment.show(getFragmentManager(), "");
            }

        });
    }
}
