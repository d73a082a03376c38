package br.com.allaza.testing

import android.app.Activity
import android.app.AlertDialog

import androidx.appcompat.app.AppCompatActivity

import br.com.allaza.core.R

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starting screens the way the app does: from a running activity, then the activity it started. */
object Screens {

    /** A running AppCompatActivity themed with AppTheme, standing for the screen a Manager is called from. */
    fun host(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    /** The activity `from` asked to start, created and resumed with the intent it sent. */
    inline fun <reified T : Activity> started(from: Activity): T {
        val intent = checkNotNull(shadowOf(from).nextStartedActivity) { "no activity was started" }
        check(intent.component?.className == T::class.java.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** The dialog shown last, if it is an AlertDialog that is showing. */
    fun shownAlert(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
}
