/*
 * Keeps one strength plan per person under the data key "treino" and edits it in place.
 * dashboard() returns a deep copy with today's history entries flagged, so those flags are never
 * stored. markDone() leaves a parcel already marked on the same date unchanged. Otherwise it
 * appends a history entry and advances the session counter, progress, totals and calories. It then
 * suggests the next parcel in cyclic order and records the session in the person's history. Notes
 * for an equipment live on the first exercise that uses it, and the quick workout replaces any
 * existing plan with a copy of the seeded template.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * workout's WorkoutApi (and fast.training's quick workout): the person's strength plan ("treino"
 * = WorkoutData), sessions done, parcel nicknames, adjustments and notes per equipment.
 */
final class WorkoutRoutes {
    private WorkoutRoutes() {}

    /** The plan's history dates, as the app matches them against its week strip and calendar. */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yy");

    static void register(Router legacy, Router athletics) {
        athletics.get("v1/pessoas/treino/musculacao/{codunit}/{codPerson}", r -> dashboard(r.store, r.person("codPerson")));
        athletics.post("v1/pessoas/treino/rapido/musculacao/{codUnit}/{codPerson}", WorkoutRoutes::createFastTraining);
        athletics.put("v2/pessoas/treinos/sessao/marca/{codUnit}/{codPerson}/{workoutId}/{parcel}/{date}", r -> markDone(r, parseDate(r.s("date"))));
        athletics.put("v2/pessoas/treinos/sessao/marca/{codUnit}/{codPerson}/{workoutId}/{parcel}", r -> markDone(r, LocalDate.now()));
        athletics.put("v1/pessoas/treinos/parcela/apelido/{codUnit}/{idWorkout}/{parcel}/{idSurname}", r -> {
            long wid = r.l("idWorkout");
            JsonObject owner = Json.find(r.store.people(), p -> {
                JsonObject t = r.store.data(p).getAsJsonObject("treino");
                return t != null && t.get("id").getAsLong() == wid;
            });
            if (owner == null) throw HttpError.notFound("Treino não encontrado.");
            JsonObject t = workout(r.store, owner);
            int nick = r.i("idSurname");
            if (Json.findById(Json.array(t, "apelidos_parcelas"), "id", nick) == null) throw HttpError.badRequest("Apelido inválido.");
            parcel(t, r.s("parcel")).addProperty("apelido", nick);
            return Json.api("Apelido alterado.");
        });
        athletics.put("v1/pessoas/treinos/exercicio/ajustes/{codUnit}/{codPerson}/{exerciseId}", r -> {
            JsonObject p = r.person("codPerson");
            JsonObject ex = exercise(workout(r.store, p), r.l("exerciseId"));
            JsonObject body = r.json();
            JsonObject eq = Json.object(ex, "equipamento");
            JsonObject regs = Json.object(eq, "regulagens");
            for (JsonObject item : Json.objects(Json.array(body, "regulagens"))) {
                // The app names a setting by its description ("descricao"); its key ("regulagem") may be absent.
                String key = Json.str(item, "regulagem");
                if (key == null) for (String k : regs.keySet())
                    if (Json.str(item, "descricao") != null && Json.str(item, "descricao").equals(Json.str(regs.getAsJsonObject(k), "descricao"))) key = k;
                if (key == null || !regs.has(key)) throw HttpError.badRequest("Regulagem inválida: " + key);
                regs.getAsJsonObject(key).addProperty("valor", Json.str(item, "valor"));
            }
            for (JsonObject load : Json.objects(Json.array(body, "cargas"))) {
                // The app sends the series' id as "metodo_id" (WorkoutExerciseMethod.methodId) with its new load.
                JsonElement ref = load.has("id") ? load.get("id") : load.get("metodo_id");
                JsonObject m = ref == null ? null : Json.findById(Json.array(ex, "metodo"), "id", ref.getAsLong());
                if (m == null) throw HttpError.badRequest("Série inválida.");
                for (String k : load.keySet()) if (!k.equals("id") && !k.equals("metodo_id")) m.add(k, load.get(k));
            }
            return dashboard(r.store, p);
        });
        athletics.post("v1/pessoas/treinos/anotacoes/{codUnit}/{codPerson}/{codEquip}", r -> {
            JsonObject p = r.person("codPerson");
            int equip = r.i("codEquip");
            String text = Json.str(r.json(), "anotacao");
            if (text == null || text.isBlank()) throw HttpError.badRequest("Anotação vazia.");
            JsonArray notes = notesOf(workout(r.store, p), equip);
            notes.add(Json.obj("id", r.store.nextId("anotacao"), "anotacao", text, "COD_EXERQUIP", equip,
                    "data_extenso", LocalDate.now().format(DateTimeFormatter.ofPattern("d 'de' MMMM 'de' yyyy", new java.util.Locale("pt", "BR")))));
            return Json.api(Json.obj("anotacoes", notes));
        });
        athletics.put("v1/pessoas/treinos/anotacoes/{codUnit}/{codPerson}/{codAnnotation}", r -> {
            JsonObject p = r.person("codPerson");
            String text = Json.str(r.json(), "anotacao");
            if (text == null || text.isBlank()) throw HttpError.badRequest("Anotação vazia.");
            JsonObject[] found = findNote(workout(r.store, p), r.l("codAnnotation"));
            found[0].addProperty("anotacao", text);
            return Json.api(Json.obj("anotacoes", Json.array(found[1], "anotacoes")));
        });
        athletics.delete("v1/pessoas/treinos/anotacoes/{codUnit}/{codPerson}/{codAnnotation}", r -> {
            JsonObject p = r.person("codPerson");
            long id = r.l("codAnnotation");
            JsonObject[] found = findNote(workout(r.store, p), id);
            Json.removeIf(Json.array(found[1], "anotacoes"), n -> n.get("id").getAsLong() == id);
            return Json.api(Json.obj("anotacoes", Json.array(found[1], "anotacoes")));
        });
    }

