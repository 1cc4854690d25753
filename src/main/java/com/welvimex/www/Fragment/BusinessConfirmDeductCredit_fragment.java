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

/**
 * Screen where a business confirms a project's item list, can apply one promotion code, and then
 * finalizes the project, which deducts credit.
 */
public class BusinessConfirmDeductCredit_fragment extends Fragment {

    HomeItemInterface homeItemInterface;
    GlobalClass globalClass;
    User userbusinessResponce;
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
    int pos = 0;
    String str_projectid = "";
    String id = "";
    String str_type = "";
    /**
     * Amounts are kept as text and parsed with Double.parseDouble, so grand_total must hold a
     * numeric string before a promotion is applied. An empty string throws NumberFormatException.
     */
    String total = "";
    String grand_total = "";
    String rate = "";
    String promocodeid = "";
    String discount = "";
    /**
     * Seconds east of UTC, recalculated on every finalize call.
     */
    int mGMTOffset = 0;
    Locale locale = new Locale("en");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_businessconfirmdeductcredit, container, false);
        ButterKnife.bind(this, view);
        // Window.setStatusBarColor exists only from API 21 (Lollipop).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));


        }
        // Casts the application context, so the app's Application class must be GlobalClass.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            datapass = (MainData) bundle.getSerializable("data");
            // Without arguments, str_projectid keeps its empty default.
            str_projectid = datapass.projectid;
        }
        clickEvent();
        if (globalClass.checkInternetConnection() == false) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            SetDataTweet();
        }
        return view;
    }

    public void clickEvent() {
        // An empty listener still makes the layout clickable, so taps on blank areas are consumed
        // here instead of falling through to views underneath.
        rl_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        txt_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalClass.checkInternetConnection() == false) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                    rl_no_internet.setVisibility(View.GONE);
                    SetPromocode();
                }
            }
        });
        ll_confirmdeduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("click", "click");
                JSONArray jsonArray = new JSONArray();
                // Builds one object per entry in the shared item list. An entry whose put fails is
                // skipped, and an empty list sends "[]".
                for (int i = 0; i < globalClass.mainarra_data.size(); i++) {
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
                // The array is built before the connectivity check, so nothing is sent while
                // offline.
                if (globalClass.checkInternetConnection() == false) {
                    rl_no_internet.setVisibility(View.VISIBLE);
                } else {
                    rl_no_internet.setVisibility(View.GONE);
                    PutDataforFinalaizeProject(jsonArray.toString());
                }


            }
        });
    }

    /**
     * Sends the item list, promotion id, discount, grand total and timezone offset to finalize the
     * project. Any response code other than success or payment-less shows no dialog.
     */
    public void PutDataforFinalaizeProject(String dataarray) {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        Calendar mCalendar = new GregorianCalendar();
        TimeZone mTimeZone = mCalendar.getTimeZone();
        // getRawOffset ignores daylight saving. For example, UTC+3 gives 10800000 ms, which
        // becomes 10800 after the division below.
        mGMTOffset = mTimeZone.getRawOffset();
        mGMTOffset = mGMTOffset / 1000;
        Webservicecall service =
                ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<ForgotPassword_data> call = service.BusinessFinalizeproject(userbusinessResponce.data.user_details.id, str_projectid, dataarray,"FinalizeProject",promocodeid,discount,grand_total,String.valueOf(mGMTOffset));
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                ForgotPassword_data forgotPasswordModelResponse = response.body();
                if (forgotPasswordModelResponse != null) {
                    // Codes are compared after trimming and ignoring case.
                    if (forgotPasswordModelResponse.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        ConfirmDeductCredit_Dialog dialog = new ConfirmDeductCredit_Dialog(new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String datapass) {
                                homeItemInterface.homeitem("Dashboard", null,null);
                            }
                        });
                        dialog.show(getFragmentManager(), "");
                        dialog.setCancelable(false);
                    }else  if (forgotPasswordModelResponse.code.trim().equalsIgnoreCase(globalClass.str_paymentlesscode)) {
                        Purchaseappexcredit_Dialog dialog = new Purchaseappexcredit_Dialog(new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String s) {
                                // The flag is set and the pending finalize values are copied into
                                // datapass before it is handed to the AddCredit screen. datapass
                                // is only non-null when arguments were supplied.
                                globalClass.str_banktransfer="Finalize";
                                datapass.str_Projectid=str_projectid;
                                datapass.str_grandtotal=grand_total;
                                datapass.str_promotionid=promocodeid;
                                datapass.str_discount=discount;
                                homeItemInterface.homeitem("AddCredit",datapass,null);

                            }
                        });
                        dialog.show(getFragmentManager(), "");
                        dialog.setCancelable(false);

                    }
                }else{
                    // A null body, for example from a non-2xx response, gets a generic error. A
                    // network failure in onFailure only hides the progress dialog.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String datapass) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(),"");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
            }
        });
    }

    /**
     * Validates the trimmed promotion code for this project. On success it stores the promotion id
     * and discount and lowers grand_total.
     */
    public void SetPromocode() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        Webservicecall service =
                ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<Promotion> call = service.SetPromocode(userbusinessResponce.data.user_details.id, edt_promocode.getText().toString().trim(), str_projectid);
        call.enqueue(new Callback<Promotion>() {
            @Override
            public void onResponse(Call<Promotion> call, Response<Promotion> response) {
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                Promotion projectModelResponse = response.body();
                // Unlike finalize, a null body here shows no message.
                if (projectModelResponse != null) {
                    if (projectModelResponse.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getResources().getString(R.string.promotioncodesuccess), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String datapass) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                        ll_discount.setVisibility(View.VISIBLE);
                        // "Total Discount" means f_discount is a fixed amount. Any other type
                        // treats it as a percentage.
                        if (projectModelResponse.data.promotion_details.e_type.equalsIgnoreCase("Total Discount")) {
                            txt_discount.setText(globalClass.addCommaInAmount(projectModelResponse.data.promotion_details.f_discount) + " " + getResources().getString(R.string.kd));
                            promocodeid = projectModelResponse.data.promotion_details.id;
                            discount = projectModelResponse.data.promotion_details.f_discount;
                            // For example, a grand_total of "100.0" with an f_discount of "10"
                            // becomes "90.0". grand_total keeps the reduced value, so a later
                            // successful code is taken off the already reduced amount.
                            String gtotal = String.valueOf(Double.parseDouble(grand_total) - Double.parseDouble(projectModelResponse.data.promotion_details.f_discount));
                            grand_total = String.valueOf(Double.parseDouble(grand_total) - Double.parseDouble(projectModelResponse.data.promotion_details.f_discount));
                            txt_grandtotal.setText(globalClass.addCommaInAmount(String.valueOf(gtotal)) + " " + getResources().getString(R.string.kd));

                        } else {
                            promocodeid = projectModelResponse.data.promotion_details.id;
                            discount = projectModelResponse.data.promotion_details.f_discount;
                            // For example, a grand_total of 200 with an f_discount of 15 gives 30,
                            // leaving 170. Unlike the fixed case, discount stores the percentage,
                            // while the screen shows the computed amount.
                            double percentage = Double.parseDouble(grand_total) * Double.parseDouble(projectModelResponse.data.promotion_details.f_discount) / 100;
                            String gtotal = String.valueOf(Double.parseDouble(grand_total) - percentage);
                            grand_total = String.valueOf(Double.parseDouble(grand_total) - percentage);
                            txt_grandtotal.setText(globalClass.addCommaInAmount(String.valueOf(gtotal)) + " " + getResources().getString(R.string.kd));
                            txt_discount.setText(globalClass.addCommaInAmount(String.valueOf(percentage)) + " " + getResources().getString(R.string.kd));
                        }
                    } else {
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
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
            }
        });
    }

}
