// Stand-in for the app's back end (its REST server cannot be had): a business's credit, profile and settings.
package com.welvimex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.welvimex.stub.server.Store.str;

/**
 * The calls of a logged-in business about its own account:
 * <ul>
 * <li>credit: the service charge (data.json "service_charge"), a card/KNET payment begun
 * (records "payments", under its v_appex_ref_code), then the gateway's reference sent
 * (e_opration_type "Update"), then the gateway's result (e_opration_type "Success"): the result's
 * hash is checked with the merchant's key (data.json "tap_merchant"), and only a CAPTURED payment
 * raises the business's total_balance by the amount begun, once; a bank transfer asked for a
 * project (records "bank_transfers"), paying first from the credit when pay_from_wallet is "Yes",
 * and then the captions of that project's posts (BusinessFinalizeproject "CaptionUpdate");</li>
 * <li>profile (GET/PUT businesses/{id}), password, notification setting, and an e-mailed copy of
 * the terms or privacy page (records "mails").</li>
 * </ul>
 * Each call needs the business's own session (else HTTP 401).
 */
final class BusinessAccountRoutes {

    /** What BusinessUpdate may change (the e-mail and user type are the account's own). */
    private static final String[] PROFILE_FIELDS = {"v_company_name", "t_company_bio", "i_company_industry_id", "i_country_id",
            "t_address", "v_city_name", "v_post_code", "v_contact_person_name", "v_phone_number", "v_device_token", "e_device_type"};

    /** What getBusinessDetail answers of the stored business (no password). */
    private static final String[] DETAIL_FIELDS = {"id", "t_address", "v_city_name", "v_contact_person_name", "v_company_name",
            "e_user_type", "v_device_token", "i_country_id", "e_status", "e_device_type", "e_is_email_verify", "api_token",
            "t_company_bio", "v_post_code", "v_phone_number", "d_last_login_date", "i_company_industry_id", "v_email_id",
            "created_at", "updated_at", "e_is_onetime_subscription"};

    private static final String[] MAIL_PAGES = {"TermsAndConditions", "PrivacyPolicy"};

    private final Store store;

    BusinessAccountRoutes(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("GET", "businesses/{id}/charges", this::charges);
        server.route("POST", "businesses/{id}/payments", this::beginPayment);
        server.route("PUT", "businesses/{id}/payments/{ref}", this::paymentReference);
        server.route("PUT", "businesses/{id}/payments/{ref}", this::paymentResult);
        server.route("POST", "businesses/{id}/payment-using-bank", this::bankTransfer);
        server.route("GET", "businesses/{id}/settings/notification", r -> notification(r, false));
        server.route("PUT", "businesses/{id}/settings/notification", r -> notification(r, true));
        server.route("GET", "businesses/{id}", this::detail);
        server.route("PUT", "businesses/{id}", this::update);
        server.route("PUT", "businesses/{id}/password", this::changePassword);
        for (String page : MAIL_PAGES) server.route("POST", "businesses/{id}/send-emails/" + page, r -> mailCopy(r, page));
        server.route("PUT", "businesses/{id}/projects/{p}", this::captionUpdate);
    }

    private Reply charges(Request r) {
        JsonObject business = own(r);
        if (business == null) return unauthorised();
        JsonObject charge = store.data.getAsJsonObject("service_charge");
        JsonObject data = new JsonObject();
        data.addProperty("IsServiceChargeEnable", str(charge, "IsServiceChargeEnable"));
        data.addProperty("CurrentServiceCharge", str(charge, "CurrentServiceCharge"));
        data.addProperty("ServiceChargePaid", str(business, "e_service_charge_paid").isEmpty() ? "No" : str(business, "e_service_charge_paid"));
        data.addProperty("ServiceChargePaidAmount", str(business, "f_service_charge_paid_amount").isEmpty() ? "0" : str(business, "f_service_charge_paid_amount"));
        return Reply.ok(store.message("success", r.lang()), data);
    }

    private Reply beginPayment(Request r) {
        JsonObject business = own(r);
        if (business == null) return unauthorised();
        BigDecimal amount = amount(r.param("f_amount"));
        if (amount == null || amount.signum() <= 0) return Reply.fail(store.message("payment_amount_invalid", r.lang()));
        JsonObject payment = new JsonObject();
        payment.addProperty("v_appex_ref_code", "APX" + store.nextRowId());
        payment.addProperty("i_business_id", str(business, "id"));
        payment.addProperty("e_pay_mode", r.param("e_pay_mode"));
        payment.addProperty("f_amount", amount.toPlainString());
        payment.addProperty("e_status", "Begun");
        payment.addProperty("created_at", Store.now());
        store.records("payments").add(payment);
        JsonObject data = new JsonObject();
        data.addProperty("v_appex_ref_code", str(payment, "v_appex_ref_code"));
        return Reply.ok(store.message("payment_begun", r.lang()), data);
    }

