/*
 * Composable lambdas for the about-you screen: two unit labels in orange, centered titleLarge
 * text, and a preview that renders the screen with empty callbacks.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.orangeColor

/**
 * Weight unit label; copying titleLarge keeps its size and font and overrides only color and
 * alignment.
 */
private val weightUnitLabel = @Composable {
    Text(
        text = "Kg",
        style = ciaOnTypography.titleLarge.copy(
            color = orangeColor,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Height unit label, styled the same way as the weight label.
 */
private val heightUnitLabel = @Composable {
    Text(
        text = "m",
        style = ciaOnTypography.titleLarge.copy(
            color = orangeColor,
            textAlign = TextAlign.Center
        )
    )
}

private val aboutYouScreenPreview = @Composable {
    AboutYouScreen(
        onNextButtonClicked = {},
        onBackButtonClicked = {}
    )
}
