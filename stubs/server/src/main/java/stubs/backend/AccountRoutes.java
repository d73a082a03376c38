/*
 * Handles the app's profile-editing calls by changing the person's JSON object in the Store's
 * in-memory state and answering in the app's response envelope. The limits it checks are set here:
 * heights of 50 to 250 cm, weights of 20 to 400, and new passwords of at least 4 characters.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;

/** account's ProfileApi: nickname, height, weight, password, account deletion (avatar: AuthRoutes). */
final class AccountRoutes {
    private AccountRoutes() {}

    static void register(Router legacy, Router athletics) {
        athletics.put("v2/pessoas/configuracoes/apelido/{codunit}/{codPerson}/{nickname}", r -> nickname(r, r.s("nickname").trim()));
        athletics.put("v2/pessoas/configuracoes/apelido/{codunit}/{codPerson}", r -> nickname(r, ""));
        athletics.post("v2/pessoas/medidas/altura/{codunit}/{codPerson}/{height}", r -> {
            JsonObject p = r.person("codPerson");
            setHeight(p, r.d("height"));
            return profile(p);
        });
        athletics.post("v2/pessoas/medidas/peso/{codunit}/{codPerson}/{weight}", r -> {
            JsonObject p = r.person("codPerson");
            setWeight(r.store, p, r.d("weight"));
            return profile(p);
        });
        athletics.put("v1/pessoas/cadastro/senha/{codunid}/{codpess}/{senhaatual}/{novasenha}", r -> {
            JsonObject p = r.person("codpess");
            if (!r.s("senhaatual").equals(Json.str(p, "senha"))) throw HttpError.badRequest("Senha atual incorreta.");
            if (r.s("novasenha").length() < 4) throw HttpError.badRequest("A nova senha deve ter ao menos 4 caracteres.");
            p.addProperty("senha", r.s("novasenha"));
            return Json.obj("response", Json.obj("code", 200, "message", "Senha alterada com sucesso."));
        });
        athletics.delete("v1/pessoas/{codUnit}/{codPerson}", r -> {
            JsonObject p = r.person("codPerson");
            int id = p.get("id").getAsInt();
            Json.removeIf(r.store.people(), o -> o.get("id").getAsInt() == id);
            r.store.sessions.values().removeIf(v -> v == id);
            r.store.devices.remove(id);
            return Json.api("Conta excluída com sucesso.");
        });
    }

    static JsonObject nickname(Req r, String nick) {
        JsonObject p = r.person("codPerson");
        r.store.appConfig(p).addProperty("apelido", nick);
        return Json.api(Json.obj("DATAPACK", Json.obj("nickname", nick, "PESO", Json.str(p, "peso"), "ALTURA", Json.str(p, "altura"))));
    }

    /** ProfileResponse: {"response":{"code":200,"message":{"DATAPACK":{"ALTURA","PESO","nickname"}}}}. */
    static JsonObject profile(JsonObject p) {
        return Json.api(Json.obj("DATAPACK", Json.obj("ALTURA", Json.str(p, "altura"), "PESO", Json.str(p, "peso"),
                "nickname", Json.str(Json.object(p, "configuracoesapp"), "apelido"))));
    }

    /** Height in centimetres ("1,75" metres is taken as 175). */
    static void setHeight(JsonObject p, double h) {
        if (h <= 0) throw HttpError.badRequest("Altura inválida.");
        if (h < 3) h = h * 100;
        if (h < 50 || h > 250) throw HttpError.badRequest("Altura inválida.");
        p.addProperty("altura", Math.round(h));
    }

    /** Sets the weight and keeps a dated history ("pesagens") for the progress screens. */
    static void setWeight(Store s, JsonObject p, double w) {
        if (w < 20 || w > 400) throw HttpError.badRequest("Peso inválido.");
        String today = LocalDate.now().format(Flags.DATE);
        p.addProperty("peso", w);
        p.addProperty("datapeso", today);
        s.list(p, "pesagens").add(Json.obj("peso", w, "data", today));
    }
}
