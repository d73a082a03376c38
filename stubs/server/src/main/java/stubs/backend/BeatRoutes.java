package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * beat's CiaBeatApi: the CiaBeat dashboard, a CiaBeat class joined by its code, a finished
 * heart-rate workout, and the weight used for calories. Workouts are kept as the app sends them
 * (person data "ciabeat_treinos"); everything the dashboard shows is worked out from them, the
 * person's heart-rate zones ("fcpessoa") and the unit's modalities (points per zone minute:
 * "pesopontoszona*"); classes are the unit's "ciabeat_aulas" (joining one answers its modality).
 */
final class BeatRoutes {
    private BeatRoutes() {}

    /** How the app writes a workout's start ("datahora_inicio"), and its history date and hour. */
    static final DateTimeFormatter START = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    static final DateTimeFormatter SMALL_DATE = DateTimeFormatter.ofPattern("dd/MM/yy");
    static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm");

    /** Zones in order, with their names in the app's JSON keys and in the stored workout. */
    static final String[] ZONES = {"azul", "verde", "amarelo", "laranja", "vermelho"};
    static final String[] ZONE_TIMES = {"tempofaixa_azul", "tempofaixa_verde", "tempofaixa_amarela", "tempofaixa_laranja", "tempofaixa_vermelha"};

    static void register(Router legacy, Router athletics) {
        athletics.post("v1/pessoas/medidas/peso/{codunit}/{codPerson}/{weight}", r -> {
            JsonObject p = r.person("codPerson");
            AccountRoutes.setWeight(r.store, p, r.d("weight"));
            return AccountRoutes.profile(p);
        });
        athletics.get("v1/pessoas/ciabeat/{codunid}/{codpess}", r ->
                Json.api(Json.obj("dashboard", dashboard(r.store, r.person("codpess"), r.i("codunid")))));
        athletics.put("v1/pessoas/ciabeat/aulas/{codunid}/{codpess}/{codigo}", r -> {
            JsonObject p = r.person("codpess");
            int unitId = r.i("codunid");
            int code = r.i("codigo");
            JsonObject aula = Json.find(Json.array(r.store.unitDataOf(unitId), "ciabeat_aulas"),
                    a -> Json.num(a, "codigo", -1) == code);
            if (aula == null) throw HttpError.notFound("Aula Cia Beat não encontrada. Confira o código.");
            Flags.set(Json.array(aula, "participantes"), p.get("id").getAsLong(), true);
            // Answered as a dashboard whose only monitorable modality is the class's own.
            JsonObject m = Json.findById(Json.array(r.store.unitDataOf(unitId), "modalidades"), "id", Json.num(aula, "modalidade_id", 0));
            return Json.api(Json.obj("dashboard", Json.obj("id", p.get("id").getAsInt(),
                    "modalidades", Json.obj("monitoraveis", Json.arr(modality(m.get("id").getAsInt(), Json.str(m, "descricao")))))));
        });
        athletics.post("v1/pessoas/ciabeat/treinos/{codunid}/{codpess}", r -> {
            JsonObject p = r.person("codpess");
            JsonElement treinos = r.json().get("treinos");
            if (treinos == null || !treinos.isJsonArray() || treinos.getAsJsonArray().isEmpty()) {
                throw HttpError.badRequest("Nenhum treino enviado.");
            }
            for (JsonObject t : Json.objects(treinos.getAsJsonArray())) {
                start(t);
                if (Json.num(t, "duracao", 0) <= 0) throw HttpError.badRequest("Duração do treino inválida.");
            }
            JsonArray stored = r.store.list(p, "ciabeat_treinos");
            for (JsonObject t : Json.objects(treinos.getAsJsonArray())) stored.add(t.deepCopy());
            return Json.api(Json.obj("ultimos_treinos", history(r.store, p, r.i("codunid"))));
        });
    }

    // ---- the dashboard ------------------------------------------------------------------------

