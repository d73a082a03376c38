/*
 * Lists check-in and reservation actions, each as make or cancel, plus UNKNOW.
 */
package br.com.allaza.checkin.data.model

enum class CheckInactionType {
    CANCEL_CHECK_IN,
    CANCEL_RESERVE,
    MAKE_RESERVE,
    MAKE_CHECK_IN,
    UNKNOW
}
