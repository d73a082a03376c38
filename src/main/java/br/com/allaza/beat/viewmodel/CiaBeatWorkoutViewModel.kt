/*
 * Holds the state of one heart-rate workout: seconds spent in five zones, points per zone, current
 * and peak beats per minute, calories, tracking samples, and the Bluetooth GATT connections opened
 * for monitors. Callers feed readings through calculateMaxBPM, calculatePercentage and
 * addTracking, and connections through addGattItem. The device and modality set by init are read
 * later by disconnectDevice and sendTraining. sendTraining packs the accumulated totals into one
 * request and reports PROCESSING, then SUCCESS or ERROR, on sendTrainingData, keeping the
 * subscription in disposables.
 */
package br.com.allaza.beat.viewmodel

import android.bluetooth.BluetoothGatt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.allaza.beat.data.domain.CiaBeatBluetoothDevice
import br.com.allaza.beat.data.domain.CiaBeatTrainingData
import br.com.allaza.beat.data.domain.CiaBeatTrainingRequest
import br.com.allaza.beat.data.domain.WorkoutTracking
import br.com.allaza.beat.data.model.CiaBeatModality
import br.com.allaza.beat.data.model.CiaBeatZoneEnum
import br.com.allaza.beat.data.model.CiaBeatworkoutResponse
import br.com.allaza.beat.data.repository.CiaBeatRepository
import br.com.allaza.beat.data.utils.BluetoothUtils
import br.com.allaza.core.data.model.People
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.formatDateTimeSeconds
import br.com.allaza.core.exts.formatSmallDate
import br.com.allaza.core.exts.formatTime
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.SingleLiveEvent
import br.com.allaza.core.viewmodel.ViewState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Date
import java.util.UUID

class CiaBeatWorkoutViewModel(private val repository: CiaBeatRepository): ViewModel() {

  private val disposables = CompositeDisposable()
  val sendTrainingData = MutableLiveData<ViewState<CiaBeatworkoutResponse>>()

  val serviceUUUID: UUID = BluetoothUtils.HEART_RATE_SERVICE
  val measurementUUID: UUID = BluetoothUtils.HEART_RATE_MEASUREMENT_CHARACTERISTIC

  /**
   * Every connection added is kept here; getGattFromAddress searches it by device address.
   */
  private val gattList: MutableList<BluetoothGatt> = ArrayList()

  /**
   * calculateTime formats the zone values as seconds, and sendTraining sums them as the total
   * workout time.
   */
  var blueZone: Int = 0
  var greenZone: Int = 0
  var yellowZone: Int = 0
  var orangeZone: Int = 0
  var redZone: Int = 0
  var startHour: String? = null
  var date: String? = null
  var hour: String? = null

  var bpm: Long = 0L
  var maxBPM: Long = 0L
  val trackings: MutableList<WorkoutTracking> = ArrayList()
  var calories: Double = 0.0
  var gatt: BluetoothGatt? = null

  var running: Boolean = true

  var device: SingleLiveEvent<CiaBeatBluetoothDevice> = SingleLiveEvent()
  var modality: SingleLiveEvent<CiaBeatModality> = SingleLiveEvent()
  var currentTimer: Long? = 1
  var disconnecting: Boolean = false
  var trackingTime: Int = 0

  var pointsBlueZone: Double = 0.0
  var pointsGreenZone: Double  = 0.0
  var pointsYellowZone: Double  = 0.0
  var pointsOrangeZone: Double  = 0.0
  var pointsRedZone: Double  = 0.0

  var people: People? = null
  /**
   * Assigned in the init block; 0 when there is no session or heart-rate profile, and
   * calculatePercentage then reports 0.
   */
  var userMaxBPM: Int

  var percentage: Int = 0

  /**
   * Captured once when the view model is built, so startHour, date and hour mark its creation, not
   * the first reading.
   */
  init {
    people = CiaSessionManager.getSession()?.people
    userMaxBPM = people?.heartRate?.fcMax ?: 0
    Date().apply {
      startHour = formatDateTimeSeconds()
      this@CiaBeatWorkoutViewModel.date = formatSmallDate()
      hour = formatTime()
    }
  }