    /** sendServerRefId: the gateway's reference for a payment begun. */
    private Reply paymentReference(Request r) {
        if (!"Update".equalsIgnoreCase(r.param("e_opration_type"))) return null;
        JsonObject business = own(r);
        if (business == null) return unauthorised();
        JsonObject payment = payment(business, r.param("ref"));
        if (payment == null || !"Begun".equals(str(payment, "e_status"))) return Reply.fail(store.message("payment_not_found", r.lang()));
        payment.addProperty("v_tap_ref_code", r.param("v_tap_ref_code"));
        payment.addProperty("e_status", "AtGateway");
        return Reply.ok(store.message("success", r.lang()), credit(business, BigDecimal.ZERO));
    }

    /** SendVerifiedSuccessfulPaymentDetail: the gateway's result, trusted only with its merchant hash. */
    private Reply paymentResult(Request r) {
        if (!"Success".equalsIgnoreCase(r.param("e_opration_type"))) return null;
        JsonObject business = own(r);
        if (business == null) return unauthorised();
        JsonObject payment = payment(business, r.param("ref"));
        if (payment == null || !"AtGateway".equals(str(payment, "e_status"))
                || !str(payment, "v_tap_ref_code").equals(r.param("v_tap_ref_code"))) {
            return Reply.fail(store.message("payment_not_found", r.lang()));
        }
        String result = r.param("v_result_message") == null ? "" : r.param("v_result_message");
        JsonObject merchant = store.data.getAsJsonObject("tap_merchant");
        String signed = "x_account_id" + str(merchant, "merchant_id") + "x_ref" + str(payment, "v_tap_ref_code")
                + "x_result" + result + "x_referenceid" + str(payment, "v_appex_ref_code");
        payment.addProperty("v_tap_payment_id", r.param("v_tap_payment_id"));
        payment.addProperty("v_result_message", result);
        if (!hmac(signed, str(merchant, "api_key")).equalsIgnoreCase(String.valueOf(r.param("v_response_hash")))) {
            payment.addProperty("e_status", "Refused");
            return Reply.fail(store.message("payment_hash_invalid", r.lang()));
        }
        if (!result.equals("CAPTURED")) {
            payment.addProperty("e_status", "Unpaid");
            return Reply.fail(store.message("payment_not_captured", r.lang()));
        }
        BigDecimal amount = new BigDecimal(str(payment, "f_amount"));
        setBalance(business, balance(business).add(amount));
        payment.addProperty("e_status", "Paid");
        return Reply.ok(store.message("payment_credit_added", r.lang()), credit(business, amount));
    }

    private Reply bankTransfer(Request r) {
        JsonObject business = own(r);
        if (business == null) return unauthorised();
        BigDecimal total = amount(r.param("f_total"));
        if (total == null || total.signum() <= 0) return Reply.fail(store.message("payment_amount_invalid", r.lang()));
        JsonObject project = Projects.project(store, r.param("i_project_id"));
        if (project == null || !str(project, "i_business_id").equals(str(business, "id"))) {
            return Reply.fail(store.message("not_found", r.lang()));
        }
        BigDecimal fromWallet = "Yes".equalsIgnoreCase(r.param("pay_from_wallet")) ? balance(business).min(total).max(BigDecimal.ZERO) : BigDecimal.ZERO;
        setBalance(business, balance(business).subtract(fromWallet));
        JsonObject transfer = new JsonObject();
        transfer.addProperty("id", store.nextRowId());
        transfer.addProperty("i_business_id", str(business, "id"));
        transfer.addProperty("i_project_id", r.param("i_project_id"));
        transfer.addProperty("f_total", total.toPlainString());
        transfer.addProperty("f_from_wallet", fromWallet.toPlainString());
        transfer.addProperty("f_bank_amount", total.subtract(fromWallet).toPlainString());
        transfer.addProperty("e_status", "Pending");
        transfer.addProperty("created_at", Store.now());
        store.records("bank_transfers").add(transfer);
        return Reply.ok(store.message("bank_transfer_requested", r.lang()), null);
    }

    private Reply notification(Request r, boolean put) {
        JsonObject business = own(r);
        if (business == null) return unauthorised();
        if (put) {
            String value = r.param("e_is_send_notification");
            if (!"Yes".equals(value) && !"No".equals(value)) return Reply.fail(store.message("notification_invalid", r.lang()));
            business.addProperty("e_is_send_notification", value);
        }
        JsonObject data = new JsonObject();
        data.addProperty("e_is_send_notification", str(business, "e_is_send_notification"));
        return Reply.ok(store.message(put ? "notification_updated" : "success", r.lang()), data);
    }

    private Reply detail(Request r) {
        JsonObject business = own(r);
        if (business == null) return unauthorised();
        JsonObject details = new JsonObject();
        for (String field : DETAIL_FIELDS) details.addProperty(field, str(business, field));
        details.add("internet_media", business.has("internet_media") ? business.get("internet_media").deepCopy() : new JsonArray());
        JsonObject data = new JsonObject();
        data.add("business_details", details);
        return Reply.ok(store.message("success", r.lang()), data);
    }

