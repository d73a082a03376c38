/*
 * Handlers read slots from the unit's dados.agendas and bookings from the person's agendamentos
 * list. view turns a slot's dia offset into a dated copy, and isFuture compares its data and hora
 * with now. bookedBy scans every person's bookings for the slot id, so a slot is taken whoever
 * booked it. A status that Flags.on accepts books the dated copy; any other status, by POST or
 * PUT, goes to cancel, which removes the booking by idAgenda or answers not found. The alert
 * routes write into configuracoesapp and return both settings.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

/**
 * scheduling's SchedulingAPI (ScheduleResponse: message.agendas.marcadas/historico): bookable sessions of the unit ("agendas": slots "dia" days from
 * today at "hora"), the person's bookings ("agendamentos") and history, alert settings.
 */
final class SchedulingRoutes {
    private SchedulingRoutes() {}

    static void register(Router legacy, Router athletics) {
        athletics.get("v3/pessoas/agendas/marcadas/{codUnid}/{codPess}", r -> {
            JsonObject p = r.person("codPess");
            JsonArray marked = new JsonArray();
            JsonArray history = new JsonArray();
            LocalDateTime now = LocalDateTime.now();
            for (JsonObject b : Json.objects(r.store.list(p, "agendamentos"))) {
                LocalDateTime at = LocalDate.parse(Json.str(b, "data"), Flags.DATE).atTime(LocalTime.parse(Json.str(b, "hora")));
                (at.isAfter(now) ? marked : history).add(b.deepCopy());
            }
            return Json.api(Json.obj("agendas", Json.obj("marcadas", marked, "historico", concat(history, Json.array(r.store.data(p), "historico_agendas")))));
        });
        athletics.get("v3/pessoas/agendas/disponiveis/{codUnid}/{codPess}", r -> {
            r.person("codPess");
            JsonArray free = new JsonArray();
            for (JsonObject slot : Json.objects(Json.array(r.store.unitDataOf(r.i("codUnid")), "agendas"))) {
                JsonObject v = view(slot);
                if (isFuture(v) && bookedBy(r.store, slot.get("id").getAsLong()) == null) free.add(v);
            }
            return Json.api(Json.obj("agendas", free));
        });
        athletics.post("v2/pessoas/agendas/{status}/{codUnid}/{codPess}/{idAgenda}", r -> {
            if (!Flags.on(r.s("status"))) return cancel(r);
            JsonObject p = r.person("codPess");
            JsonObject slot = Json.findById(Json.array(r.store.unitDataOf(r.i("codUnid")), "agendas"), "id", r.l("idAgenda"));
            if (slot == null) throw HttpError.notFound("Horário não encontrado.");
            JsonObject v = view(slot);
            if (!isFuture(v)) throw HttpError.badRequest("Este horário já passou.");
            if (bookedBy(r.store, slot.get("id").getAsLong()) != null) throw HttpError.badRequest("Este horário já foi reservado.");
            v.addProperty("nome", Json.str(p, "nome"));
            v.addProperty("datasinc", LocalDateTime.now().format(Flags.DATE_TIME));
            v.addProperty("confirmada", "S");
            v.addProperty("faltou", "N");
            r.store.list(p, "agendamentos").add(v);
            return Json.api("Agendamento realizado com sucesso!");
        });
        athletics.put("v2/pessoas/agendas/{status}/{codUnid}/{codPess}/{idAgenda}", r -> {
            if (Flags.on(r.s("status"))) throw HttpError.badRequest("Use POST para agendar.");
            return cancel(r);
        });
        athletics.put("v1/pessoas/configuracoes/notificacoes/{codunid}/{codpess}/{notificationBool}", r -> {
            JsonObject p = r.person("codpess");
            r.store.appConfig(p).addProperty("app_parnotificacoes", Flags.yn(Flags.on(r.s("notificationBool"))));
            return notificationSettings(r.store, p);
        });
        athletics.put("v1/pessoas/configuracoes/horaalerta/{codunid}/{codpess}/{valor}", r -> {
            JsonObject p = r.person("codpess");
            int minutes = r.i("valor");
            if (minutes < 0 || minutes > 24 * 60) throw HttpError.badRequest("Tempo de alerta inválido.");
            r.store.appConfig(p).addProperty("app_parhoraalerta", String.valueOf(minutes));
            return notificationSettings(r.store, p);
        });
    }

    static JsonArray concat(JsonArray a, JsonArray b) {
        JsonArray out = a.deepCopy();
        out.addAll(b.deepCopy());
        return out;
    }

    static JsonObject cancel(Req r) {
        JsonObject p = r.person("codPess");
        long id = r.l("idAgenda");
        if (!Json.removeIf(r.store.list(p, "agendamentos"), b -> b.get("id").getAsLong() == id)) {
            throw HttpError.notFound("Agendamento não encontrado.");
        }
        return Json.api("Agendamento cancelado.");
    }

    /** A slot as the app's Scheduled: the date is "dia" days from today. */
    static JsonObject view(JsonObject slot) {
        JsonObject v = slot.deepCopy();
        LocalDate d = LocalDate.now().plusDays(Json.num(slot, "dia", 1));
        v.remove("dia");
        v.addProperty("data", d.format(Flags.DATE));
        v.addProperty("diasemana", Flags.day(d));
        v.addProperty("codigo_data", Long.parseLong(d.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)));
        return v;
    }

    static boolean isFuture(JsonObject v) {
        return LocalDate.parse(Json.str(v, "data"), Flags.DATE).atTime(LocalTime.parse(Json.str(v, "hora"))).isAfter(LocalDateTime.now());
    }

    static JsonObject bookedBy(Store s, long slotId) {
        for (JsonObject p : Json.objects(s.people()))
            if (Json.findById(s.list(p, "agendamentos"), "id", slotId) != null) return p;
        return null;
    }

    /** CiaNotification: {"response":{"message":{"DATAPACK":{"ROW":{"CONFIGURACOESAPP":{"CONFIGURACOESAPP_ROW":{...}}}}}}}. */
    static JsonObject notificationSettings(Store s, JsonObject p) {
        JsonObject cfg = s.appConfig(p);
        return Json.api(Json.obj("DATAPACK", Json.obj("ROW", Json.obj("CONFIGURACOESAPP", Json.obj("CONFIGURACOESAPP_ROW",
                Json.obj("APP_PARNOTIFICACOES", Json.str(cfg, "app_parnotificacoes"), "APP_PARHORAALERTA", Json.str(cfg, "app_parhoraalerta")))))));
    }
}
