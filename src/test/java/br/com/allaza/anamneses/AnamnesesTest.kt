/*
 * Robolectric tests of the questionnaire flow against TestBackend's store. They cover listing,
 * answering each question kind, reviewing, sending and reading a past answer. The tests read the
 * screen as the visible texts of the whole window and find question pages by their ViewPager2
 * fragment tags. They read the live answers from the activity's own QuizViewModel. After sending,
 * they compare the store's record with the answers that were typed.
 */
package br.com.allaza.anamneses

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import br.com.allaza.anamneses.ui.AnamneseActivity
import br.com.allaza.anamneses.viewmodel.AnamneseViewModelFactory
import br.com.allaza.anamneses.viewmodel.QuizViewModel
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnamnesesTest {

    @After
    fun close() = Screens.closeAll()

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var activity: AnamneseActivity

    private fun open() {
        TestBackend.login(context)
        val host = Screens.host()
        AnamnesesManager.start(host)
        activity = Screens.started<AnamneseActivity>(host)
        // Loaded once the history header shows and the history list has at least one row.
        TestBackend.waitUntil { screen().contains("Questionários respondidos") && rv(R.id.rvHistory).childCount > 0 }
    }

    /**
     * Walks the view tree depth-first and collects the text of visible TextViews, leaving out
     * EditTexts. A hidden view hides its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view !is EditText -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screen() = texts(activity.window.decorView)
    private fun rv(id: Int) = activity.findViewById<RecyclerView>(id)
    /**
     * FragmentStateAdapter tags each page fragment "f" plus its item id, which here is the page
     * index; the bang fails if that page was never created.
     */
    private fun page(i: Int): View = activity.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
    private val next get() = activity.findViewById<Button>(R.id.btnNext)
    /**
     * Asking the same ViewModelProvider on the activity returns the activity's existing
     * QuizViewModel, so the test sees the live answers.
     */
    private val quiz get() = ViewModelProvider(activity, AnamneseViewModelFactory(context))[QuizViewModel::class.java]

    /**
     * The option buttons of the multiple-choice question on page 2; the row must already be laid
     * out.
     */
    private fun option(i: Int): View = page(2).findViewById<RecyclerView>(R.id.rvAnamnese)
        .findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.btnResponse)

    private fun click(view: View) {
        assertTrue(view.performClick())
        // Runs the work the click posted on the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(view: View, text: String) {
        (view as EditText).setText(text)
    }

    private fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /** Opens the unit's questionnaire and answers it up to the review screen. */
    private fun answerAll() {
        // btnNew on the first questionnaire starts a new answer.
        click(rv(R.id.rvAnamnese).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnNew))
        // Waits until page f3 exists. The questions run yes/no, yes/no with a note, multiple
        // choice, then free text.
        TestBackend.waitUntil { activity.supportFragmentManager.findFragmentByTag("f3") != null }
        click(page(0).findViewById(R.id.btnNo))
        TestBackend.waitUntil { next.isEnabled }
        click(next)
        // A note typed before the answer is kept with it.
        type(page(1).findViewById(R.id.edtText), "dor leve")
        // Waits until the note has reached the view model before answering.
        TestBackend.waitUntil { quiz.quizResponseData[1].notes == "dor leve" }
        click(page(1).findViewById(R.id.btnYes))
        click(next)
        // Two options are picked, 2 then 1; the review shows them as "Condicionamento,
        // Hipertrofia".
        click(option(2))
        click(option(1))
        click(next)
        type(page(3).findViewById(R.id.edtText), "Treino pela manhã")
        TestBackend.waitUntil { quiz.quizResponseData[3].response == "Treino pela manhã" }
        // On the last question the next button reads "Finalizar".
        assertEquals("Finalizar", next.text.toString())
        click(next)
        // btnSend appears only on the review screen.
        TestBackend.waitUntil { activity.findViewById<View>(R.id.btnSend) != null }
    }

    @Test
    fun listsTheUnitsQuestionnairesAndTheOnesAnswered() {
        open()
        assertTrue(screen().containsAll(listOf("PAR-Q", "Questionário de prontidão para atividade física")))
        // The store's first answered questionnaire must show with its validity date.
        val answered = TestBackend.server.store().personData(1001)["anamneses"].asJsonArray[0].asJsonObject
        assertTrue("Válido até ${answered["validade"].asString}" in screen())
    }

    @Test
    fun answersEachKindOfQuestionAndShowsThemForReview() {
        open()
        answerAll()
        // The review lists one row per question: four rows.
        TestBackend.waitUntil { rv(R.id.rvAnamnese).childCount == 4 }
        val shown = screen()
        // The review ends each answer with a period and shows the note as "Observação: …".
        assertTrue(shown.containsAll(listOf("Não.", "Sim.", "Observação: dor leve.", "Condicionamento, Hipertrofia.", "Treino pela manhã.")))
    }

    @Test
    fun sendsTheAnswersAndTheStandInStoresThem() {
        open()
        answerAll()
        click(activity.findViewById(R.id.btnSend))
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Anamnese enviada com sucesso!", shadowOf(latestDialog()).message.toString())

        // The newly sent record is the last one in the person's list.
        val stored = TestBackend.server.store().personData(1001)["anamneses"].asJsonArray.last().asJsonObject
        val items = stored["itens"].asJsonArray.map { it.asJsonObject }
        // The store keeps the answers without the review's trailing period.
        assertEquals(listOf("Não", "Sim", "Condicionamento, Hipertrofia", "Treino pela manhã"), items.map { it["resposta"].asString })
        assertEquals("dor leve", items[1]["observacoes"].asString)
        // The classification that the backend stored for these answers.
        assertEquals("Procure um médico", stored["classificacao"].asString)

        // Back on the list, the new answer is the one in the history.
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        TestBackend.waitUntil { screen().contains("Válido até ${stored["validade"].asString}") }
    }

    @Test
    fun readsAnAnsweredQuestionnaireFromTheHistory() {
        open()
        val answered = TestBackend.server.store().personData(1001)["anamneses"].asJsonArray[0].asJsonObject
        click(rv(R.id.rvHistory).findViewHolderForAdapterPosition(0)!!.itemView)
        TestBackend.waitUntil { activity.findViewById<View>(R.id.tvDueDate) != null }
        val shown = screen()
        assertTrue("Válido até ${answered["validade"].asString}" in shown)
        // Every stored answer is shown with a period added.
        answered["itens"].asJsonArray.forEach { assertTrue(it.asJsonObject["resposta"].asString + "." in shown) }
        // A past answer is read only, so there is no send button.
        assertFalse(activity.findViewById<View>(R.id.btnSend).isShown)
    }

    @Test
    fun aRequiredQuestionKeepsNextOffUntilItHasAnAnswer() {
        open()
        click(rv(R.id.rvAnamnese).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnNew))
        TestBackend.waitUntil { activity.supportFragmentManager.findFragmentByTag("f3") != null }
        // The first question is required, so next starts disabled.
        assertFalse(next.isEnabled)
        // Forced past the disabled button, "next" stays on the question and says why.
        click(next)
        assertEquals("Selecione uma resposta para continuar.", shadowOf(latestDialog()).message.toString())
        // Still on page 0 after the forced click.
        assertEquals(0, activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem)

        click(page(0).findViewById(R.id.btnYes))
        assertTrue(next.isEnabled)
        click(next)
        click(page(1).findViewById(R.id.btnNo))
        click(next)
        // Multiple choice: picking an option enables "next", taking it back disables it again.
        assertFalse(next.isEnabled)
        // Tapping the same option twice picks it, then takes it back.
        click(option(0))
        assertTrue(next.isEnabled)
        click(option(0))
        assertFalse(next.isEnabled)
    }
}
