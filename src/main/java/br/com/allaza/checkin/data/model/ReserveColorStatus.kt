/*
 * Color categories that ClassesReserve.type() picks from a slot's check-in and reservation flags.
 */
package br.com.allaza.checkin.data.model

enum class ReserveColorStatus {
    GREEN,
    GRAY,
    ORANGE,
    BLUE,
    UNKNOWN
}
