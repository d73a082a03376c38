/*
 * Every handler reads and changes the one JsonObject held in db. People and units are found by a
 * linear search on id; person and unit throw a not-found HttpError where findPerson returns null.
 * Sessions map a random 36-hex-digit token to a person id. nextId returns 9001 first for each
 * kind, and mail both records and prints. The public accessors are synchronized and return copies,
 * except edit, which hands over the live document; the package-private methods are not
 * synchronized.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's state, in memory, seeded from seed.json. People and units are kept in the JSON
 * shapes the app reads; server-only data lives under private keys ("senha", "unidade_id", "dados")
 * that are stripped before anything is sent.
 */
public final class Store {
    /** One "e-mail" the server sent (also printed to the log). */
    public record Mail(String to, String subject, String text) {}

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] PRIVATE_PERSON_KEYS = {"senha", "unidade_id", "dados"};

    final JsonObject db;
    final Map<String, Integer> sessions = new HashMap<>();
    /** Push/device token per person, registered at login or by PUT v1/devices/pushtoken. */
    final Map<Integer, String> devices = new HashMap<>();
    /** Registrations waiting for the e-mailed code: code -> registration data. */
    final Map<String, JsonObject> pendingRegistrations = new LinkedHashMap<>();
    final Map<String, byte[]> avatars = new HashMap<>();
    private final List<Mail> mailbox = new ArrayList<>();
    private final Map<String, Long> counters = new HashMap<>();
    String baseUrl = "http://127.0.0.1/";

    Store(JsonObject db) {
        this.db = db;
    }

    static Store fromSeed() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json not on the classpath");
            return new Store(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    // ---- accessors for tests -----------------------------------------------------------------

    /** The stored person (with private keys), or null. */
    public synchronized JsonObject findPerson(int id) {
        return Json.findById(people(), "id", id);
    }

    public synchronized JsonObject findPersonByEmail(String email) {
        return Json.find(people(), p -> email.equalsIgnoreCase(Json.str(p, "email")));
    }

    /** The push/device token registered for the person, or null. */
    public synchronized String device(int personId) {
        return devices.get(personId);
    }

    /** A copy of what the server sent by "e-mail", oldest first. */
    public synchronized List<Mail> mailbox() {
        return Collections.unmodifiableList(new ArrayList<>(mailbox));
    }

    /** Whether a session (the CIASESSION cookie's value) is open. */
    public synchronized boolean hasSession(String token) {
        return sessions.containsKey(token);
    }

    /** Feature data of a person (plans, workouts, bookings...), as held now. */
    public synchronized JsonObject personData(int id) {
        return data(person(id)).deepCopy();
    }

    /** Feature data of a unit (classes, tips, banners...), as held now. */
    public synchronized JsonObject unitData(int id) {
        return Json.object(unit(id), "dados").deepCopy();
    }

    /** Changes the held document in place (units, people...), for a test that sets up its case. */
    public synchronized void edit(java.util.function.Consumer<JsonObject> change) {
        change.accept(db);
    }

    // ---- units -------------------------------------------------------------------------------

    JsonArray units() { return Json.array(db, "unidades"); }

    JsonObject unit(int id) {
        JsonObject u = Json.findById(units(), "id", id);
        if (u == null) throw HttpError.notFound("Unidade não encontrada");
        return u;
    }

    /** The unit's private feature data ("dados": classes, tips, banners, access flow, bookable slots). */
    JsonObject unitDataOf(int unitId) {
        return Json.object(unit(unitId), "dados");
    }

    /** The unit as the app reads it: without private data, with its subsidiaries in "filiais". */
    JsonObject unitView(int id) {
        JsonObject u = Json.copy(unit(id));
        u.remove("dados");
        JsonArray filiais = new JsonArray();
        for (JsonObject other : Json.objects(units())) {
            int oid = other.get("id").getAsInt();
            if (oid != id && Json.num(other, "id_matriz", -1) == id) {
                JsonObject f = Json.copy(other);
                f.remove("dados");
                filiais.add(f);
            }
        }
        u.add("filiais", filiais);
        return u;
    }

    // ---- people ------------------------------------------------------------------------------

    JsonArray people() { return Json.array(db, "pessoas"); }

    JsonObject person(int id) {
        JsonObject p = findPerson(id);
        if (p == null) throw HttpError.notFound("Pessoa não encontrada");
        return p;
    }

    JsonObject personByCpf(String cpf) {
        String digits = cpf.replaceAll("\\D", "");
        return Json.find(people(), p -> digits.equals(String.valueOf(Json.str(p, "cpf")).replaceAll("\\D", "")));
    }

    int unitOf(JsonObject person) {
        return person.get("unidade_id").getAsInt();
    }

    /** The person as the app's People DTO reads it ("pessoa"). */
    JsonObject pessoaView(JsonObject person) {
        JsonObject v = Json.copy(person);
        for (String k : PRIVATE_PERSON_KEYS) v.remove(k);
        v.add("unidade", unitView(unitOf(person)));
        return v;
    }

    /** {"pessoa": ...} wrapped in the usual envelope: core AuthResponse / AuthData / BasePeople. */
    JsonObject authResponse(JsonObject person) {
        return Json.api(Json.obj("pessoa", pessoaView(person)));
    }

    JsonObject data(JsonObject person) {
        return Json.object(person, "dados");
    }

    JsonArray list(JsonObject person, String key) {
        return Json.array(data(person), key);
    }

    JsonObject appConfig(JsonObject person) {
        return Json.object(person, "configuracoesapp");
    }

    // ---- sessions, mail, ids -----------------------------------------------------------------

    String openSession(int personId) {
        byte[] b = new byte[18];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        String token = sb.toString();
        sessions.put(token, personId);
        return token;
    }

    void mail(String to, String subject, String text) {
        mailbox.add(new Mail(to, subject, text));
        System.out.println("[backend] e-mail to " + to + " | " + subject + " | " + text);
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    /** A new id for a kind of record, above every id the seed holds. */
    long nextId(String kind) {
        long next = counters.getOrDefault(kind, 9000L) + 1;
        counters.put(kind, next);
        return next;
    }

    /** Reads a value that may be a number or a numeric string. */
    static double number(JsonElement e, double dflt) {
        if (e == null || e.isJsonNull()) return dflt;
        try {
            return Double.parseDouble(e.getAsString().replace(',', '.'));
        } catch (RuntimeException ex) {
            return dflt;
        }
    }
}
