package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

/** contact's ContactApi: messages to the gym, notifications list / mark as read, alert settings. */
final class ContactRoutes {
    private ContactRoutes() {}

    static void register(Router legacy, Router athletics) {
        athletics.post("v1/pessoas/contato/{typeContact}/{codUnit}/{codPerson}/{text}", r ->
                contact(r, r.s("typeContact"), r.s("text"), ""));
        athletics.post("v1/pessoas/contato/{typeContact}/{codUnit}/{codPerson}/{text}/{categoria}", r ->
                contact(r, r.s("typeContact"), r.s("text"), r.s("categoria")));
        athletics.post("v1/pessoas/contato/ro/{codUnit}/{codPerson}/{text}/{categoria}", r ->
                contact(r, "ro", r.s("text"), r.s("categoria")));
        athletics.get("v2/pessoas/notificacoes/todas/{codUnit}/{codPerson}", r ->
                Json.api(Json.obj("notificacoes", notifications(r.store, r.person("codPerson")))));
        athletics.put("v2/pessoas/notificacoes/{codUnit}/{codPerson}/1000", r -> {
            int n = markAllRead(r.store, r.person("codPerson"));
            return Json.api(Json.obj("marcadas", n));
        });
        athletics.put("v2/pessoas/configuracoes/alertalembretes/{codunid}/{codpess}/{notificationBool}", r ->
                setConfig(r, "app_alertaaulas"));
        athletics.put("v2/pessoas/configuracoes/alertaavisos/{codunid}/{codpess}/{notificationBool}", r ->
                setConfig(r, "app_alertaeventos"));
    }

    /** Records the message; ContactResponse is {"response":{"message":...}}. */
    static JsonObject contact(Req r, String type, String text, String category) {
        JsonObject p = r.person("codPerson");
        if (text.isBlank()) throw HttpError.badRequest("Mensagem vazia.");
        long id = r.store.nextId("contato");
        r.store.list(p, "contatos").add(Json.obj("id", id, "tipo", type, "unidade", r.i("codUnit"), "mensagem", text,
                "categoria", category, "data", LocalDateTime.now().format(Flags.DATE_TIME)));
        return Json.obj("response", Json.obj("code", 200, "message", "Mensagem enviada com sucesso! Protocolo " + id + "."));
    }

    /** NotificationState: {"naolidas":N,"itens":[{id,assunto,mensagem,datahoramens,lidaem,...}]}, newest first. */
    static JsonObject notifications(Store s, JsonObject p) {
        JsonArray items = new JsonArray();
        int unread = 0;
        JsonArray all = s.list(p, "notificacoes");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject n = all.get(i).getAsJsonObject();
            if (Json.str(n, "lidaem") == null || Json.str(n, "lidaem").isEmpty()) unread++;
            items.add(n.deepCopy());
        }
        return Json.obj("naolidas", unread, "itens", items);
    }

    static int markAllRead(Store s, JsonObject p) {
        int n = 0;
        String now = LocalDateTime.now().format(Flags.DATE_TIME);
        for (JsonObject item : Json.objects(s.list(p, "notificacoes")))
            if (Json.str(item, "lidaem") == null || Json.str(item, "lidaem").isEmpty()) {
                item.addProperty("lidaem", now);
                n++;
            }
        return n;
    }

    /** Sets an S/N app setting and answers AuthData with the person ("pessoa.configuracoesapp"). */
    static JsonObject setConfig(Req r, String key) {
        JsonObject p = r.person("codpess");
        r.store.appConfig(p).addProperty(key, Flags.yn(Flags.on(r.s("notificationBool"))));
        return r.store.authResponse(p);
    }
}
