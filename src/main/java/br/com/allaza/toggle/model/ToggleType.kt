/*
 * Maps the integers 1 to 3 to toggle types, and fromInt returns null for any other number.
 */
package br.com.allaza.toggle.model

enum class ToggleType(val value: Int) {

    ONE(1),
    TWO(2),
    THREE(3);

    companion object {
        private val map = ToggleType.values().associateBy(ToggleType::value)
        fun fromInt(type: Int) = map[type]
    }
}
