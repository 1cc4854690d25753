/*
 * Calls the account endpoints of the Retrofit interface Webservicecall synchronously against a
 * StubServer and checks the replies as the app reads them. Before each test a new server is
 * started and ServiceGenerator.API_BASE_URL is pointed at it, so every service that api() builds
 * afterwards talks to that server; after each test it is stopped. Several tests rely on accounts
 * the server already holds. They also rely on its reply codes: "100" for success and "101" for a
 * refusal with a message.
 */
package com.welvimex.www.server;

import com.welvimex.stub.server.StubServer;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.UserStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The account calls of Webservicecall, made as the app makes them, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class AccountEndpointsTest {

    private StubServer server;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start(0);
        // API_BASE_URL is static, so it has to be set before api() builds a service; each test
        // sets it to its own server's address.
        ServiceGenerator.API_BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Webservicecall api() {
        return ServiceGenerator.createService(Webservicecall.class);
    }

    /**
     * Services built here carry the user's api_token; the status and logout calls below go through
     * them, and a token that is no longer valid gets HTTP 401.
     */
    private static Webservicecall api(String token) {
        return ServiceGenerator.createService(Webservicecall.class, "Bearer " + token);
    }

    private static User login(String email, String password) throws IOException {
        // execute() runs the call on this thread, and body() gives the parsed User; Retrofit gives
        // null there for a reply that is not 2xx.
        return api().Login(email, password, "Android", "push-token", "1.0", "device-1", "en").execute().body();
    }

    @Test
    public void businessSignedUpIsPendingAndLogsInWithItsPassword() throws IOException {
        // The social media links go as a JSON array inside one string field, as the app sends
        // them.
        User signup = api().BusinessSignup("owner@newshop.example", "shop-pass", "New Shop", "We sell shoes", "1", "1",
                "Street 1", "Kuwait City", "13001", "Ali", "96551234567",
                "[{\"e_internet_media_type\":\"Instagram\",\"v_internet_media_user_name\":\"newshop\",\"v_url\":\"https://www.instagram.com/newshop\"}]",
                "CorporateBusiness", "push-token", "Android", "device-1", "Instagram", "en").execute().body();
        assertEquals("100", signup.code);
        // Uses the token and id returned by the signup, so a new account can be used at once; a
        // new business starts as Pending.
        UserStatus status = api(signup.data.user_details.api_token).getBusinessUserStatus(signup.data.user_details.id).execute().body();
        assertEquals("Pending", status.data.business_status.e_signup_status);

        User user = login("owner@newshop.example", "shop-pass");
        assertEquals("100", user.code);
        // Login returning the signup's id shows that the account was stored with its password.
        assertEquals(signup.data.user_details.id, user.data.user_details.id);
        assertEquals("CorporateBusiness", user.data.user_details.e_user_type);
        assertEquals("Kuwait", user.data.user_details.country_name);
    }

    @Test
    public void influencerSignedUpWithImageLogsIn() throws IOException {
        // Each text field goes as its own multipart part of this type, and the image goes as part
        // v_profile_image.
        MediaType form = MediaType.parse("multipart/form-data");
        MultipartBody.Part image = MultipartBody.Part.createFormData("v_profile_image", "me.png",
                RequestBody.create(MediaType.parse("image/*"), new byte[]{1, 2, 3}));
        // Arguments must follow the parameter order of INfluencerSignup; the trailing "en" is the
        // only plain String among them.
        User signup = api().INfluencerSignup(RequestBody.create(form, "2"), image,
                RequestBody.create(form, "lina@creator.example"), RequestBody.create(form, "lina-pass"),
                RequestBody.create(form, "Lina"), RequestBody.create(form, ""), RequestBody.create(form, "Saleh"),
                RequestBody.create(form, "LinaCooks"), RequestBody.create(form, "1996-04-02"), RequestBody.create(form, "966501112233"),
                RequestBody.create(form, "Street 4"), RequestBody.create(form, "Riyadh"), RequestBody.create(form, "11564"),
                RequestBody.create(form, "Home cooking"),
                RequestBody.create(form, "[{\"e_internet_media_type\":\"Instagram\",\"v_internet_media_user_name\":\"linacooks\",\"v_url\":\"https://www.instagram.com/linacooks\",\"i_connected_users\":\"5000\"}]"),
                RequestBody.create(form, "[{\"i_category_id\":\"2\"}]"),
                RequestBody.create(form, "push-token"), RequestBody.create(form, "Android"), RequestBody.create(form, "device-2"),
                RequestBody.create(form, "Friend"), "en").execute().body();
        assertEquals("100", signup.code);
        // A non-empty v_profile_image shows that the server kept the uploaded part.
        assertFalse(signup.data.user_details.v_profile_image.isEmpty());

        User user = login("lina@creator.example", "lina-pass");
        assertEquals("Influencer", user.data.user_details.e_user_type);
        // The status is read with the login's token, not the signup's.
        UserStatus status = api(user.data.user_details.api_token).getInfluencerUserStatus(user.data.user_details.id).execute().body();
        assertEquals("Pending", status.data.influencer_status.e_signup_status);
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws IOException {
        User user = login("corporate@example.com", "not-the-password");
        // A wrong password still arrives as a parsed body carrying code 101 and the server's
        // message, not as an HTTP error, since body() would be null for one.
        assertEquals("101", user.code);
        assertEquals("The password you entered is incorrect.", user.msg);
    }

    @Test
    public void takenEmailIsReportedTaken() throws IOException {
        // EmailStatus refuses an address that is already registered with 101 and accepts a free
        // one with 100, so it checks availability.
        ForgotPassword_data taken = api().EmailStatus("sara@example.com", "en").execute().body();
        assertEquals("101", taken.code);
        assertEquals("This email is already registered.", taken.msg);
        assertEquals("100", api().EmailStatus("nobody@free.example", "en").execute().body().code);
    }

    @Test
    public void logoutMakesTheOldTokenAnswer401() throws IOException {
        User user = login("sara@example.com", "sara123");
        Webservicecall signedIn = api(user.data.user_details.api_token);
        assertEquals("Approved", signedIn.getInfluencerUserStatus(user.data.user_details.id).execute().body().data.influencer_status.e_signup_status);

        assertEquals("100", signedIn.InLogout("device-1").execute().body().code);
        // The old token is used through a newly built service. execute() is kept as a Response
        // because a 401 has no body to read.
        Response<UserStatus> after = api(user.data.user_details.api_token).getInfluencerUserStatus(user.data.user_details.id).execute();
        assertEquals(401, after.code());
    }

    @Test
    public void forgotPasswordKnowsOnlyRegisteredEmails() throws IOException {
        // forgotPassword answers the other way round from EmailStatus: 100 for a registered
        // address, and 101 with a message for an unknown one.
        assertEquals("100", api().forgotPassword("small@example.com", "en").execute().body().code);
        ForgotPassword_data unknown = api().forgotPassword("nobody@free.example", "en").execute().body();
        assertEquals("101", unknown.code);
        assertEquals("This email is not registered with us.", unknown.msg);
    }
}
