package com.welvimex.www.Comman_class;

import android.net.Uri;

import java.io.File;

/**
 * Small helpers for the profile-image screen.
 */
public class Utils {

    /**
     * The file uri of a local image path, e.g. "/sdcard/Appex/iprofile_photo.jpg" gives
     * "file:///sdcard/Appex/iprofile_photo.jpg". The screen opens it through the ContentResolver
     * to read the picked picture and to write the cropped one.
     */
    public static Uri getImageUri(String path) {
        return Uri.fromFile(new File(path));
    }
}
