// Stand-in for the app's back end (its REST server cannot be had): the account calls.
package com.welvimex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static com.welvimex.stub.server.Store.str;

/**
 * Login, sign-up (business by form, influencer by multipart with a profile image), forgot
 * password, e-mail check, account status, logout, device information, language and contact-us.
 * Sign-ups start "Pending"; login checks the stored password and opens a session whose
 * api_token the app then sends as "Bearer <token>". The push token that login, sign-up and the
 * device information send is kept per user and device (records "device_tokens"); logout ends it.
 */
final class AccountRoutes {

    private static final String[] BUSINESS_FIELDS = {"v_email_id", "v_password", "v_company_name", "t_company_bio",
            "i_company_industry_id", "i_country_id", "t_address", "v_city_name", "v_post_code", "v_contact_person_name",
            "v_phone_number", "e_user_type", "v_device_token", "e_device_type", "v_device_id", "e_about_appex",
            "user_preferred_lang"};

    private static final String[] INFLUENCER_FIELDS = {"i_country_id", "v_email_id", "v_password", "v_first_name",
            "v_middle_name", "v_last_name", "v_show_name", "d_date_of_birth", "v_phone_number", "t_address",
            "v_city_name", "v_post_code", "t_description", "v_device_token", "e_device_type", "v_device_id",
            "e_about_appex", "user_preferred_lang"};

    private static final String[] DEVICE_FIELDS = {"v_device_token", "v_app_version", "e_device_type", "v_device_id"};

    /** The user_details of the User reply (login and sign-up). */
    private static final String[] USER_DETAILS = {"v_email_id", "id", "v_first_name", "v_middle_name", "v_last_name",
            "v_show_name", "v_profile_image", "v_company_name", "api_token", "e_user_type", "e_is_email_verify",
            "e_is_onetime_subscription", "e_agrement_accepted"};

    private final Store store;

    AccountRoutes(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("POST", "users/session", this::login);
        server.route("POST", "users/password", this::forgotPassword);
        server.route("GET", "emails/{email}", this::emailStatus);
        server.route("POST", "businesses", this::businessSignup);
        server.route("POST", "influencers", this::influencerSignup);
        server.route("GET", "businesses/{id}/status", r -> status(r, false));
        server.route("GET", "influencers/{id}/status", r -> status(r, true));
        server.route("DELETE", "businesses/session", r -> logout(r, false));
        server.route("DELETE", "influencers/session", r -> logout(r, true));
        server.route("PUT", "businesses/{id}/device-information", r -> deviceInformation(r, false));
        server.route("PUT", "influencers/{id}/device-information", r -> deviceInformation(r, true));
        // setLanguageBusiness and setLanguageInfluencer both PUT here; the id names either kind of user.
        server.route("PUT", "businesses/{id}/settings/user_language", this::language);
        server.route("POST", "businesses/{id}/contactus", r -> contactUs(r, false));
        server.route("POST", "influencers/{id}/contactus", r -> contactUs(r, true));
    }

    private Reply login(Request r) {
        String lang = r.lang();
        JsonObject user = store.userByEmail(r.param("v_email_id"));
        if (user == null) return Reply.fail(store.message("login_unknown_email", lang));
        if (!str(user, "v_password").equals(r.param("v_password"))) {
            return Reply.fail(store.message("login_wrong_password", lang));
        }
        if (inactive(user)) return Reply.inactive(store.message("user_inactive", lang));
        copy(r, user, DEVICE_FIELDS);
        keepDevice(r, user);
        copy(r, user, new String[]{"user_preferred_lang"});
        user.addProperty("d_last_login_date", Store.now());
        Store.Session session = store.openSession(user, r.param("v_device_id"));
        return Reply.ok(store.message("login_success", lang), userData(user, session));
    }

    private Reply forgotPassword(Request r) {
        String lang = r.lang();
        JsonObject user = store.userByEmail(r.param("v_email_id"));
        if (user == null) return Reply.fail(store.message("forgot_password_unknown", lang));
        user.addProperty("v_forgot_password_code", store.randomDigits(6));
        user.addProperty("d_fcode_expiry_date", Store.now());
        return Reply.ok(store.message("forgot_password_sent", lang), null);
    }

    private Reply emailStatus(Request r) {
        String lang = r.lang();
        if (store.userByEmail(r.param("email")) != null) return Reply.fail(store.message("email_taken", lang));
        return Reply.ok(store.message("email_available", lang), null);
    }

