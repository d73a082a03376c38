/*
 * Routes are kept in registration order, each pattern split on slashes. find keeps only routes
 * with the same method and segment count, binds {name} segments, and compares literals ignoring
 * case; the first route with the most literal matches wins.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A tiny router: method + path pattern ("v1/pessoas/{unit}/{id}") to a handler. */
public final class Router {
    @FunctionalInterface
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    record Route(String method, String[] segments, boolean open, Handler handler) {}

    record Match(Route route, Map<String, String> params) {}

    private final List<Route> routes = new ArrayList<>();

    public Router get(String pattern, Handler h) { return add("GET", pattern, false, h); }
    public Router post(String pattern, Handler h) { return add("POST", pattern, false, h); }
    public Router put(String pattern, Handler h) { return add("PUT", pattern, false, h); }
    public Router delete(String pattern, Handler h) { return add("DELETE", pattern, false, h); }

    /** A route that needs no session cookie. */
    public Router open(String method, String pattern, Handler h) { return add(method, pattern, true, h); }

    Router add(String method, String pattern, boolean open, Handler h) {
        routes.add(new Route(method, pattern.split("/", -1), open, h));
        return this;
    }

    /** Finds the route; literal segments win over {params} when several match. */
    Match find(String method, String[] segments) {
        Match best = null;
        int bestLiterals = -1;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.segments.length != segments.length) continue;
            Map<String, String> params = new HashMap<>();
            int literals = 0;
            boolean ok = true;
            for (int i = 0; i < segments.length && ok; i++) {
                String p = r.segments[i];
                if (p.startsWith("{") && p.endsWith("}")) params.put(p.substring(1, p.length() - 1), segments[i]);
                else if (p.equalsIgnoreCase(segments[i])) literals++;
                else ok = false;
            }
            if (ok && literals > bestLiterals) {
                best = new Match(r, params);
                bestLiterals = literals;
            }
        }
        return best;
    }

    boolean hasPath(String[] segments) {
        for (String m : new String[]{"GET", "POST", "PUT", "DELETE"}) if (find(m, segments) != null) return true;
        return false;
    }
}
