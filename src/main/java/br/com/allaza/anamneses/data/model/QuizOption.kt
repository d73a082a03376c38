/*
 * One answer choice with an optional id and text, mapped by Gson and parcelled as an id presence
 * flag, the id if set, then the text. Question writes and reads these records inline within its
 * own parcel.
 */
package br.com.allaza.anamneses.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuizOption(
    @SerializedName("ID")
    val id: Int? = null,
    @SerializedName("OPCAO")
    val option: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(option)
    }

    companion object CREATOR : Parcelable.Creator<QuizOption> {
        override fun createFromParcel(parcel: Parcel): QuizOption {
            // A flag of 0 means no int follows, so the next read is the option text.
            val id = if (parcel.readInt() == 0) null else {
                parcel.readInt()
            }
            val option = parcel.readString()
            return QuizOption(id = id, option = option)
        }

        override fun newArray(size: Int): Array<QuizOption?> {
            return arrayOfNulls(size)
        }
    }
}