    /**
     * fast.training: body FastTraining {peso, altura, nivel, parcelamento, diassemana, objetivo}; builds a new
     * plan from the unit's template ("treino_rapido_modelo" at the seed root) and records the answers.
     */
    static JsonObject createFastTraining(Req r) {
        JsonObject p = r.person("codPerson");
        JsonObject b = r.json();
        String level = Json.str(b, "nivel");
        String days = Json.str(b, "diassemana");
        if (level == null || level.isBlank() || days == null || days.isBlank()) throw HttpError.badRequest("Informe nível e dias da semana.");
        if (b.has("peso") && !b.get("peso").isJsonNull()) AccountRoutes.setWeight(r.store, p, b.get("peso").getAsDouble());
        if (b.has("altura") && !b.get("altura").isJsonNull()) AccountRoutes.setHeight(p, b.get("altura").getAsDouble());
        if (b.has("objetivo") && !b.get("objetivo").isJsonNull()) p.addProperty("cod_obje_atual", b.get("objetivo").getAsInt());
        JsonObject t = Json.object(r.store.db, "treino_rapido_modelo").deepCopy();
        t.addProperty("id", r.store.nextId("treino"));
        t.add("historico", new JsonArray());
        t.add("informativo", Json.obj("id", "1", "titulo", "Treino rápido", "texto", "Nível " + level + ", divisão " + Json.str(b, "parcelamento") + ", dias: " + days));
        r.store.data(p).add("treino", t);
        r.store.data(p).add("treino_rapido_respostas", b.deepCopy());
        p.addProperty("treino_recente_musculacao", "S");
        return Json.api("Treino criado com sucesso!");
    }

    static JsonObject workout(Store s, JsonObject p) {
        JsonObject t = s.data(p).getAsJsonObject("treino");
        if (t == null) throw HttpError.notFound("Nenhum treino de musculação cadastrado.");
        return t;
    }

    /** WorkoutDashboard: {unidade, aluno, treino, informacoes_diversas}. */
    static JsonObject dashboard(Store s, JsonObject p) {
        JsonObject t = workout(s, p).deepCopy();
        LocalDate today = LocalDate.now();
        for (JsonObject h : Json.objects(Json.array(t, "historico")))
            h.addProperty("ehhoje", Flags.yn(today.format(DAY).equals(Json.str(h, "data"))));
        JsonObject aluno = Json.obj("id", p.get("id"), "avatar_url", Json.str(p, "urlfoto"), "nome_abreviado", Json.str(p, "nomeabreviado"));
        return Json.api(Json.obj("unidade", s.unitView(s.unitOf(p)), "aluno", aluno, "treino", t,
                "informacoes_diversas", Json.array(s.db, "informacoes_treino")));
    }

    static JsonObject parcel(JsonObject t, String name) {
        JsonObject parcel = Json.find(Json.array(t, "parcelas"), o -> name.equalsIgnoreCase(Json.str(o, "parcela")));
        if (parcel == null) throw HttpError.notFound("Parcela não encontrada: " + name);
        return parcel;
    }

