package com.welvimex.www;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README), not a test: starts the stand-in server, launches the app through
 * the manifest's launcher, lets the splash play out, optionally picks the language given as
 * -Dlanguage=en|ar, then prints the activity reached and the texts on screen and saves a
 * screenshot as target/screenshot.png. -Dport=N keeps the server on a fixed port.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        AppDriver.startServer(Integer.getInteger("port", 0));
        System.out.println("Stand-in server: " + AppDriver.server.baseUrl());
        Activity activity = AppDriver.launch();
        String language = System.getProperty("language", "");
        if (activity instanceof LanguageActivity && !language.isEmpty()) {
            activity.findViewById(language.equals("ar") ? R.id.tv_arabic : R.id.tv_english).performClick();
            activity = AppDriver.follow(activity);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Activity reached: " + activity.getClass().getName());
        System.out.println("Layout direction: " + (root.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? "rtl" : "ltr"));
        System.out.println("Texts on screen:");
        for (String text : AppDriver.texts(root)) System.out.println("  " + text);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File shot = new File(System.getProperty("screenshot", "target/screenshot.png"));
        shot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }
}
