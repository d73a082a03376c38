/*
 * Seven day constants; their declaration order fixes the ordinals, SEG 0 through DOM 6.
 */
package br.com.allaza.beat.data.model

enum class DayOfWeek {
    SEG, TER, QUA, QUI, SEX, SAB, DOM
}
