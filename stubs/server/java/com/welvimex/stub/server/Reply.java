// Stand-in for the app's back end (its REST server cannot be had): a reply in the app's wrapper.
package com.welvimex.stub.server;

import com.google.gson.JsonObject;

/**
 * What a handler answers: an HTTP status and the JSON body, normally the app's wrapper
 * {code, msg, data}: "100" success, "101" failure (msg is shown to the user), "400" inactive user.
 */
public final class Reply {

    public final int status;
    public final JsonObject body;

    public Reply(int status, JsonObject body) {
        this.status = status;
        this.body = body;
    }

    public static Reply wrapper(int status, String code, String msg, JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data == null ? new JsonObject() : data);
        return new Reply(status, body);
    }

    public static Reply ok(String msg, JsonObject data) {
        return wrapper(200, "100", msg, data);
    }

    public static Reply fail(String msg) {
        return wrapper(200, "101", msg, null);
    }

    public static Reply inactive(String msg) {
        return wrapper(200, "400", msg, null);
    }
}
