/*
 * Composable lambdas for the anamnese page: an italic hint read from string resources, and a
 * preview that gives the page a sample question.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.sp

import br.com.allaza.core.data.model.CiaAnamneseOption
import br.com.allaza.core.data.model.CiaAnamneseResponse
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.fast.training.R

private val observationHint = @Composable {
    val text = stringResource(R.string.your_help_observation)
    // Copying bodyLarge changes only the color; the fontSize and fontStyle passed to Text take
    // precedence over the style, so the hint shows at 14 sp in italics.
    val style = ciaOnTypography.bodyLarge.copy(
        color = lightBlackColor
    )
    Text(
        text = text,
        fontSize = 14.sp,
        fontStyle = FontStyle.Italic,
        style = style
    )
}

private val anamnesePagePreview = @Composable {
    // Sample question with two options, enough to show the option list in the preview.
    val question = CiaAnamneseResponse(
        question = "Você já teve covid?",
        options = listOf(
            CiaAnamneseOption("Não"),
            CiaAnamneseOption("Sim")
        )
    )
    // Arguments are positional, two no-op callbacks and then the question, so they must follow
    // AnamnesePage's parameter order.
    AnamnesePage(
        {},
        {},
        question
    )
}
