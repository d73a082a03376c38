/*
 * Runs the login screen's register and forgot-password flows against the test backend. Codes and
 * new passwords are read from the e-mails the backend records. screen() starts the backend, opens
 * LoginActivity, moves to a sub-form by button and selects unit 1. register() builds on it to fill
 * in and submit the whole form. Tests then check dialogs, field colours and the backend store.
 * Every screen is closed after each test.
 */
package br.com.allaza.ciaon

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import br.com.allaza.ciaon.ui.authentication.LoginActivity
import br.com.allaza.ciaon.ui.authentication.viewmodel.AuthViewModel
import br.com.allaza.core.ui.DatePickerFragment
import br.com.allaza.form.DialogCodeForm
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

import java.util.Calendar

/** Register (with the e-mailed code) and password recovery, from the login screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CiaOnTestApp::class)
class RegisterAndRecoverTest {

    /**
     * Runs after every test, so screens opened by one test are closed before the next test looks
     * up views or fragments.
     */
    @After
    fun close() = Screens.closeAll()

    private val store get() = TestBackend.server.store()

    /**
     * The unit spinner is waited on twice: first on the login form, then looked up again after
     * navigating, so the selection goes to the spinner shown on the sub-form once its list is
     * loaded. A count above 1 guarantees that position 1 exists before setSelection(1).
     */
    private fun screen(button: Int, field: Int): LoginActivity {
        TestBackend.start()
        val login = open<LoginActivity>(Intent(app, LoginActivity::class.java))
        waitFor { login.findViewById<Spinner>(R.id.spUnits).adapter?.count ?: 0 > 1 }
        login.click(button)
        waitFor { login.findViewById<View>(field) != null }
        val units = login.findViewById<Spinner>(R.id.spUnits)
        waitFor { units.adapter?.count ?: 0 > 1 }
        units.setSelection(1)
        return login
    }

    /** Fills the register form (unit 1, female, both terms) and sends it once the form is complete. */
    private fun register(email: String, cpf: String = "12345678909", birth: String = "01021990", pwd2: String = "nova1234"): LoginActivity {
        val a = screen(R.id.btnRegister, R.id.edtName)
        a.type(R.id.edtName, "Diana Prado")
        a.type(R.id.edtBirth, birth)
        a.type(R.id.edtPhone, "11987654321")
        a.type(R.id.edtEmail, email)
        a.type(R.id.edtDocument, cpf)
        a.type(R.id.edtPassword, "nova1234")
        a.type(R.id.edtRepPassword, pwd2)
        a.click(R.id.rdFemale)
        a.click(R.id.checkAppTerms)
        a.click(R.id.checkUserTerms)
        val form = ViewModelProvider(a)[AuthViewModel::class.java]
        // Submitting waits until the view model reports the form complete, holds the typed second
        // password and has a valid unit, so the click sees every value typed above.
        waitFor { form.enableRegisterAction() && form.pwd2 == pwd2 && form.unitIsValid() }
        a.click(R.id.btnRegister)
        return a
    }

    @Test
    fun registerSendsTheFormThenValidatesTheEmailedCode() {
        val a = register("diana.prado@example.com")
        waitFor { a.supportFragmentManager.findFragmentByTag("DialogForm") != null }
        // The code is the last six characters of the newest mail to this address, so the mail text
        // must end with the code.
        val code = store.mailbox().last { it.to() == "diana.prado@example.com" }.text().takeLast(6)
        val dialog = a.supportFragmentManager.findFragmentByTag("DialogForm") as DialogCodeForm
        dialog.edtCode.setText(code)
        waitFor { dialog.btnContinue.isEnabled }
        dialog.btnContinue.performClick()

        assertEquals("Cadastro efetuado com sucesso!", dialogMessage())
        pressDialogOk()
        // The stored name is upper-cased ("Diana Prado" becomes "DIANA PRADO"), while the CPF
        // keeps its eleven digits as typed.
        val person = store.findPersonByEmail("diana.prado@example.com")
        assertEquals("DIANA PRADO", person["nome"].asString)
        assertEquals("12345678909", person["cpf"].asString)
        waitFor { a.findViewById<View>(R.id.btnLogin) != null }
    }

    @Test
    fun registerRefusesABadCpfOrBirthDateOrPasswordsThatDiffer() {
        val red = app.getColor(R.color.red)
        // Each call uses its own e-mail and exactly one bad value. These are a CPF whose last two
        // digits differ from the valid default 12345678909, a seven-digit birth date, or a
        // repeated password that differs. Only that field must turn red.
        listOf(
            R.id.edtDocument to register("erro1@example.com", cpf = "12345678900"),
            R.id.edtBirth to register("erro2@example.com", birth = "0102199"),
            R.id.edtRepPassword to register("erro3@example.com", pwd2 = "outra123"),
        ).forEach { (field, a) ->
            assertEquals(red, a.findViewById<TextView>(field).currentTextColor)
        }
        // No mail sent to any erro address shows that none of the three refused forms reached the
        // backend.
        assertTrue(store.mailbox().none { it.to().startsWith("erro") })

        val a = screen(R.id.btnRegister, R.id.edtName)
        a.click(R.id.btnBirth)
        // RegisterFragment shows it in its parentFragmentManager: the nav host's.
        val fm = a.supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager
        waitFor { fm.findFragmentByTag(DatePickerFragment.TAG) != null }
        val picker = ((fm.findFragmentByTag(DatePickerFragment.TAG) as DatePickerFragment)
            .dialog as DatePickerDialog).datePicker
        // The picker must allow births from 80 years ago up to 16 years ago, compared by year
        // only. If the current year is Y, minDate falls in Y-80 and maxDate in Y-16.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        assertEquals(year - 80, Calendar.getInstance().apply { timeInMillis = picker.minDate }.get(Calendar.YEAR))
        assertEquals(year - 16, Calendar.getInstance().apply { timeInMillis = picker.maxDate }.get(Calendar.YEAR))
    }

    @Test
    fun forgotPasswordSendsANewOneToTheEmailOfTheCpf() {
        val a = screen(R.id.btnForgot, R.id.btnToken)
        a.type(R.id.edtDocument, "11144477735")
        waitFor { a.findViewById<View>(R.id.btnToken).isEnabled }
        a.click(R.id.btnToken)

        assertEquals("Enviamos uma nova senha para o e-mail b*********@example.com.", dialogMessage())
        val mail = store.mailbox().last()
        val bruno = store.findPersonByEmail("bruno.lima@example.com")
        assertEquals("bruno.lima@example.com", mail.to())
        // The new password is the last six characters of the mail, and it must already be stored
        // as that person's senha.
        assertEquals(mail.text().takeLast(6), bruno["senha"].asString)
        bruno.addProperty("senha", "bruno123")
    }
}
