/*
 * Defines the design system's buttons as stateless composables that wrap Material 3 ElevatedButton
 * and OutlinedButton with fixed shapes, colors and bold labels, plus a preview that stacks them.
 * Each button builds a RoundedCornerShape from cornerRadius, adds a height rule after the caller's
 * modifier, and passes isEnabled as Material's enabled flag, which chooses between the enabled and
 * disabled colors in ButtonColors. onClick is forwarded unchanged. The primary and tertiary
 * buttons label through AutoResizeText, the secondary one through plain Text, and the icon button
 * through an Icon.
 */
package br.com.allaza.design_system.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.theme.lightGrayColor
import br.com.allaza.design_system.theme.lightWhite
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.design_system.theme.steelBlue

/**
 * Filled orange text button. onClick comes before defaulted parameters rather than last, so
 * callers name it, as the preview does.
 */
@Composable
fun PrimaryButton(
    text: String = "",
    isEnabled: Boolean = true,
    onClick: () -> Unit,
    cornerRadius: Dp = 16.dp,
    modifier: Modifier = Modifier
) {
    // The shape is rebuilt on each recomposition from cornerRadius, which defaults to 16.dp.
    val defaultRoundedRectangle = RoundedCornerShape(cornerRadius)
    // defaultMinSize only acts when the incoming minimum height is unset. An exact size from the
    // caller, such as the 50.dp in the preview, therefore wins, and 48.dp is just a floor. When
    // disabled, the container becomes lightGrayColor and the content stays white.
    ElevatedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 48.dp),
        enabled = isEnabled,
        shape = defaultRoundedRectangle,
        colors = ButtonColors(
            containerColor = orangeColor,
            contentColor = Color.White,
            disabledContainerColor = lightGrayColor,
            disabledContentColor = Color.White
        )
    ) {
        // The label gets a 12 to 16 sp FontSizeRange, one line and ellipsis overflow.
        // TertiaryButton uses identical settings, so change both together.
        AutoResizeText(
            text = text,
            style = TextStyle(fontWeight = FontWeight.W700),
            fontSizeRange = FontSizeRange(
                min = 12.sp,
                max = 16.sp
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Outlined variant with a transparent fill in both states. The color parameter drives both the
 * label and the border while the button is enabled.
 */
@Composable
fun SecondaryButton(
    text: String = "",
    isEnabled: Boolean = true,
    onClick: () -> Unit,
    cornerRadius: Dp = 16.dp,
    modifier: Modifier = Modifier,
    color: Color = orangeColor
) {
    val defaultRoundedRectangle = RoundedCornerShape(cornerRadius)
    // BorderStroke is not part of ButtonColors, so the border color is chosen here from isEnabled.
    // When disabled, it switches to lightBlackColor, matching disabledContentColor, so the outline
    // and the label change together.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 48.dp),
        enabled = isEnabled,
        shape = defaultRoundedRectangle,
        colors = ButtonColors(
            containerColor = Color.Transparent,
            contentColor = color,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = lightBlackColor,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = if (isEnabled) color else lightBlackColor
        )
    ) {
        // Unlike the filled buttons, this label has no size range, line limit or overflow setting.
        Text(
            text = text,
            style = TextStyle(fontWeight = FontWeight.W700),
        )
    }
}

/**
 * Same structure and label settings as PrimaryButton, but the enabled container is steelBlue.
 */
@Composable
fun TertiaryButton(
    text: String = "",
    isEnabled: Boolean = true,
    onClick: () -> Unit,
    cornerRadius: Dp = 16.dp,
    modifier: Modifier = Modifier
) {
    val defaultRoundedRectangle = RoundedCornerShape(cornerRadius)
    ElevatedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 48.dp),
        enabled = isEnabled,
        shape = defaultRoundedRectangle,
        colors = ButtonColors(
            containerColor = steelBlue,
            contentColor = Color.White,
            disabledContainerColor = lightGrayColor,
            disabledContentColor = Color.White
        )
    ) {
        AutoResizeText(
            text = text,
            style = TextStyle(fontWeight = FontWeight.W700),
            fontSizeRange = FontSizeRange(
                min = 12.sp,
                max = 16.sp
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Icon-only filled button. It uses height(48.dp) rather than a minimum, so it does not defer to
 * the caller's size the way the text buttons do.
 */
@Composable
fun PrimaryIconButton(
    isEnabled: Boolean = true,
    onClick: () -> Unit,
    icon: ImageVector,
    cornerRadius: Dp = 16.dp,
    modifier: Modifier = Modifier
) {
    val defaultRoundedRectangle = RoundedCornerShape(cornerRadius)
    ElevatedButton(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        enabled = isEnabled,
        shape = defaultRoundedRectangle,
        colors = ButtonColors(
            containerColor = orangeColor,
            contentColor = Color.White,
            disabledContainerColor = lightGrayColor,
            disabledContentColor = Color.White
        )
    ) {
        // Every icon gets the same contentDescription. The tint is set explicitly, so the icon
        // stays lightWhite when enabled and disabled, and the content colors in ButtonColors do
        // not reach it.
        Icon(
            imageVector = icon,
            contentDescription = "Button",
            modifier = Modifier
                .height(32.dp)
                .width(32.dp),
            tint = lightWhite,
        )
    }
}

/**
 * Renders every variant once in a centered, full-size column on a lightWhite background, including
 * the disabled secondary and icon states.
 */
@Preview
@Composable
fun ButtonsPreview() {
    CiaOnTheme {
        Column {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = lightWhite),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment =  Alignment.CenterHorizontally
            ) {
                // The exact 350 by 50 dp size overrides the 48.dp default minimum described above.
                PrimaryButton(
                    isEnabled = true,
                    onClick = {},
                    text = "ENTRAR",
                    modifier = Modifier.size(width = 350.dp, height = 50.dp),
                )
                Spacer(modifier = Modifier.height(16.dp))
                SecondaryButton(
                    isEnabled = true,
                    onClick = {},
                    text = "ENTRAR",
                    modifier = Modifier.size(width = 350.dp, height = 50.dp),
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Shows the disabled outline, where both the border and the label use
                // lightBlackColor.
                SecondaryButton(
                    isEnabled = false,
                    onClick = {},
                    text = "ENTRAR",
                    modifier = Modifier.size(width = 350.dp, height = 50.dp),
                )
                Spacer(modifier = Modifier.height(16.dp))
                TertiaryButton(
                    isEnabled = true,
                    onClick = {},
                    text = "ENTRAR",
                    modifier = Modifier.size(width = 350.dp, height = 50.dp),
                )
                Spacer(modifier = Modifier.height(16.dp))
                // With no modifier passed, the width comes from the content and the height is the
                // fixed 48.dp.
                PrimaryIconButton(
                    isEnabled = false,
                    onClick = {},
                    icon = Icons.Default.Add
                )
            }
        }
    }
}
