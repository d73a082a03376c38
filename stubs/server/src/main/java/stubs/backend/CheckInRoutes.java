package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

/**
 * checkin's CheckInApi: today's and tomorrow's classes with places, the person's bookings
 * ("reservas": {idaula, data, unidade, checkin_em}) and check-ins.
 */
final class CheckInRoutes {
    private CheckInRoutes() {}

    static final int EARLY_CHECKIN_MIN = 30;

    static void register(Router legacy, Router athletics) {
        athletics.get("v1/pessoas/reservas/{codUnid}/{userId}/{coduniddestino}", r -> answer(r, null));
        athletics.post("v1/pessoas/reservas/marca/{codUnid}/{userId}/{classId}/{coduniddestino}", r -> {
            Occ o = occurrence(r);
            if (o.booking != null) throw HttpError.badRequest("Você já reservou esta aula.");
            if (!"S".equals(Json.str(o.slot, "controlareserva"))) throw HttpError.badRequest("Esta aula não exige reserva.");
            if (!o.start.plusMinutes(Json.num(o.slot, "duracao", 60)).isAfter(LocalDateTime.now())) throw HttpError.badRequest("Esta aula já terminou.");
            if (count(r.store, o, false) >= Json.num(o.slot, "vagas", 0)) throw HttpError.badRequest("Não há vagas nesta aula.");
            r.store.list(o.person, "reservas").add(Json.obj("idaula", o.slot.get("id").getAsLong(), "data", o.date.format(Flags.DATE),
                    "unidade", o.unit, "reservado_em", LocalDateTime.now().toString()));
            return answer(r, "Reserva realizada com sucesso!");
        });
        athletics.post("v1/pessoas/reservas/desmarca/{codUnid}/{userId}/{classId}/{coduniddestino}", r -> {
            Occ o = occurrence(r);
            if (o.booking == null) throw HttpError.badRequest("Você não tem reserva nesta aula.");
            if (o.booking.has("checkin_em")) throw HttpError.badRequest("Cancele o check-in antes da reserva.");
            Json.removeIf(r.store.list(o.person, "reservas"), b -> b == o.booking);
            return answer(r, "Reserva cancelada.");
        });
        athletics.post("v1/pessoas/reservas/checkin/marca/{codUnid}/{userId}/{classId}/{coduniddestino}", r -> {
            Occ o = occurrence(r);
            if (o.booking == null) throw HttpError.badRequest("Faça a reserva antes do check-in.");
            if (o.booking.has("checkin_em")) throw HttpError.badRequest("Check-in já realizado.");
            if (!checkinOpen(o) && !followsCheckIn(r.store, o)) throw HttpError.badRequest("O check-in abre " + EARLY_CHECKIN_MIN + " minutos antes da aula.");
            o.booking.addProperty("checkin_em", LocalDateTime.now().toString());
            JsonObject out = answer(r, "Check-in realizado com sucesso!");
            Occ next = next(r.store, o);
            if (next != null) Json.object(Json.object(out, "response"), "message").addProperty("id_checkin_duplo", next.slot.get("id").getAsLong());
            return out;
        });
        athletics.post("v1/pessoas/reservas/checkin/desmarca/{codUnid}/{userId}/{classId}/{coduniddestino}", r -> {
            Occ o = occurrence(r);
            if (o.booking == null || !o.booking.has("checkin_em")) throw HttpError.badRequest("Não há check-in nesta aula.");
            o.booking.remove("checkin_em");
            return answer(r, "Check-in cancelado.");
        });
    }

    record Occ(JsonObject person, int unit, JsonObject slot, LocalDate date, LocalDateTime start, JsonObject booking) {}

    static int targetUnit(Req r) {
        int dest = 0;
        try { dest = Integer.parseInt(r.s("coduniddestino")); } catch (NumberFormatException ignored) { }
        return dest > 0 ? dest : r.i("codUnid");
    }

    /** The class (slot) asked for, as it happens today or tomorrow, and the person's booking of it. */
    static Occ occurrence(Req r) {
        JsonObject p = r.person("userId");
        int unit = targetUnit(r);
        JsonObject slot = TimeTableRoutes.slot(r.store, r.l("classId"));
        if (slot == null || Json.num(slot, "_unidade", -1) != unit) throw HttpError.notFound("Aula não encontrada.");
        LocalDate today = LocalDate.now();
        LocalDate date = Flags.day(today).equals(Json.str(slot, "diasemana")) ? today
                : Flags.day(today.plusDays(1)).equals(Json.str(slot, "diasemana")) ? today.plusDays(1) : null;
        if (date == null) throw HttpError.badRequest("Só é possível reservar aulas de hoje e de amanhã.");
        return new Occ(p, unit, slot, date, date.atTime(LocalTime.parse(Json.str(slot, "horario"))), booking(r.store, p, slot, date));
    }

    static JsonObject booking(Store s, JsonObject p, JsonObject slot, LocalDate date) {
        long id = slot.get("id").getAsLong();
        String d = date.format(Flags.DATE);
        return Json.find(s.list(p, "reservas"), b -> b.get("idaula").getAsLong() == id && d.equals(Json.str(b, "data")));
    }