    private Reply businessSignup(Request r) {
        String lang = r.lang();
        Reply refused = refuseSignup(r, lang);
        if (refused != null) return refused;
        JsonObject user = newUser(r, BUSINESS_FIELDS);
        user.addProperty("e_is_onetime_subscription", "No");
        user.addProperty("paid_for_analytics", "No");
        user.add("internet_media", mediaRows(r.param("json_business_internet_media_details"), "i_business_id", str(user, "id")));
        store.addUser(user);
        keepDevice(r, user);
        Store.Session session = store.openSession(user, r.param("v_device_id"));
        return Reply.ok(store.message("signup_success", lang), userData(user, session));
    }

    private Reply influencerSignup(Request r) {
        String lang = r.lang();
        Reply refused = refuseSignup(r, lang);
        if (refused != null) return refused;
        JsonObject user = newUser(r, INFLUENCER_FIELDS);
        String id = str(user, "id");
        user.addProperty("e_user_type", Store.INFLUENCER);
        user.addProperty("e_agrement_accepted", "No");
        user.addProperty("v_profile_image", "");
        Request.Part image = r.files.get("v_profile_image");
        if (image != null) {
            String name = "influencer_" + id + extension(image.filename);
            String type = image.contentType == null ? "application/octet-stream" : image.contentType;
            store.putFile(Store.INFLUENCER_IMAGE_PATH + name, type, image.data);
            store.putFile(Store.INFLUENCER_COVER_PATH + name, type, image.data);
            user.addProperty("v_profile_image", name);
        }
        user.add("internet_media", mediaRows(r.param("json_influencer_internet_media_details"), "i_influencer_id", id));
        JsonArray categories = new JsonArray();
        for (JsonElement element : parseArray(r.param("json_influencer_category_details"))) {
            categories.add(str(element.getAsJsonObject(), "i_category_id"));
        }
        user.add("category_ids", categories);
        user.add("item_prices", new JsonArray());
        store.addUser(user);
        keepDevice(r, user);
        Store.Session session = store.openSession(user, r.param("v_device_id"));
        return Reply.ok(store.message("signup_success", lang), userData(user, session));
    }

    private Reply status(Request r, boolean influencer) {
        String lang = r.lang();
        JsonObject user = influencer ? store.influencer(r.param("id")) : store.business(r.param("id"));
        if (user == null) return Reply.fail(store.message("user_not_found", lang));
        if (inactive(user)) return Reply.inactive(store.message("user_inactive", lang));
        JsonObject status = new JsonObject();
        status.addProperty("e_signup_status", str(user, "e_signup_status"));
        status.addProperty("e_is_email_verify", str(user, "e_is_email_verify"));
        status.addProperty("e_agrement_accepted", str(user, "e_agrement_accepted"));
        status.addProperty("created_at_timestamp", String.valueOf(Store.seconds(str(user, "created_at"))));
        JsonObject data = new JsonObject();
        data.add(influencer ? "influencer_status" : "business_status", status);
        return Reply.ok(store.message("success", lang), data);
    }

    private Reply logout(Request r, boolean influencer) {
        String lang = r.lang();
        store.closeSessions(r.session, influencer, r.param("v_device_id"));
        endDevice(r.session, influencer, r.param("v_device_id"));
        return Reply.ok(store.message("logout_success", lang), null);
    }

    private Reply deviceInformation(Request r, boolean influencer) {
        String lang = r.lang();
        JsonObject user = influencer ? store.influencer(r.param("id")) : store.business(r.param("id"));
        if (user == null) return Reply.fail(store.message("user_not_found", lang));
        copy(r, user, DEVICE_FIELDS);
        keepDevice(r, user);
        return Reply.ok(store.message("device_updated", lang), notification(user));
    }

    private Reply language(Request r) {
        JsonObject user = store.user(r.param("id"));
        if (user == null) return Reply.fail(store.message("user_not_found", r.lang()));
        copy(r, user, new String[]{"user_preferred_lang"});
        return Reply.ok(store.message("language_updated", r.lang()), null);
    }

    private Reply contactUs(Request r, boolean influencer) {
        String lang = r.lang();
        JsonObject user = influencer ? store.influencer(r.param("id")) : store.business(r.param("id"));
        if (user == null) return Reply.fail(store.message("user_not_found", lang));
        JsonObject message = new JsonObject();
        message.addProperty("id", store.nextRowId());
        message.addProperty("i_user_id", str(user, "id"));
        message.addProperty("e_user_type", str(user, "e_user_type"));
        message.addProperty("v_subject", r.param("v_subject"));
        message.addProperty("t_comment", r.param("t_comment"));
        message.addProperty("created_at", Store.now());
        store.contactMessages.add(message);
        return Reply.ok(store.message("contact_us_sent", lang), null);
    }

