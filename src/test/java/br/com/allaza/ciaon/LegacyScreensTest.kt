/*
 * Drives the legacy Ci@On screens under Robolectric against the in-process TestBackend server. A
 * test first logs in through TestBackend and copies the login answer into the same
 * SharedPreferences keys the app reads. It then opens a screen, acts on its views, and checks both
 * the widgets and the server's store, reached through data, size and findPerson. Most screen data
 * arrives asynchronously, so assertions come after TestBackend.waitUntil or waitFor on the
 * expected state. retrofitAsOnADevice must run before any legacy request so that callbacks reach
 * the main looper.
 */
package br.com.allaza.ciaon

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.allaza.ciaon.dto.Tips.MessageTips
import br.com.allaza.ciaon.events.OnModalityV2Loaded
import br.com.allaza.ciaon.gcm.CiaonGcmListenerService
import br.com.allaza.ciaon.gcm.CiaonInstanceIDListenerService
import br.com.allaza.ciaon.gcm.RegistrationGCMIntentService
import br.com.allaza.ciaon.rest.CiaAtheticaAPI
import br.com.allaza.ciaon.rest.RestAdapterProvider
import br.com.allaza.ciaon.rest.callbacks.WalletCallback
import br.com.allaza.ciaon.ui.activities.*
import br.com.allaza.ciaon.ui.adapter.CiaFlowAdapter
import br.com.allaza.ciaon.ui.adapter.CiaFlowDayAdapter
import br.com.allaza.ciaon.ui.authentication.LoginActivity
import br.com.allaza.ciaon.ui.splash.SplashActivity
import br.com.allaza.ciaon.util.SessionManager
import br.com.allaza.core.data.model.AuthResponse
import br.com.allaza.launcher.Launcher
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend
import com.github.mikephil.charting.charts.LineChart
import com.google.android.gms.gcm.GoogleCloudMessaging
import com.google.android.gms.iid.InstanceID
import com.google.gson.Gson
import java.net.ServerSocket
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit

