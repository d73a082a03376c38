/*
 * Holds one gym unit as read from JSON through Gson's serialized names, and passes it between
 * Android components as a Parcelable. Two short constructors build partial units, filling every
 * other required text field with empty strings. Helper methods read the Portuguese yes/no flags
 * and build display strings for name, address, state and phone. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. Nested subsidiaries are themselves
 * GymLocality objects, so both directions recurse through that list.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable
import br.com.allaza.core.exts.capitalizeWords
import br.com.allaza.core.exts.formatPhone
import com.google.gson.annotations.SerializedName

class GymLocality(
    @SerializedName("id") val id: Int,
    @SerializedName("nome") var name: String? = null,
    @SerializedName("apelidounidade") val shortName: String?,
    @SerializedName("nomeapresentacao") val presentationName: String?,
    @SerializedName("cep") val cep: String?,
    @SerializedName("rua") val street: String?,
    @SerializedName("numero") val number: String?,
    @SerializedName("bairro") val neighborhood: String?,
    @SerializedName("cidade") val city: String?,
    @SerializedName("uf") val uf: String?,
    @SerializedName("complemento") val complement: String?,
    @SerializedName("cnpj") val cnpj: String?,
    @SerializedName("ddd") val ddd: String?,
    @SerializedName("telefone1") val phone1: String? = null,
    @SerializedName("telefone2") val phone2: String? = null,
    @SerializedName("email") val email: String,
    @SerializedName("emailatendimento") val attendanceEmail: String,
    @SerializedName("horarionormalini") val normalHourStart: String,
    @SerializedName("horarionormalfim") val normalHourEnd: String,
    @SerializedName("horariosabini") val saturdayHourStart: String,
    @SerializedName("horariosabfim") val saturdayHourEnd: String,
    @SerializedName("horariodomini") val sundayHourStart: String,
    @SerializedName("horariodomfim") val sundayHourEnd: String,
    @SerializedName("horarioferini") val holidayHourStart: String? = null,
    @SerializedName("horarioferfim") val holidayHourEnd: String? = null,
    @SerializedName("facebook") val facebook: String? = null,
    @SerializedName("instagram") val instagram: String? = null,
    @SerializedName("youtube") val youtube: String? = null,
    @SerializedName("twitter") val twitter: String? = null,
    @SerializedName("apelidounidadefilial") val shortNameBranch: String?,
    @SerializedName("nomeapresentacaofilial") val presentationNameBranch: String?,
    @SerializedName("latitude") val latitude: String? = null,
    @SerializedName("longitude") val longitude: String? = null,
    @SerializedName("matriz") val matrix: String,
    @SerializedName("apelidomatriz") val shortParentUnit: String? = null,
    @SerializedName("ativo") val active: String,
    @SerializedName("ciabeat") val ciabeat: String,
    @SerializedName("preacesso") val preAcess: String,
    @SerializedName("ciaresults") val ciaResults: String,
    @SerializedName("controlareservacesso") val controlAccessReservation: String,
    @SerializedName("controlareserva") val reserveControl: String,
    @SerializedName("id_matriz") val idMatrix: Int?,
    @SerializedName("id_filial") val idBranch: Int?,
    @SerializedName("apelidositedocs") val tedName: String?,
    @SerializedName("cod_unid") var codGym: Int,
    @SerializedName("gruposmodalidades") val groups: List<ModalityGroup>? = null,
    @SerializedName("perfis") val profiles: List<TimeTableProfile>? = null,
    @SerializedName("anamneses") val anamneses: List<CiaAnamnese>? = null,
    @SerializedName("controladocumentos") val showExams: YesOrNoEnum? = YesOrNoEnum.NO,
    @SerializedName("filiais") val subsidiaries: List<GymLocality>? = null,
    @SerializedName("departamentos") val departments: List<Department>? = null,
): Parcelable {
    // Builds a unit that has only a name and a unit code. The id, idMatrix and idBranch are set to
    // 0 rather than null, the 39 text fields from shortName to reserveControl and tedName become
    // "", and the lists and showExams keep their defaults (null and YesOrNoEnum.NO). Arguments are
    // positional, so adding or reordering a primary parameter shifts every value after it.
    constructor(name: String, codGym: Int) : this(
        0, name,
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "",
        0, 0, "", codGym
    )

    // Builds a unit with identity and three access flags. Positionally, 32 empty strings fill cep
    // through active. Then ciaResults and reserveControl are set to "", and idMatrix, idBranch and
    // codGym are set to 0. Because reserveControl is "", reserveAccess() returns false for units
    // built this way.
    constructor(
        id: Int, name: String, shortName: String, presentationName: String,
        ciabeat: String, preAcess: String, controlAccessReservation: String
    ) : this(
        id, name, shortName, presentationName,
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "",
        ciabeat, preAcess, "", controlAccessReservation,
        "", 0, 0, "", 0
    )

    // A unit counts as the parent when matrix is "s" or "sim" in any letter case, so "S" and "Sim"
    // give true, while "n" or "" give false.
    fun isMatriz(): Boolean {
        return matrix.equals("s", ignoreCase = true) ||
                matrix.equals("sim", ignoreCase = true)
    }

    // The flag is true when reserveControl equals "s" or "sim" in any case. For example, "SIM"
    // gives true and "" gives false. Because && binds tighter than ||, the non-empty check guards
    // only the "s" comparison.
    fun reserveAccess(): Boolean {
        return reserveControl?.isNotEmpty() == true &&
                reserveControl.equals("s", ignoreCase = true) ||
                reserveControl.equals("sim", ignoreCase = true)
    }

    // The city is passed through capitalizeWords, while uf and presentationName are inserted as
    // they are. Any null value in the template is printed as the text null.
    fun unitName(): String {
        return "${city?.capitalizeWords()} - $uf / $presentationName"
    }

    // The street and neighborhood are capitalized, but the number is inserted unchanged, giving
    // the shape "Street, number - Neighborhood".
    fun address(): String {
        return "${street?.capitalizeWords()}, $number - ${neighborhood?.capitalizeWords()}"
    }

    fun state(): String {
        return "${city?.capitalizeWords()} - $uf"
    }

    // This matches state() in shape, but uses the capitalized presentation name in place of the
    // city.
    fun unit(): String {
        return "${presentationName?.capitalizeWords()} - $uf"
    }

    // Only the first phone is formatted; "-" when neither phone is set.
    fun phone(): String? {
        // If only phone2 is set, the first branch still runs on phone1, and the result is null.
        return if((this.phone1 != null) || (phone2 != null)) {
            this.phone1?.let { it.formatPhone() ?: null }
        } else {
            "-"
        }
    }

    // Returns shortParentUnit when it has text. Otherwise it falls back to name, using "" when
    // name is null, so the result is never null.
    fun showUnitName(): String {
        return if (shortParentUnit.isNullOrEmpty()) name.orEmpty() else shortParentUnit
    }

    // Returns true only when targetUnitId matches neither this unit's id nor any direct
    // subsidiary's id. Only one level of subsidiaries is checked. For example, with id 5 and
    // subsidiaries 7 and 8, target 7 gives false and target 9 gives true. A null target always
    // gives true, because id is a non-null Int.
    fun isUnitOrSubsidiaryFiltered(targetUnitId: Int?): Boolean {
        return (subsidiaries.orEmpty().none { it.id == targetUnitId }) && id != targetUnitId
    }

    // Reads the fields in the same order writeToParcel writes them.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<ModalityGroup>().apply {
            // The list count is read only after a 1 marker, which matches how writeToParcel writes
            // the flag, then the size, then each element.
            repeat(parcel.readInt()) {
                this.add(ModalityGroup.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<TimeTableProfile>().apply {
            repeat(parcel.readInt()) {
                this.add(TimeTableProfile.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<CiaAnamnese>().apply {
            repeat(parcel.readInt()) {
                this.add(CiaAnamnese.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else YesOrNoEnum.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<GymLocality>().apply {
            repeat(parcel.readInt()) {
                // This calls the companion's createFromParcel, so each subsidiary is read by this
                // same constructor, along with any subsidiaries it has.
                this.add(createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<Department>().apply {
            repeat(parcel.readInt()) {
                this.add(Department.CREATOR.createFromParcel(parcel))
            }
        },
    )

    // Each nullable Int and list is preceded by a 0 or 1 presence marker. For example, a null
    // idMatrix writes a single 0. A groups list of two writes 1, then 2, then both groups in
    // sequence. Plain strings have no marker because Parcel.writeString stores null itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(presentationName)
        parcel.writeString(cep)
        parcel.writeString(street)
        parcel.writeString(number)
        parcel.writeString(neighborhood)
        parcel.writeString(city)
        parcel.writeString(uf)
        parcel.writeString(complement)
        parcel.writeString(cnpj)
        parcel.writeString(ddd)
        parcel.writeString(phone1)
        parcel.writeString(phone2)
        parcel.writeString(email)
        parcel.writeString(attendanceEmail)
        parcel.writeString(normalHourStart)
        parcel.writeString(normalHourEnd)
        parcel.writeString(saturdayHourStart)
        parcel.writeString(saturdayHourEnd)
        parcel.writeString(sundayHourStart)
        parcel.writeString(sundayHourEnd)
        parcel.writeString(holidayHourStart)
        parcel.writeString(holidayHourEnd)
        parcel.writeString(facebook)
        parcel.writeString(instagram)
        parcel.writeString(youtube)
        parcel.writeString(twitter)
        parcel.writeString(shortNameBranch)
        parcel.writeString(presentationNameBranch)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(matrix)
        parcel.writeString(shortParentUnit)
        parcel.writeString(active)
        parcel.writeString(ciabeat)
        parcel.writeString(preAcess)
        parcel.writeString(ciaResults)
        parcel.writeString(controlAccessReservation)
        parcel.writeString(reserveControl)
        // The marker must be written before the value, because the reader tests the first int to
        // decide whether a second int follows.
        if(idMatrix == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idMatrix)
        }
        if(idBranch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idBranch)
        }
        // tedName and codGym are written between the id fields and the lists. Moving them would
        // misalign every field read after this point.
        parcel.writeString(tedName)
        parcel.writeInt(codGym)
        if(groups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groups.size)
            groups.forEach { it.writeToParcel(parcel, flags) }
        }
        if(profiles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(profiles.size)
            profiles.forEach { it.writeToParcel(parcel, flags) }
        }
        if(anamneses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(anamneses.size)
            anamneses.forEach { it.writeToParcel(parcel, flags) }
        }
        // showExams is a single object, not a list, so no size is written after its marker.
        if(showExams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            showExams.writeToParcel(parcel, flags)
        }
        if(subsidiaries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subsidiaries.size)
            // Each subsidiary writes its own full block, including its subsidiaries, so the parcel
            // grows with the depth of the tree.
            subsidiaries.forEach { it.writeToParcel(parcel, flags) }
        }
        if(departments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(departments.size)
            departments.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int = 0

    // Naming the companion CREATOR exposes a static CREATOR field on the class, which is the field
    // Android looks up when it recreates Parcelable objects.
    companion object CREATOR : Parcelable.Creator<GymLocality> {
        override fun createFromParcel(parcel: Parcel): GymLocality = GymLocality(parcel)

        /**
         * The array starts filled with nulls, and the framework fills the slots afterwards.
         */
        override fun newArray(size: Int): Array<GymLocality?> = arrayOfNulls(size)
    }
}
