package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Locale;

/**
 * The legacy CiaAtheticaAPI screens of ciaon: membership card, CiaBeat settings, invite,
 * weight history, weight-loss programme, performed class, pre-access, notifications. Upper-case
 * DATAPACK shapes come from {@link LegacyShapes}; everything is read from and written to the store.
 */
final class LegacyRoutes {
    private LegacyRoutes() {}

    static void register(Router legacy, Router athletics) {
        legacy.get("v1/pessoas/carteirinha/{codunid}/{codpess}", LegacyRoutes::wallet);

        // CiaBeat (v2 and v1): belt id, maximum heart rate, nickname, avatar.
        legacy.put("v1/pessoas/configuracoes/idhr/{codunit}/{codPerson}/{value}", r -> setConfig(r, "idhr", r.s("value")));
        legacy.put("v1/pessoas/configuracoes/fcmax/{codunit}/{codPerson}/{value}", r -> {
            int fc = r.i("value");
            if (fc < 100 || fc > 250) throw HttpError.badRequest("Frequência cardíaca máxima inválida.");
            return setConfig(r, "fcmax", String.valueOf(fc));
        });
        legacy.put("v1/pessoas/configuracoes/apelido/{codunit}/{codPerson}/{value}", r -> setConfig(r, "apelido", r.s("value").trim()));
        legacy.put("v1/pessoas/configuracoes/apelido/{codunit}/{codPerson}", r -> setConfig(r, "apelido", ""));
        legacy.put("v1/pessoas/configuracoes/avatar/{codunit}/{codPerson}", r -> {
            JsonObject p = r.person("codPerson");
            AuthRoutes.setAvatar(r, p);
            return LegacyShapes.datapack(r.store, p);
        });
        legacy.put("v1/pessoas/configuracoes/avatar/{codunit}/{codPerson}/null", r -> {
            JsonObject p = r.person("codPerson");
            AuthRoutes.removeAvatar(r.store, p);
            return LegacyShapes.datapack(r.store, p);
        });

        legacy.post("v1/pessoas/contato/convite/{codunid}/{codPessoa}/{msg}/null/{nome}/{telefone}/{email}", LegacyRoutes::invite);

        legacy.get("v1/pessoas/medidas/peso/{codunid}/{codpess}", LegacyRoutes::weights);
        legacy.post("v1/pessoas/medidas/peso/{codunit}/{codPerson}/{weight}", LegacyRoutes::addWeight);

        legacy.get("v1/pessoas/programaperdadepeso/{codUnid}/{codPess}/1", r -> programme(r.store, r.person("codPess")));
        legacy.post("v1/pessoas/programaperdadepeso/dados/iniciais/{codunid}/{codpess}/{weight}/{height}", LegacyRoutes::limits);
        legacy.post("v1/pessoas/programaperdadepeso/novo/{codUnid}/{codPess}/{endDate}/{weightLossTax}/{weightGoal}", LegacyRoutes::startProgramme);
        legacy.put("v1/pessoas/programaperdadepeso/cancela/{codunid}/{codpess}", r -> {
            JsonObject prog = r.store.data(r.person("codpess")).getAsJsonObject("programa_peso");
            if (prog == null || !"S".equals(Json.str(prog, "ATIVO"))) throw HttpError.badRequest("Nenhum programa ativo.");
            prog.addProperty("ATIVO", "N");
            prog.addProperty("SITUACAO", "CANCELADO");
            return Json.api("Programa cancelado.");
        });

        legacy.post("v2/pessoas/modalidades/realizada/marca/{codunid}/{codpess}/{idModalidade}/{duracao}/{intensidade}/{calorias}", LegacyRoutes::performed);

        legacy.get("v1/pessoas/preacesso/{codunit}/{codPerson}", LegacyRoutes::preAccess);

        legacy.get("v2/pessoas/aulas/{codunid}/{codpess}/T", LegacyRoutes::classes);

        legacy.get("v1/pessoas/notificacoes/{codunid}/{codpess}", r -> {
            JsonArray rows = new JsonArray();
            // DataPackNotifications reads the same items with upper-case keys.
            for (JsonObject n : Json.objects(Json.array(ContactRoutes.notifications(r.store, r.person("codpess")), "itens"))) {
                JsonObject row = new JsonObject();
                for (String k : n.keySet()) row.add(k.toUpperCase(Locale.ROOT), n.get(k));
                rows.add(row);
            }
            return Json.api(Json.obj("DATAPACK", rows));
        });
        legacy.put("v2/pessoas/notificacoes/{codunid}/{codpess}", r ->
                Json.api(Json.obj("marcadas", ContactRoutes.markAllRead(r.store, r.person("codpess")))));
        legacy.put("v1/pessoas/configuracoes/notificacoes/{codunid}/{codpess}/S", r -> {
            JsonObject p = r.person("codpess");
            r.store.appConfig(p).addProperty("app_parnotificacoes", "S");
            return LegacyShapes.datapack(r.store, p);
        });
    }

