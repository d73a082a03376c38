/*
 * Walks the quick-training wizard end to end through Compose with FastWizard's step helpers,
 * against TestBackend. The tests cover declining and scheduling, the splits offered for level II
 * with two days, a member without a PAR-Q who logs in and answers it, and the request stored for
 * person 1001 when a training is created. Results are read from the backend store or from the
 * activity Robolectric reports as started next.
 */
package br.com.allaza.fast.training

import android.app.Application
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import br.com.allaza.scheduling.ui.SchedulingActivity
import br.com.allaza.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The quick-training wizard's jobs, started as HomeFragment starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class FastTrainingTest : FastWizard() {

    @Test
    fun decidesToBuildLaterOrToScheduleWithStaff() {
        open()
        await("Como você prefere começar?")
        // "Agora não" leads to a confirmation step, and "Criar agora" there returns to the first
        // question.
        tap("Agora não")
        await("Criar depois"); tap("Criar agora")
        await("Como você prefere começar?")
        tap("Agendar elaboração"); tap("Continuar")
        // Choosing to schedule starts SchedulingActivity and finishes the wizard.
        assertEquals(SchedulingActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun answersTheWizardAndIsOfferedTheSplitsForItsLevelAndDays() {
        open()
        upToAboutYou()
        tap("Continuar") // a valid PAR-Q on file: straight to the level
        levelAndPlan()
        // Level II with two days offers "Único (Corpo inteiro)" and "AB" but not "ABC", which the
        // rules test ties to level III with four days.
        assertTrue(shows("Único (Corpo inteiro)") && shows("AB"))
        assertFalse(shows("ABC"))
    }

    @Test
    fun aMemberWithNoParQLogsInAnswersItWithANoteAndGetsTheTraining() {
        // Logs in through the login screen as person 1004, so the health questions come after the
        // about-you step.
        logIn("diego.rocha@example.com", "diego123", "CIA CENTRO")
        startWizard()
        upToAboutYou()
        tap("Continuar")
        await("Sua saúde")
        for ((question, answer) in listOf("coração" to "SIM", "dores no peito" to "NÃO", "tontura" to "NÃO")) {
            await(question)
            // Each question must be answered before Continuar is enabled.
            compose.onNodeWithText("Continuar").assertIsNotEnabled()
            // Several nodes can carry the same answer text; the one whose bounds are tallest is
            // the one clicked.
            val shown = compose.onAllNodesWithText(answer).fetchSemanticsNodes()
                .withIndex().maxBy { it.value.boundsInWindow.height }.index
            compose.onAllNodesWithText(answer)[shown].performClick(); compose.waitForIdle()
            // A "SIM" answer opens a text field. The note typed there is later checked in the
            // first item's observacoes.
            if (answer == "SIM") {
                compose.waitUntil(5000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
                compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Uso marca-passo")
            }
            tap("Continuar")
        }
        levelAndPlan()
        create("AB")
        val store = TestBackend.server.store()
        // single() fails unless exactly one questionnaire was stored. Its answers read "Sim"/"Não"
        // although the buttons read "SIM"/"NÃO".
        val parq = store.personData(1004)["anamneses"].asJsonArray.single().asJsonObject
        val items = parq["itens"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("Sim", "Não", "Não"), items.map { it["resposta"].asString })
        assertEquals("Uso marca-passo", items[0]["observacoes"].asString)
        assertEquals("S", store.findPerson(1004)["possui_parq_valido"].asString)
        assertEquals("AB", answers(1004)!!["parcelamento"].asString)
    }

    @Test
    fun createsTheQuickTrainingAtTheStandIn() {
        open()
        upToAboutYou()
        tap("Continuar")
        levelAndPlan()
        create("AB")
        val sent = answers(1001)!!
        assertEquals("II", sent["nivel"].asString)
        assertEquals("AB", sent["parcelamento"].asString)
        // Three letters per day: Monday morning gives "SNN", Tuesday afternoon "NSN", and the
        // other five days stay "NNN".
        assertEquals("SNN" + "NSN" + "NNN".repeat(5), sent["diassemana"].asString)
        assertEquals(33, sent["objetivo"].asInt)
        // 68.5 is the profile weight, kept unchanged by upToAboutYou.
        assertEquals(68.5, sent["peso"].asDouble, 0.0)
        // The stored training's informativo text names the chosen split.
        assertTrue(TestBackend.server.store().personData(1001)["treino"].asJsonObject["informativo"].toString().contains("divisão AB"))
    }

    @Test
    fun sendsTheWeightAsTypedAndShown() {
        open()
        upToAboutYou()
        // Typed anew as the profile holds it (68,5), so the person's weight stays as the other tests expect.
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        // The digits "685" are entered with no separator, and the weight is checked below as 68.5.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("685")
        compose.waitForIdle()
        tap("Continuar")
        levelAndPlan()
        create("AB")
        assertEquals(68.5, answers(1001)!!["peso"].asDouble, 0.0)
    }

    @Test
    fun startsTheNewWorkout() {
        open()
        upToAboutYou()
        tap("Continuar")
        levelAndPlan()
        create("Único (Corpo inteiro)")
        tap("COMEÇAR")
        // "COMEÇAR" starts the workout screen, checked by class name, and finishes the wizard.
        assertEquals("br.com.allaza.workout.ui.WorkoutActivity", shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }
}
