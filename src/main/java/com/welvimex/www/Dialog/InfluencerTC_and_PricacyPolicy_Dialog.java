/*
 * Shows the influencer terms and privacy dialog and sends each choice either to a detail screen or
 * to the caller. The terms, condition and privacy rows each start
 * InfluencerDashboardTermscondition_Activity with the user id and bearer token. The email, accept
 * and decline rows report the fixed strings "Email", "Accept" and "Decline" through
 * DialogInterfaces. Email and accept first ask GlobalClass for a network connection and show the
 * no-internet panel when there is none, while decline works offline.
 */
package com.welvimex.www.Dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.InfluencerDashboardTermscondition_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.R;

public class InfluencerTC_and_PricacyPolicy_Dialog extends DialogFragment {
    String userid = "";
    /**
     * Sent to the detail screen under the intent key "device", not under a key named for the
     * token.
     */
    String bearer_token = "";
    HomeItemInterface homeItemInterface;
    DialogInterfaces dialogInterfaces;
    LinearLayout ll_emailacopy, ll_mainlayout, ll_accept, ll_decline, ll_terms, ll_condition, ll_privacy_policy;
    /**
     * Must be set through the argument constructor, because the email and accept handlers call it.
     */
    GlobalClass globalClass = null;
    RelativeLayout rl_no_internet;

    public InfluencerTC_and_PricacyPolicy_Dialog() {
    }

    @SuppressLint("ValidFragment")
    public InfluencerTC_and_PricacyPolicy_Dialog(HomeItemInterface homeItemInterface, String userid, String bearer_token, GlobalClass globalClass, DialogInterfaces dialogInterfaces) {
        this.dialogInterfaces = dialogInterfaces;
        this.homeItemInterface = homeItemInterface;
        this.userid = userid;
        this.globalClass = globalClass;
        this.bearer_token = bearer_token;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_screen_influencer_termsconditions);
        // Width fills the screen while height wraps the content, so the dialog sits as a band
        // instead of filling the display.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        rl_no_internet = (RelativeLayout) dialog.findViewById(R.id.rl_no_internet);
        ll_emailacopy = (LinearLayout) dialog.findViewById(R.id.ll_emailacopy);
        ll_mainlayout = (LinearLayout) dialog.findViewById(R.id.ll_mainlayout);
        ll_accept = (LinearLayout) dialog.findViewById(R.id.ll_accept);
        ll_decline = (LinearLayout) dialog.findViewById(R.id.ll_decline);
        ll_terms = (LinearLayout) dialog.findViewById(R.id.ll_terms);
        ll_privacy_policy = (LinearLayout) dialog.findViewById(R.id.ll_privacy_policy);
        ll_condition = (LinearLayout) dialog.findViewById(R.id.ll_condition);
        // The terms row and the condition row put the same "terms" extra into the intent, so both
        // start the detail screen with identical data.
        ll_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), InfluencerDashboardTermscondition_Activity.class);
                i.putExtra("terms", "terms");
                i.putExtra("userid", userid);
                i.putExtra("device", bearer_token);
                // Started from the host activity without dismissing, so the dialog is still
                // showing when the user comes back from the detail screen.
                getActivity().startActivity(i);

            }
        });
        ll_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), InfluencerDashboardTermscondition_Activity.class);
                i.putExtra("terms", "terms");
                i.putExtra("userid", userid);
                i.putExtra("device", bearer_token);
                getActivity().startActivity(i);
            }
        });
        // The privacy row differs from the two terms rows only in putting a "privacy" extra in
        // place of "terms".
        ll_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), InfluencerDashboardTermscondition_Activity.class);
                i.putExtra("privacy", "privacy");
                i.putExtra("userid", userid);
                i.putExtra("device", bearer_token);
                getActivity().startActivity(i);

            }
        });
        // Email keeps the dialog open after reporting, so the user can still accept or decline;
        // offline, only the no-internet panel is shown.
        ll_emailacopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (globalClass.checkInternetConnection()) {
                    dialogInterfaces.dialoginterface("Email");
                } else {
                    rl_no_internet.setVisibility(View.VISIBLE);
                }
            }
        });
        ll_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accept closes the dialog before notifying the caller, and only when online;
                // offline the dialog stays open with the no-internet panel visible and the caller
                // hears nothing.
                if (globalClass.checkInternetConnection()) {
                    dialog.dismiss();
                    dialogInterfaces.dialoginterface("Accept");
                } else {
                    rl_no_internet.setVisibility(View.VISIBLE);
                }
            }
        });
        ll_decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decline needs no network check and always closes the dialog before reporting.
                dialog.dismiss();
                dialogInterfaces.dialoginterface("Decline");

            }
        });


        return dialog;

    }
}