  fun sendTraining() {

      // Without a person or gym locality, it returns without posting any state, so observers see
      // nothing.
      val people = this.people ?: return
      val locality = people.gymLocality ?: return

      // Total time is the sum of the five zones. Calories, peak and current bpm are truncated to
      // Int. Modality id and name are null if init never set one.
      val request = CiaBeatTrainingRequest(
              listOf(
                      CiaBeatTrainingData(
                              modality.value?.id,
                              modality.value?.name,
                              null,
                              (blueZone + greenZone + yellowZone + orangeZone + redZone),
                              startHour,
                              calories.toInt(),
                              maxBPM.toInt(),
                              bpm.toInt(),
                              blueZone,
                              greenZone,
                              yellowZone,
                              orangeZone,
                              redZone,
                              trackings
                      )
              )
      )

      // PROCESSING is posted before the call, so observers see it before any result; postValue may
      // be called from any thread.
      sendTrainingData.postValue(ViewState(ViewState.Status.PROCESSING))
      repository.sendTraining(people.id, locality.id, request)
              .io()
              .subscribe(
                      { response ->
                          sendTrainingData.postValue(ViewState(ViewState.Status.SUCCESS, response.response?.message))
                      },
                      { error ->
                          sendTrainingData.postValue(ViewState(ViewState.Status.ERROR, null, error))
                      }
              ).addTo(disposables)
  }

  fun disconnectDevice() {
    // Does nothing when no device is set or no stored connection matches its address.
    device.value?.address?.let {
      getGattFromAddress(it)?.disconnect()
    }
  }

  private fun getGattFromAddress(address: String): BluetoothGatt? {
    var gatt: BluetoothGatt? = null
    for (i in 0 until gattList.size) {
      // The loop does not stop at a match, so with duplicate addresses the last one added is
      // returned.
      if (address == gattList[i].device.address) {
        gatt = gattList[i]
      }
    }
    return gatt
  }

  fun addGattItem(gatt: BluetoothGatt) {
    gattList.add(gatt)
    // The gatt field always points to the most recently added connection.
    this.gatt = gatt
  }

  // Formats the seconds spent in the zone as mm:ss, whole hours are dropped
  fun calculateTime(zone: CiaBeatZoneEnum): String {
    // The else branch maps BLUE and any other zone to blueZone.
    val fit = when (zone) {
      CiaBeatZoneEnum.GREEN -> greenZone
      CiaBeatZoneEnum.YELLOW -> yellowZone
      CiaBeatZoneEnum.ORANGE -> orangeZone
      CiaBeatZoneEnum.RED -> redZone
      else -> blueZone
    }.toLong()
    // Example: 3725 seconds gives 3725 % 3600 = 125, so 2 minutes and 5 seconds, "02:05".
    val minutes = fit % 3600 / 60
    val seconds = fit % 60
    return String.format("%02d:%02d", minutes, seconds)
  }

  fun sumPoints(): Int {
    val sum = pointsBlueZone + pointsGreenZone + pointsYellowZone + pointsOrangeZone + pointsRedZone
    // toInt truncates the fraction, so a sum of 42.9 becomes 42.
    return sum.toInt()
  }

  fun calculateMaxBPM(bpm: Long) {
    // maxBPM starts at 0, so the first positive reading becomes the peak.
    if (bpm > maxBPM) {
      maxBPM = bpm
    }
  }

  fun calculatePercentage() {
    // Reads the bpm field, so set it before calling this. Long division truncates: bpm 150 with
    // userMaxBPM 190 gives 15000 / 190 = 78.
    percentage = if (userMaxBPM != 0) (bpm * 100 / userMaxBPM).toInt() else 0
  }

  fun calculateMaxTime(): Int {
    return listOf(blueZone, greenZone, yellowZone, orangeZone, redZone).maxOrNull() ?: 0
  }

  fun init(blDevice: CiaBeatBluetoothDevice?, ciaModality: CiaBeatModality?) {
    // A null argument leaves the earlier value in place.
    blDevice?.apply { device.value = this }
    ciaModality?.apply { modality.value = this }
  }

  fun addTracking (tracking: WorkoutTracking) {
    // Samples keep their call order, and sendTraining passes this list directly into the request.
    trackings.add(tracking)
  }

}
