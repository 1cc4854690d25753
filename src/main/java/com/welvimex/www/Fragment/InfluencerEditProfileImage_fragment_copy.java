/*
 * Lets the signed-in influencer replace their profile photo and cover photo with a crop of one
 * camera shot or gallery image. The user JSON saved in shared preferences supplies the current
 * image URLs, the API token and the user id, and GetInDetail refreshes the two images from the
 * server. A camera-or-gallery dialog stores its choice in the static Constants.action;
 * proceedToCrop reads it, checks runtime permissions and launches the capture or picker, and
 * onActivityResult copies the result into two fixed files before init loads it into two zoomable
 * crop views. Confirming crops both views, writes them as JPEGs over those two files and uploads
 * both as multipart parts. A body-less response whose code equals globalClass.HTTPUNAUTHORISE
 * clears the stored session and opens the login screen.
 */
package com.welvimex.www.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albinmathew.photocrop.cropoverlay.CropOverlayView;
import com.albinmathew.photocrop.cropoverlay.edge.Edge;
import com.albinmathew.photocrop.cropoverlay.utils.ImageViewUtil;
import com.albinmathew.photocrop.photoview.PhotoView;
import com.albinmathew.photocrop.photoview.PhotoViewAttacher;
import com.welvimex.www.Comman_class.Constants;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.InternalStorageContentProvider;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Comman_class.Utils;
import com.welvimex.www.Dialog.CameraDialogFragment;
import com.welvimex.www.Dialog.PicModeSelectDialogFragment;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.Influencer.Influencer;
import com.welvimex.www.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the pick-mode listener so that onPicModeSelected can start the same crop flow that
 * the camera dialog in showAddProfilePicDialog starts.
 */
public class InfluencerEditProfileImage_fragment_copy extends Fragment implements PicModeSelectDialogFragment.IPicModeSelectListener {
    public static final String TAG = InfluencerEditProfileImage_fragment_copy.class.getSimpleName();
    /**
     * ERROR and ERROR_MSG are the extra keys that errored() puts into its Intent.
     */
    public static final String ERROR = "error";
    public static final String ERROR_MSG = "error_msg";

    /**
     * Application object cast in onCreateView; it supplies the storage path, the image URL
     * prefixes, the bearer prefix, the success code and the unauthorised status code.
     */
    GlobalClass globalClass;
    SharedPreferences sharedpreferences;
    /**
     * Parsed in InfluencerResponce; GetInDetail and updateInImage read the API token and the user
     * id from it, so it must be set before either runs.
     */
    User userinfluencerResponce;
    /**
     * Directory made in onCreateView, chosen by the same mounted-storage test that createTempFile
     * uses for its two files.
     */
    File filepro;

    @BindView(R.id.txt_uploadephoto)
    TextView txt_uploadephoto;

