/*
 * Robolectric tests of the home screen. Each test logs in through TestBackend and opens
 * HomeActivity, then compares what the screen shows with what the server's API returns. The tests
 * also check that each grid button and drawer item starts an activity in its feature's package,
 * and that member-only drawer items appear only for an active member. They cover the tips list,
 * the notification question after the activity is recreated, and logout both from the drawer and
 * when the server has already ended the session.
 */
package br.com.allaza.ciaon

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import br.com.allaza.ciaon.ui.activities.WalletActivity
import br.com.allaza.ciaon.ui.authentication.LoginActivity
import br.com.allaza.ciaon.ui.dashboard.ui.HomeActivity
import br.com.allaza.ciaon.ui.dashboard.ui.NotificationPermissionDialog
import br.com.allaza.ciaon.ui.dashboard.ui.adapter.DrawerAdapter
import br.com.allaza.ciaon.ui.dashboard.ui.adapter.TipsAdapter
import br.com.allaza.ciaon.ui.splash.SplashActivity
import br.com.allaza.ciaon.ui.tips.TipListActivity
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Home, all tips and logout, with the session login sets up (TestBackend.login). */
@RunWith(RobolectricTestRunner::class)
@Config(application = CiaOnTestApp::class)
class HomeTest {

    /**
     * Closes every activity opened through Screens after each test.
     */
    @After
    fun close() = Screens.closeAll()

    /**
     * Logs in with the given account and unit, then opens home. The notification permission is
     * granted first, so home has nothing to ask for.
     */
    private fun home(email: String = "ana.souza@example.com", pwd: String = "ana12345", unit: Int = 1): HomeActivity {
        TestBackend.login(app, email, pwd, unit)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val a = open<HomeActivity>(Intent(app, HomeActivity::class.java))
        // A drawer item with a counter is taken as the sign that home has finished loading.
        waitFor { drawerItems(a).any { it.counter != null } }
        return a
    }

    /**
     * With no adapter yet, the list is empty.
     */
    private fun drawerItems(a: HomeActivity) =
        (a.findViewById<RecyclerView>(R.id.rvNavigation).adapter as DrawerAdapter?)?.items.orEmpty()

