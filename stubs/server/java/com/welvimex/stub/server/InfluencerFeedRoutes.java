// Stand-in for the app's back end (its REST server cannot be had): an influencer's dashboard, terms consent and post feeds.
package com.welvimex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.welvimex.stub.server.Store.str;

/**
 * An influencer's posts (the items of the Confirm and Completed projects that carry this
 * influencer's part, see {@link Projects}): today's and the upcoming ones by their d_selected_date,
 * one post with the business's media accounts, the counts per medium for the dashboard, the count
 * of pending projects, accepting the terms (AcceptTermsCondition, the user's e_agrement_accepted),
 * and the e-mailed copies of the terms (recorded in "mails").
 */
final class InfluencerFeedRoutes {

    /** The dashboard's count keys by internet medium title (the app calls the Website medium "Blog"). */
    private static final String[][] COUNT_KEYS = {{"Twitter", "Twitter"}, {"Snapchat", "Snapchat"}, {"Instagram", "Instagram"},
            {"Website", "Blog"}, {"YouTube", "YouTube"}, {"EventHosting", "EventHosting"}, {"EventCoverage", "EventCoverage"},
            {"Package1", "Package1"}, {"Package2", "Package2"}};

    private static final String[] BUSINESS_FIELDS = {"id", "v_city_name", "v_post_code", "v_email_id", "t_address",
            "v_contact_person_name", "v_phone_number", "v_company_name", "t_company_bio", "i_company_industry_id", "i_country_id"};

    private final Store store;

    InfluencerFeedRoutes(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("GET", "influencers/{i}/posts", this::posts);
        server.route("GET", "influencers/{i}/posts/counts", this::counts);
        server.route("GET", "influencers/{i}/posts/{id}", this::post);
        server.route("GET", "influencers/{i}/projects/status/Pending/counts", this::pendingCount);
        server.route("PUT", "influencers/{id}", this::acceptTerms);
        server.route("POST", "influencers/{i}/send-emails/All", r -> mail(r, "All"));
        server.route("POST", "influencers/{i}/send-emails/TermsAndConditions", r -> mail(r, "TermsAndConditions"));
    }

    private Reply posts(Request r) {
        if (store.influencer(r.param("i")) == null) return Reply.fail(store.message("user_not_found", r.lang()));
        JsonObject data = new JsonObject();
        data.add("today", postsOn(r.param("i"), true, false));
        data.add("upcomming", postsOn(r.param("i"), false, false));
        return Reply.ok(store.message("success", r.lang()), data);
    }

    /** One post with its project and the business's media accounts, and the influencer's other posts of today and later. */
    private Reply post(Request r) {
        JsonObject found = null;
        for (JsonObject post : posts(r.param("i"))) {
            if (str(post, "id").equals(r.param("id"))) found = post;
        }
        if (found == null) return Reply.fail(store.message("not_found", r.lang()));
        JsonObject business = store.business(str(found.getAsJsonObject("project_details"), "i_business_id"));
        JsonArray media = business != null && business.has("internet_media") ? business.getAsJsonArray("internet_media").deepCopy() : new JsonArray();
        found.getAsJsonObject("project_details").getAsJsonObject("business_details").add("internet_media", media);
        JsonObject data = new JsonObject();
        data.add("post_details", found);
        data.add("today", postsOn(r.param("i"), true, true));
        data.add("upcomming", postsOn(r.param("i"), false, true));
        return Reply.ok(store.message("success", r.lang()), data);
    }

    /** Today's and the upcoming posts counted by medium; every medium the influencer prices or posts on has a count. */
    private Reply counts(Request r) {
        JsonObject influencer = store.influencer(r.param("i"));
        if (influencer == null) return Reply.fail(store.message("user_not_found", r.lang()));
        List<String> titles = new ArrayList<>();
        if (influencer.has("item_prices")) {
            for (JsonElement price : influencer.getAsJsonArray("item_prices")) titles.add(str(price.getAsJsonObject(), "e_type"));
        }
        JsonObject today = new JsonObject(), upcoming = new JsonObject();
        for (String[] key : COUNT_KEYS) {
            int onToday = count(postsOn(r.param("i"), true, false), key[0]);
            int later = count(postsOn(r.param("i"), false, false), key[0]);
            if (!titles.contains(key[0]) && onToday + later == 0) continue;
            today.addProperty(key[1], String.valueOf(onToday));
            upcoming.addProperty(key[1], String.valueOf(later));
        }
        JsonObject data = new JsonObject();
        data.add("today", today);
        data.add("upcomming", upcoming);
        return Reply.ok(store.message("success", r.lang()), data);
    }

