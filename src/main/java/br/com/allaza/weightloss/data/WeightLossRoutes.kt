/*
 * Lists the route identifiers, one constant per view of the weight-loss flow.
 */
package br.com.allaza.weightloss.data

enum class WeightLossRoutes {

    NewWeightLossView,
    YourWeightView,
    YourHeightView,
    WeightLossIMCView,
    WeightLossDesiredView,
    WeightLossCommitmentView,
    WeightLossObjectiveView

}