    /** WalletGroup under "carteirinha": access is LIBERADO for an active customer, else BLOQUEADO. */
    static JsonObject wallet(Req r) {
        JsonObject p = r.person("codpess");
        JsonObject u = r.store.unit(r.i("codunid"));
        int id = p.get("id").getAsInt();
        boolean active = "S".equals(Json.str(p, "ativo")) && "Ativo".equalsIgnoreCase(Json.str(p, "situacaoativo"));
        JsonObject access = active
                ? Json.obj("situacao", "LIBERADO", "mensagem", "", "observacao", "")
                : Json.obj("situacao", "BLOQUEADO", "mensagem", "Acesso bloqueado: situação " + Json.str(p, "situacaoativo") + ". Procure a recepção.", "observacao", "");
        return Json.api(Json.obj("carteirinha", Json.obj(
                "datasinc", LocalDateTime.now().format(Flags.DATE_TIME),
                "urlvalidacao", r.store.baseUrl + "carteirinha/" + u.get("id").getAsInt() + "/" + id,
                "unidade", Json.obj("id", u.get("id").getAsString(), "apelidounidade", Json.str(u, "apelidounidade"),
                        "nomeapresentacao", Json.str(u, "nomeapresentacao")),
                "pessoa", Json.obj("id", String.valueOf(id), "nome", Json.str(p, "nome"), "nomeabreviado", Json.str(p, "nomeabreviado"),
                        "estrangeiro", "N", "documento", Json.obj("tipo", "CPF", "numero", Json.str(p, "cpf")),
                        "urlfoto", Json.str(p, "urlfoto")),
                "acesso", access)));
    }

    /** Sets one app setting and answers the CiaBeat / UserUpdate DATAPACK. */
    static JsonObject setConfig(Req r, String key, String value) {
        JsonObject p = r.person("codPerson");
        r.store.appConfig(p).addProperty(key, value);
        return LegacyShapes.datapack(r.store, p);
    }

    /** MessageError: {"response":{"code":200,"message":"..."}}; the invite is kept on the person. */
    static JsonObject invite(Req r) {
        JsonObject p = r.person("codPessoa");
        String name = r.s("nome").trim(), email = r.s("email").trim(), phone = r.s("telefone").replaceAll("\\D", "");
        if (name.isEmpty()) throw HttpError.badRequest("Informe o nome do convidado.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw HttpError.badRequest("E-mail do convidado inválido.");
        r.store.list(p, "convites").add(Json.obj("id", r.store.nextId("convite"), "unidade", r.i("codunid"), "nome", name,
                "email", email, "telefone", phone, "mensagem", r.s("msg"), "data", LocalDateTime.now().format(Flags.DATE_TIME)));
        r.store.mail(email, "Convite de " + Json.str(p, "nomeabreviado"), r.s("msg"));
        return Json.api("Convite enviado para " + name + ".");
    }

    /** ProgressSucess: DATAPACK.ROW.ITEMMEDIDAS, newest first. */
    static JsonObject weights(Req r) {
        JsonArray all = r.store.list(r.person("codpess"), "pesagens");
        JsonArray rows = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject w = all.get(i).getAsJsonObject();
            rows.add(Json.obj("ID", i + 1, "PESO", String.valueOf(w.get("peso").getAsDouble()).replace('.', ','),
                    "DATAINC", Json.str(w, "data"), "DESCRICAO", "PESO"));
        }
        return Json.api(Json.obj("DATAPACK", Json.obj("ROW", Json.obj("ITEMMEDIDAS", rows))));
    }

    static JsonObject addWeight(Req r) {
        JsonObject p = r.person("codPerson");
        double kg = r.d("weight");
        if (kg < 20 || kg > 400) throw HttpError.badRequest("Peso inválido.");
        String today = LocalDate.now().format(Flags.DATE);
        r.store.list(p, "pesagens").add(Json.obj("peso", kg, "data", today));
        p.addProperty("peso", kg);
        p.addProperty("datapeso", today);
        return LegacyShapes.datapack(r.store, p);
    }

