/*
 * Holds the loading, error and completion flags reported while a fast training is submitted.
 */
package br.com.allaza.fast.training.ui.viewmodel

data class FastTrainingUIState(
    val isLoading: Boolean = false,
    val error: Exception? = null,
    val iddle: Void? = null,
    val isDone: Boolean? = null
)
