/*
 * Names four slider parts: the slider itself, its label, indicator and thumb.
 */
package br.com.allaza.weightloss.ui.components

enum class CustomSliderComponents {
    SLIDER,
    LABEL,
    INDICATOR,
    THUMB,
}
