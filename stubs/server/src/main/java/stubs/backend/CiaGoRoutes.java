package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * ciago (CiaGoApi): the on-demand catalogue (seed "ciago": areas of program groups, programs with
 * their classes, teachers), seen by one person: which classes they did and when, which are
 * favourites, which they may do, and whether the modality runs in their unit. Marking a class done
 * or (un)favouriting it changes the person's data and answers the whole catalogue again, with the
 * class changed as "aula_manipulada".
 */
final class CiaGoRoutes {
    private CiaGoRoutes() {}

    static void register(Router legacy, Router athletics) {
        athletics.get("v1/ciago/{codUnid}/{userId}",
                r -> Json.api(catalogue(r.store, r.i("codUnid"), r.person("userId"), null)));
        athletics.put("v2/ciago/aulas/realizadas/marca/{codunid}/{codpess}/{codprog}/{codaula}", r -> {
            JsonObject p = r.person("codpess");
            JsonObject w = workout(r.store, r.l("codprog"), r.l("codaula"));
            JsonArray done = r.store.list(p, "ciago_realizadas");
            String today = LocalDate.now().format(Flags.DATE);
            Json.removeIf(done, d -> is(d, r.l("codprog"), r.l("codaula")));
            done.add(Json.obj("programa", r.l("codprog"), "aula", r.l("codaula"), "data", today));
            JsonObject modality = w.getAsJsonObject("modalidade");
            int minutes = (int) (w.get("duracao").getAsLong() / 60);
            JsonObject unitModality = Json.findById(Json.array(r.store.unitDataOf(r.i("codunid")), "modalidades"),
                    "id", modality.get("id").getAsLong());
            int perHour = unitModality == null ? 0 : Json.num(unitModality, "caloriasporhora", 0);
            HistoryRoutes.record(r.store, p, modality.get("id").getAsLong(), Json.str(modality, "nome"),
                    minutes, perHour * minutes / 60);
            return Json.api(catalogue(r.store, r.i("codunid"), p, new long[]{r.l("codprog"), r.l("codaula")}));
        });
        athletics.put("v2/ciago/aulas/favoritas/{status}/{codunid}/{codpess}/{codprog}/{codaula}", r -> {
            JsonObject p = r.person("codpess");
            workout(r.store, r.l("codprog"), r.l("codaula"));
            JsonArray favourites = r.store.list(p, "ciago_favoritas");
            Json.removeIf(favourites, f -> is(f, r.l("codprog"), r.l("codaula")));
            switch (r.s("status")) {
                case "marca" -> favourites.add(Json.obj("programa", r.l("codprog"), "aula", r.l("codaula")));
                case "desmarca" -> { }
                default -> throw HttpError.badRequest("Situação inválida: " + r.s("status"));
            }
            return Json.api(catalogue(r.store, r.i("codunid"), p, new long[]{r.l("codprog"), r.l("codaula")}));
        });
        athletics.get("v1/ciago/aulas/transmitir/geracodigo/{codUnid}/{userId}/{idprog}/{idaula}", r -> {
            JsonObject p = r.person("userId");
            workout(r.store, r.l("idprog"), r.l("idaula"));
            String token = r.store.randomDigits(8);
            long id = r.store.nextId("ciago_transmissao");
            r.store.list(p, "ciago_transmissoes").add(Json.obj("id", id, "token", token,
                    "programa", r.l("idprog"), "aula", r.l("idaula")));
            String site = Json.str(seed(r.store), "site_transmissao");
            return Json.api(Json.obj("id", id, "token", token, "url", site, "url_direta", site + "?codigo=" + token));
        });
    }

    static JsonObject seed(Store s) {
        return Json.object(s.db, "ciago");
    }

    static boolean is(JsonObject mark, long program, long workout) {
        return mark.get("programa").getAsLong() == program && mark.get("aula").getAsLong() == workout;
    }

    /** The seed's class of that program, which must exist. */
    static JsonObject workout(Store s, long program, long workout) {
        for (JsonObject area : Json.objects(Json.array(seed(s), "areas")))
            for (JsonObject g : Json.objects(Json.array(area, "grupos_programas"))) {
                JsonObject prog = Json.findById(Json.array(g, "programas"), "id", program);
                JsonObject w = prog == null ? null : Json.findById(Json.array(prog, "aulas"), "id", workout);
                if (w != null) return w;
            }
        throw HttpError.notFound("Aula não encontrada.");
    }

