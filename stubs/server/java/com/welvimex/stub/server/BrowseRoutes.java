// Stand-in for the app's back end (its REST server cannot be had): browsing influencers, favourites, quotations and analytics.
package com.welvimex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;

import static com.welvimex.stub.server.Store.str;

/**
 * What a business browses: the approved influencers, all of them, of a category or found
 * by a search, each country-filtered, with the business's favourite flag (the business user's
 * "favourite_ids") and, in a category, the featured one (an influencer user with e_is_featured
 * "Yes"); adding and removing favourites; quotation requests (records "quotations"); buying the
 * analytics package from the business's credit (its "total_balance"; paid_for_analytics "Yes"); and
 * the eleven *_analytics replies, computed from the influencer's posts in data.json
 * "analytics_posts" (by influencer id): each post {id, network, type, date (UTC), likes, comments,
 * caption (#tags and words), female (% of its engagers), countries {code: %}, engager_followers
 * {range: %}}. Engagement is likes + comments; shares are weighted by each post's engagement.
 */
final class BrowseRoutes {

    private static final String[] DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    private static final List<String> COMMON_WORDS = Arrays.asList("with", "from", "this", "that", "your", "have",
            "what", "when", "they", "them", "their", "there", "about", "into", "just", "will", "were", "been", "more", "than");

    private final Store store;

    BrowseRoutes(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("GET", "categories/{c}/influencers", this::categoryList);
        server.route("GET", "influencers", this::allList);
        server.route("GET", "influencers/search", this::search);
        server.route("POST", "businesses/{b}/favorites", this::addFavourite);
        server.route("GET", "businesses/{b}/favorites", this::favourites);
        server.route("DELETE", "businesses/{b}/favorites", this::removeFavourite);
        server.route("POST", "businesses/{b}/send-qutation", this::quotation);
        server.route("PUT", "analytics_payment/{b}", this::buyAnalytics);
        server.route("GET", "timeline_analytics", r -> analytics(r, this::timeline));
        server.route("GET", "optimization_analytics", r -> analytics(r, posts -> optimization(posts, r.param("api_type"))));
        server.route("GET", "toptags_analytics", r -> analytics(r, this::topTags));
        server.route("GET", "types_analytics", r -> analytics(r, this::types));
        server.route("GET", "followers_range_analytics", r -> analytics(r, posts -> shares(posts, "engager_followers", "type_name")));
        server.route("GET", "country_analytics", r -> analytics(r, posts -> shares(posts, "countries", "country_code")));
        server.route("GET", "gender_analytics", r -> analytics(r, this::gender));
        server.route("GET", "engagement_analytics", r -> analytics(r, this::engagement));
        server.route("GET", "besttime_analytics", r -> analytics(r, posts -> bestTime(posts, r.param("timezone"))));
        server.route("GET", "topkeywords_analytics", r -> analytics(r, this::topKeywords));
        server.route("GET", "toppost_analytics", r -> analytics(r, this::topPost));
    }

    private String msg(String key, Request r) {
        return Store.text(store.data.getAsJsonObject("browse_messages").get(key), r.lang());
    }

    private JsonObject sessionBusiness(Request r) {
        return r.session == null ? null : store.business(r.session.userId);
    }

    // ---- lists ----

