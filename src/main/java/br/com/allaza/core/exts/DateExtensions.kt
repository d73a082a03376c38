/*
 * Formats Date values as text using fixed patterns, and converts a minutes string into hours and
 * minutes. Each function builds a new SimpleDateFormat per call, so no formatter instance is
 * shared between threads. Month and weekday names use the pt-BR locale, while purely numeric
 * patterns use the device default.
 */
package br.com.allaza.core.exts

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

const val FORMAT_DATE_SMALL = "ddMMyy"
const val FORMAT_SMALL_HOUR = "HH:mm"
const val FORMAT_DEFAULT = "dd/MM/yyyy"
const val FORMAT_DATE_API = "ddMMyyyy"
const val FORMAT_DATE_TIME = "dd/MM/yyyy HH:mm"
const val FORMAT_SMALL_DATE = "dd/MM/yy"
const val FORMAT_DATE_DAY_MONTH = "dd/MM"
const val FORMAT_FULL_DATE = "dd 'de' MMMM 'de' yyyy"
private val BRAZIL = Locale("pt", "BR")
const val FORMAT_HOUR = "HH:mm"
const val FORMAT_DATE_TIME_SECONDS = "dd/MM/yyyy HH:mm:ss"
const val FORMAT_DATE_HOUR = "dd/MM/yyyy - HH:mm"

fun Date.formatFullDate(): String =
    SimpleDateFormat(FORMAT_FULL_DATE, BRAZIL).format(this)

fun Date.formatDateApi(): String =
    SimpleDateFormat(FORMAT_DATE_API, Locale.getDefault()).format(this)

fun Date.formatDate(): String =
    SimpleDateFormat(FORMAT_DEFAULT, Locale.getDefault()).format(this)

fun Date.formatSmallDate(): String =
    SimpleDateFormat(FORMAT_SMALL_DATE, Locale.getDefault()).format(this)

fun Date.formatDateDayMonth(): String =
    SimpleDateFormat(FORMAT_DATE_DAY_MONTH, Locale.getDefault()).format(this)

fun Date.formatTime(): String =
    SimpleDateFormat(FORMAT_HOUR, Locale.getDefault()).format(this)

fun Date.formatSmallTime(): String =
    SimpleDateFormat(FORMAT_SMALL_HOUR, Locale.getDefault()).format(this)

fun Date.formatDateTime(): String =
    SimpleDateFormat(FORMAT_DATE_TIME, Locale.getDefault()).format(this)

fun Date.formatDateTimeSeconds(): String =
    SimpleDateFormat(FORMAT_DATE_TIME_SECONDS, Locale.getDefault()).format(this)

fun Date.formatDateHour(): String =
    SimpleDateFormat(FORMAT_DATE_HOUR, Locale.getDefault()).format(this)

/**
 * The first letter is raised because pt-BR month names come out lower case.
 */
fun Date.toMonthString(): String =
    SimpleDateFormat("MMMM", BRAZIL).format(this).capitalize()

fun Date.toYearString(): String =
    SimpleDateFormat("yyyy", BRAZIL).format(this).capitalize()

fun Date.toDayAndMonth(): String =
    "${SimpleDateFormat("dd", BRAZIL).format(this)} ${this.toMonthString()}"

fun Date.toDayOfWeek(): String =
    SimpleDateFormat("EE", BRAZIL).format(this)

/**
 * toLong drops the leading zero, so any day from 1 to 9 yields a five-digit number.
 */
fun Date.toNumber(): Long =
    SimpleDateFormat(FORMAT_DATE_SMALL, BRAZIL).format(this).toLong()

fun Date.getShortWeekdayName(): String {
    val inputFormat = SimpleDateFormat("EEE", Locale("pt", "BR"))
    val inputDate = inputFormat.format(this)?.uppercase(Locale("pt", "BR"))
    // Full names and abbreviations, with or without accents, all map to three unaccented letters.
    // Any other text passes through unchanged, and a null format result ends up as an empty
    // string.
    val day: String? = when(inputDate) {
        "SEGUNDA" -> "SEG"
        "DOM" -> "DOM"
        "SEG" -> "SEG"
        "TER" -> "TER"
        "QUA" -> "QUA"
        "QUI" -> "QUI"
        "SEX" -> "SEX"
        "SÁB" -> "SAB"
        "DOMINGO" -> "DOM"
        "TERÇA" -> "TER"
        "QUARTA" -> "QUA"
        "QUINTA" -> "QUI"
        "SEXTA" -> "SEX"
        "SABADO" -> "SAB"
        "SÁBADO" -> "SAB"
        else -> inputDate
    }
    return day.orEmpty()
}

fun String.timeToView(): String {
    // The leading field holds a number of minutes.
    val hour = split(":")[0].toIntOrNull()?.run {
        // For "90:15" the leading 90 becomes 1 hour and 30 minutes, giving "1h30m". Text whose
        // leading field is not a number is returned unchanged.
        val minutes = TimeUnit.MINUTES.toMillis(this.toLong())
        val hors = TimeUnit.MILLISECONDS.toHours(minutes)
        val min = TimeUnit.MILLISECONDS.toMinutes(minutes).rem(60)
        String.format("%1dh%02dm", hors, min)
    }
    return hour ?: this
}
