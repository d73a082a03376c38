/*
 * Lays out a list of ProgressBoxData as a single row of cards. Each card shows a title, a value
 * line with an optional icon and suffix, and an optional subtitle. Widths are shared equally.
 * Heights are matched to the tallest card through intrinsic measurement. Each item's useBorder
 * flag decides between outline and fill.
 */
package br.com.allaza.weightloss.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.lightBlue
import br.com.allaza.design_system.theme.lightWhite
import br.com.allaza.design_system.theme.steelBlue

/**
 * One row of equal-width boxes: title, value (with its icon and optional suffix) and subtitle.
 * A box without border is filled, which marks it out from the bordered ones.
 */
@Composable
fun ProgressBoxes(items: List<ProgressBoxData>) {
    // height(IntrinsicSize.Min) together with fillMaxHeight on each card makes every card as tall
    // as the tallest one's content. Without it, cards with no subtitle would come out shorter.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items.forEach { item ->
            val shape = RoundedCornerShape(12.dp)
            // One shape serves both the 1dp outline and the filled background. Only one of the two
            // is applied, decided by useBorder.
            val box = if (item.useBorder) Modifier.border(1.dp, steelBlue, shape)
            else Modifier.background(steelBlue, shape)
            // weight(1f) splits the width left after the 16dp side padding and the 8dp gaps. For
            // example, three items on a 360dp row get (360 - 32 - 16) / 3 = 104dp each.
            // SpaceBetween pushes title and subtitle to the edges.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .then(box)
                    .padding(8.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = item.title,
                    color = lightBlue,
                    style = ciaOnTypography.labelSmall.copy(fontSize = 10.sp, fontWeight = FontWeight.Bold)
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // With no icon, the value text starts at the card's left edge.
                    item.icon?.let {
                        Image(painterResource(it), contentDescription = null, modifier = Modifier.size(16.dp))
                    }
                    // The suffix text is appended only when sufix is true, after a space. For
                    // example, value "72" with sufixText "kg" gives "72 kg". When sufix is false,
                    // sufixText is ignored.
                    Text(
                        text = item.value + if (item.sufix) " ${item.sufixText.orEmpty()}" else "",
                        color = lightWhite,
                        style = ciaOnTypography.titleSmall.copy(fontWeight = FontWeight.Bold)
                    )
                }
                // Without a subtitle, only the title and the value line are spread over the card's
                // height.
                item.subtitle?.let {
                    Text(text = it, color = lightBlue, style = ciaOnTypography.labelSmall.copy(fontSize = 10.sp))
                }
            }
        }
    }
}