    private List<JsonObject> approvedInfluencers() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject user : store.users.values()) {
            if (Store.isInfluencer(user) && "Approved".equals(str(user, "e_signup_status")) && "Active".equals(str(user, "e_status"))) {
                list.add(user);
            }
        }
        return list;
    }

    private static boolean inCountry(JsonObject user, String countryId) {
        return countryId == null || countryId.trim().isEmpty() || countryId.trim().equals(str(user, "i_country_id"));
    }

    private static List<String> categoryIds(JsonObject user) {
        List<String> ids = new ArrayList<>();
        if (user.has("category_ids")) for (JsonElement id : user.getAsJsonArray("category_ids")) ids.add(id.getAsString());
        return ids;
    }

    /** An influencer as the lists show it (Infulencer_array). */
    private JsonObject card(JsonObject user, JsonObject business, String lang) {
        JsonObject card = new JsonObject();
        for (String key : new String[]{"id", "v_first_name", "v_middle_name", "v_last_name", "v_show_name", "v_profile_image"}) {
            card.addProperty(key, str(user, key));
        }
        card.addProperty("e_is_business_influencer_favorites", SharedRoutes.isFavourite(business, str(user, "id")) ? "Yes" : "No");
        card.add("internet_media", user.has("internet_media") ? user.get("internet_media").deepCopy() : new JsonArray());
        JsonArray categories = new JsonArray();
        for (String id : categoryIds(user)) {
            JsonObject category = store.find("categories", id);
            if (category == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(user, "id") + "-" + id);
            row.addProperty("i_category_id", id);
            row.add("category", Store.localized(category, lang));
            categories.add(row);
        }
        card.add("influencer_category", categories);
        return card;
    }

    /** {influencers, featured_influencer (when one of them is featured)}; "101" when none. */
    private Reply listReply(Request r, List<JsonObject> users) {
        if (users.isEmpty()) return Reply.fail(msg("no_influencers", r));
        JsonObject business = sessionBusiness(r);
        JsonArray cards = new JsonArray();
        JsonObject data = new JsonObject();
        for (JsonObject user : users) {
            cards.add(card(user, business, r.lang()));
            if ("Yes".equals(str(user, "e_is_featured")) && !data.has("featured_influencer")) {
                data.add("featured_influencer", card(user, business, r.lang()));
            }
        }
        data.add("influencers", cards);
        return Reply.ok(store.message("success", r.lang()), data);
    }

    private Reply categoryList(Request r) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject user : approvedInfluencers()) {
            if (categoryIds(user).contains(r.param("c")) && inCountry(user, r.param("i_country_id"))) users.add(user);
        }
        return listReply(r, users);
    }

    private Reply allList(Request r) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject user : approvedInfluencers()) {
            if (inCountry(user, r.param("i_country_id"))) users.add(user);
        }
        return listReply(r, users);
    }

    /** "[1, 2]", "[\"Twitter\"]" or "" as a list of values. */
    private static List<String> values(String list) {
        List<String> values = new ArrayList<>();
        if (list == null) return values;
        for (String value : list.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
            if (!value.trim().isEmpty()) values.add(value.trim());
        }
        return values;
    }

    private static long bound(String value, long otherwise) {
        return value == null || value.trim().isEmpty() ? otherwise : Long.parseLong(value.trim());
    }

    /**
     * The keyword in a name or a category name, one of the countries and categories, a price for
     * one of the platforms (all when none is picked) within the rate range (the business's price
     * with the platform's part), and an account on one of them within the followers range.
     */
    private Reply search(Request r) {
        String keyword = r.param("v_keyword") == null ? "" : r.param("v_keyword").trim().toLowerCase(Locale.ROOT);
        List<String> countries = values(r.param("i_country_ids"));
        List<String> categories = values(r.param("i_category_ids"));
        List<String> platforms = values(r.param("platforms"));
        long minRate = bound(r.param("min_rate_per_post"), 0), maxRate = bound(r.param("max_rate_per_post"), Long.MAX_VALUE);
        long minUsers = bound(r.param("min_connected_users"), 0), maxUsers = bound(r.param("max_connected_users"), Long.MAX_VALUE);
        JsonObject business = sessionBusiness(r);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : approvedInfluencers()) {
            StringBuilder names = new StringBuilder();
            for (String key : new String[]{"v_show_name", "v_first_name", "v_last_name"}) names.append(str(user, key)).append(' ');
            for (String id : categoryIds(user)) {
                JsonObject category = store.find("categories", id);
                if (category != null) names.append(Store.text(category.get("v_name"), r.lang())).append(' ');
            }
            if (!names.toString().toLowerCase(Locale.ROOT).contains(keyword)) continue;
            if (!countries.isEmpty() && !countries.contains(str(user, "i_country_id"))) continue;
            if (!categories.isEmpty() && categories.stream().noneMatch(categoryIds(user)::contains)) continue;
            boolean priced = false;
            for (JsonElement row : user.has("item_prices") ? user.getAsJsonArray("item_prices") : new JsonArray()) {
                JsonObject price = row.getAsJsonObject();
                if (!platforms.isEmpty() && !platforms.contains(str(price, "e_type"))) continue;
                long rate = business == null ? Projects.withAppexPart(store, Integer.parseInt(str(price, "d_corporate_price")))
                        : Projects.businessPrice(store, business, price);
                priced |= rate >= minRate && rate <= maxRate;
            }
            boolean followed = r.param("min_connected_users") == null && r.param("max_connected_users") == null;
            for (JsonElement account : user.has("internet_media") ? user.getAsJsonArray("internet_media") : new JsonArray()) {
                JsonObject media = account.getAsJsonObject();
                boolean picked = platforms.isEmpty() || platforms.contains(str(media, "e_internet_media_type"));
                long users = bound(str(media, "i_connected_users"), 0);
                followed |= picked && users >= minUsers && users <= maxUsers;
            }
            if (priced && followed) found.add(user);
        }
        if (found.isEmpty()) return Reply.fail(msg("no_search_result", r));
        return listReply(r, found);
    }

    // ---- favourites ----

    private JsonArray favouriteIds(JsonObject business) {
        if (!business.has("favourite_ids")) business.add("favourite_ids", new JsonArray());
        return business.getAsJsonArray("favourite_ids");
    }

    private Reply addFavourite(Request r) {
        JsonObject business = store.business(r.param("b"));
        JsonObject influencer = store.influencer(r.param("i_influencer_id"));
        if (business == null || influencer == null) return Reply.fail(store.message("user_not_found", r.lang()));
        if (SharedRoutes.isFavourite(business, str(influencer, "id"))) return Reply.fail(msg("favourite_already", r));
        favouriteIds(business).add(str(influencer, "id"));
        return Reply.ok(msg("favourite_added", r), new JsonObject());
    }

    private Reply removeFavourite(Request r) {
        JsonObject business = store.business(r.param("b"));
        if (business == null) return Reply.fail(store.message("user_not_found", r.lang()));
        JsonArray ids = favouriteIds(business);
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).getAsString().equals(r.param("i_influencer_id"))) {
                ids.remove(i);
                return Reply.ok(msg("favourite_removed", r), new JsonObject());
            }
        }
        return Reply.fail(msg("favourite_missing", r));
    }

    private Reply favourites(Request r) {
        JsonObject business = store.business(r.param("b"));
        if (business == null) return Reply.fail(store.message("user_not_found", r.lang()));
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement id : favouriteIds(business)) {
            JsonObject user = store.influencer(id.getAsString());
            if (user != null) users.add(user);
        }
        JsonObject data = new JsonObject();
        JsonArray cards = new JsonArray();
        for (JsonObject user : users) cards.add(card(user, business, r.lang()));
        data.add("influencers", cards);
        return users.isEmpty() ? Reply.fail(msg("no_favourites", r)) : Reply.ok(store.message("success", r.lang()), data);
    }

    // ---- quotations and the analytics package ----

    /**
     * SendQuation: the items (i_influencer_item_price_master_id, i_selected_count) must be the
     * influencer's own price rows with a count; kept as a "quotations" record with the business's
     * prices at the time.
     */
    private Reply quotation(Request r) {
        JsonObject business = store.business(r.param("b"));
        JsonObject influencer = store.influencer(r.param("i_influencer_id"));
        if (business == null || influencer == null) return Reply.fail(store.message("user_not_found", r.lang()));
        JsonArray sent = JsonParser.parseString(r.param("json_influencer_item_price_master_details")).getAsJsonArray();
        JsonArray items = new JsonArray();
        for (JsonElement element : sent) {
            JsonObject item = element.getAsJsonObject();
            JsonObject row = Projects.priceRow(store, str(item, "i_influencer_item_price_master_id"));
            int count = Integer.parseInt(str(item, "i_selected_count"));
            if (row == null || !str(row, "i_influencer_id").equals(str(influencer, "id")) || count <= 0) {
                return Reply.fail(msg("quotation_invalid", r));
            }
            JsonObject kept = new JsonObject();
            kept.addProperty("i_influencer_item_price_master_id", str(row, "id"));
            kept.addProperty("e_type", str(row, "e_type"));
            kept.addProperty("i_selected_count", String.valueOf(count));
            kept.addProperty("f_price", String.valueOf(Projects.businessPrice(store, business, row)));
            items.add(kept);
        }
        if (items.size() == 0) return Reply.fail(msg("quotation_invalid", r));
        JsonObject record = new JsonObject();
        record.addProperty("id", store.nextRowId());
        record.addProperty("i_business_id", str(business, "id"));
        record.addProperty("i_influencer_id", str(influencer, "id"));
        record.add("items", items);
        record.addProperty("created_at", Store.now());
        store.records("quotations").add(record);
        return Reply.ok(msg("quotation_sent", r), new JsonObject());
    }

    /**
     * BusinessAnalitics: the amount must be the analytics price; it is taken from the business's
     * credit ("105" when the credit is short) and the business has paid for analytics from then on.
     */
    private Reply buyAnalytics(Request r) {
        JsonObject business = store.business(r.param("b"));
        if (business == null) return Reply.fail(store.message("user_not_found", r.lang()));
        if ("Yes".equals(str(business, "paid_for_analytics"))) return Reply.ok(msg("analytics_paid", r), new JsonObject());
        String price = str(store.data.getAsJsonObject("attributes").getAsJsonObject("AnalyticsPrice"), "AnalyticsPrice");
        String amount = r.param("amount") == null ? "" : r.param("amount").trim();
        if (amount.isEmpty() || Projects.number(amount) != Projects.number(price)) return Reply.fail(msg("analytics_wrong_price", r));
        double balance = Projects.number(str(business, "total_balance"));
        if (balance < Projects.number(price)) return Reply.wrapper(200, "105", msg("credit_short", r), null);
        business.addProperty("total_balance", Projects.plain(balance - Projects.number(price)));
        business.addProperty("paid_for_analytics", "Yes");
        JsonObject record = new JsonObject();
        record.addProperty("i_business_id", str(business, "id"));
        record.addProperty("f_amount", price);
        record.addProperty("created_at", Store.now());
        store.records("analytics_payments").add(record);
        return Reply.ok(msg("analytics_paid", r), new JsonObject());
    }

    // ---- analytics ----

    /** The reply of an analytics call: the influencer's posts on the network "type", made into data by the given step. */
    private Reply analytics(Request r, Function<List<JsonObject>, JsonObject> step) {
        if (store.influencer(r.param("influencer_id")) == null) return Reply.fail(store.message("user_not_found", r.lang()));
        JsonObject all = store.data.getAsJsonObject("analytics_posts");
        List<JsonObject> posts = new ArrayList<>();
        if (all != null && all.has(r.param("influencer_id"))) {
            for (JsonElement post : all.getAsJsonArray(r.param("influencer_id"))) {
                if (str(post.getAsJsonObject(), "network").equalsIgnoreCase(String.valueOf(r.param("type")))) posts.add(post.getAsJsonObject());
            }
        }
        posts.sort((a, b) -> str(a, "date").compareTo(str(b, "date")));
        JsonObject data = posts.isEmpty() ? new JsonObject() : step.apply(posts);
        if (!data.has("timeline")) data.add("timeline", new JsonArray());
        return Reply.ok(store.message("success", r.lang()), data);
    }

    private static long likes(JsonObject post) {
        return post.get("likes").getAsLong();
    }

    private static long comments(JsonObject post) {
        return post.get("comments").getAsLong();
    }

    private static long engagement(JsonObject post) {
        return likes(post) + comments(post);
    }

    private static Calendar time(JsonObject post, int offsetMinutes) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = format.parse(str(post, "date"));
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH);
            calendar.setTimeInMillis(date.getTime() + offsetMinutes * 60000L);
            return calendar;
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(str(post, "date"), e);
        }
    }

    private static String hour(int hour) {
        return String.format(Locale.ENGLISH, "%02d:00 %s", hour % 12 == 0 ? 12 : hour % 12, hour < 12 ? "AM" : "PM");
    }

    private static long round(double value) {
        return Math.round(value);
    }

    /** The posts grouped by a key, in the order the keys first come. */
    private static Map<String, List<JsonObject>> group(List<JsonObject> posts, Function<JsonObject, List<String>> keys) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject post : posts) {
            for (String key : keys.apply(post)) groups.computeIfAbsent(key, k -> new ArrayList<>()).add(post);
        }
        return groups;
    }

    private static double average(List<JsonObject> posts, ToDoubleFunction<JsonObject> value) {
        return posts.stream().mapToDouble(value).average().orElse(0);
    }

    /** Rows {name key: group, average: mean engagement}, the best first when sorted, and max_avg. */
    private static JsonObject averages(Map<String, List<JsonObject>> groups, String nameKey, boolean sorted) {
        List<Map.Entry<String, List<JsonObject>>> entries = new ArrayList<>(groups.entrySet());
        if (sorted) entries.sort((a, b) -> Double.compare(average(b.getValue(), BrowseRoutes::engagement), average(a.getValue(), BrowseRoutes::engagement)));
        JsonArray rows = new JsonArray();
        long max = 0;
        for (Map.Entry<String, List<JsonObject>> entry : entries) {
            long value = round(average(entry.getValue(), BrowseRoutes::engagement));
            JsonObject row = new JsonObject();
            row.addProperty(nameKey, entry.getKey());
            row.addProperty("average", String.valueOf(value));
            rows.add(row);
            max = Math.max(max, value);
        }
        JsonObject data = new JsonObject();
        data.add("timeline", rows);
        data.addProperty("max_avg", String.valueOf(max));
        return data;
    }

    /** Per month: posts, and the likes, comments and engagement as averages per post and sums; the maxima. */
    private JsonObject timeline(List<JsonObject> posts) {
        SimpleDateFormat month = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
        month.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, List<JsonObject>> months = group(posts, post -> List.of(month.format(time(post, 0).getTime())));
        JsonArray rows = new JsonArray();
        String[] keys = {"count_in_months", "like_avg", "comments_avg", "engagement_avg", "likes_sum", "comments_sum", "engagement_sum"};
        long[] max = new long[keys.length];
        for (Map.Entry<String, List<JsonObject>> entry : months.entrySet()) {
            List<JsonObject> list = entry.getValue();
            long[] values = {list.size(), round(average(list, BrowseRoutes::likes)), round(average(list, BrowseRoutes::comments)),
                    round(average(list, BrowseRoutes::engagement)), list.stream().mapToLong(BrowseRoutes::likes).sum(),
                    list.stream().mapToLong(BrowseRoutes::comments).sum(), list.stream().mapToLong(BrowseRoutes::engagement).sum()};
            String[] fields = {"total_post", "likes_avg", "comments_avg", "engagement_avg", "likes_sum", "comments_sum", "engagement_sum"};
            JsonObject row = new JsonObject();
            row.addProperty("month_name", entry.getKey());
            for (int i = 0; i < fields.length; i++) {
                row.addProperty(fields[i], String.valueOf(values[i]));
                max[i] = Math.max(max[i], values[i]);
            }
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("timeline", rows);
        for (int i = 0; i < keys.length; i++) data.addProperty("max_" + keys[i], String.valueOf(max[i]));
        data.addProperty("from_month_name", rows.get(0).getAsJsonObject().get("month_name").getAsString());
        data.addProperty("to_month_name", rows.get(rows.size() - 1).getAsJsonObject().get("month_name").getAsString());
        return data;
    }

    /** Mean engagement by weekday (api_type days) or by hour of the day (hours), UTC. */
    private JsonObject optimization(List<JsonObject> posts, String apiType) {
        boolean hours = "hours".equalsIgnoreCase(apiType);
        List<JsonObject> ordered = new ArrayList<>(posts);
        ordered.sort((a, b) -> hours ? time(a, 0).get(Calendar.HOUR_OF_DAY) - time(b, 0).get(Calendar.HOUR_OF_DAY)
                : time(a, 0).get(Calendar.DAY_OF_WEEK) - time(b, 0).get(Calendar.DAY_OF_WEEK));
        return averages(group(ordered, post -> List.of(hours ? hour(time(post, 0).get(Calendar.HOUR_OF_DAY))
                : DAYS[time(post, 0).get(Calendar.DAY_OF_WEEK) - 1])), "days_name", false);
    }

    /** The caption's words: #tags (with the #) or, without them, the longer words that are not common ones. */
    private static List<String> words(JsonObject post, boolean tags) {
        List<String> words = new ArrayList<>();
        for (String word : str(post, "caption").toLowerCase(Locale.ROOT).split("[^#\\p{L}\\p{N}]+")) {
            if (tags ? word.startsWith("#") && word.length() > 1
                    : !word.startsWith("#") && word.length() >= 4 && !COMMON_WORDS.contains(word)) {
                if (!words.contains(word)) words.add(word);
            }
        }
        return words;
    }

    /** Mean engagement of the posts carrying each #tag, the best first. */
    private JsonObject topTags(List<JsonObject> posts) {
        return averages(group(posts, post -> words(post, true)), "tag_name", true);
    }

    private JsonObject types(List<JsonObject> posts) {
        return averages(group(posts, post -> List.of(str(post, "type"))), "type_name", true);
    }

    /** Shares (%) of the posts' engagers by the given split, weighted by engagement, the largest first. */
    private JsonObject shares(List<JsonObject> posts, String split, String nameKey) {
        Map<String, Double> weights = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject post : posts) {
            for (Map.Entry<String, JsonElement> part : post.getAsJsonObject(split).entrySet()) {
                weights.merge(part.getKey(), part.getValue().getAsDouble() * engagement(post), Double::sum);
            }
            total += 100.0 * engagement(post);
        }
        List<Map.Entry<String, Double>> entries = new ArrayList<>(weights.entrySet());
        if (!"engager_followers".equals(split)) entries.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        JsonArray rows = new JsonArray();
        long max = 0;
        for (Map.Entry<String, Double> entry : entries) {
            long percent = round(100 * entry.getValue() / total);
            JsonObject row = new JsonObject();
            row.addProperty(nameKey, entry.getKey());
            row.addProperty("total_average", String.valueOf(percent));
            rows.add(row);
            max = Math.max(max, percent);
        }
        JsonObject data = new JsonObject();
        data.add("timeline", rows);
        data.addProperty("max_avg", String.valueOf(max));
        return data;
    }

    /** Male and female shares (%) of the engagers and their engagements; the larger one in type_name, max_type_avg, max_avg. */
    private JsonObject gender(List<JsonObject> posts) {
        double total = 0, female = 0;
        for (JsonObject post : posts) {
            total += engagement(post);
            female += engagement(post) * post.get("female").getAsDouble() / 100;
        }
        long femalePercent = round(100 * female / total);
        long[] percents = {100 - femalePercent, femalePercent};
        long[] counts = {round(total - female), round(female)};
        String[] names = {"Male", "Female"};
        JsonArray rows = new JsonArray();
        for (int i = 0; i < 2; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("type_name", names[i]);
            row.addProperty("male_average", i == 0 ? String.valueOf(percents[0]) : "0");
            row.addProperty("female_average", i == 1 ? String.valueOf(percents[1]) : "0");
            row.addProperty("average", String.valueOf(counts[i]));
            rows.add(row);
        }
        int larger = percents[1] > percents[0] ? 1 : 0;
        JsonObject data = new JsonObject();
        data.add("timeline", rows);
        data.addProperty("type_name", names[larger]);
        data.addProperty("max_type_avg", String.valueOf(percents[larger]));
        data.addProperty("max_avg", String.valueOf(counts[larger]));
        return data;
    }

    private JsonObject engagement(List<JsonObject> posts) {
        JsonObject row = new JsonObject();
        row.addProperty("average_likes_per_post", String.valueOf(round(average(posts, BrowseRoutes::likes))));
        row.addProperty("average_comments_per_post", String.valueOf(round(average(posts, BrowseRoutes::comments))));
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject data = new JsonObject();
        data.add("timeline", rows);
        return data;
    }

    /**
     * For each weekday, the hour with the most engagement per post, the best days first, in the
     * device's time: timezone is "-HH:MM" as the app sends it ("%2D" and the digits of its offset
     * from GMT, whichever its sign); the time is shifted by that offset.
     */
    private JsonObject bestTime(List<JsonObject> posts, String timezone) {
        String offset = timezone == null ? "" : timezone.replace("%2D", "").replace("-", "").replace("+", "").trim();
        int minutes = 0;
        if (offset.matches("\\d{1,2}:\\d{2}")) {
            minutes = Integer.parseInt(offset.split(":")[0]) * 60 + Integer.parseInt(offset.split(":")[1]);
        }
        final int shift = minutes;
        Map<String, List<JsonObject>> days = group(posts, post -> List.of(DAYS[time(post, shift).get(Calendar.DAY_OF_WEEK) - 1]));
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> day : days.entrySet()) {
            Map<String, List<JsonObject>> hours = group(day.getValue(), post -> List.of(hour(time(post, shift).get(Calendar.HOUR_OF_DAY))));
            JsonObject best = averages(hours, "time", true).getAsJsonArray("timeline").get(0).getAsJsonObject();
            best.addProperty("days_name", day.getKey());
            rows.add(best);
        }
        rows.sort((a, b) -> Long.compare(b.get("average").getAsLong(), a.get("average").getAsLong()));
        JsonArray timeline = new JsonArray();
        for (JsonObject row : rows) timeline.add(row);
        JsonObject data = new JsonObject();
        data.add("timeline", timeline);
        return data;
    }

    /** The captions' words, the most used first (then the most engaging). */
    private JsonObject topKeywords(List<JsonObject> posts) {
        List<Map.Entry<String, List<JsonObject>>> entries = new ArrayList<>(group(posts, post -> words(post, false)).entrySet());
        entries.sort((a, b) -> a.getValue().size() != b.getValue().size() ? b.getValue().size() - a.getValue().size()
                : Long.compare(b.getValue().stream().mapToLong(BrowseRoutes::engagement).sum(), a.getValue().stream().mapToLong(BrowseRoutes::engagement).sum()));
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> entry : entries) {
            JsonObject row = new JsonObject();
            row.addProperty("type_name", entry.getKey());
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("timeline", rows);
        return data;
    }

    /** The post with the most engagement. */
    private JsonObject topPost(List<JsonObject> posts) {
        JsonObject best = posts.get(0);
        for (JsonObject post : posts) if (engagement(post) > engagement(best)) best = post;
        JsonObject row = new JsonObject();
        row.addProperty("post_id", str(best, "id"));
        row.addProperty("type", str(best, "type"));
        row.addProperty("caption", str(best, "caption"));
        row.addProperty("likes", String.valueOf(likes(best)));
        row.addProperty("comments", String.valueOf(comments(best)));
        row.addProperty("engagement", String.valueOf(engagement(best)));
        row.addProperty("link", str(best, "link"));
        row.addProperty("picture_url", "");
        row.addProperty("post_date", str(best, "date"));
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject data = new JsonObject();
        data.add("timeline", rows);
        return data;
    }
}