    static int count(Store s, Occ o, boolean checkins) {
        int n = 0;
        for (JsonObject p : Json.objects(s.people())) {
            JsonObject b = booking(s, p, o.slot, o.date);
            if (b != null && (!checkins || b.has("checkin_em"))) n++;
        }
        return n;
    }

    static boolean checkinOpen(Occ o) {
        LocalDateTime now = LocalDateTime.now();
        return o.booking != null && !now.isBefore(o.start.minusMinutes(EARLY_CHECKIN_MIN))
                && now.isBefore(o.start.plusMinutes(Json.num(o.slot, "duracao", 60)));
    }

    /** The person's booked class, not yet checked in, starting within EARLY_CHECKIN_MIN after o ends (a double check-in). */
    static Occ next(Store s, Occ o) {
        LocalDateTime end = o.start.plusMinutes(Json.num(o.slot, "duracao", 60));
        for (JsonObject m : Json.objects(TimeTableRoutes.modalities(s, o.unit)))
            for (JsonObject g : Json.objects(Json.array(m, "grade"))) {
                if (!Json.str(o.slot, "diasemana").equals(Json.str(g, "diasemana"))) continue;
                LocalDateTime start = o.date.atTime(LocalTime.parse(Json.str(g, "horario")));
                JsonObject b = booking(s, o.person, g, o.date);
                if (b != null && !b.has("checkin_em") && !start.isBefore(end) && !start.isAfter(end.plusMinutes(EARLY_CHECKIN_MIN)))
                    return new Occ(o.person, o.unit, g, o.date, start, b);
            }
        return null;
    }

    /** Whether o is the double check-in of a class the person has checked in to. */
    static boolean followsCheckIn(Store s, Occ o) {
        for (JsonObject m : Json.objects(TimeTableRoutes.modalities(s, o.unit)))
            for (JsonObject g : Json.objects(Json.array(m, "grade"))) {
                JsonObject b = booking(s, o.person, g, o.date);
                if (b == null || !b.has("checkin_em") || !Json.str(o.slot, "diasemana").equals(Json.str(g, "diasemana"))) continue;
                Occ prev = new Occ(o.person, o.unit, g, o.date, o.date.atTime(LocalTime.parse(Json.str(g, "horario"))), b);
                Occ n = next(s, prev);
                if (n != null && n.slot.get("id").getAsLong() == o.slot.get("id").getAsLong()) return true;
            }
        return false;
    }

    /** CheckInData: {mensagem, aulas:[ClassesReserve of today and tomorrow], id_checkin_duplo}. */
    static JsonObject answer(Req r, String message) {
        Store s = r.store;
        JsonObject p = r.person("userId");
        int unit = targetUnit(r);
        JsonArray aulas = new JsonArray();
        LocalDate today = LocalDate.now();
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject m : Json.objects(TimeTableRoutes.modalities(s, unit))) {
            for (JsonObject g : Json.objects(Json.array(m, "grade"))) {
                if (!"S".equals(Json.str(g, "controlareserva"))) continue;
                for (int i = 0; i < 2; i++) {
                    LocalDate d = today.plusDays(i);
                    if (!Flags.day(d).equals(Json.str(g, "diasemana"))) continue;
                    LocalDateTime start = d.atTime(LocalTime.parse(Json.str(g, "horario")));
                    int dur = Json.num(g, "duracao", 60);
                    if (!start.plusMinutes(dur).isAfter(now)) continue;
                    Occ o = new Occ(p, unit, g, d, start, booking(s, p, g, d));
                    int reserves = count(s, o, false);
                    int vagas = Json.num(g, "vagas", 0);
                    JsonObject perfil = g.getAsJsonObject("perfil");
                    aulas.add(Json.obj("id", g.get("id").getAsLong(), "descricao", Json.str(m, "descricao"),
                            "sala", g.get("sala"), "perfil", Json.obj("id", perfil.get("id"), "descricao", Json.str(perfil, "descricao")),
                            "professores", g.get("professores"), "hoje", Flags.yn(i == 0), "data", d.format(Flags.DATE),
                            "checkin_horario", start.minusMinutes(EARLY_CHECKIN_MIN).toLocalTime().toString(),
                            "diasemana", Json.str(g, "diasemana"), "horario", Json.str(g, "horario"), "duracao", dur,
                            "vagas", vagas, "reservas", reserves, "checkins", count(s, o, true),
                            "checkin_antecipado_tempo", EARLY_CHECKIN_MIN,
                            "reserva_liberada", Flags.yn(o.booking != null || reserves < vagas),
                            "reserva_realizada", Flags.yn(o.booking != null),
                            "checkin_liberado", Flags.yn(checkinOpen(o) && !o.booking.has("checkin_em")),
                            "checkin_realizado", Flags.yn(o.booking != null && o.booking.has("checkin_em")),
                            "checkin_antecipado", Flags.yn(o.booking != null && now.isBefore(start.minusMinutes(EARLY_CHECKIN_MIN)))));
                }
            }
        }
        JsonObject out = Json.obj("mensagem", message == null ? "" : message, "aulas", aulas);
        return Json.api(out);
    }
}
