/*
 * Shows a help overlay over the business influencer list and, once it is dismissed, walks the user
 * through credit and country prompts. The overlay rectangle and arrow come from integer resources
 * scaled to the screen, and are mirrored for Arabic. Tapping "got it" records that the help was
 * seen and fetches the business's credit balance. That balance, the "purchase_credit",
 * "CountryDialog" and "business_status" preferences, and the notification type in mainData decide
 * whether the country picker, the purchase-credit dialog, both or neither appear. Choosing a
 * country stores it on the shared GlobalClass and loads that country's influencers into the
 * caller's RecyclerView as a shuffled two-column grid.
 */
package com.welvimex.www.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.BusinessInfluencerList_Adapter;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.BusinessInfluencerlistOverlayView;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.BusinessPurcheseCredit_Dialog;
import com.welvimex.www.Dialog.CountrySelection_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Industry.Industry;
import com.welvimex.www.Model_class.InfluencerCategory.categories_list;
import com.welvimex.www.Model_class.InfluencerList.Influencerlist;
import com.welvimex.www.Model_class.InfluencerList.Infulencer_array;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.Tap.AppexCredit.GetAppexCredits;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The lint check is silenced because this fragment receives its data through a constructor rather
 * than through arguments.
 */
@SuppressLint("ValidFragment")
public class BusinessInfluencerlistHelpthree extends Fragment {
    /**
     * Supplied by the caller rather than inflated here; GetAllInfluencer_list shows, hides and
     * fills it.
     */
    RecyclerView recycler_view;
    /**
     * Taken from the host activity in onAttach; every authenticated call reads api_token and id
     * from it, so it must be set before "got it" is tapped.
     */
    User userbusinessResponce;
    @BindView(R.id.txt_gotit)
    TextView txt_gotit;
    @BindView(R.id.ll_lyaout)
    LinearLayout ll_lyaout;
    private GridLayoutManager lLayout;
    /**
     * sharedpreferences is reassigned to the "purchase_credit" file inside the callbacks;
     * sharedpreferences_status_business is opened in onCreateView and read for the "status" key.
     */
    SharedPreferences sharedpreferences,sharedpreferences_status_business;
    //listener
    HomeItemInterface homeItemInterface;
    GlobalClass globalClass;
    BusinessPurcheseCredit_Dialog dialog;
    /**
     * Balance text from the server, parsed with Double.parseDouble. It stays empty until
     * GetAppexCredits succeeds, so AvilableCountry, which also parses it, relies on being reached
     * only from that success path.
     */
    String mAppexCredit = "";
    /**
     * JSON array text sent as the availability filter of the country request.
     */
    String str_type = "[\"Available\",\"ComingSoon\"]";
    /**
     * Rebuilt on each successful country response, with an "All Countries" entry always at index
     * 0.
     */
    List<categories_list> list_country = new ArrayList<>();
    int position = 0;
    MainData mainData;
    public BusinessInfluencerList_Adapter adapter;
    Influencerlist influencerlist;
    /**
     * Keeps mainData for the notification-type checks and the RecyclerView that receives the grid.
     */
    public BusinessInfluencerlistHelpthree(MainData mainData, RecyclerView recycler_view) {
        this.mainData = mainData;
        this.recycler_view = recycler_view;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businessinfluencerlisthelpthree, container, false);
        // Binding must come before SetViewPosition, because SetLayout adds the overlay to the
        // bound ll_lyaout.
        ButterKnife.bind(this, view);
        // globalClass is needed later by the click handler and by every request, so it is set
        // here, before any click can happen.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        sharedpreferences_status_business = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);
        SetViewPosition();
        clickEvents();
        return view;
    }
    /**
     * Reads six integer resources and scales each by density / ceil(density). At density 1.5 the
     * factor is 1.5 / 2 = 0.75, so a value of 100 becomes 75. At density 2.0 the factor is 1 and
     * values are unchanged.
     */
    public void SetViewPosition()
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displaywidth =  displayMetrics.widthPixels;
        Bitmap arrowBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.arrow);
        // Half the arrow bitmap's width, used to shift the arrow's start x so the arrow is centred
        // on that point.
        int bitimage = arrowBitmap.getWidth()/2;

        int menuLeft =getResources().getInteger(R.integer.menu_left);
        menuLeft = (int)(menuLeft * displayMetrics.density/ Math.ceil(displayMetrics.density));
        int menuTop =getResources().getInteger(R.integer.menu_top);
        menuTop = (int)(menuTop * displayMetrics.density/ Math.ceil(displayMetrics.density));
        int menuRight =getResources().getInteger(R.integer.menu_right);
        menuRight = (int)(menuRight * displayMetrics.density/ Math.ceil(displayMetrics.density));
        int menuBottom =getResources().getInteger(R.integer.menu_bottom);
        menuBottom = (int)(menuBottom * displayMetrics.density/ Math.ceil(displayMetrics.density));

        int strt =getResources().getInteger(R.integer.menu_start);
        strt = (int)(strt * displayMetrics.density/ Math.ceil(displayMetrics.density));

        int str_stop =getResources().getInteger(R.integer.menu_stop);
        str_stop = (int)(str_stop * displayMetrics.density/ Math.ceil(displayMetrics.density));
        // Mirror the overlay horizontally for Arabic
        if(getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
        {
            // Reflects the horizontal coordinates across the screen width and swaps the edges, so
            // left stays below right. With width 1080, menuLeft 75 and menuRight 300, the new left
            // is 1080 - 300 = 780 and the new right is 1080 - 75 = 1005.
            SetLayout(displaywidth-menuRight,menuTop,displaywidth-menuLeft,menuBottom,displaywidth-(strt+bitimage),str_stop);
        }else {
            // Left-to-right case: the arrow start is moved left by half the arrow width.
            SetLayout(menuLeft,menuTop,menuRight,menuBottom,strt-bitimage,str_stop);
        }
        Log.e("height","height "+displayHeight+"width "+displaywidth);
    }
    public void SetLayout(int left,int top,int right,int bottom,int strt,int str_stop)
    {
        // The overlay view receives the computed bounds and arrow coordinates.
        BusinessInfluencerlistOverlayView businessInfluencerlistOverlayView = new BusinessInfluencerlistOverlayView(getActivity(),left,top,right,bottom,strt,str_stop);
        businessInfluencerlistOverlayView.setOrientation(LinearLayout.VERTICAL);
        businessInfluencerlistOverlayView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Each call adds another overlay view to the container.
        ll_lyaout.addView(businessInfluencerlistOverlayView);
    }
    public void clickEvents()
    {
        txt_gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default-preferences flag read by GetAppexCredits. Every prompt there is gated on
                // it, and apply() updates the in-memory value at once, so the read that follows
                // already sees true.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putBoolean("influencerlist", true);
                editor.apply();
                BusinessInfluencerlist_Fragment businessInfluencerlist_fragment = new BusinessInfluencerlist_Fragment();
                businessInfluencerlist_fragment.backEvent();
                // The credit fetch drives every prompt that may follow the overlay.
                GetAppexCredits();
            }
        });
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a BusinessHome_Activity that implements HomeItemInterface; otherwise
        // these casts throw ClassCastException.
        homeItemInterface = (HomeItemInterface) activity;
        userbusinessResponce = ((BusinessHome_Activity)activity).userbusinessResponce;
    }
    /*---------------------Get Appex credits----------------------*/
    public void GetAppexCredits() {
        // Authenticated service: the header value is globalClass.str_bearer followed by the
        // business user's api_token.
        Webservicecall taskService = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<GetAppexCredits> call = taskService.getAppexCredits(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<GetAppexCredits>() {
            @Override
            public void onResponse(Call<GetAppexCredits> call, Response<GetAppexCredits> responsedata) {
                // The response may arrive after the fragment has been detached; returning here
                // avoids calling getActivity() on null.
                if (getActivity() == null) return;
                // Retrofit gives a null body for non-success HTTP codes, which leads to the
                // generic error dialog below, as a network failure does.
                GetAppexCredits getAppexCredits = responsedata.body();
                if (getAppexCredits != null) {
                    // Codes are compared trimmed and case-insensitively. A non-matching code shows
                    // nothing at all.
                    if (getAppexCredits.code.trim().equalsIgnoreCase( globalClass.str_successcode)) {
                        // total_balance must be numeric text, or the parse below throws
                        // NumberFormatException.
                        mAppexCredit = getAppexCredits.data.total_balance;
                        if (Double.parseDouble(mAppexCredit) <= 0) {
                            // When the screen was opened for an influencer detail notification, no
                            // prompts are shown.
                            if (!mainData.str_notitype.trim().equalsIgnoreCase("influencerdetail")) {
                                sharedpreferences = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
                                // Prompts appear only after the help overlay has been
                                // acknowledged.
                                if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("influencerlist", false)) {
                                    SharedPreferences countryDialogPreferences = getActivity().getSharedPreferences("CountryDialog", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = countryDialogPreferences.edit();
                                    // "firsttime" false means the picker is due. It is set true
                                    // before the picker opens and reset to false only when a
                                    // country is chosen. If the picker is dismissed without a
                                    // choice, it stays true and later taps take the
                                    // purchase-dialog path instead.
                                    boolean str_data = countryDialogPreferences.getBoolean("firsttime", false);
                                    // An empty "isdisplay" value counts the same as "yes", so
                                    // purchase prompting is on by default.
                                    if (sharedpreferences.getString("isdisplay", "").trim().length() == 0 || sharedpreferences.getString("isdisplay", "").trim().equalsIgnoreCase("yes")) {
                                        Log.e("CountryDialog", "CountryDialog|||||||| " + str_data);
                                        if (!str_data) {
                                            editor.putBoolean("firsttime", true);
                                            editor.commit();
                                            AvilableCountry();
                                        } else if (sharedpreferences_status_business.getString("status", "").equalsIgnoreCase("Approved")) {
                                            BusinessPurcheseCredit_Dialog dialog = new BusinessPurcheseCredit_Dialog(new DialogInterfaces() {
                                                @Override
                                                public void dialoginterface(String str_data) {
                                                    // Records where the credit flow started before
                                                    // asking the host to open the AddCredit screen.
                                                    globalClass.str_banktransfer="InfluencerList";
                                                    homeItemInterface.homeitem("AddCredit",null,null);
                                                }
                                            });
                                            dialog.show(getFragmentManager(), "");
                                            // The dialog cannot be dismissed by back or an outside
                                            // tap; only its own button closes it.
                                            dialog.setCancelable(false);
                                        }
                                    } else {
                                        if (!str_data) {
                                            editor.putBoolean("firsttime", true);
                                            editor.commit();
                                            AvilableCountry();
                                        }
                                    }
                                }
                            }
                        }else{
                            if (!mainData.str_notitype.trim().equalsIgnoreCase("influencerdetail")) {
                                sharedpreferences = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
                                if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("influencerlist", false)) {
                                    SharedPreferences countryDialogPreferences = getActivity().getSharedPreferences("CountryDialog", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = countryDialogPreferences.edit();
                                    boolean str_data = countryDialogPreferences.getBoolean("firsttime", false);
                                    if (sharedpreferences.getString("isdisplay", "").trim().length() == 0 || sharedpreferences.getString("isdisplay", "").trim().equalsIgnoreCase("yes")) {
                                        Log.e("CountryDialog", "CountryDialog|||||||| " + str_data);
                                        if (!str_data) {
                                            editor.putBoolean("firsttime", true);
                                            editor.commit();
                                            AvilableCountry();
                                        } else if (sharedpreferences_status_business.getString("status", "").equalsIgnoreCase("Approved"))  {
                                            if(Double.parseDouble(mAppexCredit) <= 0){
                                                BusinessPurcheseCredit_Dialog dialog = new BusinessPurcheseCredit_Dialog(new DialogInterfaces() {
                                                    @Override
                                                    public void dialoginterface(String str_data) {
                                                        globalClass.str_banktransfer="InfluencerList";
                                                        homeItemInterface.homeitem("AddCredit",null,null);
                                                    }
                                                });
                                                dialog.show(getFragmentManager(), "");
                                                dialog.setCancelable(false);
                                            }
                                        }
                                    } else {
                                        if (!str_data) {
                                            editor.putBoolean("firsttime", true);
                                            editor.commit();
                                            AvilableCountry();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }else{
                    // A null body, from a non-success HTTP code or an unparseable reply, shows the
                    // generic error dialog.
                    SingleButtonFragment singleButtonFragmentDialog =new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_data) {

                        }
                    });
                    singleButtonFragmentDialog.setCancelable(false);
                    singleButtonFragmentDialog.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<GetAppexCredits> call, Throwable t) {
                // Same guard as onResponse; the error dialog needs an attached activity.
                if (getActivity() == null) {
                    return;
                }
                SingleButtonFragment singleButtonFragmentDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_data) {
                    }
                });
                singleButtonFragmentDialog.setCancelable(false);
                singleButtonFragmentDialog.show(getFragmentManager(), "");
            }
        });
    }
    /*----------------------Get all country name-------------*/
    public  void  AvilableCountry(){
        // The country list is requested without an auth token; the language comes from
        // globalClass.shp, with "en" as the default.
        Webservicecall taskService = ServiceGenerator.createService(Webservicecall.class);
        Call<Industry> call = taskService.getAvalibaleCountry(str_type,globalClass.shp.getString("Language","en"));
        call.enqueue(new Callback<Industry>() {
            @Override
            public void onResponse(Call<Industry> call, Response<Industry> responsedata) {
                if (getActivity() == null) return;
                Industry avalibleCountry = responsedata.body();
                Log.e("request", "request " + responsedata.raw().request().url());
                if (avalibleCountry != null) {
                    // A non-matching success code shows neither dialog nor error.
                    if (avalibleCountry.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        sharedpreferences = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
                            // The purchase dialog is offered here only when display is enabled,
                            // the business is Approved and the balance is zero or less. The
                            // country picker is created after it either way.
                            if ((sharedpreferences.getString("isdisplay", "").trim().length() == 0
                                    || sharedpreferences.getString("isdisplay", "").trim().equalsIgnoreCase("yes"))
                                    && sharedpreferences_status_business.getString("status", "").equalsIgnoreCase("Approved")) {
                                if(Double.parseDouble(mAppexCredit) <= 0) {
                                    BusinessPurcheseCredit_Dialog dialog = new BusinessPurcheseCredit_Dialog(new DialogInterfaces() {
                                        @Override
                                        public void dialoginterface(String str_data) {
                                            globalClass.str_banktransfer = "InfluencerList";
                                            homeItemInterface.homeitem("AddCredit", null, null);
                                        }
                                    });
                                    dialog.show(getFragmentManager(), "");
                                    dialog.setCancelable(false);
                                }
                            }
                            // Clearing first stops repeated calls from piling up duplicate
                            // entries.
                            list_country.clear();
                            categories_list countryname = new categories_list();
                            countryname.v_name="All Countries";
                            countryname.e_availability="Available";
                            countryname.id="";
                            // The placeholder shifts every server country one place down, so
                            // picker positions count it as entry 0.
                            list_country.add(0,countryname);
                            list_country.addAll(avalibleCountry.data.countries);
                            // The current country id and position are passed in so the picker can
                            // show the existing choice.
                            CountrySelection_Dialog dialog = new CountrySelection_Dialog(list_country, globalClass.str_countryid,globalClass.position,new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String str_data) {
                                    Log.e("message", "message " + str_data);
                                    // The callback text must hold two space-separated tokens, the
                                    // second an integer. For example, "12 3" sets str_countryid to
                                    // "12" and position to 3; a missing second token throws.
                                    String[] split = str_data.split(" ");
                                    globalClass.str_countryid = split[0];
                                    globalClass.position  = Integer.parseInt(split[1]);
                                    // Loads influencers for the newly chosen country.
                                    setInfluencerListnew();
                                    SharedPreferences sharedpreferences = getActivity().getSharedPreferences("CountryDialog", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedpreferences.edit();
                                    // Marks the picker as due again for the next "got it" tap.
                                    editor.putBoolean("firsttime",false);
                                    editor.commit();
                                }
                            });
                            // Shown on every successful country response, even when the purchase
                            // dialog was also shown.
                            dialog.show(getFragmentManager(), "");
                        }
                }else{
                    // An unauthorised status ends the session: notifications are cancelled, the
                    // three business preference files are cleared, and the login screen replaces
                    // this activity.
                    if (responsedata.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        SharedPreferences settings = getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE);
                        settings.edit().clear().commit();
                        SharedPreferences businessstatus = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);
                        businessstatus.edit().clear().commit();
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("purchase_credit",Context.MODE_PRIVATE);
                        sharedPreferences.edit().clear().commit();
                        Intent startup = new Intent(getActivity(), Login_Activity.class);
                        startActivity(startup);
                        getActivity().finish();
                    } else {
                        SingleButtonFragment simpleDialogFrag = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str_data) {
                            }
                        });
                        simpleDialogFrag.setCancelable(false);
                        simpleDialogFrag.show(getFragmentManager(), "");
                    }
                }
            }
            @Override
            public void onFailure(Call<Industry> call, Throwable t) {
                if (getActivity() == null) return;
                SingleButtonFragment singleButtonFragmentDialog =new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_data) {

                    }
                });
                singleButtonFragmentDialog.setCancelable(false);
                singleButtonFragmentDialog.show(getFragmentManager(), "");
            }
        });
    }
    public void setInfluencerListnew() {
        // Without a connection nothing is loaded and no message is shown.
        if (globalClass.checkInternetConnection()) {
            GetAllInfluencer_list();
        }
    }
    public void GetAllInfluencer_list() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        Webservicecall taskService = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        // Filters by the country id that the picker stored on globalClass.
        Call<Influencerlist> call = taskService.getAllInfluencerlist(globalClass.str_countryid);
        call.enqueue(new Callback<Influencerlist>() {
            @Override
            public void onResponse(Call<Influencerlist> call, Response<Influencerlist> responsedata) {
                if (getActivity() == null) return;
                influencerlist = responsedata.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (influencerlist!= null) {
                    // Logging reads data.influencers before the code check, so even a non-success
                    // body must carry a non-null list.
                    Log.e("influencerListHelpThree",influencerlist.data.influencers.size()+"");
                    if (influencerlist.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        recycler_view.setVisibility(View.VISIBLE);
                        // After the grid is shown, a notification of type "influencerdetail" sends
                        // the host straight to that influencer's detail with mainData.
                        GridInfluencer(influencerlist.data.influencers);
                        if(mainData.str_notitype.trim().equalsIgnoreCase("influencerdetail")){
                            homeItemInterface.homeitem("InfluencerDetail",mainData,null);
                        }
                    }else{
                        // A non-success code hides the grid instead of showing an error.
                        recycler_view.setVisibility(View.GONE);
                    }
                } else {
                    // With no body, only an unauthorised status gets handling; other codes leave
                    // the screen unchanged.
                    if (responsedata.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        SharedPreferences settings = getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE);
                        settings.edit().clear().commit();
                        SharedPreferences businessstatus = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);
                        businessstatus.edit().clear().commit();
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("purchase_credit",Context.MODE_PRIVATE);
                        sharedPreferences.edit().clear().commit();
                        Intent startup = new Intent(getActivity(), Login_Activity.class);
                        startActivity(startup);
                        getActivity().finish();
                    }
                }


            }

            @Override
            public void onFailure(Call<Influencerlist> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                // A network failure is only logged after the progress dialog is hidden.
                Log.e("Throwable","Throwable "+t.toString());
            }
        });
    }
    /**
     * Installs a fresh two-column grid and adapter on every call. The adapter receives the bearer
     * header value, the user id, the navigation listener and mainData.
     */
    public void GridInfluencer(List<Infulencer_array> list) {
        for (int i = 0; i < list.size(); i++) {
            Infulencer_array infulencer_array = list.get(i);

        }
        // Shuffles the passed list in place, which is the response's own influencer list, so the
        // order differs on each load.
        Collections.shuffle(list);
        lLayout = new GridLayoutManager(getActivity(), 2);
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(lLayout);
        adapter= new BusinessInfluencerList_Adapter((AppCompatActivity) getActivity(), list,globalClass,globalClass.str_bearer +""+userbusinessResponce.data.user_details.api_token,userbusinessResponce.data.user_details.id,homeItemInterface,mainData);
        recycler_view.setAdapter(adapter);

    }
}
