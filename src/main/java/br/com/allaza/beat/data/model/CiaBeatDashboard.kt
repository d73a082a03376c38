/*
 * Holds a dashboard payload decoded by Gson from JSON fields and passes it between Android
 * components as a Parcelable. writeToParcel writes the id, then the modality group, chart list,
 * resume list and history list in that fixed order. CREATOR.createFromParcel reads them back in
 * the same order, so both sides must change together. Each nested element is written and read by
 * its own type's writeToParcel and CREATOR.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CiaBeatDashboard(
    val id: Int,
    @SerializedName("modalidades")
    val modalityGroup: CiaBeatModalityGroup? = null,
    @SerializedName("graficos")
    val charts: List<CiaBeatChart>? = null,
    @SerializedName("resumo")
    val resume: List<CiaBeatResume>? = null,
    @SerializedName("ultimos_treinos")
    val history: List<CiaBeatHistory>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Each nullable value is preceded by a flag: 0 for null, 1 for present
        val modalityGroup = modalityGroup
        if (modalityGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            modalityGroup.writeToParcel(parcel, flags)
        }
        val charts = charts
        if (charts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count follows the presence flag so the reader knows how many items to
            // rebuild; an empty list writes flag 1 and size 0, which reads back as an empty list
            // rather than null.
            parcel.writeInt(charts.size)
            for (chart in charts) {
                chart.writeToParcel(parcel, flags)
            }
        }
        val resume = resume
        if (resume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resume.size)
            for (item in resume) {
                item.writeToParcel(parcel, flags)
            }
        }
        val history = history
        if (history == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(history.size)
            for (item in history) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaBeatDashboard> {
        override fun createFromParcel(parcel: Parcel): CiaBeatDashboard {
            val id = parcel.readInt()
            // Each readInt here consumes a value in the order writeToParcel produced it; reading a
            // field out of order would shift every later read.
            val modalityGroup =
                if (parcel.readInt() == 0) null else CiaBeatModalityGroup.CREATOR.createFromParcel(parcel)
            val charts = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is presized to the read count and filled by calling the element CREATOR
                // that many times, e.g. size 3 makes three createFromParcel calls in sequence.
                ArrayList<CiaBeatChart>(size).apply {
                    repeat(size) { add(CiaBeatChart.CREATOR.createFromParcel(parcel)) }
                }
            }
            val resume = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<CiaBeatResume>(size).apply {
                    repeat(size) { add(CiaBeatResume.CREATOR.createFromParcel(parcel)) }
                }
            }
            val history = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<CiaBeatHistory>(size).apply {
                    repeat(size) { add(CiaBeatHistory.CREATOR.createFromParcel(parcel)) }
                }
            }
            return CiaBeatDashboard(
                id,
                modalityGroup,
                charts,
                resume,
                history
            )
        }

        override fun newArray(size: Int): Array<CiaBeatDashboard?> {
            return arrayOfNulls(size)
        }
    }
}
