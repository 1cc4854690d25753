/*
 * Lets a business user add credit by choosing a payment mode (KNET, card or bank transfer) and an
 * amount. onCreateView reads the mode string in globalClass.str_banktransfer ("Finalize",
 * "PendingProject" or anything else) and the MainData argument, then fetches the credit balance.
 * That call chains into a service-charge lookup that stores the charge flags and, in Finalize and
 * PendingProject modes, presets the amount field. Continue re-checks the signup status: approved
 * users go to BankTransfer, which finalises the project, or to paymentBegin, which gets a
 * reference code, signs the request, posts it to the gateway in an AsyncTask, reports both
 * reference ids to the server and opens TapPayment_Activity. The fields are shared state written
 * by these asynchronous callbacks and read by later steps, and onResume resets the screen when
 * globalClass.isCreditAdded is set.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.method.DigitsKeyListener;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Contactus_Activity;
import com.welvimex.www.Dialog.ConfirmDeductCredit_Dialog;
import com.welvimex.www.Dialog.Purchaseappexcredit_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Dialog.TwoButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.ServiceCharge;
import com.welvimex.www.Model_class.Tap.AppexCredit.GetAppexCredits;
import com.welvimex.www.Model_class.Tap.PaymentBegin.PaymentBegin;
import com.welvimex.www.Model_class.Tap.SendPaymentDetail;
import com.welvimex.www.Model_class.UserStatus;
import com.welvimex.www.R;
import com.welvimex.www.TapPayment_Activity;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.GregorianCalendar;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Business_Corporate_addcredit_Fragment extends Fragment
{

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.ll_continue)
    LinearLayout ll_continue;

    @BindView(R.id.chk_walletcredit)
    CheckBox chk_walletcredit;


    @BindView(R.id.ll_visamastercard)
    LinearLayout ll_visamastercard;

    @BindView(R.id.ll_knet)
    LinearLayout ll_knet;

    @BindView(R.id.ll_banktransfer)
    LinearLayout ll_banktransfer;

    @BindView(R.id.ll_mainlayout)
    RelativeLayout ll_mainlayout;

    @BindView(R.id.img_visacreditcard)
    ImageView img_visacreditcard;

    @BindView(R.id.img_knet)
    ImageView img_knet;

    @BindView(R.id.img_paypal)
    ImageView img_paypal;

    @BindView(R.id.img_banktransfer)
    ImageView img_banktransfer;

    @BindView(R.id.txt_onetimeservicecharge)
    TextView txt_onetimeservicecharge;

    @BindView(R.id.edt_amount)
    MaterialEditText edt_amount;

    @BindView(R.id.ll_wallet)
    LinearLayout ll_wallet;

    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    @BindView(R.id.txt_appex_credit)
    TextView txt_appex_credit;

    GlobalClass globalClass;

    HomeItemInterface homeItemInterface;

    User userbusinessResponce;

    /**
     * Label prefixes that paymentBegin joins with their values, in a fixed order, to build the
     * signed string; X_Refrence goes in front of the reference code. Changing any of these strings
     * changes the HMAC sent to the gateway.
     */
    public String X_MerchantID = "X_MerchantID", X_UserName = "X_UserName", X_Mobile = "X_Mobile", X_CurrencyCode = "X_CurrencyCode", X_Total = "X_Total", X_Refrence = "X_ReferenceID";
    /**
     * The payment mode starts as "KNET", so pressing Continue without tapping a method takes the
     * KNET path. str_iswallet is the "Yes"/"No" flag sent with a bank transfer. str_walletamount
     * stays empty until GetAppexCredits sees a balance above zero.
     */
    String str_PaymentMode = "KNET", str_mHashString = "", str_mApxRefId = "", mAmount = "", str_iswallet = "No", str_walletamount = "";
    /**
     * Project values copied from the MainData argument; in PendingProject mode only str_grandtotal
     * is filled. str_isapplied becomes "Yes" only when IsServiceChargePaid adds the one-time
     * service charge to the amount.
     */
    public String str_projectid = "", str_grandtotal = "", promocodeid = "", discount = "", str_isapplied = "";
    MainData mainData;
    /**
     * Raw offset of the device time zone in seconds, sent with the finalize call. For example, a
     * zone at UTC+3 has a raw offset of 10800000 ms, and dividing by 1000 gives 10800.
     */
    int mGMTOffset = 0;
    /**
     * Numeric balance, set only in Finalize and PendingProject modes; it stays 0.0 otherwise. The
     * bank transfer option shows the wallet checkbox only when this is above zero.
     */
    double walletamount = 0.0;
    /**
     * Service-charge flags as the server returns them ("Yes"/"No", compared case-insensitively
     * after trimming), the current charge, and the signup status read by getStatus.
     */
    String str_servicechargeenable = "", str_servicechargepaid = "", str_servicecharge = "", str_userstatus = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_add_credit, container, false);
        // Binding must follow inflation so the @BindView fields refer to views in this layout;
        // every later step touches these fields.
        ButterKnife.bind(this, view);

        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorfour));
        }

        // GlobalClass is the application context, so the mode string, caption list and flags read
        // here are shared with other screens.
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        // The mode string set before this fragment opens decides which options are visible and
        // which arguments are read.
        if (globalClass.str_banktransfer.trim().equalsIgnoreCase("Finalize"))
        {
            // userbusinessResponce was set in onAttach, which runs before onCreateView, so it can
            // be read here. Bank transfer is offered only to users whose type is
            // "CorporateBusiness".
            if (userbusinessResponce.data.user_details.e_user_type.trim().equalsIgnoreCase("CorporateBusiness"))
            {
                ll_banktransfer.setVisibility(View.VISIBLE);
            }
            else
            {
                ll_banktransfer.setVisibility(View.GONE);
            }

            // In Finalize mode the argument carries the project id, grand total, promotion id and
            // discount, which the bank transfer and finalize calls send later.
            Bundle bundle = getArguments();
            if (bundle != null)
            {
                mainData = (MainData) bundle.getSerializable("data");
                str_projectid = mainData.str_Projectid;
                str_grandtotal = mainData.str_grandtotal;
                promocodeid = mainData.str_promotionid;
                discount = mainData.str_discount;
            }
        }
        else if (globalClass.str_banktransfer.trim().equalsIgnoreCase("PendingProject"))
        {
            // PendingProject mode needs only the grand total, which seeds the amount field once
            // the service charge is known.
            Bundle bundle = getArguments();
            if (bundle != null)
            {
                mainData = (MainData) bundle.getSerializable("data");
                str_grandtotal = mainData.str_grandtotal;
            }
        }
        else
        {
            // In plain top-up mode only KNET and card remain; with no project there is nothing to
            // pay by bank transfer or wallet.
            ll_wallet.setVisibility(View.GONE);
            ll_banktransfer.setVisibility(View.GONE);
        }

        // Listeners are attached before the balance request, so the buttons work even when
        // offline.
        clickEvent();
        // Without a connection the banner is shown and no request is made, so the balance label
        // and service-charge flags keep their defaults.
        if (!globalClass.checkInternetConnection())
        {
            rl_no_internet.setVisibility(View.VISIBLE);
        }
        else
        {
            GetAppexCredits();
        }

        return view;
    }

    /**
     * Loads the user's credit balance while a progress dialog is shown, then chains into one of
     * the two service-charge lookups. The chosen lookup depends on the mode string.
     */
    public void GetAppexCredits()
    {
        ((BusinessHome_Activity)getActivity()).showProgressDialog();

        // Every request in this class builds an authenticated service from str_bearer followed by
        // the user's API token.
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<GetAppexCredits> call = webservicecall.getAppexCredits(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<GetAppexCredits>()
        {
            @Override
            public void onResponse(Call<GetAppexCredits> call, Response<GetAppexCredits> response)
            {
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
                // Retrofit gives a null body for non-2xx responses, so the else branch below
                // covers HTTP errors, 401 included.
                GetAppexCredits getAppexCredits = response.body();
                if (getAppexCredits != null)
                {

                    if (getAppexCredits.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        // The label and str_walletamount change only for a positive balance. A
                        // zero balance leaves both as they were, which for str_walletamount is the
                        // empty initial value.
                        if (Double.parseDouble(getAppexCredits.data.total_balance) > 0)
                        {
                            txt_appex_credit.setText(globalClass.addCommaInAmount(getAppexCredits.data.total_balance) + " KD");
                            str_walletamount = getAppexCredits.data.total_balance;
                        }

                        // Finalize and PendingProject use IsServiceChargePaid, which also rewrites
                        // the amount field. Top-up mode uses IsServiceChargePaidNew, which only
                        // stores the flags for paymentBegin's minimum check.
                        if (globalClass.str_banktransfer.trim().equalsIgnoreCase("Finalize") || globalClass.str_banktransfer.trim().equalsIgnoreCase("PendingProject"))
                        {
                            // Stored even when zero, so the bank transfer click can decide whether
                            // to show the wallet option.
                            walletamount = Double.parseDouble(getAppexCredits.data.total_balance);
                            IsServiceChargePaid();
                        }
                        else
                        {
                            IsServiceChargePaidNew();
                        }
                    }
                }
                else
                {
                    // On 401 the session is treated as ended: notifications and three preference
                    // files are cleared and Login_Activity starts. Finishing the host activity
                    // keeps Back from returning to this screen.
                    if (response.code() == globalClass.HTTPUNAUTHORISE)
                    {
                        NotificationManager nManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nManager.cancelAll();

                        SharedPreferences shared_businesspref = getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE);
                        shared_businesspref.edit().clear().commit();

                        SharedPreferences sharedstatus_pref = getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE);
                        sharedstatus_pref.edit().clear().commit();

                        SharedPreferences sharedpurchase_credit = getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE);
                        sharedpurchase_credit.edit().clear().commit();

                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                    else
                    {
                        // Any other HTTP error shows a generic one-button dialog whose callback
                        // does nothing.
                        SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces()
                        {
                            @Override
                            public void dialoginterface(String strdata)
                            {
                            }
                        });
                        fragment.setCancelable(false);
                        fragment.show(getFragmentManager(), "");
                    }
                }
            }

            // A network failure only hides the progress dialog, leaving the service-charge flags
            // empty.
            @Override
            public void onFailure(Call<GetAppexCredits> call, Throwable t)
            {
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
            }
        });

    }


    /**
     * Stores the service-charge flags and the current charge for top-up mode without touching the
     * UI. paymentBegin reads them to enforce a minimum amount.
     */
    public void IsServiceChargePaidNew()
    {
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<ServiceCharge> call = webservicecall.getAppexChargepaid(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<ServiceCharge>()
        {
            @Override
            public void onResponse(Call<ServiceCharge> call, Response<ServiceCharge> response)
            {
                ServiceCharge serviceCharge = response.body();
                if (serviceCharge != null)
                {
                    // A body with a non-success code leaves the flags unchanged and shows nothing.
                    if (serviceCharge.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        str_servicechargeenable = serviceCharge.data.IsServiceChargeEnable;
                        str_servicechargepaid = serviceCharge.data.ServiceChargePaid;
                        str_servicecharge = serviceCharge.data.CurrentServiceCharge;

                    }
                }
                else
                {
                    // Null body means an HTTP error; the user sees the generic error dialog.
                    SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces()
                    {
                        @Override
                        public void dialoginterface(String strdata)
                        {
                        }
                    });
                    fragment.setCancelable(false);
                    fragment.show(getFragmentManager(), "");
                }
            }

            // On failure the flags stay empty strings, so paymentBegin's "Yes"/"No" test is false
            // and it goes straight to hashing.
            @Override
            public void onFailure(Call<ServiceCharge> call, Throwable t)
            {
            }
        });
    }

    /**
     * Same request as IsServiceChargePaidNew, but used with a project total: it also writes the
     * amount to pay into edt_amount and shows or hides the service-charge note.
     */
    public void IsServiceChargePaid()
    {
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<ServiceCharge> call = webservicecall.getAppexChargepaid(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<ServiceCharge>()
        {
            @Override
            public void onResponse(Call<ServiceCharge> call, Response<ServiceCharge> response)
            {
                ServiceCharge serviceCharge = response.body();
                if (serviceCharge != null)
                {
                    if (serviceCharge.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        str_servicechargeenable = serviceCharge.data.IsServiceChargeEnable;
                        str_servicechargepaid = serviceCharge.data.ServiceChargePaid;

                        // Three cases: charge already paid, charge enabled and unpaid, or anything
                        // else such as a disabled charge. Only the middle case adds the charge.
                        if (serviceCharge.data.ServiceChargePaid.trim().equalsIgnoreCase("Yes"))
                        {
                            txt_onetimeservicecharge.setVisibility(View.GONE);
                            str_isapplied = "No";
                            edt_amount.setText(globalClass.addCommaInAmount(str_grandtotal));
                        }
                        else if (serviceCharge.data.IsServiceChargeEnable.trim().equalsIgnoreCase("Yes") && serviceCharge.data.ServiceChargePaid.trim().equalsIgnoreCase("No"))
                        {
                            // Marks the charge as applied, so the bank transfer click can show the
                            // note again later.
                            str_isapplied = "Yes";
                            str_servicecharge = serviceCharge.data.CurrentServiceCharge;

                            // Grand total plus charge; for example "120.5" and "10" give 130.5,
                            // which is formatted through addCommaInAmount before display.
                            double amt = (Double.parseDouble(str_grandtotal) + Double.parseDouble(serviceCharge.data.CurrentServiceCharge));
                            edt_amount.setText(globalClass.addCommaInAmount(String.valueOf(amt)));

                            // The note shows the raw charge string followed by the localised
                            // "one-time service charge" text.
                            txt_onetimeservicecharge.setText(serviceCharge.data.CurrentServiceCharge + " " + getResources().getString(R.string.onetimeservicecharge));
                            txt_onetimeservicecharge.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            // Charge disabled or flags in another state: pay just the grand total
                            // and hide the note.
                            txt_onetimeservicecharge.setVisibility(View.GONE);
                            str_isapplied = "No";
                            edt_amount.setText(globalClass.addCommaInAmount(str_grandtotal));
                        }
                    }
                }
                else
                {
                    // Null body means an HTTP error; the amount field keeps whatever it held
                    // before.
                    SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces()
                    {
                        @Override
                        public void dialoginterface(String strdata)
                        {
                        }
                    });
                    fragment.setCancelable(false);
                    fragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ServiceCharge> call, Throwable t)
            {
            }
        });
    }

    /**
     * Wires every button on the screen. The payment-method rows share str_PaymentMode and the
     * amount field, so the last row tapped decides what Continue does.
     */
    public void clickEvent()
    {
        // DigitsKeyListener with both flags true accepts digits, a sign and a decimal point, so
        // typed amounts stay parseable after commas are removed.
        edt_amount.setKeyListener(DigitsKeyListener.getInstance(true, true));
        //Go back
        ll_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getActivity().onBackPressed();
            }
        });

        //For wallet amount
        chk_walletcredit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {

            // Checking the box pays the grand total minus the wallet balance; for example, 100
            // minus 30 shows 70. Unchecking restores the grand total. The row holding this box is
            // visible only after choosing bank transfer.
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    str_iswallet = "Yes";

                    double amt = (Double.parseDouble(str_grandtotal) - Double.parseDouble(str_walletamount));
                    edt_amount.setText(globalClass.addCommaInAmount(String.valueOf(amt)));
                }
                else
                {
                    str_iswallet = "No";
                    edt_amount.setText(globalClass.addCommaInAmount(str_grandtotal));
                }
            }
        });


        //KNET
        ll_knet.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // In Finalize mode, switching away from bank transfer re-enables editing (bank
                // transfer disables it) and resets the amount to the grand total, dropping any
                // wallet deduction. In other modes the field keeps its value.
                if (globalClass.str_banktransfer.trim().equalsIgnoreCase("Finalize"))
                {
                    edt_amount.setEnabled(true);
                    edt_amount.setText(globalClass.addCommaInAmount(str_grandtotal));
                }

                // Wallet credit applies only to bank transfer, so its row is hidden for online
                // payment.
                ll_wallet.setVisibility(View.GONE);

                // The four images act as one radio group: every option is reset to the unselected
                // drawable and only the tapped one is marked.
                img_visacreditcard.setImageResource(R.drawable.radiobox);
                img_paypal.setImageResource(R.drawable.radiobox);
                img_banktransfer.setImageResource(R.drawable.radiobox);
                img_knet.setImageResource(R.drawable.radiobox_selected);
                // globalClass.KNET is compared later in getStatus and TapApiPaymentRequest, where
                // it becomes a single gateway entry.
                str_PaymentMode = globalClass.KNET;
                // The note is hidden for online modes; in Finalize mode the amount was just reset
                // to the grand total.
                txt_onetimeservicecharge.setVisibility(View.GONE);
            }
        });

        //Visa master card
        ll_visamastercard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same reset as the KNET row: in Finalize mode editing is re-enabled and the
                // amount returns to the grand total.
                if (globalClass.str_banktransfer.trim().equalsIgnoreCase("Finalize"))
                {
                    edt_amount.setEnabled(true);
                    edt_amount.setText(globalClass.addCommaInAmount(str_grandtotal));
                }
                ll_wallet.setVisibility(View.GONE);
                img_paypal.setImageResource(R.drawable.radiobox);
                img_banktransfer.setImageResource(R.drawable.radiobox);
                img_knet.setImageResource(R.drawable.radiobox);
                img_visacreditcard.setImageResource(R.drawable.radiobox_selected);
                // globalClass.CARD expands into two gateway entries, VISA and MASTERCARD, in
                // TapApiPaymentRequest.
                str_PaymentMode = globalClass.CARD;
                txt_onetimeservicecharge.setVisibility(View.GONE);
            }
        });

        //bank transfer
        ll_banktransfer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The field is locked because BankTransfer sends str_grandtotal and the wallet
                // flag, not the typed value.
                edt_amount.setEnabled(false);
                ll_wallet.setVisibility(View.VISIBLE);
                img_paypal.setImageResource(R.drawable.radiobox);
                img_banktransfer.setImageResource(R.drawable.radiobox_selected);
                img_knet.setImageResource(R.drawable.radiobox);
                img_visacreditcard.setImageResource(R.drawable.radiobox);
                str_PaymentMode = globalClass.BANKTRANSFER;

                // walletamount is above zero only when Finalize or PendingProject mode loaded a
                // positive balance; otherwise the wallet row stays hidden and the full grand total
                // is shown.
                if (walletamount > 0.0)
                {
                    ll_wallet.setVisibility(View.VISIBLE);
                    // Reapplies the checkbox state chosen earlier, so the shown amount matches the
                    // wallet flag that will be sent.
                    if (str_iswallet.trim().equalsIgnoreCase("Yes"))
                    {
                        double amt = (Double.parseDouble(str_grandtotal) - Double.parseDouble(str_walletamount));
                        edt_amount.setText(globalClass.addCommaInAmount(String.valueOf(amt)));
                    }
                    else
                    {
                        edt_amount.setText(globalClass.addCommaInAmount(str_grandtotal));
                    }
                }
                else
                {
                    edt_amount.setText(globalClass.addCommaInAmount(str_grandtotal));
                    ll_wallet.setVisibility(View.GONE);
                }


                // Only the note comes back; the amount set above does not include the charge.
                if (str_isapplied.trim().equalsIgnoreCase("Yes"))
                {
                    txt_onetimeservicecharge.setVisibility(View.VISIBLE);
                }
            }
        });

        // An empty listener makes the root clickable, so taps on the background are consumed and
        // do not reach views behind this fragment.
        ll_mainlayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });
        //Continue
        ll_continue.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Offline, Continue does nothing and shows no message.
                if (globalClass.checkInternetConnection())
                {
                    getStatus();
                }
            }
        });
    }

    /**
     * Fetches the signup status on each Continue, so a user whose approval changed since login is
     * checked again before any payment starts.
     */
    public void getStatus()
    {
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        Call<UserStatus> call = webservicecall.getBusinessUserStatus(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<UserStatus>()
        {
            @Override
            public void onResponse(Call<UserStatus> call, Response<UserStatus> response)
            {
                UserStatus userStatus = response.body();

                if (userStatus != null)
                {

                    if (userStatus.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        // Only "Approved" lets the payment go ahead; any other value leads to the
                        // contact-admin dialog.
                        str_userstatus = userStatus.data.business_status.e_signup_status;
                        Log.e("str_userstatus", "str_userstatus " + str_userstatus);

                        if (str_userstatus.trim().equalsIgnoreCase("Approved"))
                        {

                            // Red span built for the empty-amount error text below.
                            final ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);

                            // Bank transfer ignores the typed amount and goes straight to the
                            // server call.
                            if (str_PaymentMode.trim().equalsIgnoreCase(globalClass.BANKTRANSFER.trim()))
                            {
                                BankTransfer();
                            }
                            else
                            {
                                // An empty field focuses the input and shows an error instead of
                                // starting a payment.
                                if (edt_amount.getText().toString().trim().length() != 0)
                                {
                                    // mAmount holds the amount without thousands separators, so
                                    // the Double.parseDouble and split calls later can read it.
                                    mAmount = globalClass.removeCommaInAmount(edt_amount.getText().toString());
                                    paymentBegin();
                                }
                                else
                                {
                                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.amountenter));
                                    ssbuilder.setSpan(fgcspan, 0, 0, 0);
                                    edt_amount.requestFocus();
                                    edt_amount.setError(ssbuilder);
                                }
                            }
                        }
                        else
                        {
                            // For an unapproved user, the "contactadmin" choice opens
                            // Contactus_Activity with the pending status text, company name and
                            // email; any other choice only closes the dialog.
                            TwoButtonFragment frag = new TwoButtonFragment(getString(R.string.restrict_businessuser), new DialogInterfaces()
                            {
                                @Override
                                public void dialoginterface(String strdata)
                                {
                                    if (strdata.trim().equalsIgnoreCase("contactadmin"))
                                    {
                                        String statusvalue = getResources().getString(R.string.pending_status);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("usertype", "Business");
                                        bundle.putString("userstatus", statusvalue);
                                        bundle.putString("username", userbusinessResponce.data.user_details.v_company_name);
                                        bundle.putString("useremail", userbusinessResponce.data.user_details.v_email_id);

                                        Intent iContactus = new Intent(getActivity(), Contactus_Activity.class);
                                        iContactus.putExtras(bundle);
                                        startActivity(iContactus);

                                    }
                                }
                            });
                            frag.show(getFragmentManager(), "");
                        }
                    }
                }
            }

            // A network failure here is silent; nothing is shown and no payment starts.
            @Override
            public void onFailure(Call<UserStatus> call, Throwable t)
            {

            }
        });
    }

    //Checksum
    public static String hmacDigest(String msg, String keyString, String algo)
    {
        // Returns lowercase hex of the MAC of msg, or null when the encoding, key or algorithm is
        // rejected, since each exception is only printed.
        String digest = null;
        try {
            // The key is encoded as UTF-8 and the message as ASCII, so a message with non-ASCII
            // characters would not match a UTF-8 signature.
            SecretKeySpec key = new SecretKeySpec((keyString).getBytes("UTF-8"), algo);
            Mac mac = Mac.getInstance(algo);
            mac.init(key);

            byte[] bytes = mac.doFinal(msg.getBytes("ASCII"));

            StringBuffer hash = new StringBuffer();
            for (int i = 0; i < bytes.length; i++)
            {
                // Masking with 0xFF turns a signed byte into 0..255; a value of 10 gives "a",
                // which is padded to "0a". Every byte becomes two characters, so a 32-byte MAC
                // gives 64 hex characters.
                String hex = Integer.toHexString(0xFF & bytes[i]);
                if (hex.length() == 1)
                {
                    hash.append('0');
                }
                hash.append(hex);
            }
            digest = hash.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digest;
    }

    /**
     * Records a bank-transfer payment for the project. On success it shows the server message, and
     * dismissing that dialog sends the captions and finalises the project through
     * PutDataforFinalaizeProject.
     */
    public void BankTransfer()
    {
        Log.e("str_iswallet", "str_iswallet " + str_iswallet);
        ((BusinessHome_Activity)getActivity()).showProgressDialog();

        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        // Sends str_grandtotal and the "Yes"/"No" wallet flag; the server is left to apply any
        // wallet deduction.
        Call<ForgotPassword_data> call = webservicecall.Banktransfer(userbusinessResponce.data.user_details.id, str_projectid, str_grandtotal, str_iswallet);
        call.enqueue(new Callback<ForgotPassword_data>()
        {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response)
            {
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
                ForgotPassword_data forgotPassword_data = response.body();

                if (forgotPassword_data != null)
                {
                    // A body with a non-success code shows nothing and the project is not
                    // finalised.
                    if (forgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        SingleButtonFragment fragment = new SingleButtonFragment(forgotPassword_data.msg, new DialogInterfaces()
                        {
                            @Override
                            public void dialoginterface(String strdata)
                            {
                                // Each entry in globalClass.mainarra_data becomes an object with
                                // "id", "v_caption" and "t_comment"; an entry whose put throws is
                                // skipped and the rest are still sent.
                                JSONArray jsonArray = new JSONArray();
                                JSONObject jsonObject;
                                for (int i = 0; i < globalClass.mainarra_data.size(); i++)
                                {
                                    try
                                    {
                                        jsonObject = new JSONObject();
                                        jsonObject.put("id", globalClass.mainarra_data.get(i).str_itemid);
                                        jsonObject.put("v_caption", globalClass.mainarra_data.get(i).str_captiondata);
                                        jsonObject.put("t_comment", globalClass.mainarra_data.get(i).str_commentdata);
                                        jsonArray.put(jsonObject);
                                    }
                                    catch (JSONException e)
                                    {
                                        e.printStackTrace();
                                    }
                                }

                                // Finalising runs only after the user dismisses the success
                                // dialog.
                                PutDataforFinalaizeProject(jsonArray.toString());
                            }
                        });

                        fragment.setCancelable(false);
                        fragment.show(getFragmentManager(), "");

                    }
                }
                else
                {
                    SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces()
                    {
                        @Override
                        public void dialoginterface(String strdata)
                        {
                        }
                    });
                    fragment.setCancelable(false);
                    fragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t)
            {
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
            }
        });
    }

    /**
     * Starts an online payment: the server returns a reference code for mode and amount, the
     * request string is signed, and TapApiPaymentRequest posts it to the gateway.
     */
    public void paymentBegin()
    {
        ((BusinessHome_Activity)getActivity()).showProgressDialog();
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        // Sends the mode and the comma-free amount; the reference code in the reply ties the
        // gateway payment to this request.
        Call<PaymentBegin> call = webservicecall.PaymentBeginRequest(userbusinessResponce.data.user_details.id, str_PaymentMode, mAmount);
        call.enqueue(new Callback<PaymentBegin>()
        {
            @Override
            public void onResponse(Call<PaymentBegin> call, Response<PaymentBegin> response)
            {
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
                PaymentBegin paymentBegin = response.body();

                if (paymentBegin != null)
                {
                    if (paymentBegin.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        // Stored in a field because the gateway body, the hash and
                        // sendServerReferenceID all read it later.
                        str_mApxRefId = paymentBegin.data.v_appex_ref_code;
                        Log.e("message", "message " + paymentBegin.msg);

                        // The minimum-amount check runs only while the service charge is enabled
                        // and still unpaid.
                        if (str_servicechargeenable.trim().equalsIgnoreCase("Yes") && str_servicechargepaid.trim().equalsIgnoreCase("No"))
                        {
                            // mAmount holds the entered amount without thousands separators
                            if (Double.parseDouble(mAmount) < Integer.parseInt(str_servicecharge))
                            {
                                // For example, a charge of "10" and an amount of "5" give 5 < 10,
                                // so this dialog is shown and no new hash is computed in this
                                // branch.
                                SingleButtonFragment fragment = new SingleButtonFragment("Please add a minimum of " + str_servicecharge + "KD to your Appex Credit.", new DialogInterfaces()
                                {
                                    @Override
                                    public void dialoginterface(String strdata)
                                    {
                                    }
                                });

                                fragment.setCancelable(false);
                                fragment.show(getFragmentManager(), "");
                            }
                            else
                            {
                                // The signed string is, in order: X_MerchantID plus merchant id,
                                // X_UserName plus user name, X_ReferenceID plus reference code,
                                // X_Mobile plus mobile, X_CurrencyCode plus currency, and X_Total
                                // plus amount. A reference code "A1" appears as "X_ReferenceIDA1".
                                String strsecretkey = getString(R.string.tap_apikey), strhmacalgo = globalClass.HMAC_SHA_ALGO, strReferenceID = X_Refrence + str_mApxRefId, strMobile = getString(R.string.tap_mobileno), strtap_sendamount = mAmount;

                                String strdata = X_MerchantID + getString(R.string.tap_merchantid) + X_UserName + getString(R.string.tap_username) + strReferenceID + X_Mobile + strMobile + X_CurrencyCode + getString(R.string.tap_currencycode) + X_Total + strtap_sendamount;

                                String hash = null;

                                try
                                {
                                    // A null return from hmacDigest leaves str_mHashString null,
                                    // and the gateway body then omits HashString.
                                    hash = hmacDigest(strdata, strsecretkey, strhmacalgo);
                                    str_mHashString = hash;

                                }
                                catch (Exception ex)
                                {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        else
                        {
                            // Same signing as the branch above, used when no service-charge
                            // minimum applies.
                            String strsecretkey = getString(R.string.tap_apikey), strhmacalgo = globalClass.HMAC_SHA_ALGO, strReferenceID = X_Refrence + str_mApxRefId, strMobile = getString(R.string.tap_mobileno), strtap_sendamount = mAmount;

                            String strdata = X_MerchantID + getString(R.string.tap_merchantid) + X_UserName + getString(R.string.tap_username) + strReferenceID + X_Mobile + strMobile + X_CurrencyCode + getString(R.string.tap_currencycode) + X_Total + strtap_sendamount;

                            String hash = null;

                            try
                            {
                                hash = hmacDigest(strdata, strsecretkey, strhmacalgo);
                                str_mHashString = hash;

                            }
                            catch (Exception ex)
                            {
                                ex.printStackTrace();
                            }
                        }

                        // Runs after either branch above, using whatever str_mHashString holds at
                        // that point.
                        TapApiPaymentRequest();
                    }
                }
                else
                {
                    SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces()
                    {
                        @Override
                        public void dialoginterface(String strdata)
                        {
                        }
                    });
                    fragment.setCancelable(false);
                    fragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<PaymentBegin> call, Throwable t)
            {
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
            }
        });

    }

    /**
     * Builds the gateway request body from the fields set in paymentBegin: customer details,
     * merchant details with the hash, the gateway list for the chosen mode, and one product line
     * for the amount.
     */
    public void TapApiPaymentRequest()
    {
        JSONObject mainJsonObject = new JSONObject();
        try
        {
            JSONObject jsonObject_CustomerDC = new JSONObject();
            // JSONObject.put with a null value removes the key, so every field put as null here
            // and below is absent from the posted JSON.
            jsonObject_CustomerDC.put("Apartment", null);
            jsonObject_CustomerDC.put("Area", null);
            jsonObject_CustomerDC.put("Avenue", null);
            jsonObject_CustomerDC.put("Block", null);
            jsonObject_CustomerDC.put("Building", null);
            jsonObject_CustomerDC.put("CivilID", null);
            jsonObject_CustomerDC.put("DOB", null);
            jsonObject_CustomerDC.put("Email", "customer@mail.example");
            jsonObject_CustomerDC.put("Floor", null);
            jsonObject_CustomerDC.put("Gender", null);
            jsonObject_CustomerDC.put("ID", null);
            jsonObject_CustomerDC.put("Mobile", "99999999");
            jsonObject_CustomerDC.put("Name", "test");
            jsonObject_CustomerDC.put("Nationality", null);
            jsonObject_CustomerDC.put("Street", null);
            mainJsonObject.put("CustomerDC", jsonObject_CustomerDC);


            // The merchant block sends the plain reference code without the X_ReferenceID prefix
            // used in the signed string, alongside the same merchant id and user name that were
            // signed.
            JSONObject jsonObject_MerMastDC = new JSONObject();
            jsonObject_MerMastDC.put("AutoReturn", null);
            jsonObject_MerMastDC.put("ErrorURL", null);
            jsonObject_MerMastDC.put("GatWayID", null);
            jsonObject_MerMastDC.put("HashString", str_mHashString);
            jsonObject_MerMastDC.put("LangCode", null);
            jsonObject_MerMastDC.put("MerchantID", getString(R.string.tap_merchantid));
            jsonObject_MerMastDC.put("Password", null);
            jsonObject_MerMastDC.put("PaymentAction", null);
            jsonObject_MerMastDC.put("PostURL", null);
            jsonObject_MerMastDC.put("ReferenceID", str_mApxRefId);
            jsonObject_MerMastDC.put("ReturnURL", getString(R.string.tap_returnurl));
            jsonObject_MerMastDC.put("UserName", getString(R.string.tap_username));
            mainJsonObject.put("MerMastDC", jsonObject_MerMastDC);


            JSONArray jsonArray_lstGateWayDC = new JSONArray();
            // KNET gives one entry named by the mode itself; CARD gives two, VISA then MASTERCARD.
            // Bank transfer never reaches this method, so no other mode needs an entry.
            if (str_PaymentMode.trim().equalsIgnoreCase(globalClass.KNET))
            {
                JSONObject jsonObject_lstGateWayDC = new JSONObject();
                jsonObject_lstGateWayDC.put("Name", str_PaymentMode);
                jsonArray_lstGateWayDC.put(jsonObject_lstGateWayDC);

            }
            else if (str_PaymentMode.trim().equalsIgnoreCase(globalClass.CARD))
            {
                JSONObject jsonObject_lstGateWayDC = new JSONObject();
                jsonObject_lstGateWayDC.put("Name", globalClass.VISA);
                jsonArray_lstGateWayDC.put(jsonObject_lstGateWayDC);

                JSONObject jsonObject_lstGateWayDC2 = new JSONObject();
                jsonObject_lstGateWayDC2.put("Name", globalClass.MASTERCARD);

                jsonArray_lstGateWayDC.put(jsonObject_lstGateWayDC2);
            }
            mainJsonObject.put("lstGateWayDC", jsonArray_lstGateWayDC);


            JSONArray jsonArray_lstProductDC = new JSONArray();
            // Quantity is the integer part of the amount, the unit price is "1" and the total is
            // the full string; for example "25.750" gives quantity 25 and total "25.750". An
            // amount without a dot splits into one part, the whole number.
            String[] splitamount = mAmount.split("\\.");
            JSONObject jsonObject_lstProductDC = new JSONObject();
            jsonObject_lstProductDC.put("CurrencyCode", getString(R.string.tap_currencycode));
            jsonObject_lstProductDC.put("ImgUrl", null);
            jsonObject_lstProductDC.put("Quantity", Integer.parseInt(splitamount[0]));
            jsonObject_lstProductDC.put("TotalPrice", mAmount);
            jsonObject_lstProductDC.put("UnitDesc", null);
            jsonObject_lstProductDC.put("UnitID", null);
            jsonObject_lstProductDC.put("UnitName", getString(R.string.appexcreditonly));
            jsonObject_lstProductDC.put("UnitPrice", "1");
            jsonObject_lstProductDC.put("VndID", null);
            jsonArray_lstProductDC.put(jsonObject_lstProductDC);

            mainJsonObject.put("lstProductDC", jsonArray_lstProductDC);
        }
        catch (Exception e)
        {
            // Any error leaves the object partly built, and it is still posted below.
            e.printStackTrace();
        }

        // The HTTP post must run off the main thread, so it is handed to an AsyncTask.
        new SendTapPaymentRequest(mainJsonObject).execute();
    }

    /**
     * Posts the gateway JSON with HttpURLConnection and, on a success reply, passes the payment
     * URL and gateway reference to sendServerReferenceID.
     */
    private class SendTapPaymentRequest extends AsyncTask<Void, Void, Void>
    {
        JSONObject mainJsonObject;

        public SendTapPaymentRequest(JSONObject mainJsonObject)
        {
            this.mainJsonObject = mainJsonObject;
        }

        @Override
        protected void onPreExecute()
        {
            // A progress dialog is shown before the request and hidden again in onPostExecute.
            super.onPreExecute();
            ((BusinessHome_Activity)getActivity()).showProgressDialog();
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            URL url;
            HttpURLConnection urlConnection = null;
            try {

                // The endpoint comes from GlobalClass, so the target URL is changed there rather
                // than here.
                url = new URL(globalClass.TAP_TEST_PAYMENT_URL);

                urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setDoOutput(true);
                urlConnection.setDoInput(true);
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");

                // Writes the body as JSON text and flushes it before getResponseCode, which sends
                // the request and waits for the reply.
                OutputStreamWriter wr = new OutputStreamWriter(urlConnection.getOutputStream());
                wr.write(mainJsonObject.toString());
                wr.flush();

                StringBuilder sb = new StringBuilder();
                int HttpResult = urlConnection.getResponseCode();

                // Only HTTP 200 is read; any other status falls through with nothing shown apart
                // from the progress dialog being hidden in onPostExecute.
                if (HttpResult == HttpURLConnection.HTTP_OK) {
                    BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String line = null;
                    while ((line = br.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    br.close();

                    JSONObject jsonx = new JSONObject(sb.toString());
                    Log.e("stringBuilder", "stringBuilder " + sb.toString());

                    // A "ResponseCode" of "0" is treated as success; the reply's PaymentURL and
                    // ReferenceID are forwarded along with the app's own reference code and hash.
                    if (jsonx.getString("ResponseCode").trim().equalsIgnoreCase("0"))
                    {
                        ((BusinessHome_Activity)getActivity()).hideProgressDialog();
                        sendServerReferenceID(jsonx.getString("PaymentURL"), str_mApxRefId, jsonx.getString("ReferenceID"), str_mHashString);
                    }
                    else
                    {
                        SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.paymentsomeerrore), new DialogInterfaces()
                        {
                            @Override
                            public void dialoginterface(String strdata)
                            {
                            }
                        });
                        fragment.setCancelable(false);
                        fragment.show(getFragmentManager(), "");
                    }

                }

            } catch (Exception e) {
            }
            finally {
                // The connection is released whether the request succeeded, failed or threw.
                if (urlConnection != null)
                    urlConnection.disconnect();
            }
            // Errors are caught and dropped above, so this task reports no result and
            // onPostExecute always runs the same way.
            return null;
        }

        @Override
        protected void onPostExecute(Void v)
        {
            // Hides the progress dialog for every outcome of the request.
            super.onPostExecute(v);
            ((BusinessHome_Activity)getActivity()).hideProgressDialog();
        }
    }

    /**
     * Reports the app and gateway reference codes to the server; only a success reply opens
     * TapPayment_Activity with the payment URL, app reference code and request hash.
     */
    public void sendServerReferenceID(final String url, String v_appex_ref_code, String v_tap_ref_code, String base_hash)
    {
        ((BusinessHome_Activity)getActivity()).showProgressDialog();
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        // The app reference code is trimmed, and the operation type comes from a string resource.
        Call<SendPaymentDetail> call = webservicecall.sendServerRefId(userbusinessResponce.data.user_details.id, v_appex_ref_code.trim(), v_tap_ref_code, getString(R.string.payvalueoperationtypeupdate));
        call.enqueue(new Callback<SendPaymentDetail>()
        {
            @Override
            public void onResponse(Call<SendPaymentDetail> call, Response<SendPaymentDetail> response)
            {
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
                SendPaymentDetail sendPaymentDetail = response.body();
                if (sendPaymentDetail != null)
                {
                    // A body with a non-success code shows nothing and the payment screen does not
                    // open.
                    if (sendPaymentDetail.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        Intent intent = new Intent(getActivity(), TapPayment_Activity.class);
                        intent.putExtra("paymenturl", url);
                        intent.putExtra("refid", v_appex_ref_code);
                        intent.putExtra("requesthash", base_hash);
                        startActivity(intent);
                    }
                }
                else
                {
                    SingleButtonFragment fragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces()
                    {
                        @Override
                        public void dialoginterface(String strdata)
                        {
                        }
                    });
                    fragment.setCancelable(false);
                    fragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<SendPaymentDetail> call, Throwable t)
            {
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
            }
        });
    }

    /**
     * Finalises the project with its captions, promotion id, discount, grand total and time-zone
     * offset. On success it confirms and returns to the dashboard; the payment-less code opens the
     * purchase-credit dialog instead.
     */
    public void PutDataforFinalaizeProject(String captions)
    {
        ((BusinessHome_Activity)getActivity()).showProgressDialog();

        GregorianCalendar gc = new GregorianCalendar();
        // getRawOffset ignores daylight saving, so the value sent is the zone's standard offset in
        // seconds.
        mGMTOffset = (gc.getTimeZone().getRawOffset()) / 1000;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token);
        // "CaptionUpdate" is sent as a fixed operation value, and captions is the JSON array built
        // in BankTransfer.
        Call<ForgotPassword_data> call = webservicecall.BusinessFinalizeproject(userbusinessResponce.data.user_details.id, str_projectid, captions, "CaptionUpdate", promocodeid, discount, str_grandtotal, String.valueOf(mGMTOffset));
        call.enqueue(new Callback<ForgotPassword_data>()
        {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response)
            {
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();

                ForgotPassword_data forgotPassword_data = response.body();
                if (forgotPassword_data != null)
                {
                    // On success the confirmation dialog is shown; dismissing it asks the host
                    // through HomeItemInterface to switch to "Dashboard".
                    if (forgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        ConfirmDeductCredit_Dialog confirmDeductCredit_dialog = new ConfirmDeductCredit_Dialog(new DialogInterfaces()
                        {
                            @Override
                            public void dialoginterface(String strdata)
                            {
                                homeItemInterface.homeitem("Dashboard", null, null);
                            }
                        });
                        confirmDeductCredit_dialog.show(getFragmentManager(), "");
                        confirmDeductCredit_dialog.setCancelable(false);
                    }
                    else if (forgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_paymentlesscode))
                    {
                        // The payment-less code opens the purchase-credit dialog, whose callback
                        // does nothing.
                        Purchaseappexcredit_Dialog purchaseappexcredit_dialog = new Purchaseappexcredit_Dialog(new DialogInterfaces()
                        {
                            @Override
                            public void dialoginterface(String strdata)
                            {
                            }
                        });
                        purchaseappexcredit_dialog.show(getFragmentManager(), "");
                        purchaseappexcredit_dialog.setCancelable(false);
                    }
                }
                else
                {
                    // Null body means an HTTP error; the generic error dialog is shown.
                    SingleButtonFragment fragment = new SingleButtonFragment(getResources().getString(R.string.someerrore), new DialogInterfaces()
                    {
                        @Override
                        public void dialoginterface(String strdata)
                        {
                        }
                    });
                    fragment.setCancelable(false);
                    fragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t)
            {
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();
            }
        });
    }

    /**
     * Both casts require the host to be a BusinessHome_Activity that implements HomeItemInterface;
     * any other host throws ClassCastException. The user data is read here so onCreateView can use
     * it.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        homeItemInterface = (HomeItemInterface) activity;
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }

    /**
     * Runs each time the fragment returns to the front; the flag test makes the reset happen once
     * per credit addition.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        if (globalClass.isCreditAdded)
        {
            // Cleared first so a later resume does not repeat the reset.
            globalClass.isCreditAdded = false;
            edt_amount.setText("");

            Log.e("globalClass.isTap", "globalClass.isTap " + globalClass.isTap);
            if (globalClass.str_banktransfer.trim().equalsIgnoreCase("Finalize")
                    || globalClass.str_banktransfer.trim().equalsIgnoreCase("PendingProject"))
            {
                // In project modes, an isTap value of "Tap" is cleared and the fragment goes back
                // instead of staying on this screen.
                if (globalClass.isTap.trim().equalsIgnoreCase("Tap"))
                {
                    globalClass.isTap = "";
                    getActivity().onBackPressed();
                }
            }
            else
            {
                // In top-up mode the screen stays and reloads the balance, which also refreshes
                // the service-charge flags.
                GetAppexCredits();
            }
        }
    }
}
