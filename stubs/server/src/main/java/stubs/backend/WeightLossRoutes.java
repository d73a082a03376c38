/*
 * Computes the weight-loss simulation from weight and height alone. The goal range runs from the
 * BMI 18.5 weight up to 1 kg below the current weight. Week limits divide the kilograms to lose by
 * the fastest and slowest seeded rates and round up. For example, 90 kg and 180 cm give 3.24 m², a
 * floor of 59.9, a top of 89 and a suggested goal of 80.7. create() reruns the simulation to check
 * the goal, accepts only a rate exactly equal to a seeded one and an end date after today, then
 * stores the record through LegacyRoutes. program() rebuilds the view on each call from the stored
 * record and the weigh-ins dated on or after its start.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * The weight-loss programme ("PPP") of the weightloss package: the BMI simulation with its weight
 * and week limits, creating a programme, and the person's programmes. A programme is the same
 * "programa_peso" record the legacy screens of ciaon read and write ({@link LegacyRoutes}), shown
 * here in the package's shape; its measurements are the person's weigh-ins since its start. The
 * rates, their levels, tips and text come from the seed's "programa_peso".
 */
final class WeightLossRoutes {
    private WeightLossRoutes() {}

    /** Dates as the package reads them (its month list parses dd/MM/yy). */
    static final DateTimeFormatter SHORT = DateTimeFormatter.ofPattern("dd/MM/yy");

    static void register(Router legacy, Router athletics) {
        athletics.get("v1/pessoas/ppp/{codUnit}/{codPerson}", r -> programmes(r.store, r.person("codPerson")));
        athletics.post("v1/pessoas/ppp/parametros/{codUnit}/{codPerson}", r -> {
            r.person("codPerson");
            JsonObject b = r.json();
            return Json.api(simulation(r.store, number(b, "peso"), number(b, "altura")));
        });
        athletics.post("v1/pessoas/ppp/{codUnit}/{codPerson}", WeightLossRoutes::create);
    }

    static JsonObject settings(Store s) {
        return Json.object(s.db, "programa_peso");
    }

    /**
     * WeightLossData for a weight (kg) and height (cm): the BMI and its class; the desired weight
     * may go from the weight of BMI 18.5 up to 1 kg below the current weight, suggested at BMI 24.9
     * within that range; weeks run from losing the least at the fastest rate (at least 2) to
     * losing the most at the slowest; the duration is the suggested loss at the suggested rate.
     */
    static JsonObject simulation(Store s, double kg, double cm) {
        if (kg < 20 || kg > 400 || cm < 100 || cm > 250) throw HttpError.badRequest("Peso ou altura inválidos.");
        double m2 = Math.pow(cm / 100, 2);
        double floor = round1(18.5 * m2), top = round1(kg - 1);
        if (floor > top) throw HttpError.badRequest("O seu peso já está no mínimo recomendado para a sua altura.");
        double suggested = Math.max(floor, Math.min(top, round1(24.9 * m2)));
        JsonObject set = settings(s);
        double rate = set.get("taxa_sugerida").getAsDouble(), slowest = Double.MAX_VALUE, fastest = 0;
        JsonArray rates = new JsonArray(), levels = new JsonArray();
        for (JsonObject l : Json.objects(Json.array(set, "niveis"))) {
            double t = l.get("taxa").getAsDouble();
            slowest = Math.min(slowest, t);
            fastest = Math.max(fastest, t);
            rates.add(Json.obj("nivel", Json.str(l, "nivel"), "taxa", t));
            levels.add(Json.obj("titulo", Json.str(l, "titulo"), "nivel", Json.str(l, "nivel"), "texto", Json.str(l, "texto")));
        }
        int minWeeks = Math.max(2, weeks(kg - top, fastest)), maxWeeks = Math.max(minWeeks, weeks(kg - floor, slowest));
        int duration = Math.min(maxWeeks, Math.max(minWeeks, weeks(kg - suggested, rate)));
        return Json.obj(
                "medidas", Json.obj("altura", (int) Math.round(cm), "peso", Json.obj("atual", kg, "sugerido", suggested)),
                "nivel_engajamento", levels,
                "taxas_perda", Json.obj("sugerida", rate, "taxas", rates),
                "limites", Json.obj("peso", Json.obj("minimo", floor, "maximo", top),
                        "semanas", Json.obj("minimo", minWeeks, "maximo", maxWeeks),
                        "duracao", Json.obj("semanas", duration)),
                "imc", bmi(kg, suggested, m2));
    }