    private fun tapDrawer(a: HomeActivity, name: String) {
        val rv = a.findViewById<RecyclerView>(R.id.rvNavigation)
        val i = drawerItems(a).indexOfFirst { it.name == name }
        // RecyclerView creates holders only for rows that are laid out, so the row is scrolled
        // into place and its holder awaited before clicking.
        rv.scrollToPosition(i)
        waitFor { rv.findViewHolderForAdapterPosition(i) != null }
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    /**
     * Each grid button is a layout holding a view with id container; that inner view takes the
     * click.
     */
    private fun tapGrid(a: HomeActivity, id: Int) = a.findViewById<View>(id).findViewById<View>(R.id.container).performClick()

    /**
     * The class name of the last activity home started.
     */
    private fun opened() = started().component!!.className

    @Test
    fun homeShowsNextClassUnreadCountBannersOccupancySafeReturnAndThreeTips() {
        val a = home()
        // The expected values are read from the same API endpoints for unit 1 and person 1001, not
        // hard-coded.
        val next = api("v2/pessoas/modalidades/dashboard/1/1001/T")["message"].asJsonObject["aulas"].asJsonArray[0].asJsonObject
        val unread = api("v2/pessoas/notificacoes/todas/1/1001/0")["message"].asJsonObject["notificacoes"].asJsonObject["naolidas"].asInt
        val lastHour = api("v1/unidades/acessos/1")["message"].asJsonObject["acessos"].asJsonObject["ultimahora"].asInt
        val banners = api("v1/banners/CENTRO")["message"].asJsonObject["banners"].asJsonArray.size()
        val tips = api("v1/unidades/dicas/1")["message"].asJsonArray
        // Occupancy, tips and the safe-return button load separately, so all three are awaited.
        waitFor {
            a.text(R.id.tvTotal) == lastHour.toString() && a.findViewById<RecyclerView>(R.id.rvTips).adapter != null &&
                a.findViewById<View>(R.id.btnSafeReturn).isShown
        }

        assertEquals(next["turma"].asString, a.text(R.id.tvNextClass))
        assertEquals(next["horario"].asString, a.text(R.id.tvTimeModality))
        assertEquals(unread.toString(), a.text(R.id.tvCounter))
        assertEquals(banners, a.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        val shownTips = (a.findViewById<RecyclerView>(R.id.rvTips).adapter as TipsAdapter).tips
        // Home shows the first three of the unit's tips, in the API's order.
        assertEquals((0..2).map { tips[it].asJsonObject["nome"].asString }, shownTips.map { it.nome })

        a.click(R.id.btnSafeReturn)
        val browser = started()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The safe-return button opens the person's stored url in a browser view intent.
        assertEquals(TestBackend.server.store().findPersonByEmail("ana.souza@example.com")["url_reservacesso"].asString, browser.dataString)
    }

    @Test
    fun theNotificationQuestionOutlivesARecreatedHomeAndItsOkAsksForThePermission() {
        TestBackend.login(app)
        // Notifications are not granted here, and the permission rationale is set to true.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        open<HomeActivity>(Intent(app, HomeActivity::class.java))
        // The recreated activity replaces home, so its fragment manager is the one checked.
        val recreated = Screens.open.last().recreate().get() as HomeActivity
        val dialogs = { recreated.supportFragmentManager.fragments.filterIsInstance<NotificationPermissionDialog>() }
        // The restored copy closes; the recreated home asks again, once.
        waitFor { dialogs().size == 1 }
        (dialogs().single().dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(recreated).lastRequestedPermission != null }
        // OK on the dialog requests POST_NOTIFICATIONS and nothing else.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(recreated).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun eachGridButtonAndDrawerItemOpensItsFeatureAndRateOpensTheReview() {
        val a = home()
        // Earlier started activities are cleared before the taps are checked.
        clearStarted()
        mapOf(
            R.id.btnSchedule to "br.com.allaza.scheduling", R.id.btnBodybuiling to "br.com.allaza.workout",
            R.id.btnLittleWallet to WalletActivity::class.java.name, R.id.btnCiaGo to "br.com.allaza.ciago",
            R.id.btnHistoric to "br.com.allaza.history", R.id.btnMyPlans to "br.com.allaza.plan",
            R.id.btnClasses to "br.com.allaza.timetable", R.id.btnCiaBeat to "br.com.allaza.beat",
            R.id.btnCheckIn to "br.com.allaza.checkin",
        ).forEach { (button, feature) ->
            tapGrid(a, button)
            // The feature prefix doubles as the failure message, naming the button that opened the
            // wrong screen.
            assertTrue(feature, opened().startsWith(feature))
        }

        val features = mapOf(
            "Meu perfil" to "account", "Minha carteirinha" to "ciaon.ui.activities.WalletActivity",
            "Horários" to "timetable", "Check-in" to "checkin", "CiaGo" to "ciago", "Histórico" to "history",
            "Notificações" to "contact", "Avaliações físicas" to "history", "Agendamentos" to "scheduling",
            "CiaBeat" to "beat", "Anamneses" to "anamneses", "Treino rápido" to "fast", "Envio de documentos" to "exam",
            "Minha unidade" to "map", "Meus planos" to "plan", "Contato" to "contact", "Privacidade" to "privacy",
            "Conquistas" to "achievement", "Convidar um amigo" to "ciaon.ui.activities.InviteLoginActivity",
        )
        // Only items this account's drawer shows and the map covers are tapped.
        drawerItems(a).map { it.name }.filter { it in features }.forEach { name ->
            tapDrawer(a, name)
            assertTrue(name, opened().startsWith("br.com.allaza." + features[name]))
        }

        a.click(R.id.btnRate)
        // Rating adds a fragment from the review package instead of starting an activity.
        waitFor { a.supportFragmentManager.fragments.any { it.javaClass.name.startsWith("br.com.allaza.review") } }
    }

    @Test
    fun drawerShowsMemberItemsOnlyToActiveMembers() {
        val memberOnly = listOf("Minha carteirinha", "Agendamentos", "CiaBeat", "Check-in", "CiaGo", "Treino rápido", "Envio de documentos")
        val active = drawerItems(home()).map { it.name }
        assertTrue(active.containsAll(listOf("Minha carteirinha", "Agendamentos", "CiaBeat", "Conquistas", "Convidar um amigo", "Sair")))
        // Person 1002 at unit 1 and person 1003 at unit 2 see none of the member-only items, but
        // keep the common ones.
        listOf(Triple("bruno.lima@example.com", "bruno123", 1), Triple("carla.mendes@example.com", "carla123", 2)).forEach { (email, pwd, unit) ->
            val names = drawerItems(home(email, pwd, unit)).map { it.name }
            assertTrue(email, names.none { it in memberOnly })
            assertTrue(email, names.containsAll(listOf("Meu perfil", "Horários", "Anamneses", "Meus planos", "Sair")))
        }
    }

    @Test
    fun moreTipsListsEveryTipOfTheUnitAndOpensItsLink() {
        val a = home()
        clearStarted()
        a.click(R.id.btnMoreTips)
        // The more-tips button must start TipListActivity, which is then opened with that same
        // intent.
        val list = open<TipListActivity>(started().also { assertEquals(TipListActivity::class.java.name, it.component!!.className) })
        val tips = api("v1/unidades/dicas/1")["message"].asJsonArray
        val rv = list.findViewById<RecyclerView>(R.id.rvTips)
        // Waits until every tip of unit 1 is listed and the first row has a holder to click.
        waitFor { rv.adapter?.itemCount == tips.size() && rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnMore).performClick()
        assertEquals(tips[0].asJsonObject["link"].asString, started().dataString)
    }

    @Test
    fun logoutFromTheDrawerAfterConfirmingAndOnAnUnauthorizedAnswer() {
        val a = home()
        // Kept so the test can check that the server dropped this session.
        val token = sessionToken()
        clearStarted()
        tapDrawer(a, "Sair")
        assertEquals(app.getString(R.string.cia_do_you_want_logout), dialogMessage())
        pressDialogOk()
        assertEquals(SplashActivity::class.java.name, opened())
        assertNull(CiaSessionManager.session)
        // Confirming logout clears the app's session and ends the session on the server.
        assertFalse(TestBackend.server.store().hasSession(token))
        open<SplashActivity>(Intent(app, SplashActivity::class.java))
        // With no session, the splash screen goes to login.
        assertEquals(LoginActivity::class.java.name, opened())

        TestBackend.login(app)
        api("v1/logout/1/1001") // the session ends on the stand-in; the app still holds its cookie
        open<HomeActivity>(Intent(app, HomeActivity::class.java))
        // When home gets an unauthorized answer, it goes back to the splash screen and clears the
        // session.
        assertEquals(SplashActivity::class.java.name, opened())
        assertNull(CiaSessionManager.session)
    }
}
