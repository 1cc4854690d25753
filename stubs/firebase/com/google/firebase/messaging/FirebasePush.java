/*
 * Stand-in for the push service's side of Firebase Cloud Messaging (Firebase's servers and the
 * receiver on the device, which can't be had here): delivers a data message to the app as FCM
 * would, by starting the app's own service that handles com.google.firebase.MESSAGING_EVENT
 * with the message's data as extras. The back end sends nothing by itself; a test plays its part.
 */
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public final class FirebasePush {
    public static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private FirebasePush() {
    }

    /** Delivers one data message (e.g. message, i_project_id, i_user_id, e_type) to the app. */
    public static ComponentName deliver(Context context, Map<String, String> data) {
        Intent intent = new Intent(MESSAGING_EVENT).setPackage(context.getPackageName());
        for (Map.Entry<String, String> entry : data.entrySet()) intent.putExtra(entry.getKey(), entry.getValue());
        return context.startService(intent);
    }
}
