/*
 * Works out which Bluetooth permissions the running Android version needs. If all are already held
 * it reports success at once; otherwise it asks the system only for the missing ones and routes
 * the answer to one of the two callbacks.
 */
package br.com.allaza.beat.data.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for the permissions a Bluetooth LE scan and connection need (scan and connect from Android
 * 12, location before), and reports whether all were granted. Built as a fragment field, so its
 * request launcher is registered before the fragment is created.
 */
class BluetoothPermissionRequester(
    fragment: Fragment,
    private val onPermissionsGranted: () -> Unit,
    private val onPermissionsDenied: () -> Unit
) {
    /**
     * all on an empty result map is true, so a request that comes back with no entries counts as
     * granted.
     */
    private val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        if (results.values.all { it }) onPermissionsGranted() else onPermissionsDenied()
    }

    private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun checkPermissions(context: Context) {
        // Example: on Android 12 with BLUETOOTH_CONNECT already granted, only BLUETOOTH_SCAN is
        // requested.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        // When nothing is missing, onPermissionsGranted runs immediately within this call and no
        // dialog is shown.
        if (missing.isEmpty()) onPermissionsGranted() else launcher.launch(missing.toTypedArray())
    }
}
