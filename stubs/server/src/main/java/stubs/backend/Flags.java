package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Shared little rules: on/off words in paths, id sets kept as JSON arrays, dates. */
final class Flags {
    private Flags() {}

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    static final String[] DAYS = {"SEG", "TER", "QUA", "QUI", "SEX", "SAB", "DOM"};

    /** "marca"/"S"/"sim"/"true"/"1" mean on; "desmarca"/"N"/"nao"/"false"/"0" mean off. */
    static boolean on(String word) {
        String w = word.trim().toLowerCase();
        switch (w) {
            case "marca", "marcar", "s", "sim", "true", "1", "ativa", "ativar", "favorita", "favoritar", "adiciona", "inclui":
                return true;
            case "desmarca", "desmarcar", "n", "nao", "não", "false", "0", "desativa", "desativar", "desfavoritar", "remove", "exclui":
                return false;
            default:
                throw HttpError.badRequest("Valor inválido: " + word);
        }
    }

    static String yn(boolean b) { return b ? "S" : "N"; }

    static boolean contains(JsonArray ids, long id) {
        for (JsonElement e : ids) if (e.getAsLong() == id) return true;
        return false;
    }

    static void set(JsonArray ids, long id, boolean present) {
        boolean has = contains(ids, id);
        if (present && !has) ids.add(id);
        if (!present && has) {
            for (int i = ids.size() - 1; i >= 0; i--) if (ids.get(i).getAsLong() == id) ids.remove(i);
        }
    }

    static String day(LocalDate d) { return DAYS[d.getDayOfWeek().getValue() - 1]; }

    static String day(DayOfWeek d) { return DAYS[d.getValue() - 1]; }
}
