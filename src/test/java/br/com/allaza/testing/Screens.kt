/*
 * Opens screens in Robolectric the way the app starts them, and tears them down after each test.
 * host gives a resumed, themed activity to call a feature's start from. started reads the intent
 * that activity recorded and builds the target activity from it. Every controller goes into open,
 * which closeAll walks backwards to destroy before it logs out the session CiaSessionManager
 * holds.
 */
package br.com.allaza.testing

import android.app.Activity
import android.app.AlertDialog

import androidx.appcompat.app.AppCompatActivity

import br.com.allaza.core.R
import br.com.allaza.core.data.store.CiaSessionManager

import okhttp3.OkHttpClient
import okhttp3.Request

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Starting screens the way the app does: from a running activity, then the activity it started. */
object Screens {
    /**
     * Controllers in the order they were created. Tests that build their own activity add it here
     * so closeAll reaches it. closeAll empties the list.
     */
    val open = mutableListOf<ActivityController<out Activity>>()

    /**
     * After a test: destroys the screens opened here (newest first), so observers of shared view
     * models go too, and logs out at the stand-in, so a session cookie kept in memory or in a
     * Koin single's application is refused in later tests.
     */
    fun closeAll() {
        // Activities that are already destroyed are skipped, so each controller goes through
        // pause, stop and destroy at most once.
        open.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        open.clear()
        // A missing cookie, unit or person ends the method without a logout. Only the first cookie
        // is sent, cut at ';' to its name=value pair.
        val cookie = CiaSessionManager.getCookies()?.values?.firstOrNull() ?: return
        val unit = CiaSessionManager.getUnit()?.id ?: return
        val person = CiaSessionManager.getSession()?.people?.id ?: return
        val logout = "${TestBackend.server.athleticsBaseUrl()}v1/logout/$unit/$person"
        // The call is synchronous, and the response is closed so its connection is released.
        OkHttpClient().newCall(Request.Builder().url(logout).header("Cookie", cookie.substringBefore(';')).build()).execute().close()
    }

    /** A running AppCompatActivity themed with AppTheme, standing for the screen a Manager is called from. */
    fun host(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().also { open += it }.get()

    /** The activity `from` asked to start, created and resumed with the intent it sent. */
    inline fun <reified T : Activity> started(from: Activity): T {
        // nextStartedActivity takes the intent off the recorded queue, so a second call for the
        // same start finds none and fails here.
        val intent = checkNotNull(shadowOf(from).nextStartedActivity) { "no activity was started" }
        check(intent.component?.className == T::class.java.name) { "started ${intent.component}" }
        // Built with the intent that was sent, so the new activity sees the same extras.
        return Robolectric.buildActivity(T::class.java, intent).setup().also { open += it }.get()
    }

    /** The dialog shown last, if it is an AlertDialog that is showing. */
    fun shownAlert(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
}
