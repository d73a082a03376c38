/*
 * Holds one computed plan: rate, week count, weekly loss and target weight.
 */
package br.com.allaza.weightloss.ui.creation.utils

data class WeightLossResult(
    val rate: Float,
    val weeks: Int,
    val weeklyLoss: Float,
    val desiredWeight: Float
)
