package com.welvimex.www;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.gcm.GcmPush;
import com.google.firebase.messaging.FirebasePush;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The push service's part (a message with the data keys the app reads) and Android's (running the
 * service the push starts, posting its notification, starting what a tap on it opens).
 */
final class Pushes {

    private Pushes() {
    }

    /** FCM delivers a message to FireMsgService; the notification it posts. */
    static Notification fcm(String message, String type, String projectId, String userId) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("message", message);
        data.put("i_project_id", projectId);
        data.put("i_user_id", userId);
        data.put("e_type", type);
        return posted(() -> FirebasePush.deliver(app(), data));
    }

    /** GCM delivers a message to MyGcmListenerService; the notification it posts. */
    static Notification gcm(String message, String type, String projectId, String userId) throws Exception {
        Bundle data = new Bundle();
        data.putString("message", message);
        data.putString("i_project_id", projectId);
        data.putString("i_user_id", userId);
        data.putString("e_type", type);
        return posted(() -> GcmPush.deliver(app(), "appex-sender", data));
    }

    /** The intent a tap on the notification starts. */
    static Intent opens(Notification notification) {
        assertNotNull("the notification opens something", notification.contentIntent);
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** Taps the notification (the shown screen's calls answered first): the activity it opens, started as Android does. */
    static Activity tap(Notification notification) throws Exception {
        assertNotNull("the notification opens something", notification.contentIntent);
        AppDriver.settle();
        notification.contentIntent.send();
        Intent opened = AppDriver.waitForStartedActivity(3000);
        assertNotNull("the tap started an activity", opened);
        return AppDriver.start(opened);
    }

    /** The text the notification shows. */
    static String text(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private static Notification posted(Runnable delivery) throws Exception {
        Application app = app();
        // A notification's id is its post time in milliseconds: let the clock move between pushes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Thread.sleep(2);
        shadowOf(app).clearStartedServices();
        List<Notification> before = shadowOf(notifications()).getAllNotifications();
        delivery.run();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the push started a service", started);
        String name = app.getPackageManager().resolveService(started, 0).serviceInfo.name;
        Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create().startCommand(0, 1).destroy();
        List<Notification> after = shadowOf(notifications()).getAllNotifications();
        after.removeAll(before);
        assertTrue("one notification posted, got " + after.size(), after.size() == 1);
        return after.get(0);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
