/*
 * Compose theme pieces: a light colour scheme and typography applied by CiaOnTheme, plus radio and
 * checkbox colour sets built from the same palette for controls used inside it.
 */
package br.com.allaza.design_system.theme

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Roles not listed keep lightColorScheme's defaults.
 */
private val ciaOnColorScheme = lightColorScheme(
    primary = orangeColor,
    onPrimary = white,
    secondary = darkRed,
    onSecondary = white,
    background = white,
    surface = white,
)

/**
 * The app's Material3 theme: orange primary, dark red secondary and the Titillium typography.
 */
@Composable
fun CiaOnTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = ciaOnColorScheme,
        typography = ciaOnTypography,
        content = content
    )
}

/**
 * Radio buttons in orange when chosen, gray otherwise.
 */
val ciaOnRatioButtonColors: RadioButtonColors
    /**
     * A composable getter because RadioButtonDefaults.colors is composable; the colours are built
     * anew on each read.
     */
    @Composable get() = RadioButtonDefaults.colors(
        selectedColor = orangeColor,
        unselectedColor = lightGrayColor,
    )

/**
 * Check boxes filled orange with a white mark when checked, gray border otherwise.
 */
val ciaOnCheckboxColors: CheckboxColors
    /**
     * Same pattern; the checkmark is white to stand out on the orange fill.
     */
    @Composable get() = CheckboxDefaults.colors(
        checkedColor = orangeColor,
        uncheckedColor = lightGrayColor,
        checkmarkColor = white,
    )
