/*
 * Two schedule actions, each paired with its string value, "marca" or "desmarca".
 */
package br.com.allaza.scheduling.data.model

enum class ScheduleType(val value: String) {
    MARK("marca"),
    UNMARK("desmarca")
}
