// Stand-in for the app's back end (its REST server cannot be had): a business's projects after ordering.
package com.welvimex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import static com.welvimex.stub.server.Store.str;

/**
 * A business's projects (see {@link Projects}): the list by status (geAllListBusiness), the pending,
 * completed and cancelled lists, an influencer's counter-offer against the asked prices
 * (BusinessOffer), promotion codes (data.json "promotions": {id, v_code, e_type "Total Discount"
 * (an amount) or "Percentage", v_title, f_discount, f_min_amount}), finalising (FinalizeProject:
 * the promotion lowers the total, the grand total is taken from the business's credit, the captions
 * are stored and the project is Confirm), reordering a project (a copy in Created with no
 * influencers) and reports (kept as records "project_reports").
 */
final class BusinessProjectRoutes {

    /** The statuses of the project list reply, in the app's keys. */
    private static final String[] LIST_STATUSES = {"Created", "Pending", "Confirm", "Completed"};

    /** The hour a post of each session goes out, in the business's time. */
    private static final String[][] SESSION_HOURS = {{"Morning", "10"}, {"Afternoon", "14"}, {"Evening", "19"}, {"Night", "21"}};

    private final Store store;

    BusinessProjectRoutes(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("GET", "businesses/{b}/projects", this::list);
        for (String status : new String[]{"Pending", "Completed", "Cancel"}) {
            server.route("GET", "businesses/{b}/projects/status/" + status, r -> byStatus(r, status));
        }
        server.route("GET", "businesses/offer_price/{inf}/project/{p}", this::offer);
        server.route("GET", "businesses/{b}/promotions/{code}", this::promotion);
        server.route("PUT", "businesses/{b}/projects/{p}", this::finalise);
        server.route("POST", "businesses/{b}/projects/{p}/clone", this::reorder);
        server.route("POST", "businesses/{b}/projects/{p}", this::report);
    }

    /** The business's project, or null. */
    private JsonObject own(Request r) {
        JsonObject project = Projects.project(store, r.param("p"));
        return project != null && str(project, "i_business_id").equals(r.param("b")) ? project : null;
    }

    /** A project as the list rows read it: the summary with is_offer "true" when an influencer's counter-offer waits on the business. */
    private JsonObject row(JsonObject project) {
        JsonObject row = Projects.summary(store, project);
        boolean offer = false;
        for (JsonElement part : Projects.orderInfluencers(project)) {
            JsonObject influencer = part.getAsJsonObject();
            offer |= "true".equalsIgnoreCase(str(influencer, "is_offer")) && "Business".equalsIgnoreCase(str(influencer, "e_sub_status"));
        }
        row.addProperty("is_offer", String.valueOf(offer));
        row.addProperty("v_order_number", str(Projects.order(project), "v_order_number"));
        return row;
    }

    /** geAllListBusiness: {projects: {Created, Pending, Confirm, Completed}}. */
    private Reply list(Request r) {
        JsonObject groups = new JsonObject();
        for (String status : LIST_STATUSES) groups.add(status, projects(r.param("b"), status));
        JsonObject data = new JsonObject();
        data.add("projects", groups);
        return Reply.ok(store.message("success", r.lang()), data);
    }

    /** The pending, completed or cancelled (rejected) projects as a list. */
    private Reply byStatus(Request r, String status) {
        JsonObject data = new JsonObject();
        data.add("projects", projects(r.param("b"), status));
        return Reply.ok(store.message("success", r.lang()), data);
    }

