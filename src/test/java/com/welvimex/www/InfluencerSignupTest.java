/*
 * Fills in influencer sign-up step two from the app's start with SignupFlow's helpers. It checks
 * what the server then stores, or which problem the form reports first. pickPhoto plays the
 * gallery's part: it opens the photo dialog, answers any storage permission request and writes a
 * PNG of the requested size to the cache. It then prepares the content resolver for the copy the
 * form adds to the media store and returns the picture as the activity result. checkCategory ticks
 * a category row once the server's categories have filled the list.
 */
package com.welvimex.www;

import static com.welvimex.www.SignupFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.welvimex.stub.server.Store;
import com.welvimex.www.Dialog.CameraDialogFragment;
import com.welvimex.www.Dialog.Country_Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.imageio.ImageIO;

/** Influencer sign-up step two, from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerSignupTest {

    @Test
    public void influencerSignupStoresTheInfluencerWithThePhoto() throws Exception {
        // toForm goes from the app's start to the influencer form with this e-mail and password.
        Fragment form = toForm("influencer", "lina@creator.example", "Lina-pass1");
        View v = form.getView();
        // 400 by 300 passes the size check, and the stored image must keep that size.
        pickPhoto(form, 400, 300);
        type(v, R.id.edt_firstname, "Lina");
        type(v, R.id.edt_lastname, "Saleh");
        type(v, R.id.edt_showname, "LinaCooks");
        // The country is picked by its row text; the server stores it as country id 2, which is
        // checked below.
        pickRow(openDialog(form, R.id.txt_country, Country_Dialog.class), "Saudi Arabia");
        v.findViewById(R.id.txt_birthdate).performClick();
        idle();
        // The month argument is zero-based, so month 3 is stored as 04 in d_date_of_birth.
        pickDate(form, 1996, 3, 2);
        type(v, R.id.edt_phonenumber, "966501112233");
        type(v, R.id.edt_address, "King Road 5");
        type(v, R.id.edt_description, "Home cooking");
        // Ticking the Instagram box brings in the handle and follower fields typed next.
        v.findViewById(R.id.chk_insta).performClick();
        type(v, R.id.edt_instagarme, "linacooks");
        type(v, R.id.edt_instafollowers, "12000");
        checkCategory(v, "Food");
        v.findViewById(R.id.img_google).performClick();
        v.findViewById(R.id.chk_terms).performClick();
        // txt_partappex submits the form; on success it starts InfluencerSignupComplete_Activity.
        v.findViewById(R.id.txt_partappex).performClick();
        Intent next = AppDriver.waitForStartedActivity(5000);

        assertEquals(InfluencerSignupComplete_Activity.class.getName(), next.getComponent().getClassName());
        JsonObject influencer = AppDriver.server.store().userByEmail("lina@creator.example");
        assertEquals("2", Store.str(influencer, "i_country_id"));
        assertEquals("1996-04-02", Store.str(influencer, "d_date_of_birth"));
        // The single ticked category is stored as a JSON array holding its id as a string.
        assertEquals("[\"2\"]", influencer.get("category_ids").toString());
        // The stored file is found under the influencer image path plus the name held in
        // v_profile_image, then decoded to check its size.
        Store.Media photo = AppDriver.server.store().files.get(Store.INFLUENCER_IMAGE_PATH + Store.str(influencer, "v_profile_image"));
        BufferedImage stored = ImageIO.read(new ByteArrayInputStream(photo.data));
        assertEquals(400, stored.getWidth());
        assertEquals(300, stored.getHeight());
    }

    /** The form's checks, in the order the code runs them, each shown until mended. */
    @Test
    public void influencerFormShowsTheFirstProblem() throws Exception {
        Fragment form = toForm("influencer", "omar2@creator.example", "Omar-pass1");
        View v = form.getView();
        View submit = v.findViewById(R.id.txt_partappex);
        submit.performClick();
        idle();
        // With no photo picked, the first check fails with the profilephotoselect alert.
        assertEquals(form.getString(R.string.profilephotoselect), alert());
        dismissAlert();

        // A 150 by 150 picture fails the size check with selectimgeabove before any text field is
        // checked.
        pickPhoto(form, 150, 150);
        assertEquals(form.getString(R.string.selectimgeabove), alert());
        dismissAlert();

        pickPhoto(form, 640, 480);
        // The first name typed here contains a digit, which the first-name check rejects with an
        // error on the field.
        type(v, R.id.edt_firstname, "Omar2");
        type(v, R.id.edt_lastname, "Haddad");
        type(v, R.id.edt_showname, "OmarFilms");
        submit.performClick();
        assertEquals(form.getString(R.string.firstnameinvalid), error(v, R.id.edt_firstname));

        type(v, R.id.edt_firstname, "Omar");
        pickRow(openDialog(form, R.id.txt_country, Country_Dialog.class), "Kuwait");
        v.findViewById(R.id.txt_birthdate).performClick();
        idle();
        pickDate(form, 1990, 0, 15);
        type(v, R.id.edt_phonenumber, "96560001234");
        type(v, R.id.edt_description, "Short films");
        // Ticking the website box brings in the URL and views fields, and "not a site" fails the
        // URL check.
        v.findViewById(R.id.chk_website).performClick();
        type(v, R.id.edt_website, "not a site");
        type(v, R.id.edt_websiteview, "500");
        submit.performClick();
        assertEquals(form.getString(R.string.websiteurlinvalid), error(v, R.id.edt_website));

        // A host without a scheme passes the URL check, so the next failure is the missing
        // category.
        type(v, R.id.edt_website, "omarfilms.example.com");
        submit.performClick();
        idle();
        assertEquals(form.getString(R.string.pleaseselectcategory), alert());
        dismissAlert();
        // No user is created while any check fails.
        assertNull(AppDriver.server.store().userByEmail("omar2@creator.example"));
    }

    /** Picks a width x height picture from the gallery, as the user would, granting storage access when asked. */
    static void pickPhoto(Fragment form, int width, int height) throws Exception {
        pickPhoto(form, R.id.ll_imgprofile, width, height);
    }

    /** The same, the photo dialog opened by tapping the view with this id. */
    static void pickPhoto(Fragment form, int opener, int width, int height) throws Exception {
        Activity activity = form.getActivity();
        // Choosing the gallery in the photo dialog makes the form ask for storage access first if
        // it is missing.
        openDialog(form, opener, CameraDialogFragment.class).getDialog().findViewById(R.id.ll_gallery).performClick();
        idle();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        // A prompt is answered only if one was raised and its first permission is not yet granted,
        // so an earlier grant is not delivered again.
        if (asked != null && activity.checkSelfPermission(asked.requestedPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            // The result is delivered by hand as if the user allowed every requested permission,
            // so the form goes on to launch the gallery.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            idle();
        }
        // The gallery request is the next activity started for result, and its intent is reused so
        // the result matches its request code.
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A solid colour gives the PNG real pixels for the server side to decode.
        bitmap.eraseColor(Color.rgb(200, 80, 40));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The size hints tell Robolectric's BitmapFactory what width and height to report for this
        // uri.
        ShadowBitmapFactory.provideWidthAndHeightHints(Uri.fromFile(picture), width, height);
        // The device's media store takes the copy the form adds to the gallery (insertImage).
        ShadowContentResolver media = shadowOf(activity.getContentResolver());
        // With the counter at 0, the next insert gets id 1, the uri registered below, so writes
        // and reads of the gallery copy go through addedBytes.
        media.setNextDatabaseIdForInserts(0);
        Uri added = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ByteArrayOutputStream addedBytes = new ByteArrayOutputStream();
        media.registerOutputStream(added, addedBytes);
        media.registerInputStreamSupplier(added, () -> new ByteArrayInputStream(addedBytes.toByteArray()));
        // The picture comes back as a file uri with RESULT_OK on the gallery request.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        // The permission prompt and the gallery were system screens, answered above.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }


    /** Ticks the category row with this name (rows come from the server's categories). */
    static void checkCategory(View form, String name) throws InterruptedException {
        ViewGroup rows = form.findViewById(R.id.ll_category);
        // Rows come from the server, so this waits up to 5 s for the first one. If none arrive,
        // the search finds nothing and fails below.
        AppDriver.idleUntil(() -> rows.getChildCount() > 0, 5000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (text(row, R.id.txt_category).equals(name)) {
                ((CheckBox) row.findViewById(R.id.chk_category)).setChecked(true);
                return;
            }
        }
        // A missing name fails the test instead of silently leaving no category ticked.
        throw new AssertionError("no category " + name);
    }
}
