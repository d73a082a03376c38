/*
 * Holds one workout reading (timer seconds, heart rate, zone and point) and formats the timer as a
 * clock string. calculateZone and getZoneValue both read per-zone min/max heart-rate bounds from
 * the current session on each call. writeToParcel and CREATOR share a fixed field order, with a
 * presence flag before the nullable zone and point.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable
import br.com.allaza.core.data.store.CiaSessionManager

data class CiaBeatWorkoutZone(
    var timer: Long = 0,
    var heartRate: Long = 0,
    var zone: CiaBeatZoneEnum? = CiaBeatZoneEnum.BLUE,
    var point: Int? = 0
) : Parcelable {

    /**
     * Splits timer seconds into hours, minutes and seconds, each zero-padded to two digits; e.g.
     * 3725 gives 1, 2 and 5, so "01:02:05". Hours are not wrapped, so 360000 seconds give
     * "100:00:00".
     */
    fun calculateTime(): String {
        val hours = timer / 3600
        val minutes = (timer % 3600) / 60
        val seconds = timer % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * If session data is absent, every bound becomes 0. Only a rate of 0 then matches blue, and
     * every other rate reaches the else branch, which is also blue. Bounds are inclusive: with
     * blue 50..100 and green 101..130, a rate of 120 gives GREEN.
     */
    fun calculateZone(): CiaBeatZoneEnum {
        val rates = CiaSessionManager.getSession()?.people?.heartRate
        val blueRateMin = rates?.minBlue ?: 0
        val blueRateMax = rates?.maxBlue ?: 0
        val yellowRateMin = rates?.minYellow ?: 0
        val yellowRateMax = rates?.maxYellow ?: 0
        val greenRateMin = rates?.minGreen ?: 0
        val greenRateMax = rates?.maxGreen ?: 0
        val orangeRateMin = rates?.minOrange ?: 0
        val orangeRateMax = rates?.maxOrange ?: 0
        val redRateMin = rates?.minRed ?: 0
        val redRateMax = rates?.maxRed ?: 0

        // Zones are checked in this order; the first matching range wins
        return when (heartRate) {
            in blueRateMin..blueRateMax -> CiaBeatZoneEnum.BLUE
            in greenRateMin..greenRateMax -> CiaBeatZoneEnum.GREEN
            in yellowRateMin..yellowRateMax -> CiaBeatZoneEnum.YELLOW
            in orangeRateMin..orangeRateMax -> CiaBeatZoneEnum.ORANGE
            in redRateMin..redRateMax -> CiaBeatZoneEnum.RED
            else -> CiaBeatZoneEnum.BLUE
        }
    }

    /**
     * Returns the same session bounds that calculateZone tests, as an inclusive min/max pair for
     * the given zone, or 0 and 0 without session data. The when has no else and lists every
     * constant, so a new zone needs a branch here.
     */
    fun getZoneValue(currentZoneEnum: CiaBeatZoneEnum): ZoneRate {
        val rates = CiaSessionManager.getSession()?.people?.heartRate
        val blueRateMin = rates?.minBlue ?: 0
        val blueRateMax = rates?.maxBlue ?: 0
        val yellowRateMin = rates?.minYellow ?: 0
        val yellowRateMax = rates?.maxYellow ?: 0
        val greenRateMin = rates?.minGreen ?: 0
        val greenRateMax = rates?.maxGreen ?: 0
        val orangeRateMin = rates?.minOrange ?: 0
        val orangeRateMax = rates?.maxOrange ?: 0
        val redRateMin = rates?.minRed ?: 0
        val redRateMax = rates?.maxRed ?: 0

        return when (currentZoneEnum) {
            CiaBeatZoneEnum.BLUE -> {
                ZoneRate(blueRateMin, blueRateMax)
            }
            CiaBeatZoneEnum.GREEN -> {
                ZoneRate(greenRateMin, greenRateMax)
            }
            CiaBeatZoneEnum.YELLOW -> {
                ZoneRate(yellowRateMin, yellowRateMax)
            }
            CiaBeatZoneEnum.ORANGE -> {
                ZoneRate(orangeRateMin, orangeRateMax)
            }
            CiaBeatZoneEnum.RED -> {
                ZoneRate(redRateMin, redRateMax)
            }
        }
    }

    /**
     * createFromParcel reads back in exactly this order (timer, heart rate, zone flag and zone,
     * point flag and point), so any change must be mirrored there. The zone writes itself as its
     * constant name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timer)
        parcel.writeLong(heartRate)
        // Nullable values are preceded by a presence flag
        val zone = zone
        if (zone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zone.writeToParcel(parcel, flags)
        }
        val point = point
        if (point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(point)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaBeatWorkoutZone> {
        /**
         * Arguments are evaluated left to right, which keeps reads in write order. Each flag read
         * decides whether the next value is read or null is used.
         */
        override fun createFromParcel(parcel: Parcel): CiaBeatWorkoutZone {
            return CiaBeatWorkoutZone(
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else CiaBeatZoneEnum.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CiaBeatWorkoutZone?> {
            return arrayOfNulls(size)
        }
    }
}
