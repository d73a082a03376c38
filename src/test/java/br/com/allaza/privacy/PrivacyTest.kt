/*
 * Opens PrivacyActivity after a test-backend login before each test and exercises its three parts:
 * the terms and policy texts, the consent button, and the data-protection request form. hub is set
 * in the Before step. destination reads the current destination from the privacyNavHost fragment's
 * nav controller. read clicks a button and returns the TermsActivity that the click started, once
 * that activity's content has loaded. The request test checks Send's enabled state, what the
 * backend stored, and the confirmation alert.
 */
package br.com.allaza.privacy

import android.app.Application
import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider

import br.com.allaza.privacy.ui.PrivacyActivity
import br.com.allaza.privacy.ui.TermsActivity
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @After
    fun close() = Screens.closeAll()
    private lateinit var hub: PrivacyActivity

    @Before
    fun openHub() {
        TestBackend.login(context)
        val host = Screens.host()
        PrivacyManager.startPrivacy(host)
        hub = Screens.started(host)
    }

    private fun destination() =
        (hub.supportFragmentManager.findFragmentById(R.id.privacyNavHost) as NavHostFragment).navController.currentDestination?.id

    private fun read(button: Int): TermsActivity {
        hub.findViewById<Button>(button).performClick()
        // The TermsActivity is taken from what hub started, so read must click first; the wait
        // holds until tvContent has text.
        return Screens.started<TermsActivity>(hub).also { terms ->
            TestBackend.waitUntil { terms.findViewById<TextView>(R.id.tvContent).text.isNotEmpty() }
        }
    }

    @Test
    fun termsAndPolicyShowTheTextsOfTheStandInUnderTheirOwnScreenNames() {
        assertTrue(hub.findViewById<TextView>(R.id.tvLGPD).text.contains("LGPD"))

        val terms = read(R.id.btnTerms)
        assertEquals("Termos De Uso", terms.findViewById<TextView>(R.id.tvContentTitle).text.toString())
        assertTrue(terms.findViewById<TextView>(R.id.tvContent).text.trim().startsWith("Ao usar o aplicativo"))
        val policy = read(R.id.btnPrivacity)
        assertTrue(policy.findViewById<TextView>(R.id.tvContent).text.trim().startsWith("Seus dados pessoais"))

        // Screen views are read back from log lines under the FirebaseAnalytics tag and kept only
        // when they name the privacidade screen. The first and last entries must then be the terms
        // and the policy, in the order they were opened.
        val screens = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.contains("screen_name=privacidade") }
        assertTrue(screens.first().contains("privacidade_termos_de_uso"))
        assertTrue(screens.last().contains("privacidade_politica_de_privacidade"))
    }

    @Test
    fun aPersonWithNoConsentUrlIsNotOfferedTheConsent() {
        // isShown is false when the button itself or any of its parents is not visible.
        assertFalse(hub.findViewById<Button>(R.id.btnYourConsent).isShown)
    }

    @Test
    fun aDataProtectionRequestReachesTheUnitAndAnEmptyOneCannotBeSent() {
        hub.findViewById<Button>(R.id.btnCallUs).performClick()
        TestBackend.waitUntil { hub.findViewById<Button>(R.id.btnSend) != null }
        val text = hub.findViewById<EditText>(R.id.edtText)
        val send = hub.findViewById<Button>(R.id.btnSend)
        // Send starts disabled while the field is empty.
        assertFalse(send.isEnabled)

        text.setText("Quero uma cópia dos meus dados.")
        TestBackend.waitUntil { send.isEnabled }
        // Clearing the text must disable Send again, and refilling the field must enable it.
        text.setText("")
        TestBackend.waitUntil { !send.isEnabled }
        text.setText("Quero uma cópia dos meus dados.")
        TestBackend.waitUntil { send.isEnabled }
        send.performClick()

        TestBackend.waitUntil { Screens.shownAlert() != null }
        // The last lgpd entry of person 1001 is the request just sent; it must carry the typed
        // text, the session person's email and unit 1.
        val saved = TestBackend.server.store().personData(1001).getAsJsonArray("lgpd").last().asJsonObject
        assertEquals("Quero uma cópia dos meus dados.", saved["texto"].asString)
        assertEquals("ana.souza@example.com", saved["email"].asString)
        assertEquals(1, saved["unidade"].asInt)
        val dialog = Screens.shownAlert()!!
        // The alert message embeds the id the backend gave the stored entry, so it is built from
        // saved rather than a fixed number.
        assertEquals("Solicitação registrada. Protocolo ${saved["id"].asLong}.", shadowOf(dialog).message.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the alert must bring navigation back to privacyFragment.
        TestBackend.waitUntil { destination() == R.id.privacyFragment }
    }
}
