/*
 * Tests the contact module's contact form and notification list under a plain Application, so
 * Foundation and the contact injector are set up by hand before each test logs in. openContact
 * starts ContactActivity from a host screen and waits for the reason spinner. send picks a reason,
 * an optional department and a text, then submits. It reads the alert, presses OK and waits for
 * the screen to finish. Results are checked in the data the backend stores for person 1001: its
 * contatos and notificacoes arrays and its app settings.
 */
package br.com.allaza.contact

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import br.com.allaza.contact.di.ContactKoinInjector
import br.com.allaza.contact.ui.ContactActivity
import br.com.allaza.contact.ui.NotificationActivity
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.Foundation
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend

import com.google.gson.JsonObject

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h800dp")
class ContactTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun session() {
        // The null check lets the first test set up Foundation and inject the contact module.
        // Later tests reuse that setup instead of injecting again.
        if (CiaKoinContext.koinApplication == null) {
            Foundation.init(context)
            ContactKoinInjector().inject(context)
        }
        // Every test logs in afresh, so the contact screens find a session and a unit.
        TestBackend.login(context)
    }

    @After
    fun close() = Screens.closeAll()

    private fun openContact(): ContactActivity {
        val host = Screens.host()
        ContactManager.startContact(host)
        return Screens.started<ContactActivity>(host).also { screen ->
            TestBackend.waitUntil { screen.findViewById<Spinner>(R.id.spReason) != null }
        }
    }

    /**
     * A department of 0 means none: the department spinner is touched only after it is shown. The
     * return is the alert's message, or null if it has none. Every call ends with OK pressed and
     * the activity finishing, including for a refused message.
     */
    private fun ContactActivity.send(reason: Int, text: String, department: Int = 0): String? {
        findViewById<Spinner>(R.id.spReason).setSelection(reason)
        if (department > 0) {
            TestBackend.waitUntil { findViewById<Spinner>(R.id.spDepartment).isShown }
            findViewById<Spinner>(R.id.spDepartment).setSelection(department)
        }
        val send = findViewById<Button>(R.id.btnSend)
        findViewById<EditText>(R.id.edtText).setText(text)
        // Text is set before waiting, because the send button enables only once a reason and a
        // text are present.
        TestBackend.waitUntil { send.isEnabled }
        send.performClick()
        TestBackend.waitUntil { Screens.shownAlert() != null }
        val dialog = Screens.shownAlert()!!
        return shadowOf(dialog).message?.toString().also {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            TestBackend.waitUntil { isFinishing }
        }
    }

    /**
     * Reads the newest entry of person 1001's contatos array; last() throws if the array is empty.
     */
    private fun lastContact() = TestBackend.server.store().personData(1001).getAsJsonArray("contatos").last() as JsonObject
    private fun JsonObject.fields(vararg keys: String) = keys.map { this[it].asString }

    @Test
    fun callMyUnitThenAMessageForMyUnitReachesItWithItsReason() {
        val screen = openContact()
        // The unit label and the dial number come from the logged-in unit. ACTION_DIAL with
        // tel:1133334001 opens the dialer rather than placing a call.
        assertEquals("São Paulo - SP / Centro", screen.findViewById<TextView>(R.id.spUnit).text.toString())
        screen.findViewById<Button>(R.id.btnCallUs).performClick()
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:1133334001", dial.action to dial.dataString)

        val shown = screen.send(reason = 3, text = "A esteira 4 está quebrada.")
        val saved = lastContact()
        // Reason position 3 is stored with type Unidade, unit 1 and category Sugestão. The alert
        // quotes the saved id as the protocol number.
        assertEquals(listOf("Unidade", "1", "A esteira 4 está quebrada.", "Sugestão"), saved.fields("tipo", "unidade", "mensagem", "categoria"))
        assertEquals("Mensagem enviada com sucesso! Protocolo ${saved["id"].asLong}.", shown)
    }

    @Test
    fun aComplimentGoesToADepartmentASalesContactHasNoCategoryAndABlankMessageIsRefused() {
        val compliment = openContact()
        compliment.findViewById<Spinner>(R.id.spReason).setSelection(4)
        compliment.findViewById<EditText>(R.id.edtText).setText("Ótimo atendimento")
        TestBackend.waitUntil { compliment.findViewById<Spinner>(R.id.spDepartment).isShown }
        // With a compliment reason and text but no department chosen yet, send stays disabled.
        assertFalse(compliment.findViewById<Button>(R.id.btnSend).isEnabled)
        compliment.send(reason = 4, text = "Ótimo atendimento", department = 1)
        // A compliment is stored with type ro and the department folded into the message as
        // departamento:Atendimento;mensagem:Ótimo atendimento.
        assertEquals(listOf("ro", "departamento:Atendimento;mensagem:Ótimo atendimento", "Elogios"),
            lastContact().fields("tipo", "mensagem", "categoria"))

        openContact().send(reason = 2, text = "Quero saber do plano anual.")
        // A sales contact, reason position 2, is stored with an empty category.
        assertEquals(listOf("Vendas", ""), lastContact().fields("tipo", "categoria"))

        val blank = openContact()
        val count = TestBackend.server.store().personData(1001).getAsJsonArray("contatos").size()
        // Only spaces count as empty, so the alert says Mensagem vazia. and the contatos array
        // keeps its size.
        assertEquals("Mensagem vazia.", blank.send(reason = 1, text = "   "))
        assertEquals(count, TestBackend.server.store().personData(1001).getAsJsonArray("contatos").size())
    }

    @Test
    fun myNotificationsAreMarkedReadOnceSeenAndTheAlertSettingsSwitch() {
        fun open(): NotificationActivity {
            val host = Screens.host()
            ContactManager.startNotification(host)
            return Screens.started(host)
        }
        // Waits for exactly three rows and returns each title with its colour. White marks an
        // unread notification and the disabled grey a read one.
        fun NotificationActivity.rows(): List<Pair<String, Int>> {
            val list = findViewById<RecyclerView>(R.id.rvNotification)
            TestBackend.waitUntil { list.childCount == 3 }
            return (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).let { t -> t.text.toString() to t.currentTextColor } }
        }
        val white = context.getColor(R.color.white)
        val grey = context.getColor(R.color.disabled_color)
        fun notifications() = TestBackend.server.store().personData(1001).getAsJsonArray("notificacoes")
        val first = open()
        assertEquals(listOf("Avaliação física" to white, "Nova aula" to white, "Bem-vinda!" to grey), first.rows())
        // Opening the list marks every notification read on the backend by filling lidaem. That is
        // why the second open shows all three rows grey.
        TestBackend.waitUntil { notifications().all { (it as JsonObject)["lidaem"].asString.isNotEmpty() } }

        val again = open()
        assertEquals(listOf(grey, grey, grey), again.rows().map { it.second })
        val notices = again.findViewById<SwitchCompat>(R.id.switchNotices)
        assertEquals(true to true, notices.isChecked to again.findViewById<SwitchCompat>(R.id.switchNotification).isChecked)
        // Turning the notices switch off must set alertEvents to N in both the session and the
        // backend, while class alerts stay S. A freshly opened screen must then show the switch
        // off.
        notices.performClick()
        TestBackend.waitUntil { CiaSessionManager.getSession()?.people?.appConfig?.alertEvents == "N" }
        val config = TestBackend.server.store().findPerson(1001).getAsJsonObject("configuracoesapp")
        assertEquals("N" to "S", config["app_alertaeventos"].asString to config["app_alertaaulas"].asString)
        assertFalse(open().findViewById<SwitchCompat>(R.id.switchNotices).isChecked)
    }
}
