package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/** plan's PlanApi (also legacy getPlains): plans with their type worked out from the dates. */
final class PlanRoutes {
    private PlanRoutes() {}

    static void register(Router legacy, Router athletics) {
        athletics.get("v1/pessoas/planos/{codunid}/{codpess}", r -> Json.api(Json.obj("planos", plans(r.store, r.person("codpess"), "planos"))));
        athletics.get("v1/pessoas/adicionais/{codunid}/{codpess}", r -> Json.api(Json.obj("adicionais", plans(r.store, r.person("codpess"), "adicionais"))));
    }

    /** "tipo": V (current), P (next) or F (finished), by dataini/datafim against today. */
    static JsonArray plans(Store s, JsonObject p, String key) {
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonObject plan : Json.objects(s.list(p, key))) {
            JsonObject v = plan.deepCopy();
            LocalDate ini = LocalDate.parse(Json.str(plan, "dataini"), Flags.DATE);
            LocalDate fim = LocalDate.parse(Json.str(plan, "datafim"), Flags.DATE);
            v.addProperty("tipo", today.isBefore(ini) ? "P" : today.isAfter(fim) ? "F" : "V");
            out.add(v);
        }
        return out;
    }
}
