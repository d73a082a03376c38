/*
 * Draws two top bars with a close button on the right: a custom white row with a bold title and an
 * optional subtitle, and a Material3 TopAppBar with a styled title and configurable colors. Both
 * close the same way: they call the given navigateUp callback, or, if there is none, finish the
 * activity read from LocalActivity during composition. A preview shows the white bar with sample
 * text.
 */
package br.com.allaza.design_system.components

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.allaza.cia_design_system.R
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.lightWhite
import br.com.allaza.design_system.theme.white

/**
 * The row's height is the collapsed medium app bar height plus 16dp, and its padding takes 16dp
 * off every side. For example, a 64dp collapsed height gives an 80dp row with 48dp left for
 * content, and the column centres the text within that.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CiaOnWhiteAppBar(
    navigateUp: (() -> Unit)? = null,
    title: String? = null,
    subtitle: String? = null
) {
    // This can be null when no activity hosts the composition, as in a preview; then the close
    // button without navigateUp does nothing.
    val activity = LocalActivity.current
    Row(
        modifier =
            Modifier
                .background(white)
                .fillMaxWidth()
                .height(TopAppBarDefaults.MediumAppBarCollapsedHeight + 16.dp)
                .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the column all the width left beside the 38dp button, so a long title
        // wraps instead of pushing the button out of the row.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title becomes an empty Text, so the layout stays the same. Wrapped lines use
            // a 16sp line height, which is tighter than the 20sp font.
            Text(
                text = title ?: "",
                color = darkRed,
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = ciaOnTypography.titleMedium.fontFamily,
                lineHeight = 16.sp
            )
            // With no subtitle, nothing is added, and the title alone is centred vertically.
            subtitle?.let {
                Text(
                    text = it,
                    color = darkRed,
                    fontSize = 12.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ciaOnTypography.titleMedium.fontFamily,
                    lineHeight = 16.sp
                )
            }
        }
        // invoke() returns Unit, which is never null, so the elvis branch runs only when
        // navigateUp itself is null.
        IconButton(
            onClick = {
                // Without a navigation callback the hosting activity is closed
                navigateUp?.invoke() ?: activity?.finish()
            },
            modifier = Modifier
                .width(38.dp)
                .height(38.dp),
            content = {
                Image(
                    painter = painterResource(R.drawable.ic_action_close),
                    modifier = Modifier
                        .padding(0.dp)
                        .width(38.dp)
                        .height(60.dp)
                        .align(Alignment.CenterVertically)
                        .fillMaxSize(),
                    contentDescription = null
                )
            }
        )
    }
}


/**
 * The caller's modifier goes to the TopAppBar itself. With a null title the title slot is left
 * empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CiaOnAppBar(
    navigateUp: (() -> Unit)? = null,
    title: AnnotatedString? = null,
    titleColor: Color? = darkRed,
    backgroundColor: Color = lightWhite,
    iconColor: Color = darkRed,
    modifier: Modifier = Modifier
) {
    val activity = LocalActivity.current
    // titleColor is nullable but is force-unwrapped here, so passing null throws when the bar is
    // composed; only the default or a non-null color is usable.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = backgroundColor,
        titleContentColor = titleColor!!
    )
    // The title Text sets no color, so it takes titleContentColor from these colors.
    TopAppBar(
        title = {
            title?.let {
                Text(
                    text = it,
                    lineHeight = 16.sp,
                )
            }
        },
        modifier = modifier,
        actions = {
            IconButton(onClick = { navigateUp?.invoke() ?: activity?.finish() }) {
                // Unlike the white bar's image, this icon has a "Close" content description and is
                // tinted with iconColor.
                Icon(
                    painter = painterResource(R.drawable.ic_action_close),
                    contentDescription = "Close",
                    modifier = Modifier
                        .padding(0.dp)
                        .width(36.dp)
                        .height(36.dp)
                        .align(Alignment.CenterVertically)
                        .fillMaxSize(),
                    tint = iconColor
                )
            }
        },
        colors = colors
    )
}

/**
 * navigateUp is an empty lambda, so tapping close in the preview does nothing and never reaches
 * activity?.finish().
 */
@Preview(showBackground = true)
@Composable
fun CiaOnTopAppBarPreview() {
    CiaOnWhiteAppBar(
        navigateUp = {},
        title = "PROGRAMA PERDA DE PESO",
        subtitle = "Kansas - SP"
    )
}
