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
import org.junit.Assert.assertTrue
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

    @Test
    fun browse() {
        open()
        assertTrue(texts().containsAll(listOf("Aulas", "Treinos em circuito", "Meu CiaGo")))
    }
}