    /** CiaGoData as this person sees it; changed names the class just marked (program, class). */
    static JsonObject catalogue(Store s, int unitId, JsonObject p, long[] changed) {
        JsonObject seed = seed(s);
        JsonArray teachers = Json.array(seed, "professores");
        JsonArray areas = new JsonArray();
        JsonArray favourites = new JsonArray();
        JsonArray performed = new JsonArray();
        JsonObject current = null;
        for (JsonObject area : Json.objects(Json.array(seed, "areas"))) {
            JsonObject a = Json.copy(area);
            for (JsonObject g : Json.objects(Json.array(a, "grupos_programas"))) {
                for (JsonObject prog : Json.objects(Json.array(g, "programas"))) {
                    long programId = prog.get("id").getAsLong();
                    int doneCount = 0;
                    boolean favourite = false;
                    JsonArray workouts = Json.array(prog, "aulas");
                    for (JsonObject w : Json.objects(workouts)) {
                        personal(s, unitId, p, programId, w, teachers);
                        if ("S".equals(Json.str(w, "realizada"))) doneCount++;
                        if ("S".equals(Json.str(w, "favorita"))) favourite = true;
                        if (changed != null && changed[0] == programId && changed[1] == w.get("id").getAsLong()) current = w;
                    }
                    prog.addProperty("aulas_qtd", workouts.size());
                    prog.addProperty("aulas_realizadas", doneCount);
                    if (favourite && Json.findById(favourites, "id", programId) == null) favourites.add(prog);
                    if (doneCount > 0 && Json.findById(performed, "id", programId) == null) performed.add(prog);
                }
            }
            areas.add(a);
        }
        JsonArray teacherViews = new JsonArray();
        for (JsonObject t : Json.objects(teachers)) teacherViews.add(teacher(t, areas));
        JsonObject data = Json.obj("areas", areas, "professores", teacherViews,
                "meuciago", Json.obj("favoritas", favourites, "realizadas", performed));
        if (current != null) data.add("aula_manipulada", current);
        return data;
    }

    /** Fills one class with what belongs to the person and the unit; teacher ids become teachers. */
    static void personal(Store s, int unitId, JsonObject p, long programId, JsonObject w, JsonArray teachers) {
        long id = w.get("id").getAsLong();
        JsonObject done = Json.find(s.list(p, "ciago_realizadas"), d -> is(d, programId, id));
        w.addProperty("realizada", done != null ? "S" : "N");
        if (done != null) w.addProperty("realizada_data", Json.str(done, "data"));
        boolean favourite = Json.find(s.list(p, "ciago_favoritas"), f -> is(f, programId, id)) != null;
        w.addProperty("favorita", favourite ? "S" : "N");
        w.addProperty("poderealizar", "Ativo".equals(Json.str(p, "situacaoativo")) ? "S" : "N");
        JsonObject modality = w.getAsJsonObject("modalidade");
        long modalityId = modality.get("id").getAsLong();
        boolean inUnit = Json.findById(Json.array(s.unitDataOf(unitId), "modalidades"), "id", modalityId) != null;
        modality.addProperty("ocorrenaunidade", inUnit ? "S" : "N");
        JsonArray ts = new JsonArray();
        for (var e : Json.array(w, "professores")) {
            JsonObject t = Json.findById(teachers, "id", e.getAsLong());
            if (t != null) ts.add(Json.copy(t));
        }
        w.add("professores", ts);
    }

    /** CiaGoTeacher with the programs and modalities of the classes they give. */
    static JsonObject teacher(JsonObject t, JsonArray areas) {
        JsonObject v = Json.copy(t);
        JsonArray programs = new JsonArray();
        JsonArray modalities = new JsonArray();
        long teacherId = t.get("id").getAsLong();
        for (JsonObject a : Json.objects(areas))
            for (JsonObject g : Json.objects(Json.array(a, "grupos_programas")))
                for (JsonObject prog : Json.objects(Json.array(g, "programas")))
                    for (JsonObject w : Json.objects(Json.array(prog, "aulas"))) {
                        if (Json.findById(Json.array(w, "professores"), "id", teacherId) == null) continue;
                        if (Json.findById(programs, "id", prog.get("id").getAsLong()) == null) programs.add(prog);
                        JsonObject m = w.getAsJsonObject("modalidade");
                        if (Json.findById(modalities, "id", m.get("id").getAsLong()) == null) modalities.add(m);
                    }
        v.add("programasqueparticipa", programs);
        v.add("modalidadesqueparticipa", modalities);
        return v;
    }
}
