/*
 * Names the navigation routes; each entry's name serves as a route string.
 */
package br.com.allaza.weightloss.ui.active.router

internal enum class ActiveProgramRouter {
    ActiveProgramView,
    InactiveProgramView
}
