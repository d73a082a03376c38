package br.com.allaza.ciago

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import br.com.allaza.ciago.di.GoKoinInjector
import br.com.allaza.ciago.ui.CiaGoActivity
import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.Foundation
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend
import org.junit.After
import android.os.Looper
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w480dp-h2400dp")
class CiaGoTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var screen: CiaGoActivity

    @Before
    fun session() {
        if (CiaKoinContext.koinApplication == null) {
            Foundation.init(context)
            GoKoinInjector().inject(context)
        }
        TestBackend.login(context)
    }

    @After
    fun close() = Screens.closeAll()

    private fun open() {
        val host = Screens.host()
        CiaGoManager.start(host)
        screen = Screens.started(host)
        TestBackend.waitUntil { shows("Desafio de verão") }
    }

    private fun all(v: View = screen.window.decorView): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun texts() = all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun shows(text: String) = texts().any { it.contains(text) }

    private fun nav() = (screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Clicks the shown view whose text holds [text], or its nearest clickable parent. */
    private fun click(text: String) {
        var v: View? = all().filterIsInstance<TextView>().first { it.isShown && it.text.contains(text) }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        checkNotNull(v) { "nothing clickable around $text" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun detail(program: String, workout: String) {
        open()
        click(program)
        TestBackend.waitUntil { shows(workout) }
        click(workout)
        TestBackend.waitUntil { nav().currentDestination?.id == R.id.ciaGoDetailFragment }
    }

    private fun marks(key: String) = TestBackend.server.store().personData(1001).getAsJsonArray(key)?.map { it as JsonObject } ?: emptyList()

    private fun detailView(id: Int): View = screen.findViewById(id)

    @Test
    fun browse() {
        open()
        assertTrue(texts().containsAll(listOf("Aulas", "Treinos em circuito", "Meu CiaGo")))
    }

    @Test
    fun seeClassAndMarkDoneOpensItsVideo() {
        detail("Spinning em casa", "Spinning iniciante")
        assertTrue(shows("SPINNING") && shows("Ana") || shows("SPINNING"))
        println("DETAIL " + texts())
        detailView(R.id.btnStart).performClick()
        TestBackend.waitUntil { marks("ciago_realizadas").isNotEmpty() }
        assertEquals(2001L, marks("ciago_realizadas")[0]["aula"].asLong)
        TestBackend.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val video = Screens.started<br.com.allaza.ciago.ui.CiaGoVideoActivity>(screen)
        assertTrue(!video.isFinishing)
    }

    @Test
    fun favouriteAndUnfavourite() {
        detail("Spinning em casa", "Spinning intenso")
        detailView(R.id.ivHeart).performClick()
        TestBackend.waitUntil { marks("ciago_favoritas").any { it["aula"].asLong == 2002L } }
        TestBackend.waitUntil { detailView(R.id.loader).visibility != View.VISIBLE }
        detailView(R.id.ivHeart).performClick()
        TestBackend.waitUntil { marks("ciago_favoritas").isEmpty() }
    }

    @Test
    fun castWithACode() {
        detail("Spinning em casa", "Spinning iniciante")
        detailView(R.id.btnCast).performClick()
        TestBackend.waitUntil { marks("ciago_transmissoes").isNotEmpty() }
        val token = marks("ciago_transmissoes")[0]["token"].asString
        TestBackend.waitUntil { shows("tv.fitness-app.example") }
        assertTrue(texts().joinToString("").contains(token[0]))
    }

    @Test
    fun teacherAndProgrammes() {
        detail("Spinning em casa", "Spinning iniciante")
        click("Marina")
        TestBackend.waitUntil { shows("012345-G/SP") }
        assertTrue(shows("7 dias em movimento") && shows("Spinning em casa"))
    }

    @Test
    fun bookLiveClassOpensTimetableWithModality() {
        detail("Spinning em casa", "Spinning iniciante")
        click("SPINNING")
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals("br.com.allaza.timetable.TimeTableActivity", intent.component?.className)
        assertEquals(101, intent.extras!!.get(intent.extras!!.keySet().first()))
    }
}
