/*
 * Two thin wrappers over Material3: CiaOnCard fixes the card's shape and container colour, and
 * CiaOnText forwards its arguments straight to Text.
 */
package br.com.allaza.design_system.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.allaza.design_system.theme.steelBlue

/**
 * Clickable rounded card on the dark steel-blue background the light card texts are made for.
 */
@Composable
fun CiaOnCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Only the container colour is set; content colour is left to CardDefaults, and the onClick
    // overload makes the whole card clickable.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = steelBlue),
        content = content
    )
}

@Composable
fun CiaOnText(
    text: String,
    color: Color,
    style: TextStyle,
    textAlign: TextAlign? = null,
    modifier: Modifier = Modifier
) {
    // color and style are required, so each call picks them; a null textAlign leaves Text's
    // default alignment.
    Text(text = text, color = color, style = style, textAlign = textAlign, modifier = modifier)
}
