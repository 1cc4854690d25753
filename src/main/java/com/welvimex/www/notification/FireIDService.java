/*
 * On each token refresh, reads the current Firebase instance-ID token and stores it in the token
 * field of the application object.
 */
package com.welvimex.www.notification;

import com.welvimex.www.Comman_class.GlobalClass;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FireIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {

        // The cast requires the application object to be a GlobalClass; any other type throws
        // ClassCastException here.
        GlobalClass global = (GlobalClass) getApplicationContext();
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        global.token = refreshedToken;
    }
}
