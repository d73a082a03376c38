/*
 * Sealed, so when expressions over it can be exhaustive.
 */
package br.com.allaza.core.viewmodel

/**
 * One-off results a view model hands to its screen.
 */
sealed class ViewModelAction {
    data class DataValidated(val valid: Boolean, val field: Field) : ViewModelAction()
}
