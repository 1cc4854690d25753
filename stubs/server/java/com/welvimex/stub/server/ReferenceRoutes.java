// Stand-in for the app's back end (its REST server cannot be had): the reference data calls.
package com.welvimex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static com.welvimex.stub.server.Store.str;

/**
 * Countries (optionally by e_availability), industries, categories, the design attributes, the
 * CMS pages and the reasons to reject a project, all from data.json, in the language asked for
 * by user_preferred_lang.
 */
final class ReferenceRoutes {

    private final Store store;

    ReferenceRoutes(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("GET", "countries", this::countries);
        server.route("GET", "industries", r -> list(r, "industries", "industries"));
        server.route("GET", "categories", r -> list(r, "categories", "categories"));
        // Login, Welcome, InfluencerSignup, AppexPartAmount, OfferPriceRestriction, DeliveryCharge
        server.route("GET", "attributes/{name}", r -> attributes(r, r.param("name")));
        server.route("GET", "get_corporateoffer_attribute/{id}", r -> attributes(r, "CorporateOffer"));
        server.route("GET", "get_smalloffer_attribute/{id}", r -> attributes(r, "SmallOffer"));
        server.route("GET", "get_analytics_price/{id}", this::analyticsPrice);
        server.route("GET", "cms-screen/{n}", this::cms);
        server.route("GET", "reasons-to-reject", this::rejectReasons);
    }

    /** e_availability is one value ("Available") or a JSON list of them (["Available","ComingSoon"]). */
    private Reply countries(Request r) {
        String availability = r.param("e_availability");
        List<String> wanted = new ArrayList<>();
        if (availability != null && availability.trim().startsWith("[")) {
            for (JsonElement value : JsonParser.parseString(availability).getAsJsonArray()) wanted.add(value.getAsString());
        } else if (availability != null) {
            wanted.add(availability.trim());
        }
        JsonArray countries = new JsonArray();
        for (JsonElement country : store.list("countries")) {
            if (wanted.isEmpty() || wanted.contains(str(country.getAsJsonObject(), "e_availability"))) {
                countries.add(Store.localized(country, r.lang()));
            }
        }
        JsonObject data = new JsonObject();
        data.add("countries", countries);
        return Reply.ok(store.message("success", r.lang()), data);
    }

    private Reply list(Request r, String list, String key) {
        JsonObject data = new JsonObject();
        data.add(key, Store.localized(store.list(list), r.lang()));
        return Reply.ok(store.message("success", r.lang()), data);
    }

    private Reply attributes(Request r, String name) {
        JsonObject attributes = store.data.getAsJsonObject("attributes");
        if (!attributes.has(name)) return Reply.fail(store.message("not_found", r.lang()));
        JsonObject data = new JsonObject();
        data.add("design_attributes", Store.localized(attributes.get(name), r.lang()));
        return Reply.ok(store.message("success", r.lang()), data);
    }

    /** The analytics price, and whether this business has paid for analytics. */
    private Reply analyticsPrice(Request r) {
        JsonObject business = store.business(r.param("id"));
        if (business == null) return Reply.fail(store.message("user_not_found", r.lang()));
        Reply reply = attributes(r, "AnalyticsPrice");
        reply.body.getAsJsonObject("data").getAsJsonObject("design_attributes")
                .addProperty("paid_for_analytics", str(business, "paid_for_analytics"));
        return reply;
    }

    private Reply cms(Request r) {
        JsonObject pages = store.data.getAsJsonObject("cms");
        if (!pages.has(r.param("n"))) return Reply.fail(store.message("not_found", r.lang()));
        JsonObject page = Store.localized(pages.get(r.param("n")), r.lang()).getAsJsonObject();
        page.addProperty("id", r.param("n"));
        JsonObject data = new JsonObject();
        data.add("cmsscreens", page);
        return Reply.ok(store.message("success", r.lang()), data);
    }

    private Reply rejectReasons(Request r) {
        JsonObject data = new JsonObject();
        data.add("reject_reason", Store.localized(store.list("reject_reasons"), r.lang()));
        return Reply.ok(store.message("success", r.lang()), data);
    }
}