    /** Creates the programme the app sends (WeightLossItem), checked against the simulation's limits. */
    static JsonObject create(Req r) {
        JsonObject p = r.person("codPerson"), b = r.json();
        double kg = number(b, "peso"), cm = number(b, "altura"), goal = number(b, "metapeso"), rate = number(b, "taxaperda");
        JsonObject sim = simulation(r.store, kg, cm);
        JsonObject limits = sim.getAsJsonObject("limites"), weight = limits.getAsJsonObject("peso");
        double min = weight.get("minimo").getAsDouble(), max = weight.get("maximo").getAsDouble();
        if (goal < min || goal > max)
            throw HttpError.badRequest("A meta de peso deve ficar entre " + LegacyRoutes.fmt(min, 1) + " e " + LegacyRoutes.fmt(max, 1) + " kg.");
        boolean offered = false;
        for (JsonObject t : Json.objects(sim.getAsJsonObject("taxas_perda").getAsJsonArray("taxas")))
            offered |= t.get("taxa").getAsDouble() == rate;
        if (!offered) throw HttpError.badRequest("Taxa de perda de peso inválida.");
        LocalDate end;
        try {
            end = LocalDate.parse(String.valueOf(Json.str(b, "datafim")), SHORT);
        } catch (DateTimeParseException e) {
            throw HttpError.badRequest("Data final inválida.");
        }
        if (!end.isAfter(LocalDate.now())) throw HttpError.badRequest("A data final deve ser futura.");
        JsonObject weeks = limits.getAsJsonObject("semanas");
        LegacyRoutes.newProgramme(r.store, p, r.i("codUnit"), kg, cm, goal, rate, end,
                weeks.get("minimo").getAsInt(), weeks.get("maximo").getAsInt());
        return programmes(r.store, p);
    }

    /** WeightLossResponse: the person's programme (active or not), the tips and the text about it. */
    static JsonObject programmes(Store s, JsonObject p) {
        JsonObject prog = s.data(p).getAsJsonObject("programa_peso");
        JsonArray list = new JsonArray();
        if (prog != null) list.add(program(s, p, prog));
        JsonObject set = settings(s);
        return Json.api(Json.obj("programas", list, "dicas", Json.array(set, "dicas").deepCopy(), "sobre", Json.str(set, "sobre")));
    }

