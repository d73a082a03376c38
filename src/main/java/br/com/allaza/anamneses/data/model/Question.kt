/*
 * Holds one question with its id, text and answer options, filled by Gson from the upper-case JSON
 * keys and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: an id presence flag and the id,
 * the description, then an options presence flag, the count and each option written by
 * QuizOption's own writeToParcel.
 */
package br.com.allaza.anamneses.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Question (
    @SerializedName("ID")
    val id: Int? = null,
    @SerializedName("DESCRICAO")
    val description: String? = null,
    @SerializedName("OPCOES")
    val options: List<QuizOption>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeInt cannot carry null, so a 0/1 flag comes first and the id is written only after a
        // 1.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(description)
        if (options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count tells the reader how many option records to read back; two options write
            // 1, 2, then two option records.
            dest.writeInt(options.size)
            options.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            // Reads must follow writeToParcel's order exactly, because one missed or extra read
            // shifts every later field.
            val id = if (parcel.readInt() == 0) null else {
                parcel.readInt()
            }
            val description = parcel.readString()
            val options = if (parcel.readInt() == 0) null else {
                val qtd = parcel.readInt()
                val list = arrayListOf<QuizOption>()
                for (x in 0 until qtd)
                    list.add(QuizOption.createFromParcel(parcel))
                list
            }
            return Question(id = id, description = description, options = options)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
