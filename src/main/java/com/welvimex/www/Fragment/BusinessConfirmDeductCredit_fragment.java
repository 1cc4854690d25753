/*
 * Shows the cost summary of one project to a business user, lets the user apply a promotion code,
 * and sends the request that finalizes the project. onAttach takes the signed-in user and the
 * navigation listener from the host activity. onCreateView reads the project from the arguments,
 * wires the buttons and calls SetDataTweet, which loads the order summary, fills the totals and
 * builds a name row plus one row per ordered item for each influencer. The Go button calls
 * SetPromocode, which recomputes grand_total, discount and promocodeid from loaded_grand_total.
 * The confirm button posts those values with item captions held on the shared GlobalClass, and the
 * server's code routes to the dashboard or, when credit is short, to the add-credit screen.
 */
package com.welvimex.www.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.ConfirmDeductCredit_Dialog;
import com.welvimex.www.Dialog.Purchaseappexcredit_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.Promotion;
import com.welvimex.www.R;
import com.rengwuxian.materialedittext.MaterialEditText;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import com.welvimex.www.Comman_class.FontSansBold;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessProjectSummary;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The host must be a BusinessHome_Activity that also implements HomeItemInterface, because
 * onAttach and every request callback cast the activity to those types; any other host fails with
 * a ClassCastException. All network work goes through Retrofit calls built by ServiceGenerator.
 * Each callback checks getActivity() for null before touching the activity, so a reply that
 * arrives after the fragment is detached is dropped without updating anything.
 */
public class BusinessConfirmDeductCredit_fragment extends Fragment {

