/*
 * Checks the enabling rules of DialogForm and DialogCodeForm and the value each passes to onClick.
 * show hosts a dialog in a new AppCompatActivity registered with Screens for teardown and waits
 * for its view. check types a sequence of texts and waits after each for the expected state of
 * btnContinue.
 */
package br.com.allaza.form

import android.app.Application
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import br.com.allaza.testing.TestBackend.waitUntil
import br.com.allaza.testing.Screens

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormDialogsTest {

    @After
    fun close() = Screens.closeAll()

    private fun show(dialog: DialogFragment): DialogFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup runs onCreate, so AppCompat views inflate
        // with the app theme.
        controller.get().setTheme(br.com.allaza.ciaon.R.style.AppTheme)
        // Adding the controller to Screens.open lets closeAll destroy it after the test.
        val activity = controller.setup().also { Screens.open += it }.get()
        dialog.show(activity.supportFragmentManager, "DialogForm")
        // Showing commits the fragment transaction asynchronously, so the view exists only after
        // this wait.
        waitUntil { dialog.view != null }
        return dialog
    }

    /** Types each text in turn and waits until the button shows the expected state. */
    private fun check(dialog: DialogFragment, field: Int, steps: List<Pair<String, Boolean>>) {
        val edit = dialog.requireView().findViewById<EditText>(field)
        val button = dialog.requireView().findViewById<Button>(R.id.btnContinue)
        steps.forEach { (text, enabled) ->
            edit.setText(text)
            // The state is polled because the button may update after the text change rather than
            // during it.
            waitUntil { button.isEnabled == enabled }
        }
    }

    @Test
    fun textDialogNeedsThreeCharactersAndHandsTheTextOn() {
        var saved: String? = null
        val dialog = show(DialogForm.newInstance("Nome curto", value = "Ana").apply { onClick = { saved = it } })
        // Three or more characters enable the button: "Ana" and "Bia" do, while "" and "ab" do
        // not.
        check(dialog, R.id.edtText, listOf("Ana" to true, "" to false, "Bia" to true, "ab" to false, "Bruna" to true))

        dialog.requireView().findViewById<Button>(R.id.btnContinue).performClick()
        // Continue dismisses the dialog, so its dialog becomes null before the saved text is
        // checked.
        waitUntil { dialog.dialog == null }
        assertEquals("Bruna", saved)
    }

    @Test
    fun nullableTextDialogAcceptsAnEmptyField() {
        // The button starts disabled in the layout; an empty optional field enables it.
        val dialog = show(DialogForm.newInstance("Apelido", nullable = true))
        check(dialog, R.id.edtText, listOf("" to true))
    }

    @Test
    fun codeDialogNeedsSixCharacters() {
        var code: String? = null
        val dialog = show(DialogCodeForm.newInstance("Digite o código").apply { onClick = { code = it } })
        // Six or more characters enable the button: "12345" does not but "1234567" does, so six is
        // a minimum, not an exact length.
        check(dialog, R.id.edtCode, listOf("123456" to true, "" to false, "1234567" to true, "12345" to false, "654321" to true))
        dialog.requireView().findViewById<Button>(R.id.btnContinue).performClick()
        assertEquals("654321", code)
        // After Continue the dialog is either removed or no longer showing.
        assertFalse(dialog.isAdded && dialog.dialog?.isShowing == true)
    }
}