    static JsonObject dashboard(Store s, JsonObject p, int unitId) {
        List<JsonObject> workouts = workouts(s, p);
        JsonArray monitorable = new JsonArray();
        for (JsonObject m : Json.objects(Json.array(s.unitDataOf(unitId), "modalidades"))) {
            if ("S".equals(Json.str(m, "monitorafc"))) monitorable.add(modality(m.get("id").getAsInt(), Json.str(m, "descricao")));
        }
        Map<Integer, JsonObject> performed = new LinkedHashMap<>();
        for (JsonObject w : workouts) {
            performed.putIfAbsent(Json.num(w, "modalidade_id", 0), modality(Json.num(w, "modalidade_id", 0), Json.str(w, "modalidade_descricao")));
        }
        JsonArray favorites = new JsonArray();
        JsonArray favoriteIds = Json.array(s.data(p), "favoritas");
        for (JsonObject m : Json.objects(monitorable)) {
            if (Flags.contains(favoriteIds, m.get("id").getAsLong())) favorites.add(m);
        }
        JsonArray charts = new JsonArray();
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        charts.add(weekChart(s, p, unitId, workouts, "Esta semana", monday));
        charts.add(weekChart(s, p, unitId, workouts, "Semana passada", monday.minusWeeks(1)));
        JsonArray resume = new JsonArray();
        if (!workouts.isEmpty()) {
            JsonObject last = workouts.get(0);
            resume.add(card(s, p, "Último treino", Json.num(last, "duracao", 0), Json.num(last, "frequencia_media", 0),
                    points(s, unitId, last), Json.num(last, "calorias_queimadas", 0)));
            int n = workouts.size();
            int time = 0, fc = 0, pts = 0, kcal = 0;
            for (JsonObject w : workouts) {
                time += Json.num(w, "duracao", 0);
                fc += Json.num(w, "frequencia_media", 0);
                pts += points(s, unitId, w);
                kcal += Json.num(w, "calorias_queimadas", 0);
            }
            resume.add(card(s, p, "Média dos treinos", time / n, fc / n, pts / n, kcal / n));
        }
        return Json.obj("id", p.get("id").getAsInt(),
                "modalidades", Json.obj("realizadas", Json.tree(new ArrayList<>(performed.values())), "favoritas", favorites, "monitoraveis", monitorable),
                "graficos", charts,
                "resumo", resume,
                "ultimos_treinos", history(s, p, unitId));
    }

    /** Points of each day of the week that starts on monday (CiaBeatChart). */
    static JsonObject weekChart(Store s, JsonObject p, int unitId, List<JsonObject> workouts, String name, LocalDate monday) {
        int[] days = new int[7];
        for (JsonObject w : workouts) {
            LocalDate d = start(w).toLocalDate();
            if (!d.isBefore(monday) && d.isBefore(monday.plusDays(7))) days[d.getDayOfWeek().getValue() - 1] += points(s, unitId, w);
        }
        int max = 0, total = 0, trained = 0;
        for (int v : days) {
            max = Math.max(max, v);
            total += v;
            if (v > 0) trained++;
        }
        return Json.obj("nome", name, "segunda", days[0], "terca", days[1], "quarta", days[2], "quinta", days[3],
                "sexta", days[4], "sabado", days[5], "domingo", days[6],
                "pontuacao_media_titulo", "pts por dia de treino", "pontuacao_maxima", max,
                "pontuacao_media_valor", trained == 0 ? 0 : total / trained);
    }

    /** A summary card (CiaBeatResume): time, average heart rate and its zone, points, calories. */
    static JsonObject card(Store s, JsonObject p, String title, int seconds, int fcMed, int points, int kcal) {
        int fcMax = fcMax(p);
        JsonObject c = Json.obj("titulo", title, "tempo_titulo", "Tempo", "tempo_texto", clock(seconds),
                "fc_titulo", "FC média", "fc_texto", fcMed + " bpm", "fc_med_porcentagem", percent(fcMed, fcMax),
                "pontos_titulo", "Pontos", "pontos_texto", String.valueOf(points),
                "calorias_titulo", "Calorias", "calorias_texto", kcal + " kcal",
                "fc_cor", ZONES[zone(p, fcMed)], "fc_perc_na_cor", (double) percent(fcMed, fcMax));
        JsonObject zones = zones(p);
        for (String z : ZONES) c.addProperty("fc_perc_limite_" + z, percent(Json.num(zones, "fcmax" + z, 0), fcMax));
        return c;
    }