    private JsonArray projects(String businessId, String status) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : Projects.all(store)) {
            JsonObject project = element.getAsJsonObject();
            if (str(project, "i_business_id").equals(businessId) && str(project, "e_projects_status").equalsIgnoreCase(status)) {
                rows.add(row(project));
            }
        }
        return rows;
    }

    /**
     * BusinessOffer: the influencer with the price rows of this project's order, grouped by medium
     * as the Influencer reply does, each with one offer_price: the asked price (f_offer_price) and
     * the counter-offer (f_counter_offer) summed over the row's items, and their count.
     */
    private Reply offer(Request r) {
        JsonObject project = Projects.project(store, r.param("p"));
        JsonObject user = store.influencer(r.param("inf"));
        JsonObject part = project == null ? null : Projects.orderInfluencer(project, r.param("inf"));
        if (part == null || user == null) return Reply.fail(store.message("not_found", r.lang()));
        JsonObject groups = new JsonObject();
        for (String title : Projects.PRICE_GROUPS) {
            groups.add(title, new JsonArray());
        }
        for (JsonElement element : Projects.items(part)) {
            JsonObject item = element.getAsJsonObject();
            JsonObject master = Projects.itemMaster(store, str(item, "i_influencer_item_price_master_id"));
            JsonArray prices = Projects.groupedPrices(store, groups, str(master, "i_sub_internet_media_id"));
            if (prices == null) continue;
            JsonObject price = priceEntry(prices, master, project);
            JsonObject offer = price.getAsJsonArray("offer_price").get(0).getAsJsonObject();
            String asked = str(item, "f_price");
            String counter = str(item, "f_counter_offer").isEmpty() ? asked : str(item, "f_counter_offer");
            offer.addProperty("f_offer_price", Projects.plain(Projects.number(str(offer, "f_offer_price")) + Projects.number(asked)));
            offer.addProperty("f_counter_offer", Projects.plain(Projects.number(str(offer, "f_counter_offer")) + Projects.number(counter)));
            offer.addProperty("i_main_count", String.valueOf(Integer.parseInt(str(offer, "i_main_count")) + 1));
            offer.addProperty("i_item_count", str(offer, "i_main_count"));
        }
        JsonObject details = new JsonObject();
        for (String key : new String[]{"id", "v_first_name", "v_middle_name", "v_last_name", "v_show_name", "v_profile_image", "t_description", "e_is_business_influencer_favorites"}) {
            details.addProperty(key, str(user, key));
        }
        details.add("internet_media", user.has("internet_media") ? user.get("internet_media").deepCopy() : new JsonArray());
        details.add("influencer_category", new JsonArray());
        return Reply.ok(store.message("success", r.lang()), Projects.offerData(store, part, details, groups));
    }

    /** The price row's entry in its sub-medium's prices (made on first use), with an empty offer_price to add to. */
    private static JsonObject priceEntry(JsonArray prices, JsonObject master, JsonObject project) {
        for (JsonElement element : prices) {
            if (str(element.getAsJsonObject(), "id").equals(str(master, "id"))) return element.getAsJsonObject();
        }
        JsonObject price = master.deepCopy();
        price.remove("sub_internet_media_master");
        JsonObject offer = new JsonObject();
        offer.addProperty("id", str(master, "id"));
        offer.addProperty("is_offer", "true");
        offer.addProperty("i_order_id", str(Projects.order(project), "id"));
        offer.addProperty("i_project_id", str(project, "id"));
        offer.addProperty("i_business_id", str(project, "i_business_id"));
        offer.addProperty("i_influencer_id", str(master, "i_influencer_id"));
        offer.addProperty("i_influencer_item_price_master_id", str(master, "id"));
        offer.addProperty("f_offer_price", "0");
        offer.addProperty("f_counter_offer", "0");
        offer.addProperty("i_main_count", "0");
        JsonArray offers = new JsonArray();
        offers.add(offer);
        price.add("offer_price", offers);
        prices.add(price);
        return price;
    }

    /** SetPromocode: the promotion with this code (i_order_id names the order, or the project as the app sends it). */
    private Reply promotion(Request r) {
        JsonObject promotion = promotionByCode(r.param("code"));
        if (promotion == null) return Reply.fail(store.message("promotion_invalid", r.lang()));
        String orderOrProject = r.param("i_order_id");
        JsonObject project = Projects.projectByOrder(store, orderOrProject);
        if (project == null) project = Projects.project(store, orderOrProject);
        if (project != null && Projects.number(str(Projects.order(project), "f_total")) < Projects.number(str(promotion, "f_min_amount"))) {
            return Reply.fail(store.message("promotion_min_amount", r.lang()));
        }
        JsonObject data = new JsonObject();
        data.add("promotion_details", promotion.deepCopy());
        return Reply.ok(store.message("success", r.lang()), data);
    }

    private JsonObject promotionByCode(String code) {
        for (JsonElement element : store.records("promotions")) {
            if (code != null && str(element.getAsJsonObject(), "v_code").equalsIgnoreCase(code.trim())) return element.getAsJsonObject();
        }
        return null;
    }

    /** What a promotion takes off an order's grand total (before any discount): its amount, or its percent of it. */
    private static double discount(JsonObject promotion, double total) {
        double value = Projects.number(str(promotion, "f_discount"));
        return "Total Discount".equalsIgnoreCase(str(promotion, "e_type")) ? value : total * value / 100;
    }

    /**
     * FinalizeProject, once every influencer still on the project has answered (e_sub_status
     * Business): the promotion (i_promotion_id) lowers the total; when the business's credit is
     * below the grand total the answer is "105" and nothing changes; else the credit is taken, the
     * captions stored, the posts get their start times and the project and its parts are Confirm.
     */
    private Reply finalise(Request r) {
        if (!"FinalizeProject".equals(r.param("e_opration_type"))) return null;
        JsonObject project = own(r);
        if (project == null) return Reply.fail(store.message("not_found", r.lang()));
        if (!"Pending".equalsIgnoreCase(str(project, "e_projects_status"))) return Reply.fail(store.message("project_not_ready", r.lang()));
        for (JsonElement part : Projects.orderInfluencers(project)) {
            JsonObject influencer = part.getAsJsonObject();
            if (!"Rejected".equalsIgnoreCase(str(influencer, "e_status")) && !"Business".equalsIgnoreCase(str(influencer, "e_sub_status"))) {
                return Reply.fail(store.message("project_not_ready", r.lang()));
            }
        }
        JsonObject order = Projects.order(project);
        JsonObject promotion = r.param("i_promotion_id") == null || r.param("i_promotion_id").isEmpty()
                ? null : store.find("promotions", r.param("i_promotion_id"));
        JsonObject priced = project.deepCopy();
        Projects.order(priced).addProperty("f_discount", "0");
        Projects.computeTotals(store, priced);
        double total = Projects.number(str(Projects.order(priced), "f_grand_total"));
        Projects.order(priced).addProperty("f_discount", promotion == null ? "0" : Projects.plain(discount(promotion, total)));
        Projects.order(priced).addProperty("i_promotion_id", promotion == null ? "" : str(promotion, "id"));
        Projects.computeTotals(store, priced);
        double grandTotal = Projects.number(str(Projects.order(priced), "f_grand_total"));
        JsonObject business = store.business(r.param("b"));
        double balance = Projects.number(str(business, "total_balance"));
        if (balance < grandTotal) return Reply.wrapper(200, "105", store.message("credit_short", r.lang()), null);

        business.addProperty("total_balance", Projects.plain(balance - grandTotal));
        order.addProperty("f_discount", str(Projects.order(priced), "f_discount"));
        order.addProperty("i_promotion_id", str(Projects.order(priced), "i_promotion_id"));
        Projects.computeTotals(store, project);
        Projects.storeCaptions(project, r.param("json_comment_caption"));
        int offsetSeconds = r.param("i_influencer_timezone_seconds") == null ? 0 : Integer.parseInt(r.param("i_influencer_timezone_seconds").trim());
        project.addProperty("e_projects_status", "Confirm");
        order.addProperty("e_status", "Confirm");
        for (JsonElement part : Projects.orderInfluencers(project)) {
            JsonObject influencer = part.getAsJsonObject();
            if ("Rejected".equalsIgnoreCase(str(influencer, "e_status"))) continue;
            influencer.addProperty("e_status", "Confirm");
            influencer.addProperty("e_sub_status", "");
            for (JsonElement item : Projects.items(influencer)) startTime(item.getAsJsonObject(), offsetSeconds);
        }
        return Reply.ok(store.message("project_finalised", r.lang()), new JsonObject());
    }

    /** A post's d_start_time (UTC, "yyyy-MM-dd HH:mm:ss"): its day at its session's hour in the business's time. */
    private static void startTime(JsonObject item, int offsetSeconds) {
        String day = str(item, "d_selected_date").isEmpty() ? str(item, "d_from_date") : str(item, "d_selected_date");
        if (day.isEmpty() || !str(item, "d_start_time").isEmpty()) return;
        String hour = "10";
        for (String[] session : SESSION_HOURS) {
            if (session[0].equalsIgnoreCase(str(item, "e_time_session"))) hour = session[1];
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            long local = format.parse(day.trim().split(" ")[0] + " " + hour + ":00:00").getTime();
            item.addProperty("d_start_time", format.format(new java.util.Date(local - offsetSeconds * 1000L)));
        } catch (ParseException e) {
            throw new IllegalArgumentException(day, e);
        }
    }

    /** ReorderProject: a copy of the project (name, place, description) in Created, with an empty order, to order from another influencer. */
    private Reply reorder(Request r) {
        JsonObject project = own(r);
        if (project == null) return Reply.fail(store.message("not_found", r.lang()));
        String now = Store.now();
        JsonObject copy = new JsonObject();
        copy.addProperty("id", store.nextRowId());
        for (String key : new String[]{"i_business_id", "v_name", "v_location", "t_description"}) copy.addProperty(key, str(project, key));
        copy.addProperty("e_projects_status", "Created");
        copy.addProperty("e_status", "Active");
        copy.addProperty("created_at", now);
        copy.addProperty("updated_at", now);
        JsonObject order = new JsonObject();
        order.addProperty("id", store.nextRowId());
        order.addProperty("v_order_number", "ORD-" + str(order, "id"));
        for (String key : new String[]{"f_discount", "f_delivery_charge"}) order.addProperty(key, "0");
        order.addProperty("f_previous_total", "");
        order.addProperty("f_appex_rate_in_percentage", str(Projects.order(project), "f_appex_rate_in_percentage"));
        order.addProperty("d_order_place_date", now);
        order.addProperty("e_status", "Created");
        order.addProperty("i_promotion_id", "");
        order.add("order_influencers", new JsonArray());
        copy.add("order", order);
        Projects.computeTotals(store, copy);
        Projects.all(store).add(copy);
        JsonObject details = new JsonObject();
        for (String key : new String[]{"id", "i_business_id", "v_name", "t_description", "v_location", "e_status", "e_projects_status", "created_at", "updated_at"}) {
            details.addProperty(key, str(copy, key));
        }
        JsonObject data = new JsonObject();
        data.add("project_details", details);
        return Reply.ok(store.message("success", r.lang()), data);
    }

    /** businessReportProject: the report (v_report_type, t_note) is kept for the project. */
    private Reply report(Request r) {
        JsonObject project = own(r);
        if (project == null) return Reply.fail(store.message("not_found", r.lang()));
        if (r.param("t_note") == null || r.param("t_note").trim().isEmpty()) return Reply.fail(store.message("business_report_empty", r.lang()));
        JsonObject report = new JsonObject();
        report.addProperty("i_business_id", r.param("b"));
        report.addProperty("i_project_id", str(project, "id"));
        report.addProperty("v_report_type", r.param("v_report_type") == null ? "" : r.param("v_report_type"));
        report.addProperty("t_note", r.param("t_note"));
        report.addProperty("created_at", Store.now());
        store.records("project_reports").add(report);
        return Reply.ok(store.message("business_report_sent", r.lang()), new JsonObject());
    }
}
