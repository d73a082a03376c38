/*
 * Implements login, sign-up and password recovery against the Store's people, comparing the stored
 * password as plain text. A successful login opens a session whose token is returned as a cookie,
 * and the device token is remembered per person.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;

/**
 * Start, login and account basics (ciaon and core's UserApi): units, login (v3 and the
 * legacy v1 used by TokenAuthenticator), register + e-mailed code, password recovery, user info,
 * logout, push token, avatar change/removal.
 */
final class AuthRoutes {
    private AuthRoutes() {}

    static final String BAD_LOGIN = "E-mail ou senha inválidos.";

    static void register(Router legacy, Router athletics) {
        athletics.open("GET", "v2/unidades", AuthRoutes::units);

        athletics.open("GET", "v3/login/{idUnid}/{email}/{password}/ANDROID PHONE/{pushtoken}/{versaoso}/{modelodevice}", r -> {
            JsonObject p = checkLogin(r, r.i("idUnid"), r.s("email"), r.s("password"), r.s("pushtoken"));
            return r.store.authResponse(p);
        });
        // Legacy login: also the silent re-login of TokenAuthenticator, which sends an empty password;
        // that is accepted only from the device token the person logged in with.
        legacy.open("GET", "v1/login/{codunid}/{email}/{password}/{deviceid}/ANDROID PHONE/{versaoso}/{modelodevice}", r -> {
            JsonObject p = checkLogin(r, r.i("codunid"), r.s("email"), r.s("password"), r.s("deviceid"));
            return LegacyShapes.datapack(r.store, p);
        });

        athletics.open("POST", "v2/pessoas/cadastro/{codunid}/{cpf}/{senha}/{nome}/{email}/{datanasc}/{sexo}/{telefone}/APPCIA", AuthRoutes::registerPerson);
        athletics.open("POST", "v2/pessoas/cadastro/valida/{code}", AuthRoutes::validateCode);
        athletics.open("POST", "v2/pessoas/cadastro/senha/altera/{codunid}/{cpf}", AuthRoutes::recoverPassword);

        athletics.get("v2/pessoas/{codunid}/{codPes}", r -> r.store.authResponse(r.person("codPes")));
        athletics.get("v1/logout/{codunid}/{codpess}", r -> {
            if (r.token != null) r.store.sessions.remove(r.token);
            r.setCookies.add(BackendServer.SESSION_COOKIE + "=deleted; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
            return Json.api("Logout efetuado.");
        });
        Router.Handler push = r -> {
            JsonObject p = r.person("codpess");
            r.store.devices.put(p.get("id").getAsInt(), r.s("pushtoken"));
            return null;
        };
        athletics.put("v1/devices/pushtoken/{codunid}/{codpess}/{pushtoken}", push);
        legacy.put("v1/devices/pushtoken/{codunid}/{codpess}/{pushtoken}", r -> {
            push.handle(r);
            return LegacyShapes.datapack(r.store, r.person("codpess"));
        });

        // core UserApi / account ProfileApi: avatar change (AuthData) and removal (AuthResponse).
        athletics.put("v2/pessoas/configuracoes/avatar/{codunit}/{codPerson}", r -> {
            JsonObject p = r.person("codPerson");
            setAvatar(r, p);
            return r.store.authResponse(p);
        });
        athletics.put("v1/pessoas/configuracoes/avatar/{codunit}/{codPerson}/null", r -> {
            JsonObject p = r.person("codPerson");
            removeAvatar(r.store, p);
            return r.store.authResponse(p);
        });
    }

    static JsonObject units(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject u : Json.objects(r.store.units())) list.add(r.store.unitView(u.get("id").getAsInt()));
        return Json.api(Json.obj("unidades", list));
    }

    /** Checks e-mail, password and unit; opens a session (Set-Cookie) and records the device token. */
    static JsonObject checkLogin(Req r, int unitId, String email, String password, String device) {
        Store s = r.store;
        s.unit(unitId);
        JsonObject p = s.findPersonByEmail(email.trim());
        if (p == null) throw HttpError.unauthorized(BAD_LOGIN);
        int id = p.get("id").getAsInt();
        boolean ok = password.equals(Json.str(p, "senha"))
                || (password.isEmpty() && device != null && !device.isEmpty() && device.equals(s.devices.get(id)));
        if (!ok) throw HttpError.unauthorized(BAD_LOGIN);
        int own = s.unitOf(p);
        if (own != unitId && Json.num(s.unit(own), "id_matriz", -1) != unitId) {
            throw HttpError.unauthorized("Cadastro não encontrado nesta unidade.");
        }
        if (device != null && !device.isEmpty()) s.devices.put(id, device);
        r.setCookies.add(BackendServer.sessionCookie(s.openSession(id)));
        return p;
    }