    /** LoseWeightSuccess: DATAPACK.ROW.ITEMMETASPESO, the active programme or none. */
    static JsonObject programme(Store s, JsonObject p) {
        JsonObject prog = s.data(p).getAsJsonObject("programa_peso");
        JsonArray items = new JsonArray();
        if (prog != null && "S".equals(Json.str(prog, "ATIVO"))) items.add(prog.deepCopy());
        return Json.api(Json.obj("DATAPACK", Json.obj("ROW", Json.obj("ITEMMETASPESO", items))));
    }

    /**
     * The programme's limits for this weight and height: the goal is the weight of BMI 24.9, the
     * floor BMI 18.5; weeks run from losing 1 kg to 0.5 kg a week (at least 2).
     */
    static JsonObject limits(Req r) {
        double kg = r.d("weight"), cm = r.d("height");
        if (kg <= 0 || cm < 100 || cm > 250) throw HttpError.badRequest("Peso ou altura inválidos.");
        double m = cm / 100, bmi = kg / (m * m);
        double goal = Math.min(kg, round1(24.9 * m * m)), min = round1(18.5 * m * m);
        int minWeeks = Math.max(2, (int) Math.ceil(kg - goal)), maxWeeks = Math.max(minWeeks, (int) Math.ceil((kg - goal) / 0.5));
        JsonObject limit = Json.obj("SEMANASMIN", String.valueOf(minWeeks), "SEMANASMAX", String.valueOf(maxWeeks),
                "CLASSIFICACAO", bmi < 25 ? "NORMAL" : bmi < 30 ? "SOBREPESO" : "OBESIDADE",
                "ALTURA", fmt(cm, 0), "PESO", fmt(kg, 1), "IMC", fmt(bmi, 1), "DURACAOSEMANAS", String.valueOf(maxWeeks),
                "DURACAODIAS", String.valueOf(maxWeeks * 7), "PESOMIN", fmt(min, 1), "PESOMETA", fmt(goal, 1), "TAXAPESO", "0,5");
        JsonArray rates = Json.arr(Json.obj("VALOR", "0,5"), Json.obj("VALOR", "0,75"), Json.obj("VALOR", "1"));
        return Json.api(Json.obj("DATAPACK", Json.obj("ROW", Json.obj("ITEMLIMITESMETASPESO", Json.arr(limit), "ITEMTAXASPESO", rates))));
    }

    static JsonObject startProgramme(Req r) {
        JsonObject p = r.person("codPess");
        String end = r.s("endDate").replaceAll("\\D", "");
        if (end.length() != 8) throw HttpError.badRequest("Data final inválida.");
        LocalDate endDate = LocalDate.of(Integer.parseInt(end.substring(4)), Integer.parseInt(end.substring(2, 4)), Integer.parseInt(end.substring(0, 2)));
        LocalDate today = LocalDate.now();
        if (!endDate.isAfter(today)) throw HttpError.badRequest("A data final deve ser futura.");
        double goal = r.d("weightGoal"), rate = Double.parseDouble(r.s("weightLossTax").replaceAll("[^0-9,.]", "").replace(',', '.'));
        int weeks = (int) Math.ceil((endDate.toEpochDay() - today.toEpochDay()) / 7.0);
        newProgramme(r.store, p, r.i("codUnid"), Store.number(p.get("peso"), 0), Store.number(p.get("altura"), 0),
                goal, rate, endDate, 2, Math.max(2, weeks));
        return programme(r.store, p);
    }

    /**
     * The person's programme from today to endDate, replacing the one before: kept under
     * "programa_peso", the one record both the legacy screens and the weight-loss package read.
     */
    static JsonObject newProgramme(Store s, JsonObject p, int unit, double kg, double cm, double goal, double rate,
                                   LocalDate endDate, int minWeeks, int maxWeeks) {
        LocalDate today = LocalDate.now();
        int weeks = (int) Math.ceil((endDate.toEpochDay() - today.toEpochDay()) / 7.0);
        JsonObject prog = Json.obj("ID", s.nextId("programa_peso"), "ATIVO", "S", "SITUACAO", "EM ANDAMENTO",
                "PESO", fmt(kg, 1), "ALTURA", fmt(cm, 0),
                "PESOMETA", fmt(goal, 1), "TAXAPERDAPESO", fmt(rate, 2), "DATAINI", today.format(Flags.DATE) + " 00:00",
                "DATAFIM", endDate.format(Flags.DATE) + " 00:00", "DUCRACAOSEMANAS", String.valueOf(weeks),
                "DUCRACAODIAS", weeks * 7, "SEMANASMIN", String.valueOf(minWeeks), "SEMANASMAX", String.valueOf(maxWeeks),
                "COD_PESS", p.get("id").getAsInt(), "COD_UNID", unit);
        s.data(p).add("programa_peso", prog);
        return prog;
    }

