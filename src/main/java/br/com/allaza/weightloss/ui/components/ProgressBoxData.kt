/*
 * Holds the title, value and optional extras shown by one progress box.
 */
package br.com.allaza.weightloss.ui.components

data class ProgressBoxData(
    val title: String,
    val value: String,
    val subtitle: String? = null,
    val sufixText: String? = null,
    val sufix: Boolean = false,
    val icon: Int? = null,
    val useBorder: Boolean = true
)
