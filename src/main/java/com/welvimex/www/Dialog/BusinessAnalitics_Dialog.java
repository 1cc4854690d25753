/*
 * Shows a full-screen dialog with a transparent background that offers an analytics package. On
 * creation it asks the server for the package price, but only when a connection is available, and
 * writes the result into the description text. The network callback stores the price in str_price.
 * The package button later hands that value to the caller through DialogInterfaces and then
 * dismisses the dialog. If the request was skipped, failed or has not returned yet, the caller
 * receives an empty string. The later button only dismisses.
 */
package com.welvimex.www.Dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.Attribute.Attribute_data;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("ValidFragment")
public class BusinessAnalitics_Dialog extends DialogFragment {

    LinearLayout ll_package,ll_later;
    DialogInterfaces dialogInterfaces;
    TextView txt_analytics3;

    User userbusinessResponce;
    GlobalClass globalClass;
    /**
     * Starts empty, so the package button passes "" when no successful response has set it.
     */
    String str_price="";
    /**
     * The User must carry data.user_details with both api_token and id, because getAnalytics reads
     * both.
     */
    public BusinessAnalitics_Dialog(User userbusinessResponce ,GlobalClass globalClass,DialogInterfaces dialogInterfaces) {
        this.globalClass=globalClass;
        this.userbusinessResponce = userbusinessResponce;
        this.dialogInterfaces=dialogInterfaces;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        // requestFeature has to run before setContentView; Android refuses window features once
        // content has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_businessanalitics);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        txt_analytics3=dialog.findViewById(R.id.txt_analytics3);
        ll_package=dialog.findViewById(R.id.ll_package);
        // Without a connection no request is made, so the text keeps its layout default and
        // str_price stays empty.
        if(globalClass.checkInternetConnection())
        {
            getAnalytics();
        }

        ll_later=dialog.findViewById(R.id.ll_later);
        ll_package.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dialogInterfaces.dialoginterface(str_price);
                dialog.dismiss();
            }
        });
        ll_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }


    public void getAnalytics() {
        // The token is GlobalClass's bearer prefix joined directly to the user's api token, and it
        // is given to ServiceGenerator together with the service interface.
        String userToken = globalClass.str_bearer+ userbusinessResponce.data.user_details.api_token;
        Webservicecall apiService = ServiceGenerator.createService(Webservicecall.class, userToken);
        Call<Attribute_data> call = apiService.get_analytics(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<Attribute_data>() {
            @Override
            public void onResponse(Call<Attribute_data> call, Response<Attribute_data> response) {
                Attribute_data resource = response.body();
                if (resource != null) {
                    // Only a body whose trimmed code matches the success code updates anything; a
                    // null body, any other code or a failure leaves the text and price unchanged.
                    if (resource.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        str_price=resource.data.design_attributes.AnalyticsPrice;
                        // An AnalyticsAnnual of "1" reads as "per year", e.g. price "25" gives
                        // "...for KD25 per year."; any other value is inserted as a count, e.g.
                        // "3" gives "...for KD25 3 year."
                        if(resource.data.design_attributes.AnalyticsAnnual.trim().equalsIgnoreCase("1")) {
                            txt_analytics3.setText("Analytics Package includes unlimited access for KD"+resource.data.design_attributes.AnalyticsPrice+" per year.");
                        }
                        else
                        {
                            txt_analytics3.setText("Analytics Package includes unlimited access for KD"+resource.data.design_attributes.AnalyticsPrice+" "+resource.data.design_attributes.AnalyticsAnnual+" year.");
                        }
                    }
                }
            }

            // A failed request is ignored, so the dialog keeps its default text and an empty
            // price.
            @Override
            public void onFailure(Call<Attribute_data> call, Throwable t) {

            }
        });
    }




}
