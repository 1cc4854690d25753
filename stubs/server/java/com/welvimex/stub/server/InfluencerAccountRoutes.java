// Stand-in for the app's back end (its REST server cannot be had): an influencer's own account calls.
package com.welvimex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static com.welvimex.stub.server.Store.str;

/**
 * An influencer's notification setting (getInNotiSetting, inUpdateNotiSetting), the profile form
 * (updateInProfileDetail; the same PUT without a form is AcceptTermsCondition, answered elsewhere),
 * the profile and cover photos (inUpdateProfileImage), the password (inUpdatePassword) and the
 * e-mailed copy of the privacy policy (sendInfPrivacyPolicyEmailCopy), each on the stored user.
 * A new photo gets a new file name, served as the profile under Store.INFLUENCER_IMAGE_PATH and as
 * the cover under Store.INFLUENCER_COVER_PATH (the app reads both under the user's v_profile_image).
 */
final class InfluencerAccountRoutes {

    /** The profile form's fields that the user keeps (the e-mail is sent too, but stays as it is). */
    private static final String[] PROFILE_FORM = {"i_country_id", "v_first_name", "v_middle_name", "v_last_name",
            "v_show_name", "v_city_name", "t_address", "v_phone_number", "v_post_code", "t_description",
            "d_date_of_birth", "v_device_token", "e_device_type"};

    private static final String[] PROFILE_FIELDS = {"id", "i_country_id", "d_date_of_birth", "v_city_name", "v_phone_number",
            "v_post_code", "v_first_name", "v_last_name", "v_middle_name", "v_show_name", "v_profile_image", "t_address",
            "t_description", "v_email_id"};

    private final Store store;

    InfluencerAccountRoutes(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("GET", "influencers/{id}/settings/notification", this::notification);
        server.route("PUT", "influencers/{id}/settings/notification", this::updateNotification);
        server.route("PUT", "influencers/{id}", this::updateProfile);
        server.route("POST", "influencers/{id}/profile-image", this::updateImages);
        server.route("PUT", "influencers/{id}/password", this::updatePassword);
        server.route("POST", "influencers/{id}/send-emails/PrivacyPolicy", this::mailPrivacyPolicy);
    }

    private Reply notification(Request r) {
        JsonObject user = store.influencer(r.param("id"));
        if (user == null) return Reply.fail(store.message("user_not_found", r.lang()));
        return Reply.ok(store.message("success", r.lang()), notificationData(user));
    }

    private Reply updateNotification(Request r) {
        JsonObject user = store.influencer(r.param("id"));
        if (user == null) return Reply.fail(store.message("user_not_found", r.lang()));
        String value = r.param("e_is_send_notification");
        if (!"Yes".equals(value) && !"No".equals(value)) return Reply.fail(store.message("notification_invalid", r.lang()));
        user.addProperty("e_is_send_notification", value);
        return Reply.ok(store.message("notification_updated", r.lang()), notificationData(user));
    }

    /** The profile form; the same PUT with e_agrement_accepted and no form is AcceptTermsCondition. */
    private Reply updateProfile(Request r) {
        if (r.query.containsKey("e_agrement_accepted") || r.fields.isEmpty()) return null;
        String lang = r.lang();
        JsonObject user = store.influencer(r.param("id"));
        if (user == null) return Reply.fail(store.message("user_not_found", lang));
        if (blank(r.param("v_first_name")) || blank(r.param("v_last_name")) || blank(r.param("v_show_name"))) {
            return Reply.fail(store.message("profile_missing_names", lang));
        }
        if (r.param("d_date_of_birth") == null || !r.param("d_date_of_birth").matches("\\d{4}-\\d{2}-\\d{2}")) {
            return Reply.fail(store.message("birth_date_invalid", lang));
        }
        if (store.find("countries", r.param("i_country_id")) == null) return Reply.fail(store.message("country_invalid", lang));
        for (String field : PROFILE_FORM) {
            String value = r.param(field);
            if (value != null) user.addProperty(field, value);
        }
        if (r.param("json_influencer_internet_media_details") != null) {
            JsonArray media = new JsonArray();
            for (JsonElement element : parseArray(r.param("json_influencer_internet_media_details"))) {
                JsonObject row = element.getAsJsonObject().deepCopy();
                row.addProperty("id", store.nextRowId());
                row.addProperty("i_influencer_id", str(user, "id"));
                media.add(row);
            }
            user.add("internet_media", media);
        }
        if (r.param("json_influencer_category_details") != null) {
            JsonArray categories = new JsonArray();
            for (JsonElement element : parseArray(r.param("json_influencer_category_details"))) {
                String id = str(element.getAsJsonObject(), "i_category_id");
                if (!categories.contains(new com.google.gson.JsonPrimitive(id))) categories.add(id);
            }
            user.add("category_ids", categories);
        }
        user.addProperty("updated_at", Store.now());
        JsonObject details = new JsonObject();
        for (String key : PROFILE_FIELDS) details.addProperty(key, str(user, key));
        JsonObject data = new JsonObject();
        data.add("influencer_details", details);
        return Reply.ok(store.message("profile_updated", lang), data);
    }

    /** v_profile_image (the profile crop) and v_profile_cover_image (the cover crop), both needed. */
    private Reply updateImages(Request r) {
        String lang = r.lang();
        JsonObject user = store.influencer(r.param("id"));
        if (user == null) return Reply.fail(store.message("user_not_found", lang));
        Request.Part profile = r.files.get("v_profile_image");
        Request.Part cover = r.files.get("v_profile_cover_image");
        if (profile == null || cover == null || profile.data.length == 0 || cover.data.length == 0) {
            return Reply.fail(store.message("profile_image_missing", lang));
        }
        String name = "influencer_" + str(user, "id") + "_" + store.nextRowId() + ".jpg";
        store.putFile(Store.INFLUENCER_IMAGE_PATH + name, "image/jpeg", profile.data);
        store.putFile(Store.INFLUENCER_COVER_PATH + name, "image/jpeg", cover.data);
        user.addProperty("v_profile_image", name);
        return Reply.ok(store.message("profile_image_updated", lang), null);
    }

    private Reply updatePassword(Request r) {
        String lang = r.lang();
        JsonObject user = store.influencer(r.param("id"));
        if (user == null) return Reply.fail(store.message("user_not_found", lang));
        if (!str(user, "v_password").equals(r.param("v_old_password"))) {
            return Reply.fail(store.message("password_old_wrong", lang));
        }
        if (blank(r.param("v_new_password"))) return Reply.fail(store.message("password_new_missing", lang));
        user.addProperty("v_password", r.param("v_new_password"));
        return Reply.ok(store.message("password_changed", lang), null);
    }

    private Reply mailPrivacyPolicy(Request r) {
        String lang = r.lang();
        JsonObject user = store.influencer(r.param("id"));
        if (user == null) return Reply.fail(store.message("user_not_found", lang));
        JsonObject mail = new JsonObject();
        mail.addProperty("i_user_id", str(user, "id"));
        mail.addProperty("v_type", "PrivacyPolicy");
        mail.addProperty("v_email_id", str(user, "v_email_id"));
        mail.addProperty("created_at", Store.now());
        store.records("mails").add(mail);
        return Reply.ok(store.message("email_copy_sent", lang), null);
    }

    private static JsonObject notificationData(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("e_is_send_notification", str(user, "e_is_send_notification"));
        return data;
    }

    private static JsonArray parseArray(String json) {
        if (blank(json)) return new JsonArray();
        JsonElement parsed = JsonParser.parseString(json);
        return parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
