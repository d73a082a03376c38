/*
 * Holds filter choices in four groups (modalities, equipment, duration and intensity), each with
 * an "all" flag beside per-option flags, plus a list of selected modality ids. Every flag starts
 * true and the list starts empty. The check methods read these flags, and writeToParcel and
 * CREATOR move the same fields through a Parcel in one fixed order.
 */
package br.com.allaza.core.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CiaGoFilter(

    // Modalidades
    var allModalities: Boolean = true,
    // Equipamentos
    var allEquipments: Boolean = true,
    var kettlebell: Boolean = true,
    var halter: Boolean = true,
    var step: Boolean = true,
    var bodyWeight: Boolean = true,
    var trx: Boolean = true,
    // Duração / tempo
    var allDuration: Boolean = true,
    var twentyOrless: Boolean = true,
    var thirty: Boolean = true,
    var fortyOrMore: Boolean = true,
    // Intensidade
    var allIntensity: Boolean = true,
    var lowIntensity: Boolean = true,
    var mediumIntensity: Boolean = true,
    var highIntensity: Boolean = true,

    var modalities: MutableList<Long> = mutableListOf()

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CiaGoFilter> = object : Parcelable.Creator<CiaGoFilter> {
            // Reads in exactly the order writeToParcel writes: fifteen ints, where nonzero means
            // true, then a count and that many longs. Changing the order on one side only would
            // shift values onto the wrong fields.
            override fun createFromParcel(source: Parcel): CiaGoFilter = CiaGoFilter(
                allModalities = source.readInt() != 0,
                allEquipments = source.readInt() != 0,
                kettlebell = source.readInt() != 0,
                halter = source.readInt() != 0,
                step = source.readInt() != 0,
                bodyWeight = source.readInt() != 0,
                trx = source.readInt() != 0,
                allDuration = source.readInt() != 0,
                twentyOrless = source.readInt() != 0,
                thirty = source.readInt() != 0,
                fortyOrMore = source.readInt() != 0,
                allIntensity = source.readInt() != 0,
                lowIntensity = source.readInt() != 0,
                mediumIntensity = source.readInt() != 0,
                highIntensity = source.readInt() != 0,
                modalities = mutableListOf<Long>().apply {
                    // The count decides how many longs follow; for example, a written list [3, 7]
                    // reads back as 2, then 3 and 7.
                    val size = source.readInt()
                    repeat(size) {
                        add(source.readLong())
                    }
                },
            )

            override fun newArray(size: Int): Array<CiaGoFilter?> = arrayOfNulls(size)
        }

        /**
         * Matches the constructor defaults: all flags are true and, since the list is not passed,
         * modalities is empty.
         */
        fun createDefault(): CiaGoFilter {
            return CiaGoFilter(
                //Modalities
                allModalities = true,

                //Equipaments
                allEquipments = true,
                kettlebell = true,
                halter = true,
                step = true,
                bodyWeight = true,
                trx = true,

                thirty = true,
                twentyOrless = true,
                fortyOrMore = true,
                allDuration = true,

                allIntensity = true,
                lowIntensity = true,
                mediumIntensity = true,
                highIntensity = true
            )
        }
    }

    /**
     * Only the four group-wide flags count, so allDuration true with thirty false still reports
     * default; the modalities list is ignored.
     */
    fun isDefault(): Boolean {
        return this.allEquipments &&
                this.allIntensity &&
                this.allDuration &&
                this.allModalities
    }

    /**
     * Depends on the id list alone, not on allModalities.
     */
    fun hasModalities(): Boolean {
        return modalities.isNotEmpty()
    }

    /**
     * True when any of kettlebell, halter, step or trx is set; bodyWeight is not checked.
     */
    fun hasEquipments(): Boolean {
        return kettlebell ||
                halter ||
                step ||
                trx
    }

    /**
     * Reads only the single duration options, not allDuration.
     */
    fun hasDuration(): Boolean {
        return twentyOrless ||
                thirty ||
                fortyOrMore
    }

    /**
     * Likewise ignores allIntensity.
     */
    fun hasIntensity(): Boolean {
        return lowIntensity ||
                highIntensity ||
                mediumIntensity
    }


    override fun describeContents(): Int = 0

    /**
     * Booleans become ints 1 or 0, and the id list goes last as its size followed by each id;
     * flags is unused.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (allModalities) 1 else 0)
        writeInt(if (allEquipments) 1 else 0)
        writeInt(if (kettlebell) 1 else 0)
        writeInt(if (halter) 1 else 0)
        writeInt(if (step) 1 else 0)
        writeInt(if (bodyWeight) 1 else 0)
        writeInt(if (trx) 1 else 0)
        writeInt(if (allDuration) 1 else 0)
        writeInt(if (twentyOrless) 1 else 0)
        writeInt(if (thirty) 1 else 0)
        writeInt(if (fortyOrMore) 1 else 0)
        writeInt(if (allIntensity) 1 else 0)
        writeInt(if (lowIntensity) 1 else 0)
        writeInt(if (mediumIntensity) 1 else 0)
        writeInt(if (highIntensity) 1 else 0)
        writeInt(modalities.size)
        modalities.forEach { writeLong(it) }
    }
}
