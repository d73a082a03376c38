package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

/** ciaon dashboard (CiaApi): next classes, banners, occupancy, tips, notifications count. */
final class DashboardRoutes {
    private DashboardRoutes() {}

    static void register(Router legacy, Router athletics) {
        athletics.get("v2/pessoas/modalidades/dashboard/{codunid}/{codpess}/T", DashboardRoutes::nextClasses);
        athletics.get("v1/banners/{unidName}", r -> {
            String name = r.s("unidName");
            JsonObject unit = Json.find(r.store.units(), u -> name.equalsIgnoreCase(Json.str(u, "apelidounidade")));
            if (unit == null) throw HttpError.notFound("Unidade não encontrada: " + name);
            return Json.api(Json.obj("banners", Json.array(r.store.unitDataOf(unit.get("id").getAsInt()), "banners")));
        });
        Router.Handler access = r -> Json.api(access(r.store, r.i("codunid")));
        athletics.get("v1/unidades/acessos/{codunid}", access);
        legacy.get("v1/unidades/acessos/{codunid}", access);
        athletics.get("v1/unidades/dicas/{codunid}", r -> Json.api(Json.array(r.store.unitDataOf(r.i("codunid")), "dicas")));
        athletics.get("v2/pessoas/notificacoes/todas/{codunid}/{codpess}/0", r ->
                Json.api(Json.obj("notificacoes", ContactRoutes.notifications(r.store, r.person("codpess")))));
    }

    /** ModalityResponse: {"aulas":[core Modality]} — the person's next classes (booked, then favourites, then any). */
    static JsonObject nextClasses(Req r) {
        Store s = r.store;
        JsonObject p = r.person("codpess");
        int unitId = r.i("codunid");
        List<Object[]> next = TimeTableRoutes.upcoming(s, unitId, 7);
        JsonArray favs = s.list(p, "favoritas");
        JsonArray booked = new JsonArray();
        for (JsonObject b : Json.objects(s.list(p, "reservas"))) booked.add(b.get("idaula"));
        JsonArray aulas = new JsonArray();
        for (int pass = 0; pass < 3 && aulas.size() < 3; pass++) {
            for (Object[] o : next) {
                if (aulas.size() >= 3) break;
                JsonObject g = (JsonObject) o[1];
                JsonObject m = (JsonObject) o[2];
                boolean isBooked = Flags.contains(booked, g.get("id").getAsLong());
                boolean isFav = Flags.contains(favs, m.get("id").getAsLong());
                if ((pass == 0 && !isBooked) || (pass == 1 && (isBooked || !isFav)) || (pass == 2 && (isBooked || isFav))) continue;
                aulas.add(modality(s, p, (LocalDateTime) o[0], g, m));
            }
        }
        return Json.api(Json.obj("aulas", aulas));
    }

    static JsonObject modality(Store s, JsonObject p, LocalDateTime at, JsonObject g, JsonObject m) {
        LocalDateTime now = LocalDateTime.now();
        boolean happening = !at.isAfter(now) && at.plusMinutes(Json.num(g, "duracao", 60)).isAfter(now);
        int mid = m.get("id").getAsInt();
        JsonObject profile = Json.array(m, "perfis").size() > 0 ? Json.array(m, "perfis").get(0).getAsJsonObject() : new JsonObject();
        return Json.obj("id", g.get("id"), "turma", Json.str(g, "turma"), "diasemana", Json.str(g, "diasemana"),
                "horario", Json.str(g, "horario"), "duracao", Json.num(g, "duracao", 60),
                "proximohorario", at.format(Flags.DATE_TIME), "acontecendo", Flags.yn(happening),
                "sala", g.get("sala"),
                "modalidade", Json.obj("id", mid, "descricao", Json.str(m, "descricao"),
                        "favorita", Flags.yn(Flags.contains(s.list(p, "favoritas"), mid)),
                        "prescrita", Flags.yn(Flags.contains(s.list(p, "prescritas"), mid)),
                        "realizada", Flags.yn(Flags.contains(s.list(p, "realizadas"), mid)),
                        "ocorretodoodia", Json.str(m, "ocorretodoodia"), "caloriasporhora", Json.num(m, "caloriasporhora", 0),
                        "exclusiva", Json.str(m, "exclusiva"), "gestante", Json.str(m, "gestante"), "possuitreino", "N",
                        "informacao", Json.str(m, "informacao_adulto"), "urlfoto", ""),
                "professores", g.get("professores"),
                "perfil", Json.obj("id", profile.has("id") ? profile.get("id").getAsLong() : 0,
                        "descricao", Json.str(profile, "descricao"), "idademin", Json.num(profile, "idademin", 0),
                        "idademax", Json.num(profile, "idademax", 99), "faixa", Json.str(profile, "faixa"),
                        "corhexa", Json.str(profile, "corhexa")));
    }

    /** GymAcesses: {unidade:{horaini,horafim,aberta}, acessos:{ultimahora,porhora,porperiodo}}; check-ins today count. */
    static JsonObject access(Store s, int unitId) {
        JsonObject unit = s.unit(unitId);
        JsonObject acc = Json.object(s.unitDataOf(unitId), "acessos").deepCopy();
        LocalDate today = LocalDate.now();
        String ini, fim;
        switch (today.getDayOfWeek()) {
            case SATURDAY -> { ini = Json.str(unit, "horariosabini"); fim = Json.str(unit, "horariosabfim"); }
            case SUNDAY -> { ini = Json.str(unit, "horariodomini"); fim = Json.str(unit, "horariodomfim"); }
            default -> { ini = Json.str(unit, "horarionormalini"); fim = Json.str(unit, "horarionormalfim"); }
        }
        LocalTime now = LocalTime.now();
        boolean open = !now.isBefore(LocalTime.parse(ini)) && now.isBefore(LocalTime.parse(fim));
        // Check-ins made through the app in the last hour count as accesses too.
        int recent = 0;
        for (JsonObject p : Json.objects(s.people()))
            for (JsonObject b : Json.objects(s.list(p, "reservas")))
                if (b.has("checkin_em") && Json.num(b, "unidade", -1) == unitId
                        && LocalDateTime.parse(Json.str(b, "checkin_em")).isAfter(LocalDateTime.now().minusHours(1))) recent++;
        acc.addProperty("ultimahora", Json.num(acc, "ultimahora", 0) + recent);
        // Days are relabelled to the last 7 dates, ending today.
        JsonArray periods = Json.array(acc, "porperiodo");
        for (int i = 0; i < periods.size(); i++) {
            LocalDate d = today.minusDays(periods.size() - 1 - i);
            JsonObject day = periods.get(i).getAsJsonObject();
            day.addProperty("data", String.format("%02d/%02d", d.getDayOfMonth(), d.getMonthValue()));
            day.addProperty("diasemana", Flags.day(d));
        }
        return Json.obj("unidade", Json.obj("horaini", ini, "horafim", fim, "aberta", Flags.yn(open)), "acessos", acc);
    }
}
