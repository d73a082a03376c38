/*
 * s, i, l and d read a path parameter and turn a missing or unparsable value into a bad-request
 * HttpError. json does the same for an empty, non-object or malformed body, and person resolves an
 * id parameter through the store.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/** One request as a handler sees it: path parameters, body, the session's person and the store. */
public final class Req {
    final String method;
    final String path;
    final Map<String, String> params;
    final String body;
    final Store store;
    /** The person of the session cookie, or null on an open route without a session. */
    final JsonObject me;
    /** The session token the request was authorised with (null when none). */
    final String token;
    /** Set-Cookie values the handler wants sent back. */
    final java.util.List<String> setCookies = new java.util.ArrayList<>();

    Req(String method, String path, Map<String, String> params, String body, Store store, JsonObject me, String token) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.body = body;
        this.store = store;
        this.me = me;
        this.token = token;
    }

    String s(String name) {
        String v = params.get(name);
        if (v == null) throw HttpError.badRequest("Parâmetro ausente: " + name);
        return v;
    }

    int i(String name) {
        try {
            return Integer.parseInt(s(name).trim());
        } catch (NumberFormatException e) {
            throw HttpError.badRequest("Parâmetro inválido: " + name);
        }
    }

    long l(String name) {
        try {
            return Long.parseLong(s(name).trim());
        } catch (NumberFormatException e) {
            throw HttpError.badRequest("Parâmetro inválido: " + name);
        }
    }

    /** Parses a decimal written with a comma or a dot. */
    double d(String name) {
        try {
            return Double.parseDouble(s(name).trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            throw HttpError.badRequest("Parâmetro inválido: " + name);
        }
    }

    JsonObject json() {
        if (body == null || body.isBlank()) throw HttpError.badRequest("Corpo da requisição vazio");
        try {
            JsonElement e = JsonParser.parseString(body);
            if (!e.isJsonObject()) throw HttpError.badRequest("Corpo da requisição inválido");
            return e.getAsJsonObject();
        } catch (RuntimeException e) {
            if (e instanceof HttpError he) throw he;
            throw HttpError.badRequest("JSON inválido");
        }
    }

    /** The person named by a path parameter, which must exist. */
    JsonObject person(String param) {
        return store.person(i(param));
    }
}
