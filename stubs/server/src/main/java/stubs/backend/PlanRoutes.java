/*
 * Registers GET routes for a person's planos or adicionais. plans copies each stored plan, sets
 * tipo by comparing today with dataini and datafim, and fills parcelas through parcels when
 * absent; money prints cents with dotted thousands and a comma.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** plan's PlanApi (also legacy getPlains): plans with their type worked out from the dates. */
final class PlanRoutes {
    private PlanRoutes() {}

    static void register(Router legacy, Router athletics) {
        athletics.get("v1/pessoas/planos/{codunid}/{codpess}", r -> Json.api(Json.obj("planos", plans(r.store, r.person("codpess"), "planos"))));
        athletics.get("v1/pessoas/adicionais/{codunid}/{codpess}", r -> Json.api(Json.obj("adicionais", plans(r.store, r.person("codpess"), "adicionais"))));
    }

    /** "tipo" as plan's PlanType reads it: V (current), F (future) or P (previous), by dataini/datafim against today;
     *  "parcelas": the amount paid split into the "Nx" of formapagamento, monthly from "data". */
    static JsonArray plans(Store s, JsonObject p, String key) {
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonObject plan : Json.objects(s.list(p, key))) {
            JsonObject v = plan.deepCopy();
            LocalDate ini = LocalDate.parse(Json.str(plan, "dataini"), Flags.DATE);
            LocalDate fim = LocalDate.parse(Json.str(plan, "datafim"), Flags.DATE);
            v.addProperty("tipo", today.isBefore(ini) ? "F" : today.isAfter(fim) ? "P" : "V");
            if (!v.has("parcelas") && v.has("valorpago")) v.add("parcelas", parcels(v));
            out.add(v);
        }
        return out;
    }

    /** Equal instalments in cents; the first takes the remainder, so they always add up to "valorpago". */
    static JsonArray parcels(JsonObject plan) {
        String pay = Json.str(plan, "formapagamento");
        Matcher m = Pattern.compile("\\s*(\\d+)x$").matcher(pay);
        boolean split = m.find();
        int n = split ? Integer.parseInt(m.group(1)) : 1;
        String mode = split ? pay.substring(0, m.start()) : pay;
        long total = Long.parseLong(Json.str(plan, "valorpago").replace(".", "").replace(",", ""));
        LocalDate first = LocalDate.parse(Json.str(plan, "data"), Flags.DATE);
        JsonArray out = new JsonArray();
        for (int i = 0; i < n; i++) {
            long cents = total / n + (i == 0 ? total % n : 0);
            out.add(Json.obj("id", Json.num(plan, "id", 0) * 100L + i + 1, "parcela", (i + 1) + "/" + n,
                    "vencimento", first.plusMonths(i).format(Flags.DATE), "valor", money(cents), "modopagamento", mode));
        }
        return out;
    }

    static String money(long cents) {
        return String.format(java.util.Locale.ROOT, "%,d", cents / 100).replace(',', '.') + String.format(java.util.Locale.ROOT, ",%02d", cents % 100);
    }
}
