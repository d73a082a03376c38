/*
 * Checks the rules the wizard enforces below the full walk-through. On the about-you and week-plan
 * steps, Continuar is gated on their inputs. FastWorkoutViewModel, fetched from Koin, offers
 * splits by level and day count and encodes the week as text. The last test drives the view model
 * directly for person 1004, sends an incomplete questionnaire, and checks that the backend rejects
 * it and stores nothing. Every test first calls FastWizard.open, which logs in and registers the
 * Koin module the view model comes from.
 */
package br.com.allaza.fast.training

import android.app.Application
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.data.network.coroutines.exception.CiaHttpException
import br.com.allaza.fast.training.data.model.TrainingParcel
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel
import br.com.allaza.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the wizard rests on (its own JVM: the PAR-Q refused here is answered in FastTrainingTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class FastTrainingRulesTest : FastWizard() {

    @Test
    fun weightHeightAndTheWeekPlanMustBeFilledToGoOn() {
        open()
        upToAboutYou()
        val fields = compose.onAllNodes(hasSetTextAction())
        val next = compose.onNodeWithText("Continuar")
        // Continuar needs a numeric weight: empty or "kg" keeps it disabled, "80" enables it. The
        // height field below follows the same rule.
        fields[0].performTextReplacement(""); next.assertIsNotEnabled()
        fields[0].performTextReplacement("kg"); next.assertIsNotEnabled()
        fields[0].performTextReplacement("80"); next.assertIsEnabled()
        fields[1].performTextReplacement(""); next.assertIsNotEnabled()
        fields[1].performTextReplacement("178"); next.assertIsEnabled()
        tap("Continuar")
        await("Qual é o seu nível"); tap("Nunca treinei ou estou parado há mais de 6 meses"); tap("Continuar")
        await("Em quais dias")
        next.assertIsNotEnabled()
        // Toggling one box on enables Continuar and toggling it off disables it again, so at least
        // one slot must be chosen.
        val box = compose.onAllNodes(isToggleable())[2]
        box.performClick(); next.assertIsEnabled()
        box.performClick(); next.assertIsNotEnabled()
    }

    @Test
    fun theSplitsOfferedFollowTheLevelAndTheNumberOfDays() {
        open()
        val model = GlobalContext.get().get<FastWorkoutViewModel>().apply { initDefaults() }
        val days = model.uiState.value.trainingDays!!
        // offered sets the level, marks the evening slot of the first dayCount days and clears the
        // rest, then rebuilds the split list and returns its ids.
        fun offered(level: String, dayCount: Int): List<String> {
            model.updateTrainingLevel(level)
            days.forEachIndexed { i, day -> model.updateEveningPlan(day, if (i < dayCount) YesOrNoEnum.YES else YesOrNoEnum.NO) }
            model.buildTrainingTypes()
            return model.trainingTypes.map { it.id }
        }
        assertEquals(listOf("U"), offered("I", 2))
        assertEquals(listOf("U", "AB"), offered("I", 3))
        assertEquals(listOf("U", "AB"), offered("II", 3))
        assertEquals(listOf("U", "AB", "ABC"), offered("III", 4))
        // parseDays writes three S/N letters per day with the evening last. After offered("III",
        // 4), the first four days read "NNS" and the other three "NNN".
        assertEquals("NNS".repeat(4) + "NNN".repeat(3), model.uiState.value.parseDays())
    }

    @Test
    fun aParQTheStandInRefusesStopsTheTrainingFromBeingSent() {
        open("diego.rocha@example.com", "diego123")
        val model = GlobalContext.get().get<FastWorkoutViewModel>().apply { initDefaults() }
        model.uiState.value.anamnese!![0].response = "Não" // the other two required answers are left out
        model.updateTrainingLevel("I")
        model.updateMorningPlan(model.uiState.value.trainingDays!![0], YesOrNoEnum.YES)
        model.updateTrainingType(TrainingParcel("U", "Único (Corpo inteiro)"))
        model.createFastTraining()
        // Waits until loading has ended with an error set; a success would leave error null, and
        // the wait would time out.
        TestBackend.waitUntil { model.fastTrainingUIState.value.let { !it.isLoading && it.error != null } }
        assertEquals(400, (model.fastTrainingUIState.value.error as CiaHttpException).code)
        // After the 400, person 1004 has no stored answers and its PAR-Q flag is still "N".
        assertEquals(null, answers(1004))
        assertEquals("N", TestBackend.server.store().findPerson(1004)["possui_parq_valido"].asString)
    }
}
