/*
 * Base class shared by the quick-training tests. It owns the Compose rule and logs in either
 * straight through TestBackend or through LoginActivity. It then starts FastWorkoutActivity from a
 * host via FastTrainingManager and keeps it in screen. The step helpers wait for a prompt text and
 * tap buttons by text, each ending on the next step's prompt so the next helper can start from
 * there. tearDown closes every test's activities, and answers reads what the wizard sent from the
 * backend store.
 */
package br.com.allaza.fast.training

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import br.com.allaza.ciaon.R as CiaOnR
import br.com.allaza.ciaon.click
import br.com.allaza.ciaon.open as openScreen
import br.com.allaza.ciaon.started
import br.com.allaza.ciaon.type
import br.com.allaza.ciaon.ui.authentication.LoginActivity
import br.com.allaza.ciaon.ui.dashboard.ui.HomeActivity
import br.com.allaza.ciaon.waitFor
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.Foundation
import br.com.allaza.fast.training.di.FastTrainingKoinInjector
import br.com.allaza.fast.training.ui.FastWorkoutActivity
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule

/** Starts the quick-training wizard as HomeFragment does, and walks it, against the stand-in. */
abstract class FastWizard {

    /**
     * The rule is empty because FastTrainingManager starts the activity; the rule only finds and
     * drives the Compose content on screen.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Application = ApplicationProvider.getApplicationContext()
    lateinit var screen: FastWorkoutActivity

    @After fun tearDown() = Screens.closeAll()

    /**
     * Logs in through TestBackend with no login screen, then starts the wizard.
     */
    fun open(email: String = "ana.souza@example.com", password: String = "ana12345", unit: Int = 1) {
        TestBackend.login(context, email, password, unit)
        startWizard()
    }

    /** Logs in as a user does: the login screen, a unit it offers, e-mail and password. */
    fun logIn(email: String, password: String, unitName: String) {
        TestBackend.start()
        CiaSessionManager.clearSession(context) // logged out, as one is at the login screen
        val login = openScreen<LoginActivity>(Intent(context, LoginActivity::class.java))
        val units = login.findViewById<Spinner>(CiaOnR.id.spUnits)
        // More than one spinner entry means the units have loaded.
        waitFor { (units.adapter?.count ?: 0) > 1 }
        // first throws NoSuchElementException when no loaded unit has that name.
        units.setSelection((0 until units.adapter.count).first { (units.adapter.getItem(it) as GymLocality).name == unitName })
        login.type(CiaOnR.id.edtEmail, email)
        login.type(CiaOnR.id.edtPassword, password)
        waitFor { login.findViewById<View>(CiaOnR.id.btnLogin).isEnabled }
        login.click(CiaOnR.id.btnLogin)
        // started() gives the next launched activity, and HomeActivity there means the login went
        // through.
        assertEquals(HomeActivity::class.java.name, started().component!!.className)
    }

    fun startWizard() {
        // The Koin foundation is set up only once per process, while the fast-training module is
        // injected on every start.
        if (CiaKoinContext.koinApplication == null) Foundation.init(context)
        FastTrainingKoinInjector().inject(context)
        val host = Screens.host()
        FastTrainingManager.start(host)
        // screen is set only here, so a test that reads it before a start throws.
        screen = Screens.started(host)
    }

    /**
     * Matching is by substring, so a prompt is found by a fragment such as "Em quais dias".
     */
    fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    /**
     * waitUntil fails the test if the text has not appeared within 5000 ms.
     */
    fun await(text: String) = compose.waitUntil(5000) { shows(text) }
    fun tap(text: String) {
        // onNodeWithText needs exactly one node with the full text; none or several fail the
        // click.
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    /** Build now, keep the modality, pick Hipertrofia, keep weight and height from the profile. */
    fun upToAboutYou() {
        tap("Montar treino inicial"); tap("Continuar")
        await("Qual modalidade"); tap("Continuar")
        await("Qual é o seu objetivo?"); tap("Hipertrofia"); tap("Continuar")
        await("Conte um pouco sobre você")
    }

    /** Level II ("menos de 1 ano"), Monday morning and Tuesday afternoon, up to the split. */
    fun levelAndPlan() {
        await("Qual é o seu nível"); tap("Treino há menos de 1 ano"); tap("Continuar")
        await("Em quais dias")
        val boxes = compose.onAllNodes(isToggleable())
        // The toggles run three per day. Index 0 is the first day's first slot and index 4 the
        // second day's second slot, which gives "SNN" and "NSN" in the days string that is sent.
        boxes[0].performClick(); boxes[4].performClick(); compose.waitForIdle()
        tap("Continuar")
        await("Como você quer dividir")
    }

    fun create(split: String) {
        tap(split); tap("Continuar")
        await("Criar novo treino"); tap("Criar treino")
        await("COMEÇAR")
    }

    /**
     * Returns null when the person has no stored answers, because Gson's JsonObject.get gives null
     * for a missing member.
     */
    fun answers(person: Int) = TestBackend.server.store().personData(person)["treino_rapido_respostas"]?.asJsonObject
}
