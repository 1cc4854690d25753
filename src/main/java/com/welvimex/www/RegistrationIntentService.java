package com.welvimex.www;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.welvimex.www.Comman_class.GlobalClass;

/**
 * Started by the splash on every launch: gets this install's push token and keeps it in
 * GlobalClass.token, which the login, sign-up and device-information calls send.
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String token = FirebaseInstanceId.getInstance().getToken();
        ((GlobalClass) getApplicationContext()).token = token;
    }
}
