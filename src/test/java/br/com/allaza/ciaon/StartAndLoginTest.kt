/*
 * Covers the launch route and the login form against the test backend. splash() opens
 * SplashActivity, optionally with deep-link data, and returns the intent it started, so tests can
 * assert which screen comes next. A stored session alone does not lead home: saved cookies and a
 * non-empty unit list are needed too. loginScreen() opens the login form with unit 1 selected. The
 * login tests check button enabling, error colour, dialogs and what the session holds after
 * success.
 */
package br.com.allaza.ciaon

import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import android.widget.Spinner

import br.com.allaza.ciaon.ui.authentication.LoginActivity
import br.com.allaza.ciaon.ui.dashboard.ui.HomeActivity
import br.com.allaza.ciaon.ui.splash.SplashActivity
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Start and login, from the launcher activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CiaOnTestApp::class)
class StartAndLoginTest {

    @After
    fun close() = Screens.closeAll()

    /**
     * Returns the next intent the app started, so callers can read its target class and extras.
     */
    private fun splash(data: Uri? = null): Intent {
        open<SplashActivity>(Intent(app, SplashActivity::class.java).setData(data))
        return started()
    }

    @Test
    fun splashOpensLoginWithoutSessionAndHomeWithOne_handingOverTheDeepLink() {
        TestBackend.start()
        assertEquals(LoginActivity::class.java.name, splash().component!!.className)

        TestBackend.login(app)
        val home = splash(Uri.parse("ciaon://abrir/app/perda-de-peso"))
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals("/app/perda-de-peso", home.getStringExtra("link"))

        open<HomeActivity>(home)
        // Drains the started activities until none is left. Any one in the weight-loss package
        // passes, so other screens started on the way do not matter.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }
            .any { it.component?.className?.startsWith("br.com.allaza.weightloss") == true })
    }

    @Test
    fun splashNeedsUnitsAndCookiesBesideTheSession() {
        TestBackend.login(app)
        // With the cookie preference removed, splash goes to login despite the session. The second
        // half keeps the cookies but registers an empty unit list, which also leads to login.
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("PREF_COOKIES").commit()
        assertEquals(LoginActivity::class.java.name, splash().component!!.className)

        TestBackend.login(app)
        CiaSessionManager.registerUnits(app, emptyList(), true)
        assertEquals(LoginActivity::class.java.name, splash().component!!.className)
    }

    private fun loginScreen(): LoginActivity {
        TestBackend.start()
        val login = open<LoginActivity>(Intent(app, LoginActivity::class.java))
        val units = login.findViewById<Spinner>(R.id.spUnits)
        // Waiting for more than one entry guarantees that position 1 exists before it is selected.
        waitFor { units.adapter?.count ?: 0 > 1 }
        units.setSelection(1)
        return login
    }

    @Test
    fun loginRefusesAWrongPasswordThenOpensHomeWithTheSessionStored() {
        val login = loginScreen()
        login.type(R.id.edtEmail, "ana.souza@example.com")
        login.type(R.id.edtPassword, "errada1")
        waitFor { login.findViewById<View>(R.id.btnLogin).isEnabled }
        login.click(R.id.btnLogin)
        assertEquals("E-mail ou senha inválidos.", dialogMessage())
        // A refused login must leave no person in the session.
        assertNull(CiaSessionManager.session?.people)
        pressDialogOk()

        val button = login.findViewById<View>(R.id.btnLogin)
        // Clearing the password and waiting for the button to turn off shows that its state
        // follows the text. Typing the right password must then turn it back on.
        login.type(R.id.edtPassword, "")
        waitFor { !button.isEnabled }
        login.type(R.id.edtPassword, "ana12345")
        waitFor { button.isEnabled }
        login.click(R.id.btnLogin)
        assertEquals(HomeActivity::class.java.name, started().component!!.className)
        val people = CiaSessionManager.session!!.people!!
        assertEquals("ana.souza@example.com", people.email)
        // Choosing spinner position 1 must store the unit with id 1.
        assertEquals(1, CiaSessionManager.unit!!.id)
        // JSON_USER (the login answer) reads back as the Login the legacy screens use.
        val legacy = (app as AllaZaApplication).login.dataPack
        assertEquals(people.weight.toString(), legacy.peso)
        assertEquals(Math.round(people.height!!).toString(), legacy.altura) // whole centimetres, as the legacy endpoints give it
        // The token held by the app's session must also be known to the backend as a live session.
        assertTrue(TestBackend.server.store().hasSession(sessionToken()))
    }

    @Test
    fun loginNeedsAnEmailAndAPasswordAndSendsNothingForABadEmail() {
        val login = loginScreen()
        val button = login.findViewById<View>(R.id.btnLogin)
        login.type(R.id.edtPassword, "ana12345")
        // An address without a domain still enables the button, since only empty fields disable
        // it. The click then turns the field red.
        login.type(R.id.edtEmail, "ana.souza")
        waitFor { button.isEnabled }
        login.click(R.id.btnLogin)
        assertEquals(app.getColor(R.color.red), login.findViewById<TextView>(R.id.edtEmail).currentTextColor)

        login.type(R.id.edtEmail, "")
        waitFor { !button.isEnabled }
        login.type(R.id.edtEmail, "ana.souza@example.com")
        waitFor { button.isEnabled }
        login.type(R.id.edtPassword, "")
        waitFor { !button.isEnabled }
        // No person in the session and no started activity show that nothing was sent for the bad
        // address or the cleared fields.
        assertNull(CiaSessionManager.session?.people)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