    /**
     * Navigation callback taken from the host in onAttach. The confirm flow calls homeitem with
     * "Dashboard" and no data after a successful finalize, and with "AddCredit" plus datapass when
     * the server answers with the low-credit code.
     */
    HomeItemInterface homeItemInterface;
    /**
     * Application object cast from getActivity().getApplicationContext(), so the app's Application
     * class has to be GlobalClass. It supplies the connectivity check, the bearer prefix, the
     * response codes compared against, the amount formatter and the shared fields this screen both
     * reads (mainarra_data) and rewrites (the media-name tracking strings and str_banktransfer).
     */
    GlobalClass globalClass;
    /**
     * Signed-in business user copied from the host activity in onAttach. Its data.user_details.id
     * is the user argument of all three requests, and its api_token is appended to
     * globalClass.str_bearer to build the authorization value handed to ServiceGenerator.
     */
    User userbusinessResponce;
    /**
     * Arguments object read from the "data" key. Its projectid seeds str_projectid, and when the
     * server reports too little credit the same object is filled with the order values and handed
     * on to the add-credit screen.
     */
    MainData datapass;
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;
    @BindView(R.id.rl_mainlayout)
    LinearLayout rl_mainlayout;
    @BindView(R.id.ll_inflencername)
    LinearLayout ll_inflencername;
    @BindView(R.id.txt_projectname)
    TextView txt_projectname;
    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.txt_deleverycharge)
    TextView txt_deleverycharge;
    @BindView(R.id.ll_deleverycharge)
    LinearLayout ll_deleverycharge;
    @BindView(R.id.edt_promocode)
    MaterialEditText edt_promocode;
    @BindView(R.id.txt_go)
    TextView txt_go;
    @BindView(R.id.ll_discount)
    LinearLayout ll_discount;
    @BindView(R.id.txt_discount)
    TextView txt_discount;
    @BindView(R.id.txt_grandtotal)
    TextView txt_grandtotal;
    @BindView(R.id.txt_rate)
    TextView txt_rate;
    @BindView(R.id.txt_appexrate)
    TextView txt_appexrate;
    @BindView(R.id.ll_confirmdeduct)
    LinearLayout ll_confirmdeduct;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    /**
     * Running ordinal printed after each item title, such as "Tweet 2". Branches that open a new
     * header or a new title set it to 1, and an item repeating the last stored title of its type
     * adds 1. It is one field shared by every media type, so whichever branch ran last decides the
     * value the next row starts from.
     */
    int pos = 0;
    /**
     * Project identifier sent with every request; it keeps its empty default when the fragment was
     * created without arguments.
     */
    String str_projectid = "";
    /**
     * Influencer id of the entry being rendered in SetDataTweet. The counting loops compare every
     * order_influencers entry against it, so separate entries that share the same influencer id
     * are counted together.
     */
    String id = "";
    /**
     * e_date_time_type of the influencer being rendered. When it equals "Fix", ignoring case and
     * surrounding spaces, the date line is a plain date and time; any other value, including an
     * empty one, produces the longer coloured text that also shows the previous date range.
     */
    String str_type = "";
    /**
     * Set from f_total when the summary loads; the displayed total is written straight from the
     * response.
     */
    String total = "";
    /**
     * Amount posted as the final total when confirming. It is set equal to loaded_grand_total when
     * the summary loads and lowered by SetPromocode when a code is accepted, so without a code it
     * is exactly the server's f_grand_total string.
     */
    String grand_total = "";
    /**
     * Grand total as the summary returned it, kept apart from grand_total so every discount is
     * worked out from the undiscounted amount. While it is empty no summary has loaded, and Go
     * reloads the summary instead of applying a code, because the promotion arithmetic parses this
     * string with Double.parseDouble, which throws on an empty string.
     */
    String loaded_grand_total = "";
    /**
     * Set from f_appex_rate when the summary loads; the rate label is filled straight from the
     * response.
     */
    String rate = "";
    /**
     * Identifier of the accepted promotion. It is empty until SetPromocode succeeds, and is posted
     * unchanged in the finalize request and copied into datapass for the add-credit hand-off.
     */
    String promocodeid = "";
    /**
     * Amount taken off by the accepted promotion, kept as a string: the server's f_discount for a
     * fixed discount, or the computed share for a percentage one. Empty until a code is accepted.
     */
    String discount = "";
    /**
     * Device's standard offset from UTC in seconds, recomputed just before each finalize request
     * and sent as that request's last argument.
     */
    int mGMTOffset = 0;
    /**
     * Fixed English locale used by both date formatters in DateFormate, so digits and month
     * abbreviations come out in English whatever the device language is.
     */
    Locale locale = new Locale("en");

    /**
     * Builds the view, binds the annotated fields, reads the project from the arguments and starts
     * the first summary load. Click handlers are attached before the load, so back and Go respond
     * even when the device is offline and nothing is fetched.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_businessconfirmdeductcredit, container, false);
        // Binding must come before any bound field is touched; clickEvent and the visibility
        // changes below all use these references.
        ButterKnife.bind(this, view);
        // Window.setStatusBarColor exists only from API 21, hence the version guard; older devices
        // keep their status bar colour unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));


        }
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Arguments are read once here; datapass is the same object later filled for the
        // add-credit screen.
        Bundle bundle = this.getArguments();
        // With no arguments, datapass stays null and str_projectid keeps its empty default, and
        // the requests are then sent with an empty project id.
        if (bundle != null) {
            datapass = (MainData) bundle.getSerializable("data");
            str_projectid = datapass.projectid;
        }
        // Handlers are registered on every view creation, before the connectivity check decides
        // whether to load.
        clickEvent();
        // Offline, only the no-internet overlay is shown and nothing is requested. The summary is
        // then fetched later, when Go is pressed while connected and loaded_grand_total is still
        // empty.
        if (globalClass.checkInternetConnection() == false) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            // Online, the overlay is hidden and the summary request starts; the totals and item
            // rows appear when its callback runs.
            SetDataTweet();
        }
        return view;
    }

    /**
     * Attaches the handlers for the root layout, back, Go and confirm. Go and confirm re-check
     * connectivity on every tap, showing the no-internet overlay when offline and hiding it again
     * as soon as a later check passes.
     */
    public void clickEvent() {
        // The listener does nothing, but setting one makes the root layout clickable, so taps on
        // empty areas are consumed here instead of reaching views behind the fragment.
        rl_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Back goes through the host's normal back handling, leaving it to the activity to decide
        // what is popped.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // Go sends the typed promotion code once a summary is present.
        txt_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The connectivity check comes first, so nothing is sent while offline and the
                // overlay explains why.
                if (globalClass.checkInternetConnection() == false) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                    rl_no_internet.setVisibility(View.GONE);
                    // Go doubles as a retry: until a summary has loaded there is no base total to
                    // discount, so it loads the summary first; once loaded_grand_total is set,
                    // each later tap sends the typed code to SetPromocode.
                    if ("".equals(loaded_grand_total)) {
                        SetDataTweet();
                    } else {
                        SetPromocode();
                    }
                }
            }
        });
        // Confirm collects the item captions from the shared GlobalClass list and posts the
        // finalize request with the current totals and promotion values.
        ll_confirmdeduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("click", "click");
                // Each entry of globalClass.mainarra_data becomes an object with the keys id,
                // v_caption and t_comment, in list order. With an empty list the request still
                // goes out, carrying the text "[]".
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < globalClass.mainarra_data.size(); i++) {
                    // A JSONException on one entry is logged and that entry is left out, since
                    // jsonArray.put comes after all three puts; the remaining entries are still
                    // sent.
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("id", globalClass.mainarra_data.get(i).str_itemid);
                        obj.put("v_caption", globalClass.mainarra_data.get(i).str_captiondata);
                        obj.put("t_comment", globalClass.mainarra_data.get(i).str_commentdata);
                        jsonArray.put(obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Connectivity is checked only after the array is built; when offline the array is
                // discarded and only the overlay appears.
                if (globalClass.checkInternetConnection() == false) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                    rl_no_internet.setVisibility(View.GONE);
                    // The whole array is sent as one JSON string argument rather than as separate
                    // fields.
                    PutDataforFinalaizeProject(jsonArray.toString());
                }


            }
        });
    }

    /**
     * Posts the finalize request with the item captions, the current promotion values and the
     * device's UTC offset, then shows a dialog chosen by the server's code. The progress dialog
     * shown first is hidden in both onResponse and onFailure, unless the fragment has been
     * detached by then.
     */
    public void PutDataforFinalaizeProject(String dataarray) {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // A new GregorianCalendar uses the default time zone, so mTimeZone is the device's zone.
        Calendar mCalendar = new GregorianCalendar();
        TimeZone mTimeZone = mCalendar.getTimeZone();
        // getRawOffset gives milliseconds without daylight saving: a zone three hours east of UTC
        // returns 10800000 and one five hours west returns -18000000.
        mGMTOffset = mTimeZone.getRawOffset();
        // Dividing by 1000 turns those into 10800 and -18000 seconds, the unit the request
        // carries.
        mGMTOffset = mGMTOffset / 1000;
        // The second argument is the full authorization value, globalClass.str_bearer followed by
        // the user's api_token.
        Webservicecall service =
                ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        // Argument order follows the Webservicecall method: user id, project id, caption array,
        // the action name "FinalizeProject", promotion id, discount, grand total and UTC offset.
        // With no accepted code, promocodeid and discount go out empty and grand_total equals the
        // loaded total.
        Call<ForgotPassword_data> call = service.BusinessFinalizeproject(userbusinessResponce.data.user_details.id, str_projectid, dataarray,"FinalizeProject",promocodeid,discount,grand_total,String.valueOf(mGMTOffset));
        // enqueue runs the request off the main thread, and on Android Retrofit delivers both
        // callbacks on the main thread, so they can update views and show dialogs directly.
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // A reply can arrive after the user has left this screen; with no activity there
                // is nothing to update, so the callback stops before any cast to
                // BusinessHome_Activity.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                // body() is null for any non-2xx reply or an empty body; that case is handled by
                // the outer else below.
                ForgotPassword_data forgotPasswordModelResponse = response.body();
                if (forgotPasswordModelResponse != null) {
                    // The code string is trimmed and compared without case against values held on
                    // globalClass. Only the success code and the low-credit code lead anywhere;
                    // any other code leaves the screen as it is, with the progress dialog already
                    // hidden.
                    if (forgotPasswordModelResponse.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // A non-cancelable confirmation is shown, and only its callback moves on;
                        // the finalize itself has already been accepted by the server at this
                        // point.
                        ConfirmDeductCredit_Dialog dialog = new ConfirmDeductCredit_Dialog(new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String datapass) {
                                // Navigation goes through the host's listener with no data, so the
                                // dashboard is opened fresh.
                                homeItemInterface.homeitem("Dashboard", null,null);
                            }
                        });
                        // show and setCancelable are both called before the dialog is actually
                        // created, so the non-cancelable flag applies when it appears.
                        dialog.show(getFragmentManager(), "");
                        dialog.setCancelable(false);
                    }else  if (forgotPasswordModelResponse.code.trim().equalsIgnoreCase(globalClass.str_paymentlesscode)) {
                        // The purchase dialog's callback is the only way forward; dismissing it by
                        // other means is blocked by setCancelable(false).
                        Purchaseappexcredit_Dialog dialog = new Purchaseappexcredit_Dialog(new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String s) {
                                // str_banktransfer is set to "Finalize" on the shared GlobalClass,
                                // and datapass receives the project id, grand total, promotion id
                                // and discount, so the add-credit screen gets the same amounts
                                // this screen would have posted, for example discount "25.0" and
                                // grand total "225.0" after a 10 percent code on 250.
                                globalClass.str_banktransfer="Finalize";
                                datapass.str_Projectid=str_projectid;
                                datapass.str_grandtotal=grand_total;
                                datapass.str_promotionid=promocodeid;
                                datapass.str_discount=discount;
                                // datapass is passed by reference, so the add-credit screen sees
                                // the values just written into it.
                                homeItemInterface.homeitem("AddCredit",datapass,null);

                            }
                        });
                        dialog.show(getFragmentManager(), "");
                        dialog.setCancelable(false);

                    }
                }else{
                    // A null body gets a generic error dialog whose callback does nothing, so
                    // closing it returns to the summary with confirm still available.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String datapass) {

                        }
                    });
                    // Non-cancelable, so the message has to be closed with its own button.
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(),"");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                // On a network or conversion failure only the progress dialog is removed; no
                // message is shown and the user can tap confirm again.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
            }
        });
    }

    /**
     * Sends the typed code for this project and, on success, recomputes the discount and grand
     * total from loaded_grand_total. The Go handler only calls this once loaded_grand_total is
     * non-empty, since both branches parse it as a double.
     */
    public void SetPromocode() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        Webservicecall service =
                ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        // The code is trimmed before sending, so surrounding spaces typed by the user make no
        // difference; an empty field is still sent, as an empty string.
        Call<Promotion> call = service.SetPromocode(userbusinessResponce.data.user_details.id, edt_promocode.getText().toString().trim(), str_projectid);
        call.enqueue(new Callback<Promotion>() {
            @Override
            public void onResponse(Call<Promotion> call, Response<Promotion> response) {
                // Same detach guard as the other callbacks; the progress dialog is hidden only
                // after it, because hiding it needs the host activity.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                Promotion projectModelResponse = response.body();
                // With a null body nothing but the progress dialog changes; no message is shown
                // and any earlier discount stays applied.
                if (projectModelResponse != null) {
                    // Only a success code applies the promotion; other codes show the server's msg
                    // and keep whatever discount an earlier code set.
                    if (projectModelResponse.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // The success message is shown first, and the totals are rewritten
                        // underneath it while the non-cancelable dialog is open.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getResources().getString(R.string.promotioncodesuccess), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String datapass) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                        // ll_discount is made visible only here, and nothing in this screen hides
                        // it again, so it stays visible even if a later code is rejected.
                        ll_discount.setVisibility(View.VISIBLE);
                        // e_type "Total Discount", in any case, means f_discount is a fixed
                        // amount; every other e_type is treated as a percentage of the loaded
                        // total.
                        if (projectModelResponse.data.promotion_details.e_type.equalsIgnoreCase("Total Discount")) {
                            // The amount shown is the server's f_discount as given, formatted by
                            // addCommaInAmount and followed by the currency label from
                            // R.string.kd.
                            txt_discount.setText(globalClass.addCommaInAmount(projectModelResponse.data.promotion_details.f_discount) + " " + getResources().getString(R.string.kd));
                            // promocodeid and discount are overwritten on each accepted code, so
                            // only the latest code is posted with the finalize request.
                            promocodeid = projectModelResponse.data.promotion_details.id;
                            discount = projectModelResponse.data.promotion_details.f_discount;
                            // For example, a grand_total of "100.0" with an f_discount of "10"
                            // becomes "90.0". The discount is taken off the total as loaded, so
                            // pressing Go again gives the same amount.
                            String gtotal = String.valueOf(Double.parseDouble(loaded_grand_total) - Double.parseDouble(projectModelResponse.data.promotion_details.f_discount));
                            // Because the base is always loaded_grand_total, a second accepted
                            // code replaces the first instead of stacking: a fixed 10 on 300 gives
                            // 290.0, and a following 20 percent code gives 240.0 rather than
                            // 232.0.
                            grand_total = String.valueOf(Double.parseDouble(loaded_grand_total) - Double.parseDouble(projectModelResponse.data.promotion_details.f_discount));
                            txt_grandtotal.setText(globalClass.addCommaInAmount(String.valueOf(gtotal)) + " " + getResources().getString(R.string.kd));

                        } else {
                            // Percentage branch; the promotion id is stored before the arithmetic,
                            // exactly as in the fixed branch.
                            promocodeid = projectModelResponse.data.promotion_details.id;
                            // For example, a grand_total of 200 with an f_discount of 15 gives 30,
                            // leaving 170. As in the fixed case, discount stores the amount taken
                            // off, which the server subtracts from the total it keeps.
                            double percentage = Double.parseDouble(loaded_grand_total) * Double.parseDouble(projectModelResponse.data.promotion_details.f_discount) / 100;
                            // String.valueOf of a double always carries a decimal part, so a 10
                            // percent code on 250 stores "25.0", and that string is what the
                            // finalize request sends.
                            discount = String.valueOf(percentage);
                            // gtotal and grand_total hold the same value; gtotal only feeds the
                            // label, while grand_total is what later requests send.
                            String gtotal = String.valueOf(Double.parseDouble(loaded_grand_total) - percentage);
                            grand_total = String.valueOf(Double.parseDouble(loaded_grand_total) - percentage);
                            txt_grandtotal.setText(globalClass.addCommaInAmount(String.valueOf(gtotal)) + " " + getResources().getString(R.string.kd));
                            // Unlike the fixed branch, the label shows the computed amount rather
                            // than f_discount itself, so a 15 percent code on 120 displays the
                            // formatted 18.0, not 15.
                            txt_discount.setText(globalClass.addCommaInAmount(String.valueOf(percentage)) + " " + getResources().getString(R.string.kd));
                        }
                    } else {
                        // The server's own msg is shown as the reason the code was refused.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(projectModelResponse.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String datapass) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<Promotion> call, Throwable t) {
                // A failed call only removes the progress dialog; the totals and discount shown
                // before the tap stay as they were.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
            }
        });
    }

    /**
     * Loads the order summary for str_projectid and renders it: project name, rate, totals and an
     * optional delivery charge, then for each influencer a coloured name row followed by one
     * inflated row per ordered item. Rows are appended to ll_inflencername without removing any
     * earlier children.
     */
    public void SetDataTweet() {
        ((BusinessHome_Activity)getActivity()).showProgressDialog();
        // The service is created and the call built in one expression; the arguments are the user
        // id and the project id.
        Call<BusinessProjectSummary> call = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer+userbusinessResponce.data.user_details.api_token).getBusinessorderprojectsummry(userbusinessResponce.data.user_details.id,str_projectid);
        call.enqueue(new Callback<BusinessProjectSummary>() {
            @Override
            public void onResponse(Call<BusinessProjectSummary> call, Response<BusinessProjectSummary> response) {
                // A reply after detach is ignored before anything touches the activity.
                if (getActivity() == null) return;
                // body() is null for non-2xx replies, and the HTTP code is then used to tell an
                // expired session from other errors.
                BusinessProjectSummary business = response.body();

                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                // Null body: either a generic error or, for the unauthorised status, a full
                // sign-out.
                if (business == null) {
                    // Any status other than globalClass.HTTPUNAUTHORISE shows the generic error
                    // dialog and leaves the summary empty.
                    if (response.code()!=globalClass.HTTPUNAUTHORISE) {

                        // The dialog's callback does nothing; Go can then reload, because
                        // loaded_grand_total is still empty unless an earlier load succeeded.
                        SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String check) {

                            }
                        });
                        fragment.setCancelable(false);
                        fragment.show(getFragmentManager(), "");
                    } else {
                        // An unauthorised reply signs the user out: every notification the app has
                        // posted is cancelled, the three stored preference files are wiped, the
                        // login screen is started and this activity is finished so back does not
                        // return to it.
                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();
                        // commit() writes synchronously, so the three files are cleared on disk
                        // before Login_Activity is started.
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();

                        // The login screen is started before finish(), so the user never lands on
                        // an empty task.
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        // Finishing the host also removes this fragment, so nothing else in the
                        // callback runs on the summary views.
                        getActivity().finish();
                    }
                } else {
                    // A parsed body whose code is not the success code shows the no-data view
                    // instead of the summary.
                    if (business.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // The project name comes straight from the summary, unformatted.
                        txt_projectname.setText(business.data.v_name);
                        // Any UI language other than Arabic gives "<label> 10%" for a rate of 10,
                        // while Arabic gives "10% <label>".
                        if(!getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
                        {
                            txt_appexrate.setText(getResources().getString(R.string.appexrate) + " " + business.data.order.f_appex_rate_in_percentage + "%");
                        }
                        else
                        {
                            txt_appexrate.setText(business.data.order.f_appex_rate_in_percentage + "% " + getResources().getString(R.string.appexrate));
                        }
                        // Each amount passes through addCommaInAmount and is followed by the
                        // currency label, the same format SetPromocode uses when it rewrites
                        // txt_grandtotal and txt_discount.
                        txt_total.setText(globalClass.addCommaInAmount(business.data.order.f_total) + " " + getResources().getString(R.string.kd));
                        txt_rate.setText(globalClass.addCommaInAmount(business.data.order.f_appex_rate) + " " + getResources().getString(R.string.kd));
                        txt_grandtotal.setText(globalClass.addCommaInAmount(business.data.order.f_grand_total) + " " + getResources().getString(R.string.kd));
                        // The server's strings are stored as they are; no parsing happens here.
                        total = business.data.order.f_total;
                        // Both fields take f_grand_total: grand_total starts undiscounted, and
                        // loaded_grand_total becoming non-empty switches the Go button from
                        // reloading to applying a code.
                        grand_total = loaded_grand_total = business.data.order.f_grand_total;
                        // Stored alongside the total so the screen keeps the rate the server
                        // reported.
                        rate = business.data.order.f_appex_rate;

                        // The delivery row is shown only for a charge above zero; for "0" or
                        // "0.00" its visibility is left as the layout defines it. The value must
                        // parse as a double.
                        if(Double.parseDouble(business.data.order.f_delivery_charge) > 0) {
                            ll_deleverycharge.setVisibility(View.VISIBLE);
                            // The charge uses the same comma and currency formatting as the other
                            // totals.
                            txt_deleverycharge.setText(globalClass.addCommaInAmount(business.data.order.f_delivery_charge) + " " + getResources().getString(R.string.kd));
                        }

                        // One pass per entry in order_influencers, in server order; an empty list
                        // leaves only the totals on screen.
                        for (int i = 0; i < business.data.order.order_influencers.size(); i++) {

                            // Each media type has two tracking strings on globalClass: the ...2
                            // field records that the type's header has been shown, and the ...1
                            // field records the last item title seen for that type. Blanking them
                            // at the start of every influencer gives each influencer's first item
                            // of a type its own header again; the values stay on the shared object
                            // after rendering ends.
                            globalClass.str_medianame2 = "";
                            globalClass.str_instamedianame2 = "";
                            globalClass.str_snapmedianame2 = "";
                            globalClass.str_youtubemedianame2 = "";
                            globalClass.str_websitemedianame2 = "";
                            globalClass.str_eventcovermedianame2 = "";
                            globalClass.str_eventhostmedianame2 = "";
                            globalClass.str_packageonemedianame2 = "";
                            globalClass.str_packagetwomedianame2 = "";

                            // The nine title trackers are blanked alongside the header trackers;
                            // each is written again by the header branch of its type before
                            // anything reads it.
                            globalClass.str_medianame1 = "";
                            globalClass.str_instamedianame1 = "";
                            globalClass.str_snapmedianame1 = "";
                            globalClass.str_youtubemedianame1 = "";
                            globalClass.str_websitemedianame1 = "";
                            globalClass.str_eventcovermedianame1 = "";
                            globalClass.str_eventhostmedianame1 = "";
                            globalClass.str_packageonemedianame1 = "";
                            globalClass.str_packagetwomedianame1 = "";

                            // id and str_type are fields, not locals, and the nested branches
                            // below read them; they describe the entry at index i.
                            id = business.data.order.order_influencers.get(i).influencer_details.id;
                            // One date mode per influencer: all items of this entry share the same
                            // "Fix" or other layout of the date line.
                            str_type = business.data.order.order_influencers.get(i).e_date_time_type;

                            // Name row: a vertical LinearLayout with the colorsix background that
                            // holds only the influencer's name.
                            LinearLayout linearLayout = new LinearLayout(getActivity());

                            // These first layout params are replaced by nameRowParams a few lines
                            // later; the version with the top margin is the one that stays.
                            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            // Padding values are raw pixels, 5 above and below the name.
                            linearLayout.setPadding(0, 5, 0, 5);
                            LinearLayout.LayoutParams nameRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // The top margin comes from globalClass.getValue(20), separating each
                            // influencer block from the rows above it.
                            nameRowParams.setMargins(0, globalClass.getValue(20), 0, 0);
                            linearLayout.setLayoutParams(nameRowParams);
                            // Same colour as the status bar set in onCreateView.
                            linearLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
                            linearLayout.setOrientation(LinearLayout.VERTICAL);
                            // FontSansBold is the app's own text view class, used here for the
                            // influencer's display name.
                            FontSansBold txt_influencername = new FontSansBold(getActivity());
                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // The left margin comes from globalClass.getValue(40), indenting the
                            // name inside its row.
                            param.setMargins(globalClass.getValue(40), 0, 0, 0);
                            txt_influencername.setLayoutParams(param);
                            txt_projectname.setLayoutParams(param);
                            // getDimension already returns pixels, so the size is applied with
                            // COMPLEX_UNIT_PX to avoid scaling it a second time.
                            txt_influencername.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text20));
                            txt_influencername.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                            // A blank v_show_name, including one made only of spaces, falls back
                            // to first name, a space and last name.
                            if(business.data.order.order_influencers.get(i).influencer_details.v_show_name.trim().length() == 0) {
                                txt_influencername.setText(business.data.order.order_influencers.get(i).influencer_details.v_first_name + " " + business.data.order.order_influencers.get(i).influencer_details.v_last_name);
                            }
                            else {
                                // Otherwise the show name is used as given, untrimmed.
                                txt_influencername.setText(business.data.order.order_influencers.get(i).influencer_details.v_show_name);
                            }
                            // The name view is the row's only child.
                            linearLayout.addView(txt_influencername);
                            // The name row goes into ll_inflencername before this influencer's
                            // item rows, so each name heads its own items.
                            ll_inflencername.addView(linearLayout);

                            // Inflater for this influencer's item rows, taken from the activity's
                            // system service.
                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // Builds one row per ordered item. The nine type checks below are
                            // separate if statements, each handling one e_type; an item matching
                            // none of them is still added, showing the layout's default texts.
                            for (int j = 0; j < business.data.order.order_influencers.get(i).order_influencer_item.size(); j++) {
                                // A fresh vertical wrapper per item; it holds only the inflated
                                // row.
                                LinearLayout layout = new LinearLayout(getActivity());
                                layout.setOrientation(LinearLayout.VERTICAL);
                                View view;
                                // Inflating with a null parent drops the root's layout_*
                                // attributes, which is why the row is wrapped before being added.
                                view = inflater.inflate(R.layout.raw_projectsummary, null);
                                // txt_header carries the group title with its count, txt_type the
                                // item title with pos, txt_count a count line that every branch
                                // hides, and txt_date the schedule.
                                TextView txt_header = (TextView) view.findViewById(R.id.txt_header);
                                TextView txt_count = (TextView) view.findViewById(R.id.txt_count);
                                TextView txt_type = (TextView) view.findViewById(R.id.txt_type);
                                TextView txt_date = (TextView) view.findViewById(R.id.txt_date);

                                // Twitter items: the first one for this influencer opens the group
                                // with a header, later ones either continue the current title or
                                // start a new one.
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {
                                    // A still-blank str_medianame2 means no Twitter header has
                                    // been shown for this influencer yet.
                                    if (!globalClass.str_medianame2.trim().equalsIgnoreCase("Twitter")) {

                                        // Visibility is set in both directions because every row
                                        // is freshly inflated and starts with the layout's
                                        // default.
                                        txt_header.setVisibility(View.VISIBLE);

                                        // Storing the trimmed e_type marks the header as shown, so
                                        // the next Twitter item of the same influencer takes the
                                        // else branch.
                                        globalClass.str_medianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();

                                        // pos restarts for the first Twitter row of each
                                        // influencer.
                                        pos = 1;

                                        // Counts Twitter items across every entry with the same
                                        // influencer id, whatever their titles.
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            // The id comparison ignores case, so ids differing
                                            // only in letter case are pooled.
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // For items titled Tweet, Tweet, Retweet the header reads
                                        // "Twitter (3)", built from the stored e_type text.
                                        txt_header.setText(globalClass.str_medianame2 + " (" + count + ")");

                                        // The first item's title becomes the title tracker that
                                        // later Twitter items compare against.
                                        globalClass.str_medianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;

                                        // The count line is hidden, yet still filled in.
                                        txt_count.setVisibility(View.GONE);
                                        // With three Twitter items and the title Tweet it holds "3
                                        // Tweets", an "s" being appended to the title.
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                        // With pos just reset, the first item always reads as its
                                        // title plus 1, for example "Tweet 1".
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        // For any e_date_time_type other than "Fix", the date text
                                        // is built from coloured parts: the selected date in
                                        // colorfour, then in colorsix a space and the session
                                        // time, a line break, the previous-date label, another
                                        // line break, and the from and to dates joined by the
                                        // localized word for to. A "Fix" influencer gets just the
                                        // selected date and session time on one line.
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            // sp1 is empty, so its span covers no characters and
                                            // the visible text actually starts with the selected
                                            // date.
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            // Dates arrive as yyyy-MM-dd and are reformatted by
                                            // DateFormate for the current UI language.
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            // Only the selected date uses colorfour, which sets it
                                            // apart from the rest of the line.
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            // The session value goes through
                                            // globalClass.getTimeArabicEnglish before display.
                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            // A leading space separates the time from the date on
                                            // the first line.
                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            // pre starts and ends with a newline, so the label
                                            // sits on its own line and the from–to range on a
                                            // third line.
                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            // The from date of the previous range, formatted like
                                            // the selected date.
                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            // The word for "to" comes from resources with a space
                                            // on each side, so it follows the UI language.
                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            // The to date closes the range and the text.
                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            // BufferType.SPANNABLE keeps the colour spans with the
                                            // stored text.
                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {
                                        // A later Twitter item: its header is hidden so the group
                                        // shows a single header.
                                        txt_header.setVisibility(View.GONE);

                                        // A title equal to the previous Twitter title continues
                                        // the numbering; the comparison trims only the stored
                                        // title, not the item's.
                                        if (globalClass.str_medianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            // pos is incremented from its current value, so the
                                            // second Tweet becomes "Tweet 2" and a third becomes
                                            // "Tweet 3".
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            // In this branch the hidden count line holds just the
                                            // ordinal.
                                            txt_count.setText("" + pos);
                                            // The visible title and ordinal, matching the hidden
                                            // count line.
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            // The date text is built exactly as in the header
                                            // branch.
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session)));
                                        } else {
                                            // A new title within Twitter restarts the ordinal, so
                                            // Tweet, Tweet, Retweet are numbered 1, 2, 1.
                                            pos = 1;

                                            // This count matches on type only, so with Tweet,
                                            // Tweet, Retweet the hidden line of the Retweet row
                                            // reads "3 Retweets".
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }

                                            // The new title replaces the tracker, so a further
                                            // Retweet would continue at 2.
                                            globalClass.str_medianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            // Hidden like every count line, but still given the
                                            // plural text.
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                            // Shows the new title with 1.
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            // Same date construction as in the other branches;
                                            // only the ordinal and count differ between the three.
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else {
                                                // A "Fix" schedule: one line with the formatted
                                                // selected date, a space and the session time, with
                                                // no colour spans.
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                            }
                                        }
                                    }
                                }
                                // Instagram items follow the same three-branch scheme, tracked
                                // with str_instamedianame2 and str_instamedianame1.
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram")) {
                                    // The tracker is compared untrimmed; within this method it
                                    // only ever holds a trimmed e_type or an empty string.
                                    if (!globalClass.str_instamedianame2.equalsIgnoreCase("Instagram")) {

                                        // First Instagram item of this influencer: the header is
                                        // shown.
                                        txt_header.setVisibility(View.VISIBLE);

                                        // Storing the type marks the Instagram header as shown for
                                        // the rest of this influencer's items.
                                        globalClass.str_instamedianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();

                                        // Numbering for the Instagram group starts at 1.
                                        pos = 1;

                                        // Setting the title tracker here lets the next Instagram
                                        // item with the same title continue at 2.
                                        globalClass.str_instamedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;

                                        txt_count.setVisibility(View.GONE);
                                        // Counts every Instagram item of this influencer id
                                        // regardless of title.
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram")) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // For items titled Post, Post, Story the header reads
                                        // "Instagram (3)".
                                        txt_header.setText(globalClass.str_instamedianame2 + " (" + count + ")");
                                        // The hidden line for that example reads "3 Posts".
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                        // The first Instagram row shows its title with 1.
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);

                                        // Schedule text built as for Twitter: highlighted selected
                                        // date and time, then the previous range on the following
                                        // lines.
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {
                                        // Later Instagram items hide their header.
                                        txt_header.setVisibility(View.GONE);

                                        // A title equal to the tracker continues the ordinal.
                                        if (globalClass.str_instamedianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            // The second Post therefore becomes "Post 2".
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            // Its hidden count line holds "2".
                                            txt_count.setText("" + pos);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            // A new Instagram title restarts at 1.
                                            pos = 1;
                                            // The new title becomes the tracker for the items
                                            // after it.
                                            globalClass.str_instamedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            // count starts at zero for this title-specific tally.
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        // Here the count also requires the same title, so
                                                        // for Post, Post, Story the Story row's hidden line
                                                        // reads "1 Storys", while the header above counted
                                                        // all 3.
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram") && business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }
                                            // The count line stays hidden but keeps the plural
                                            // text.
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                            // Visible title with the restarted ordinal, for
                                            // example "Story 1".
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            // Date text built the same way as in the other
                                            // Instagram branches.
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else {
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                            }
                                        }
                                    }
                                }
                                // Snapchat items use the same scheme with str_snapmedianame2 and
                                // str_snapmedianame1; the header text is the stored e_type
                                // followed by the type count.
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat")) {
                                    // A blank tracker means this influencer has no Snapchat header
                                    // yet.
                                    if (!globalClass.str_snapmedianame2.equalsIgnoreCase("Snapchat")) {

                                        // The first Snapchat row carries the header.
                                        txt_header.setVisibility(View.VISIBLE);

                                        // The trimmed e_type is what the header text shows.
                                        globalClass.str_snapmedianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();

                                        // pos restarts for the Snapchat group.
                                        pos = 1;
                                        // The first Snapchat title becomes the tracker.
                                        globalClass.str_snapmedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;

                                        txt_count.setVisibility(View.GONE);

                                        // Type-wide count: two Snapchat items with one title and
                                        // one with another give "Snapchat (3)".
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat")) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // The header text uses the stored type, so it keeps the
                                        // server's spelling after trimming.
                                        txt_header.setText(globalClass.str_snapmedianame2 + " (" + count + ")");
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                        // The first Snapchat row shows its title with 1.
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        // Date text: coloured multi-line form unless the
                                        // influencer's mode is "Fix".
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {

                                        // Subsequent Snapchat rows show no header.
                                        txt_header.setVisibility(View.GONE);

                                        // Continuation test against the last Snapchat title.
                                        if (globalClass.str_snapmedianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            // A match advances pos from the value the previous row
                                            // left.
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            // The hidden count line gets only the ordinal.
                                            txt_count.setText("" + pos);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            // A new Snapchat title: the ordinal goes back to 1.
                                            pos = 1;
                                            // The tracker takes the new title.
                                            globalClass.str_snapmedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            int count = 0;
                                            // Title-filtered count, giving how many Snapchat items
                                            // of this influencer share the new row's title.
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        // Both conditions must hold: type Snapchat and a
                                                        // title equal, ignoring case, to this row's title.
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat") && business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }
                                            // Hidden plural count line, for example "1 Snaps" for
                                            // a single item with that title.
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            // Same date construction as the other Snapchat
                                            // branches.
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        }
                                    }
                                }
                                // Youtube items, matched against the literal "Youtube" without
                                // regard to case.
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube")) {
                                    // A blank tracker opens the Youtube group.
                                    if (!globalClass.str_youtubemedianame2.equalsIgnoreCase("Youtube")) {
                                        // The first Youtube row shows the header.
                                        txt_header.setVisibility(View.VISIBLE);
                                        // Recording the type keeps later Youtube rows from showing
                                        // another header.
                                        globalClass.str_youtubemedianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        // pos restarts for the first Youtube row of the
                                        // influencer.
                                        pos = 1;

                                        // The first Youtube title becomes the tracker.
                                        globalClass.str_youtubemedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);

                                        // Type-wide count: three Youtube items produce the header
                                        // "Youtube (3)".
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube")) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // The header text is the stored e_type plus the count in
                                        // brackets.
                                        txt_header.setText(globalClass.str_youtubemedianame2 + " (" + count + ")");
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                        // The first Youtube row reads as its title with 1.
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        // Schedule text follows the influencer's date mode.
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {
                                        // Later Youtube rows hide the header.
                                        txt_header.setVisibility(View.GONE);
                                        // A repeated Youtube title advances the ordinal; a
                                        // different one falls through to the else branch.
                                        if (globalClass.str_youtubemedianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            // pos continues from the previous row, so a second
                                            // item with the same title shows 2.
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            // The hidden line holds the ordinal alone.
                                            txt_count.setText("" + pos);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            // A new Youtube title: numbering restarts and the
                                            // tracker changes.
                                            pos = 1;
                                            // Later Youtube items with this title will continue
                                            // from 1.
                                            globalClass.str_youtubemedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            // count is reset for the title-specific tally.
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        // Counted only over Youtube items with this title
                                                        // for the same influencer id.
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube") && business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }
                                            // Hidden plural count line for the new title.
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            // Same date construction as the other branches.
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        }
                                    }
                                }
                                // Items of type "Blog" are tracked with the str_websitemedianame
                                // fields.
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog")) {
                                    // A blank tracker opens the Blog group with its header.
                                    if (!globalClass.str_websitemedianame2.equalsIgnoreCase("Blog")) {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // The trimmed type marks the Blog header as shown.
                                        globalClass.str_websitemedianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;

                                        // The first Blog title becomes the tracker.
                                        globalClass.str_websitemedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        // The header count covers every Blog item of this
                                        // influencer.
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog")) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // For two Blog items the header reads "Blog (2)".
                                        txt_header.setText(globalClass.str_websitemedianame2 + " (" + count + ")");
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        // Date text in the coloured form unless the mode is "Fix".
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {

                                        // Later Blog rows hide the header.
                                        txt_header.setVisibility(View.GONE);
                                        // Same-title Blog rows continue numbering.
                                        if (globalClass.str_websitemedianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            // For example the third Blog item with one title reads
                                            // with 3.
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText("" + pos);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            // A new Blog title restarts the ordinal at 1.
                                            pos = 1;
                                            // The new title replaces the tracker.
                                            globalClass.str_websitemedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            // count is reset before the title-specific tally.
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog") && business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }
                                            // Hidden plural count line, for example "2 Articles"
                                            // for two items titled Article.
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + "s");
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            // Same date construction as elsewhere.
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        }
                                    }
                                }
                                // EventCoverage items use the same branching, but the header text
                                // comes from R.string.event_coverage instead of e_type, so it
                                // follows the UI language.
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage")) {
                                    // A blank tracker opens the EventCoverage group.
                                    if (!globalClass.str_eventcovermedianame2.equalsIgnoreCase("EventCoverage")) {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // The stored type only marks the header as shown; it is
                                        // not the header text for this type.
                                        globalClass.str_eventcovermedianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;

                                        // The first EventCoverage title becomes the tracker.
                                        globalClass.str_eventcovermedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        // Type-wide count for the header.
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage")) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // The localized label is followed by the count, for
                                        // example " (2)".
                                        txt_header.setText(getString(R.string.event_coverage) + " (" + count + ")");
                                        // No "s" is appended for this type, so two items titled X
                                        // read "2 X".
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        // Date text follows the influencer's date mode.
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {

                                        // Later EventCoverage rows hide the header.
                                        txt_header.setVisibility(View.GONE);

                                        // A title equal to the tracker continues the numbering.
                                        if (globalClass.str_eventcovermedianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            // Only the ordinal goes into the hidden line.
                                            txt_count.setText("" + pos);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            // A new EventCoverage title restarts at 1 and becomes
                                            // the tracker.
                                            pos = 1;
                                            globalClass.str_eventcovermedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            // count is reset for the title-specific tally.
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        // Type EventCoverage and the same title are both
                                                        // required.
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage") && business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }
                                            // Again no plural "s" on the hidden count line.
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        }
                                    }
                                }
                                // Same as EventCoverage, with the str_eventhostmedianame fields
                                // and R.string.event_hosting as the header text.
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting")) {
                                    // A blank tracker opens the EventHosting group.
                                    if (!globalClass.str_eventhostmedianame2.equalsIgnoreCase("EventHosting")) {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // Recording the type keeps later EventHosting rows
                                        // headerless.
                                        globalClass.str_eventhostmedianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;

                                        globalClass.str_eventhostmedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        // Type-wide count over every EventHosting item of this
                                        // influencer id.
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting")) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // For three items the header reads the localized label
                                        // followed by " (3)".
                                        txt_header.setText(getString(R.string.event_hosting) + " (" + count + ")");
                                        // The count line has no plural "s" for this type.
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {

                                        // Later EventHosting rows hide the header.
                                        txt_header.setVisibility(View.GONE);

                                        // Same-title rows continue the ordinal.
                                        if (globalClass.str_eventhostmedianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText("" + pos);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            // A new EventHosting title restarts at 1 and becomes
                                            // the tracker.
                                            pos = 1;
                                            globalClass.str_eventhostmedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            // count is reset for the title-specific tally.
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting") && business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }
                                            // Hidden count line without a plural "s".
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        }
                                    }
                                }
                                // The type to match is R.string.Package1 read from resources, so
                                // the comparison uses whatever that string holds for the current
                                // configuration.
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                                    // The tracker is compared against the same resource string.
                                    if (!globalClass.str_packageonemedianame2.equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // Storing the trimmed e_type marks the Package1 header as
                                        // shown.
                                        globalClass.str_packageonemedianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;

                                        // The first Package1 title becomes the tracker.
                                        globalClass.str_packageonemedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        // Type-wide count, matched against the resource string as
                                        // well.
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // The header label comes from R.string.packageone,
                                        // followed by the count in brackets.
                                        txt_header.setText(getString(R.string.packageone) + " (" + count + ")");
                                        // No plural "s" for package items.
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {
                                        // Later Package1 rows hide the header.
                                        txt_header.setVisibility(View.GONE);

                                        // Same-title Package1 rows continue the ordinal.
                                        if (globalClass.str_packageonemedianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText("" + pos);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            // A new Package1 title restarts at 1 and becomes the
                                            // tracker.
                                            pos = 1;
                                            globalClass.str_packageonemedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            // count is reset for the title-specific tally.
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        // Type from the resource string and the same title
                                                        // are both required.
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1)) && business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }
                                            // Hidden count line without a plural "s".
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        }
                                    }
                                }
                                // Package2 mirrors Package1, matching R.string.Package2 and
                                // labelling the header with R.string.packagetwo.
                                if (business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                                    // A tracker not equal to the resource string opens the
                                    // Package2 group.
                                    if (!globalClass.str_packagetwomedianame2.equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                                        txt_header.setVisibility(View.VISIBLE);
                                        // Storing the trimmed e_type marks the header as shown.
                                        globalClass.str_packagetwomedianame2 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.e_type.trim();
                                        pos = 1;

                                        globalClass.str_packagetwomedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                        txt_count.setVisibility(View.GONE);
                                        // Type-wide count for the header.
                                        int count = 0;
                                        for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                            if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                    if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                                                        count = count + 1;
                                                    }
                                                }
                                            }
                                        }
                                        // For two items the header reads the localized label
                                        // followed by " (2)".
                                        txt_header.setText(getString(R.string.packagetwo) + " (" + count + ")");
                                        // No plural "s" on the hidden count line.
                                        txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                                        txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                        if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                            SpannableStringBuilder sb = new SpannableStringBuilder();
                                            SpannableString sp1 = new SpannableString("");
                                            sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                            sb.append(sp1);
                                            String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                            SpannableString sp2 = new SpannableString(str_selectdate);
                                            sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                            sb.append(sp2);

                                            String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                            SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                            middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                            sb.append(middlespace);

                                            String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                            SpannableString str_pre = new SpannableString(pre);
                                            str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                            sb.append(str_pre);

                                            String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                            SpannableString str_fromdate = new SpannableString(fromdate);
                                            str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                            sb.append(str_fromdate);

                                            String to = " " + getResources().getString(R.string.to) + " ";
                                            SpannableString str_to = new SpannableString(to);
                                            str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                            sb.append(str_to);

                                            String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                            SpannableString str_todate = new SpannableString(todate);
                                            str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                            sb.append(str_todate);

                                            txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                        } else
                                            txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                    } else {

                                        // Later Package2 rows hide the header.
                                        txt_header.setVisibility(View.GONE);
                                        // Same-title Package2 rows continue the ordinal.
                                        if (globalClass.str_packagetwomedianame1.trim().equalsIgnoreCase(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                            pos = pos + 1;
                                            txt_count.setVisibility(View.GONE);
                                            txt_count.setText("" + pos);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        } else {
                                            // A new Package2 title restarts at 1 and becomes the
                                            // tracker.
                                            pos = 1;
                                            globalClass.str_packagetwomedianame1 = business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title;
                                            txt_count.setVisibility(View.GONE);
                                            // count is reset for the title-specific tally.
                                            int count = 0;
                                            for (int m = 0; m < business.data.order.order_influencers.size(); m++) {
                                                if (id.equalsIgnoreCase(business.data.order.order_influencers.get(m).influencer_details.id)) {
                                                    for (int n = 0; n < business.data.order.order_influencers.get(m).order_influencer_item.size(); n++) {
                                                        // Type from the resource string and the same title
                                                        // are both required.
                                                        if (business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2)) && business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(business.data.order.order_influencers.get(m).order_influencer_item.get(n).order_influencer_item_master.sub_internet_media_master.v_title)) {
                                                            count = count + 1;
                                                        }
                                                    }
                                                }
                                            }
                                            // Hidden count line without a plural "s".
                                            txt_count.setText(count + " " + business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title);
                                            txt_type.setText(business.data.order.order_influencers.get(i).order_influencer_item.get(j).order_influencer_item_master.sub_internet_media_master.v_title + " " + pos);
                                            if (!str_type.trim().equalsIgnoreCase("Fix")) {
                                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                                SpannableString sp1 = new SpannableString("");
                                                sp1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, sp1.length(), 0);
                                                sb.append(sp1);
                                                String str_selectdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date);
                                                SpannableString sp2 = new SpannableString(str_selectdate);
                                                sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorfour)), 0, sp2.length(), 0);
                                                sb.append(sp2);

                                                String str_selecttime = globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session);

                                                SpannableString middlespace = new SpannableString(" " + str_selecttime);
                                                middlespace.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, middlespace.length(), 0);
                                                sb.append(middlespace);

                                                String pre = "\n" + getResources().getString(R.string.txt_previous_date) + "\n";
                                                SpannableString str_pre = new SpannableString(pre);
                                                str_pre.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, pre.length(), 0);
                                                sb.append(str_pre);

                                                String fromdate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_from_date);
                                                SpannableString str_fromdate = new SpannableString(fromdate);
                                                str_fromdate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, fromdate.length(), 0);
                                                sb.append(str_fromdate);

                                                String to = " " + getResources().getString(R.string.to) + " ";
                                                SpannableString str_to = new SpannableString(to);
                                                str_to.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, to.length(), 0);
                                                sb.append(str_to);

                                                String todate = DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_to_date);
                                                SpannableString str_todate = new SpannableString(todate);
                                                str_todate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorsix)), 0, todate.length(), 0);
                                                sb.append(str_todate);

                                                txt_date.setText(sb, TextView.BufferType.SPANNABLE);
                                            } else
                                                txt_date.setText(DateFormate(business.data.order.order_influencers.get(i).order_influencer_item.get(j).d_selected_date) + " " + globalClass.getTimeArabicEnglish(business.data.order.order_influencers.get(i).order_influencer_item.get(j).e_time_session));
                                        }
                                    }
                                }

                                // The inflated row goes into its wrapper, whatever type branch
                                // ran.
                                layout.addView(view);
                                // Each wrapper is appended after the rows before it, keeping
                                // server order: name row, its items, next name row, and so on.
                                ll_inflencername.addView(layout);
                            }
                        }
                    } else {
                        // A non-success code hides the whole scroll area and shows the no-data
                        // layout; the totals are not filled.
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<BusinessProjectSummary> call, Throwable t) {
                // Network or conversion failure: after the detach guard, the progress dialog is
                // removed.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                // A generic error dialog appears, and Go can load the summary again because
                // loaded_grand_total is still empty if no earlier load succeeded.
                SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String check) {

                    }
                });
                fragment.setCancelable(false);
                fragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Turns a yyyy-MM-dd date string into display form: dd/MM/yyyy when the UI language is
     * English, otherwise MMM/yyyy/dd, with the result upper-cased.
     */
    public String DateFormate(String str_date)
    {
        Date date = null;
        SimpleDateFormat inputFormat = null;
        SimpleDateFormat outputFormat = null;
        // Both formatters use the fixed English locale, so parsing does not depend on the device
        // language and month names come out in English.
        inputFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        try {
            // SimpleDateFormat.parse(String) stops once the pattern is satisfied, so a value with
            // text after the date part still parses.
            date = inputFormat.parse(str_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the exact language code en gets the numeric day-first form; Arabic and every other
        // language get the month abbreviation first.
        if(getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en"))
            outputFormat = new SimpleDateFormat("dd/MM/yyyy",locale);
        else
            outputFormat = new SimpleDateFormat("MMM/yyyy/dd",locale);

        // Upper-casing only changes the month abbreviation, turning Mar into MAR; the numeric form
        // is unaffected.
        return outputFormat.format(date).toUpperCase();
    }

    /**
     * Runs before onCreateView in the fragment lifecycle, so the listener and user are in place
     * before any request is sent.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the activity to implement HomeItemInterface.
        homeItemInterface = (HomeItemInterface) activity;
        // The user reference is read once here; a later reassignment of the host's field is not
        // seen by this fragment.
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }

}
