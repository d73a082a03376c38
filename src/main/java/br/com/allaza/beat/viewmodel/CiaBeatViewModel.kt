/*
 * Holds workout screen state and sends the member's weight, class and dashboard requests through
 * the repository, publishing each outcome as a ViewState. The member is read from the session
 * once, at construction. Each request method first checks that the member and gym ids exist, posts
 * PROCESSING, then posts SUCCESS with data or ERROR with the throwable. All subscriptions are
 * added to one CompositeDisposable.
 */
package br.com.allaza.beat.viewmodel

import android.bluetooth.BluetoothGatt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.allaza.beat.data.domain.CiaBeatBluetoothDevice
import br.com.allaza.beat.data.model.CiaBeatDashboard
import br.com.allaza.beat.data.model.CiaBeatDataResponse
import br.com.allaza.beat.data.repository.CiaBeatRepository
import br.com.allaza.core.data.model.People
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.SingleLiveEvent
import br.com.allaza.core.viewmodel.ViewState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class CiaBeatViewModel(private val repository: CiaBeatRepository) : ViewModel() {

    val weightData = SingleLiveEvent<ViewState<String>>()
    val ciaBeatClassData = SingleLiveEvent<ViewState<CiaBeatDataResponse>>()
    val dashboardData = MutableLiveData<ViewState<CiaBeatDashboard>>()

    // Exercise data
    var bpm: Long = 0
    var maxBPM: Long = 0

    var redZone: Int = 0
    var orangeZone: Int = 0
    var yellowZone: Int = 0
    var greenZone: Int = 0
    var blueZone: Int = 0

    var pointsRedZone: Double = 0.0
    var pointsOrangeZone: Double= 0.0
    var pointsYellowZone: Double  = 0.0
    var pointsGreenZone: Double = 0.0
    var pointsBlueZone: Double = 0.0

    private val disposables = CompositeDisposable()
    private val gattList: List<BluetoothGatt> = ArrayList()

    /**
     * Taken from the session only in init, so a later session change is not seen here unless this
     * is reassigned.
     */
    var people: People? = null

    var caloriesData = SingleLiveEvent<Double>()

    init {
        people = CiaSessionManager.session?.people
    }

    /**
     * Does nothing, not even PROCESSING, when either id is missing. On success the posted value is
     * the weight string that was sent, not anything read from the reply.
     */
    fun requestChangeWeight(weight: String) {
        if (people?.id != null && people?.gymLocality?.id != null) {
            val peopleId = people?.id!!
            val gymId      = people?.gymLocality?.id!!

            weightData.postValue(ViewState(ViewState.Status.PROCESSING))

            repository.requestChangeWeight(peopleId, gymId, weight).io()
                .subscribe({
                    weightData.postValue(ViewState(ViewState.Status.SUCCESS, weight))
                }, {
                    weightData.postValue(ViewState(ViewState.Status.ERROR, null, it))
                }).addTo(disposables)

        }
    }

    fun findModality(code: Int){

        if (people?.id != null && people?.gymLocality?.id != null) {

            val peopleId = people?.id!!
            val gymId      = people?.gymLocality?.id!!

            ciaBeatClassData.postValue(ViewState(ViewState.Status.PROCESSING))

            // Success carries response.message, which is null if the response or its message is
            // null.
            repository.findCiaBeatClass(peopleId,gymId,code).io()
                .subscribe(
                    { ciaBeatClassData.postValue(ViewState(ViewState.Status.SUCCESS, it.response?.message)) },
                    { ciaBeatClassData.postValue(ViewState(ViewState.Status.ERROR, null, it)) }
                )
                .addTo(disposables)
        }


    }

    fun getDashboard(){

        if (people?.id != null && people?.gymLocality?.id != null) {

            val peopleId = people?.id!!
            val gymId      = people?.gymLocality?.id!!

            dashboardData.postValue(ViewState(ViewState.Status.PROCESSING))

            // The dashboard is reached through response, message and dashboard, so a null at any
            // step gives SUCCESS with null data.
            repository.getDashboard(peopleId,gymId).io()
                .subscribe(
                    { dashboardData.postValue(ViewState(ViewState.Status.SUCCESS, it.response?.message?.dashboard)) },
                    { dashboardData.postValue(ViewState(ViewState.Status.ERROR, null, it)) }
                )
                .addTo(disposables)
        }


    }

    fun disconnectDevice(device: CiaBeatBluetoothDevice) {
        // A null address, or no stored connection with that address, leaves everything untouched.
        device.address?.let { address ->
            getGattFromAddress(address)?.disconnect()
        }
    }

    /**
     * Scans the whole list and keeps the last match, so with duplicate addresses the latest entry
     * wins. Returns null when none match.
     */
    private fun getGattFromAddress(address: String): BluetoothGatt? {
        var gatt: BluetoothGatt? = null
        for (i in gattList.indices) {
            if (address == gattList[i].device.address) {
                gatt = gattList[i]
            }
        }
        return gatt
    }

}
