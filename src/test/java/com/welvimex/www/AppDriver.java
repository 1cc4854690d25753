package com.welvimex.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvimex.stub.server.StubServer;
import com.welvimex.stub.tap.TapGateway;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as Android would, for the tests and the start command: the stand-in server on this
 * machine, the manifest's launcher activity, and each activity that a screen starts.
 */
public final class AppDriver {
    public static StubServer server;
    public static TapGateway gateway;

    private AppDriver() {
    }

    /** The application of the test that the server was started for. */
    private static Application serverApplication;

    /**
     * Starts the stand-in server, a fresh one for each test (each has its own application), and
     * points the app's base URL and media URLs at it.
     */
    public static StubServer startServer(int port) throws IOException {
        if (server != null && serverApplication != RuntimeEnvironment.getApplication()) {
            server.stop();
            server = null;
        }
        if (server == null) server = StubServer.start(port);
        serverApplication = RuntimeEnvironment.getApplication();
        ServiceGenerator.API_BASE_URL = server.baseUrl();
        GlobalClass globalClass = (GlobalClass) RuntimeEnvironment.getApplication();
        String files = server.filesUrl();
        globalClass.str_influencerproimage = files + "user/influencer/";
        globalClass.str_influencerCoverimage = files + "user/influencer/cover/";
        globalClass.str_categoryicon = files + "admin/category/icon/";
        globalClass.str_categoryimage = files + "admin/category/";
        globalClass.str_attribute = files + "admin/attributes/";
        globalClass.str_countryicon = files + "admin/country/";
        startGateway(globalClass);
        return server;
    }

    /**
     * Launches the activity that the manifest names MAIN/LAUNCHER and follows the screens it starts.
     * The device gets an ANDROID_ID first, as every Android device has one (Robolectric leaves it
     * unset; the sign-ups send it as a part that cannot be null).
     */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b9c1e7a3d4b60");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        main.setClassName(app, launcher.activityInfo.name);
        return follow(start(main));
    }

    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Lets the clock run (animations, posted work, calls to the server) until no new activity starts. */
    public static Activity follow(Activity current) throws Exception {
        while (true) {
            Intent next = waitForStartedActivity(3000);
            if (next == null || next.getComponent() == null) return current;
            current = start(next);
        }
    }

    /** Idles the main looper, 100 ms of app time per step, until an activity is started or the time is up. */
    public static Intent waitForStartedActivity(long millis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (long waited = 0; waited < millis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * Lets the screens' calls end: idles the main looper until no call is on its way and the server
     * has had none for a moment, so that no reply reaches a screen the test has left.
     */
    public static void settle() throws InterruptedException {
        idleUntil(() -> !callRunning() && server.quietFor(300), 10000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether one of the app's calls is on its way: OkHttp names the thread of an async call after its URL. */
    private static boolean callRunning() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getName().startsWith("OkHttp http"));
    }

    /** Idles the main looper until the condition holds, letting replies from the server arrive. */
    public static boolean idleUntil(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** The texts of the shown TextViews (buttons and edit fields included), in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Starts the Tap gateway stand-in once per JVM and points the app's payment request URL at it. */
    private static void startGateway(GlobalClass globalClass) throws IOException {
        if (gateway == null) gateway = TapGateway.start(0);
        globalClass.TAP_TEST_PAYMENT_URL = gateway.paymentRequestUrl();
    }

    /**
     * Plays the browser of TapPayment_Activity (a WebView loads nothing under Robolectric): follows
     * the payment page it was given to its end at the app's return URL, and hands that URL to the
     * activity's own WebViewClient, as the WebView would on loading it.
     */
    public static void payInBrowser(Activity payment) throws IOException {
        android.webkit.WebView webView = payment.findViewById(R.id.webView);
        String end = gateway.follow(shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, end);
    }
}
