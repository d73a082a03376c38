/*
 * Registers the terms and privacy text routes without a session, and an LGPD route that rejects a
 * blank texto and files a copy with a new id, unit and timestamp in the person's lgpd list. It
 * also registers the three review answers and the achievements route.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;

/** privacy's PrivacyApi (terms, privacy policy, LGPD contact), review's ReviewApi, achievement's AchievementApi. */
final class PrivacyReviewRoutes {
    private PrivacyReviewRoutes() {}

    static void register(Router legacy, Router athletics) {
        // Open: the register screen shows both texts before anyone is logged in.
        athletics.open("GET", "v1/politicas/termodeuso/text", r -> Json.api(Json.str(Json.object(r.store.db, "textos"), "termodeuso")));
        athletics.open("GET", "v1/politicas/privacidade/text", r -> Json.api(Json.str(Json.object(r.store.db, "textos"), "privacidade")));
        athletics.post("v1/unidades/contato/lgpd/{codunid}/{personId}", r -> {
            JsonObject p = r.person("personId");
            JsonObject c = Json.object(r.json(), "contato");
            if (Json.str(c, "texto") == null || Json.str(c, "texto").isBlank()) throw HttpError.badRequest("Informe a mensagem.");
            JsonObject saved = c.deepCopy();
            saved.addProperty("id", r.store.nextId("lgpd"));
            saved.addProperty("unidade", r.i("codunid"));
            saved.addProperty("data", LocalDateTime.now().format(Flags.DATE_TIME));
            r.store.list(p, "lgpd").add(saved);
            return Json.obj("response", Json.obj("message", "Solicitação registrada. Protocolo " + saved.get("id").getAsLong() + "."));
        });

        athletics.post("v1/pessoas/avaliacaouso/{codunid}/{codpess}", r -> review(r, "avaliado"));
        athletics.post("v1/pessoas/avaliacaouso/{codunid}/{codpess}/N/S", r -> review(r, "recusado"));
        athletics.post("v1/pessoas/avaliacaouso/{codunid}/{codpess}/S", r -> review(r, "depois"));

        athletics.get("v1/pessoas/conquistas/{codUnid}/{userId}", r -> Json.api(Json.obj("DATAPACK", Json.obj("ROW",
                Json.obj("ASITCONQUISTAS", AchievementRules.achievements(r.store, r.person("userId")))))));
    }

    /** Records the answer and stops asking ("realizar" = N) until a later answer asks again. */
    static JsonObject review(Req r, String kind) {
        JsonObject p = r.person("codpess");
        JsonObject body = r.body == null || r.body.isBlank() ? new JsonObject() : r.json();
        if (kind.equals("avaliado")) {
            int rate = Json.num(body, "avaliacao", -1);
            if (rate < 1 || rate > 5) throw HttpError.badRequest("Avaliação deve ser de 1 a 5.");
        }
        JsonObject saved = body.deepCopy();
        saved.addProperty("situacao", kind);
        saved.addProperty("data", LocalDateTime.now().format(Flags.DATE_TIME));
        r.store.list(p, "avaliacoesuso").add(saved);
        Json.object(Json.object(r.store.appConfig(p), "avaliacoesdeuso"), "APP_AVALIACAOUSO").addProperty("realizar", "N");
        return Json.api("Obrigado pela sua avaliação!");
    }
}
