// Stand-in for the app's back end (its REST server cannot be had): one parsed call.
package com.welvimex.stub.server;

import java.util.HashMap;
import java.util.Map;

/**
 * A call as the app's Retrofit interface sends it: path parameters (from the route's {names}),
 * query parameters, form or multipart text fields, multipart files, and the session named by
 * the bearer token (null when the call sent no token).
 */
public final class Request {

    /** A multipart part that carried a file name. */
    public static final class Part {
        public final String name, filename, contentType;
        public final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    public final String method;
    public final String path;
    public final Map<String, String> pathParams = new HashMap<>();
    public final Map<String, String> query = new HashMap<>();
    public final Map<String, String> fields = new HashMap<>();
    public final Map<String, Part> files = new HashMap<>();
    public String token;
    public Store.Session session;
    private final Store store;

    Request(Store store, String method, String path) {
        this.store = store;
        this.method = method;
        this.path = path;
    }

    /** A path parameter, else a body field, else a query parameter; null when absent. */
    public String param(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        if (fields.containsKey(name)) return fields.get(name);
        return query.get(name);
    }

    /** The language to answer in: user_preferred_lang when sent, else the session user's, else "en". */
    public String lang() {
        String lang = param("user_preferred_lang");
        if (lang == null && session != null) {
            lang = Store.str(store.user(session.userId), "user_preferred_lang");
        }
        return lang == null || lang.isEmpty() ? "en" : lang;
    }
}
