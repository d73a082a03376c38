/*
 * Gson model for one class slot, with its room, teachers, schedule and counts. Its S/N flags
 * decide whether the slot shows on the home screen and which status color it gets, and the
 * teachers' names are joined into one string.
 */
package br.com.allaza.checkin.data.model

import com.google.gson.annotations.SerializedName

class ClassesReserve(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("descricao")
    val description: String? = null,
    @SerializedName("sala")
    val room: RoomProfileData? = null,
    @SerializedName("perfil")
    val profile: RoomProfileData? = null,
    @SerializedName("professores")
    val teachers: List<TeachersData>? = null,
    @SerializedName("hoje")
    val today: ReserveDay? = ReserveDay.UNKNOWN,
    @SerializedName("data")
    val date: String? = null,
    @SerializedName("checkin_horario")
    val checkInHour: String? = null,
    @SerializedName("diasemana")
    val dayWeek: String? = null,
    @SerializedName("horario")
    val hour: String? = null,
    @SerializedName("duracao")
    val duration: Long? = null,
    @SerializedName("vagas")
    val vacancies: Long? = null,
    @SerializedName("reservas")
    val reserves: Long? = null,
    @SerializedName("checkins")
    val checkins: Long? = null,
    @SerializedName("checkin_antecipado_tempo")
    val checkinAntecipadoTempo: Int? = null,
    @SerializedName("reserva_liberada")
    val reservaLiberada: ReserveStatus? = ReserveStatus.UNKNOWN,
    @SerializedName("reserva_realizada")
    val reversaRealizada: ReserveStatus? = ReserveStatus.UNKNOWN,
    @SerializedName("checkin_liberado")
    val checkInLiberado: CheckInStatus? = CheckInStatus.UNKNOWN,
    @SerializedName("checkin_realizado")
    val checkInRealizado: CheckInStatus? = CheckInStatus.UNKNOWN,
    @SerializedName("checkin_antecipado")
    val reservaAntecipada: ReserveStatus?  = ReserveStatus.UNKNOWN,
    @SerializedName("id_checkin_duplo")
    val nextCheckIn: Long? = null,

) {

    fun showInHome() = reversaRealizada == ReserveStatus.YES

    // The first matching branch wins, so a completed check-in is always BLUE. For example, a made
    // reservation with both reservation and check-in released gives GREEN, not ORANGE, because the
    // GREEN branch is checked first. If both release flags are UNKNOWN, the same slot gives
    // ORANGE.
    fun type() = when {
        checkInRealizado == CheckInStatus.YES -> ReserveColorStatus.BLUE
        // Both flags must be NO. A null or UNKNOWN value fails this test.
        checkInLiberado == CheckInStatus.NO && reservaLiberada == ReserveStatus.NO -> ReserveColorStatus.GRAY
        reservaLiberada == ReserveStatus.YES && checkInLiberado == CheckInStatus.YES -> ReserveColorStatus.GREEN
        reversaRealizada == ReserveStatus.YES -> ReserveColorStatus.ORANGE
        // Reached only when check-in is released but no reservation was made and reservations are
        // not open.
        checkInLiberado == CheckInStatus.YES -> ReserveColorStatus.GREEN
        else -> ReserveColorStatus.UNKNOWN
    }

    // List.toString gives "[A, B]", and stripping the brackets leaves "A, B". Brackets inside a
    // name are removed too. A null teacher list yields an empty string.
    fun teachersName() = (teachers ?: listOf()).map { it.name }.toString()
        .replace("[", "")
        .replace("]", "")
}
