// Stand-in for the app's back end (its REST server cannot be had): the state, kept in memory.
package com.welvimex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Everything the server holds: the reference data of data.json (countries, industries,
 * categories, attributes, CMS pages, rejection reasons, messages), the users (businesses and
 * influencers as JSON objects with the model's keys), the sessions by api_token, the media files
 * served under /files/, and what users sent through contact-us.
 * Businesses and influencers share one id sequence, so an id names one user of either kind
 * (the app sets an influencer's language through a businesses/{id} path).
 * The server calls into it under one lock, one call at a time.
 */
public final class Store {

    /** A login: the user it belongs to and the device it was made from. */
    public static final class Session {
        public final String token, userId, deviceId;

        Session(String token, String userId, String deviceId) {
            this.token = token;
            this.userId = userId;
            this.deviceId = deviceId;
        }
    }

    /** A file served under /files/<path>. */
    public static final class Media {
        public final String contentType;
        public final byte[] data;

        Media(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    public static final String INFLUENCER = "Influencer";

    // Where each kind of picture is served, under /files/ (the app appends the file name).
    public static final String INFLUENCER_IMAGE_PATH = "user/influencer/";
    public static final String INFLUENCER_COVER_PATH = "user/influencer/cover/";
    public static final String CATEGORY_ICON_PATH = "admin/category/icon/";
    public static final String CATEGORY_IMAGE_PATH = "admin/category/";
    public static final String ATTRIBUTE_IMAGE_PATH = "admin/attributes/";
    public static final String COUNTRY_ICON_PATH = "admin/country/";

    public final JsonObject data;
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    public final Map<String, Media> files = new HashMap<>();
    public final List<JsonObject> contactMessages = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int lastUserId;
    private int lastRowId = 1000;

    Store(JsonObject data) {
        this.data = data;
        for (String list : new String[]{"businesses", "influencers"}) {
            for (JsonElement user : data.getAsJsonArray(list)) {
                addUser(user.getAsJsonObject().deepCopy());
            }
        }
        for (JsonElement country : data.getAsJsonArray("countries")) {
            addPicture(COUNTRY_ICON_PATH, str(country.getAsJsonObject(), "v_image"), null);
        }
        for (JsonElement element : data.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            addPicture(CATEGORY_IMAGE_PATH, str(category, "v_image"), str(category, "v_background_color"));
            addPicture(CATEGORY_ICON_PATH, str(category, "v_icon_image"), str(category, "v_background_color"));
        }
        for (Map.Entry<String, JsonElement> attribute : data.getAsJsonObject("attributes").entrySet()) {
            addPicture(ATTRIBUTE_IMAGE_PATH, str(attribute.getValue().getAsJsonObject(), "BackGroundImage"), null);
        }
        for (JsonObject user : users.values()) {
            addPicture(INFLUENCER_IMAGE_PATH, str(user, "v_profile_image"), null);
            addPicture(INFLUENCER_COVER_PATH, str(user, "v_profile_image"), null);
        }
    }

    static Store load(InputStream in) {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users and sessions ----

    public void addUser(JsonObject user) {
        users.put(str(user, "id"), user);
        lastUserId = Math.max(lastUserId, Integer.parseInt(str(user, "id")));
    }

    public String nextUserId() {
        return String.valueOf(++lastUserId);
    }

    /** Ids for rows inside a user (media accounts, categories, prices...). */
    public String nextRowId() {
        return String.valueOf(++lastRowId);
    }

    public JsonObject user(String id) {
        return id == null ? null : users.get(id);
    }

    public static boolean isInfluencer(JsonObject user) {
        return INFLUENCER.equalsIgnoreCase(str(user, "e_user_type"));
    }

    public JsonObject business(String id) {
        JsonObject user = user(id);
        return user != null && !isInfluencer(user) ? user : null;
    }

    public JsonObject influencer(String id) {
        JsonObject user = user(id);
        return user != null && isInfluencer(user) ? user : null;
    }

    /** The user of either kind with this e-mail, compared without case; null when none. */
    public JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject user : users.values()) {
            if (str(user, "v_email_id").equalsIgnoreCase(email.trim())) return user;
        }
        return null;
    }

    public Session openSession(JsonObject user, String deviceId) {
        byte[] bytes = new byte[30];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        Session session = new Session(token.toString(), str(user, "id"), deviceId);
        sessions.put(session.token, session);
        user.addProperty("api_token", session.token);
        return session;
    }

    /** Ends the given session, and every session of this kind of user made from the device. */
    public void closeSessions(Session current, boolean influencers, String deviceId) {
        if (current != null) sessions.remove(current.token);
        Iterator<Session> it = sessions.values().iterator();
        while (it.hasNext()) {
            Session session = it.next();
            JsonObject user = user(session.userId);
            if (deviceId != null && deviceId.equals(session.deviceId) && user != null && isInfluencer(user) == influencers) {
                it.remove();
            }
        }
    }

    public String randomDigits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) digits.append(random.nextInt(10));
        return digits.toString();
    }

    /**
     * A list of records that the calls keep (reports, quotations, e-mails sent, payments...),
     * kept in the data under this name and made empty on first use.
     */
    public JsonArray records(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    // ---- files ----

    public void putFile(String path, String contentType, byte[] bytes) {
        files.put(path, new Media(contentType, bytes));
    }

    private void addPicture(String folder, String name, String colour) {
        if (name.isEmpty()) return;
        putFile(folder + name, "image/png", Png.solid(8, 8, Png.colour(colour != null ? colour : name)));
    }

    // ---- reference data and text ----

    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    public JsonObject find(String list, String id) {
        for (JsonElement element : list(list)) {
            if (str(element.getAsJsonObject(), "id").equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    /** A server message from data.json's "messages", in the language asked for (English when it lacks one). */
    public String message(String key, String lang) {
        return text(data.getAsJsonObject("messages").get(key), lang);
    }

    /**
     * A copy of a piece of data.json in one language: every object of the form
     * {"en": ..., "ar": ...} becomes the text for lang (English when it lacks one).
     */
    public static JsonElement localized(JsonElement element, String lang) {
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("en") && object.get("en").isJsonPrimitive()) {
                return new com.google.gson.JsonPrimitive(text(object, lang));
            }
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                copy.add(entry.getKey(), localized(entry.getValue(), lang));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) copy.add(localized(item, lang));
            return copy;
        }
        return element.deepCopy();
    }

    static String text(JsonElement element, String lang) {
        if (element == null || element.isJsonNull()) return "";
        if (element.isJsonObject()) {
            JsonObject texts = element.getAsJsonObject();
            return texts.has(lang) ? texts.get(lang).getAsString() : texts.get("en").getAsString();
        }
        return element.getAsString();
    }

    /** A field of a JSON object as a string, "" when absent or null. */
    public static String str(JsonObject object, String key) {
        if (object == null) return "";
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    // ---- time (server time in UTC) ----

    private static SimpleDateFormat dateTimeFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String now() {
        return dateTimeFormat().format(new Date());
    }

    /** Seconds since 1970 of a "yyyy-MM-dd HH:mm:ss" time. */
    public static long seconds(String dateTime) {
        try {
            return dateTimeFormat().parse(dateTime).getTime() / 1000;
        } catch (ParseException e) {
            throw new IllegalArgumentException(dateTime, e);
        }
    }
}
