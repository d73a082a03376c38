/*
 * Drives the check-in screen through CheckInManager.start and checks listing, booking, cancelling,
 * check-in and the rules dialog against TestBackend's store. Each test seeds bookings straight
 * into the store's JSON with book, using slot to find a class id by modality, weekday and hour. It
 * then opens the screen, waits for the lists that load asynchronously, and asserts on rows,
 * dialogs and the stored bookings. noBookings clears every person's bookings before each test, and
 * logout closes the screens and ends the session after it.
 */
package br.com.allaza.checkin

import android.app.Application
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.allaza.checkin.data.model.ReserveDay
import br.com.allaza.checkin.ui.CheckInActivity
import br.com.allaza.checkin.ui.adapter.ReserveAdapter
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** CheckInManager.start from a running activity, with Ana's session, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckInTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every use reads the server's current store.
     */
    private val store get() = TestBackend.server.store()
    /**
     * Indexed by ISO day of week minus one, so Monday (1) maps to SEG and Sunday (7) to DOM.
     */
    private val days = listOf("SEG", "TER", "QUA", "QUI", "SEX", "SAB", "DOM")
    /**
     * Fixed when the test instance is built, so every helper agrees on the same tomorrow.
     */
    private val tomorrow = LocalDate.now().plusDays(1)

    @Before
    fun noBookings() {
        TestBackend.start()
        // Replaces each person's reservas with an empty array, so only the bookings a test adds
        // exist.
        store.edit { db -> db["pessoas"].asJsonArray.forEach { it.asJsonObject["dados"].asJsonObject.add("reservas", JsonArray()) } }
    }

    @After
    fun logout() {
        Screens.closeAll()
        TestBackend.logout()
    }

    private fun day(d: LocalDate) = days[d.dayOfWeek.value - 1]

    /** The id of unit 1's class of that modality at that hour on that day. */
    private fun slot(modality: Int, hour: String, d: LocalDate = tomorrow, unit: Int = 1): Long =
        store.unitData(unit)["modalidades"].asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == modality }["grade"].asJsonArray
            .map { it.asJsonObject }.first { it["diasemana"].asString == day(d) && it["horario"].asString == hour }["id"].asLong

    /**
     * Appends a booking to the person's stored reservas with the class id, the date as dd/MM/yyyy
     * and the unit, plus a checkin_em field when checkedIn is true.
     */
    private fun book(person: Int, slot: Long, d: LocalDate = tomorrow, unit: Int = 1, checkedIn: Boolean = false) =
        store.findPerson(person)["dados"].asJsonObject["reservas"].asJsonArray.add(JsonParser.parseString(
            """{"idaula":$slot,"data":"${d.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))}","unidade":$unit${if (checkedIn) ",\"checkin_em\":\"2026-01-01T00:00\"" else ""}}"""))

    /**
     * Person 1001's stored bookings, read fresh on every call.
     */
    private fun bookings() = store.personData(1001)["reservas"].asJsonArray.map { it.asJsonObject }

    private fun open(): CheckInActivity {
        TestBackend.login(context)
        val host = Screens.host()
        CheckInManager.start(host)
        return Screens.started<CheckInActivity>(host)
    }

    /**
     * Only the rows currently attached to the RecyclerView, which are the ones the tests can see.
     */
    private fun rows(a: CheckInActivity): List<View> {
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The list shows tomorrow's classes: its adapter holds them and has laid out every row. */
    private fun showsTomorrow(a: CheckInActivity): Boolean {
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as? ReserveAdapter ?: return false
        // The identity check on bindingAdapter rejects rows still bound by an earlier adapter
        // while the list switches to tomorrow's classes.
        return adapter.items.all { it.today == ReserveDay.TOMORROW } && rows(a).all { list.getChildViewHolder(it).bindingAdapter === adapter }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun row(a: CheckInActivity, name: String) = rows(a).first { text(it, R.id.tvExercise) == name }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun click(d: Dialog, id: Int) = d.findViewById<View>(id).performClick()

    /** The message of the latest plain (core) dialog, "" while the latest one is another kind. */
    private fun message() = dialog().findViewById<TextView>(android.R.id.message)?.text?.toString().orEmpty()

    private fun tomorrowTab(a: CheckInActivity) {
        a.findViewById<View>(R.id.btnReserve).performClick()
        // Waits until the period toggle shows its two tiles; the second one must read AMANHÃ.
        TestBackend.waitUntil { a.findViewById<RecyclerView>(br.com.allaza.buttons.R.id.toggleRecycler)?.childCount == 2 }
        val tile = a.findViewById<RecyclerView>(br.com.allaza.buttons.R.id.toggleRecycler).getChildAt(1)
        assertEquals("AMANHÃ", text(tile, br.com.allaza.buttons.R.id.periodButton))
        tile.findViewById<View>(br.com.allaza.buttons.R.id.mainButton).performClick()
        // Until the day's hours have passed, today's list has as many rows: wait for tomorrow's.
        TestBackend.waitUntil { rows(a).size == 4 && showsTomorrow(a) }
    }

    @Test
    fun myBookedClassesShowWithTheirDayHourAndCheckInTime() {
        // A second person books the same class: only 1001's booking is listed, but the count
        // covers both.
        book(1001, slot(101, "07:00"))
        book(1002, slot(101, "07:00"))
        val a = open()
        TestBackend.waitUntil { rows(a).isNotEmpty() }
        val r = rows(a).single()
        assertEquals("SPINNING", text(r, R.id.tvService))
        assertEquals("Amanhã", text(r, R.id.tvDay))
        assertEquals("07:00", text(r, R.id.tvHour))
        assertEquals("2/20 RESERVAS", text(r, R.id.tvProgress))
        // Check-in is announced for 06:30, thirty minutes before the 07:00 class, and its button
        // is not yet enabled.
        assertEquals("Check-in: Amanhã 06:30", text(r, R.id.btnCheckIn))
        assertFalse(r.findViewById<Button>(R.id.btnCheckIn).isEnabled)
    }

    @Test
    fun anFtuCustomerSwitchesUnitAndSeesThatUnitsBookings() {
        // ftu "S" shows the unit picker. It is set back to "N" in finally, so later opens and
        // tests see the default even when an assertion fails.
        store.findPerson(1001).addProperty("ftu", "S")
        book(1001, slot(201, "08:00", unit = 2), unit = 2)
        try {
            val a = open()
            val spinner = a.findViewById<Spinner>(R.id.spUnits)
            assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ctUnit).visibility)
            // The spinner holds three units, and the first unit shows the empty state because it
            // has no bookings.
            TestBackend.waitUntil { spinner.adapter?.count == 3 && a.findViewById<View>(R.id.tvEmptState).visibility == View.VISIBLE }
            // Index 1 switches to unit 2, where the PILATES booking is stored.
            spinner.setSelection(1)
            TestBackend.waitUntil { rows(a).isNotEmpty() }
            assertEquals("PILATES", text(rows(a).single(), R.id.tvService))
        } finally {
            store.findPerson(1001).addProperty("ftu", "N")
        }
        val b = open()
        // Without ftu, the unit picker stays hidden.
        assertEquals(View.GONE, b.findViewById<View>(R.id.ctUnit).visibility)
    }

    @Test
    fun bookingAClassOfTomorrowStoresTheBookingAndShowsTheServersAnswer() {
        val a = open()
        tomorrowTab(a)
        row(a, "MUAY THAI").performClick()
        assertEquals("MUAY THAI", (dialog().findViewById<TextView>(R.id.tvTitle)).text.toString())
        click(dialog(), R.id.btnYes)
        // The success dialog is recognised by its tvCheckinAntecipado view before its title is
        // read.
        TestBackend.waitUntil { dialog().findViewById<View>(R.id.tvCheckinAntecipado) != null }
        assertEquals("Reserva realizada com sucesso!", dialog().findViewById<TextView>(R.id.tvTitle).text.toString())
        // Exactly one booking is stored, for the MUAY THAI class at 20:00, modality 103.
        assertEquals(listOf(slot(103, "20:00")), bookings().map { it["idaula"].asLong })
        assertEquals("Reserva realizada", text(row(a, "MUAY THAI"), R.id.tvStatus))
    }

    @Test
    fun cancellingABookingFreesItAndLeavesTheEmptyState() {
        book(1001, slot(101, "07:00"))
        val a = open()
        TestBackend.waitUntil { rows(a).isNotEmpty() }
        rows(a).single().findViewById<View>(R.id.btnDelete).performClick()
        assertEquals("Deseja cancelar a sua reserva nesta aula?", dialog().findViewById<TextView>(R.id.tvQuestion).text.toString())
        click(dialog(), R.id.btnYes)
        // Waits until the booking is gone and a plain dialog message has appeared.
        TestBackend.waitUntil { bookings().isEmpty() && message().isNotEmpty() }
        assertEquals("Reserva cancelada.", message())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tvEmptState).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.recyclerView).visibility)
    }

    @Test
    fun checkingInOffersTheNextBookedClassAndChecksInToItToo() {
        // The first class started five minutes ago, with seconds and nanos zeroed so toString
        // gives HH:mm like the stored horario. The second starts 20 minutes later, as the first
        // (duracao 20) ends. For example, at 10:17:42 the two hours are 10:12 and 10:32.
        val start = LocalTime.now().withSecond(0).withNano(0).minusMinutes(5)
        val now = start.toString()
        val next = start.plusMinutes(20).toString()
        store.edit { db ->
            val grade = db["unidades"].asJsonArray[0].asJsonObject["dados"].asJsonObject["modalidades"].asJsonArray[0].asJsonObject["grade"].asJsonArray
            // Both classes go into the grade of the first unit's first modality, on today's
            // weekday.
            for ((id, h) in listOf(9001 to now, 9002 to next)) grade.add(JsonParser.parseString(
                """{"id":$id,"diasemana":"${day(LocalDate.now())}","horario":"$h","duracao":20,"sala":{"descricao":"Sala Bike"},"perfil":{"descricao":"Adulto"},"professores":[],"controlareserva":"S","vagas":5}"""))
        }
        book(1001, 9001, LocalDate.now())
        book(1001, 9002, LocalDate.now())
        val a = open()
        TestBackend.waitUntil { rows(a).size == 2 }
        val first = rows(a).first { text(it, R.id.tvHour) == now }.findViewById<Button>(R.id.btnCheckIn)
        // Check-in is open for the class already under way.
        assertTrue(first.isEnabled)
        first.performClick()
        click(dialog(), R.id.btnYes)
        // After the first check-in, a dialog offers the next booked class, naming its hour after
        // "às".
        TestBackend.waitUntil { dialog().findViewById<TextView>(R.id.tvInfo)?.text?.contains("às $next") == true }
        click(dialog(), R.id.btnYes)
        // Both stored bookings now carry checkin_em, and both rows read Check-in realizado.
        TestBackend.waitUntil { bookings().all { it.has("checkin_em") } && rows(a).all { text(it, R.id.btnCheckIn) == "Check-in realizado" } }
    }

    @Test
    fun cancellingACheckInKeepsTheBooking() {
        book(1001, slot(101, "07:00"), checkedIn = true)
        val a = open()
        TestBackend.waitUntil { rows(a).isNotEmpty() }
        assertEquals("Check-in realizado", text(rows(a).single(), R.id.btnCheckIn))
        rows(a).single().findViewById<View>(R.id.btnDelete).performClick()
        assertEquals("Deseja cancelar o seu check-in nesta aula?", dialog().findViewById<TextView>(R.id.tvQuestion).text.toString())
        click(dialog(), R.id.btnYes)
        // The booking stays and only its checkin_em field is removed; the row then goes back to
        // showing the check-in time.
        TestBackend.waitUntil { !bookings().single().has("checkin_em") }
        TestBackend.waitUntil { text(rows(a).single(), R.id.btnCheckIn) == "Check-in: Amanhã 06:30" }
    }

    @Test
    fun theRulesShowOnTheFirstAccessOnlyAndOnTheInfoButton() {
        val a = open()
        // The rules dialog opens on the first access.
        val about = dialog()
        assertEquals("Check-in", shadowOf(about as android.app.AlertDialog).title)
        assertTrue(about.findViewById<TextView>(android.R.id.message).text.contains("Pré-reserva"))
        about.dismiss()
        open()
        // The second open shows no new dialog, so the latest one is still the dismissed one; the
        // info button then opens a new one.
        assertTrue(ShadowDialog.getLatestDialog() === about)
        a.findViewById<View>(R.id.btnInfo).performClick()
        assertFalse(ShadowDialog.getLatestDialog() === about)
    }

    @Test
    fun aClassOffersBookingOnlyWhileItHasPlacesAndIsNotBooked() {
        // Two other people book 19:00, and 1001 holds 07:00 plus a checked-in 06:30 class of
        // modality 104.
        book(1002, slot(101, "19:00"))
        book(1003, slot(101, "19:00"))
        book(1001, slot(101, "07:00"))
        book(1001, slot(104, "06:30"), checkedIn = true)
        val a = open()
        tomorrowTab(a)
        // Maps each row's hour to its status text, or to "" when the status view is hidden.
        val status = rows(a).associate { text(it, R.id.tvHour) to (it.findViewById<TextView>(R.id.tvStatus).let { s -> if (s.visibility == View.VISIBLE) s.text.toString() else "" }) }
        assertEquals(mapOf("06:30" to "Check-in realizado", "07:00" to "Reserva realizada", "19:00" to "Check-in finalizado", "20:00" to ""), status)
        rows(a).first { text(it, R.id.tvHour) == "19:00" }.performClick()
        assertEquals("Check-in: Finalizado", dialog().findViewById<TextView>(R.id.tvStatus).text.toString())
        // The 19:00 class's dialog has no btnNo, while the 20:00 class, which shows no status,
        // offers one.
        assertTrue(dialog().findViewById<View>(R.id.btnNo) == null)
        rows(a).first { text(it, R.id.tvHour) == "20:00" }.performClick()
        assertTrue(dialog().findViewById<View>(R.id.btnNo) != null)
    }
}
