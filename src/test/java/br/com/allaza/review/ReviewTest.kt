/*
 * Checks the rating bottom sheet that ReviewManager.startReview shows, with the test backend's
 * person 1001. open sets that person's realizar flag under APP_AVALIACAOUSO before logging in,
 * then shows the sheet on a fresh host. The helpers read two things: the last answer stored in
 * avaliacoesuso, and the accomplish flag held in the session. With these, each test compares what
 * the sheet shows, what reached the backend, and what the app keeps locally after a decline, a
 * postponement or a rating.
 */
package br.com.allaza.review

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider

import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.review.ui.ReviewBottomSheet
import br.com.allaza.review.util.CiaRatingBar
import br.com.allaza.review.viewmodel.ReviewViewModel
import br.com.allaza.review.viewmodel.ReviewViewModelFactory
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend

import com.google.gson.JsonObject

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var host: AppCompatActivity

    @After
    fun close() = Screens.closeAll()

    /** Logs in, after the stand-in was told whether to ask this person ("realizar"), and opens the sheet as home's rate button does. */
    private fun open(ask: String = "N"): ReviewBottomSheet {
        TestBackend.start()
        // The flag is written to the store before login, so the session built by login carries it;
        // N is the default.
        usage().addProperty("realizar", ask)
        TestBackend.login(context)
        // host is replaced on each call, so sheet always looks in the fragment manager of the
        // latest open.
        host = Screens.host()
        ReviewManager.startReview(host.supportFragmentManager)
        TestBackend.waitUntil { sheet()?.view != null }
        return sheet()!!
    }

    /**
     * Returns null once the sheet has been dismissed, which the decline and postpone steps wait
     * for.
     */
    private fun sheet() = host.supportFragmentManager.findFragmentByTag(ReviewBottomSheet.TAG) as ReviewBottomSheet?
    private fun usage() = TestBackend.server.store().findPerson(1001).getAsJsonObject("configuracoesapp")
        .getAsJsonObject("avaliacoesdeuso").getAsJsonObject("APP_AVALIACAOUSO")
    private fun lastAnswer() = TestBackend.server.store().personData(1001).getAsJsonArray("avaliacoesuso").last() as JsonObject
    /**
     * Read from the local session rather than the backend, so it shows what the app itself
     * remembers.
     */
    private fun accomplish() = CiaSessionManager.getSession()?.people?.appConfig?.usageRatings?.available?.accomplish
    private fun ReviewBottomSheet.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun ReviewBottomSheet.shown(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun fourStarsWithACommentAreSentThenTheStoreIsOffered() {
        val sheet = open()
        sheet.requireView().findViewById<CiaRatingBar>(R.id.ratingBar).rating = 4f
        // Four stars make the comment box visible.
        assertEquals(true, sheet.shown(R.id.ctComment))
        sheet.requireView().findViewById<EditText>(R.id.edtComment).setText("Treinos ótimos")
        // Gets the sheet-scoped ReviewViewModel; waiting on notes makes sure the typed comment
        // reached it before Send is clicked.
        val viewModel = ViewModelProvider(sheet, ReviewViewModelFactory(context))[ReviewViewModel::class.java]
        TestBackend.waitUntil { viewModel.notes == "Treinos ótimos" }
        sheet.requireView().findViewById<Button>(R.id.btnSend).performClick()

        TestBackend.waitUntil { sheet.shown(R.id.congratsContainer) }
        assertEquals("Obrigado pela sua avaliação!", sheet.text(R.id.tvTitle))
        assertEquals(context.getString(R.string.cia_rate_congrats_message), sheet.text(R.id.tvInfo))
        val saved = lastAnswer()
        // The stored answer is checked field by field: status avaliado, rating 4, the comment, and
        // the category.
        assertEquals(listOf("avaliado", "4", "Treinos ótimos", "APP_AVALIACAOUSO"),
            listOf("situacao", "avaliacao", "texto", "categoria").map { saved[it].asString })

        sheet.requireView().findViewById<Button>(R.id.btnRatePlaystore).performClick()
        val store = shadowOf(host).nextStartedActivity
        // The store button must open a market details URI for the app's package with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW to "market://details?id=com.example.app", store.action to store.dataString)
    }

    @Test
    fun aDeclinedOrPostponedReviewIsNotOfferedAgainAndALowRatingHasNoCommentNorStore() {
        open(ask = "S")
        assertEquals(YesOrNoEnum.YES, accomplish())
        sheet()!!.requireView().findViewById<Button>(R.id.btnNo).performClick()
        // Declining removes the sheet, stores recusado and sets accomplish to NO.
        TestBackend.waitUntil { sheet() == null }
        assertEquals("recusado", lastAnswer()["situacao"].asString)
        assertEquals(YesOrNoEnum.NO, accomplish())
        // Reloading the session from storage must still give NO, so the refusal persists beyond
        // the in-memory session.
        CiaSessionManager.loadSession(context)
        assertEquals(YesOrNoEnum.NO, accomplish())

        // Closes the first host before opening the sheet again with realizar S.
        Screens.closeAll()
        val later = open(ask = "S")
        later.requireView().findViewById<Button>(R.id.btnLater).performClick()
        TestBackend.waitUntil { sheet() == null }
        assertEquals("depois", lastAnswer()["situacao"].asString)
        // Postponing also sets accomplish to NO.
        assertEquals(YesOrNoEnum.NO, accomplish())

        // Opens with the default N and sets two stars, which must keep the comment box hidden.
        val low = open().apply { requireView().findViewById<CiaRatingBar>(R.id.ratingBar).rating = 2f }
        assertEquals(false, low.shown(R.id.ctComment))
        low.requireView().findViewById<Button>(R.id.btnSend).performClick()
        TestBackend.waitUntil { low.shown(R.id.congratsContainer) }
        assertEquals(context.getString(R.string.cia_rate_congrats_message_no_redirect), low.text(R.id.tvInfo))
        // After a low rating the store button is hidden and only exit is shown, and the thank-you
        // text is the no-redirect variant.
        assertEquals(listOf(false, true), listOf(low.shown(R.id.btnRatePlaystore), low.shown(R.id.btnExit)))
        assertEquals("2", lastAnswer()["avaliacao"].asString)
    }
}
