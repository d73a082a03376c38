/*
 * Runs the app's start-up under Robolectric and prints what ends up on screen. The host step runs
 * once before any test: it installs the keystore stub, starts a BackendServer and publishes its
 * two base URLs as system properties for the app to read. start then follows the launch intent and
 * every intent an activity starts after it, building each activity on the main looper. It stops
 * once no new activity has started for three seconds, or after thirty seconds in all. Finally,
 * texts walks the last window's views depth-first.
 */
package br.com.allaza.launcher

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.test.core.app.ApplicationProvider

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import stubs.backend.BackendServer
import stubs.keystore.AndroidKeyStoreStub

/**
 * Starts the app (the README's start command): Robolectric is the host. This class does the
 * host's part and no more: the backend stand-in in this process (port: -Dlauncher.port, default a
 * free one) with the app's base URLs pointed at it, the keystore stand-in, the Application the
 * manifest names, the manifest's launcher activity and each activity the app starts, on the main
 * looper until the screen settles. It prints the activity shown and the texts on it.
 * Not a test: surefire runs it only when named (-Dtest=Launcher).
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    companion object {
        /** Before Robolectric builds the Application, which loads the session with the keystore. */
        @JvmStatic
        @BeforeClass
        fun host() {
            AndroidKeyStoreStub.install()
            val server = BackendServer.start(Integer.getInteger("launcher.port", 0))
            System.setProperty("allaza.athletics.url", server.athleticsBaseUrl())
            System.setProperty("allaza.api.url", server.legacyBaseUrl())
            println("Backend stand-in on ${server.legacyBaseUrl()}")
        }

        /** The texts on screen, top to bottom: each shown TextView's text, or its hint in [ ]. */
        fun texts(view: View): List<String> = when {
            // A hidden view adds nothing, and neither does anything inside it, since isShown is
            // false for a child of any invisible parent.
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(
                view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun start() {
        val app: Application = ApplicationProvider.getApplicationContext()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var shown: Activity? = null
        // settledAt moves three seconds ahead each time an activity is built, so the loop ends
        // three seconds after the last start unless the thirty-second end comes first.
        var settledAt = System.currentTimeMillis() + 3000
        val end = System.currentTimeMillis() + 30000
        while (System.currentTimeMillis() < minOf(settledAt, end)) {
            intent?.let {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(it.component!!.className) as Class<Activity>
                // setup takes the activity through create, start and resume up to visible; the
                // last activity built is the one reported.
                shown = Robolectric.buildActivity(cls, it).setup().get()
                settledAt = System.currentTimeMillis() + 3000
            }
            // Idling the main looper lets posted work run, which may start the next activity; the
            // short sleep gives background threads time between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            // nextStartedActivity consumes the queued intent, so each started activity is built
            // once; null means none is pending.
            intent = shadowOf(app).nextStartedActivity
        }
        // shown stays null when the first launch intent was null, which happens for a manifest
        // without a launcher activity.
        val activity = shown ?: error("no launcher activity in the manifest")
        println("Shown: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }
}
