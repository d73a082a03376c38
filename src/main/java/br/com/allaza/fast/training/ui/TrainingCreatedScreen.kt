/*
 * Shows the confirmation screen after a training is created: an image, a two-colour title and a
 * subtitle stacked in a scrollable column inside a Scaffold. The caller supplies two callbacks.
 * onStart runs only from the bottom bar's primary button. onClose is shared by the app bar and the
 * bottom bar's secondary button, so both close paths behave the same.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.allaza.design_system.components.CiaOnAppBar
import br.com.allaza.design_system.components.CiaOnBottomBar
import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.fast.training.R

/**
 * Holds no state of its own; every user action is passed up through the two lambdas, so navigation
 * stays with the caller.
 */
@Composable
fun TrainingCreatedScreen(
    onStart: () -> Unit,
    onClose: () -> Unit
) {

    // The title is built from three styled spans so only "SUCESSO" takes orangeColor while the
    // rest stays darkRed; uppercasing afterwards keeps those span ranges because the Portuguese
    // text keeps its length.
    val titleScreen = buildAnnotatedString {
        withStyle(style = SpanStyle(color = darkRed)) {
            append("TREINO CRIADO COM ")
        }
        withStyle(style = SpanStyle(color = orangeColor)) {
            append("SUCESSO")
        }
        withStyle(style = SpanStyle(color = darkRed)) {
            append("!")
        }
    }.toUpperCase()

    // The 24.dp window insets on all four sides reach the content through innerPadding. The white
    // contentColor is why each text below gets its colour from elsewhere.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { CiaOnAppBar(onClose) },
        bottomBar = { CiaOnBottomBar(
            text = "COMEÇAR",
            onClick = { onStart.invoke() },
            secondaryText = "FECHAR",
            onSecondaryClick = { onClose.invoke() }
            ) },
        containerColor = Color.White,
        contentColor = Color.White,
        contentWindowInsets = WindowInsets(top = 24.dp, bottom = 24.dp, left = 24.dp, right = 24.dp)
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // safeContentPadding adds the device's safe content insets to this box on top of the
            // Scaffold padding, so the image can sit further in than the texts below.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .safeContentPadding()
            ) {
                // FillHeight scales the drawable so its height fills exactly 240.dp and lets the
                // width follow the aspect ratio. A wider result may spill past the box, which
                // stays centred by align.
                Image(
                    painter = painterResource(id = img),
                    contentDescription = "MUSCULAÇÃO",
                    modifier = Modifier
                        .padding(0.dp)
                        .height(240.dp)
                        .align(Alignment.Center),
                    contentScale = ContentScale.FillHeight
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp)
            ) {
                // No color argument is needed here because the annotated string's spans carry
                // darkRed and orangeColor, which override the Scaffold's white contentColor.
                Text(
                    titleScreen,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = ciaOnTypography.titleLarge
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp)
            ) {
                // darkRed is set explicitly here because the Scaffold's white contentColor would
                // hide the text on its white background.
                Text(
                    "Comece agora mesmo o seu treino personalizado",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .align(Alignment.Center),
                    color = darkRed,
                    textAlign = TextAlign.Center,
                    style = ciaOnTypography.bodyLarge,
                )
            }
        }


    }
}

/**
 * The preview feeds the screen empty lambdas, so both buttons render but do nothing when tapped.
 */
@Preview()
@Composable
fun TrainingCreatedScreenPreview() {
    // Wrapping in CiaOnTheme lets ciaOnTypography and the theme colours resolve as they would in
    // the running app.
    CiaOnTheme {
        TrainingCreatedScreen({},{})
    }
}

/**
 * Resource id of the illustration, read by painterResource. It is private to the file and must
 * name a drawable in this module's R.
 */
private val img = R.drawable.onboarding_img_05
