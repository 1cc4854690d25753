// Stand-in for the app's back end (its REST server cannot be had): an influencer's projects.
package com.welvimex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static com.welvimex.stub.server.Store.str;

/**
 * An influencer's projects (see {@link Projects}): the list by status (geAllListinfluencer, or with
 * e_projects_status getPendingprojectListinfluencer), a project with this influencer's part of the
 * order (getProjectDetailinfluencer), approving it with the business's dates (ApproveFixDate) or
 * with the influencer's dates (ApproveFlexiableDate), rejecting it (RejectOrder), the prices to
 * counter-offer on (InfluencerOffer) and the counter-offer itself (SenOfferPrice), the completed
 * and rejected lists, and reporting a project (kept as "influencer_project_reports" records
 * {i_influencer_id, i_project_id, v_report_type, t_note, created_at}).
 * An influencer sees a Pending project while its part is not rejected, a Confirm or Completed one
 * while its part is in it, and among the rejected ones each project whose part it rejected or that
 * was cancelled. The offer screen shows an item at f_offer_price less the AppexPartAmount (a flat
 * amount there) and sends its new price with it added: the stand-in offers the influencer's own
 * price plus that amount and keeps a counter price as the business's price of the new own price.
 */
final class InfluencerProjectRoutes {

    private final Store store;

    InfluencerProjectRoutes(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("GET", "influencers/{i}/projects", this::list);
        server.route("GET", "influencers/{i}/projects/{p}", this::detail);
        server.route("PUT", "influencers/{i}/projects/{p}", this::answer);
        server.route("GET", "influencers/offer_price/{inf}/project/{p}", this::offerPrices);
        server.route("PUT", "influencers/savecounterprice", this::counterOffer);
        server.route("GET", "influencers/{i}/projects/status/Completed", r -> statusList(r, "Completed"));
        server.route("GET", "influencers/{i}/projects/status/Cancel", r -> statusList(r, "Cancel"));
        server.route("POST", "influencers/{i}/projects/{p}", this::report);
    }

    /** Where a project stands for this influencer: Pending, Confirm, Completed, Cancel (rejected), or null when not listed. */
    private static String listStatus(JsonObject project, String influencerId) {
        JsonObject part = Projects.orderInfluencer(project, influencerId);
        if (part == null) return null;
        String status = str(project, "e_projects_status");
        if ("Rejected".equalsIgnoreCase(str(part, "e_status")) || "Cancel".equalsIgnoreCase(status)) return "Cancel";
        if ("Pending".equalsIgnoreCase(status) || "Confirm".equalsIgnoreCase(status) || "Completed".equalsIgnoreCase(status)) return status;
        return null;
    }

    /** A project as the lists read it: the summary with is_offer and the influencer's part of the order. */
    private JsonObject listed(JsonObject project, String influencerId) {
        JsonObject summary = Projects.summary(store, project);
        JsonObject part = Projects.orderInfluencer(summary, influencerId);
        summary.addProperty("is_offer", offerAllowed(project, part) ? "true" : "false");
        summary.addProperty("v_order_number", str(Projects.order(project), "v_order_number"));
        Projects.order(summary).addProperty("f_influencer_part", str(part, "f_influencer_part"));
        return summary;
    }

    /**
     * Whether the influencer may counter-offer on its part: it waits on the influencer and the
     * business's kind allows offers (CorporateBusinessOfferRestriction / SmallBusinessOfferRestriction "yes").
     */
    private boolean offerAllowed(JsonObject project, JsonObject part) {
        if (!"Influencer".equalsIgnoreCase(str(part, "e_sub_status"))) return false;
        JsonObject business = store.user(str(project, "i_business_id"));
        JsonObject attributes = store.data.getAsJsonObject("attributes");
        boolean corporate = "CorporateBusiness".equalsIgnoreCase(str(business, "e_user_type"));
        String allowed = corporate ? str(attributes.getAsJsonObject("CorporateOffer"), "CorporateBusinessOfferRestriction")
                : str(attributes.getAsJsonObject("SmallOffer"), "SmallBusinessOfferRestriction");
        return "yes".equalsIgnoreCase(allowed);
    }

