package br.com.allaza.fast.training.ui

import androidx.compose.runtime.Composable

// The first parameter is left at its default value
internal val trainingLevelScreenLambda: @Composable () -> Unit = {
    TrainingLevelScreen(onNextButtonClicked = {}, onBackButtonClicked = {})
}