    static JsonObject registerPerson(Req r) {
        Store s = r.store;
        int unitId = r.i("codunid");
        s.unit(unitId);
        String cpf = r.s("cpf").replaceAll("\\D", "");
        String email = r.s("email").trim();
        if (cpf.length() != 11) throw HttpError.badRequest("CPF inválido.");
        if (s.personByCpf(cpf) != null) throw HttpError.badRequest("Já existe um cadastro com este CPF.");
        if (s.findPersonByEmail(email) != null) throw HttpError.badRequest("Já existe um cadastro com este e-mail.");
        if (r.s("senha").length() < 4) throw HttpError.badRequest("A senha deve ter ao menos 4 caracteres.");
        String birth = r.s("datanasc").replaceAll("\\D", "");
        if (birth.length() != 8) throw HttpError.badRequest("Data de nascimento inválida.");
        // A sign-up is held in pendingRegistrations under a fresh 6-digit code and becomes a
        // person only when validateCode receives that code. A new sign-up with the same CPF drops
        // the earlier pending one.
        String code = s.randomDigits(6);
        while (s.pendingRegistrations.containsKey(code)) code = s.randomDigits(6);
        s.pendingRegistrations.values().removeIf(reg -> cpf.equals(Json.str(reg, "cpf")));
        s.pendingRegistrations.put(code, Json.obj("unidade_id", unitId, "cpf", cpf, "senha", r.s("senha"),
                "nome", r.s("nome").trim(), "email", email, "datanasc", birth,
                "sexo", r.s("sexo"), "telefone", r.l("telefone")));
        s.mail(email, "Código de confirmação de cadastro", "Seu código de confirmação é " + code);
        return Json.obj("response", Json.obj("code", 200,
                "message", "Enviamos um código de confirmação para " + email + ". Informe-o para concluir o cadastro."));
    }

    static JsonObject validateCode(Req r) {
        Store s = r.store;
        JsonObject reg = s.pendingRegistrations.remove(r.s("code").trim());
        if (reg == null) throw HttpError.badRequest("Código inválido ou expirado.");
        int id = (int) s.nextId("pessoa");
        while (s.findPerson(id) != null) id = (int) s.nextId("pessoa");
        String b = Json.str(reg, "datanasc");
        String birth = b.substring(0, 2) + "/" + b.substring(2, 4) + "/" + b.substring(4);
        int age = java.time.Period.between(java.time.LocalDate.of(Integer.parseInt(b.substring(4)),
                Integer.parseInt(b.substring(2, 4)), Integer.parseInt(b.substring(0, 2))), java.time.LocalDate.now()).getYears();
        String name = Json.str(reg, "nome");
        JsonObject p = Json.obj(
                "id", id, "sexo", Json.str(reg, "sexo"), "nome", name.toUpperCase(),
                "nomeabreviado", name.split("\\s+")[0].toUpperCase(), "cpf", Json.str(reg, "cpf"),
                "datanasc", birth, "telefone", reg.get("telefone").getAsLong(), "email", Json.str(reg, "email"),
                "tipopessoa", "Prospect", "situacaoativo", "Prospect", "situacao", "Prospect", "idade", age,
                "adulto", age >= 18 ? "S" : "N", "datapeso", "", "gestor", "N", "ftu", "N",
                "possui_parq_valido", "N", "treino_recente_musculacao", "N", "pontos", "0", "ativo", "S",
                "url_reservacesso", "",
                "configuracoesapp", Json.obj("app_parnotificacoes", "S", "app_pardicas", "S", "app_alertaeventos", "S",
                        "app_alertaaulas", "S", "app_parhoraalerta", "60", "idhr", "", "fcmax", "", "apelido", "",
                        "ciago", "N", "novo_musculacao", "S", "novo_ciabeat", "S"),
                "senha", Json.str(reg, "senha"), "unidade_id", reg.get("unidade_id").getAsInt(), "dados", new JsonObject());
        s.people().add(p);
        return Json.obj("response", Json.obj("code", 200, "message", "Cadastro confirmado."));
    }

    static JsonObject recoverPassword(Req r) {
        Store s = r.store;
        s.unit(r.i("codunid"));
        JsonObject p = s.personByCpf(r.s("cpf"));
        if (p == null) throw HttpError.notFound("CPF não encontrado.");
        // Recovery replaces the password at once with six random digits, which are sent through
        // Store.mail.
        String pwd = s.randomDigits(6);
        p.addProperty("senha", pwd);
        String email = Json.str(p, "email");
        s.mail(email, "Nova senha", "Sua nova senha é " + pwd);
        return Json.obj("response", Json.obj("code", 200,
                "message", "Enviamos uma nova senha para o e-mail " + mask(email) + "."));
    }

    static String mask(String email) {
        int at = email.indexOf('@');
        if (at <= 1) return email;
        return email.charAt(0) + "*".repeat(at - 1) + email.substring(at);
    }

    /** Body {"AVATAR":{"base64":"data:image/jpeg;base64,..."}}: stores the image and sets urlfoto. */
    static void setAvatar(Req r, JsonObject p) {
        JsonObject avatar = Json.object(r.json(), "AVATAR");
        String data = Json.str(avatar, "base64");
        if (data == null || data.isBlank()) throw HttpError.badRequest("Imagem ausente.");
        String b64 = data.contains(",") ? data.substring(data.indexOf(',') + 1) : data;
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(b64);
        } catch (IllegalArgumentException e) {
            throw HttpError.badRequest("Imagem inválida.");
        }
        Store s = r.store;
        long stamp = s.nextId("avatar");
        String file = p.get("id").getAsInt() + "-" + stamp + ".jpg";
        // The image bytes are kept in Store.avatars. BackendServer serves them under avatars/ as
        // image/jpeg, whatever format was uploaded.
        s.avatars.put(file, img);
        p.addProperty("urlfoto", s.baseUrl + "avatars/" + file);
        s.appConfig(p).addProperty("dataAvatar", System.currentTimeMillis());
    }

    static void removeAvatar(Store s, JsonObject p) {
        p.addProperty("urlfoto", "");
        s.appConfig(p).remove("dataAvatar");
    }
}
