/*
 * Starts one BackendServer per process and logs a user in against it, writing cookies, session and
 * units where the app's login writes them. The server starts lazily on a system-chosen port and
 * publishes its two base URLs as system properties, so anything reading those properties sees them
 * only after server is first touched. login calls start, fetches the unit list, logs in, then
 * stores cookies, session, units and the chosen unit. logout and waitUntil serve tests after that.
 */
package br.com.allaza.testing

import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager

import br.com.allaza.core.data.model.CiaCookies
import br.com.allaza.core.data.model.AuthResponse
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.parser.createCustomGson
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.data.store.Session

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import okhttp3.OkHttpClient
import okhttp3.Request

import org.robolectric.Shadows.shadowOf

import stubs.backend.BackendServer
import stubs.keystore.AndroidKeyStoreStub

/**
 * What the host does for a test: the backend stand-in on a free port with the app's base URLs
 * pointed at it, the keystore stand-in, and a session set up the way login sets it.
 */
object TestBackend {

    /**
     * Port 0 lets the system pick a free port. The lazy delegate means every test in the process
     * shares this one server.
     */
    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("allaza.athletics.url", it.athleticsBaseUrl())
            System.setProperty("allaza.api.url", it.legacyBaseUrl())
        }
    }

    /**
     * Installs the keystore stub, then returns the shared server, which is started on first use.
     */
    fun start(): BackendServer {
        AndroidKeyStoreStub.install()
        return server
    }

    /** Logs in against the stand-in and stores session, cookies and units as LoginFragment does. */
    fun login(context: Context, email: String = "ana.souza@example.com", password: String = "ana12345", unitId: Int = 1) {
        start()
        val client = OkHttpClient()
        val gson = createCustomGson(GsonBuilder())
        val base = server.athleticsBaseUrl()
        val units: List<GymLocality> = client.newCall(Request.Builder().url(base + "v2/unidades").build()).execute().use {
            // The units sit under response.message.unidades. A missing key fails here rather than
            // yielding an empty list.
            val list = JsonParser.parseString(it.body!!.string()).asJsonObject["response"].asJsonObject["message"].asJsonObject["unidades"]
            gson.fromJson(list, object : TypeToken<List<GymLocality>>() {}.type)
        }
        // Throws NoSuchElementException when no listed unit has unitId.
        val unit = units.first { it.id == unitId }
        // OkHttp percent-encodes the space in the device segment when it parses the URL.
        client.newCall(Request.Builder().url("${base}v3/login/$unitId/$email/$password/ANDROID PHONE/token/35/robolectric").build())
            .execute().use { response ->
                check(response.isSuccessful) { "login refused: ${response.code}" }
                val people = gson.fromJson(response.body!!.string(), AuthResponse::class.java).response?.message?.people
                // Set-Cookie headers are kept three ways: in CiaSessionManager, as name=value
                // pairs in sessions for logout, and as full headers in the default preferences.
                CiaSessionManager.registerCookies(context, CiaCookies(response.headers("Set-Cookie").toMutableList()), true)
                sessions += response.headers("Set-Cookie").map { it.substringBefore(";") }
                // core's HeaderInterceptor keeps them in the default preferences too (PREF_COOKIES).
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putStringSet("PREF_COOKIES", response.headers("Set-Cookie").toSet()).commit()
                CiaSessionManager.registerSession(context, Session(people), true)
            }
        CiaSessionManager.registerUnits(context, units, true)
        CiaSessionManager.registerUnit(context, unit, true)
        CiaSessionManager.registerPreferredUnit(context, unit, true)
    }

    /**
     * Cookie pairs from every login since the last logout. logout sends each one and then clears
     * the list.
     */
    private val sessions = mutableListOf<String>()

    /** Ends on the stand-in every session login opened, so later tests start logged out. */
    fun logout() {
        val client = OkHttpClient()
        // Every saved cookie goes to the same fixed logout path, whatever unit and person logged
        // in.
        sessions.forEach { client.newCall(Request.Builder().url(server.athleticsBaseUrl() + "v1/logout/1/0").header("Cookie", it).build()).execute().close() }
        sessions.clear()
    }

    /** Idles the main looper until the condition holds, for at most timeoutMs. */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // The deadline is checked only after the condition fails, so a condition that already
            // holds returns at once without idling. The 20 ms sleep lets work on other threads,
            // such as HTTP calls, advance between idles.
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
