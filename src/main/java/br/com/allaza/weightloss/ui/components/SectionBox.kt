/*
 * Draws a full-width heading row: a 20dp icon from a drawable resource, then the title in bold
 * dark red, 8dp apart and centred vertically. It keeps no state and is used as a plain label above
 * a section.
 */
package br.com.allaza.weightloss.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkRed

/**
 * Section heading of the programme screens: an icon followed by the title in capitals.
 */
@Composable
fun SectionBox(@DrawableRes iconRes: Int, title: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // title.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        // The title is shown as passed in; no case change happens here.
        Text(
            text = title,
            color = darkRed,
            style = ciaOnTypography.titleSmall.copy(fontWeight = FontWeight.Bold)
        )
    }
}
