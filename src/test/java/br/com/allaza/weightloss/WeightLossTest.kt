/*
 * Runs the weight-loss feature in Compose against the test backend. It covers the route taken at
 * start, the active programme's figures, the creation flow and the view model's date rules. koin
 * sets up Koin only while CiaKoinContext holds no application, so later tests reuse it. open logs
 * in, can close screens to end the session, starts the feature from a host, waits for MainActivity
 * to start its target, and returns that screen. shows waits for a text, exists asserts one, and
 * click taps the single node with a text.
 */
package br.com.allaza.weightloss

import android.app.Activity
import android.app.Application

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.test.core.app.ApplicationProvider

import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.Foundation
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend
import br.com.allaza.weightloss.di.WeightLossKoinInjector
import br.com.allaza.weightloss.ui.active.view.ActiveProgramActivity
import br.com.allaza.weightloss.ui.creation.WeightLossActivity
import br.com.allaza.weightloss.ui.creation.viewmodel.WeightLossViewModel
import br.com.allaza.weightloss.ui.history.HistoryProgramActivity
import br.com.allaza.weightloss.ui.main.MainActivity

import java.time.LocalDate

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightLossTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun koin() {
        // Only the first test initializes. Later ones reuse the same application with the modules
        // WeightLossKoinInjector added.
        if (CiaKoinContext.koinApplication == null) {
            Foundation.init(context)
            WeightLossKoinInjector().inject(context)
        }
    }

    @After
    fun close() = Screens.closeAll()

    /** Starts the feature as HomeActivity does and returns the screen the router opened. */
    private inline fun <reified T : Activity> open(email: String, password: String, unit: Int, loggedOut: Boolean = false): T {
        TestBackend.login(context, email, password, unit)
        // closeAll also logs out the session just made, so the login data stays stored while the
        // server refuses it. That refusal is what sends the feature to the history.
        if (loggedOut) Screens.closeAll()
        val host = Screens.host()
        WeightLossManager.start(host)
        val main = Screens.started<MainActivity>(host)
        // peekNextStartedActivity leaves the intent queued for started to take. The wait lasts
        // until MainActivity has started its target.
        compose.waitUntil(8000) { shadowOf(main).peekNextStartedActivity() != null }
        return Screens.started<T>(main)
    }

    /**
     * Fails after five seconds if no node has the text. onAllNodes tolerates duplicates, while
     * onNodeWithText in click needs exactly one match.
     */
    private fun shows(text: String) = compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun exists(text: String) = compose.onAllNodesWithText(text).onFirst().assertExists()

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    @Test
    fun anActiveProgrammeShowsItsProgressSummaryAndWeight() {
        open<ActiveProgramActivity>("carla.mendes@example.com", "carla123", 2)
        // Started at 62 kg, weighed 61.1 then 60.0 kg; goal 57 kg at 0.5 kg a week over 12 weeks.
        shows("DESDE O INÍCIO")
        // 2,0 kg is the total lost, 62.0 − 60.0, and 1,1 kg the last change, 61.1 − 60.0. Figures
        // use a decimal comma.
        listOf("2,0 kg", "02/01/25", "1,1 kg", "10/01/25", "META DA SEMANA", "57,0 kg", "MINHA EVOLUÇÃO", "PESO ATUAL", "Atualizado em 10/01/25").forEach(::exists)
        compose.onNode(hasScrollAction()).performScrollToIndex(2)
        // 5,0 kg is the whole goal, 62.0 − 57.0. The summary is item 2 of the scrolling list and
        // exists only once scrolled to.
        listOf("RESUMO", "62,0 kg", "Até a data 27/03/25", "5,0 kg", "Seu compromisso", "0,5 kg").forEach(::exists)
    }

    @Test
    fun aFailedLoadOpensTheHistory() {
        // With the session refused, the route ends at HistoryProgramActivity.
        val history = open<HistoryProgramActivity>("ana.souza@example.com", "ana12345", 1, loggedOut = true)
        shows("SEMANAS")
        listOf("PESO INICIAL", "78,5 Kg", "META", "POR SEMANA").forEach(::exists)
        compose.onNodeWithText("MEU PROGRAMA", substring = true).assertExists()
        compose.onNodeWithContentDescription("Close").performClick()
        assertEquals(true, history.isFinishing)
    }

    @Test
    fun creatingAProgrammeSendsTheChosenGoalAndOpensIt() {
        val creation = open<WeightLossActivity>("ana.souza@example.com", "ana12345", 1)
        click("COMEÇAR")
        shows("Qual é o seu peso atual?")
        click("Continuar")
        shows("Qual é a sua altura?")
        click("Continuar")
        // 68.5 kg at 1.65 m: the stand-in's BMI and the goal's range (BMI 18.5 up to 1 kg less).
        shows("25,2")
        // 1.65² is 2.7225. 68.5 / 2.7225 ≈ 25.16 shows as 25,2, 18.5 × 2.7225 ≈ 50.37 gives 50,4
        // kg, and 68.5 − 1 gives 67,5 kg.
        listOf("Sobrepeso", "A sua meta pode ficar entre 50,4 kg e 67,5 kg.").forEach { compose.onNodeWithText(it).assertExists() }
        click("Continuar")
        // Continuing without a change keeps the goal at the top of the range, 1 kg below the
        // current weight.
        shows("67,5 Kg (-1,0 Kg)")
        click("Continuar")
        shows("2 semanas")
        // The only toggleable node is scrolled into view and ticked before the programme is
        // created.
        compose.onNode(isToggleable()).performScrollTo().performClick()
        click("CRIAR PROGRAMA")
        shows("Seu objetivo")
        val programme = TestBackend.server.store().personData(1001)["programa_peso"].asJsonObject
        // The store keeps each field as a string: weight and goal with a decimal comma, height in
        // centimetres, and the weekly loss with two decimals.
        assertEquals(listOf("S", "68,5", "165", "67,5", "0,50"), listOf("ATIVO", "PESO", "ALTURA", "PESOMETA", "TAXAPERDAPESO").map { programme[it].asString })
        compose.onNodeWithText("67,5 kg").assertExists()
        click("VER MEU PROGRAMA")
        // VER MEU PROGRAMA starts ActiveProgramActivity from the creation screen.
        assertEquals(ActiveProgramActivity::class.java.name, shadowOf(creation).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutAnActiveProgrammeTheSimulationAnswersForTheTypedWeightAndHeight() {
        // Bruno's only programme was cancelled, so the feature opens the creation.
        open<WeightLossActivity>("bruno.lima@example.com", "bruno123", 1)
        click("COMEÇAR")
        // Typing 950 and then 180 gives 95.0 kg and 1.80 m. 95 / 3.24 ≈ 29.3, 18.5 × 3.24 ≈ 59.9,
        // and 95 − 1 gives 94,0 kg.
        compose.onNode(hasSetTextAction()).performTextReplacement("950")
        click("Continuar")
        compose.onNode(hasSetTextAction()).performTextReplacement("180")
        click("Continuar")
        shows("29,3")
        compose.onNodeWithText("A sua meta pode ficar entre 59,9 kg e 94,0 kg.").assertExists()
        // A height the stand-in refuses shows the error sheet; closing it goes back to the height.
        click("Voltar")
        // Read as 0.90 m, this height is refused by the backend, which brings up the error sheet.
        compose.onNode(hasSetTextAction()).performTextReplacement("90")
        click("Continuar")
        shows("Não foi possível calcular o seu IMC. Confira o peso e a altura.")
        click("Entendi")
        shows("Qual é a sua altura?")
    }

    @Test
    fun theProgrammeStartsOnTheComingSundayAndEndsAfterItsWeeks() {
        TestBackend.login(context)
        val vm = CiaKoinContext.koinApplication!!.koin.get<WeightLossViewModel>()
        // A Monday gives the Sunday six days on. A Thursday, three days before its Sunday, gives
        // the Sunday after that. A Sunday gives the next one, seven days on.
        assertEquals(LocalDate.of(2025, 3, 23), vm.getInitialSundayDate(LocalDate.of(2025, 3, 17)))
        assertEquals(LocalDate.of(2025, 3, 30), vm.getInitialSundayDate(LocalDate.of(2025, 3, 20)))
        assertEquals(LocalDate.of(2025, 3, 30), vm.getInitialSundayDate(LocalDate.of(2025, 3, 23)))
        // A 4-week programme ends 21 days after its starting Sunday, on the Sunday that begins its
        // fourth week.
        assertEquals(LocalDate.of(2025, 4, 13), vm.calculateEndDate(LocalDate.of(2025, 3, 23), 4))
    }
}
