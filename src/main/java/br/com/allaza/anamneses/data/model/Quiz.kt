/*
 * Represents a quiz with id, description, info text and a list of Question, filled by Gson from
 * upper-case keys and sent through Android Parcels. writeToParcel writes an id flag and the id,
 * both strings, then a list flag, the count and each question. Each Question writes its own
 * options inline, so one parcel carries the whole quiz tree. createFromParcel reads the same
 * sequence back and rebuilds nested objects through each child's creator.
 */
package br.com.allaza.anamneses.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Quiz (
    @SerializedName("ID")
    val id: Int? = null,
    @SerializedName("DESCRICAO")
    val description: String? = null,
    @SerializedName("INFORMACOES")
    val info: String? = null,
    @SerializedName("PERGUNTAS")
    val questions: List<Question>? = null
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
        dest.writeString(description)
        dest.writeString(info)
        // A null list writes only 0 with no count, so it stays distinct from an empty list, which
        // writes 1 then 0.
        if (questions == null) {
            dest.writeInt(0)
        } else {

            dest.writeInt(1)
            dest.writeInt(questions.size)
            questions.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Quiz> {
        override fun createFromParcel(parcel: Parcel): Quiz {
            val id = if (parcel.readInt() == 0) null else {
                parcel.readInt()
            }
            val description = parcel.readString()
            val info = parcel.readString()
            // Each Question.createFromParcel also reads its nested options, so the parcel is
            // positioned at the next question when it returns.
            val questions = if (parcel.readInt() == 0) null else {
                val qtd = parcel.readInt()
                val list = arrayListOf<Question>()
                for (x in 0 until qtd) {
                    list.add(Question.createFromParcel(parcel))
                }

                list
            }
            return Quiz(id = id, description = description, info = info, questions = questions)
        }

        override fun newArray(size: Int): Array<Quiz?> {
            return arrayOfNulls(size)
        }
    }
}
