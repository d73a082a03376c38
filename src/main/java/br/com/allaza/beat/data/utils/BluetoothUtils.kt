/*
 * Collects the UUIDs a heart-rate monitor connection needs and gives a shortcut to the default
 * Bluetooth adapter.
 */
package br.com.allaza.beat.data.utils

import android.bluetooth.BluetoothAdapter

import java.util.UUID

/**
 * The standard Bluetooth Heart Rate profile: its service, its measurement characteristic and the
 * descriptor that turns notifications on; and the device's Bluetooth adapter (null without one).
 */
object BluetoothUtils {
    /**
     * Each of these is a 16-bit assigned number placed inside the Bluetooth base UUID.
     */
    val HEART_RATE_SERVICE: UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")
    val HEART_RATE_MEASUREMENT_CHARACTERISTIC: UUID = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")
    val CLIENT_CHARACTERISTIC_CONFIG_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    /**
     * This is a getter, so getDefaultAdapter is called again on every read instead of being
     * cached.
     */
    @Suppress("DEPRECATION")
    val adapter: BluetoothAdapter?
        get() = BluetoothAdapter.getDefaultAdapter()
}
