/*
 * Builds a seven-day timetable starting today from each unit's weekly grid in the Store. Each grid
 * slot is copied onto every day in that window whose weekday matches its "diasemana". When a
 * person is given, modalities and slots are marked from that person's favourites, prescriptions,
 * completions and reminder lists. Holidays given as a day offset become dates on each call, so the
 * week, the holiday dates and upcoming() all follow the server clock. The favourite and reminder
 * PUTs check that the modality or slot exists, then switch its id on or off in the person's list.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * timetable's TimeTableApi: the rolling week ("semana corrida") built from each unit's weekly
 * grid ("modalidades[].grade"), marked with the person's favourites, prescriptions and reminders.
 */
final class TimeTableRoutes {
    private TimeTableRoutes() {}

    static void register(Router legacy, Router athletics) {
        athletics.get("v3/unidades/aulas/semana/corrida/{codUnid}", r -> Json.api(week(r.store, r.i("codUnid"), null)));
        athletics.get("v3/pessoas/aulas/semana/corrida/{codUnid}/{userId}/N", r ->
                Json.api(week(r.store, r.i("codUnid"), r.person("userId"))));
        athletics.put("v2/pessoas/modalidades/favoritas/{favType}/{codunid}/{codpess}/{idmod}", r -> {
            JsonObject p = r.person("codpess");
            int mod = r.i("idmod");
            requireModality(r.store, mod);
            boolean on = Flags.on(r.s("favType"));
            Flags.set(r.store.list(p, "favoritas"), mod, on);
            return Json.api(Json.obj("id", mod, "favorita", Flags.yn(on)));
        });
        athletics.put("v1/pessoas/aulas/lembretes/{reminderType}/{codunid}/{codpess}/{idaula}", r -> {
            JsonObject p = r.person("codpess");
            int cls = r.i("idaula");
            if (slot(r.store, cls) == null) throw HttpError.notFound("Aula não encontrada.");
            boolean on = Flags.on(r.s("reminderType"));
            Flags.set(r.store.list(p, "lembretes"), cls, on);
            return Json.api(Json.obj("id", cls, "lembrete", Flags.yn(on)));
        });
    }

    static JsonArray modalities(Store s, int unitId) {
        return Json.array(s.unitDataOf(unitId), "modalidades");
    }

    static JsonObject requireModality(Store s, int id) {
        for (JsonObject u : Json.objects(s.units()))
            for (JsonObject m : Json.objects(modalities(s, u.get("id").getAsInt())))
                if (m.get("id").getAsInt() == id) return m;
        throw HttpError.notFound("Modalidade não encontrada.");
    }

    /** A weekly slot (class) by id in any unit, with its modality under "_modalidade". */
    static JsonObject slot(Store s, long id) {
        for (JsonObject u : Json.objects(s.units()))
            for (JsonObject m : Json.objects(modalities(s, u.get("id").getAsInt())))
                for (JsonObject g : Json.objects(Json.array(m, "grade")))
                    if (g.get("id").getAsLong() == id) {
                        JsonObject c = g.deepCopy();
                        c.add("_modalidade", m);
                        c.addProperty("_unidade", u.get("id").getAsInt());
                        return c;
                    }
        return null;
    }

