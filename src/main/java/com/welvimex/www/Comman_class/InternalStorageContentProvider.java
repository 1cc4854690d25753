package com.welvimex.www.Comman_class;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Serves the profile photo file kept in the app's internal storage, so the camera app can write
 * a picture there when no external storage is mounted (the profile-image screen passes
 * CONTENT_URI as the camera's output). Declared in the manifest with the authority of CONTENT_URI.
 */
public class InternalStorageContentProvider extends ContentProvider {

    public static final Uri CONTENT_URI = Uri.parse("content://com.welvimex.www.internalstorage/");

    /**
     * The file the profile-image screen reads back when storage is not mounted:
     * filesDir/Appex/iprofile_photo.jpg (its PROFILE_PHOTO_FILE_NAME).
     */
    public static final String PHOTO_FILE_NAME = "iprofile_photo.jpg";

    private File photoFile() {
        File dir = new File(getContext().getFilesDir(), "Appex");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, PHOTO_FILE_NAME);
    }

    @Override
    public boolean onCreate() {
        try {
            File file = photoFile();
            if (!file.exists()) {
                file.createNewFile();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Every uri of this provider opens the one photo file, readable and writable, created when
     * missing.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = photoFile();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
