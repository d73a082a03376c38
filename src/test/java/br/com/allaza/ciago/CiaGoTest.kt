/*
 * Robolectric tests of the CiaGo feature against TestBackend's server: browsing and filtering
 * classes, a class's actions, circuit training and the view model's filter. Views are found by
 * walking the window's view tree and matching shown texts or ids. Navigation is checked through
 * the nav host's NavController. Rx computation work runs on a shared TestScheduler, so timers move
 * only when the tests advance it. After each step the main looper is idled, so work posted to it
 * runs before the next check.
 */
package br.com.allaza.ciago

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import br.com.allaza.ciago.di.GoKoinInjector
import br.com.allaza.ciago.ui.CiaGoActivity
import br.com.allaza.ciago.ui.CiaGoVideoActivity
import br.com.allaza.ciago.viewmodel.CiaGoViewModel
import br.com.allaza.core.data.model.CiaGoFilter
import br.com.allaza.core.data.store.SessionLocalRepository
import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.Foundation
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend
import com.google.gson.JsonObject
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/**
 * A tall screen lets more rows lay out at once, so the texts found by walking the view tree
 * include entries further down lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w480dp-h2400dp")
class CiaGoTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var screen: CiaGoActivity
    /**
     * One TestScheduler per test; session routes Rx computation work to it and tick advances it.
     */
    private val clock = TestScheduler()

    @Before
    fun session() {
        // The Koin context is built only when none exists, so later tests in the same process
        // reuse the one created first.
        if (CiaKoinContext.koinApplication == null) {
            Foundation.init(context)
            GoKoinInjector().inject(context)
        }
        TestBackend.login(context)
        // Every computation scheduler request gets the test clock, so intervals and delays fire
        // only on advanceTimeBy or triggerActions.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun close() {
        Screens.closeAll()
        // Restores the real schedulers, so tests that run later are not left on this test's clock.
        RxJavaPlugins.reset()
    }

    /**
     * The default text is a list entry; waiting for it means the class list has loaded. The filter
     * test passes a different text.
     */
    private fun open(loaded: String = "Desafio de verão") {
        val host = Screens.host()
        CiaGoManager.start(host)
        screen = Screens.started(host)
        TestBackend.waitUntil { shows(loaded) }
    }

    /**
     * Depth-first and pre-order: each view comes before its children, so later entries are deeper
     * or drawn later.
     */
    private fun all(v: View = screen.window.decorView): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only shown TextViews count, so hidden labels and labels on pages that are not showing are
     * ignored.
     */
    private fun texts(root: View = screen.window.decorView) = all(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun shows(text: String) = texts().any { it.contains(text) }

    private fun nav() = (screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the seconds pass one by one on the Rx clock, running what each second posts. */
    private fun tick(seconds: Int) = repeat(seconds) { clock.advanceTimeBy(1, TimeUnit.SECONDS); idle() }

    /** Clicks the shown view whose text holds [text], or its nearest clickable parent. */
    private fun click(text: String) {
        // first throws NoSuchElementException if no shown text contains the string.
        var v: View? = all().filterIsInstance<TextView>().first { it.isShown && it.text.contains(text) }
        // Labels are usually not clickable themselves, so this climbs to the row or button that
        // is.
        while (v != null && !v.isClickable) v = v.parent as? View
        checkNotNull(v) { "nothing clickable around $text" }.performClick()
        idle()
    }

    /** Taps a view as a finger does: pressed while clicked (some listeners act only then). */
    private fun tap(id: Int) = view<View>(id).run { isPressed = true; performClick(); isPressed = false; idle() }

    /** The view with that id drawn last: a screen's own button, not one of the same id in a page inside it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> view(id: Int): T = all().last { it.id == id } as T

    /**
     * Polls the NavController, then idles so the new destination's posted work has run.
     */
    private fun on(destination: Int) = TestBackend.waitUntil { nav().currentDestination?.id == destination }.also { idle() }

    /**
     * The path is group to block list, program to workout list, then workout to the given
     * destination, waiting at each step.
     */
    private fun enter(group: String, program: String, workout: String, destination: Int) {
        click(group)
        on(R.id.ciaGoBlockFragment)
        click(program)
        on(R.id.ciaGoWorkoutFragment)
        click(workout)
        on(destination)
    }

    private fun spinning(workout: String = "Spinning iniciante") {
        open()
        enter("Aeróbicas", "Spinning em casa", workout, R.id.ciaGoDetailFragment)
    }

    /**
     * Reads the JSON array the server keeps for person 1001 under that key; a missing array counts
     * as empty.
     */
    private fun marks(key: String) =
        TestBackend.server.store().personData(1001).getAsJsonArray(key)?.map { it as JsonObject } ?: emptyList()

    /**
     * A mark matches when its "aula" field holds the workout id.
     */
    private fun marked(key: String, workout: Long) = marks(key).any { it["aula"].asLong == workout }

    /**
     * The drawable resource the ImageView was set from, which Robolectric records.
     */
    private fun drawn(id: Int) = shadowOf(view<ImageView>(id).drawable).createdFromResId

    /**
     * The CiaGoViewModel is resolved from the global Koin context.
     */
    private val viewModel: CiaGoViewModel get() = GlobalContext.get().get()

    @Test
    fun browse() {
        open()
        assertTrue(texts().containsAll(listOf("Aulas", "Treinos em circuito", "Meu CiaGo")))
    }

    @Test
    fun filterByModalityIsKeptInTheSession() {
        open()
        tap(R.id.btnFilter)
        on(R.id.ciaGoFilterFragment)
        // Lets one second pass on the Rx clock before the modalities are chosen.
        tick(1)
        click("SPINNING")
        click("ZUMBA")
        tap(R.id.btnFilter)
        on(R.id.ciaGoFragment)
        // Two of the six modalities are chosen, and the header says so.
        TestBackend.waitUntil { shows("Filtro ativo: 2 de 6") }
        assertTrue(shows("Lutas e corpo") && !shows("Aeróbicas") && !shows("Desafio de verão"))
        // The choice is kept in the session as modality ids 103 and 201.
        assertEquals(listOf(103L, 201L), SessionLocalRepository(context).retrieveCiaGoFilter()!!.modalities.sorted())
    }

    @Test
    fun seeAClass() {
        spinning()
        assertTrue(texts().containsAll(listOf("SPINNING INICIANTE", "SPINNING EM CASA", "SPINNING", "20:00", "Baixa",
            "Tenha água por perto.", "Cadência leve com intervalos curtos.", "Marina Alves", "CARDIO", "RESISTÊNCIA")))
        // This class shows no dumbbell icon.
        assertEquals(View.GONE, view<View>(R.id.ivHalter).visibility)
    }

    @Test
    fun markDoneThenWatchItsVideo() {
        spinning()
        tap(R.id.btnStart)
        // Starting the class marks workout 2001 as done on the server before its video opens.
        TestBackend.waitUntil { marked("ciago_realizadas", 2001) }
        TestBackend.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(View.VISIBLE, view<View>(R.id.tvRealized).visibility)
        val player = Screens.started<CiaGoVideoActivity>(screen).findViewById<VideoView>(R.id.videoPlayer)
        assertEquals("https://videos.fitness-app.example/ciago/2001/540p.mp4", shadowOf(player).videoURIString)
        // Simulates the player finishing preparation, which starts playback.
        shadowOf(player).onPreparedListener.onPrepared(null)
        assertTrue(player.isPlaying)
    }

    @Test
    fun favouriteAndUnfavourite() {
        spinning("Spinning intenso")
        tap(R.id.ivHeart)
        // Waits for the loader to hide as well, so the icon is checked after the request has
        // finished.
        TestBackend.waitUntil { marked("ciago_favoritas", 2002) && view<View>(R.id.loader).visibility != View.VISIBLE }
        assertEquals(R.drawable.ic_heart_fill, drawn(R.id.ivHeart))
        tap(R.id.ivHeart)
        TestBackend.waitUntil { !marked("ciago_favoritas", 2002) && view<View>(R.id.loader).visibility != View.VISIBLE }
        assertEquals(R.drawable.ic_heart_outline, drawn(R.id.ivHeart))
    }

    @Test
    fun castWithACode() {
        spinning()
        // Only cast records added after this count are looked at.
        val before = marks("ciago_transmissoes").size
        tap(R.id.btnCast)
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // single fails unless exactly one cast record was added.
        val token = marks("ciago_transmissoes").drop(before).single()["token"].asString
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(sheet).contains("https://tv.fitness-app.example/ciago"))
        // The code is spread across several EditTexts; joined in tree order, they must spell the
        // token.
        assertEquals(token, all(sheet).filterIsInstance<EditText>().joinToString("") { it.text })
    }

    @Test
    fun teacherAndProgrammes() {
        spinning()
        click("Marina Alves")
        on(R.id.ciaGoTeacherFragment)
        assertTrue(texts().containsAll(listOf("CREF 012345-G/SP", "Professora de ciclismo indoor há 10 anos.",
            "7 dias em movimento", "Spinning em casa", "Pilates solo", "Circuito funcional")))
    }

    @Test
    fun bookTheLiveClassOfTheModality() {
        spinning()
        tap(R.id.tvExercise)
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals("br.com.allaza.timetable.ui.TimeTableActivity", intent.component?.className)
        // The booking intent carries one extra, whatever its key, with the value 101.
        assertEquals(101, intent.getIntExtra(intent.extras!!.keySet().single(), 0))
    }

    /**
     * Starts the kettlebell circuit and waits for its training screen. triggerActions runs what is
     * already due without moving time. The pagers come in tree order, blocks first, then
     * exercises.
     */
    private fun training(): List<ViewPager2> {
        open()
        click("Treinos em circuito")
        enter("Circuitos", "Circuito funcional", "Funcional em blocos", R.id.ciaGoWorkoutBlockFragment)
        assertTrue(texts().containsAll(listOf("Bloco 1", "Bloco 2", "swing com kettlebell")))
        tap(R.id.btnStart)
        on(R.id.ciaGoTrainingFragment)
        clock.triggerActions()
        idle()
        return all().filterIsInstance<ViewPager2>()
    }

    @Test
    fun aCircuitShowsTheEquipmentItUsesActiveAndTheRestInactive() {
        open()
        click("Treinos em circuito")
        enter("Circuitos", "Circuito funcional", "Funcional em blocos", R.id.ciaGoWorkoutBlockFragment)
        // Funcional em blocos uses a kettlebell only.
        assertEquals(
            listOf(R.drawable.ic_halter_inactive, R.drawable.ic_kettlebell_on, R.drawable.ic_step_inactive, R.drawable.ic_trx_inactive),
            listOf(R.id.ivHalter, R.id.ivKettlebell, R.id.ivStep, R.id.ivTrx).map(::drawn)
        )
    }

    @Test
    fun followACircuitToTheEndAndShareIt() {
        // The first two pagers are the blocks pager and the exercises pager.
        val (blocks, exercises) = training()
        assertTrue(shows("Bloco 1 - 2 exercícios") && shows("A seguir: Flexão De Braço"))
        // Turns on moving to the next exercise by itself when the timer ends.
        tap(R.id.switchNext)
        tick(29)
        assertEquals(0, exercises.currentItem)
        // 29 seconds stay on exercise 0, and the 30th moves to exercise 1, whose timer shows
        // 00:30.
        tick(1)
        assertEquals(1, exercises.currentItem)
        assertEquals("00:30", view<TextView>(R.id.tvTimer).text)
        tap(R.id.btnNext)
        assertEquals(1, blocks.currentItem)
        // On the last block the next button becomes the finish button.
        assertEquals("Finalizar treino", view<TextView>(R.id.btnNext).text)
        tap(R.id.btnNext)
        on(R.id.ciaGoCompletedTrainingFragment)
        // Finishing marks workout 3001 as done on the server.
        assertTrue(marked("ciago_realizadas", 3001))
        assertTrue(texts().containsAll(listOf("SPINNING", "Funcional em blocos", "4")))
        tap(R.id.btnShare)
        // Lets one second pass before waiting for the share chooser to start.
        tick(1)
        TestBackend.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).nextStartedActivity.action)
    }

    @Test
    fun circuitTimersPauseAndAdvanceOnlyWhenAsked() {
        val (_, exercises) = training()
        // Without auto-advance, 40 seconds pass and the exercise stays the same.
        tick(40)
        assertEquals(0, exercises.currentItem)
        tap(R.id.btnPlay)
        // The first play tap pauses, so 10 seconds later the timer still shows 00:40.
        tick(10)
        assertEquals("00:40", view<TextView>(R.id.tvTimer).text)
        tap(R.id.btnPlay)
        tick(1)
        // The second tap resumes, and one second later the timer shows 00:41.
        assertEquals("00:41", view<TextView>(R.id.tvTimer).text)
        tap(R.id.btnPlay)
        tap(R.id.btnNext)
        val paused = view<TextView>(R.id.tvTimer).text
        tick(5)
        // Paused before moving on, the next exercise's timer does not move over 5 seconds.
        assertEquals(paused, view<TextView>(R.id.tvTimer).text)
    }

    @Test
    fun filterMatchesModalityDurationEquipmentAndIntensity() {
        open()
        // The default filter with all four modality ids added, so each case below removes only
        // what it names.
        val all = CiaGoFilter.createDefault().apply { modalities.addAll(listOf(101L, 102L, 103L, 201L)) }
        // Filters, then flattens areas, groups, programs and workouts into a sorted list of
        // workout ids.
        fun shown(filter: CiaGoFilter): List<Long> {
            viewModel.performFilter(filter)
            idle()
            return viewModel.ciaGoResponseData.value!!.data!!.areas!!.flatMap { it.groups.orEmpty() }
                .flatMap { it.programs.orEmpty() }.flatMap { it.workouts.orEmpty() }.map { it.id!! }.sorted()
        }
        // Without the shortest and longest duration options, only 1002, 2011 and 2201 remain.
        assertEquals(listOf(1002L, 2011L, 2201L), shown(all.copy(twentyOrless = false, fortyOrMore = false)))
        assertEquals(listOf(2002L, 2101L), shown(all.copy(lowIntensity = false, mediumIntensity = false)))
        assertEquals(listOf(1001L, 1002L, 2001L, 2002L, 2011L, 2101L, 2201L), shown(all.copy(kettlebell = false)))
        assertEquals(listOf(1001L, 1002L, 2001L, 2011L, 2101L, 2201L), shown(all.copy(kettlebell = false, halter = false, step = false, trx = false)))
        assertEquals(listOf(2101L), shown(all.copy(modalities = mutableListOf(103L))))
        // With no modality chosen, no workout is left.
        assertEquals(emptyList<Long>(), shown(all.copy(modalities = mutableListOf())))
    }

    @Test
    fun aKeptFilterIsLoadedOnStartAndResetClearsIt() {
        // A filter with a single modality, 201, is stored before the screen opens.
        SessionLocalRepository(context).storeCiaGoFilter(CiaGoFilter(allModalities = false, modalities = mutableListOf(201L)))
        // The header shows the stored filter as 1 of 6, which proves it was loaded on start.
        open("Filtro ativo: 1 de 6")
        assertFalse(shows("Aeróbicas"))
        tap(R.id.btnReset)
        TestBackend.waitUntil { shows("Aeróbicas") }
        // Reset stores the default filter and hides the filter header.
        assertTrue(SessionLocalRepository(context).retrieveCiaGoFilter()!!.isDefault())
        assertEquals(View.GONE, view<View>(R.id.ctFilter).visibility)
    }
}
