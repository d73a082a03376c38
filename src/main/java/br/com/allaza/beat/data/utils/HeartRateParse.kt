/*
 * Turns a heart-rate measurement notification into a bpm number, choosing the integer width from
 * the flags byte.
 */
package br.com.allaza.beat.data.utils

import android.bluetooth.BluetoothGattCharacteristic

/**
 * Reads the bpm of a Heart Rate Measurement: bit 0 of the flags byte tells whether the value that
 * follows is 8-bit or 16-bit (little-endian). Null when the characteristic holds no value.
 */
object HeartRateParse {
    @Suppress("DEPRECATION")
    fun parseHeartRate(characteristic: BluetoothGattCharacteristic): Number? {
        val value = characteristic.value ?: return null
        // The value needs the flags byte plus at least one value byte.
        if (value.size < 2) return null
        // Example: bytes 0x00 0x48 are read as UINT8 at offset 1, giving 72. Bytes 0x01 0x48 0x00
        // are read as a little-endian UINT16, also giving 72.
        val format = if (value[0].toInt() and 0x01 != 0) {
            BluetoothGattCharacteristic.FORMAT_UINT16
        } else {
            BluetoothGattCharacteristic.FORMAT_UINT8
        }
        return characteristic.getIntValue(format, 1)
    }
}