/**
 * The legacy screens, each started as its code expects, with the session the new login sets up.
 * A sandbox of its own (its own instrumentedPackages): the legacy client is one per process, and
 * Retrofit picks its platform once per class loader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CiaOnTestApp::class, instrumentedPackages = ["br.com.allaza.ciaon.rest", "br.com.allaza.ciaon.interactor"])
class LegacyScreensTest {

    /**
     * JUnit runs this after each test, whether the test passed or failed.
     */
    @After
    fun close() = Screens.closeAll()

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * On a device Retrofit hands the legacy callbacks (and so the presenters' EventBus events) to
     * the main thread: it picks that platform when the VM is Dalvik, which the host's is not.
     */
    @Before
    fun retrofitAsOnADevice() {
        // The real VM name is kept so it can be put back once Retrofit has chosen its platform.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        // Class.forName initializes retrofit2.Platform while the property says Dalvik, and the
        // finally restores it even if loading throws. A class initializes only once per class
        // loader, so this works only if nothing in this sandbox touched Platform earlier.
        val platform = try { Class.forName("retrofit2.Platform") } finally { System.setProperty("java.vm.name", vm) }
        // The static callbackExecutor is read by reflection. A null value means the device
        // platform was not picked, and setup fails here rather than in a later test.
        checkNotNull(platform.getDeclaredField("callbackExecutor").apply { isAccessible = true }.get(null))
    }

    /** TestBackend.login, plus the prefs CiaRepository.requestAuth writes: JSON_USER (Gson of AuthResponse), e-mail, unit and person. */
    private fun login(email: String = "ana.souza@example.com", password: String = "ana12345", unit: Int = 1): Int {
        // The server is logged in first. The direct call below then reads the same user data the
        // app's own login would have stored.
        TestBackend.login(context, email, password, unit)
        // The login endpoint takes unit, e-mail and password as path segments, so the test calls
        // it directly to get the full AuthResponse JSON.
        val url = "${TestBackend.server.athleticsBaseUrl()}v3/login/$unit/$email/$password/ANDROID PHONE/token/35/robolectric"
        // use closes the response. The !! on body makes a missing body fail the helper at once.
        val user = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            Gson().fromJson(it.body!!.string(), AuthResponse::class.java)
        }
        // Any missing level on the way to the person's id throws here, which ends the test before
        // it opens a screen.
        val id = user.response!!.message!!.people!!.id
        // JSON_USER is written as Gson's re-serialization of the parsed AuthResponse, not as the
        // raw body.
        SessionManager.saveToPrefs(context, "JSON_USER", Gson().toJson(user))
        SessionManager.saveToPrefs(context, "PREFS_LOGIN_EMAIL", email)
        SessionManager.saveToPrefs(context, "COD_UNIT", unit.toString())
        // The unit and person ids are stored as strings. The id is also returned so tests can
        // query the store for this person.
        SessionManager.saveToPrefs(context, "COD_USER", id.toString())
        return id
    }

    /**
     * setClass gives a bare Intent carrying only extras its target, so callers may pass Intent()
     * with extras alone.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(context, cls)): T =
        open(intent.setClass(context, cls))

    /** A tap; then the looper runs what it posted (ButterKnife's debounce enables clicks again that way). */
    private fun tap(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * An absent array counts as 0, so counting a list the person has never had still works: 0
     * before, 1 after the first insert.
     */
    private fun size(id: Int, key: String) = data(id).getAsJsonArray(key)?.size() ?: 0

    /**
     * Reads the person's data from the test server's store on each call, so a later call sees what
     * the app has written since.
     */
    private fun data(id: Int) = TestBackend.server.store().personData(id)

    @Test
    fun walletShowsTheCardOfAnActiveMemberAndBlocksAnInactiveOne() {
        // The default login is unit 1, whose member is active.
        login()
        val a = start(WalletActivity::class.java)
        // The wallet fills in asynchronously, so the name is awaited before any field is compared.
        TestBackend.waitUntil { a.text(R.id.nameUser_wallet).isNotEmpty() }
        assertEquals("ANA PAULA SOUZA", a.text(R.id.nameUser_wallet))
        assertEquals("00001001", a.text(R.id.codeUser_wallet))
        assertEquals("LIBERADO", a.text(R.id.statusUser_wallet))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.buttonQRCode_wallet).visibility)
        // The QR code exists only after the tap, which is why the image's bitmap is awaited.
        tap(a, R.id.buttonQRCode_wallet)
        waitFor { (a.findViewById<ImageView>(R.id.qrcode_wallet).drawable as? BitmapDrawable)?.bitmap != null }

        // A second login replaces the four prefs, so the next WalletActivity reads the inactive
        // member of unit 2.
        login("carla.mendes@example.com", "carla123", 2)
        val b = start(WalletActivity::class.java)
        TestBackend.waitUntil { b.text(R.id.statusUser_wallet).isNotEmpty() }
        assertEquals("BLOQUEADO", b.text(R.id.statusUser_wallet))
        assertTrue(b.text(R.id.message_wallet).contains("Ex-aluno"))
        assertEquals(View.GONE, b.findViewById<View>(R.id.buttonQRCode_wallet).visibility)
    }

    @Test
    fun walletHidesItsLoadingAndSaysSoWhenTheConnectionFails() {
        // The first load must finish before the failing request. Otherwise the successful answer
        // could arrive after the failure and hide the loading again.
        val id = login()
        val a = start(WalletActivity::class.java)
        TestBackend.waitUntil { a.text(R.id.nameUser_wallet).isNotEmpty() }
        // Asked again on a connection that fails: Retrofit hands the IOException to the app's callback.
        a.showLoading()
        // Binding port 0 yields a free port, and use closes the socket at once, so nothing listens
        // there and connecting fails.
        val closed = ServerSocket(0).use { it.localPort }
        // A separate Retrofit aimed at that port sends the wallet request through the app's own
        // WalletCallback, so the failure takes the same path a real one would.
        Retrofit.Builder().baseUrl("http://127.0.0.1:$closed/").build().create(CiaAtheticaAPI::class.java)
            .getWallet(1, id).enqueue(WalletCallback())
        // The callback runs on the main-thread executor chosen in retrofitAsOnADevice, which is
        // why its effect on the open screen is awaited.
        waitFor { a.findViewById<View>(R.id.register_progress_wallet).visibility == View.GONE }
        waitFor { texts(a).contains(context.getString(R.string.msg_error_internet)) }
    }

    @Test
    fun ciaBeatV2ChangesTheBeltIdAndTheMaximumHeartRateOnTheServer() {
        val id = login()
        val a = start(CiaBeatV2Activity::class.java)
        // Each change goes through a dialog: tap the button, type the value into the latest
        // dialog's dialog_newValue field, then press its positive button.
        fun answer(button: Int, value: String) {
            tap(a, button)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<TextView>(R.id.dialog_newValue)!!.text = value
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // A lambda rather than a value, so each check re-reads the person's app settings from the
        // store.
        val config = { TestBackend.server.store().findPerson(id)!!.getAsJsonObject("configuracoesapp") }
        answer(R.id.buttonChangeMaxFrequence, "190")
        waitFor { config()["fcmax"].asString == "190" }
        answer(R.id.buttonChangeBeltId, "ab.12")
        // The belt id entered as "ab.12" is expected on the server as "AB12": upper-cased with the
        // dot dropped.
        waitFor { config()["idhr"].asString == "AB12" }
        assertEquals("190", a.text(R.id.text_maxHeartRateV2))
        assertEquals("AB12", a.text(R.id.text_identifierBeltV2))
    }

    @Test
    fun ciaFlowShowsTheLastHourTheLatestHourFirstAndTodayLast() {
        login()
        val a = start(CiaFlowActivity::class.java)
        // The test reads the unit's access counts from the same endpoint the screen uses, then
        // compares the screen against them.
        val acessos = api("v1/unidades/acessos/1")["message"].asJsonObject["acessos"].asJsonObject
        TestBackend.waitUntil { a.text(R.id.cia_flow_number_txt).isNotEmpty() }
        assertEquals(acessos["ultimahora"].asString, a.text(R.id.cia_flow_number_txt))
        val hours = a.findViewById<RecyclerView>(R.id.recyclerView).adapter as CiaFlowAdapter
        val byHour = acessos["porhora"].asJsonArray
        assertEquals(byHour.size(), hours.itemCount)
        // The hours are listed in reverse. If porhora runs h0…hn, the first row shows hn's time
        // and the last row shows h0's count.
        assertEquals(byHour.last().asJsonObject["horario"].asString, hours.getItem(0).hourOrDay)
        assertEquals(byHour.first().asJsonObject["acessos"].asInt, hours.getItem(hours.itemCount - 1).access)
        val days = a.findViewById<RecyclerView>(R.id.weekRecyclerView).adapter as CiaFlowDayAdapter
        // The week list always has seven days. Today is the last one, at index 6, and its label
        // ends with the localized "today" string.
        assertEquals(7, days.itemCount)
        assertTrue(days.getItem(6).isCurrentDay && days.getItem(6).hourOrDay.endsWith(a.getString(R.string.today)))
        assertFalse(days.getItem(5).isCurrentDay)
    }

    @Test
    fun inviteIsSentOnlyWhenTheRequiredFieldsAreValid() {
        val id = login()
        val a = start(InviteLoginActivity::class.java)
        val before = size(id, "convites")
        // An incomplete e-mail with the other fields empty must be rejected locally, with no
        // invite reaching the server.
        a.type(R.id.email, "amigo@")
        tap(a, R.id.invite_button)
        // The rejection shows as a toast right after the tap, and the invite count stays what it
        // was.
        assertEquals(a.getString(R.string.error_invalid_form), ShadowToast.getTextOfLatestToast())
        assertEquals(before, size(id, "convites"))

        // All four fields filled in turn the same tap into a server call that adds one invite.
        a.type(R.id.nome, "Paulo Reis")
        a.type(R.id.email, "paulo@example.com")
        a.type(R.id.telefone, "(11) 98888-7777")
        a.type(R.id.edt_help_message, "Vem treinar comigo")
        tap(a, R.id.invite_button)
        TestBackend.waitUntil { size(id, "convites") == before + 1 }
        val sent = data(id).getAsJsonArray("convites").last().asJsonObject
        assertEquals("paulo@example.com", sent["email"].asString)
        // The phone is expected stored as digits only: "(11) 98888-7777" becomes "11988887777".
        assertEquals("11988887777", sent["telefone"].asString)
        waitFor { ShadowToast.getTextOfLatestToast() == "Convite enviado para Paulo Reis." }
        // After the success toast the form is cleared.
        assertEquals("", a.text(R.id.nome))
    }

    @Test
    fun progressChartsTheWeighingsRefusesAnEmptyWeightUpdatesItAndOpensWeightLoss() {
        val id = login()
        val a = start(ProgressActivity::class.java)
        val chart = a.findViewById<LineChart>(R.id.ProgreeChart)
        // The chart's data is null until the weighings arrive, so its presence marks the load.
        TestBackend.waitUntil { chart.data != null }
        val weighings = size(id, "pesagens")
        assertEquals(weighings, chart.data.entryCount)
        // The weight field shows the stored weight through Float.toString, the same formatting the
        // assertion uses.
        assertEquals(TestBackend.server.store().findPerson(id)!!["peso"].asFloat.toString(), a.text(R.id.weight))

        // An empty weight must produce an on-screen error and leave the number of weighings
        // unchanged.
        a.type(R.id.weight, "")
        tap(a, R.id.updateweight)
        waitFor { texts(a).contains("Peso inválido.") }
        assertEquals(weighings, size(id, "pesagens"))

        // A valid weight updates the person's weight and adds one weighing, and the chart grows by
        // one point to match.
        a.type(R.id.weight, "67.4")
        tap(a, R.id.updateweight)
        TestBackend.waitUntil { TestBackend.server.store().findPerson(id)!!["peso"].asDouble == 67.4 }
        assertEquals(weighings + 1, size(id, "pesagens"))
        waitFor { chart.data.entryCount == weighings + 1 }

        tap(a, R.id.loseWeight)
        // started() is expected to return the intent the tap launched, so the weight-loss screen
        // opens the way the app would open it.
        val lose = open<LoseWeightActivity>(started())
        assertFalse(lose.isFinishing)
        // The login's height (165 cm) reaches the programme's limits as the legacy code sends it.
        waitFor { lose.text(R.id.altura) == "165" }
        val wish = lose.findViewById<EditText>(R.id.weight_wish)
        wish.setText("")
        // The listener is called directly with hasFocus false, which acts as leaving the field
        // without moving real focus.
        wish.onFocusChangeListener.onFocusChange(wish, false)
        assertEquals("Por favor preencha o valor do peso desejado", ShadowToast.getTextOfLatestToast())

        // With the stored login gone the screen closes and goes no further.
        SessionManager.saveToPrefs(context, "JSON_USER", "")
        // The tap happens on the progress screen, which is expected to finish instead of launching
        // anything.
        tap(a, R.id.loseWeight)
        assertTrue(a.isFinishing)
        assertNull(shadowOf(a).nextStartedActivity)
    }

    /** CiaFunctional for SPINNING (600 kcal an hour). */
    private fun ciaFunctional() = start(CiaFunctionalActivity::class.java, Intent().putExtra("modality_id", 101L)
        .putExtra("position", 0).putExtra("modality", "SPINNING").putExtra("caloriesperhora", "600"))

    @Test
    fun ciaFunctionalLogsTheClassWithTheDefaultTimeOf45Minutes() {
        // No time is picked on the spinner, so the saved activity must carry the default duration.
        val id = login()
        val a = ciaFunctional()
        val before = size(id, "atividades")
        // The save alone triggers the request, and the new activity is awaited in the store.
        tap(a, R.id.btn_save)
        TestBackend.waitUntil { size(id, "atividades") == before + 1 }
        assertEquals(45, data(id).getAsJsonArray("atividades").last().asJsonObject["duracao"].asInt)
    }

    @Test
    fun ciaFunctionalLogsTheClassWithTheModalityIdPutAsALong() {
        val id = login()
        val a = ciaFunctional()
        val before = size(id, "atividades")
        a.findViewById<Spinner>(R.id.spinner_time).setSelection(26) // "Tempo: 30 min"
        // Idling lets the spinner's selection callback run before the save reads the chosen time.
        shadowOf(Looper.getMainLooper()).idle()
        tap(a, R.id.btn_save)
        TestBackend.waitUntil { size(id, "atividades") == before + 1 }
        val done = data(id).getAsJsonArray("atividades").last().asJsonObject
        assertEquals(101, done["modalidade"].asJsonObject["id"].asInt)
        assertEquals(30, done["duracao"].asInt)
        // Calories come from the intent's rate and the chosen time: 600 kcal an hour × 30/60 h =
        // 300.
        assertEquals(300, done["calorias"].asInt)
        waitFor { a.isFinishing }
        // The screen finishes with this result code only after the save succeeds.
        assertEquals(CiaFunctionalActivity.REQUESTPRESCRIBERSUCESS, shadowOf(a).resultCode)
    }

    @Test
    fun ciaResultsShowsTheLastReportAndOffersTheEvaluationsWithNoOneResponsible() {
        val id = login()
        val a = start(CiaResultsActivity::class.java)
        // Evaluations are taken in store order. The screen opens on the last one.
        val evaluations = data(id).getAsJsonArray("avaliacoes").map { it.asJsonObject }
        val report = shadowOf(a.findViewById<WebView>(R.id.frameWebView_ciaResults))
        TestBackend.waitUntil { a.text(R.id.dateTime_ciaResults).isNotEmpty() }
        assertEquals(evaluations.last()["tipo"].asString, a.text(R.id.type_ciaResults))
        // The date shown is the last evaluation's timestamp in the screen's own format.
        assertEquals("05/06/24 - 08:30", a.text(R.id.dateTime_ciaResults))
        assertEquals(evaluations.last()["html"].asString, report.lastLoadDataWithBaseURL.data)

        // A plain click with no looper idle. The picker dialog is read straight away.
        a.findViewById<View>(R.id.btn_ciaResults).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val offered = dialog.listView.adapter.run { (0 until count).map { getItem(it).toString() } }
        // The picker offers only evaluations with no "responsavel" key, by datainc and in store
        // order.
        assertEquals(evaluations.filter { !it.has("responsavel") }.map { it["datainc"].asString }, offered)
        shadowOf(dialog).clickOnItem(0)
        TestBackend.waitUntil { a.text(R.id.dateTime_ciaResults) == "10/01/25 - 07:45" }
        // Picking the first offered entry loads the store's first evaluation, so that evaluation
        // must be one with no one responsible.
        assertEquals(evaluations.first()["html"].asString, report.lastLoadDataWithBaseURL.data)
    }

    @Test
    fun preAccessGeneratesACodeTheServerKeeps() {
        val id = login()
        val a = start(PreAccessActivity::class.java)
        val before = size(id, "preacessos")
        // Each tap asks the server for a new pre-access code, and one more is then expected in the
        // store.
        tap(a, R.id.btn_newCodeBar)
        TestBackend.waitUntil { a.text(R.id.text_accessType).isNotEmpty() }
        assertEquals("LIVRE", a.text(R.id.text_accessType))
        assertEquals(before + 1, size(id, "preacessos"))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.barCodeImage).visibility)
        // Once a code is shown, the button is disabled so no second one can be requested.
        assertFalse(a.findViewById<View>(R.id.btn_newCodeBar).isEnabled)
    }

    @Test
    fun notificationsAreListedAndMarkedAsRead() {
        val id = login()
        val a = start(NotificationsActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.notifications_recycler_view)
        // The list is awaited until it holds as many rows as the person has notifications on the
        // server.
        TestBackend.waitUntil { (list.adapter?.itemCount ?: 0) == size(id, "notificacoes") }
        // Marking is done by the screen against the server: every notification must end up with a
        // non-empty read time.
        TestBackend.waitUntil { data(id).getAsJsonArray("notificacoes").all { it.asJsonObject["lidaem"].asString.isNotEmpty() } }
    }

    @Test
    fun classDetailShowsTheModalityItsWeeklyTimetableAndItsTeachers() {
        val id = login()
        // The classes screen that fills this cache is not in the app, so the test makes its call.
        val body = RestAdapterProvider.instance().adapter.create(CiaAtheticaAPI::class.java)
            .getAllModalitiesV2(1, id).execute().body()!!.string()
        // The cache holds the fetched body under the key "person", wrapped as the event the screen
        // would otherwise wait for.
        BusinessModel.getInstance().cacheModalityV2["person"] = CachedAllModalities(OnModalityV2Loaded(body), 600000, 0)
        // The extras carry the modality id as an Int and the unit as a Long. PERFIL selects which
        // description is shown.
        val intent = Intent().putExtra("MODALITYID", 101).putExtra("PERFIL", "Adulto").putExtra("UNIT", 1L)
        val a = start(DetailClassActivity::class.java, intent)
        // Modality 101 of unit 1 is the source for every expected value below.
        val spinning = TestBackend.server.store().unitData(1).getAsJsonArray("modalidades").map { it.asJsonObject }.first { it["id"].asInt == 101 }
        val grade = spinning.getAsJsonArray("grade").map { it.asJsonObject }
        assertEquals("SPINNING", a.text(R.id.modality_detail_title))
        assertEquals("Sala Bike", a.text(R.id.room_detail_class))
        assertEquals("600KCAL/h", a.text(R.id.burn_detail_class))
        // With PERFIL "Adulto" the description compared is the modality's informacao_adulto text.
        assertEquals(spinning["informacao_adulto"].asString, a.text(R.id.text_description_detail_class))
        // Each teacher of any class is listed once, in the order of first appearance across the
        // timetable.
        val teachers = grade.flatMap { it.getAsJsonArray("professores") }.map { it.asJsonObject["professor"].asString }.distinct()
        assertEquals(teachers, Launcher.texts(a.findViewById(R.id.container_teachers_detail_class)))
        // One column a weekday from Sunday; row i holds each day's i-th class.
        val table = a.findViewById<TableLayout>(R.id.schedule_table_classes)
        // cells[r][d] is the text of the second child in cell d of row r, one column for each of
        // the seven days.
        val cells = (0 until table.childCount).map { r -> (0 until 7).map { d ->
            (((table.getChildAt(r) as TableRow).getChildAt(d) as ViewGroup).getChildAt(1) as TextView).text.toString() } }
        // For each weekday column, the non-empty cells read top-down must equal that day's class
        // times in store order. Empty cells pad the shorter days.
        listOf("DOM", "SEG", "TER", "QUA", "QUI", "SEX", "SAB").forEachIndexed { d, day ->
            assertEquals(grade.filter { it["diasemana"].asString == day }.map { it["horario"].asString }, cells.map { it[d] }.filter { it.isNotEmpty() })
        }
    }

    @Test
    fun tipDetailShowsTheTipAndHelpGoesToLogin() {
        login()
        val tip = MessageTips().apply { nome = "Hidrate-se"; texto = "Beba água."; link = "" }
        val a = start(DetailTipsActivity::class.java, Intent().putExtra("TAG_DETAIL", tip))
        assertEquals("Hidrate-se", a.text(R.id.txt_title_tip))
        assertEquals("Beba água.", a.text(R.id.txt_description_tip))

        val help = start(HelpActivity::class.java)
        // The help screen's send button is expected to launch LoginActivity.
        tap(help, R.id.send_help_button)
        assertEquals(LoginActivity::class.java.name, shadowOf(help).nextStartedActivity.component!!.className)
    }

    @Test
    fun ciaBeatSavesNicknameAndBeltOnTheServer() {
        val id = login()
        val a = start(CiaBeatActivity::class.java)
        val config = { TestBackend.server.store().findPerson(id)!!.getAsJsonObject("configuracoesapp") }
        // onEditorAction with IME_ACTION_DONE runs the field's editor-action listener, just as
        // pressing Done on the keyboard would.
        a.findViewById<TextView>(R.id.text_nickname).apply { text = "Aninha"; onEditorAction(EditorInfo.IME_ACTION_DONE) }
        a.findViewById<TextView>(R.id.text_identifierBelt).apply { text = "x9.77"; onEditorAction(EditorInfo.IME_ACTION_DONE) }
        // Both values are expected upper-cased on the server, and the belt id also loses its dot:
        // "x9.77" becomes "X977".
        waitFor { config()["apelido"].asString == "ANINHA" && config()["idhr"].asString == "X977" }
    }

    @Test
    fun gcmMessageIsShownAndARefreshedTokenIsKept() {
        // No login is needed. The message goes straight into the listener service that
        // setupService created.
        Robolectric.setupService(CiaonGcmListenerService::class.java).onMessageReceived("sender",
            Bundle().apply { putString("title", "Aviso"); putString("message", "Academia fechada no feriado.") })
        // The message is expected as the notification with id 0.
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertEquals("Aviso", shadowOf(shown).contentTitle)
        assertEquals("Academia fechada no feriado.", shadowOf(shown).contentText)
        // Tapping the notification must open the splash screen.
        assertEquals(SplashActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)

        // A token refresh is expected to hand off by starting the registration service, and the
        // test picks that intent up next.
        Robolectric.setupService(CiaonInstanceIDListenerService::class.java).onTokenRefresh()
        val registration = shadowOf(context).nextStartedService
        assertEquals(RegistrationGCMIntentService::class.java.name, registration.component!!.className)
        // The intent service is run in-process with the captured intent, so its work finishes
        // before the check.
        Robolectric.buildIntentService(RegistrationGCMIntentService::class.java, registration).create().handleIntent()
        // The token InstanceID returns for the app's sender and GCM scope must be the one the
        // service saved as PUSH_KEY.
        val token = InstanceID.getInstance(context).getToken(context.getString(R.string.gcm_sender), GoogleCloudMessaging.INSTANCE_ID_SCOPE, null)
        assertEquals(token, SessionManager.getFromPrefs(context, "PUSH_KEY", ""))
    }
}
