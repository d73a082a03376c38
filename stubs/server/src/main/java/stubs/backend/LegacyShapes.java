/*
 * Builds the upper-case DATAPACK payload for one person from the store. The person record, its
 * unit found through unitOf, and its configuracoesapp and fcpessoa entries are copied field by
 * field under upper-case keys. Missing or null values become empty strings through str, and
 * DATASINC is stamped with the current local time.
 */
package stubs.backend;

import com.google.gson.JsonObject;

/** The legacy (api.fitness-app.example) upper-case "DATAPACK" shapes built from the same state. */
final class LegacyShapes {
    private LegacyShapes() {}

    static JsonObject envelope(Object message) {
        return Json.api(message);
    }

    /** {"response":{"code":200,"message":{"DATAPACK":{...person...}}}}: Login, MenuConfig, CiaBeat, UserUpdate. */
    static JsonObject datapack(Store s, JsonObject p) {
        return envelope(Json.obj("DATAPACK", personPack(s, p)));
    }

    static JsonObject personPack(Store s, JsonObject p) {
        int id = p.get("id").getAsInt();
        int unitId = s.unitOf(p);
        JsonObject u = s.unit(unitId);
        JsonObject cfg = s.appConfig(p);
        JsonObject fc = p.has("fcpessoa") && p.get("fcpessoa").isJsonObject() ? p.getAsJsonObject("fcpessoa") : new JsonObject();
        JsonObject fcRow = new JsonObject();
        for (String k : fc.keySet()) fcRow.add(k.toUpperCase(), fc.get(k));
        JsonObject cfgRow = Json.obj(
                "IDHR", str(cfg, "idhr"), "FCMAX", str(cfg, "fcmax"), "APELIDO", str(cfg, "apelido"),
                "DATAAVATAR", cfg.has("dataAvatar") ? cfg.get("dataAvatar").getAsString() : "",
                "APP_PARNOTIFICACOES", str(cfg, "app_parnotificacoes"), "APP_PARDICAS", str(cfg, "app_pardicas"),
                "APP_PARHORAALERTA", str(cfg, "app_parhoraalerta"));
        JsonObject configuracoes = Json.obj("CONFIGURACOESAPP_ROW", cfgRow);
        JsonObject idPessoa = Json.obj("IDPESSOA_ROW", Json.obj("CODPESS", id, "CODUNID", unitId));
        String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"));
        return Json.obj(
                "IDPESSOA", idPessoa, "ID", id, "NOME", str(p, "nome"), "CPF", str(p, "cpf"), "SEXO", str(p, "sexo"),
                "IDADE", Json.num(p, "idade", 0), "DATANASC", str(p, "datanasc"), "TELEFONE", str(p, "telefone"),
                "EMAIL", str(p, "email"), "SITUACAO", str(p, "situacao"), "TIPOPESSOA", str(p, "tipopessoa"),
                "SITUACAOATIVO", str(p, "situacaoativo"), "SENHAHASH", "", "ADULTO", str(p, "adulto"),
                "FCPESSOA", Json.obj("FCPESSOA_ROW", fcRow), "PESO", str(p, "peso"), "ALTURA", str(p, "altura"),
                "PONTOS", str(p, "pontos"), "ATIVO", str(p, "ativo"), "MEDIAACESSOS", str(p, "mediaacessos"),
                "CLIENTEDESDE", str(p, "clientedesde"), "URLFOTO", str(p, "urlfoto"),
                "URL_RESERVACESSO", str(p, "url_reservacesso"), "DATASINC", now,
                "CONFIGURACOESAPP", configuracoes,
                "ROW", Json.obj("IDPESSOA", idPessoa, "CONFIGURACOESAPP", configuracoes, "DATASINC", now),
                "IDUNIDADE", Json.obj("IDUNIDADE_ROW", Json.obj("ID", unitId, "NOME", str(u, "nome"),
                        "CIABEAT", str(u, "ciabeat"), "PREACESSO", str(u, "preacesso"),
                        "APELIDOUNIDADE", str(u, "apelidounidade"), "NOMEAPRESENTACAO", str(u, "nomeapresentacao"),
                        "CONTROLARESERVACESSO", str(u, "controlareservacesso"))));
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
