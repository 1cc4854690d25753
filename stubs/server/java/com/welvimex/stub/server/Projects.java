// Stand-in for the app's back end (its REST server cannot be had): projects, orders and posts.
package com.welvimex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static com.welvimex.stub.server.Store.str;

/**
 * The projects the businesses order, kept in the data as "projects" (seeded in data.json), one JSON
 * object each, in the shape the app's BusinessProjectSummary reads, without the parts that are
 * looked up when a reply is made (influencer_details, order_influencer_item_master and the ids of
 * the parents):
 * <pre>
 * project {id, i_business_id, v_name, v_location, t_description, e_projects_status, e_status, created_at,
 *   order {id, v_order_number, f_total, f_discount, f_grand_total, f_previous_total, f_appex_rate,
 *          f_appex_rate_in_percentage, f_delivery_charge, d_order_place_date, e_status, i_promotion_id,
 *     order_influencers [{id, i_influencer_id, f_total, f_grand_total, f_previous_total, f_appex_rate,
 *                         f_influencer_part, e_status, e_sub_status, e_date_time_type, e_is_delivered, is_offer, t_reject_reason,
 *       order_influencer_item [{id, i_influencer_item_price_master_id, f_price, f_counter_offer,
 *                               d_selected_date, d_from_date, d_to_date, e_time_session, d_start_time, d_end_time,
 *                               v_caption, t_comment}]}]}}
 * </pre>
 * The states, as the app's screens read them:
 * <ul>
 * <li>e_projects_status: Created (being ordered) → Pending (sent for the influencers' approval) →
 * Confirm (finalised and paid) → Completed; Cancel when the business cancels it or every influencer
 * rejected it.</li>
 * <li>an order influencer's e_sub_status, whom its part waits on: "" while Created; Influencer once
 * sent; Business once the influencer approved or counter-offered (is_offer "true", the influencer's
 * prices in the items' f_counter_offer and the old total in f_previous_total); e_status follows:
 * Pending, Approved, Rejected (with t_reject_reason), Confirm, Completed.</li>
 * <li>f_price of an item is the business's price for it (with the platform's part); f_total of an
 * order influencer sums its items, f_influencer_part the influencer's own prices, f_appex_rate the
 * difference; the order sums them, adds f_delivery_charge and takes f_discount for f_grand_total.</li>
 * <li>a post is an item of a Confirm or Completed project; its id is the item's id.</li>
 * </ul>
 * Seed dates may be written "{today}", "{today+N}" or "{today-N}" (days), with a time after them, resolved at start.
 */
public final class Projects {

    private Projects() {
    }

    public static JsonArray all(Store store) {
        return store.records("projects");
    }

    public static JsonObject project(Store store, String id) {
        for (JsonElement project : all(store)) {
            if (str(project.getAsJsonObject(), "id").equals(id)) return project.getAsJsonObject();
        }
        return null;
    }

    /** The project whose order has this id. */
    public static JsonObject projectByOrder(Store store, String orderId) {
        for (JsonElement project : all(store)) {
            if (str(order(project.getAsJsonObject()), "id").equals(orderId)) return project.getAsJsonObject();
        }
        return null;
    }

    public static JsonObject order(JsonObject project) {
        return project.getAsJsonObject("order");
    }

    public static JsonArray orderInfluencers(JsonObject project) {
        return order(project).getAsJsonArray("order_influencers");
    }

    /** This influencer's part of the project's order, or null. */
    public static JsonObject orderInfluencer(JsonObject project, String influencerId) {
        for (JsonElement part : orderInfluencers(project)) {
            if (str(part.getAsJsonObject(), "i_influencer_id").equals(influencerId)) return part.getAsJsonObject();
        }
        return null;
    }

    public static JsonArray items(JsonObject orderInfluencer) {
        return orderInfluencer.getAsJsonArray("order_influencer_item");
    }

    /** An influencer's price row (data.json "item_prices") by its id, or null. */
    public static JsonObject priceRow(Store store, String priceId) {
        for (JsonObject user : store.users.values()) {
            if (!user.has("item_prices")) continue;
            for (JsonElement price : user.getAsJsonArray("item_prices")) {
                if (str(price.getAsJsonObject(), "id").equals(priceId)) return price.getAsJsonObject();
            }
        }
        return null;
    }