    /** WeightLossProgram from the stored record and the weigh-ins since its start. */
    static JsonObject program(Store s, JsonObject p, JsonObject prog) {
        LocalDate today = LocalDate.now(), start = day(Json.str(prog, "DATAINI")), end = day(Json.str(prog, "DATAFIM"));
        double initial = Store.number(prog.get("PESO"), 0), goal = Store.number(prog.get("PESOMETA"), 0);
        double rate = Store.number(prog.get("TAXAPERDAPESO"), 0), m2 = Math.pow(Store.number(prog.get("ALTURA"), 0) / 100, 2);
        int weeks = (int) Store.number(prog.get("DUCRACAOSEMANAS"), 1);
        boolean active = "S".equals(Json.str(prog, "ATIVO"));

        List<JsonObject> weighIns = new ArrayList<>();
        for (JsonObject w : Json.objects(s.list(p, "pesagens")))
            if (!day(Json.str(w, "data")).isBefore(start)) weighIns.add(w);
        double current = weighIns.isEmpty() ? initial : weighIns.get(weighIns.size() - 1).get("peso").getAsDouble();
        double previous = weighIns.size() < 2 ? initial : weighIns.get(weighIns.size() - 2).get("peso").getAsDouble();
        String last = weighIns.isEmpty() ? start.format(SHORT) : day(Json.str(weighIns.get(weighIns.size() - 1), "data")).format(SHORT);

        long total = Math.max(1, ChronoUnit.DAYS.between(start, end));
        long elapsed = Math.min(total, Math.max(0, ChronoUnit.DAYS.between(start, today)));
        int week = (int) Math.min(weeks, elapsed / 7 + 1);
        JsonArray history = new JsonArray(), checkPoints = new JsonArray();
        for (JsonObject w : weighIns) {
            LocalDate d = day(Json.str(w, "data"));
            double kg = w.get("peso").getAsDouble();
            history.add(Json.obj("semana", ChronoUnit.DAYS.between(start, d) / 7 + 1, "datainc", d.format(Flags.DATE),
                    "datagraf", d.format(DateTimeFormatter.ofPattern("dd/MM")), "peso", kg));
            checkPoints.add(Json.obj("data", d.format(SHORT), "peso", kg));
        }
        String situation = Json.str(prog, "SITUACAO");
        return Json.obj(
                "id", prog.get("ID").getAsLong(),
                "situacao", Json.obj("status", active ? "E" : "CANCELADO".equals(situation) ? "C" : "F", "descricao", situation,
                        "objetivo", "Chegar a " + LegacyRoutes.fmt(goal, 1) + " kg"),
                "datas", Json.obj("inicio", start.format(SHORT), "fim", end.format(SHORT), "ultima_medicao", last,
                        "duracao_semanas", weeks, "semana_atual", week, "finalizado", !active || today.isAfter(end),
                        "decorrido_porcentagem", Math.round(100.0 * elapsed / total)),
                "pesos", Json.obj("inicial", initial, "final", round1(Math.max(goal, initial - rate * weeks)), "meta", goal,
                        "a_perder", round1(initial - goal), "atual", current, "perdido", round1(initial - current),
                        "esperado_semana", round1(Math.max(goal, initial - rate * week)), "taxa_perda_semanal", rate,
                        "perdido_desde_ultima_medicao", round1(previous - current), "historico", history, "checkpoints", checkPoints),
                "limites", Json.obj("peso", Json.obj("minimo", round1(18.5 * m2), "maximo", round1(initial - 1)),
                        "semanas", Json.obj("minimo", (int) Store.number(prog.get("SEMANASMIN"), 2), "maximo", (int) Store.number(prog.get("SEMANASMAX"), weeks)),
                        "duracao", Json.obj("semanas", weeks)),
                "imc", bmi(current, goal, m2));
    }

    /** WeightLossIMC: the BMI of the weight, of the goal, and the classes. */
    static JsonObject bmi(double kg, double goal, double m2) {
        return Json.obj("atual", round1(kg / m2), "sugerido", round1(goal / m2), "limites", Json.arr(
                Json.obj("minimo", 0, "maximo", 18.4, "classificacao", "Abaixo do peso"),
                Json.obj("minimo", 18.5, "maximo", 24.9, "classificacao", "Peso normal"),
                Json.obj("minimo", 25, "maximo", 29.9, "classificacao", "Sobrepeso"),
                Json.obj("minimo", 30, "maximo", 34.9, "classificacao", "Obesidade grau I"),
                Json.obj("minimo", 35, "maximo", 39.9, "classificacao", "Obesidade grau II"),
                Json.obj("minimo", 40, "maximo", null, "classificacao", "Obesidade grau III")));
    }

    static double number(JsonObject b, String key) {
        if (!b.has(key) || b.get(key).isJsonNull()) throw HttpError.badRequest("Campo obrigatório: " + key);
        return Store.number(b.get(key), 0);
    }

    /** Weeks to lose kg at a rate, counting a started week. */
    static int weeks(double kg, double rate) {
        return (int) Math.ceil(kg / rate - 1e-9);
    }

    /** A dd/MM/yyyy date, with or without the time after it. */
    static LocalDate day(String text) {
        return LocalDate.parse(text.substring(0, 10), Flags.DATE);
    }

    static double round1(double v) { return Math.round(v * 10) / 10.0; }
}
