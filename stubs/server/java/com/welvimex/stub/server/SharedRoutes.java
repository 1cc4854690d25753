// Stand-in for the app's back end (its REST server cannot be had): the calls several areas share.
package com.welvimex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.welvimex.stub.server.Store.str;

/**
 * An influencer's profile with prices (getInDetail, BusinessInfluencerDetail), a business's credit
 * (getAppexCredits: the business user's "total_balance"), and a project's summary as a business
 * or an influencer reads it (see {@link Projects}), and cancelling a project (CancelProject).
 * A business's favourite influencers are its user's "favourite_ids" (a list of influencer ids).
 */
final class SharedRoutes {

    private static final String[] PROFILE_FIELDS = {"id", "i_country_id", "d_date_of_birth", "v_city_name", "v_phone_number",
            "v_post_code", "v_first_name", "v_last_name", "v_middle_name", "v_show_name", "v_profile_image", "t_address",
            "t_description", "v_email_id", "e_agrement_accepted"};

    private final Store store;

    SharedRoutes(Store store) {
        this.store = store;
        Projects.resolveSeedDates(Projects.all(store));
        for (JsonElement project : Projects.all(store)) Projects.computeTotals(store, project.getAsJsonObject());
    }

    void register(StubServer server) {
        server.route("GET", "influencers/{id}", this::influencer);
        server.route("GET", "businesses/{b}/appexcredits", this::credits);
        server.route("GET", "businesses/{b}/projects/{p}", this::businessProject);
        server.route("GET", "businesses/{b}/projects/{p}/full-details", this::businessProject);
        server.route("GET", "influencers/{i}/projects/{p}/full-details", this::influencerProject);
        server.route("PUT", "businesses/{b}/projects/{p}", this::cancel);
    }

    /** CancelProject (e_opration_type CancelOrder): the business's project and every part of its order end as Cancel. */
    private Reply cancel(Request r) {
        if (!"CancelOrder".equals(r.param("e_opration_type"))) return null;
        JsonObject project = Projects.project(store, r.param("p"));
        if (project == null || !str(project, "i_business_id").equals(r.param("b"))) {
            return Reply.fail(store.message("not_found", r.lang()));
        }
        project.addProperty("e_projects_status", "Cancel");
        Projects.order(project).addProperty("e_status", "Cancel");
        for (JsonElement part : Projects.orderInfluencers(project)) {
            part.getAsJsonObject().addProperty("e_status", "Cancel");
            part.getAsJsonObject().addProperty("e_sub_status", "");
        }
        return Reply.ok(store.message("success", r.lang()), new JsonObject());
    }

    /** The profile; with i_business_id, the prices and favourite flag as that business sees them. */
    private Reply influencer(Request r) {
        JsonObject user = store.influencer(r.param("id"));
        if (user == null) return Reply.fail(store.message("user_not_found", r.lang()));
        JsonObject business = store.business(r.param("i_business_id"));
        JsonObject details = new JsonObject();
        for (String key : PROFILE_FIELDS) details.addProperty(key, str(user, key));
        details.addProperty("api_token", "");
        details.addProperty("e_is_business_influencer_favorites", isFavourite(business, str(user, "id")) ? "Yes" : "No");
        details.add("internet_media", user.has("internet_media") ? user.get("internet_media").deepCopy() : new JsonArray());
        details.add("influencer_category", categories(user, r.lang()));
        details.add("item_price", prices(user));
        JsonObject attribute = new JsonObject();
        attribute.addProperty("AppexPartAmount", String.valueOf(Projects.appexPart(store)));
        JsonObject data = new JsonObject();
        data.addProperty("f_total", "0");
        data.add("design_attributes", attribute);
        data.add("influencer_details", details);
        return Reply.ok(store.message("success", r.lang()), data);
    }

    static boolean isFavourite(JsonObject business, String influencerId) {
        if (business == null || !business.has("favourite_ids")) return false;
        for (JsonElement id : business.getAsJsonArray("favourite_ids")) {
            if (id.getAsString().equals(influencerId)) return true;
        }
        return false;
    }

