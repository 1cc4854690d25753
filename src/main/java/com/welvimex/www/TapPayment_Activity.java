/*
 * Runs a hosted card payment inside a WebView and then reports the verified result to the app's
 * server so that credit is added. onCreate reads the payment URL, the reference id and the request
 * hash from the launching Intent, then loads the page. AppWebViewClients watches each finished
 * page. Once a URL carries both "ref" and "payid", SendPaymentDetail parses its query, recomputes
 * an HMAC with hmacDigest and compares it with the hash the URL returned. A match calls
 * CallSendPaymentDetail, which posts the details with the stored user's bearer token and shows the
 * credited amount; a mismatch shows an error and finishes.
 */
package com.welvimex.www;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.PaymentCancelDialog;
import com.welvimex.www.Dialog.ProgressDialogFragment;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Tap.SendPaymentDetail;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Response;

public class TapPayment_Activity extends AppCompatActivity {
    /**
     * Handed to the WebView client, which makes it visible when constructed and hides it when any
     * page finishes.
     */
    ProgressBar progressBar;
    /**
     * Values from the launching Intent: str_RefId is display text with a "Reference ID : " prefix,
     * mApxRefId is the bare id sent to the server, and str_mHashString is forwarded as
     * request_hash.
     */
    String str_PaymentURL = "", str_RefId = "", str_mHashString = "", mApxRefId = "";
    /**
     * URL of the most recently finished page. onPageFinished writes it and SendPaymentDetail
     * parses it, so it must be set before verification runs.
     */
    String mLastUrl = "";
    GlobalClass globalClass;
    SharedPreferences sharedpreferences;
    /**
     * User parsed from shared preferences by BusinessResponce; CallSendPaymentDetail reads its id
     * and API token.
     */
    User userbusinessResponce;
    @BindView(R.id.txt_refid)
    TextView txt_refid;
    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;
    @BindView(R.id.rl_refid)
    RelativeLayout rl_refid;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Latest progress dialog, replaced by each showProgressDialog call and dismissed by
     * hideProgressDialog.
     */
    ProgressDialogFragment progressDialogFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tap_payment);
        // Fills the @BindView fields. This must come before clickEvent and the reference label
        // below, which use ll_cancel and txt_refid.
        ButterKnife.bind(this);
        globalClass = (GlobalClass) this.getApplicationContext();

        progressBar = new ProgressBar(this);

        // Loads the stored user now so it is ready when a payment result arrives later.
        BusinessResponce();

        clickEvent();

        Intent mIntent = getIntent();
        str_RefId = "Reference ID : " + mIntent.getStringExtra("refid");
        mApxRefId = mIntent.getStringExtra("refid");

        Log.e("=====>", str_RefId);

        str_mHashString = mIntent.getStringExtra("requesthash");

        str_PaymentURL = mIntent.getStringExtra("paymenturl");

        // Precondition: the Intent carries paymenturl and refid extras, because both are trimmed
        // directly. An empty URL only logs and leaves the page blank. An empty refid leaves the
        // label text unchanged.
        if (!str_PaymentURL.trim().equalsIgnoreCase("")) {
            if (!mIntent.getStringExtra("refid").trim().equalsIgnoreCase("")) {
                txt_refid.setText("" + str_RefId);
            }
            webView = (WebView) findViewById(R.id.webView);
            // The client is installed before loadUrl, so the first page, every redirect and the
            // final return URL all pass through it.
            webView.setWebViewClient(new AppWebViewClients(this.progressBar));
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(str_PaymentURL);
        } else {
            Log.e("Payment_urlisnotgetting", "");
        }
    }

    /**
     * The cancel button asks for confirmation. The dialog callback ignores the value it receives,
     * so any answer it reports finishes the activity.
     */
    public void clickEvent() {
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaymentCancelDialog paymentCancelDialog = new PaymentCancelDialog(getResources().getString(R.string.leavemsg), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String value) {
                        finish();
                    }
                });
                paymentCancelDialog.show(getFragmentManager(), "");

            }
        });
    }

    /**
     * Keeps navigation inside this WebView, toggles the progress bar and starts verification when
     * a finished page looks like a return URL.
     */
    public class AppWebViewClients extends WebViewClient {
        private ProgressBar progressBar;

        public AppWebViewClients(ProgressBar progressBar) {
            this.progressBar = progressBar;
            this.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each link and redirect loads in this same WebView. Returning true tells the platform
            // the load was handled here, so no external browser opens.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);

            mLastUrl = url;

            // Plain substring checks on the whole URL. For example,
            // ...?ref=R1&result=CAPTURED&payid=P2 passes both checks, while a page with ref but no
            // payid does nothing.
            if (mLastUrl.contains("ref")) {
                if (mLastUrl.contains("payid")) {
                    SendPaymentDetail();
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Shows the platform's error description as a short toast. The page is not reloaded
            // and the activity stays open.
            Toast.makeText(TapPayment_Activity.this, description, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Verifies the return URL by reading its query parameters, rebuilding the signed message and
     * comparing an HMAC of it with the hash parameter. Only a match reaches CallSendPaymentDetail;
     * a mismatch shows a dialog whose button finishes the activity.
     */
    private void SendPaymentDetail() {
        Uri url = Uri.parse(mLastUrl);

        // getQueryParameter returns null for an absent key. String concatenation then writes that
        // null as the text "null" into the message below.
        String str_x_ref = url.getQueryParameter("ref");
        String str_result = url.getQueryParameter("result");
        String str_payid = url.getQueryParameter("payid");

        String str_crdtype = url.getQueryParameter("crdtype");

        String str_trackid = url.getQueryParameter("trackid");

        url.getQueryParameter("amt");
        // A missing hash parameter stays null, and equalsIgnoreCase(null) is false, so it always
        // counts as a mismatch.
        String str_hash = url.getQueryParameter("hash");

        String APIKEY = getString(R.string.tap_apikey);

        String algocheme = globalClass.HMAC_SHA_ALGO;

        // Names and values are joined with no separators in a fixed order. With merchant id M, ref
        // R1, result CAPTURED and trackid T9 the message is
        // x_account_idMx_refR1x_resultCAPTUREDx_referenceidT9. Any change to order or names
        // changes the digest.
        String msg = "x_account_id" + getString(R.string.tap_merchantid) + "x_ref" + str_x_ref
                + "x_result" + str_result + "x_referenceid" + str_trackid;
        try {
            String newHash = hmacDigest(msg, APIKEY, algocheme);

            Log.e("PaymentReturned Hash==>", "" + str_hash);
            Log.e("NewlyCreated Hash==>", "" + newHash);

            // The match is case-insensitive, so an uppercase hex hash in the URL equals the
            // lowercase one hmacDigest produces. A null digest fails the first test.
            if (newHash != null && newHash.trim().equalsIgnoreCase(str_hash)) {

                // Set as soon as the hash matches, before the server answers the call below.
                globalClass.isCreditAdded = true;
                // Card number and result code are sent empty, the gateway's result value goes in
                // the result_message position, and the type is GlobalClass's ADD_CREDIT.
                CallSendPaymentDetail(str_x_ref, str_payid, str_crdtype, "", "",
                        str_result, str_mHashString, str_hash, globalClass.ADD_CREDIT);

                Log.e("Payment Success =>", "Done");
            } else {
                Log.e("Payment Fail =>", "Error");
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getResources().getString(R.string.paymentsomeerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String value) {
                        finish();
                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getSupportFragmentManager(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the verified payment and shows the outcome. The token and user id come from
     * userbusinessResponce, so BusinessResponce must have loaded a stored user first. The progress
     * dialog stays up until either callback dismisses it.
     */
    public void CallSendPaymentDetail(String tap_ref_code, String tap_payment_id, String pay_mode, String card_number,
                                      String result_code, String result_message, String request_hash, String response_hash, String type) {

        showProgressDialog();

        //bearer+token
        String auth = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        // The header value is str_bearer followed directly by the API token, with nothing added
        // between them.
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, auth);
        Log.e("id ", userbusinessResponce.data.user_details.id);
        Log.e("str_appex_RefId ", str_RefId);
        Log.e("v_tap_ref_code ", tap_ref_code);
        Log.e("v_tap_payment_id ", tap_payment_id);
        Log.e("e_pay_mode ", pay_mode);
        Log.e("i_card_number ", "");
        Log.e("v_result_code ", "");
        Log.e("v_result_message ", result_message);
        Log.e("v_request_hash ", request_hash);
        Log.e("v_response_hash ", response_hash);
        Log.e("e_type", "etype:" + getString(R.string.payvalueoperationtypesuccess));
        // Arguments are positional: user id, bare reference id, gateway ref, payment id, card type
        // as pay mode, card number, result code, result message, both hashes, the type, and a
        // trimmed operation-type string from resources.
        webservicecall.SendVerifiedSuccessfulPaymentDetail(userbusinessResponce.data.user_details.id, mApxRefId, tap_ref_code,
                tap_payment_id, pay_mode, card_number, result_code, result_message, request_hash, response_hash
                , type, getString(R.string.payvalueoperationtypesuccess).trim()).enqueue(new retrofit2.Callback<SendPaymentDetail>() {
            @Override
            public void onResponse(Call<SendPaymentDetail> call, Response<SendPaymentDetail> response) {
                hideProgressDialog();
                // Retrofit gives a null body when nothing was parsed, for example on an
                // unsuccessful HTTP status. In that case only the progress dialog goes away and
                // the screen stays open.
                SendPaymentDetail sendPaymentDetail = response.body();
                if (sendPaymentDetail != null) {
                    // Set for any non-null body, whatever its code.
                    globalClass.isTap = "Tap";
                    // Success code: shows the added and total credit, each formatted by
                    // addCommaInAmount, and finishes on the dialog's button.
                    if (sendPaymentDetail.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        final String str_msg = globalClass.addCommaInAmount(sendPaymentDetail.data.add_credit) +
                                " KD has been added to your credit. Your new balance is " + globalClass.addCommaInAmount(sendPaymentDetail.data.total_credit) + " KD";

                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String value) {
                                finish();
                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getSupportFragmentManager(), "");

                    } else if (sendPaymentDetail.code.trim().equalsIgnoreCase(globalClass.str_paymentsevicechargecode)) {
                        // Service-charge code: shows the same credit message first. Its button
                        // opens a second dialog with the server's msg, and only that second button
                        // finishes.
                        final String str_msg = globalClass.addCommaInAmount(sendPaymentDetail.data.add_credit) +
                                " KD has been added to your credit. Your new balance is " + globalClass.addCommaInAmount(sendPaymentDetail.data.total_credit) + " KD";

                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(str_msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String value) {
                                //service charge message
                                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(sendPaymentDetail.msg, new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String value) {
                                        finish();
                                    }
                                });
                                singleButtonFragment.setCancelable(false);
                                singleButtonFragment.show(getSupportFragmentManager(), "");
                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getSupportFragmentManager(), "");
                    } else {
                        // Any other code shows the generic error and finishes.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String value) {
                                finish();
                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getSupportFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<SendPaymentDetail> call, Throwable t) {
                // On a network or parsing failure only a toast appears. Unlike the other outcomes,
                // the activity stays open.
                Log.e("error", "error " + t.getMessage());
                hideProgressDialog();
                Toast.makeText(TapPayment_Activity.this, getResources().getString(R.string.someerrore), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Computes a keyed MAC of msg and returns it as lowercase hex, two characters per byte. It
     * returns null if the encoding, key or algorithm is rejected. The key is encoded as UTF-8 and
     * the message as ASCII, where Java turns each non-ASCII character into '?'.
     */
    public static String hmacDigest(String msg, String keyString, String algo) {
        String digest = null;
        try {
            SecretKeySpec key = new SecretKeySpec(keyString.getBytes("UTF-8"), algo);
            Mac mac = Mac.getInstance(algo);
            mac.init(key);

            byte[] bytes = mac.doFinal(msg.getBytes("ASCII"));

            StringBuffer hash = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF maps a negative byte into 0..255, so -1 becomes ff rather than
                // ffffffff.
                String hex = Integer.toHexString(0xFF & bytes[i]);
                // Pads single digits so every byte takes exactly two characters: 0x0A gives "a",
                // which is written as "0a".
                if (hex.length() == 1) {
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
     * Each call creates a new non-cancelable dialog on the platform fragment manager and
     * overwrites the previous reference.
     */
    public void showProgressDialog() {
        progressDialogFragment = new ProgressDialogFragment("");
        progressDialogFragment.show(getFragmentManager(), "");
        progressDialogFragment.setCancelable(false);
    }

    /**
     * Dismisses the latest dialog if there is one. Any exception from dismiss is caught and
     * dropped.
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
     * Parses the "business" JSON from the "businessdetail" preferences. When the key is absent,
     * Gson returns null for the empty default.
     */
    public void BusinessResponce() {
        sharedpreferences = getSharedPreferences("businessdetail", Context.MODE_PRIVATE);

        userbusinessResponce = new Gson().fromJson(sharedpreferences.getString("business", ""), User.class);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        globalClass = (GlobalClass) newBase.getApplicationContext();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(GlobalClass.wrap(newBase, globalClass.shp.getString("Language", "en")));
        } else {
            super.attachBaseContext(newBase);
        }
    }
}
