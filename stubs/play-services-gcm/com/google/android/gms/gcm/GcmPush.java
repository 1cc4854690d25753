/*
 * Stand-in for the push service's side of GCM (Google's servers and Play services, which can't be
 * had here): delivers a message to the app as GCM would, by handing the c2dm RECEIVE intent with
 * the message's data as extras to the GcmReceiver (as the system does for the receiver the
 * manifest names), which passes it on to the app's listener service. The back end sends nothing by itself; a test plays its part.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class GcmPush {
    public static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    private GcmPush() {
    }

    /** Delivers one message (e.g. message, i_project_id, i_user_id, e_type) from the sender id. */
    public static void deliver(Context context, String from, Bundle data) {
        Intent intent = new Intent(RECEIVE).setPackage(context.getPackageName()).addCategory(context.getPackageName());
        intent.putExtras(data);
        intent.putExtra("from", from);
        new GcmReceiver().onReceive(context, intent);
    }
}
