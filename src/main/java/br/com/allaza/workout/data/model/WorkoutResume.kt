/*
 * Immutable holder of an Int icon and three strings, with no parceling.
 */
package br.com.allaza.workout.data.model

data class WorkoutResume(
    val icon: Int,
    val name: String,
    val value: String,
    val label: String
)
