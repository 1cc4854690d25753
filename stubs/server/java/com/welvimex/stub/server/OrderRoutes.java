// Stand-in for the app's back end (its REST server cannot be had): a business orders posts from influencers.
package com.welvimex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import static com.welvimex.stub.server.Store.str;

/**
 * Ordering, on the projects of {@link Projects}: a business makes a project (AddProject, e_projects_status
 * Created, an empty order), edits it (UpadteProject op UpdateProjectDetails), lists its created projects
 * (getcreatedprojectList), puts an influencer's items on the order (SendFixOrderDetail: one item per post
 * with its dates and time of day, at the business's price or the offer it made), has the totals worked out
 * (CalculatePayment op CalculateAllAmounts: the items, a delivery charge for each influencer who delivers,
 * and the platform's part) and sends the project for the influencers' approval (placeOrder_sendfor_InfluencerApproval
 * op PlaceOrder: the project and its waiting parts go to Pending, e_sub_status Influencer).
 * Texts are data.json's "order_messages".
 */
final class OrderRoutes {

    private final Store store;

    OrderRoutes(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("GET", "businesses/{b}/projects/status/Created", this::created);
        server.route("POST", "businesses/{b}/projects", this::addProject);
        server.route("PUT", "businesses/{b}/projects/{p}", this::projectOperation);
        server.route("POST", "businesses/{b}/orders/{o}/influencers", this::sendInfluencer);
    }

    private String text(String key, Request r) {
        return Store.text(store.data.getAsJsonObject("order_messages").get(key), r.lang());
    }