    // ---- the history ---------------------------------------------------------------------------

    /** The person's workouts as the app lists them (CiaBeatHistory), newest first. */
    static JsonArray history(Store s, JsonObject p, int unitId) {
        JsonArray out = new JsonArray();
        int fcMax = fcMax(p);
        for (JsonObject w : workouts(s, p)) {
            LocalDateTime start = start(w);
            JsonObject tempos = new JsonObject();
            for (int i = 0; i < ZONES.length; i++) {
                int secs = Json.num(w, ZONE_TIMES[i], 0);
                tempos.addProperty(ZONES[i] + "_texto", String.format("%02d:%02d", secs / 60, secs % 60));
                tempos.addProperty(ZONES[i], secs);
            }
            int fcMed = Json.num(w, "frequencia_media", 0);
            out.add(Json.obj("data", start.format(SMALL_DATE), "hora", start.format(HOUR),
                    "dia_semana", Flags.day(start.getDayOfWeek()),
                    "modalidade", modality(Json.num(w, "modalidade_id", 0), Json.str(w, "modalidade_descricao")),
                    "duracao", Json.num(w, "duracao", 0), "duracao_texto", clock(Json.num(w, "duracao", 0)),
                    "calorias_texto", String.valueOf(Json.num(w, "calorias_queimadas", 0)),
                    "pontos_texto", String.valueOf(points(s, unitId, w)),
                    "fc_media", fcMed, "fc_med_porcentagem", percent(fcMed, fcMax),
                    "fc_maxima", Json.num(w, "frequencia_maxima", 0),
                    "zonas", Json.obj("graf_url", null, "tempos", tempos)));
        }
        return out;
    }

    static List<JsonObject> workouts(Store s, JsonObject p) {
        List<JsonObject> list = new ArrayList<>(Json.objects(s.list(p, "ciabeat_treinos")));
        list.sort(Comparator.comparing(BeatRoutes::start).reversed());
        return list;
    }

    /** Minutes in each zone times the modality's points for that zone (1 to 5 when it has none). */
    static int points(Store s, int unitId, JsonObject w) {
        JsonObject m = Json.findById(Json.array(s.unitDataOf(unitId), "modalidades"), "id", Json.num(w, "modalidade_id", 0));
        double sum = 0;
        for (int i = 0; i < ZONES.length; i++) {
            int weight = m == null ? i + 1 : Json.num(m, "pesopontoszona" + ZONES[i], i + 1);
            sum += Json.num(w, ZONE_TIMES[i], 0) * weight / 60.0;
        }
        return (int) sum;
    }

    // ---- small rules ---------------------------------------------------------------------------

    static LocalDateTime start(JsonObject w) {
        String text = Json.str(w, "datahora_inicio");
        if (text == null) throw HttpError.badRequest("Início do treino ausente.");
        try {
            return LocalDateTime.parse(text, START);
        } catch (DateTimeParseException e) {
            throw HttpError.badRequest("Início do treino inválido: " + text);
        }
    }

    static JsonObject zones(JsonObject p) {
        JsonElement fc = p.get("fcpessoa");
        return fc != null && fc.isJsonObject() ? fc.getAsJsonObject() : new JsonObject();
    }

    static int fcMax(JsonObject p) {
        return Json.num(zones(p), "fcmax", 0);
    }

    /** Index in ZONES of the zone that holds the bpm: below blue is blue, above red is red. */
    static int zone(JsonObject p, int bpm) {
        JsonObject z = zones(p);
        for (int i = 0; i < ZONES.length; i++) {
            if (bpm <= Json.num(z, "fcmax" + ZONES[i], 0)) return i;
        }
        return ZONES.length - 1;
    }

    static int percent(int value, int of) {
        return of <= 0 ? 0 : value * 100 / of;
    }

    static String clock(int seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    static JsonObject modality(int id, String name) {
        return Json.obj("id", id, "nome", name);
    }
}
