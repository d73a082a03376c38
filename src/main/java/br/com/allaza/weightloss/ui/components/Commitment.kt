/*
 * Holds one commitment entry's texts; label and subLabel are optional, and isLast defaults to
 * false.
 */
package br.com.allaza.weightloss.ui.components

data class Commitment(
    val title: String,
    val subtitle: String,
    val label: String? = null,
    val value: String,
    val subLabel: String? = null,
    val isLast: Boolean = false,
)