    /** The business's projects still being ordered, newest first, each with its order and influencers. */
    private Reply created(Request r) {
        if (store.business(r.param("b")) == null) return Reply.fail(store.message("user_not_found", r.lang()));
        JsonArray projects = new JsonArray();
        JsonArray all = Projects.all(store);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject project = all.get(i).getAsJsonObject();
            if (str(project, "i_business_id").equals(r.param("b")) && "Created".equals(str(project, "e_projects_status"))) {
                projects.add(Projects.summary(store, project));
            }
        }
        JsonObject data = new JsonObject();
        data.add("projects", projects);
        return Reply.ok(store.message("success", r.lang()), data);
    }

    /** AddProject: a new Created project with an empty order. */
    private Reply addProject(Request r) {
        if (store.business(r.param("b")) == null) return Reply.fail(store.message("user_not_found", r.lang()));
        String name = r.param("v_name");
        if (name == null || name.trim().isEmpty()) return Reply.fail(text("project_name_missing", r));
        JsonObject project = new JsonObject();
        project.addProperty("id", store.nextRowId());
        project.addProperty("i_business_id", r.param("b"));
        project.addProperty("v_name", name.trim());
        project.addProperty("v_location", value(r, "v_location"));
        project.addProperty("t_description", value(r, "t_description"));
        project.addProperty("e_projects_status", "Created");
        project.addProperty("e_status", "Active");
        project.addProperty("created_at", Store.now());
        JsonObject order = new JsonObject();
        String orderId = store.nextRowId();
        order.addProperty("id", orderId);
        order.addProperty("v_order_number", "ORD-" + orderId);
        order.addProperty("f_discount", "0");
        order.addProperty("f_previous_total", "");
        order.addProperty("f_appex_rate_in_percentage", String.valueOf(Projects.appexPart(store)));
        order.addProperty("f_delivery_charge", "0");
        order.addProperty("d_order_place_date", Store.now());
        order.addProperty("e_status", "Created");
        order.addProperty("i_promotion_id", "");
        order.add("order_influencers", new JsonArray());
        project.add("order", order);
        Projects.computeTotals(store, project);
        Projects.all(store).add(project);
        return Reply.ok(store.message("success", r.lang()), projectDetails(project));
    }

    /** The PUT operations of this area: UpdateProjectDetails, CalculateAllAmounts, PlaceOrder; null for the others. */
    private Reply projectOperation(Request r) {
        String operation = r.param("e_opration_type");
        if (!"UpdateProjectDetails".equals(operation) && !"CalculateAllAmounts".equals(operation) && !"PlaceOrder".equals(operation)) {
            return null;
        }
        JsonObject project = Projects.project(store, r.param("p"));
        if (project == null || !str(project, "i_business_id").equals(r.param("b"))) {
            return Reply.fail(store.message("not_found", r.lang()));
        }
        if ("CalculateAllAmounts".equals(operation)) {
            chargeDelivery(project);
            Projects.computeTotals(store, project);
            return Reply.ok(store.message("success", r.lang()), new JsonObject());
        }
        if (!"Created".equals(str(project, "e_projects_status"))) return Reply.fail(text("project_already_sent", r));
        if ("UpdateProjectDetails".equals(operation)) {
            String name = r.param("v_name");
            if (name == null || name.trim().isEmpty()) return Reply.fail(text("project_name_missing", r));
            project.addProperty("v_name", name.trim());
            project.addProperty("v_location", value(r, "v_location"));
            project.addProperty("t_description", value(r, "t_description"));
            return Reply.ok(store.message("success", r.lang()), projectDetails(project));
        }
        JsonArray parts = Projects.orderInfluencers(project);
        if (parts.size() == 0) return Reply.fail(text("project_without_influencer", r));
        project.addProperty("e_projects_status", "Pending");
        JsonObject order = Projects.order(project);
        order.addProperty("e_status", "Pending");
        order.addProperty("d_order_place_date", Store.now());
        for (JsonElement element : parts) {
            JsonObject part = element.getAsJsonObject();
            if (!str(part, "e_sub_status").isEmpty() || "Rejected".equals(str(part, "e_status"))) continue;
            part.addProperty("e_status", "Pending");
            part.addProperty("e_sub_status", "Influencer");
        }
        chargeDelivery(project);
        Projects.computeTotals(store, project);
        return Reply.ok(store.message("success", r.lang()), new JsonObject());
    }

    /**
     * SendFixOrderDetail: the influencer's part of the order, one item per post in
     * json_influencer_item_price_master_details ({i_influencer_item_price_master_id, d_from_date,
     * d_to_date, d_selected_date, e_time_session, d_start_time, d_end_time}), priced at the business's
     * price of the row, or at the offer json_price_offer gives for the row ({i_influencer_item_price_master_id,
     * f_offer_price, is_offer "Yes"}). Sending again for the same influencer replaces the part.
     */
    private Reply sendInfluencer(Request r) {
        JsonObject business = store.business(r.param("b"));
        JsonObject project = Projects.projectByOrder(store, r.param("o"));
        if (business == null || project == null || !str(project, "i_business_id").equals(r.param("b"))) {
            return Reply.fail(store.message("not_found", r.lang()));
        }
        if (!"Created".equals(str(project, "e_projects_status"))) return Reply.fail(text("project_already_sent", r));
        String influencerId = r.param("i_influencer_id");
        if (store.influencer(influencerId) == null) return Reply.fail(store.message("user_not_found", r.lang()));
        String type = "Flexible".equalsIgnoreCase(value(r, "e_date_time_type")) ? "Flexible" : "Fix";
        JsonObject offers = new JsonObject();
        for (JsonElement element : array(r.param("json_price_offer"))) {
            JsonObject offer = element.getAsJsonObject();
            if ("Yes".equalsIgnoreCase(str(offer, "is_offer"))) {
                offers.addProperty(str(offer, "i_influencer_item_price_master_id"), str(offer, "f_offer_price"));
            }
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : array(r.param("json_influencer_item_price_master_details"))) {
            JsonObject sent = element.getAsJsonObject();
            String priceId = str(sent, "i_influencer_item_price_master_id");
            JsonObject priceRow = Projects.priceRow(store, priceId);
            if (priceRow == null || !str(priceRow, "i_influencer_id").equals(influencerId)) {
                return Reply.fail(text("item_unknown", r));
            }
            boolean dated = "Fix".equals(type) ? isDate(str(sent, "d_selected_date"))
                    : isDate(str(sent, "d_from_date")) && isDate(str(sent, "d_to_date"))
                    && str(sent, "d_from_date").compareTo(str(sent, "d_to_date")) <= 0;
            if (!dated) return Reply.fail(text("item_without_date", r));
            JsonObject item = new JsonObject();
            item.addProperty("id", store.nextRowId());
            item.addProperty("i_influencer_item_price_master_id", priceId);
            item.addProperty("f_price", offers.has(priceId) ? str(offers, priceId)
                    : String.valueOf(Projects.businessPrice(store, business, priceRow)));
            item.addProperty("f_counter_offer", "");
            for (String key : new String[]{"d_selected_date", "d_from_date", "d_to_date", "e_time_session", "d_start_time", "d_end_time"}) {
                item.addProperty(key, str(sent, key));
            }
            item.addProperty("v_caption", "");
            item.addProperty("t_comment", "");
            items.add(item);
        }
        if (items.size() == 0) return Reply.fail(text("order_without_item", r));
        JsonObject part = Projects.orderInfluencer(project, influencerId);
        if (part == null) {
            part = new JsonObject();
            part.addProperty("id", store.nextRowId());
            part.addProperty("i_influencer_id", influencerId);
            Projects.orderInfluencers(project).add(part);
        }
        part.addProperty("f_previous_total", "");
        part.addProperty("e_status", "Pending");
        part.addProperty("e_sub_status", "");
        part.addProperty("e_date_time_type", type);
        part.addProperty("e_is_delivered", "Yes".equalsIgnoreCase(value(r, "e_is_delivered")) ? "Yes" : "No");
        part.addProperty("is_offer", "false");
        part.addProperty("t_reject_reason", "");
        part.add("order_influencer_item", items);
        chargeDelivery(project);
        Projects.computeTotals(store, project);
        return Reply.ok(store.message("success", r.lang()), new JsonObject());
    }

    /** The order's delivery charge: the DeliveryCharge attribute for each influencer (not rejected) who delivers. */
    private void chargeDelivery(JsonObject project) {
        double charge = Projects.number(str(store.data.getAsJsonObject("attributes").getAsJsonObject("DeliveryCharge"), "DeliveryCharge"));
        int delivering = 0;
        for (JsonElement element : Projects.orderInfluencers(project)) {
            JsonObject part = element.getAsJsonObject();
            if ("Yes".equals(str(part, "e_is_delivered")) && !"Rejected".equals(str(part, "e_status"))) delivering++;
        }
        Projects.order(project).addProperty("f_delivery_charge", Projects.plain(charge * delivering));
    }

    /** Projectdata's data: {project_details: {id, i_business_id, v_name, v_location, t_description, order: {id, i_project_id}}}. */
    private static JsonObject projectDetails(JsonObject project) {
        JsonObject details = new JsonObject();
        for (String key : new String[]{"id", "i_business_id", "v_name", "v_location", "t_description"}) {
            details.addProperty(key, str(project, key));
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", str(Projects.order(project), "id"));
        order.addProperty("i_project_id", str(project, "id"));
        details.add("order", order);
        JsonObject data = new JsonObject();
        data.add("project_details", details);
        return data;
    }

    private static String value(Request r, String name) {
        String value = r.param(name);
        return value == null ? "" : value.trim();
    }

    private static JsonArray array(String json) {
        if (json == null || json.trim().isEmpty()) return new JsonArray();
        JsonElement element = JsonParser.parseString(json);
        return element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    /** A day as yyyy-MM-dd. */
    private static boolean isDate(String value) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        format.setLenient(false);
        try {
            return value.length() == 10 && format.parse(value) != null;
        } catch (ParseException e) {
            return false;
        }
    }
}
