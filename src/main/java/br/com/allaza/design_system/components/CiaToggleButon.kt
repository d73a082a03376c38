/*
 * Draws a horizontal segmented selector: one outlined button per OptionItem inside a dark red
 * rounded row, with at most one button highlighted. The selection is held in local Compose state
 * seeded from selectedIndex. A tap writes the tapped index into that state, which recomposes the
 * row with the new highlight, and then reports the index to onItemSelection.
 */
package br.com.allaza.design_system.components

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.allaza.design_system.data.OptionItem
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.design_system.theme.ciaOnTypography

/**
 * cornerRadius goes to the Int overload of RoundedCornerShape, so it is a percentage of the
 * shape's shorter side; at the 49 dp minimum height, 25 gives corners of about 12 dp.
 */
@Composable
fun CiaToggleButton(
    items: List<OptionItem>,
    selectedIndex: Int? = null,
    cornerRadius: Int = 25,
    color: Color = orangeColor,
    onItemSelection: (selectedIndex: Int) -> Unit
) {
    // Seeded only on first composition, so a later selectedIndex from the caller does not move the
    // highlight, and null leaves every button unhighlighted until a tap.
    val selected = remember {
        mutableStateOf(selectedIndex)
    }

    Row(
        modifier = Modifier
            .padding(horizontal = 14.dp, vertical = 8.dp)
            .fillMaxWidth()
            .defaultMinSize(minHeight = 49.dp)
            .background(
                darkRed,
                RoundedCornerShape(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // Each item gets a 0.5 dp spacer and then a button; every button has weight 2.5, so they
        // split the remaining width equally whatever their text length.
        items.forEachIndexed { index, optionItem ->
            //Spacing
            Box(modifier = Modifier.width(0.5.dp))

            // In onClick, the !! cannot fail because the state was set to index just before it is
            // read.
            OutlinedButton(
                onClick = {
                    selected.value = index
                    onItemSelection(selected.value!!)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(2.5f)
                    .padding(horizontal = 4.dp, vertical = 4.dp)
                    .defaultMinSize(minHeight = 49.dp),
                shape = RoundedCornerShape(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                ),
                colors = if (selected.value != null && selected.value == index) {
                    // The selected button uses the given color, while its border stays orangeColor
                    // whatever color is passed.
                    ButtonDefaults.outlinedButtonColors(
                        containerColor = color,
                        contentColor = Color.White
                    )
                } else {
                    // Unselected buttons use the row's own darkRed background, so only the
                    // selected one stands out.
                    ButtonDefaults.outlinedButtonColors(
                        containerColor = darkRed,
                        contentColor = Color.White
                    )
                },
                border = BorderStroke(
                    width = 0.dp,
                    color = if (selected.value == index) orangeColor else darkRed
                )
            ) {
                // Titles are uppercased for display only; the callback receives the index, not the
                // title.
                Text(
                    text = optionItem.title.uppercase(),
                    color = Color.White,
                    style = ciaOnTypography.titleLarge.copy(fontSize = 16.sp)
                )
            }
        }
    }
}