    /** The sub-medium (Tweet, Post, Story...) with its medium's id and title. */
    public static JsonObject subMedia(Store store, String subMediaId) {
        JsonObject sub = store.find("sub_internet_media", subMediaId);
        JsonObject copy = sub == null ? new JsonObject() : sub.deepCopy();
        JsonObject media = store.find("internet_media", str(copy, "i_internet_media_id"));
        if (media != null) copy.add("internet_media", media.deepCopy());
        return copy;
    }

    /** The price row as an item's order_influencer_item_master: the row with its sub_internet_media_master. */
    public static JsonObject itemMaster(Store store, String priceId) {
        JsonObject row = priceRow(store, priceId);
        JsonObject master = row == null ? new JsonObject() : row.deepCopy();
        master.add("sub_internet_media_master", subMedia(store, str(master, "i_sub_internet_media_id")));
        return master;
    }

    /** The offer screens' reply (Influencer data): the part's total, the platform's part, and the influencer with its price groups. */
    public static JsonObject offerData(Store store, JsonObject part, JsonObject details, JsonObject groups) {
        details.add("item_price", groups);
        JsonObject attribute = new JsonObject();
        attribute.addProperty("AppexPartAmount", String.valueOf(appexPart(store)));
        JsonObject data = new JsonObject();
        data.addProperty("f_total", str(part, "f_total"));
        data.add("design_attributes", attribute);
        data.add("influencer_details", details);
        return data;
    }

    /**
     * The item_price_master list of a sub-medium in an Influencer reply's item_price groups (by
     * medium title), its medium's and its own entry made on first use; null when the groups lack its medium.
     */
    public static JsonArray groupedPrices(Store store, JsonObject groups, String subMediaId) {
        JsonObject sub = store.find("sub_internet_media", subMediaId);
        JsonObject medium = store.find("internet_media", str(sub, "i_internet_media_id"));
        if (medium == null || !groups.has(str(medium, "v_title"))) return null;
        JsonArray group = groups.getAsJsonArray(str(medium, "v_title"));
        if (group.size() == 0) {
            JsonObject entry = medium.deepCopy();
            entry.addProperty("e_status", "Active");
            entry.add("sub_internet_media_master", new JsonArray());
            group.add(entry);
        }
        JsonArray subs = group.get(0).getAsJsonObject().getAsJsonArray("sub_internet_media_master");
        for (JsonElement element : subs) {
            if (str(element.getAsJsonObject(), "id").equals(subMediaId)) return element.getAsJsonObject().getAsJsonArray("item_price_master");
        }
        JsonObject subEntry = sub.deepCopy();
        subEntry.add("item_price_master", new JsonArray());
        subs.add(subEntry);
        return subEntry.getAsJsonArray("item_price_master");
    }

    /** The business's price of a row (corporate or small business), with the platform's part. */
    public static int businessPrice(Store store, JsonObject business, JsonObject priceRow) {
        return withAppexPart(store, ownPrice(business, priceRow));
    }

    /** The influencer's own price of a row for this kind of business. */
    public static int ownPrice(JsonObject business, JsonObject priceRow) {
        boolean corporate = "CorporateBusiness".equalsIgnoreCase(str(business, "e_user_type"));
        return Integer.parseInt(str(priceRow, corporate ? "d_corporate_price" : "d_small_business_price"));
    }

    /** The item_price groups of an Influencer reply, by internet medium title, in the order the app reads them. */
    public static final String[] PRICE_GROUPS = {"Instagram", "Snapchat", "Twitter", "YouTube", "Website",
            "EventCoverage", "EventHosting", "Package1", "Package2"};

    /** The platform's part of a price, the AppexPartAmount attribute. */
    public static int appexPart(Store store) {
        return Integer.parseInt(str(store.data.getAsJsonObject("attributes").getAsJsonObject("AppexPartAmount"), "AppexPartAmount"));
    }

    /** A price with the platform's part (the AppexPartAmount attribute, a percent) added, rounded. */
    public static int withAppexPart(Store store, int price) {
        int percent = appexPart(store);
        return Math.round(price * (100 + percent) / 100f);
    }

    /** The influencer's own part of a price that holds the platform's part (a counter-offer's too), rounded. */
    public static int withoutAppexPart(Store store, int price) {
        int percent = appexPart(store);
        return Math.round(price * 100f / (100 + percent));
    }

    /** The influencer fields that the project replies carry as influencer_details. */
    public static JsonObject influencerDetails(Store store, String influencerId) {
        JsonObject user = store.user(influencerId);
        JsonObject details = new JsonObject();
        for (String key : new String[]{"id", "v_first_name", "v_middle_name", "v_last_name", "v_show_name", "v_email_id",
                "v_phone_number", "v_profile_image", "t_description", "i_country_id", "v_city_name", "e_status"}) {
            details.addProperty(key, str(user, key));
        }
        return details;
    }

