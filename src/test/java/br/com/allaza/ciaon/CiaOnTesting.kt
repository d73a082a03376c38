/*
 * These are shared helpers for the ciaon tests: a test Application that resets process-wide state
 * before the app starts, and top-level functions the test classes call. The functions open
 * activities through Robolectric and register them with Screens, wait while moving the main
 * looper's clock, take intents the app started one at a time, read and answer dialogs, and call
 * the backend's athletics API with the same cookies the app holds. Every wait goes through
 * TestBackend.waitUntil, so each is bounded.
 */
package br.com.allaza.ciaon

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.test.core.app.ApplicationProvider

import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.launcher.Launcher
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import okhttp3.OkHttpClient
import okhttp3.Request

import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

import stubs.keystore.AndroidKeyStoreStub

import java.time.Duration

/**
 * The app's Application as the host builds it for a test: the keystore stand-in first, and Koin
 * and the session state started afresh (Robolectric keeps static state from test to test).
 */
class CiaOnTestApp : AllaZaApplication() {
    /**
     * Everything before super.onCreate() is reset first, so the app's own startup sees the
     * keystore already installed, no Koin context to collide with, and an empty session with no
     * units.
     */
    override fun onCreate() {
        AndroidKeyStoreStub.install()
        stopKoin()
        CiaSessionManager.clearSession(this)
        CiaSessionManager.registerUnits(this, emptyList(), false)
        super.onCreate()
    }
}

val app: Application get() = ApplicationProvider.getApplicationContext()

/** Shows the activity an intent names, as the host does for the app (closed after the test by Screens.closeAll). */
fun <T : Activity> open(intent: Intent): T {
    // The class comes from the intent's component, so an implicit intent fails at !!. A T that
    // does not match that class fails only where the result is used.
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<T>
    // setup() runs the activity through create, start, post-create and resume, and makes it
    // visible. Adding the controller to Screens.open lets closeAll() finish it after the test.
    return Robolectric.buildActivity(cls, intent).setup().also { Screens.open += it }.get()
}

/**
 * Waits (bounded) until the condition holds, letting the main looper's clock follow the real one,
 * so layout passes and posted work run too.
 */
fun waitFor(condition: () -> Boolean) = TestBackend.waitUntil {
    // Each poll moves the main looper's clock 20 ms forward, so delayed posts such as debounces
    // and animations come due while the condition is polled.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    condition()
}

/** The next activity the app starts (waiting for it). */
fun started(): Intent {
    var intent: Intent? = null
    // nextStartedActivity removes the intent it returns, so each call of started() yields the next
    // intent in launch order and never returns the same one twice.
    waitFor { intent = shadowOf(app).nextStartedActivity; intent != null }
    return intent!!
}

/** Drops the activities started so far. */
fun clearStarted() {
    // The queue is drained until it is empty; the loop body does nothing.
    while (shadowOf(app).nextStartedActivity != null) Unit
}

fun texts(a: Activity) = Launcher.texts(a.window.decorView)

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

fun Activity.type(id: Int, value: String) = findViewById<TextView>(id).setText(value)

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/** The message of the dialog shown last (waiting for one). */
fun dialogMessage(): String {
    waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
    // This reads the same dialog that was waited for: the latest AlertDialog.
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
}

fun pressDialogOk() {
    // No looper pass follows the click, so callers wait for its effects afterwards.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
}

/** The session the app holds (the CIASESSION cookie's value). */
fun sessionToken() = CiaSessionManager.cookies?.values?.lastOrNull { it.startsWith("CIASESSION=") }
    ?.substringAfter("=")?.substringBefore(";")

/** GETs the stand-in's athletics endpoint with the session cookie, as the app does. */
fun api(path: String): JsonObject {
    // The base URL is the athletics API of the running test backend; path is appended as is, so it
    // must not start with a slash if the base ends with one.
    val request = Request.Builder().url(TestBackend.server.athleticsBaseUrl() + path)
    // Only the name=value part of each stored cookie is sent; attributes after the first ';' are
    // dropped, and each cookie goes in a header of its own.
    CiaSessionManager.cookies?.values?.forEach { request.addHeader("Cookie", it.substringBefore(";")) }
    // The call runs on the test thread. use closes the response, and the result is the "response"
    // object of the JSON body, so a body without it fails here.
    return OkHttpClient().newCall(request.build()).execute().use {
        JsonParser.parseString(it.body!!.string()).asJsonObject["response"].asJsonObject
    }
}
