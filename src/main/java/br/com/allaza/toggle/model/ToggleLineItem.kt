/*
 * A selectable row's texts, raw payload, mutable selection flag and click callback.
 */
package br.com.allaza.toggle.model

data class ToggleLineItem<T>(
    val title: String?,
    val value: String?,
    val bottomText: String? = null,
    val raw : T,
    var isSelected: Boolean = false,
    var onClick: (T) -> Unit
)