    @BindView(R.id.ll_confirm_changes)
    LinearLayout ll_confirm_changes;

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.img_influencer)
    ImageView img_influencer;

    @BindView(R.id.crop_overlay)
    CropOverlayView crop_overlay;

    @BindView(R.id.crop_overlay_cover)
    CropOverlayView crop_overlay_cover;

    @BindView(R.id.iv_photo)
    PhotoView iv_photo;

    @BindView(R.id.iv_photo_cover)
    PhotoView iv_photo_cover;

    @BindView(R.id.ll_imgparent)
    RelativeLayout ll_imgparent;

    @BindView(R.id.rl_croplayout)
    RelativeLayout rl_croplayout;

    @BindView(R.id.rl_covercroplayout)
    RelativeLayout rl_covercroplayout;

    @BindView(R.id.img_full)
    ImageView img_full;

    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;

    @BindView(R.id.chk_ownership)
    CheckBox chk_ownership;

    /**
     * Limit used by getBitmap to pick a power-of-two sample size, so a decoded side ends up near
     * this size rather than at camera resolution.
     */
    private final int IMAGE_MAX_SIZE = 1024; // 1024 Pixel or less
    /**
     * Both cropped outputs are written in this format at quality 90 by saveOutput and
     * saveCoverOutput.
     */
    private final Bitmap.CompressFormat mOutputFormat = Bitmap.CompressFormat.JPEG;

    /**
     * Shared by every branch of init: each matched branch overwrites it, so after init it holds
     * the value last computed for iv_photo.
     */
    private float minScale = 1;


    private int xDelta;
    private int yDelta;

    /**
     * Host activity cast in onAttach; used only when the app settings screen returns under request
     * code 100.
     */
    HomeItemInterface homeItemInterface;
    /**
     * Fixed file names, so each new capture or pick overwrites the previous profile and cover
     * files instead of adding new ones.
     */
    public static final String PROFILE_PHOTO_FILE_NAME = "iprofile_photo.jpg";
    private File mProfilepic;

    public static final String PROFILE_COVER_PHOTO_FILE_NAME = "iprofile_cover.jpg";
    private File mProfileCover;

    /**
     * The gallery and camera codes are the ones that onActivityResult branches on.
     */
    public static final int REQUEST_CODE_PICK_GALLERY = 0x1;
    public static final int REQUEST_CODE_TAKE_PICTURE = 0x2;
    public static final int REQUEST_CODE_CROPPED_PICTURE = 0x3;
    public static final int REQUEST_CODE_UPDATE_PIC = 0x1;
    private static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 0xda;
    /**
     * Set in onCreateView; getBitmap, saveOutput and saveCoverOutput all read or write through it,
     * so they depend on the view having been created.
     */
    private ContentResolver mContentResolver;

    /**
     * Paths of the profile and cover files, set once an image is copied in or a saved state is
     * restored.
     */
    private String mImagePath = "";
    private String mCoverImagePath = "";
    /**
     * mSaveUri points at the profile file and mImageUri at the cover file; init decodes from
     * mImageUri, and a non-null mSaveUri is what lets the confirm button proceed.
     */
    private Uri mSaveUri = null;
    private Uri mImageUri = null;

    public InfluencerEditProfileImage_fragment_copy() {
        // Required empty public constructor
    }

    /**
     * Inflates and binds the layout, then loads the stored user, starts the detail refresh, makes
     * the storage directory and wires the clicks, in that order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        @SuppressLint("InflateParams")

        View rootView = inflater.inflate(R.layout.influencer_edit_profileimage, container, false);
        // Binding must come first: InfluencerResponce and GetInDetail hand the bound image views
        // to Glide, and clickEvent sets listeners on bound views.
        ButterKnife.bind(this, rootView);
        // Window.setStatusBarColor exists only from Lollipop on, so older versions keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        mContentResolver = getActivity().getContentResolver();

        // Must be assigned before InfluencerResponce and GetInDetail, which read URL prefixes and
        // the bearer prefix from it.
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        InfluencerResponce();
        GetInDetail();

        // With external storage mounted the files live under globalClass.ExternalTargetPath;
        // otherwise they go in an "Appex" folder in internal storage. mkdirs runs only when the
        // folder is absent, and the FileOutputStreams in onActivityResult need the folder to
        // exist.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            filepro = new File(globalClass.ExternalTargetPath);
            if (!filepro.exists()) {
                filepro.mkdirs();
            }
        } else {
            filepro = new File(getActivity().getFilesDir() + "/Appex/");
            if (!filepro.exists()) {
                filepro.mkdirs();
            }
        }


        clickEvent();
        return rootView;
    }

    /**
     * Rebuilds the user object from the JSON under "influencer" and shows the stored images before
     * the server refresh arrives.
     */
    public void InfluencerResponce() {
        sharedpreferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // A user JSON must already be stored under "influencer": the result is dereferenced below
        // with no null check.
        String influencer = sharedpreferences.getString("influencer", "");
        userinfluencerResponce = gson.fromJson(influencer, User.class);


        // Both images are loaded by the same v_profile_image file name but with different URL
        // prefixes; the full-size view is center-cropped and limited to 250 by 250 pixels.
        Glide.with(getActivity()).load(globalClass.str_influencerCoverimage + userinfluencerResponce.data.user_details.v_profile_image).centerCrop().override(250, 250).into(img_full);

        Glide.with(getActivity()).load(globalClass.str_influencerproimage + userinfluencerResponce.data.user_details.v_profile_image)
                .into(img_influencer);

    }

    /**
     * Registers the screen's four click handlers; only the upload and confirm handlers start any
     * work.
     */
    public void clickEvent() {

        // The back arrow delegates to the activity's own back handling.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Setting a listener makes the layout clickable, so taps on it are consumed here and do
        // nothing.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Opens the camera-or-gallery chooser, which drives the rest of the crop flow.
        txt_uploadephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddProfilePicDialog();
            }
        });

        ll_confirm_changes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mSaveUri is non-null only once an image has been captured, picked or restored.
                // Without one, the "add new photo" dialog shows; with one but the ownership box
                // unchecked, the ownership dialog shows; only with both does the crop get saved
                // and uploaded. Both dialog callbacks are empty, so they just dismiss.
                if (mSaveUri != null) {
                    if (!chk_ownership.isChecked()) {


                        new SingleButtonFragment(getString(R.string.acceptprofilephotoownership), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String text) {

                            }
                        }).show(getFragmentManager(), "");
                    } else {
                        saveUploadCroppedImage();

                    }
                } else {
                    new SingleButtonFragment(getString(R.string.addnewphoto), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String text) {

                        }
                    }).show(getFragmentManager(), "");
                }
            }
        });


    }

    /**
     * Copies in 1024-byte chunks until read returns -1; neither stream is closed here, so callers
     * must close both.
     */
    private static void copyStream(InputStream input, OutputStream output)
            throws IOException {

        byte[] buffer = new byte[1024];
        int bytesRead;

        // read may return fewer bytes than the buffer holds, so only bytesRead bytes are written
        // each round.
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }


    /**
     * Maps the EXIF orientation tag to clockwise degrees. Only the three pure rotations give 90,
     * 180 or 270; a missing tag, a normal tag, mirrored values and any exception all give 0.
     */
    public static int getCameraPhotoOrientation(@NonNull Context context, Uri imageUri) {
        int rotate = 0;
        try {
            context.getContentResolver().notifyChange(imageUri, null);

            // ExifInterface is built from imageUri.getPath(), so the URI must carry a plain file
            // path.
            ExifInterface exif = new ExifInterface(imageUri.getPath());
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * Called from actionProfilePic with the static saved-state bundle. A bundle flagged
     * "restoreState" only rebuilds the paths and falls through to init. Otherwise the gallery and
     * camera actions each start a permission request or a launcher and return, and their results
     * come back through onRequestPermissionsResult or onActivityResult. The tail also runs when
     * Constants.action is null or holds any other string.
     */
    private void proceedToCrop(Bundle mSavedInstanceState) {

        Log.e("camera", "camera");

        // Sets mProfilepic and mProfileCover, which every path below reads.
        createTempFile();

        if (mSavedInstanceState != null && mSavedInstanceState.getBoolean("restoreState")) {
            mImagePath = mProfilepic.getPath();
            mCoverImagePath = mProfileCover.getPath();

        } else if (Constants.action != null) {
            // Constants.action is set by showAddProfilePicDialog or onPicModeSelected just before
            // this runs.
            switch (Constants.action) {
                case "action-gallery": {
                    // Removes any "ACTION" extra from the host activity's intent; the switch
                    // itself reads only Constants.action.
                    getActivity().getIntent().removeExtra("ACTION");

                    // Runtime permission checks apply only from Marshmallow on; older versions
                    // launch straight away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        int storagePermissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (storagePermissionCheck != PackageManager.PERMISSION_GRANTED) {
                            // Request code 13 tells onRequestPermissionsResult to open the gallery
                            // once storage is granted.
                            requestPermissions(
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    13);
                        } else {
                            pickImage();
                        }
                    } else {
                        pickImage();
                    }
                    return;
                }
                case "action-camera": {


                    getActivity().getIntent().removeExtra("ACTION");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int storagePermissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

                        // Picks one request code from what is missing: both gives 10, storage only
                        // gives 11, camera only gives 12. For example, storage granted and camera
                        // denied skips the first two tests and requests code 12.
                        if (storagePermissionCheck != PackageManager.PERMISSION_GRANTED && cameraPermission != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                                    10);
                        } else if (storagePermissionCheck != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    11);
                        } else if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(
                                    new String[]{Manifest.permission.CAMERA},
                                    12);
                        } else {
                            takePic();
                        }
                    } else {
                        takePic();
                    }
                    return;
                }
            }
        }

        // Reached after a restore, or when no known action is set; the paths always come from the
        // fixed files, not from the bundle.
        mImagePath = mProfilepic.getPath();
        mCoverImagePath = mProfileCover.getPath();

        mSaveUri = Utils.getImageUri(mImagePath); //File Uri
        mImageUri = Utils.getImageUri(mCoverImagePath); //File Uri

        // init decodes the cover file through mImageUri, so that file must already hold an image
        // by now.
        init();
    }

    /**
     * Each code either resumes the launch it held back or, when a denial can no longer be asked
     * again, offers the app details screen, whose return arrives in onActivityResult as request
     * code 100.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        // Request codes: 10 asks for storage and camera in that order, so grantResults[0] is
        // storage and grantResults[1] is camera. 11 asks for storage before the camera, 12 for the
        // camera alone, and 13 for storage before the gallery. An interrupted request gives empty
        // arrays and is treated as cancelled.
        if (grantResults.length == 0) {
            return;
        }
        if (requestCode == 10) {
            boolean storageGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean cameraGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

            if (storageGranted && cameraGranted) {
                takePic();
            } else {
                // Starts true and turns false only for a denied permission whose rationale the
                // system will no longer show, which is what moves the user to settings.
                boolean showRationale = true;
                for (int i = 0; i < grantResults.length; i++) {
                    // shouldShowRequestPermissionRationale is false after a denial with "don't ask
                    // again". If that holds for any of the denied permissions, the user is sent
                    // to the app's settings page. Otherwise the denial is silent.
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(permissions[i])) {
                        showRationale = false;
                    }
                }

                if (!showRationale) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setMessage(getString(R.string.camera_write_storage_permission_denied_message));
                    alertDialogBuilder.setPositiveButton(getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            getActivity().getPackageName(), null);
                                    intent.setData(uri);
                                    // Request code 100 is the one onActivityResult treats as a
                                    // return from the settings screen.
                                    startActivityForResult(intent, 100);

                                }
                            });

                    alertDialogBuilder.create().show();
                }
            }
        } else if (requestCode == 11) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePic();
            } else {
                // Codes 11, 12 and 13 each request one permission, and it was denied here, so
                // testing the rationale alone gives the same result as the denied-and-no-rationale
                // test used for code 10.
                boolean showRationale = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        showRationale = false;
                    }
                }

                if (!showRationale) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setCancelable(true);
                    // Storage-only denial before the camera uses the storage message; code 13
                    // below reuses it for the gallery.
                    alertDialogBuilder.setMessage(getString(R.string.write_storage_permission_denied_message));
                    alertDialogBuilder.setPositiveButton(getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            getActivity().getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 100);

                                }
                            });

                    alertDialogBuilder.create().show();
                }
            }
        } else if (requestCode == 12) {
            // A camera grant under code 12 goes straight to the capture, since storage was already
            // granted when this code was chosen.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePic();
            } else {

                boolean showRationale = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        showRationale = false;
                    }
                }

                if (!showRationale) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setCancelable(true);
                    // Camera-only denial message.
                    alertDialogBuilder.setMessage(getString(R.string.camera_storage_permission_denied_message));
                    alertDialogBuilder.setPositiveButton(getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            getActivity().getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 100);

                                }
                            });

                    alertDialogBuilder.create().show();
                }

            }
        } else if (requestCode == 13) {
            // Code 13 comes only from the gallery path, so a grant resumes the picker instead of
            // the camera.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            } else {
                boolean showRationale = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        showRationale = false;
                    }
                }
                if (!showRationale) {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setMessage(getString(R.string.write_storage_permission_denied_message));
                    alertDialogBuilder.setPositiveButton(getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            getActivity().getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 100);

                                }
                            });

                    alertDialogBuilder.create().show();
                }
            }
        }
    }

    /**
     * Only builds File objects; nothing is created on disk until a FileOutputStream or the camera
     * writes to these paths. The storage choice mirrors onCreateView so the files fall inside the
     * directory made there.
     */
    private void createTempFile() {


        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mProfilepic = new File(globalClass.ExternalTargetPath,
                    PROFILE_PHOTO_FILE_NAME);

            mProfileCover = new File(globalClass.ExternalTargetPath,
                    PROFILE_COVER_PHOTO_FILE_NAME);

        } else {
            mProfilepic = new File(getActivity().getFilesDir().getAbsolutePath() + "/Appex/",
                    PROFILE_PHOTO_FILE_NAME);

            mProfileCover = new File(getActivity().getFilesDir().getAbsolutePath() + "/Appex/",
                    PROFILE_COVER_PHOTO_FILE_NAME);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Decodes in two passes: the first reads only the bounds, the second decodes with a
     * power-of-two inSampleSize. For a 4000 x 3000 image, 1024 / 4000 = 0.256, log(0.256) /
     * log(0.5) is about 1.97, which rounds to 2, so the scale is 4 and the decode is about 1000 x
     * 750. Returns null when the stream cannot be opened or read.
     */
    private Bitmap getBitmap(Uri uri) {
        InputStream in = null;
        try {
            in = mContentResolver.openInputStream(uri);


            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // inJustDecodeBounds fills outWidth and outHeight without allocating pixels.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, o);
            // The first pass has consumed the stream, so it is closed here and opened again below.
            in.close();

            int scale = 1;
            // Images with both sides at or under 1024 keep scale 1 and decode at full size.
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
                // Rounding the exponent can leave a side above 1024: a 1400-pixel side gives 1024
                // / 1400 = 0.73, an exponent of about 0.45, which rounds to 0 and keeps scale 1.
                scale = (int) Math.pow(2, (int) Math.round(Math.log(IMAGE_MAX_SIZE /
                        (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }


            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            in = mContentResolver.openInputStream(uri);
            Bitmap b = null;
            b = BitmapFactory.decodeStream(in, null, o2);
            in.close();


            // The sampled bitmap still needs turning to match the EXIF rotation before it is
            // shown.
            return fixOrientationBugOfProcessedBitmap(b);
        } catch (FileNotFoundException e) {
            Log.e("TAG", "FileNotFoundException");
            return null;
        } catch (IOException e) {
            Log.e("TAG", "IOException");
            return null;
        }
    }

    /**
     * Reads the rotation from mProfilepic's EXIF whatever file was decoded, and rotates the bitmap
     * by it. A 90 or 270 degree tag swaps width and height, for example 750 x 1000 becomes 1000 x
     * 750. Any exception, including a null bitmap, returns null.
     */
    private Bitmap fixOrientationBugOfProcessedBitmap(Bitmap bitmap) {
        try {

            // Uri.parse of a bare path gives a URI whose getPath returns that same path, which is
            // what getCameraPhotoOrientation passes to ExifInterface.
            if (getCameraPhotoOrientation(getActivity(), Uri.parse(mProfilepic.getPath())) != 0) {

                Matrix matrix = new Matrix();
                matrix.postRotate(getCameraPhotoOrientation(getActivity(), Uri.parse(mProfilepic.getPath())));

                // The filter flag smooths the pixels while rotating.
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } else {
                return bitmap;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

    }

    /**
     * Decodes the cover file and sets up both crop views from that one bitmap: the first chain
     * fits iv_photo_cover with 1024 x 576 targets, the second fits iv_photo with 512 x 512
     * targets. Each matched branch sets minScale so the shorter side of the drawable fills the
     * crop window, then sets the zoom limits. A null decode stops at the first getWidth call.
     */
    private void init() {

        // mImageUri points at the cover file, which holds the same picture as the profile file
        // after a capture or pick.
        Bitmap bitmap = getBitmap(mImageUri);

        // Keeps the bitmap unscaled only when width is 641 to 1023 and height under 576. A 600 x
        // 400 bitmap matches none of the branches in this chain, so iv_photo_cover keeps what it
        // showed before.
        if (bitmap.getWidth() > 640 && bitmap.getWidth() > 360 && bitmap.getWidth() < 1024 && bitmap.getHeight() < 576) {

            Drawable drawable = new BitmapDrawable(getResources(), bitmap);

            int intrinsicHeight = drawable.getIntrinsicHeight();
            int intrinsicWidth = drawable.getIntrinsicWidth();

            // The window size comes from the shared Edge coordinates, with one pixel added to each
            // side.
            float widthCrop = Edge.getWidth() + 1;
            float heightCrop = Edge.getHeight() + 1;

            // Scales by the shorter side so the drawable covers the window. For an 800 x 500
            // drawable with a 299-pixel-high window, minScale = 300 / 500 = 0.6.
            if (intrinsicHeight <= intrinsicWidth) {
                float scale = ((heightCrop) / intrinsicHeight);

                minScale = scale;
            } else if (intrinsicWidth < intrinsicHeight) {
                float scale = ((widthCrop) / intrinsicWidth);

                minScale = scale;
            }

            // Medium and maximum zoom are two and three times the minimum, and the view starts at
            // the minimum so the picture just fills the window; with minScale 0.6 these are 1.2
            // and 1.8.
            iv_photo_cover.setMaximumScale(minScale * 3);
            iv_photo_cover.setMediumScale(minScale * 2);
            iv_photo_cover.setMinimumScale(minScale);
            iv_photo_cover.setImageDrawable(drawable);
            iv_photo_cover.setScale(minScale);


        } else if (bitmap.getWidth() > 1024 && bitmap.getHeight() > 576) {

            // Stretched to exactly 1024 x 576 without keeping its aspect ratio; for example a 1400
            // x 800 decode left unsampled by getBitmap lands here.
            Bitmap resizedbitmap1 = Bitmap.createScaledBitmap(bitmap, 1024, 576, true);

            Drawable drawable = new BitmapDrawable(getResources(), resizedbitmap1);

            int intrinsicHeight = drawable.getIntrinsicHeight();
            int intrinsicWidth = drawable.getIntrinsicWidth();

            float widthCrop = Edge.getWidth() + 1;
            float heightCrop = Edge.getHeight() + 1;

            if (intrinsicHeight <= intrinsicWidth) {
                float scale = ((heightCrop) / intrinsicHeight);

                minScale = scale;
            } else if (intrinsicWidth < intrinsicHeight) {
                float scale = ((widthCrop) / intrinsicWidth);

                minScale = scale;
            }

            iv_photo_cover.setMaximumScale(minScale * 3);
            iv_photo_cover.setMediumScale(minScale * 2);
            iv_photo_cover.setMinimumScale(minScale);
            iv_photo_cover.setImageDrawable(drawable);
            iv_photo_cover.setScale(minScale);


        } else if (bitmap.getWidth() > 1024) {

            // Wider than 1024 with height at most 576 is also stretched to 1024 x 576.
            Bitmap resizedbitmap1 = Bitmap.createScaledBitmap(bitmap, 1024, 576, true);

            Drawable drawable = new BitmapDrawable(getResources(), resizedbitmap1);

            int intrinsicHeight = drawable.getIntrinsicHeight();
            int intrinsicWidth = drawable.getIntrinsicWidth();

            float widthCrop = Edge.getWidth() + 1;
            float heightCrop = Edge.getHeight() + 1;

            if (intrinsicHeight <= intrinsicWidth) {
                float scale = ((heightCrop) / intrinsicHeight);

                minScale = scale;
            } else if (intrinsicWidth < intrinsicHeight) {
                float scale = ((widthCrop) / intrinsicWidth);

                minScale = scale;
            }

            iv_photo_cover.setMaximumScale(minScale * 3);
            iv_photo_cover.setMediumScale(minScale * 2);
            iv_photo_cover.setMinimumScale(minScale);
            iv_photo_cover.setImageDrawable(drawable);
            iv_photo_cover.setScale(minScale);


        } else if (bitmap.getHeight() > 576) {

            // Taller than 576, width at most 1024, and not matched above: stretched to 1024 x 576.
            Bitmap resizedbitmap1 = Bitmap.createScaledBitmap(bitmap, 1024, 576, true);

            Drawable drawable = new BitmapDrawable(getResources(), resizedbitmap1);

            int intrinsicHeight = drawable.getIntrinsicHeight();
            int intrinsicWidth = drawable.getIntrinsicWidth();

            float widthCrop = Edge.getWidth() + 1;
            float heightCrop = Edge.getHeight() + 1;

            if (intrinsicHeight <= intrinsicWidth) {
                float scale = ((heightCrop) / intrinsicHeight);

                minScale = scale;
            } else if (intrinsicWidth < intrinsicHeight) {
                float scale = ((widthCrop) / intrinsicWidth);

                minScale = scale;
            }

            iv_photo_cover.setMaximumScale(minScale * 3);
            iv_photo_cover.setMediumScale(minScale * 2);
            iv_photo_cover.setMinimumScale(minScale);
            iv_photo_cover.setImageDrawable(drawable);
            iv_photo_cover.setScale(minScale);

        }


        // Second chain, for the profile view: width 201 to 511 and height under 512 keeps the
        // bitmap as it is; bitmaps matching no branch here leave iv_photo unchanged.
        if (bitmap.getWidth() > 200 && bitmap.getWidth() > 200 && bitmap.getWidth() < 512 && bitmap.getHeight() < 512) {

            Drawable drawable = new BitmapDrawable(getResources(), bitmap);

            int intrinsicHeight = drawable.getIntrinsicHeight();
            int intrinsicWidth = drawable.getIntrinsicWidth();

            float widthCrop = Edge.getWidth() + 1;
            float heightCrop = Edge.getHeight() + 1;

            if (intrinsicHeight <= intrinsicWidth) {
                float scale = ((heightCrop) / intrinsicHeight);

                minScale = scale;
            } else if (intrinsicWidth < intrinsicHeight) {
                float scale = ((widthCrop) / intrinsicWidth);

                minScale = scale;
            }

            iv_photo.setMaximumScale(minScale * 3);
            iv_photo.setMediumScale(minScale * 2);
            iv_photo.setMinimumScale(minScale);
            iv_photo.setImageDrawable(drawable);
            iv_photo.setScale(minScale);


        } else if (bitmap.getWidth() > 512 && bitmap.getHeight() > 512) {

            // Both sides over 512 are stretched to a 512 x 512 square.
            Bitmap resizedbitmap1 = Bitmap.createScaledBitmap(bitmap, 512, 512, true);

            Drawable drawable = new BitmapDrawable(getResources(), resizedbitmap1);

            int intrinsicHeight = drawable.getIntrinsicHeight();
            int intrinsicWidth = drawable.getIntrinsicWidth();

            float widthCrop = Edge.getWidth() + 1;
            float heightCrop = Edge.getHeight() + 1;

            if (intrinsicHeight <= intrinsicWidth) {
                float scale = ((heightCrop) / intrinsicHeight);

                minScale = scale;
            } else if (intrinsicWidth < intrinsicHeight) {
                float scale = ((widthCrop) / intrinsicWidth);

                minScale = scale;
            }

            iv_photo.setMaximumScale(minScale * 3);
            iv_photo.setMediumScale(minScale * 2);
            iv_photo.setMinimumScale(minScale);
            iv_photo.setImageDrawable(drawable);
            iv_photo.setScale(minScale);


        } else if (bitmap.getWidth() > 512) {

            // Wider than 512 only: also squashed to 512 x 512.
            Bitmap resizedbitmap1 = Bitmap.createScaledBitmap(bitmap, 512, 512, true);

            Drawable drawable = new BitmapDrawable(getResources(), resizedbitmap1);

            int intrinsicHeight = drawable.getIntrinsicHeight();
            int intrinsicWidth = drawable.getIntrinsicWidth();

            float widthCrop = Edge.getWidth() + 1;
            float heightCrop = Edge.getHeight() + 1;

            if (intrinsicHeight <= intrinsicWidth) {
                float scale = ((heightCrop) / intrinsicHeight);

                minScale = scale;
            } else if (intrinsicWidth < intrinsicHeight) {
                float scale = ((widthCrop) / intrinsicWidth);

                minScale = scale;
            }

            iv_photo.setMaximumScale(minScale * 3);
            iv_photo.setMediumScale(minScale * 2);
            iv_photo.setMinimumScale(minScale);
            iv_photo.setImageDrawable(drawable);
            iv_photo.setScale(minScale);


        } else if (bitmap.getHeight() > 512) {

            // Taller than 512 only: squashed to 512 x 512.
            Bitmap resizedbitmap1 = Bitmap.createScaledBitmap(bitmap, 512, 512, true);

            Drawable drawable = new BitmapDrawable(getResources(), resizedbitmap1);

            int intrinsicHeight = drawable.getIntrinsicHeight();
            int intrinsicWidth = drawable.getIntrinsicWidth();

            float widthCrop = Edge.getWidth() + 1;
            float heightCrop = Edge.getHeight() + 1;

            if (intrinsicHeight <= intrinsicWidth) {
                float scale = ((heightCrop) / intrinsicHeight);

                minScale = scale;
            } else if (intrinsicWidth < intrinsicHeight) {
                float scale = ((widthCrop) / intrinsicWidth);

                minScale = scale;
            }

            iv_photo.setMaximumScale(minScale * 3);
            iv_photo.setMediumScale(minScale * 2);
            iv_photo.setMinimumScale(minScale);
            iv_photo.setImageDrawable(drawable);
            iv_photo.setScale(minScale);

        }
    }

    /**
     * Both saves run before the check, so the cover is written even when the profile save fails;
     * the upload starts only when both return true.
     */
    private void saveUploadCroppedImage() {
        boolean r = saveOutput();
        boolean rc = saveCoverOutput();

        if (r && rc) {
            updateInImage();
        } else {
            Toast.makeText(getActivity(), "Unable to save Image into your device.", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Switches the screen to crop mode and asks a camera app to write the full-size photo into
     * mProfilepic. onActivityResult copies that file into the cover file afterwards.
     */
    private void takePic() {

        ll_imgparent.setVisibility(View.GONE);
        img_full.setVisibility(View.GONE);
        rl_croplayout.setVisibility(View.VISIBLE);
        rl_covercroplayout.setVisibility(View.VISIBLE);

        // The crop layouts are shown before the camera opens; a cancel in onActivityResult
        // switches them back.
        Intent the_Intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


        try {
            Uri mImageCaptureUri = null;
            String storageState = Environment.getExternalStorageState();
            // Below Marshmallow a file URI is passed, or the internal content provider when
            // storage is not mounted; from Marshmallow on, a FileProvider URI is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                if (Environment.MEDIA_MOUNTED.equals(storageState)) {
                    mImageCaptureUri = Uri.fromFile(mProfilepic);
                    Uri mCoverCaptureUri = Uri.fromFile(mProfileCover);
                } else {
                    mImageCaptureUri = InternalStorageContentProvider.CONTENT_URI;
                    // external storage is not mounted
                }
            } else {
                // The authority must equal the package name plus ".fileprovider", and a provider
                // with that authority must be declared, or getUriForFile throws.
                mImageCaptureUri = FileProvider.getUriForFile(getActivity(),
                        getActivity().getApplicationContext()
                                .getPackageName() + ".fileprovider",
                        mProfilepic);
            }


            the_Intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
            the_Intent.putExtra("return-data", true);
            // The result returns to onActivityResult under REQUEST_CODE_TAKE_PICTURE.
            startActivityForResult(the_Intent, REQUEST_CODE_TAKE_PICTURE);
        } catch (ActivityNotFoundException e) {

            // Only a missing camera app is caught; other exceptions from building the URI
            // propagate.
            Toast.makeText(getActivity(),
                    "Can't take picture",
                    Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Renders the view exactly as shown, with its zoom and pan, into a view-sized RGB_565 bitmap,
     * so the later crop works in view coordinates. The view must be laid out, since
     * Bitmap.createBitmap throws on a zero width or height.
     */
    private Bitmap getCurrentDisplayedImage() {
        Bitmap result = Bitmap.createBitmap(iv_photo.getWidth(), iv_photo.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(result);
        iv_photo.draw(c);
        return result;
    }

    private Bitmap getCurrentDisplayedCoverImage() {
        Bitmap result = Bitmap.createBitmap(iv_photo_cover.getWidth(), iv_photo_cover.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(result);
        iv_photo_cover.draw(c);
        return result;
    }

    /**
     * Maps the crop window from view coordinates into pixels of the rendered view bitmap, using
     * the rect that ImageViewUtil reports for it inside iv_photo. For a 1080-pixel-wide bitmap
     * whose rect is also 1080 wide, the width factor is 1, so the crop x is just the left edge
     * minus rect.left.
     */
    public Bitmap getCroppedImage() {
        Bitmap mBitmap = getCurrentDisplayedImage();
        // Edge is an enum, so both this method and getCroppedCoverImage read the same window
        // coordinates.
        Rect displayedImageRect = ImageViewUtil.getBitmapRectCenterInside(mBitmap, iv_photo);

        // Get the scale factor between the actual Bitmap dimensions and the
        // displayed dimensions for width.
        float actualImageWidth = mBitmap.getWidth();
        // A zero-width rect would make this factor infinite.
        float displayedImageWidth = displayedImageRect.width();
        float scaleFactorWidth = actualImageWidth / displayedImageWidth;

        // Get the scale factor between the actual Bitmap dimensions and the
        // displayed dimensions for height.
        float actualImageHeight = mBitmap.getHeight();
        float displayedImageHeight = displayedImageRect.height();
        float scaleFactorHeight = actualImageHeight / displayedImageHeight;


        // Get crop window position relative to the displayed image.
        float cropWindowX = Edge.LEFT.getCoordinate() - displayedImageRect.left;
        // Truncating to int below drops any fraction, so the crop can be up to one pixel smaller
        // on each side.
        float cropWindowY = Edge.TOP.getCoordinate() - displayedImageRect.top;
        float cropWindowWidth = Edge.getWidth();
        float cropWindowHeight = Edge.getHeight();


        // Scale the crop window position to the actual size of the Bitmap.
        float actualCropX = cropWindowX * scaleFactorWidth;
        float actualCropY = cropWindowY * scaleFactorHeight;
        float actualCropWidth = cropWindowWidth * scaleFactorWidth;
        float actualCropHeight = cropWindowHeight * scaleFactorHeight;


        // Crop the subset from the original Bitmap.
        Bitmap croppedBitmap = Bitmap.createBitmap(mBitmap,
                (int) actualCropX,
                (int) actualCropY,
                (int) actualCropWidth,
                (int) actualCropHeight);

        return croppedBitmap;
    }


    /**
     * Same mapping as getCroppedImage, applied to the cover view and the same Edge window.
     */
    public Bitmap getCroppedCoverImage() {
        Bitmap mBitmap = getCurrentDisplayedCoverImage();
        Rect displayedImageRect = ImageViewUtil.getBitmapRectCenterInside(mBitmap, iv_photo_cover);

        // Get the scale factor between the actual Bitmap dimensions and the
        // displayed dimensions for width.
        float actualImageWidth = mBitmap.getWidth();
        float displayedImageWidth = displayedImageRect.width();
        float scaleFactorWidth = actualImageWidth / displayedImageWidth;

        // Get the scale factor between the actual Bitmap dimensions and the
        // displayed dimensions for height.
        float actualImageHeight = mBitmap.getHeight();
        float displayedImageHeight = displayedImageRect.height();
        float scaleFactorHeight = actualImageHeight / displayedImageHeight;


        // Get crop window position relative to the displayed image.
        float cropWindowX = Edge.LEFT.getCoordinate() - displayedImageRect.left;
        float cropWindowY = Edge.TOP.getCoordinate() - displayedImageRect.top;
        float cropWindowWidth = Edge.getWidth();
        float cropWindowHeight = Edge.getHeight();


        // Scale the crop window position to the actual size of the Bitmap.
        float actualCropX = cropWindowX * scaleFactorWidth;
        float actualCropY = cropWindowY * scaleFactorHeight;
        float actualCropWidth = cropWindowWidth * scaleFactorWidth;
        float actualCropHeight = cropWindowHeight * scaleFactorHeight;


        // Crop the subset from the original Bitmap.
        Bitmap croppedBitmap = Bitmap.createBitmap(mBitmap,
                (int) actualCropX,
                (int) actualCropY,
                (int) actualCropWidth,
                (int) actualCropHeight);

        return croppedBitmap;
    }


    /**
     * Overwrites the profile file at mSaveUri with the cropped JPEG. Returns false when mSaveUri
     * is null or opening throws, and true when the stream is opened, or comes back null, without
     * an exception.
     */
    private boolean saveOutput() {
        Bitmap croppedImage = getCroppedImage();

        // The crop above is made even when mSaveUri is null, and in that case it is not recycled.
        if (mSaveUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = mContentResolver.openOutputStream(mSaveUri);
                if (outputStream != null) {
                    croppedImage.compress(mOutputFormat, 90, outputStream);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                return false;
            } finally {
                // The stream is closed in finally, so it is closed on the IOException path as
                // well.
                closeSilently(outputStream);
            }

            // Recycling frees the cropped pixels once the JPEG has been written; the bitmap is not
            // used after this.
            croppedImage.recycle();


            return true;
        }
        return false;
    }


    /**
     * Same as saveOutput, but writes the cover crop over the cover file at mImageUri.
     */
    private boolean saveCoverOutput() {
        Bitmap croppedImage = getCroppedCoverImage();

        if (mImageUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = mContentResolver.openOutputStream(mImageUri);
                if (outputStream != null) {
                    croppedImage.compress(mOutputFormat, 90, outputStream);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                return false;
            } finally {
                closeSilently(outputStream);
            }

            croppedImage.recycle();


            return true;
        }
        return false;
    }


    /**
     * Swallows any Throwable from close, so callers can close in finally without a nested try.
     */
    public void closeSilently(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (Throwable t) {
            // do nothing
        }
    }


    /**
     * Marks the host activity's result as cancelled; it reaches a caller only when that activity
     * finishes.
     */
    public void userCancelled() {
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_CANCELED, intent);
    }

    /**
     * Called when copying or decoding a captured or picked image throws, or when a result is
     * neither OK nor cancelled.
     */
    public void errored() {
        Intent intent = new Intent();
        intent.putExtra(ERROR, true);
        intent.putExtra(ERROR_MSG, "Error while opening the image file. Please try again.");

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // proceedToCrop checks this same key on Constants.mSavedInstanceState to rebuild paths
        // instead of launching a new pick.
        outState.putBoolean("restoreState", true);
    }

    /**
     * Switches to crop mode and opens any app that can return an image; the result comes back
     * under REQUEST_CODE_PICK_GALLERY.
     */
    private void pickImage() {
        ll_imgparent.setVisibility(View.GONE);
        img_full.setVisibility(View.GONE);
        rl_croplayout.setVisibility(View.VISIBLE);
        rl_covercroplayout.setVisibility(View.VISIBLE);


        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        try {
            this.startActivityForResult(intent, REQUEST_CODE_PICK_GALLERY);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(getActivity(), "No image source available", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The dialog returns a text label: exactly "Camera" picks the camera, and any other text picks
     * the gallery.
     */
    private void showAddProfilePicDialog() {
        CameraDialogFragment customDialog = new CameraDialogFragment(new DialogInterfaces() {
            @Override
            public void dialoginterface(String text) {
                // Constants.action is static and shared, so it stays set for proceedToCrop and
                // later screens until it is changed.
                if (text.equals("Camera")) {
                    Constants.action = "action-camera";
                    actionProfilePic(Constants.action);

                } else {
                    Constants.action = "action-gallery";
                    actionProfilePic(Constants.action);

                }
            }
        });
        customDialog.show(getFragmentManager(), "");
    }


    /**
     * Fetches the influencer's details with a bearer header built from the stored token, then
     * reloads both images from the returned file name.
     */
    public void GetInDetail() {
        String authorisation = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, authorisation);
        Call<Influencer> call = webservicecall.getInDetail(userinfluencerResponce.data.user_details.id);

        call.enqueue(new Callback<Influencer>() {
            @Override
            public void onResponse(@NonNull Call<Influencer> call, @NonNull Response<Influencer> response) {
                // The response can arrive after the fragment is detached; getActivity() is null
                // then, and the Glide and preference calls below would fail.
                if (getActivity() == null) return;
                Influencer influencerResponce = response.body();

                // Retrofit gives a null body for non-2xx responses, so only those reach the
                // unauthorised check below.
                if (influencerResponce != null) {

                    // The code is trimmed and compared ignoring case; a non-success code leaves
                    // the images as they are.
                    if (influencerResponce.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {


                        Glide.with(getActivity()).load(globalClass.str_influencerCoverimage + influencerResponce.data.influencer_details.v_profile_image).centerCrop().override(250, 250).into(img_full);

                        // The profile image bypasses Glide's memory cache and skips the fade.
                        Glide.with(getActivity()).load(globalClass.str_influencerproimage + influencerResponce.data.influencer_details.v_profile_image).dontAnimate().centerCrop().skipMemoryCache(true).into(img_influencer);

                    }
                } else {
                    // An unauthorised response ends the session: notifications are cancelled, the
                    // three influencer preference files are cleared with commit, which writes
                    // synchronously before login starts, and the activity finishes.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notifManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notifManager.cancelAll();
                        getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
            }

            // A network failure changes nothing on screen.
            @Override
            public void onFailure(@NonNull Call<Influencer> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Uploads the two files just written by saveOutput and saveCoverOutput as multipart parts
     * named v_profile_image and v_profile_cover_image. Each part carries the file's fixed name.
     * The file bodies are read when the request is sent, so both writes must have finished first,
     * which the synchronous saves ensure.
     */
    public void updateInImage() {
        RequestBody iv_profile_image1 = RequestBody.create(MediaType.parse("multipart/form-data"), mProfilepic);
        RequestBody iv_prfile_cover_image1 = RequestBody.create(MediaType.parse("multipart/form-data"), mProfileCover);

        // The part names and file names are what the server receives for the profile and cover
        // images.
        MultipartBody.Part profileImagePart = MultipartBody.Part.createFormData("v_profile_image", mProfilepic.getName(), iv_profile_image1);
        MultipartBody.Part coverImagePart = MultipartBody.Part.createFormData("v_profile_cover_image", mProfileCover.getName(), iv_prfile_cover_image1);
        Log.e("tagnew", mProfileCover.getAbsolutePath());

        ((InfluencerHome_Activity) getActivity()).showProgressDialog();

        // The host must be InfluencerHome_Activity; the progress dialog shown just before this is
        // hidden in both callbacks.
        String authorisation = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, authorisation);
        Call<ForgotPassword_data> call = webservicecall.inUpdateProfileImage(userinfluencerResponce.data.user_details.id, profileImagePart, coverImagePart);

        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(@NonNull Call<ForgotPassword_data> call, @NonNull Response<ForgotPassword_data> response) {
                // When detached, the callback returns before hiding the progress dialog.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                ForgotPassword_data forgotPassword_data = response.body();

                if (forgotPassword_data != null) {

                    // On success a dialog confirms the update and its button goes back; any other
                    // code closes the progress dialog and shows nothing.
                    if (forgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        new SingleButtonFragment("Profile Image Successfully Updated.", new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String text) {
                                getActivity().onBackPressed();
                            }
                        }).show(getFragmentManager(), "");

                    }


                } else {
                    // Same session teardown as in GetInDetail.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notifManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notifManager.cancelAll();
                        getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();

                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<ForgotPassword_data> call, @NonNull Throwable t) {
                // A network failure only hides the progress dialog.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();

            }
        });

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement HomeItemInterface, or this cast throws
        // ClassCastException.
        homeItemInterface = (HomeItemInterface) activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sets both File fields before any branch below reads or writes them.
        createTempFile();
        InputStream source = null;
        FileOutputStream destination = null;
        InputStream sourcecover = null;
        FileOutputStream destinationcover = null;

        Log.e("requestCode", "requestCode " + requestCode);
        // Both the camera and gallery branches end by setting both URIs and calling init, which
        // puts the new image into the crop views.
        if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
            if (resultCode == Activity.RESULT_OK) {

                mImagePath = mProfilepic.getPath();
                // Both source paths are the profile file, since the camera wrote only there.
                mCoverImagePath = mProfilepic.getPath();

                try {
                    source = this.getActivity().getContentResolver().openInputStream(Utils.getImageUri(mImagePath));
                    sourcecover = this.getActivity().getContentResolver().openInputStream(Utils.getImageUri(mCoverImagePath));
                    // Both outputs open the cover file, and each open truncates it. The first copy
                    // writes the whole photo, and the second, still at offset 0, writes the same
                    // bytes over it, so the cover ends up equal to the profile file.
                    destination = new FileOutputStream(mProfileCover);
                    destinationcover = new FileOutputStream(mProfileCover);
                    copyStream(source, destination);
                    destination.close();
                    source.close();
                    copyStream(sourcecover, destinationcover);
                    destinationcover.close();
                    sourcecover.close();
                } catch (Exception e) {
                    // A failed copy calls errored, but the URIs are still set and init still runs
                    // below.
                    errored();
                }

                mSaveUri = Utils.getImageUri(mImagePath); //File Uri
                // The cover crop goes to the cover file, which now holds a copy of the photo.
                mImageUri = Utils.getImageUri(mProfileCover.getPath()); //File Uri
                init();

            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancelling restores the normal display and hides both crop layouts.
                ll_imgparent.setVisibility(View.VISIBLE);
                rl_croplayout.setVisibility(View.GONE);
                img_full.setVisibility(View.VISIBLE);
                rl_covercroplayout.setVisibility(View.GONE);
                userCancelled();
            } else {
                errored();
            }
        } else if (requestCode == REQUEST_CODE_PICK_GALLERY) {
            // Cancelling the picker restores the display, just as a cancelled capture does, and
            // returns.
            if (resultCode == Activity.RESULT_CANCELED) {
                ll_imgparent.setVisibility(View.VISIBLE);
                rl_croplayout.setVisibility(View.GONE);
                img_full.setVisibility(View.VISIBLE);
                rl_covercroplayout.setVisibility(View.GONE);
                userCancelled();
                return;
            } else if (resultCode == Activity.RESULT_OK) {
                try {

                    // The picked URI is opened twice because each copy consumes its stream; one
                    // copy goes to each file.
                    source = this.getActivity().getContentResolver().openInputStream(data.getData());
                    sourcecover = this.getActivity().getContentResolver().openInputStream(data.getData());

                    destination = new FileOutputStream(mProfilepic);
                    destinationcover = new FileOutputStream(mProfileCover);

                    copyStream(source, destination);

                    destination.close();
                    source.close();
                    copyStream(sourcecover, destinationcover);
                    destinationcover.close();
                    sourcecover.close();

                    mImagePath = mProfilepic.getPath();
                    mCoverImagePath = mProfileCover.getPath();

                    mSaveUri = Utils.getImageUri(mImagePath); //File Uri
                    mImageUri = Utils.getImageUri(mCoverImagePath); //File Uri
                    // init is inside the try, so a decode or layout exception there also goes to
                    // errored.
                    init();


                } catch (Exception e) {
                    errored();
                }

            } else {
                errored();
            }
        } else if (requestCode == 100) {
            // Request code 100 is the return from the app details screen; the host is then passed
            // "InfluencerEditProfileImage" through homeitem.
            Log.e("onActivityResult", "onActivityResult");
            homeItemInterface.homeitem("InfluencerEditProfileImage", null, null);
        }
    }

    /**
     * Decodes the file at full size with no sampling and shows it in the round profile view; a
     * null path does nothing.
     */
    private void showCroppedImage(String mImagePath) {
        if (mImagePath != null) {
            Bitmap myImg = BitmapFactory.decodeFile(mImagePath);

            img_influencer.setImageBitmap(myImg);
        }
    }


    /**
     * Gives both PhotoViews a bounds callback that returns the current Edge window, truncated to
     * ints, then starts the crop flow. Each call adds another listener to each view.
     */
    private void actionProfilePic(String action) {

        iv_photo.addListener(new PhotoViewAttacher.IGetImageBounds() {
            @Override
            public Rect getImageBounds() {
                return new Rect(
                        ((int) Edge.LEFT.getCoordinate()),
                        ((int) Edge.TOP.getCoordinate()),
                        ((int) Edge.RIGHT.getCoordinate()),
                        ((int) Edge.BOTTOM.getCoordinate()));
            }
        });


        iv_photo_cover.addListener(new PhotoViewAttacher.IGetImageBounds() {
            @Override
            public Rect getImageBounds() {
                return new Rect(
                        ((int) Edge.LEFT.getCoordinate()),
                        ((int) Edge.TOP.getCoordinate()),
                        ((int) Edge.RIGHT.getCoordinate()),
                        ((int) Edge.BOTTOM.getCoordinate()));
            }
        });

        // Passes the static saved-state bundle, which decides between restoring paths and
        // launching a new pick.
        proceedToCrop(Constants.mSavedInstanceState);
    }

    @Override
    public void onPicModeSelected(String mode) {
        // Unlike showAddProfilePicDialog, this match ignores case, so "camera" also picks the
        // camera.
        Constants.action = mode.equalsIgnoreCase("Camera") ? "action-camera" : "action-gallery";
        actionProfilePic(Constants.action);
    }

    /**
     * Creates a new empty JPEG file in the app's external Pictures folder. File.createTempFile
     * adds random digits after the "IMG_" plus time stamp prefix, so names do not clash.
     */
    private File createImageFile() throws IOException {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String filename = "IMG_" + stamp + "_";
        // If getExternalFilesDir returns null, File.createTempFile falls back to the default
        // temporary directory.
        return File.createTempFile(filename, ".jpg", getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES ));
    }
}
