/*
 * Holds a reservation link; showButton is true only when the access flag is exactly "S", and false
 * for null.
 */
package br.com.allaza.core.data.model

class SafeReturn(
    val reservationUrl: String?,
    private val controlAccessReservation: String?
) {
    fun showButton() = controlAccessReservation == "S"
}
