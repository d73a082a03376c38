/*
 * Stores CiaBeat state in the shared preferences from BaseSharedPreferences: a one-shot
 * first-access flag, plus a monitor device, a recent device and a training modality. Each of the
 * last three is saved as a JSON string under its own key. Getters return null when that key was
 * never written, and otherwise parse the string with the type's fromJson. Writes go through
 * apply(), so later reads see them at once while the disk write finishes in the background.
 */
package br.com.allaza.beat.data.local

import android.content.Context

import br.com.allaza.beat.data.domain.CiaBeatBluetoothDevice
import br.com.allaza.beat.data.model.CiaBeatModality
import br.com.allaza.core.data.base.BaseSharedPreferences

class CiaBeatPreferences(context: Context) : BaseSharedPreferences(context) {
	companion object {
		private const val KEY_FIRST_ACCESS_DIALOG = "ciaBeatFirstAccess"
		private const val KEY_MONITOR = "ciaBeaMonitor"
		private const val KEY_RECENT_TRAINING = "ciaBeatRecentTraining"
		private const val KEY_TRAINING = "ciaBeatTraining"
	}

	/**
	 * This returns true on the first call because the default is true, then stores false. Later
	 * calls return false until clear() removes the key.
	 */
	fun consumeFirstAccess(): Boolean {
		val firstAccess = sharedPreferences.getBoolean(KEY_FIRST_ACCESS_DIALOG, true)
		sharedPreferences.edit().putBoolean(KEY_FIRST_ACCESS_DIALOG, false).apply()
		return firstAccess
	}

	fun setMonitor(device: CiaBeatBluetoothDevice) {
		val json = device.toJson()
		sharedPreferences.edit().putString(KEY_MONITOR, json).apply()
	}

	fun getMonitor(): CiaBeatBluetoothDevice? {
		val json = sharedPreferences.getString(KEY_MONITOR, null) ?: return null
		return CiaBeatBluetoothDevice.fromJson(json)
	}

	fun setRecent(device: CiaBeatBluetoothDevice) {
		val json = device.toJson()
		sharedPreferences.edit().putString(KEY_RECENT_TRAINING, json).apply()
	}

	fun getRecent(): CiaBeatBluetoothDevice? {
		val json = sharedPreferences.getString(KEY_RECENT_TRAINING, null) ?: return null
		return CiaBeatBluetoothDevice.fromJson(json)
	}

	fun getTraining(): CiaBeatModality? {
		val json = sharedPreferences.getString(KEY_TRAINING, null) ?: return null
		return CiaBeatModality.fromJson(json)
	}

	fun setTraining(modality: CiaBeatModality) {
		val json = modality.toJson()
		sharedPreferences.edit().putString(KEY_TRAINING, json).apply()
	}

	/**
	 * This resets only the first-access flag, so the monitor, recent and training values stay
	 * stored.
	 */
	override fun clear() {
		sharedPreferences.edit().remove(KEY_FIRST_ACCESS_DIALOG).apply()
	}

	/**
	 * This removes the monitor and training keys but leaves the recent device in place.
	 */
	fun clearData() {
		sharedPreferences.edit().remove(KEY_MONITOR).apply()
		sharedPreferences.edit().remove(KEY_TRAINING).apply()
	}
}
