/*
 * Names screens; HistoryProgramActivity uses a constant's name as route.
 */
package br.com.allaza.weightloss.ui.history.router

enum class WeightLossProgramRouter {
    WeightLossHomeView,
    WeightLossHistoryView,
    WeightLossProgramView,
    WeightLossProgramDetailsView
}