    private Reply update(Request r) {
        JsonObject business = own(r);
        if (business == null) return unauthorised();
        if (blank(r.param("v_company_name")) || blank(r.param("v_phone_number"))) {
            return Reply.fail(store.message("profile_missing_fields", r.lang()));
        }
        for (String field : PROFILE_FIELDS) {
            if (r.param(field) != null) business.addProperty(field, r.param(field).trim());
        }
        if (r.param("json_business_internet_media_details") != null) {
            JsonArray media = new JsonArray();
            for (JsonElement element : JsonParser.parseString(r.param("json_business_internet_media_details")).getAsJsonArray()) {
                JsonObject row = element.getAsJsonObject().deepCopy();
                row.addProperty("id", store.nextRowId());
                row.addProperty("i_business_id", str(business, "id"));
                media.add(row);
            }
            business.add("internet_media", media);
        }
        business.addProperty("updated_at", Store.now());
        JsonObject details = new JsonObject();
        for (String field : new String[]{"id", "v_email_id", "v_company_name", "e_user_type", "e_is_email_verify",
                "e_is_onetime_subscription", "api_token"}) {
            details.addProperty(field, str(business, field));
        }
        JsonObject country = store.find("countries", str(business, "i_country_id"));
        details.addProperty("country_name", country == null ? "" : Store.text(country.get("v_name"), r.lang()));
        JsonObject data = new JsonObject();
        data.add("user_details", details);
        return Reply.ok(store.message("profile_updated", r.lang()), data);
    }

    private Reply changePassword(Request r) {
        JsonObject business = own(r);
        if (business == null) return unauthorised();
        if (!str(business, "v_password").equals(r.param("v_old_password"))) {
            return Reply.fail(store.message("password_old_wrong", r.lang()));
        }
        if (blank(r.param("v_new_password"))) return Reply.fail(store.message("password_new_missing", r.lang()));
        business.addProperty("v_password", r.param("v_new_password"));
        return Reply.ok(store.message("password_changed", r.lang()), null);
    }

    /** Records the mail of the page (cms 1 holds the privacy policy, 2 the business terms) in the business's language. */
    private Reply mailCopy(Request r, String page) {
        JsonObject business = own(r);
        if (business == null) return unauthorised();
        JsonObject cms = store.data.getAsJsonObject("cms").getAsJsonObject("PrivacyPolicy".equals(page) ? "1" : "2");
        JsonObject mail = new JsonObject();
        mail.addProperty("id", store.nextRowId());
        mail.addProperty("i_user_id", str(business, "id"));
        mail.addProperty("v_to", str(business, "v_email_id"));
        mail.addProperty("e_page", page);
        mail.addProperty("v_subject", Store.text(cms.get("v_title"), r.lang()));
        mail.addProperty("t_body", Store.text(cms.get("t_description"), r.lang()));
        mail.addProperty("created_at", Store.now());
        store.records("mails").add(mail);
        return Reply.ok(store.message("email_copy_sent", r.lang()), null);
    }

    /** BusinessFinalizeproject "CaptionUpdate": the captions of a project paid by bank transfer. */
    private Reply captionUpdate(Request r) {
        if (!"CaptionUpdate".equalsIgnoreCase(r.param("e_opration_type"))) return null;
        JsonObject business = own(r);
        if (business == null) return unauthorised();
        JsonObject project = Projects.project(store, r.param("p"));
        if (project == null || !str(project, "i_business_id").equals(str(business, "id"))) {
            return Reply.fail(store.message("not_found", r.lang()));
        }
        Projects.storeCaptions(project, r.param("json_comment_caption"));
        return Reply.ok(store.message("captions_saved", r.lang()), null);
    }

    // ---- helpers ----

    /** The business named by the path, when the call comes from its own session; else null. */
    private JsonObject own(Request r) {
        JsonObject business = store.business(r.param("id"));
        return business != null && r.session != null && r.session.userId.equals(str(business, "id")) ? business : null;
    }

    private static Reply unauthorised() {
        return Reply.wrapper(401, "401", "Unauthenticated.", null);
    }

    private JsonObject payment(JsonObject business, String reference) {
        for (JsonElement element : store.records("payments")) {
            JsonObject payment = element.getAsJsonObject();
            if (str(payment, "v_appex_ref_code").equals(reference) && str(payment, "i_business_id").equals(str(business, "id"))) {
                return payment;
            }
        }
        return null;
    }

    private static BigDecimal balance(JsonObject business) {
        BigDecimal balance = amount(str(business, "total_balance"));
        return balance == null ? BigDecimal.ZERO : balance;
    }

    private static void setBalance(JsonObject business, BigDecimal balance) {
        business.addProperty("total_balance", plain(balance));
    }

    private static JsonObject credit(JsonObject business, BigDecimal added) {
        JsonObject data = new JsonObject();
        data.addProperty("total_credit", plain(balance(business)));
        data.addProperty("add_credit", plain(added));
        return data;
    }

    private static String plain(BigDecimal amount) {
        return amount.signum() == 0 ? "0" : amount.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal amount(String value) {
        try {
            return value == null ? null : new BigDecimal(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String hmac(String message, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(message.getBytes(StandardCharsets.US_ASCII))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
