/*
 * Turns each incoming Firebase data message into a system notification whose tap opens a screen
 * chosen by the message's e_type. onMessageReceived reads e_type, message, i_project_id and
 * i_user_id from the data map and hands them to sendNotification. That method maps the type to an
 * Intent for BusinessHome_Activity, InfluencerHome_Activity or Splash_Activity with matching
 * extras and wraps it in a PendingIntent. It then posts the notification on channel "1", creating
 * that channel first on Android O and later. New tokens are only logged here.
 */
package com.welvimex.www.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.R;
import com.welvimex.www.Splash_Activity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FireMsgService extends FirebaseMessagingService {


    /**
     * Only logs the new token under the tag NEW_TOKEN; unlike FireIDService, it does not store the
     * token in GlobalClass.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.e("NEW_TOKEN",s);
    }

    /**
     * Runs once for each message delivered to this service, and reads only the data map.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        remoteMessage.getData();
        // All four start null. If reading e_type throws, the later assignments are skipped and
        // they stay null.
        String str_message=null,strProjectid=null,strEtype=null,strInfluencerid=null;
        Map<String,String> map = remoteMessage.getData();
        // Wraps the string map in a JSONObject, so values can be read with getString, which throws
        // on a missing key, or with optString, which does not.
        JSONObject object = new JSONObject(map);

        // e_type is read first with getString, so only a missing e_type leaves strEtype null. The
        // other keys are optional: the ids default to empty strings and the message to null.
        try {
            strEtype = object.getString("e_type");
            str_message = object.optString("message", null);
            strProjectid = object.optString("i_project_id");
            strInfluencerid = object.optString("i_user_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A non-null type means the try block finished, so both ids are non-null, though possibly
        // empty. Example: data {e_type: PromotionCode, message: Hi, i_project_id: 12} gives type
        // PromotionCode, message Hi, project id 12 and an empty user id.
        if(strEtype!=null){
            sendNotification(str_message,strEtype,strInfluencerid,strProjectid);

        }else{
            // Reached only when e_type was missing. str_message is then still null because its
            // assignment came after the throw, so the notification has no body text, and the empty
            // type routes the tap to the splash screen.
            sendNotification(str_message,"","","");
        }

    }




    /**
     * Chooses the tap target from str_type, then builds and posts one notification. Callers pass
     * non-null strings for every argument except messageBody, which may be null.
     */
    private void sendNotification(String messageBody,String str_type,String str_influencer,String str_projectid) {
        Intent intent=null;
        PendingIntent pendingIntent=null;



        // Each notification's id is its request code, so each keeps its own PendingIntent and
        // extras. NEW_TASK|CLEAR_TASK starts the target as the only activity in a fresh task.
        int notificationId = (int) System.currentTimeMillis();
        // Branches are tested in order after trimming and ignoring case, so " adminuserapprove "
        // matches here. An empty or unknown type falls through to the final else.
        if(str_type.trim().equalsIgnoreCase("AdminUserApprove"))
        {

            // Opens BusinessHome_Activity with an extra whose key and value are both influencer;
            // no id is attached.
            intent=new Intent(this,BusinessHome_Activity.class).putExtra("influencer","influencer");
            pendingIntent = PendingIntent.getActivity(this, notificationId , intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    PendingIntent.FLAG_UPDATE_CURRENT);


        }

        else if (str_type.trim().equalsIgnoreCase("AdminApproveBusinessUser"))
        {

            // Same target activity as the previous branch; only the extra key, influencerlist,
            // tells the two apart.
            intent=new Intent(this,BusinessHome_Activity.class).putExtra("influencerlist","influencerlist");
            pendingIntent = PendingIntent.getActivity(this, notificationId , intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    PendingIntent.FLAG_UPDATE_CURRENT);


        }


        else if(str_type.trim().equalsIgnoreCase("AdminApproveInfluencerUser"))
        {


            // The only approval branch that opens InfluencerHome_Activity; it sends the dashboard
            // extra.
            intent=new Intent(this,InfluencerHome_Activity.class).putExtra("dashboard","dashboard");
            pendingIntent = PendingIntent.getActivity(this, notificationId , intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    PendingIntent.FLAG_UPDATE_CURRENT);


        }
        else if(str_type.trim().equalsIgnoreCase("AdminAddCredit")||str_type.trim().equalsIgnoreCase("AdminDeductCredit")||str_type.trim().equalsIgnoreCase("AdminRefundCredit")||str_type.trim().equalsIgnoreCase("AdminTransferCredit"))
        {


            // Any of the four credit types lands on BusinessHome_Activity with the dashboard
            // extra, the same key the influencer approval branch sends to the other activity.
            intent=new Intent(this,BusinessHome_Activity.class).putExtra("dashboard","dashboard");
            pendingIntent = PendingIntent.getActivity(this, notificationId , intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    PendingIntent.FLAG_UPDATE_CURRENT);


        }
        else if(str_type.trim().equalsIgnoreCase("AdminInfluencerApprove"))
        {


            // On any typed branch str_influencer is non-null (empty if the key was absent). Only
            // this branch passes it on.
            intent=new Intent(this,BusinessHome_Activity.class).putExtra("influencerdetail","influencerdetail").putExtra("influencerid",str_influencer);
            pendingIntent = PendingIntent.getActivity(this, notificationId , intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    PendingIntent.FLAG_UPDATE_CURRENT);


        }
        else if(str_type.trim().equalsIgnoreCase("BusinessProjectFinlize")||str_type.trim().equalsIgnoreCase("BusinessPaymentReceived")||str_type.trim().equalsIgnoreCase("InfluencerProjectApprove")||str_type.trim().equalsIgnoreCase("InfluencerProjectReject")||
                str_type.trim().equalsIgnoreCase("BusinessProjectConfirmation")||str_type.trim().equalsIgnoreCase("PromotionCode")||str_type.trim().equalsIgnoreCase("BusinessProjectCompleteReminder"))
        {


            // str_projectid is likewise non-null here. Only this group and the next one
            // pass it on.
            intent=new Intent(this,BusinessHome_Activity.class).putExtra("notification","notification").putExtra("str_projectid",str_projectid);
            pendingIntent = PendingIntent.getActivity(this, notificationId , intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    PendingIntent.FLAG_UPDATE_CURRENT);


        }
        else if(str_type.trim().equalsIgnoreCase("AdminProjectApprove")||str_type.trim().equalsIgnoreCase("InfluencerProjectFinlize")||str_type.trim().equalsIgnoreCase("InfluencerProjectOffer")||str_type.trim().equalsIgnoreCase("InfluencerProjectCompleteReminder"))
        {


            // Same extras as the previous group, notification and str_projectid, but the tap opens
            // InfluencerHome_Activity.
            intent=new Intent(this,InfluencerHome_Activity.class).putExtra("notification","notification").putExtra("str_projectid",str_projectid);
            pendingIntent = PendingIntent.getActivity(this, notificationId , intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    PendingIntent.FLAG_UPDATE_CURRENT);


        }

        else if(str_type.trim().equalsIgnoreCase("InfluencerProjectPostReminder"))
        {


            // Sends only the postdetail marker; the project id read from the message is not
            // attached here.
            intent=new Intent(this,InfluencerHome_Activity.class).putExtra("postdetail","postdetail");
            pendingIntent = PendingIntent.getActivity(this, notificationId , intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    PendingIntent.FLAG_UPDATE_CURRENT);


        }
        else
        {


            // Fallback for an empty or unrecognised type: opens Splash_Activity with no extras.
            intent=new Intent(this,Splash_Activity.class);
            pendingIntent = PendingIntent.getActivity(this, notificationId , intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    PendingIntent.FLAG_UPDATE_CURRENT);


        }


        // On Android O and later the channel's own sound applies instead, so this value only takes
        // effect on older versions.
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // setChannelId("1") must match the channel id created below. BigTextStyle shows the full
        // message when the notification is expanded, and setAutoCancel removes it once tapped. A
        // null messageBody leaves only the title.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.notify)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(messageBody).setChannelId("1")
                .setColor(getResources().getColor(R.color.colorfour))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setSound(defaultSoundUri);
        NotificationManager notificationManager =(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O onward, and the channel is created before notify so
        // that channel "1" is present. Creating an existing id again does not change the
        // importance the user may have set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel notificationChannel = new NotificationChannel("1", "appex", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Posted under notificationId; a later notification with the same id replaces this one
        // instead of adding a second.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
