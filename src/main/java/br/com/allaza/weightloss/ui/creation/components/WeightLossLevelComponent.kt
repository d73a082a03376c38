/*
 * Draws a bordered card for choosing a weight-loss pace: a row of equal-width tabs, one per entry
 * in `levels`, then the description of the chosen level, then a footer showing an estimated number
 * of weeks. The composable holds no state and takes no callbacks. Selection comes entirely from
 * the caller's `level` string, which is compared with each item's `level` both to colour the tabs
 * and to pick the description. Changing the selection therefore means recomposing with a new
 * `level`.
 */
package br.com.allaza.weightloss.ui.creation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.allaza.core.exts.capitalize
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkBlue
import br.com.allaza.design_system.theme.darkGreen
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.theme.lightBlue
import br.com.allaza.design_system.theme.lightGrayColor_10
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.weightloss.R
import br.com.allaza.weightloss.data.model.WeightLossLevel

/**
 * `level` is the key of the selected entry. If it is null or matches no item, no tab is
 * highlighted and the description is empty. `weeks` is shown as given, with no range check.
 */
@Composable
fun WeightLossLevelComponent(
    level: String?,
    levels: List<WeightLossLevel>,
    weeks: Int
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .border(1.dp, lightGrayColor_10, RoundedCornerShape(13.dp))
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the top corners are clipped, so the tab backgrounds follow the card's 13dp top
        // radius while the bottom edge stays square against the description.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 13.dp,
                        topEnd = 13.dp
                    )
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Dividers go before every tab except the first, so n levels give n−1 dividers. For
            // example, three levels get dividers before index 1 and index 2.
            levels.forEachIndexed { index, levelItem ->
                if (index != 0) {
                    VerticalDivider(
                        modifier = Modifier
                            .height(36.dp)
                            .width(.5.dp),
                        color = Color.LightGray
                    )
                }
                // If several items share the selected key, each of them is highlighted, but the
                // description below uses only the first match.
                val isSelected = level == levelItem.level
                val backColor = if (isSelected) darkGreen else darkBlue
                val foreColor = if (isSelected) Color.White else lightBlue
                // `weight(1f)` on every tab splits the row width equally. With four levels, each
                // tab takes a quarter.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .background(backColor)
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null title becomes an empty string before `capitalize` is called, so that
                    // extension never receives null.
                    Text(
                        text = (levelItem.title ?: "").capitalize(),
                        color = foreColor,
                        style = ciaOnTypography.titleSmall.copy(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    )
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // This uses the same equality as the tab highlight. The text shown therefore belongs
            // to the first highlighted tab, or is empty when nothing matches.
            val typeDesc = levels.find { it.level == level }
            Text(
                text = typeDesc?.text ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 20.dp),
                color = lightBlackColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = ciaOnTypography.bodySmall
            )
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )
        // The footer pairs a calendar icon with the week estimate.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(14.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_calendar),
                contentDescription = "null",
                modifier = Modifier
                    .width(20.dp)
                    .height(22.dp)
                    .weight(0.2f)
            )
            // The fixed 32dp height is smaller than the two text lines can need, so
            // `verticalScroll` lets the overflow scroll inside this box instead of being cut off.
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .height(32.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The count is put straight into the string without pluralisation, so 1 displays
                // as "1 semanas".
                Text(
                    text = "$weeks semanas",
                    color = orangeColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = ciaOnTypography.bodyMedium
                )
                Text(
                    text = "Tempo médio aproximado para atingir sua meta.",
                    color = lightBlackColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Center,
                    style = ciaOnTypography.labelSmall
                )
            }
        }
    }
}
