/*
 * Provides two loading indicators and a preview. LoaderScreen stacks a title, a message and a
 * spinner in a fixed-height column. LoadScreen fills its space with white and layers a circular
 * spinner under a centered, circle-clipped image. Neither keeps any state; both read colors and
 * typography from the design-system theme.
 */
package br.com.allaza.design_system.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import br.com.allaza.cia_design_system.R
import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.theme.white

/**
 * Both texts are optional and fall back to resources. The caller's modifier is applied only to
 * the outer Column.
 */
@Composable
fun LoaderScreen(
    title: String? = null,
    message: String? = null,
    modifier: Modifier = Modifier,
){
    // The height is fixed at 120dp whatever the text length, and Arrangement.Center centers the
    // three children vertically within it.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.height(120.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp)
        ) {
            // Inside the full-width Box, fillMaxWidth plus TextAlign.Center keeps each line
            // centered, and the 16dp top padding sets the gap above the title.
            Text(
                text = title ?: stringResource(R.string.loader_title),
                style = ciaOnTypography.bodyLarge.copy(
                    color = lightBlackColor
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(top = 16.dp),
                textAlign = TextAlign.Center
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp)
        ) {
            // The color is passed positionally, as TextStyle.copy's first parameter, so this gets
            // the same style as the title; top and bottom padding of 16dp each separate it from
            // the title and the spinner.
            Text(
                text = message ?: stringResource(R.string.loader_message),
                style = ciaOnTypography.bodyLarge.copy(lightBlackColor),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(top = 16.dp, bottom = 16.dp),
                textAlign = TextAlign.Center
            )
        }

        // With no progress value this spins indeterminately, drawn at 48 by 48dp in darkRed.
        CircularProgressIndicator(
            color = darkRed,
            modifier = Modifier
                .height(48.dp)
                .width(48.dp)
        )

    }
}

/**
 * A non-null imageTint colors both the spinner and the image; null leaves the spinner darkRed and
 * the image in its own colors. With the defaults, a 94dp spinner around an 80dp image leaves a 7dp
 * band on each side for the 4dp stroke.
 */
@Composable
fun LoadScreen(
    @DrawableRes imageResId: Int = R.drawable.icon_cia_logo,
    imageSize: Dp = 80.dp,
    progressSize: Dp = 94.dp,
    strokeWidth: Dp = 4.dp,
    imageTint: Color? = null,
    modifier: Modifier = Modifier
) {
    // Box draws children in order, so the image sits on top of the spinner, and both are centered.
    // The caller's modifier comes before fillMaxSize, so its constraints apply first.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(white)
            .padding(0.dp),
        contentAlignment = Alignment.Center
    ) {
        // Barra de progresso em movimento
        CircularProgressIndicator(
            modifier = Modifier.size(progressSize),
            color = imageTint ?: darkRed,
            strokeWidth = strokeWidth
        )

        // Imagem no centro
        Image(
            painter = painterResource(imageResId),
            contentDescription = "Imagem de carregamento",
            modifier = Modifier
                .size(imageSize)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
            colorFilter = imageTint?.let { ColorFilter.tint(it) }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun LoaderScreenPreview() {
    CiaOnTheme {
        // Renders LoadScreen with all defaults, inside the theme.
        LoadScreen()
    }
}
