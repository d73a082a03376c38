/*
 * Counts progress for each seeded rule from the person's records on every call. Nothing is stored
 * as already earned.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Achievements of the seed ("conquistas" at the root) reached from the person's own records. */
final class AchievementRules {
    private AchievementRules() {}

    static JsonArray achievements(Store s, JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonObject a : Json.objects(Json.array(s.db, "conquistas"))) {
            String key = Json.str(a, "regra");
            int min = Json.num(a, "minimo", 1);
            int have = switch (key == null ? "" : key) {
                case "checkins" -> (int) Json.objects(s.list(p, "reservas")).stream().filter(b -> b.has("checkin_em")).count()
                        + Json.num(s.data(p), "checkins_anteriores", 0);
                case "treinos" -> Json.array(s.data(p), "treinos_realizados").size();
                case "aulas" -> s.list(p, "realizadas").size();
                case "pesagens" -> s.list(p, "pesagens").size();
                default -> 0;
            };
            out.add(Json.obj("ICONE", Json.str(a, "ICONE"), "NOME", Json.str(a, "NOME"), "DESCRICAO", Json.str(a, "DESCRICAO"),
                    "MENSAGEM", have >= min ? Json.str(a, "MENSAGEM") : "Faltam " + (min - have) + " para conquistar.",
                    "ALCANCADA", Flags.yn(have >= min)));
        }
        return out;
    }
}
