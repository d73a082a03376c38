/*
 * Holds the values gathered while a training is being created and carries them between Android
 * components as a Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them: four strings, objective, trainingLevel, trainingType, anamnese and
 * trainingDays. Nullable non-string fields are preceded by an int flag, 0 for null and 1 for
 * present, so both sides must change together. The query methods summarize the state: how many
 * anamnese questions have answers, which days have a marked period, and the concatenated day
 * responses.
 */
package br.com.allaza.fast.training.data.model

import android.os.Parcel
import android.os.Parcelable

import br.com.allaza.core.data.model.CiaAnamneseResponse

/**
 *
 * Classe para manter o estado dos dados na criação do treinamento
 *
 */
data class FastTrainingState(
    var training: String? = null,
    var weight: String? = null,
    var height: String? = null,
    var modality: String? = null,
    var objective: Int? = null,
    var trainingLevel: String? = null,
    var trainingType: TrainingParcel? = null,
    var anamnese: MutableList<CiaAnamneseResponse>? = null,
    var trainingDays: MutableList<TrainingDay>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A 0 flag means objective was null and no value follows; otherwise the next int is
            // the objective itself.
            if (it == 0)
                null
            else
                parcel.readInt()
        },
        parcel.readString(),
        parcel.readInt().let {
            // TrainingParcel is written inline without a class name, so it is rebuilt directly
            // through its CREATOR.
            if (it == 0)
                null
            else
                TrainingParcel.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The size is the count that writeToParcel wrote just before the items.
                val size = parcel.readInt()
                val tmpQuestion = mutableListOf<CiaAnamneseResponse>()
                for (i in 0 until size) {
                    (parcel.readParcelable(FastTrainingState::class.java.classLoader) as? CiaAnamneseResponse)?.let {
                        tmpQuestion.add(i, it )
                    }
                }
                tmpQuestion
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                val size = parcel.readInt()
                val tmpDay = mutableListOf<TrainingDay>()
                for (i in 0 until size) {
                    // Days are read inline through TrainingDay.CREATOR, mirroring
                    // TrainingDay.writeToParcel being called directly on each day.
                    tmpDay.add(i, TrainingDay.CREATOR.createFromParcel(parcel))
                }
                tmpDay
            }
        }
    )

    /**
     * @return true se há pelo menos um dia com período marcado
     */
    fun hasTrainingDays(): Boolean {
        // Counts only days with at least one period set to YES, so a list of days with no periods
        // marked returns false.
        return (trainingDays?.filter { it.hasPeriod() }?.size ?: 0) > 0
    }

    /**
     * @return true se todas as perguntas da anamnese têm resposta
     */
    fun anamneseCompleted(): Boolean {
        // Compares the question count with the answered count. A null or empty list gives 0 == 0
        // and returns true.
        return (anamnese?.size ?: 0) == (anamnese?.filter { !it.response.isNullOrEmpty() }?.size ?: 0)
    }

    /**
     * A null or empty response counts as unanswered.
     */
    fun totalCompleted(): Int =
        anamnese?.filter { !it.response.isNullOrEmpty() }?.size ?: 0

    fun percentCompleted(): Float {
        // Integer division truncates before scaling. For example, 2 of 3 answered gives 200 / 3 =
        // 66, which returns 0.66.
        return ((totalCompleted() * 100) / anamnese!!.size).toFloat() / 100
    }

    /**
     * @return os dados de peso e altura foram armazenados
     */
    fun isValidHeightAndWeight(): Boolean =
        !height.isNullOrEmpty() and  !weight.isNullOrEmpty()


    /**
     *
     *  @return quantidade de dias
     */
    fun countDays(): Int = trainingDays?.filter { it.hasPeriod() }?.size ?: 0

    /**
     * @return resposta do treinamento
     */
    fun parseDays(): String {
        // Joins each day's response in list order, including days with no period marked. A null
        // list gives an empty string.
        return trainingDays
            ?.fold("") { days, next ->
                days + next.response
            } ?: ""
    }

    /**
     * Write all data to destination
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(training)
        parcel.writeString(weight)
        parcel.writeString(height)
        parcel.writeString(modality)
        // Writes the presence flag that the Parcel constructor checks before reading the value.
        when (objective) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(objective!!)
            }
        }
        parcel.writeString(trainingLevel)
        when (trainingType) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // Written unwrapped, with no class name, matching the CREATOR-based read.
                trainingType?.writeToParcel(parcel, flags)
            }
        }

        when (anamnese) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(anamnese!!.size)
                anamnese?.let {
                    // writeParcelable stores each answer's class name, which readParcelable needs
                    // on the read side.
                    it.forEach { parcel.writeParcelable(it, flags) }
                }
            }
        }

        when (trainingDays) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)

                // The count goes first so the reader knows how many TrainingDay records follow.
                parcel.writeInt(trainingDays!!.size)
                trainingDays?.let {
                    it.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android locates this CREATOR by name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FastTrainingState> {
        override fun createFromParcel(parcel: Parcel): FastTrainingState {
            return FastTrainingState(parcel)
        }

        override fun newArray(size: Int): Array<FastTrainingState?> {
            return arrayOfNulls(size)
        }
    }
}