    /** The Pending projects in which this influencer's part is not rejected. */
    private Reply pendingCount(Request r) {
        if (store.influencer(r.param("i")) == null) return Reply.fail(store.message("user_not_found", r.lang()));
        int count = 0;
        for (JsonElement element : Projects.all(store)) {
            JsonObject project = element.getAsJsonObject();
            JsonObject part = Projects.orderInfluencer(project, r.param("i"));
            if ("Pending".equals(str(project, "e_projects_status")) && part != null && !"Rejected".equals(str(part, "e_status"))) count++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("project_count", String.valueOf(count));
        return Reply.ok(store.message("success", r.lang()), data);
    }

    /** AcceptTermsCondition: PUT influencers/{id}?e_agrement_accepted=Yes; any other PUT there is another operation. */
    private Reply acceptTerms(Request r) {
        if (!r.query.containsKey("e_agrement_accepted")) return null;
        JsonObject influencer = store.influencer(r.param("id"));
        if (influencer == null) return Reply.fail(store.message("user_not_found", r.lang()));
        influencer.addProperty("e_agrement_accepted", r.query.get("e_agrement_accepted"));
        influencer.addProperty("updated_at", Store.now());
        return Reply.ok(store.message("terms_accepted", r.lang()), null);
    }

    /** Records the e-mail of the terms (v_type All: the terms and the privacy policy) to the influencer's address. */
    private Reply mail(Request r, String type) {
        JsonObject influencer = store.influencer(r.param("i"));
        if (influencer == null) return Reply.fail(store.message("user_not_found", r.lang()));
        JsonObject mail = new JsonObject();
        mail.addProperty("i_user_id", str(influencer, "id"));
        mail.addProperty("v_type", type);
        mail.addProperty("v_email_id", str(influencer, "v_email_id"));
        mail.addProperty("created_at", Store.now());
        store.records("mails").add(mail);
        return Reply.ok(store.message("mail_sent", r.lang()), null);
    }

    // ---- posts ----

    private static int count(JsonArray posts, String title) {
        int count = 0;
        for (JsonElement post : posts) {
            JsonObject medium = post.getAsJsonObject().getAsJsonObject("sub_internet_media_master").getAsJsonObject("internet_media");
            if (str(medium, "v_title").equals(title)) count++;
        }
        return count;
    }

    /** Today's posts, or those after today, in date order; without project_details when bare (the detail's lists). */
    private JsonArray postsOn(String influencerId, boolean today, boolean bare) {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject post : posts(influencerId)) {
            String date = str(post, "d_selected_date");
            if (today ? date.equals(day) : date.compareTo(day) > 0) chosen.add(post);
        }
        chosen.sort((a, b) -> str(a, "d_selected_date").compareTo(str(b, "d_selected_date")));
        JsonArray list = new JsonArray();
        for (JsonObject post : chosen) {
            if (bare) post.remove("project_details");
            list.add(post);
        }
        return list;
    }

    /** Every post of the influencer: the items of its parts of Confirm and Completed projects, with a selected date. */
    private List<JsonObject> posts(String influencerId) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement element : Projects.all(store)) {
            JsonObject project = element.getAsJsonObject();
            String status = str(project, "e_projects_status");
            JsonObject part = Projects.orderInfluencer(project, influencerId);
            if (!("Confirm".equals(status) || "Completed".equals(status)) || part == null) continue;
            if ("Rejected".equals(str(part, "e_status")) || "Cancel".equals(str(part, "e_status"))) continue;
            for (JsonElement element2 : Projects.items(part)) {
                JsonObject item = element2.getAsJsonObject();
                if (str(item, "d_selected_date").isEmpty()) continue;
                posts.add(post(project, part, item));
            }
        }
        return posts;
    }

    /** An item as the app's post: its fields, its sub-medium with the medium, and the project with the business. */
    private JsonObject post(JsonObject project, JsonObject part, JsonObject item) {
        JsonObject post = new JsonObject();
        for (String key : new String[]{"id", "i_influencer_item_price_master_id", "v_caption", "t_comment", "d_from_date",
                "d_to_date", "d_selected_date", "e_time_session"}) {
            post.addProperty(key, str(item, key));
        }
        post.addProperty("i_order_influencer_id", str(part, "id"));
        post.addProperty("i_order_id", str(Projects.order(project), "id"));
        JsonObject price = Projects.priceRow(store, str(item, "i_influencer_item_price_master_id"));
        post.addProperty("post_count", price == null ? "1" : str(price, "i_count"));
        post.add("sub_internet_media_master", Projects.subMedia(store, str(price, "i_sub_internet_media_id")));
        JsonObject details = new JsonObject();
        for (String key : new String[]{"id", "i_business_id", "v_name", "t_description", "v_location", "e_status", "e_projects_status"}) {
            details.addProperty(key, str(project, key));
        }
        JsonObject business = store.business(str(project, "i_business_id"));
        JsonObject businessDetails = new JsonObject();
        for (String key : BUSINESS_FIELDS) businessDetails.addProperty(key, str(business, key));
        details.add("business_details", businessDetails);
        post.add("project_details", details);
        return post;
    }
}