    /** Without e_projects_status: {projects: {Pending, Confirm, Completed, Created}}; with it: {projects: [...]} of that status. */
    private Reply list(Request r) {
        if (store.influencer(r.param("i")) == null) return Reply.fail(store.message("user_not_found", r.lang()));
        String wanted = r.param("e_projects_status");
        JsonObject groups = new JsonObject();
        for (String status : new String[]{"Pending", "Confirm", "Completed", "Created"}) groups.add(status, new JsonArray());
        JsonArray filtered = new JsonArray();
        for (JsonElement element : Projects.all(store)) {
            JsonObject project = element.getAsJsonObject();
            String status = listStatus(project, r.param("i"));
            if (status == null) continue;
            if (wanted != null && status.equalsIgnoreCase(wanted)) filtered.add(listed(project, r.param("i")));
            if (groups.has(status)) groups.getAsJsonArray(status).add(listed(project, r.param("i")));
        }
        JsonObject data = new JsonObject();
        data.add("projects", wanted == null ? groups : filtered);
        return Reply.ok(store.message("success", r.lang()), data);
    }

    private Reply statusList(Request r, String status) {
        JsonArray projects = new JsonArray();
        for (JsonElement element : Projects.all(store)) {
            JsonObject project = element.getAsJsonObject();
            if (status.equals(listStatus(project, r.param("i")))) projects.add(listed(project, r.param("i")));
        }
        JsonObject data = new JsonObject();
        data.add("projects", projects);
        return Reply.ok(store.message("success", r.lang()), data);
    }

