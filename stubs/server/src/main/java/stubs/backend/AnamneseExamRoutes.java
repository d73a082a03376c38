/*
 * Keeps submitted health forms and uploaded documents on the person in memory. Risk is scored here
 * as one point per "Sim" answer to a yes/no question. A document is checked only for a base64
 * data-URI prefix, and only its encoded length is recorded, not its contents. Every upload stays
 * "Em análise".
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;

/** anamneses' AnamneseApi (also fast.training's health form) and exam's CiaExamAPI. */
final class AnamneseExamRoutes {
    private AnamneseExamRoutes() {}

    static void register(Router legacy, Router athletics) {
        athletics.get("v1/pessoas/anamneses/{codUnid}/{userId}", r ->
                Json.api(Json.obj("anamneses", r.store.list(r.person("userId"), "anamneses").deepCopy())));
        // Body {"anamnese":{"id":N,"itens":[{"id","pergunta","resposta","observacoes"}]}}; answers
        // {"id","validade"} (fast.training's FastTrainingHealthResponse; anamneses reads it as Any).
        athletics.post("v1/pessoas/anamneses/{codUnid}/{userId}", r -> {
            JsonObject p = r.person("userId");
            JsonObject a = Json.object(r.json(), "anamnese");
            int formId = Json.num(a, "id", -1);
            JsonObject form = null;
            for (JsonObject f : Json.objects(Json.array(r.store.unit(r.store.unitOf(p)), "anamneses")))
                if (f.get("id").getAsInt() == formId) form = f;
            if (form == null) throw HttpError.notFound("Anamnese não encontrada.");
            JsonArray answers = Json.array(a, "itens");
            for (JsonObject q : Json.objects(Json.array(form, "perguntas"))) {
                if (!"S".equals(Json.str(q, "obrigatorio"))) continue;
                JsonObject ans = Json.findById(answers, "id", q.get("id").getAsLong());
                if (ans == null || Json.str(ans, "resposta") == null || Json.str(ans, "resposta").isBlank())
                    throw HttpError.badRequest("Responda: " + Json.str(q, "descricao"));
            }
            JsonArray items = new JsonArray();
            int risk = 0;
            for (JsonObject ans : Json.objects(answers)) {
                JsonObject q = Json.findById(Json.array(form, "perguntas"), "id", ans.get("id").getAsLong());
                String resp = Json.str(ans, "resposta");
                if ("Sim".equalsIgnoreCase(resp) && q != null && "simnao".equals(Json.str(q, "opcoes_tipo"))) risk++;
                items.add(Json.obj("id", ans.get("id"), "pergunta", q != null ? Json.str(q, "descricao") : Json.str(ans, "pergunta"),
                        "resposta", resp, "observacoes", Json.str(ans, "observacoes") == null ? "" : Json.str(ans, "observacoes")));
            }
            long id = r.store.nextId("anamnese");
            String validade = LocalDate.now().plusYears(1).format(Flags.DATE);
            JsonArray list = r.store.list(p, "anamneses");
            Json.removeIf(list, o -> Json.num(Json.object(o, "exame"), "id", -1) == formId);
            list.add(Json.obj("id", id, "descricao", Json.str(form, "descricao"),
                    "exame", Json.obj("id", formId, "informacoes", Json.str(form, "informacoes")),
                    "validade", validade, "pontos", risk, "classificacao", risk == 0 ? "Apto" : "Procure um médico",
                    "itens", items));
            if ("PAR-Q".equals(Json.str(form, "descricao"))) p.addProperty("possui_parq_valido", "S");
            return Json.api(Json.obj("id", id, "validade", validade));
        });

        athletics.get("v1/pessoas/documentos/{codUnid}/{userId}", r ->
                Json.api(Json.obj("documentos", r.store.list(r.person("userId"), "documentos").deepCopy())));
        // Body: the data URI as text/plain; the app sends type E (fitness certificate) or D (other
        // document), kept as tipo E or R (exam's CiaDocumentType).
        athletics.post("v1/pessoas/documentos/{codunit}/{codPerson}/{type}", r -> {
            JsonObject p = r.person("codPerson");
            String sent = r.s("type").toUpperCase();
            if (!sent.equals("E") && !sent.equals("D")) throw HttpError.badRequest("Tipo de documento inválido.");
            String type = sent.equals("E") ? "E" : "R";
            String body = r.body == null ? "" : r.body.trim();
            if (!body.startsWith("data:") || !body.contains(";base64,")) throw HttpError.badRequest("Documento inválido.");
            LocalDateTime now = LocalDateTime.now();
            long id = r.store.nextId("documento");
            r.store.list(p, "documentos").add(Json.obj("id", id, "data", now.toLocalDate().format(Flags.DATE),
                    "hora", now.toLocalTime().withNano(0).toString().substring(0, 5), "tipo", type,
                    "tipodescricao", type.equals("E") ? "Atestado de aptidão física" : "Outros documentos",
                    "status", Json.obj("tipo", "P", "descricao", "Em análise", "motivo", "",
                            "data", now.toLocalDate().format(Flags.DATE), "hora", now.toLocalTime().withNano(0).toString().substring(0, 5)),
                    "tamanho", body.length() - body.indexOf(',') - 1));
            return Json.api("Documento enviado! Ele será analisado pela equipe da unidade.");
        });
    }
}
