/*
 * Checks CiaBeat's rules: heart-rate byte parsing, zone bands and points, percentage of the
 * maximum, zone time text, and the calories shown during a workout. parse wraps raw bytes in a
 * heart-rate measurement characteristic for HeartRateParse. The zone and view-model checks need a
 * logged-in person, because the bands come from that person's maximum heart rate. caloriesAfter
 * runs a real workout through BeltHost and recomputes the expected kcal from the session's person.
 */
package br.com.allaza.beat

import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import android.widget.EditText
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.allaza.beat.data.domain.CiaBeatBluetoothDevice
import br.com.allaza.beat.data.local.CiaBeatPreferences
import br.com.allaza.beat.data.model.CiaBeatModality
import br.com.allaza.beat.data.model.CiaBeatWorkoutZone
import br.com.allaza.beat.data.model.CiaBeatZoneEnum
import br.com.allaza.beat.data.network.CiaBeatApiBuilder
import br.com.allaza.beat.data.repository.CiaBeatRepository
import br.com.allaza.beat.data.utils.BluetoothUtils
import br.com.allaza.beat.data.utils.HeartRateParse
import br.com.allaza.beat.viewmodel.CiaBeatWorkoutViewModel
import br.com.allaza.core.data.model.CiaCookies
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubs.bluetooth.HeartRateBelt

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class CiaBeatRulesTest {

    /** The session manager's cookies are static: forgotten here, so no later test is logged in. */
    @After
    fun tearDown() {
        BeltHost().takeOff()
        Screens.closeAll()
        RxJavaPlugins.reset()
        CiaSessionManager.registerCookies(app, CiaCookies(ArrayList()), false)
    }

    /**
     * The value goes in through the deprecated setter; the bytes are the flags byte followed by
     * the reading.
     */
    @Suppress("DEPRECATION")
    private fun parse(vararg bytes: Int) = HeartRateParse.parseHeartRate(
        BluetoothGattCharacteristic(BluetoothUtils.HEART_RATE_MEASUREMENT_CHARACTERISTIC, 0, 0)
            .apply { value = bytes.map { it.toByte() }.toByteArray() })

    @Test
    fun heartRateIsReadAs8Or16BitsByTheFlag() {
        assertEquals(72, parse(0x00, 72))
        assertEquals(200, parse(0x00, 200))
        // With flag bit 0 set, the reading is 16-bit little-endian: 0x2C, 0x01 reads as 0x012C =
        // 300.
        assertEquals(300, parse(0x01, 0x2C, 0x01))
        // 72 followed by 0, read as 16 bits, is still 72.
        assertEquals(72, parse(0x01, 72, 0))
        // 0x16 has bit 0 clear, so only the byte 255 is read and the trailing 0x10 is ignored.
        assertEquals(255, parse(0x16, 255, 0x10))
        // No bytes at all yield null rather than an exception.
        assertNull(parse())
    }

    @Test
    fun zoneAndPointsComeFromTheBpmAndTheMaximumHeartRate() {
        // Logs in the default person, whose bands are listed below; the zones depend on this
        // session.
        TestBackend.login(app)
        // Ana's zones: blue 93-111, green 112-130, yellow 131-149, orange 150-167, red 168-186.
        val zone = { bpm: Long -> CiaBeatWorkoutZone(heartRate = bpm).calculateZone() }
        assertEquals(CiaBeatZoneEnum.BLUE, zone(111))
        assertEquals(CiaBeatZoneEnum.GREEN, zone(112))
        assertEquals(CiaBeatZoneEnum.YELLOW, zone(149))
        assertEquals(CiaBeatZoneEnum.ORANGE, zone(150))
        assertEquals(CiaBeatZoneEnum.RED, zone(186))
        // A bpm below the lowest band still counts as blue.
        assertEquals(CiaBeatZoneEnum.BLUE, zone(0))
        val vm = CiaBeatWorkoutViewModel(CiaBeatRepository(CiaBeatApiBuilder.buildApi(app), app))
        vm.bpm = 160
        vm.calculatePercentage()
        // 160 of a 186 maximum is 86.02%, kept as 86.
        assertEquals(86, vm.percentage)
        vm.pointsYellowZone = 2.9
        vm.pointsRedZone = 1.5
        // 2.9 + 1.5 = 4.4 points, which sum to 4.
        assertEquals(4, vm.sumPoints())
        vm.redZone = 3725
        // 3725 s is 1 h 2 min 5 s; the expected text holds the minutes and the seconds.
        assertEquals("02:05", vm.calculateTime(CiaBeatZoneEnum.RED))
    }

    /** kcal per minute by gender, weight and age (bpm 180), for the seconds the belt was read. */
    private fun caloriesAfter(email: String, password: String, seconds: Int): Pair<String, Double> {
        val belt = BeltHost()
        val a = openCiaBeat(email, password)
        CiaBeatPreferences(app).setMonitor(CiaBeatBluetoothDevice(belt.belt.name(), belt.belt.address()))
        CiaBeatPreferences(app).setTraining(CiaBeatModality(101, "SPINNING"))
        a.click(R.id.btnTraining)
        a.click(R.id.btnStart)
        belt.connect()
        belt.beat(180)
        tick(seconds)
        val p = CiaSessionManager.session!!.people!!
        // Expected kcal per minute at a steady 180 bpm: one formula for gender "M" and another
        // otherwise, each using the session's weight and age and divided by 4.184.
        val perMinute = if (p.gender == "M") (180 * 0.6309 - 55.0969 + p.weight!! * 0.1988 + p.age * 0.2017) / 4.184
        else (180 * 0.4472 - 20.4022 - p.weight!! * 0.1263 + p.age * 0.074) / 4.184
        // Returns the screen's text together with the expected total for the ticked seconds, which
        // the caller compares after truncating it.
        return a.text(R.id.tvCKal) to perMinute * seconds / 60
    }

    @Test
    fun caloriesComeFromGenderWeightAgeAndTime() {
        val (female, femaleKcal) = caloriesAfter("ana.souza@example.com", "ana12345", 60)
        assertEquals("${femaleKcal.toInt()} kcal", female)
        val (male, maleKcal) = caloriesAfter("bruno.lima@example.com", "bruno123", 60)
        assertEquals("${maleKcal.toInt()} kcal", male)
        // After 60 s at 180 bpm, the male total must exceed the female one by more than 5 kcal.
        assertTrue(maleKcal > femaleKcal + 5)
    }

    @Test
    fun aClassCodeNeedsFiveDigitsBeforeItIsLookedUp() {
        val a = openCiaBeat()
        a.click(R.id.btnCiaBeatClass)
        val code = a.findViewById<EditText>(R.id.edtCode)
        code.setText("4821")
        tick(1)
        // Four digits keep Start disabled and start no lookup, so no dialog appears.
        assertFalse(a.findViewById<TextView>(R.id.btnStart).isEnabled)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        code.setText("99999")
        tick(1)
        assertTrue(a.findViewById<TextView>(R.id.btnStart).isEnabled)
        TestBackend.waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        // A five-digit code that matches no class enables Start and then brings up a "não
        // encontrada" dialog.
        assertTrue(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("não encontrada"))
    }
}
