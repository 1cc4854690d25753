/*
 * Turns each incoming GCM data message into a system notification. onMessageReceived pulls the
 * message text, user id, project id and e_type out of the bundle and hands them to
 * sendNotification. sendNotification maps the type to a target activity plus extras and wraps that
 * in a PendingIntent. It then posts a notification whose tap launches that intent. The
 * notification id doubles as the PendingIntent request code, which ties each notification to its
 * own intent.
 */
package com.welvimex.www;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;

public class MyGcmListenerService extends GcmListenerService {

    private static final String TAG = "MyGcmListenerService";
    /**
     * Holds the e_type of the latest message and is overwritten on every call; sendNotification
     * works from its type parameter, not from this field.
     */
    String str_type = "";


    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender.
     * @param bundle Data bundle containing message data as key/value pairs.
     */
    @Override
    public void onMessageReceived(String from, Bundle bundle) {
        Log.e("notification",  "notification "+bundle.toString());

        // Null if the payload has no message key; the notification then shows no body text.
        String message = bundle.getString("message");
        // This and businessid both read i_user_id. Only businessid is passed on, and only the
        // AdminInfluencerApprove branch puts it into an extra.
        String str_influencerid = bundle.getString("i_user_id");
        // Null when absent. It is attached, as str_projectid, only for the project-related types.
        String str_projectid = bundle.getString("i_project_id");
        String businessid = bundle.getString("i_user_id");
        str_type = bundle.getString("e_type");

        Log.e("etpe",  "etype "+bundle.getString("e_type"));
        // A missing e_type sends empty strings. That keeps type.trim() from throwing and opens the
        // splash below.
        if (bundle.getString("e_type")!= null) {
            sendNotification(message, str_type, businessid, str_projectid);
        } else {
            sendNotification(message,"","","");
        }
    }

    /**
     * Create and show a simple notification containing the received GCM message.
     *
     * @param message GCM message received.
     */
    private void sendNotification(String message,String type,String businessid,String projectid) {
        // Set by the case the type matches; an unknown type opens the splash.
        PendingIntent pendingIntent = null;
        // The cast keeps only the low 32 bits of the millisecond clock, so the id can be negative.
        // Two messages in the same millisecond would get the same id, and the later notification
        // would replace the earlier one.
        int notificationId = (int) System.currentTimeMillis();


        // Each test trims and ignores case, so " adminuserapprove " still matches, and the first
        // matching branch wins. type must not be null, which onMessageReceived ensures.
        if (type.trim().equalsIgnoreCase("AdminUserApprove"))
        {
            Intent intent = new Intent(this,BusinessHome_Activity.class);
            intent.putExtra("influencer","influencer");
            // Every branch uses the notification's id as request code, so each notification keeps
            // its own extras. NEW_TASK is needed to start an activity from a service.
            // CLEAR_TASK makes the target the only activity in its task.
            pendingIntent = PendingIntent.getActivity(this,notificationId,intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),PendingIntent.FLAG_UPDATE_CURRENT);
        }
        else if (type.trim().equalsIgnoreCase("AdminApproveBusinessUser"))
        {
            Intent intent = new Intent(this,BusinessHome_Activity.class);
            intent.putExtra("influencerlist","influencerlist");
            pendingIntent = PendingIntent.getActivity(this,notificationId,intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),PendingIntent.FLAG_UPDATE_CURRENT);
        }
        else if (type.trim().equalsIgnoreCase("AdminApproveInfluencerUser"))
        {
            Intent intent = new Intent(this,InfluencerHome_Activity.class);
            intent.putExtra("dashboard","dashboard");
            pendingIntent = PendingIntent.getActivity(this,notificationId,intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),PendingIntent.FLAG_UPDATE_CURRENT);
        }
        else if (type.trim().equalsIgnoreCase("AdminAddCredit") || type.trim().equalsIgnoreCase("AdminDeductCredit") || type.trim().equalsIgnoreCase("AdminRefundCredit") || type.trim().equalsIgnoreCase("AdminTransferCredit"))
        {

            Intent intent = new Intent(this,BusinessHome_Activity.class);
            intent.putExtra("dashboard","dashboard");
            pendingIntent = PendingIntent.getActivity(this,notificationId,intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),PendingIntent.FLAG_UPDATE_CURRENT);
        }

        else if (type.trim().equalsIgnoreCase("AdminInfluencerApprove"))
        {
            Intent intent = new Intent(this,BusinessHome_Activity.class);
            intent.putExtra("influencerdetail","influencerdetail");
            // The i_user_id value is sent under the influencerid key here.
            intent.putExtra("influencerid",businessid);
            pendingIntent = PendingIntent.getActivity(this,notificationId,intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),PendingIntent.FLAG_UPDATE_CURRENT);
        }
        else if (type.trim().equalsIgnoreCase("BusinessProjectFinlize")|| type.trim().equalsIgnoreCase("BusinessPaymentReceived")
                || type.trim().equalsIgnoreCase("InfluencerProjectApprove") || type.trim().equalsIgnoreCase("InfluencerProjectReject")
                ||type.trim().equalsIgnoreCase("BusinessProjectConfirmation") || type.trim().equalsIgnoreCase("PromotionCode") ||type.trim().equalsIgnoreCase("BusinessProjectCompleteReminder"))
        {
            Intent intent = new Intent(this,BusinessHome_Activity.class);
            intent.putExtra("notification","notification");
            intent.putExtra("str_projectid",projectid);

            pendingIntent = PendingIntent.getActivity(this,notificationId,intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),PendingIntent.FLAG_UPDATE_CURRENT);
        }
        else if (type.trim().equalsIgnoreCase("AdminProjectApprove") ||type.trim().equalsIgnoreCase("InfluencerProjectFinlize")
                || type.trim().equalsIgnoreCase("InfluencerProjectOffer")||type.trim().equalsIgnoreCase("InfluencerProjectCompleteReminder"))
        {
            Intent intent = new Intent(this,InfluencerHome_Activity.class);
            intent.putExtra("notification","notification");
            intent.putExtra("str_projectid",projectid);
            pendingIntent = PendingIntent.getActivity(this,notificationId,intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),PendingIntent.FLAG_UPDATE_CURRENT);
        }
        else if (type.trim().equalsIgnoreCase("InfluencerProjectPostReminder"))
        {
            Intent intent = new Intent(this,InfluencerHome_Activity.class);
            intent.putExtra("postdetail","postdetail");
            pendingIntent = PendingIntent.getActivity(this,notificationId,intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),PendingIntent.FLAG_UPDATE_CURRENT);
        }
        else
        {
            // Unknown or empty types open the splash screen with no extras, as FireMsgService does.
            Intent intent = new Intent(this,Splash_Activity.class);
            pendingIntent = PendingIntent.getActivity(this,notificationId,intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),PendingIntent.FLAG_UPDATE_CURRENT);
        }


        // The device's default notification sound.
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The title is always the app name. BigTextStyle lets a long message expand past one line,
        // and auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.notify)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(message)
                .setColor(getResources().getColor(R.color.colorfour))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setSound(defaultSoundUri);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Posting under an id that is already showing replaces that notification; with the
        // clock-based id, each message normally gets its own entry.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
