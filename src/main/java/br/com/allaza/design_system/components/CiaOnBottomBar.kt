/*
 * Stateless row of two buttons; all texts, enabled flags and click handlers come from the caller.
 */
package br.com.allaza.design_system.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Bottom bar of the step screens: the secondary (back) button on the left and the primary (next)
 * button on the right, sharing the width.
 */
@Composable
fun CiaOnBottomBar(
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
    secondaryText: String,
    onSecondaryClick: () -> Unit,
    secondaryEnabled: Boolean = true
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Both buttons weigh 1, so they split what is left after padding and gap: on a 360dp
        // width, 360 - 48 - 16 = 296, giving 148dp each.
        SecondaryButton(
            text = secondaryText,
            isEnabled = secondaryEnabled,
            onClick = onSecondaryClick,
            modifier = Modifier.weight(1f)
        )
        // Placed second, so it sits at the end of the row, the right side in a left-to-right
        // layout.
        PrimaryButton(
            text = text,
            isEnabled = enabled,
            onClick = onClick,
            modifier = Modifier.weight(1f)
        )
    }
}