    /** TimeTableResponse: {unidade, semana[7 days from today], modalidades[with aulas of the week]}. */
    static JsonObject week(Store s, int unitId, JsonObject person) {
        JsonObject unit = s.unit(unitId);
        LocalDate today = LocalDate.now();
        JsonArray holidays = holidays(s, unitId);
        JsonArray semana = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate d = today.plusDays(i);
            JsonObject day = Json.obj("diasemana", Flags.day(d), "data", d.format(Flags.DATE));
            String hid = holidayId(holidays, d);
            if (hid != null) day.addProperty("feriadoid", hid);
            semana.add(day);
        }
        JsonArray mods = new JsonArray();
        for (JsonObject m : Json.objects(modalities(s, unitId))) {
            JsonObject v = m.deepCopy();
            v.remove("grade");
            int mid = m.get("id").getAsInt();
            if (person != null) {
                v.addProperty("favorita", Flags.yn(Flags.contains(s.list(person, "favoritas"), mid)));
                v.addProperty("prescrita", Flags.yn(Flags.contains(s.list(person, "prescritas"), mid)));
                v.addProperty("realizada", Flags.yn(Flags.contains(s.list(person, "realizadas"), mid)));
            }
            JsonArray aulas = new JsonArray();
            for (int i = 0; i < 7; i++) {
                LocalDate d = today.plusDays(i);
                for (JsonObject g : Json.objects(Json.array(m, "grade"))) {
                    if (!Flags.day(d).equals(Json.str(g, "diasemana"))) continue;
                    aulas.add(occurrence(s, v, g, d, person, holidays));
                }
            }
            v.add("aulas", aulas);
            mods.add(v);
        }
        JsonObject unidade = Json.obj("id", unitId,
                "horarionormalini", Json.str(unit, "horarionormalini"), "horarionormalfim", Json.str(unit, "horarionormalfim"),
                "horariosabini", Json.str(unit, "horariosabini"), "horariosabfim", Json.str(unit, "horariosabfim"),
                "horariodomini", Json.str(unit, "horariodomini"), "horariodomfim", Json.str(unit, "horariodomfim"),
                "horarioferini", Json.str(unit, "horarioferini"), "horarioferfim", Json.str(unit, "horarioferfim"),
                "feriados", holidays);
        return Json.obj("unidade", unidade, "semana", semana, "modalidades", mods);
    }

    static JsonObject occurrence(Store s, JsonObject modView, JsonObject g, LocalDate d, JsonObject person, JsonArray holidays) {
        JsonObject c = g.deepCopy();
        c.remove("vagas");
        c.addProperty("data", d.format(Flags.DATE));
        String hid = holidayId(holidays, d);
        if (hid != null) c.addProperty("feriadoid", hid);
        c.addProperty("favorita", Json.str(modView, "favorita") == null ? "N" : Json.str(modView, "favorita"));
        c.addProperty("prescrita", Json.str(modView, "prescrita") == null ? "N" : Json.str(modView, "prescrita"));
        c.addProperty("realizada", Json.str(modView, "realizada") == null ? "N" : Json.str(modView, "realizada"));
        c.addProperty("possuitreino", "N");
        c.addProperty("lembrete", Flags.yn(person != null && Flags.contains(s.list(person, "lembretes"), g.get("id").getAsLong())));
        return c;
    }

    /** The unit's holidays; one given as "dia" (days from today) gets its date ("data") here. */
    static JsonArray holidays(Store s, int unitId) {
        JsonArray out = new JsonArray();
        for (JsonObject h : Json.objects(Json.array(s.unitDataOf(unitId), "feriados"))) {
            JsonObject v = h.deepCopy();
            if (v.has("dia")) {
                v.addProperty("data", LocalDate.now().plusDays(Json.num(v, "dia", 0)).format(Flags.DATE));
                v.remove("dia");
            }
            out.add(v);
        }
        return out;
    }

    static String holidayId(JsonArray holidays, LocalDate d) {
        for (JsonObject h : Json.objects(holidays)) if (d.format(Flags.DATE).equals(Json.str(h, "data"))) return Json.str(h, "id");
        return null;
    }

    /** Next occurrences (date-time, slot, modality) of a unit's classes from now, soonest first. */
    static List<Object[]> upcoming(Store s, int unitId, int days) {
        List<Object[]> out = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject m : Json.objects(modalities(s, unitId)))
            for (JsonObject g : Json.objects(Json.array(m, "grade")))
                for (int i = 0; i < days; i++) {
                    LocalDate d = now.toLocalDate().plusDays(i);
                    if (!Flags.day(d).equals(Json.str(g, "diasemana"))) continue;
                    LocalDateTime at = d.atTime(LocalTime.parse(Json.str(g, "horario")));
                    if (at.plusMinutes(Json.num(g, "duracao", 60)).isAfter(now)) out.add(new Object[]{at, g, m});
                }
        out.sort(Comparator.comparing(o -> (LocalDateTime) o[0]));
        return out;
    }
}