    /**
     * The whole project as BusinessProjectSummary's data: every order influencer with its
     * influencer_details, every item with its order_influencer_item_master, and the parents' ids.
     */
    public static JsonObject summary(Store store, JsonObject project) {
        JsonObject copy = project.deepCopy();
        JsonObject order = order(copy);
        order.addProperty("i_project_id", str(copy, "id"));
        for (JsonElement element : order.getAsJsonArray("order_influencers")) {
            JsonObject part = element.getAsJsonObject();
            part.addProperty("i_order_id", str(order, "id"));
            part.add("influencer_details", influencerDetails(store, str(part, "i_influencer_id")));
            for (JsonElement item : items(part)) {
                JsonObject row = item.getAsJsonObject();
                row.addProperty("i_order_influencer_id", str(part, "id"));
                row.addProperty("i_order_id", str(order, "id"));
                row.add("order_influencer_item_master", itemMaster(store, str(row, "i_influencer_item_price_master_id")));
            }
        }
        return copy;
    }

    /** Adds up each order influencer's items (f_total, f_influencer_part, f_appex_rate), then the order's totals without the rejected parts. */
    public static void computeTotals(Store store, JsonObject project) {
        int orderTotal = 0, orderOwn = 0;
        for (JsonElement element : orderInfluencers(project)) {
            JsonObject part = element.getAsJsonObject();
            int total = 0, own = 0;
            for (JsonElement item : items(part)) {
                JsonObject row = item.getAsJsonObject();
                boolean offered = !str(row, "f_counter_offer").isEmpty();
                int price = offered ? Integer.parseInt(str(row, "f_counter_offer")) : Integer.parseInt(str(row, "f_price"));
                total += price;
                own += withoutAppexPart(store, price);
            }
            part.addProperty("f_total", String.valueOf(total));
            part.addProperty("f_grand_total", String.valueOf(total));
            part.addProperty("f_influencer_part", String.valueOf(own));
            part.addProperty("f_appex_rate", String.valueOf(total - own));
            if ("Rejected".equalsIgnoreCase(str(part, "e_status"))) continue;
            orderTotal += total;
            orderOwn += own;
        }
        JsonObject order = order(project);
        double delivery = number(str(order, "f_delivery_charge"));
        double discount = number(str(order, "f_discount"));
        order.addProperty("f_total", String.valueOf(orderTotal));
        order.addProperty("f_appex_rate", String.valueOf(orderTotal - orderOwn));
        order.addProperty("f_grand_total", plain(orderTotal + delivery - discount));
    }

    /**
     * Stores the captions the business wrote: json_comment_caption is a JSON list of
     * {id (the item's id), v_caption, t_comment}.
     */
    public static void storeCaptions(JsonObject project, String json) {
        if (json == null || json.trim().isEmpty()) return;
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject caption = element.getAsJsonObject();
            for (JsonElement part : orderInfluencers(project)) {
                for (JsonElement item : items(part.getAsJsonObject())) {
                    JsonObject row = item.getAsJsonObject();
                    if (str(row, "id").equals(str(caption, "id"))) {
                        row.addProperty("v_caption", str(caption, "v_caption"));
                        row.addProperty("t_comment", str(caption, "t_comment"));
                    }
                }
            }
        }
    }

    public static double number(String value) {
        return value == null || value.trim().isEmpty() ? 0 : Double.parseDouble(value.trim());
    }

    /** An amount as the app parses it, at the three decimals the app shows: "12" for a whole number, else "12.5". */
    public static String plain(double value) {
        value = Math.round(value * 1000) / 1000.0;
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** Resolves the seed's "{today}" and "{today±N}" dates (yyyy-MM-dd, this machine's day). */
    static void resolveSeedDates(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) resolveSeedDates(item);
        } else if (element.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsString().startsWith("{today")) {
                    String token = value.getAsString();
                    int end = token.indexOf('}');
                    int days = end == 6 ? 0 : Integer.parseInt(token.substring(6, end));
                    Calendar day = Calendar.getInstance();
                    day.add(Calendar.DAY_OF_MONTH, days);
                    String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
                    entry.setValue(new com.google.gson.JsonPrimitive(date + token.substring(end + 1)));
                } else {
                    resolveSeedDates(value);
                }
            }
        }
    }
}
