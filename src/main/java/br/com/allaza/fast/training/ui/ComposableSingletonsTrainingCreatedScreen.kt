/*
 * Stores a composable lambda that shows TrainingCreatedScreen with empty arguments.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.runtime.Composable

/**
 * Both positional arguments are empty lambdas, so invoking them does nothing.
 */
internal val trainingCreatedScreenLambda: @Composable () -> Unit = {
    TrainingCreatedScreen({}, {})
}
