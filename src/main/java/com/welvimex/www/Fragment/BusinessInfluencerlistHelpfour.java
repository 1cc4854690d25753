/*
 * Shows the help overlay on the influencer list, placed from integer resources and mirrored
 * horizontally for non-Arabic locales. Its skip button ends the help and then checks the business
 * user's credit balance. onAttach takes the navigation interface and the logged-in user from the
 * hosting activity. The user's token and id drive a Retrofit call, and its result, together with
 * mainData's notification type and a stored preference, decides whether a purchase-credit dialog
 * is shown. Failed calls and empty bodies show a generic error dialog.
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
import android.support.annotation.Nullable;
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

@SuppressLint("ValidFragment")
public class BusinessInfluencerlistHelpfour extends Fragment {
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;
    /**
     * Set in onAttach from the activity, and used by the purchase dialog to open the AddCredit
     * screen.
     */
    HomeItemInterface homeItemInterface;
    GlobalClass globalClass;
    SharedPreferences sharedpreferences;
    BusinessPurcheseCredit_Dialog dialog;
    MainData mainData;
    /**
     * Copied from BusinessHome_Activity in onAttach. GetAppexCredits reads its token and id, so it
     * must be set before skip is pressed.
     */
    User userbusinessResponce;
    String mAppexCredit="";
    /**
     * str_notitype of mainData is read when the balance is checked; a value of influencerdetail
     * suppresses the purchase dialog.
     */
    public BusinessInfluencerlistHelpfour(MainData mainData) {
        this.mainData=mainData;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businessinfluencerlisthelpfour, container, false);
        ButterKnife.bind(this, view);
        globalClass=(GlobalClass)getActivity().getApplicationContext();
        SetViewPosition();
        clickEvents();
        return view;
    }
    public void SetViewPosition() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        // Half the arrow drawable's width in pixels, subtracted from the start value in both
        // branches; a 40-pixel-wide arrow gives 20.
        int widthMy = (icon.getWidth())/2;
        // Same scaling as the other offsets: value times density over density rounded up, so
        // values only shrink on fractional densities (2.625 scales by 0.875).
        int startleft=(int)(displaymetrics.density * getResources().getInteger(R.integer.globe_left)/Math.ceil(displaymetrics.density));
        int starttop=(int)(displaymetrics.density * getResources().getInteger(R.integer.globe_top)/Math.ceil(displaymetrics.density));
        int stopleft=(int)(displaymetrics.density * getResources().getInteger(R.integer.globe_right)/Math.ceil(displaymetrics.density));
        int stoptop=(int)(displaymetrics.density * getResources().getInteger(R.integer.globe_bottom)/Math.ceil(displaymetrics.density));
        int startminus=(int)(displaymetrics.density * getResources().getInteger(R.integer.globe_start)/Math.ceil(displaymetrics.density));
        int stopminus=(int)(displaymetrics.density * getResources().getInteger(R.integer.globe_stop)/Math.ceil(displaymetrics.density));
        // Arabic uses the resource values as they stand, while other locales mirror them across
        // the width. With width 1080, left 87, start 100 and widthMy 20, the left becomes 993 and
        // the start 960.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")){
            SetLayout(startleft,starttop,stopleft,stoptop,startminus-widthMy,stopminus);
        }else {
            SetLayout(width-startleft,starttop,width-stopleft,stoptop,width-(startminus+widthMy),stopminus);
        }
        Log.e("height","height "+height+ "width "+width);
    }
    public void SetLayout(int startleft, int starttop,int stopleft, int stoptop,int startminus, int stopminus){
        BusinessInfluencerlistOverlayView view=new BusinessInfluencerlistOverlayView(getActivity(), startleft,starttop,stopleft,stoptop,startminus,stopminus);
        view.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        ll_lyaout.addView(view);
    }

    public void clickEvents() {
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putBoolean("influencerlist", true);
                editor.apply();
                // The seen flag is saved first. The help is then closed through backEvent on a new
                // BusinessInfluencerlist_Fragment instance, and only after that does the credit
                // check run.
                new BusinessInfluencerlist_Fragment().backEvent();
                GetAppexCredits();
            }
        });
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both casts throw ClassCastException unless the host activity is a BusinessHome_Activity
        // that implements HomeItemInterface.
        homeItemInterface = (HomeItemInterface) activity;
        BusinessHome_Activity bha = (BusinessHome_Activity) activity;
        userbusinessResponce = bha.userbusinessResponce;
    }
    public void GetAppexCredits() {
        // The bearer prefix from GlobalClass is joined directly to the user's api_token to form
        // the token passed to createService.
        String mToken = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall api = ServiceGenerator.createService(Webservicecall.class,mToken);
        Call<GetAppexCredits> call = api.getAppexCredits(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<GetAppexCredits>() {
            @Override
            public void onResponse(Call<GetAppexCredits> call, Response<GetAppexCredits> response) {
                // The response can arrive after the fragment has left its activity. Returning then
                // avoids reading resources or the fragment manager through a null activity.
                if (getActivity() == null) return;
                GetAppexCredits user = response.body();
                // A null body covers non-2xx responses and empty bodies. That case, like a network
                // failure, shows the generic error dialog. A non-success code shows nothing.
                if (user != null) {
                    if (user.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        mAppexCredit = user.data.total_balance;
                        // total_balance must parse as a number. A balance of 0 or less goes on to
                        // the preference check unless the notification type is influencerdetail;
                        // for example, "0.00" parses to 0.0 and passes this test.
                        if (Double.parseDouble(mAppexCredit)<=0 && !mainData.str_notitype.trim().equalsIgnoreCase("influencerdetail")){
                            sharedpreferences = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
                            // The isdisplay value in the purchase_credit preferences shows the
                            // dialog when it is absent, blank, or yes in any case. Any other
                            // value, such as no, keeps the dialog hidden.
                            if (sharedpreferences.getString("isdisplay", "").trim().length() == 0 || sharedpreferences.getString("isdisplay", "").trim().equalsIgnoreCase("yes")) {
                                // The dialog's callback ignores its string, marks the
                                // bank-transfer source as InfluencerList and asks the activity to
                                // open AddCredit.
                                BusinessPurcheseCredit_Dialog dialog = new BusinessPurcheseCredit_Dialog(new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String inter) {
                                        globalClass.str_banktransfer="InfluencerList";
                                        homeItemInterface.homeitem("AddCredit", null, null);
                                    }
                                });
                                dialog.show(getFragmentManager(), "");
                                // setCancelable after show still takes effect, so back presses and
                                // outside taps cannot dismiss the dialog.
                                dialog.setCancelable(false);
                                Log.e("Dialog ShowCalled", "Show");
                            }
                        }
                    }
                } else {
                    // The error dialog's callback does nothing, so the dialog only informs, and it
                    // cannot be cancelled.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String inter) {
                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }
            @Override
            public void onFailure(Call<GetAppexCredits> call, Throwable t) {
                // Network or conversion failures get the same guard and the same error dialog as
                // an empty body.
                if (getActivity() == null) {
                    return;
                }
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String inter) {
                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }
}
