package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Base64;

/**
 * history (HistoryApi, whose interface is missing from the app: paths taken from the legacy API)
 * and the legacy CiaResults screen: activities done ("atividades", appended by check-ins,
 * workouts, CiaGo and legacy class logs) and physical evaluations.
 */
final class HistoryRoutes {
    private HistoryRoutes() {}

    static void register(Router legacy, Router athletics) {
        Router.Handler history = r -> Json.api(Json.obj("atividades", activities(r.store, r.person("codPess"))));
        athletics.get("v1/pessoas/historico/{codUnid}/{codPess}", history);
        legacy.get("v1/pessoas/historico/{codUnid}/{codPess}", history);
        Router.Handler evaluations = r -> Json.api(Json.obj("avaliacoes", evaluations(r)));
        // With the list too: the history screen refills its list of evaluations from every answer.
        Router.Handler one = r -> {
            JsonObject e = Json.findById(r.store.list(r.person("codPess"), "avaliacoes"), "id", r.l("codEvaluation"));
            if (e == null) throw HttpError.notFound("Avaliação não encontrada.");
            return Json.api(Json.obj("avaliacoes", evaluations(r), "avaliacao", evaluation(e)));
        };
        for (Router router : new Router[]{athletics, legacy}) {
            router.get("v1/pessoas/avaliacoes/{codUnid}/{codPess}", evaluations);
            router.get("v1/pessoas/avaliacoes/{codUnid}/{codPess}/{codEvaluation}", one);
        }
    }

    static JsonArray evaluations(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject e : Json.objects(r.store.list(r.person("codPess"), "avaliacoes"))) list.add(evaluation(e));
        return list;
    }

    /** Newest first. */
    static JsonArray activities(Store s, JsonObject p) {
        JsonArray all = s.list(p, "atividades");
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) out.add(all.get(i).deepCopy());
        return out;
    }

    /** Appends a done activity (what the history screen lists). */
    static void record(Store s, JsonObject p, long modalityId, String description, int minutes, int calories) {
        LocalDateTime now = LocalDateTime.now();
        s.list(p, "atividades").add(Json.obj("id", s.nextId("atividade"),
                "modalidade", Json.obj("id", modalityId, "descricao", description),
                "calorias", calories, "duracao", minutes, "data", now.toLocalDate().format(Flags.DATE),
                "hora", now.toLocalTime().withNano(0).toString().substring(0, 5), "diasemana", Flags.day(now.toLocalDate()),
                "monitorada", "N", "percentual_azul", 0, "percentual_verde", 0, "percentual_amarelo", 0,
                "percentual_laranja", 0, "percentual_vermelho", 0));
    }

    /**
     * PhysicalEvaluation with its report: html is sent Base64 (ISO-8859-1), as the legacy screen
     * decodes it; that screen reads the reports from the list.
     */
    static JsonObject evaluation(JsonObject e) {
        JsonObject v = Json.obj("id", e.get("id"), "datainc", Json.str(e, "datainc"), "tipo", Json.str(e, "tipo"),
                "responsavel", Json.str(e, "responsavel"));
        String html = Json.str(e, "html");
        v.addProperty("html", html != null ? Base64.getEncoder().encodeToString(html.getBytes(StandardCharsets.ISO_8859_1)) : "");
        return v;
    }
}