    // ---- helpers ----

    /**
     * Keeps the push token sent for this user and device (records "device_tokens": i_user_id,
     * v_device_id and the DEVICE_FIELDS), one row per user and device.
     */
    private void keepDevice(Request r, JsonObject user) {
        JsonObject row = deviceRow(str(user, "id"), r.param("v_device_id") == null ? "" : r.param("v_device_id"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("i_user_id", str(user, "id"));
            row.addProperty("v_device_id", r.param("v_device_id") == null ? "" : r.param("v_device_id"));
            store.records("device_tokens").add(row);
        }
        copy(r, row, DEVICE_FIELDS);
        row.addProperty("updated_at", Store.now());
    }

    /** The kept device row of this user and device; null when none. */
    private JsonObject deviceRow(String userId, String deviceId) {
        for (JsonElement element : store.records("device_tokens")) {
            JsonObject row = element.getAsJsonObject();
            if (str(row, "i_user_id").equals(userId) && str(row, "v_device_id").equals(deviceId)) return row;
        }
        return null;
    }

    /** Logout ends the token of the session's user on that device and of this kind of user on the device. */
    private void endDevice(Store.Session session, boolean influencer, String deviceId) {
        java.util.Iterator<JsonElement> it = store.records("device_tokens").iterator();
        while (it.hasNext()) {
            JsonObject row = it.next().getAsJsonObject();
            JsonObject user = store.user(str(row, "i_user_id"));
            boolean sessionUser = session != null && session.userId.equals(str(row, "i_user_id"))
                    && (deviceId == null || deviceId.equals(str(row, "v_device_id")));
            boolean sameDevice = deviceId != null && deviceId.equals(str(row, "v_device_id"))
                    && user != null && Store.isInfluencer(user) == influencer;
            if (sessionUser || sameDevice) it.remove();
        }
    }

    /** A sign-up needs an e-mail and a password, and the e-mail must be free. */
    private Reply refuseSignup(Request r, String lang) {
        if (blank(r.param("v_email_id")) || blank(r.param("v_password"))) {
            return Reply.fail(store.message("signup_missing_fields", lang));
        }
        if (store.userByEmail(r.param("v_email_id")) != null) return Reply.fail(store.message("email_taken", lang));
        return null;
    }

    /** A new user from the sent fields: Pending, active, e-mail not yet verified. */
    private JsonObject newUser(Request r, String[] fields) {
        JsonObject user = new JsonObject();
        user.addProperty("id", store.nextUserId());
        copy(r, user, fields);
        user.addProperty("v_email_id", r.param("v_email_id").trim());
        user.addProperty("e_signup_status", "Pending");
        user.addProperty("e_status", "Active");
        user.addProperty("e_is_email_verify", "No");
        user.addProperty("e_is_send_notification", "Yes");
        user.addProperty("created_at", Store.now());
        user.addProperty("updated_at", Store.now());
        return user;
    }

    /** The sent media accounts as stored rows: each with its own id and the owner's id. */
    private JsonArray mediaRows(String json, String ownerKey, String ownerId) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : parseArray(json)) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            row.addProperty("id", store.nextRowId());
            row.addProperty(ownerKey, ownerId);
            rows.add(row);
        }
        return rows;
    }

    private JsonObject userData(JsonObject user, Store.Session session) {
        JsonObject details = new JsonObject();
        for (String key : USER_DETAILS) {
            if (user.has(key)) details.add(key, user.get(key).deepCopy());
        }
        details.addProperty("api_token", session.token);
        JsonObject country = store.find("countries", str(user, "i_country_id"));
        details.addProperty("country_name", country == null ? "" : Store.text(country.get("v_name"), "en"));
        JsonObject data = new JsonObject();
        data.add("user_details", details);
        return data;
    }

    private static JsonObject notification(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("e_is_send_notification", str(user, "e_is_send_notification"));
        return data;
    }

    private static boolean inactive(JsonObject user) {
        return str(user, "e_status").equalsIgnoreCase("Inactive");
    }

    /** Copies each sent field (those not sent are left as they are). */
    private static void copy(Request r, JsonObject user, String[] fields) {
        for (String field : fields) {
            String value = r.param(field);
            if (value != null) user.addProperty(field, value);
        }
    }

    private static JsonArray parseArray(String json) {
        if (blank(json)) return new JsonArray();
        JsonElement parsed = JsonParser.parseString(json);
        return parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
    }

    private static String extension(String filename) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        return dot < 0 ? ".jpg" : filename.substring(dot).replaceAll("[^.A-Za-z0-9]", "");
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