    /**
     * InfluencerProjectDetailFirst: the project with is_offer and business_details, its order with
     * this influencer's part as order_influencer and every item of the order as order_influencer_item.
     * A fixed item's date is its d_from_date too (as the business's order screens send it); a date
     * not yet picked reads "0000-00-00"; d_start_time and d_end_time read as times (see postTime).
     */
    private Reply detail(Request r) {
        JsonObject project = Projects.project(store, r.param("p"));
        JsonObject part = project == null ? null : Projects.orderInfluencer(project, r.param("i"));
        if (part == null) return Reply.fail(store.message("not_found", r.lang()));
        JsonObject summary = Projects.summary(store, project);
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "v_name", "t_description", "e_status", "i_business_id", "v_location",
                "e_projects_status", "created_at"}) {
            data.addProperty(key, str(project, key));
        }
        data.addProperty("is_offer", offerAllowed(project, part) ? "true" : "false");
        data.add("business_details", businessDetails(str(project, "i_business_id")));
        JsonObject order = Projects.order(summary).deepCopy();
        JsonArray items = new JsonArray();
        for (JsonElement element : order.remove("order_influencers").getAsJsonArray()) {
            JsonObject orderInfluencer = element.getAsJsonObject();
            for (JsonElement item : Projects.items(orderInfluencer)) {
                JsonObject row = item.getAsJsonObject();
                boolean fix = "Fix".equalsIgnoreCase(str(orderInfluencer, "e_date_time_type"));
                if (fix && str(row, "d_from_date").isEmpty()) row.addProperty("d_from_date", str(row, "d_selected_date"));
                if (fix && str(row, "d_to_date").isEmpty()) row.addProperty("d_to_date", str(row, "d_selected_date"));
                if (str(row, "d_selected_date").isEmpty()) row.addProperty("d_selected_date", "0000-00-00");
                row.addProperty("d_start_time", postTime(row, "d_start_time", 1));
                row.addProperty("d_end_time", postTime(row, "d_end_time", 2));
                row.addProperty("v_title", str(row.getAsJsonObject("order_influencer_item_master").getAsJsonObject("sub_internet_media_master"), "v_title"));
                items.add(row);
            }
            if (str(orderInfluencer, "i_influencer_id").equals(r.param("i"))) {
                orderInfluencer.remove("order_influencer_item");
                orderInfluencer.remove("influencer_details");
                order.add("order_influencer", orderInfluencer);
            }
        }
        order.add("order_influencer_item", items);
        data.add("order", order);
        return Reply.ok(store.message("success", r.lang()), data);
    }

    /** Each session with where it starts and ends, as the app's session bounds. */
    private static final String[][] SESSIONS = {{"Morning", "05:00:00", "12:00:00"}, {"Afternoon", "12:00:00", "17:00:00"},
            {"Evening", "17:00:00", "21:00:00"}, {"Night", "21:00:00", "05:00:00"}, {"Peak", "05:00:00", "21:00:00"}};

    /**
     * A post's start or end as the confirmed screens read it, "yyyy-MM-dd HH:mm:ss" in UTC: the
     * stored seconds, else the session's bound (1 start, 2 end) on the picked date, else "".
     */
    private static String postTime(JsonObject item, String key, int bound) {
        String value = str(item, key);
        if (value.matches("\\d+")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format(new Date(Long.parseLong(value) * 1000));
        }
        String date = str(item, "d_selected_date");
        if (!value.isEmpty() || date.isEmpty() || date.startsWith("0000")) return value;
        for (String[] session : SESSIONS) {
            if (session[0].equalsIgnoreCase(str(item, "e_time_session"))) return date + " " + session[bound];
        }
        return "";
    }

    /** The business as Business_detail, without its password and token. */
    private JsonObject businessDetails(String businessId) {
        JsonObject details = store.user(businessId).deepCopy();
        details.remove("v_password");
        details.addProperty("api_token", "");
        if (!details.has("internet_media")) details.add("internet_media", new JsonArray());
        return details;
    }

    /** FixprojectApprove, FlexibleprojectApprove and rejectOrder_Project, told apart by e_opration_type. */
    private Reply answer(Request r) {
        String operation = r.param("e_opration_type");
        if (!"ApproveFixDate".equals(operation) && !"ApproveFlexiableDate".equals(operation) && !"RejectOrder".equals(operation)) {
            return null;
        }
        JsonObject project = Projects.project(store, r.param("p"));
        JsonObject part = project == null ? null : Projects.orderInfluencer(project, r.param("i"));
        if (part == null || !"Pending".equalsIgnoreCase(str(project, "e_projects_status"))
                || !"Pending".equalsIgnoreCase(str(part, "e_status"))) {
            return Reply.fail(store.message("project_answered", r.lang()));
        }
        if ("RejectOrder".equals(operation)) {
            String reason = r.param("t_reject_reason");
            if (reason == null || reason.trim().isEmpty()) return Reply.fail(store.message("reject_reason_missing", r.lang()));
            part.addProperty("e_status", "Rejected");
            part.addProperty("e_sub_status", "");
            part.addProperty("t_reject_reason", reason.trim());
            boolean anyLeft = false;
            for (JsonElement other : Projects.orderInfluencers(project)) {
                anyLeft |= !"Rejected".equalsIgnoreCase(str(other.getAsJsonObject(), "e_status"));
            }
            if (!anyLeft) {
                project.addProperty("e_projects_status", "Cancel");
                Projects.order(project).addProperty("e_status", "Cancel");
            }
        } else {
            if ("ApproveFlexiableDate".equals(operation)) storeDates(part, r.param("date_json"));
            part.addProperty("e_status", "Approved");
            part.addProperty("e_sub_status", "Business");
        }
        Projects.computeTotals(store, project);
        return Reply.ok(store.message("success", r.lang()), new JsonObject());
    }

    /** date_json: [{id (an item of this part), d_selected_date, d_start_time, d_end_time (seconds)}]. */
    private static void storeDates(JsonObject part, String json) {
        if (json == null || json.trim().isEmpty()) return;
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject date = element.getAsJsonObject();
            for (JsonElement item : Projects.items(part)) {
                JsonObject row = item.getAsJsonObject();
                if (!str(row, "id").equals(str(date, "id"))) continue;
                for (String key : new String[]{"d_selected_date", "d_start_time", "d_end_time"}) {
                    if (date.has(key)) row.addProperty(key, str(date, key));
                }
            }
        }
    }

    /**
     * The Influencer reply of the offer screen: the influencer's profile and, grouped by medium as
     * getInDetail groups them, the price rows its part of the project orders, each with one
     * offer_price {f_offer_price: own price plus the flat part, i_main_count: items ordered}.
     */
    private Reply offerPrices(Request r) {
        JsonObject user = store.influencer(r.param("inf"));
        JsonObject project = Projects.project(store, r.param("p"));
        JsonObject part = project == null || user == null ? null : Projects.orderInfluencer(project, r.param("inf"));
        if (part == null) return Reply.fail(store.message("not_found", r.lang()));
        JsonObject business = store.user(str(project, "i_business_id"));
        JsonObject details = new JsonObject();
        for (String key : new String[]{"id", "v_first_name", "v_middle_name", "v_last_name", "v_show_name", "v_profile_image", "i_country_id"}) {
            details.addProperty(key, str(user, key));
        }
        details.add("internet_media", user.has("internet_media") ? user.get("internet_media").deepCopy() : new JsonArray());
        JsonObject groups = new JsonObject();
        for (String title : Projects.PRICE_GROUPS) groups.add(title, new JsonArray());
        for (JsonElement price : user.getAsJsonArray("item_prices")) {
            JsonObject row = price.getAsJsonObject().deepCopy();
            int count = 0;
            for (JsonElement item : Projects.items(part)) {
                if (str(item.getAsJsonObject(), "i_influencer_item_price_master_id").equals(str(row, "id"))) count++;
            }
            if (count == 0) continue;
            JsonObject offer = new JsonObject();
            offer.addProperty("id", str(part, "id") + "-" + str(row, "id"));
            offer.addProperty("is_offer", str(part, "is_offer"));
            offer.addProperty("i_order_id", str(Projects.order(project), "id"));
            offer.addProperty("f_counter_offer", "");
            offer.addProperty("f_offer_price", String.valueOf(Projects.ownPrice(business, row) + Projects.appexPart(store)));
            offer.addProperty("i_business_id", str(business, "id"));
            offer.addProperty("i_influencer_id", str(user, "id"));
            offer.addProperty("i_influencer_item_price_master_id", str(row, "id"));
            offer.addProperty("i_item_count", String.valueOf(count));
            offer.addProperty("i_main_count", String.valueOf(count));
            offer.addProperty("i_project_id", str(project, "id"));
            JsonArray offers = new JsonArray();
            offers.add(offer);
            row.add("offer_price", offers);
            JsonArray prices = Projects.groupedPrices(store, groups, str(row, "i_sub_internet_media_id"));
            if (prices != null) prices.add(row);
        }
        return Reply.ok(store.message("success", r.lang()), Projects.offerData(store, part, details, groups));
    }

    /**
     * SenOfferPrice: counter_offer is [{i_influencer_item_price_master_id, f_counter_offer (new own
     * price plus the flat part), i_project_id}], i_order_id the project's id. Each ordered item of
     * that row gets the business's price of the new own price as f_counter_offer; the part keeps its
     * old total as f_previous_total, is_offer "true", and now waits on the business.
     */
    private Reply counterOffer(Request r) {
        JsonObject project = Projects.project(store, r.param("i_order_id"));
        String influencerId = r.param("i_influencer_id");
        JsonObject part = project == null ? null : Projects.orderInfluencer(project, influencerId);
        if (part == null || !"Influencer".equalsIgnoreCase(str(part, "e_sub_status"))) {
            return Reply.fail(store.message("project_answered", r.lang()));
        }
        JsonArray offers = JsonParser.parseString(r.param("counter_offer")).getAsJsonArray();
        if (offers.size() == 0) return Reply.fail(store.message("counter_offer_missing", r.lang()));
        part.addProperty("f_previous_total", str(part, "f_total"));
        Projects.order(project).addProperty("f_previous_total", str(Projects.order(project), "f_total"));
        for (JsonElement element : offers) {
            JsonObject offer = element.getAsJsonObject();
            int own = Integer.parseInt(str(offer, "f_counter_offer")) - Projects.appexPart(store);
            for (JsonElement item : Projects.items(part)) {
                JsonObject row = item.getAsJsonObject();
                if (str(row, "i_influencer_item_price_master_id").equals(str(offer, "i_influencer_item_price_master_id"))) {
                    row.addProperty("f_counter_offer", String.valueOf(Projects.withAppexPart(store, own)));
                }
            }
        }
        part.addProperty("is_offer", "true");
        part.addProperty("e_sub_status", "Business");
        Projects.computeTotals(store, project);
        return Reply.ok(store.message("success", r.lang()), new JsonObject());
    }

    /** influencerReportProject: v_report_type (the subject) and t_note, both needed. */
    private Reply report(Request r) {
        JsonObject project = Projects.project(store, r.param("p"));
        if (project == null || Projects.orderInfluencer(project, r.param("i")) == null) {
            return Reply.fail(store.message("not_found", r.lang()));
        }
        String type = r.param("v_report_type");
        String note = r.param("t_note");
        if (type == null || type.trim().isEmpty() || note == null || note.trim().isEmpty()) {
            return Reply.fail(store.message("report_missing", r.lang()));
        }
        JsonObject record = new JsonObject();
        record.addProperty("i_influencer_id", r.param("i"));
        record.addProperty("i_project_id", r.param("p"));
        record.addProperty("v_report_type", type.trim());
        record.addProperty("t_note", note.trim());
        record.addProperty("created_at", Store.now());
        store.records("influencer_project_reports").add(record);
        return Reply.ok(store.message("report_sent", r.lang()), new JsonObject());
    }
}