    /** Logs a performed class; answers {"modalidades":[{id,diasemana}]} of what is now performed. */
    static JsonObject performed(Req r) {
        JsonObject p = r.person("codpess");
        int unitId = r.i("codunid");
        long mid = r.l("idModalidade");
        int minutes = r.i("duracao"), kcal = r.i("calorias");
        String intensity = r.s("intensidade").toUpperCase(Locale.ROOT);
        if (minutes <= 0 || kcal < 0 || !intensity.matches("[LMI]")) throw HttpError.badRequest("Dados da aula inválidos.");
        JsonObject modality = Json.findById(Json.array(r.store.unitDataOf(unitId), "modalidades"), "id", mid);
        if (modality == null) throw HttpError.notFound("Modalidade não encontrada.");
        HistoryRoutes.record(r.store, p, mid, Json.str(modality, "descricao"), minutes, kcal);
        Flags.set(r.store.list(p, "realizadas"), mid, true);
        JsonArray list = new JsonArray();
        String today = Flags.day(LocalDate.now());
        for (var e : r.store.list(p, "realizadas")) list.add(Json.obj("id", e.getAsLong(), "diasemana", today));
        return Json.api(Json.obj("modalidades", list));
    }

    /**
     * ModalityV2: the unit's modalities, each with the rooms and teachers of its weekly grid, and
     * the grid's classes under "aulas"; marked with the person's favourites, prescriptions and
     * performed classes.
     */
    static JsonObject classes(Req r) {
        JsonObject p = r.person("codpess");
        JsonArray modalidades = new JsonArray(), aulas = new JsonArray();
        for (JsonObject m : Json.objects(TimeTableRoutes.modalities(r.store, r.i("codunid")))) {
            int mid = m.get("id").getAsInt();
            JsonObject mod = Json.obj("id", mid, "descricao", Json.str(m, "descricao"),
                    "favorita", Flags.yn(Flags.contains(r.store.list(p, "favoritas"), mid)),
                    "prescrita", Flags.yn(Flags.contains(r.store.list(p, "prescritas"), mid)),
                    "realizada", Flags.yn(Flags.contains(r.store.list(p, "realizadas"), mid)));
            JsonArray salas = new JsonArray(), professores = new JsonArray();
            for (JsonObject g : Json.objects(Json.array(m, "grade"))) {
                if (!salas.contains(g.get("sala"))) salas.add(g.get("sala"));
                for (JsonObject t : Json.objects(Json.array(g, "professores"))) if (!professores.contains(t)) professores.add(t);
                JsonObject c = g.deepCopy();
                c.remove("vagas");
                c.add("modalidade", mod);
                c.add("prescrita", mod.get("prescrita"));
                aulas.add(c);
            }
            JsonObject v = m.deepCopy();
            v.remove("grade");
            for (String k : mod.keySet()) v.add(k, mod.get(k));
            v.add("salas", salas);
            v.add("professores", professores);
            v.addProperty("informacao", Json.str(m, "informacao_adulto"));
            v.addProperty("urlfoto", "");
            modalidades.add(v);
        }
        return Json.api(Json.obj("modalidades", modalidades, "aulas", aulas));
    }

    /** PreAccess DATAPACK: a new code valid 60 s; LIVRE for an active customer, else BLOQUEADO. */
    static JsonObject preAccess(Req r) {
        JsonObject p = r.person("codPerson");
        JsonObject u = r.store.unit(r.i("codunit"));
        if (!"S".equals(Json.str(u, "preacesso"))) throw HttpError.badRequest("A unidade não oferece pré-acesso.");
        boolean active = "Ativo".equalsIgnoreCase(Json.str(p, "situacaoativo"));
        String code = p.get("id").getAsString() + r.store.randomDigits(6);
        String now = LocalDateTime.now().format(Flags.DATE_TIME);
        r.store.list(p, "preacessos").add(Json.obj("codigo", code, "tipo", active ? "LIVRE" : "BLOQUEADO", "data", now));
        return Json.api(Json.obj("DATAPACK", Json.obj("IDPREACESSO", code, "TIPOACESSO", active ? "LIVRE" : "BLOQUEADO",
                "MSGACESSO", active ? "Acesso liberado" : "Acesso bloqueado. Procure a recepção.", "TEMPOVIDA", 60,
                "DATAHORAPREACESSO", now, "OBSACESSO", "")));
    }

    static double round1(double v) { return Math.round(v * 10) / 10.0; }

    static String fmt(double v, int decimals) {
        return String.format(Locale.ROOT, "%." + decimals + "f", v).replace('.', ',');
    }
}
