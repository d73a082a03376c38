/*
 * Renders a list of Commitment items as stacked rows. Each row has a title and subtitle on the
 * left and, on the right, the value between an optional label and an optional sub-label. Each
 * item's isLast flag, not its position, switches the row to white text on a rounded orange card
 * and suppresses the divider above it.
 */
package br.com.allaza.weightloss.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.grayColor
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.design_system.theme.white

/**
 * The programme summary: one row per commitment, title and subtitle on the left, the value (with
 * its optional label above and sub-label below) on the right. The last row is set on an orange
 * background.
 */
@Composable
fun ResumeBox(items: List<Commitment>) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // A divider goes above every row except the first and any row marked isLast. The orange
        // card therefore stands apart without a line.
        items.forEachIndexed { index, item ->
            if (index != 0 && !item.isLast) HorizontalDivider(color = grayColor)
            val textColor = if (item.isLast) white else lightBlackColor
            // The order of modifiers matters. The top padding is applied before the background, so
            // it leaves an 8dp gap above the orange card. The padding(12.dp) comes after it, so it
            // insets the content inside the card.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (item.isLast) Modifier
                            .padding(top = 8.dp)
                            .background(orangeColor, RoundedCornerShape(12.dp))
                        else Modifier
                    )
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives the left column whatever width the right column leaves. Long
                // titles therefore wrap instead of pushing the value off screen.
                Column(modifier = Modifier.weight(1f)) {
                    Text(item.title, color = textColor, style = ciaOnTypography.titleSmall.copy(fontWeight = FontWeight.Bold))
                    Text(item.subtitle, color = textColor, style = ciaOnTypography.bodySmall)
                }
                // End alignment keeps label, value and sub-label flush right whatever their
                // lengths.
                Column(horizontalAlignment = Alignment.End) {
                    // A missing label or sub-label takes no space; the value simply moves up or
                    // down.
                    item.label?.let { Text(it, color = textColor, style = ciaOnTypography.labelSmall) }
                    // On an ordinary row the value is orange, to stand out from the dark text. On
                    // an isLast row it is white, so it stays readable on the orange background.
                    Text(
                        item.value,
                        color = if (item.isLast) white else orangeColor,
                        style = ciaOnTypography.titleMedium.copy(fontWeight = FontWeight.Bold),
                        textAlign = TextAlign.End
                    )
                    item.subLabel?.let { Text(it, color = textColor, style = ciaOnTypography.labelSmall) }
                }
            }
        }
    }
}
