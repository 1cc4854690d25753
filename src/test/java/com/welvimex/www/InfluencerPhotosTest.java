/*
 * Drives the profile-image screen under settings. The gallery test checks both refusals:
 * confirming with no photo, then confirming without the ownership tick, which leaves the stored
 * image name unchanged. It then uploads and goes to the dashboard to see Glide asked for the new
 * cover. The camera test grants permissions and writes a JPEG where the FileProvider uri points.
 * It then returns a result and compares the stored profile and cover crops. upload ticks ownership
 * and returns the new name; stored decodes a server file; glideModel reads Glide's request model.
 */
package com.welvimex.www;

import static com.welvimex.www.InfluencerSettingsScreens.*;
import static com.welvimex.www.SignupFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.CameraDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

/** The influencer's profile and cover photos from settings: picked, cropped and uploaded to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerPhotosTest {

    @Test
    public void galleryPhotoIsCroppedUploadedAndShownOnTheDashboard() throws Exception {
        String email = "dana@photos.example";
        InfluencerHome_Activity home = settings(R.id.tv_english, email);
        Fragment screen = open(home, R.id.ll_editprofileimage);
        screen.getView().findViewById(R.id.ll_confirm_changes).performClick();
        idle();
        // Confirming before any photo is picked is refused with the add-photo message.
        assertEquals(home.getString(R.string.addnewphoto), alert());
        dismissAlert();

        // An 800 by 600 gallery photo is picked through the signup test's helper.
        InfluencerSignupTest.pickPhoto(screen, R.id.txt_uploadephoto, 800, 600);
        screen.getView().findViewById(R.id.ll_confirm_changes).performClick();
        idle();
        // With a photo but no ownership tick, the upload is refused and the server keeps the
        // user's earlier image name.
        assertEquals(home.getString(R.string.acceptprofilephotoownership), alert());
        dismissAlert();
        assertEquals("sara.png", Store.str(user(email), "v_profile_image"));

        String name = upload(screen, email);
        dismissAlert();
        home.openDrawer();
        home.findViewById(R.id.fragment_influencerdrawer).findViewById(R.id.ll_dashboard).performClick();
        idle();
        ImageView cover = Homes.shown(home).getView().findViewById(R.id.img_full);
        // The dashboard's cover is loaded by Glide, so the model it was given is polled until its
        // path ends in the cover folder plus the new name.
        assertTrue(AppDriver.idleUntil(() -> String.valueOf(glideModel(cover)).endsWith("user/influencer/cover/" + name), 5000));
    }

    /** The camera writes its photo through the FileProvider uri the screen hands it; each crop goes up in its own file. */
    @Test
    public void cameraPhotoGoesUpAsTwoCrops() throws Exception {
        String email = "rima@photos.example";
        InfluencerHome_Activity home = settings(R.id.tv_english, email);
        Fragment screen = open(home, R.id.ll_editprofileimage);
        openDialog(screen, R.id.txt_uploadephoto, CameraDialogFragment.class).getDialog().findViewById(R.id.ll_camera).performClick();
        idle();
        ShadowActivity shadow = shadowOf(home);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        // The screen first asks for storage and camera permissions; the test grants both to the
        // shadow application and replays the result itself, where 0 is
        // PackageManager.PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        idle();
        // Once permitted, the screen starts the camera for a result; the intent must ask for image
        // capture and name an output uri from the app's FileProvider.
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.welvimex.www.fileprovider", output.getAuthority());
        Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        // A solid-colour 800 by 600 bitmap is the photo the camera hands back.
        photo.eraseColor(Color.rgb(40, 120, 200));
        // The camera app writes the file that the FileProvider uri names (file_paths.xml: external_files, files).
        String[] path = output.getPath().split("/", 3);
        // The files root maps to the app's files directory; any other root name is taken as
        // external storage.
        File root = path[1].equals("files") ? home.getFilesDir() : Environment.getExternalStorageDirectory();
        try (OutputStream out = new FileOutputStream(new File(root, path[2]))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent, as the camera returns when it was given EXTRA_OUTPUT,
        // so the photo can only be read from that file.
        shadow.receiveResult(camera, android.app.Activity.RESULT_OK, null);
        idle();

        String name = upload(screen, email);
        BufferedImage profile = stored(Store.INFLUENCER_IMAGE_PATH + name);
        BufferedImage cover = stored(Store.INFLUENCER_COVER_PATH + name);
        // The cover's width differs from the 800-pixel source, so it was cropped, and the profile
        // and cover crops share both width and height.
        assertNotEquals(800, cover.getWidth());
        assertEquals(profile.getWidth(), cover.getWidth());
        assertEquals(profile.getHeight(), cover.getHeight());
    }

    /** Ticks the ownership box and confirms; waits for the upload; the new picture's name on the server. */
    private static String upload(Fragment screen, String email) throws InterruptedException {
        // The ownership tick must be set before confirming, as the refusal in the gallery test
        // showed.
        screen.getView().findViewById(R.id.chk_ownership).performClick();
        screen.getView().findViewById(R.id.ll_confirm_changes).performClick();
        AppDriver.idleUntil(() -> alert() != null, 5000);
        assertEquals("Profile Image Successfully Updated.", alert());
        String name = Store.str(user(email), "v_profile_image");
        // One upload must store the new name under both the profile-image path and the cover path.
        assertTrue(AppDriver.server.store().files.containsKey(Store.INFLUENCER_IMAGE_PATH + name));
        assertTrue(AppDriver.server.store().files.containsKey(Store.INFLUENCER_COVER_PATH + name));
        return name;
    }

    private static BufferedImage stored(String path) throws java.io.IOException {
        // ImageIO decodes the stored bytes and returns null for a format it has no reader for.
        return ImageIO.read(new ByteArrayInputStream(AppDriver.server.store().files.get(path).data));
    }

    /** What Glide was last asked to load into this view. */
    private static Object glideModel(ImageView view) {
        try {
            // The request is looked up under Glide's custom view-target tag first, then under the
            // view's plain tag; with neither, the model is null.
            Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            if (request == null) request = view.getTag();
            if (request == null) return null;
            // The request's private model field holds what was passed to load; any reflection
            // failure gives null, which the caller's String.valueOf turns into "null" so the wait
            // keeps polling.
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