    static JsonObject exercise(JsonObject t, long id) {
        for (JsonObject parcel : Json.objects(Json.array(t, "parcelas")))
            for (JsonObject ex : Json.objects(Json.array(parcel, "exercicios")))
                if (ex.get("id").getAsLong() == id || Json.num(ex, "id_itemtreino", -1) == id) return ex;
        throw HttpError.notFound("Exercício não encontrado.");
    }

    /** Notes live on each exercise using the equipment; the first such exercise holds them. */
    static JsonArray notesOf(JsonObject t, int equip) {
        for (JsonObject parcel : Json.objects(Json.array(t, "parcelas")))
            for (JsonObject ex : Json.objects(Json.array(parcel, "exercicios")))
                if (Json.num(ex, "id_exerequip", -1) == equip) return Json.array(ex, "anotacoes");
        throw HttpError.notFound("Equipamento não encontrado no treino.");
    }

    static JsonObject[] findNote(JsonObject t, long id) {
        for (JsonObject parcel : Json.objects(Json.array(t, "parcelas")))
            for (JsonObject ex : Json.objects(Json.array(parcel, "exercicios")))
                for (JsonObject n : Json.objects(Json.array(ex, "anotacoes")))
                    if (n.get("id").getAsLong() == id) return new JsonObject[]{n, ex};
        throw HttpError.notFound("Anotação não encontrada.");
    }

    static LocalDate parseDate(String s) {
        for (String f : new String[]{"dd-MM-yyyy", "yyyy-MM-dd", "ddMMyyyy", "dd/MM/yyyy", "yyyyMMdd"}) {
            try { return LocalDate.parse(s, DateTimeFormatter.ofPattern(f)); } catch (RuntimeException ignored) { }
        }
        throw HttpError.badRequest("Data inválida: " + s);
    }

    /** Records a session of a parcel on a date and advances the plan's counters. */
    static JsonObject markDone(Req r, LocalDate date) {
        JsonObject p = r.person("codPerson");
        JsonObject t = workout(r.store, p);
        if (t.get("id").getAsLong() != r.l("workoutId")) throw HttpError.notFound("Treino não encontrado.");
        JsonObject parcel = parcel(t, r.s("parcel"));
        String d = date.format(DAY);
        JsonArray hist = Json.array(t, "historico");
        // The app marks the parcel when it opens it and again when it is finished: a parcel already
        // marked on that date is answered as it stands, not counted twice.
        if (Json.find(hist, h -> d.equals(Json.str(h, "data")) && Json.str(parcel, "parcela").equals(Json.str(h, "parcela_realizada"))) != null)
            return dashboard(r.store, p);
        hist.add(Json.obj("id", r.store.nextId("sessao"), "data", d, "diasemana", Flags.day(date), "ehhoje", "N",
                "parcela_realizada", Json.str(parcel, "parcela")));
        JsonObject sess = Json.object(t, "sessoes");
        int atual = Json.num(sess, "atual", 0) + 1;
        int qtd = Math.max(1, Json.num(sess, "qtd", 1));
        sess.addProperty("atual", atual);
        t.addProperty("progresso_porcentagem", Math.min(100, atual * 100 / qtd));
        t.addProperty("treinos_realizados", Json.num(t, "treinos_realizados", 0) + 1);
        t.addProperty("exercicios_realizados", Json.num(t, "exercicios_realizados", 0) + Json.array(parcel, "exercicios").size());
        JsonObject tons = Json.object(t, "toneladas");
        tons.addProperty("levantadas", Store.number(tons.get("levantadas"), 0) + Store.number(parcel.get("toneladas"), 0));
        int dur = Json.num(parcel, "duracao_media", 50);
        int kcal = (int) Store.number(Json.object(t, "modalidade").get("calorias"), 400) * dur / 60;
        t.addProperty("calorias_gastas", Json.num(t, "calorias_gastas", 0) + kcal);
        JsonArray parcels = Json.array(t, "parcelas");
        int idx = 0;
        for (int i = 0; i < parcels.size(); i++) if (parcels.get(i).getAsJsonObject() == parcel) idx = i;
        t.addProperty("parcela_sugerida", Json.str(parcels.get((idx + 1) % parcels.size()).getAsJsonObject(), "parcela"));
        r.store.list(p, "treinos_realizados").add(Json.obj("data", d, "parcela", Json.str(parcel, "parcela")));
        HistoryRoutes.record(r.store, p, Json.object(t, "modalidade").get("id").getAsLong(), "MUSCULAÇÃO " + Json.str(parcel, "parcela"), dur, kcal);
        return dashboard(r.store, p);
    }
}
