package br.com.allaza.ciaon

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.allaza.ciaon.dto.Tips.MessageTips
import br.com.allaza.ciaon.ui.activities.*
import br.com.allaza.ciaon.ui.authentication.LoginActivity
import br.com.allaza.ciaon.util.SessionManager
import br.com.allaza.core.data.model.AuthResponse
import br.com.allaza.testing.TestBackend
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The legacy screens, each started as its code expects, with the session the new login sets up. */
@RunWith(RobolectricTestRunner::class)
class LegacyScreensTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    /** TestBackend.login, plus the prefs CiaRepository.requestAuth writes: JSON_USER (Gson of AuthResponse), e-mail, unit and person. */
    private fun login(email: String = "ana.souza@example.com", password: String = "ana12345", unit: Int = 1): Int {
        TestBackend.login(context, email, password, unit)
        val url = "${TestBackend.server.athleticsBaseUrl()}v3/login/$unit/$email/$password/ANDROID PHONE/token/35/robolectric"
        val user = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            Gson().fromJson(it.body!!.string(), AuthResponse::class.java)
        }
        val id = user.response!!.message!!.people!!.id
        SessionManager.saveToPrefs(context, "JSON_USER", Gson().toJson(user))
        SessionManager.saveToPrefs(context, "PREFS_LOGIN_EMAIL", email)
        SessionManager.saveToPrefs(context, "COD_UNIT", unit.toString())
        SessionManager.saveToPrefs(context, "COD_USER", id.toString())
        return id
    }

    private fun <T : android.app.Activity> start(cls: Class<T>, intent: Intent = Intent(context, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(context, cls)).setup().get()

    private fun T(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun data(id: Int) = TestBackend.server.store().personData(id)

    @Test
    fun walletShowsTheCardOfAnActiveMemberAndBlocksAnInactiveOne() {
        login()
        val a = start(WalletActivity::class.java)
        TestBackend.waitUntil { T(a, R.id.nameUser_wallet).isNotEmpty() }
        assertEquals("ANA PAULA SOUZA", T(a, R.id.nameUser_wallet))
        assertEquals("00001001", T(a, R.id.codeUser_wallet))
        assertEquals("LIBERADO", T(a, R.id.statusUser_wallet))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.buttonQRCode_wallet).visibility)

        login("carla.mendes@example.com", "carla123", 2)
        val b = start(WalletActivity::class.java)
        TestBackend.waitUntil { T(b, R.id.statusUser_wallet).isNotEmpty() }
        assertEquals("BLOQUEADO", T(b, R.id.statusUser_wallet))
        assertTrue(T(b, R.id.message_wallet).contains("Ex-aluno"))
        assertEquals(View.GONE, b.findViewById<View>(R.id.buttonQRCode_wallet).visibility)
    }

    @Test
    fun ciaBeatV2ChangesTheMaximumHeartRateOnTheServer() {
        val id = login()
        val a = start(CiaBeatV2Activity::class.java)
        a.findViewById<View>(R.id.buttonChangeMaxFrequence).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<TextView>(R.id.dialog_newValue)!!.text = "190"
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.waitUntil { TestBackend.server.store().findPerson(id)!!.getAsJsonObject("configuracoesapp")["fcmax"].asString == "190" }
        assertEquals("190", T(a, R.id.text_maxHeartRateV2))
    }

    @Test
    fun ciaFlowShowsLastHourAndOneBarPerHourAndDayWithTodayLast() {
        login()
        val a = start(CiaFlowActivity::class.java)
        TestBackend.waitUntil { T(a, R.id.cia_flow_number_txt).isNotEmpty() }
        assertEquals("25", T(a, R.id.cia_flow_number_txt))
        assertEquals(17, a.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals(7, a.findViewById<RecyclerView>(R.id.weekRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun inviteIsSentOnlyWhenTheRequiredFieldsAreValid() {
        val id = login()
        val a = start(InviteLoginActivity::class.java)
        a.findViewById<TextView>(R.id.email).text = "amigo@"
        a.findViewById<View>(R.id.invite_button).performClick()
        assertEquals(a.getString(R.string.error_invalid_form), ShadowToast.getTextOfLatestToast())
        assertEquals(0, data(id).getAsJsonArray("convites")?.size() ?: 0)

        a.findViewById<TextView>(R.id.nome).text = "Paulo Reis"
        a.findViewById<TextView>(R.id.email).text = "paulo@example.com"
        a.findViewById<TextView>(R.id.telefone).text = "(11) 98888-7777"
        a.findViewById<TextView>(R.id.edt_help_message).text = "Vem treinar comigo"
        a.findViewById<View>(R.id.invite_button).performClick()
        TestBackend.waitUntil { (data(id).getAsJsonArray("convites")?.size() ?: 0) == 1 }
        val sent = data(id).getAsJsonArray("convites")[0].asJsonObject
        assertEquals("paulo@example.com", sent["email"].asString)
        assertEquals("11988887777", sent["telefone"].asString)
    }

    @Test
    fun progressChartsTheWeighingsOldestFirstAndUpdatesTheWeight() {
        val id = login()
        val a = start(ProgressActivity::class.java)
        val chart = a.findViewById<LineChart>(R.id.ProgreeChart)
        TestBackend.waitUntil { chart.data != null }
        assertEquals("68.5", T(a, R.id.weight))
        a.findViewById<TextView>(R.id.weight).text = "67.4"
        a.findViewById<View>(R.id.updateweight).performClick()
        TestBackend.waitUntil { TestBackend.server.store().findPerson(id)!!["peso"].asDouble == 67.4 }
        assertEquals(4, data(id).getAsJsonArray("pesagens").size())
    }

    @Test
    fun ciaFunctionalLogsTheClassWithTheModalityIdPutAsALong() {
        val id = login()
        val intent = Intent().putExtra("modality_id", 101L).putExtra("position", 0)
            .putExtra("modality", "SPINNING").putExtra("caloriesperhora", "600")
        val a = start(CiaFunctionalActivity::class.java, intent)
        val before = data(id).getAsJsonArray("atividades").size()
        a.findViewById<Spinner>(R.id.spinner_time).setSelection(26) // "Tempo: 30 min"
        shadowOf(android.os.Looper.getMainLooper()).idle()
        a.findViewById<View>(R.id.btn_save).performClick()
        TestBackend.waitUntil { data(id).getAsJsonArray("atividades").size() == before + 1 }
        val done = data(id).getAsJsonArray("atividades").last().asJsonObject
        assertEquals(101, done["modalidade"].asJsonObject["id"].asInt)
        assertEquals(30, done["duracao"].asInt)
        assertEquals(300, done["calorias"].asInt)
    }

    @Test
    fun ciaResultsOpensTheChosenEvaluationOfTheSessionsPerson() {
        login()
        val a = start(CiaResultsActivity::class.java)
        TestBackend.waitUntil { T(a, R.id.dateTime_ciaResults).isNotEmpty() }
        a.findViewById<View>(R.id.btn_ciaResults).performClick()
        val list = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(list).clickOnItem(0)
        val web = a.findViewById<WebView>(R.id.frameWebView_ciaResults)
        TestBackend.waitUntil { shadowOf(web).lastLoadDataWithBaseURL?.data?.isNotEmpty() == true }
    }

    @Test
    fun preAccessGeneratesACodeTheServerKeeps() {
        val id = login()
        val a = start(PreAccessActivity::class.java)
        TestBackend.waitUntil { T(a, R.id.text_accessType).isNotEmpty() }
        assertEquals("LIVRE", T(a, R.id.text_accessType))
        assertEquals(1, data(id).getAsJsonArray("preacessos").size())
    }

    @Test
    fun notificationsAreListedAndMarkedAsRead() {
        val id = login()
        val a = start(NotificationsActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.notifications_recycler_view)
        TestBackend.waitUntil { (list.adapter?.itemCount ?: 0) == 3 }
        TestBackend.waitUntil { data(id).getAsJsonArray("notificacoes").all { it.asJsonObject["lidaem"].asString.isNotEmpty() } }
    }

    @Test
    fun tipDetailShowsTheTipAndHelpGoesToLogin() {
        login()
        val tip = MessageTips().apply { nome = "Hidrate-se"; texto = "Beba água."; link = "" }
        val a = start(DetailTipsActivity::class.java, Intent().putExtra("TAG_DETAIL", tip))
        assertEquals("Hidrate-se", T(a, R.id.txt_title_tip))
        assertEquals("Beba água.", T(a, R.id.txt_description_tip))

        val help = start(HelpActivity::class.java)
        help.findViewById<View>(R.id.send_help_button).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(help).nextStartedActivity.component!!.className)
    }
}
