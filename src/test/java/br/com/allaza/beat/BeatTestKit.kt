/*
 * Test helpers for the CiaBeat screens under Robolectric. openCiaBeat installs a fresh
 * TestScheduler as the Rx computation scheduler, logs in, switches Bluetooth on and launches the
 * activity; after that, tick drives the workout timers and idle flushes the main looper. BeltHost
 * feeds a heart-rate belt's advertisement, connection, readings and disconnection into the
 * shadowed Bluetooth classes, each from a worker thread followed by idle. Tests call openCiaBeat
 * first and undo its scheduler handler with RxJavaPlugins.reset when they are done.
 */
package br.com.allaza.beat

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import br.com.allaza.beat.data.local.CiaBeatPreferences
import br.com.allaza.beat.ui.CiaBeatActivity
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.bluetooth.HeartRateBelt
import java.util.concurrent.TimeUnit

val app: Application get() = ApplicationProvider.getApplicationContext()

/**
 * Runs every task queued on the main looper, including ones posted from the Bluetooth threads, so
 * assertions see the screen after it has handled them.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The workout's clocks (Rx interval timers) run on this scheduler; see tick. */
var clock = TestScheduler()

/** Logs in, lets the app use Bluetooth as the device would, and opens CiaBeat as HomeActivity does. */
fun openCiaBeat(email: String = "ana.souza@example.com", password: String = "ana12345", introSeen: Boolean = true): CiaBeatActivity {
    // A new scheduler for each test keeps virtual time from carrying over. The handler below reads
    // this var on every call, so it hands out whichever scheduler is current.
    clock = TestScheduler()
    // Set before the manager starts, so intervals created while the screen opens already run on
    // the virtual clock.
    RxJavaPlugins.setComputationSchedulerHandler { clock }
    TestBackend.login(app, email, password)
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    shadowOf(adapter()).setState(BluetoothAdapter.STATE_ON)
    // Marks the first access as used so the intro activity is not launched; with introSeen false
    // the intro opens instead.
    if (introSeen) CiaBeatPreferences(app).consumeFirstAccess()
    val host = Screens.host()
    CiaBeatManager.start(host)
    val activity = Screens.started<CiaBeatActivity>(host)
    idle()
    return activity
}

/** Advances the workout clocks one second at a time, letting the screen handle each tick. */
fun tick(seconds: Int) = repeat(seconds) {
    // One second per step, each followed by idle, so the main-thread work of one emission finishes
    // before the next one fires; tick(60) is sixty such steps.
    clock.advanceTimeBy(1, TimeUnit.SECONDS)
    idle()
}

/**
 * The nav host's newest child fragment, that is, the destination currently shown.
 */
fun CiaBeatActivity.screen() =
    (supportFragmentManager.findFragmentById(R.id.navHostCiaBeat) as NavHostFragment).childFragmentManager.fragments.last()

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

@Suppress("DEPRECATION")
fun adapter(): BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

/**
 * Joins the stand-in belt to Robolectric's Bluetooth host: its advertisement goes to the LE
 * scanner, and its connection events come from another thread, as the Bluetooth stack's do.
 */
class BeltHost(val belt: HeartRateBelt = HeartRateBelt("Polar H10 7A2F", "00:22:D0:7A:2F:01")) {
    // Looked up by the belt's address on every access rather than held, so a BeltHost built later,
    // as in tearDown, reaches the same device's GATT list.
    private val device get() = adapter().getRemoteDevice(belt.address())
    val gatts: List<BluetoothGatt> get() = shadowOf(device).bluetoothGatts

    fun advertise() {
        shadowOf(device).setName(belt.name())
        shadowOf(adapter().bluetoothLeScanner)
            .addScanResult(ScanResult(device, ScanRecord.parseFromBytes(belt.advertisement()), -58, 0))
    }

    // Acts on the newest GATT, the one the app opened last; after a reconnect that is the second
    // entry of gatts.
    fun connect() = stack {
        shadowOf(gatts.last()).addDiscoverableService(belt.service())
        shadowOf(gatts.last()).notifyConnection(belt.address())
    }

    fun beat(bpm: Int) = stack { belt.beat(gatts.last(), shadowOf(gatts.last()).gattCallback, bpm) }

    fun drop() = stack { shadowOf(gatts.last()).notifyDisconnection(belt.address()) }

    /**
     * The belt taken off at the end of a test, before its screens close. Robolectric calls a
     * disconnect back at once, before it marks the link down, so a screen that disconnects as it
     * closes would be called back again and again; on a device the stack calls back later.
     */
    fun takeOff() = gatts.forEach { gatt -> stack { shadowOf(gatt).notifyDisconnection(belt.address()) } }

    private fun stack(event: () -> Unit) {
        // join waits for the event thread to finish before idle runs, so any callbacks it posted
        // to the main looper are already queued.
        Thread(event).apply { start(); join() }
        idle()
    }
}