    /** influencer_category: [{id, i_category_id, category}] from the user's category_ids. */
    JsonArray categories(JsonObject user, String lang) {
        JsonArray rows = new JsonArray();
        if (!user.has("category_ids")) return rows;
        for (JsonElement id : user.getAsJsonArray("category_ids")) {
            JsonObject category = store.find("categories", id.getAsString());
            if (category == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(user, "id") + "-" + id.getAsString());
            row.addProperty("i_category_id", id.getAsString());
            row.add("category", Store.localized(category, lang));
            rows.add(row);
        }
        return rows;
    }

    /**
     * item_price: for each medium title, [{id, v_title, sub_internet_media_master: [{id, v_title,
     * i_internet_media_id, item_price_master: [price rows with both prices and both prices with the
     * platform's part]}]}], from the user's item_prices (their e_type is the medium title).
     */
    private JsonObject prices(JsonObject user) {
        JsonObject groups = new JsonObject();
        JsonArray rows = user.has("item_prices") ? user.getAsJsonArray("item_prices") : new JsonArray();
        for (String title : Projects.PRICE_GROUPS) {
            JsonObject medium = null;
            for (JsonElement element : store.list("internet_media")) {
                if (str(element.getAsJsonObject(), "v_title").equals(title)) medium = element.getAsJsonObject();
            }
            JsonArray group = new JsonArray();
            groups.add(title, group);
            if (medium == null) continue;
            JsonObject entry = medium.deepCopy();
            entry.addProperty("e_status", "Active");
            JsonArray subs = new JsonArray();
            for (JsonElement element : store.list("sub_internet_media")) {
                JsonObject sub = element.getAsJsonObject();
                if (!str(sub, "i_internet_media_id").equals(str(medium, "id"))) continue;
                JsonArray priced = new JsonArray();
                for (JsonElement price : rows) {
                    JsonObject row = price.getAsJsonObject().deepCopy();
                    if (!str(row, "i_sub_internet_media_id").equals(str(sub, "id"))) continue;
                    row.addProperty("d_small_business_price_with_appex_part",
                            String.valueOf(Projects.withAppexPart(store, Integer.parseInt(str(row, "d_small_business_price")))));
                    row.addProperty("d_corporate_price_with_appex_part",
                            String.valueOf(Projects.withAppexPart(store, Integer.parseInt(str(row, "d_corporate_price")))));
                    row.add("offer_price", new JsonArray());
                    priced.add(row);
                }
                if (priced.size() == 0) continue;
                JsonObject subEntry = sub.deepCopy();
                subEntry.add("item_price_master", priced);
                subs.add(subEntry);
            }
            // Every group keeps its medium, unpriced ones with no sub-media: the profile reads each group's first entry.
            entry.add("sub_internet_media_master", subs);
            group.add(entry);
        }
        return groups;
    }

    private Reply credits(Request r) {
        JsonObject business = store.business(r.param("b"));
        if (business == null) return Reply.fail(store.message("user_not_found", r.lang()));
        JsonObject data = new JsonObject();
        data.addProperty("total_balance", Projects.plain(Projects.number(str(business, "total_balance"))));
        return Reply.ok(store.message("success", r.lang()), data);
    }

    private Reply businessProject(Request r) {
        JsonObject project = Projects.project(store, r.param("p"));
        if (project == null || !str(project, "i_business_id").equals(r.param("b"))) {
            return Reply.fail(store.message("not_found", r.lang()));
        }
        return Reply.ok(store.message("success", r.lang()), Projects.summary(store, project));
    }

    /** The project with only this influencer's part of the order. */
    private Reply influencerProject(Request r) {
        JsonObject project = Projects.project(store, r.param("p"));
        if (project == null || Projects.orderInfluencer(project, r.param("i")) == null) {
            return Reply.fail(store.message("not_found", r.lang()));
        }
        JsonObject summary = Projects.summary(store, project);
        JsonArray own = new JsonArray();
        for (JsonElement part : Projects.orderInfluencers(summary)) {
            if (str(part.getAsJsonObject(), "i_influencer_id").equals(r.param("i"))) own.add(part);
        }
        Projects.order(summary).add("order_influencers", own);
        return Reply.ok(store.message("success", r.lang()), summary);
    }
}
