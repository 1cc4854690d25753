/*
 * Collects an email address in a full-screen dialog and asks the server to start a password reset.
 * On send it checks, in this order, connectivity, an empty field and the email format. Only when
 * all three pass does it post the trimmed address together with GlobalClass.languagecode. Progress
 * is shown and hidden through the hosting activity, cast to Login_Activity, so this dialog must be
 * shown from that activity. On success the server's message is shown as a toast and the dialog
 * closes; any other code shows the message on the field, and a null body shows a generic error. A
 * network failure only hides progress. The device language decides which of two header images is
 * visible.
 */
package com.welvimex.www.Dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordDialog extends DialogFragment {
    MaterialEditText edt_forgotemail;
    LinearLayout ll_send;
    /**
     * Taken from the application context in onCreateDialog; supplies the connectivity check,
     * language code and success code.
     */
    GlobalClass globalClass;
    DialogInterfaces dialogInterfaces;
    ImageView imageView3, imageView4;

    public ForgotPasswordDialog() {
    }

    @SuppressLint("ValidFragment")
    public ForgotPasswordDialog(DialogInterfaces dialogInterfaces) {
        this.dialogInterfaces = dialogInterfaces;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {


        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // The NoTitleBar theme already removes the title, so no requestFeature call is needed,
        // unlike the other dialogs.
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar);
        dialog.setContentView(R.layout.dialog_forgot_password);
        dialog.setCancelable(true);

        // The platform title divider is looked up by name; when no such view exists, the null
        // check skips the recolouring.
        int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Makes the window fill the screen in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        edt_forgotemail = (MaterialEditText) dialog.findViewById(R.id.edt_forgotemail);
        ll_send = (LinearLayout) dialog.findViewById(R.id.ll_send);
        imageView3 = (ImageView) dialog.findViewById(R.id.imageView3);
        imageView4 = (ImageView) dialog.findViewById(R.id.imageView4);

        ll_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked first, so when offline only the no-internet popup
                // appears and no field error is set.
                if (!globalClass.checkInternetConnection()) {
                    SingleButtonFragment dialogFragment = new SingleButtonFragment(
                            getActivity().getResources().getString(R.string.strNoInternet),
                            new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String id) {
                                }
                            });
                    // Not cancelable, so the user has to use its button to close it.
                    dialogFragment.setCancelable(false);
                    dialogFragment.show(getFragmentManager(), "");
                } else if (edt_forgotemail.getText().toString().trim().length() == 0) {
                    edt_forgotemail.setError(getResources().getString(R.string.emailenter));
                } else if (!Patterns.EMAIL_ADDRESS.matcher(edt_forgotemail.getText().toString().trim()).matches()) {
                    edt_forgotemail.setError(getResources().getString(R.string.emailinvalid));
                } else {
                    ForgotPassword(edt_forgotemail.getText().toString().trim(), dialog);
                }

            }
        });
        Log.e("Languagess", getResources().getConfiguration().locale.getLanguage());
        // Only English shows imageView3; every other language shows imageView4.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            imageView3.setVisibility(View.VISIBLE);
            imageView4.setVisibility(View.GONE);
        } else {
            imageView3.setVisibility(View.GONE);
            imageView4.setVisibility(View.VISIBLE);
        }
        return dialog;
    }

    private void ForgotPassword(String email, final Dialog dialog) {
        ((Login_Activity) getActivity()).showProgressDialog();
        // The service is created without a user token.
        Webservicecall apiService = ServiceGenerator.createService(Webservicecall.class);
        Call<ForgotPassword_data> call = apiService.forgotPassword(email, globalClass.languagecode);
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                ForgotPassword_data resource = response.body();
                ((Login_Activity) getActivity()).hideProgressDialog();
                // Retrofit gives a null body for non-success HTTP responses, and this case shows
                // the generic error on the field.
                if (resource == null) {
                    edt_forgotemail.setError(getResources().getString(R.string.someerrore));
                    return;
                }
                if (resource.code.equalsIgnoreCase(globalClass.str_successcode)) {
                    Toast.makeText(getActivity(), resource.msg, Toast.LENGTH_LONG).show();
                    // The dialog closes only on success; otherwise it stays open so the user can
                    // correct the address.
                    dialog.dismiss();
                } else {
                    edt_forgotemail.setError(resource.msg);
                }
            }

            // A failed request only hides progress; no error is shown and the dialog stays open.
            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                ((Login_Activity) getActivity()).hideProgressDialog();
            }
        });
    }
}
