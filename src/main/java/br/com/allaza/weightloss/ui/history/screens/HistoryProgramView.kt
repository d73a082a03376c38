/*
 * Builds a history screen for a weight-loss program as a screen shell plus a richer list body,
 * both filled with hard-coded literals and string resources. HistoryProgramView wraps a Scaffold
 * around a top bar and a lazy list. The bar is painted with a gradient drawable and shows a
 * two-style title built as one annotated string. The list has a single item holding four summary
 * progress boxes. ContentColumn takes the inner padding of an enclosing Scaffold and lays out
 * dated progress boxes, a row of two equal-width cards, a section heading and a trailing spacer.
 * The preview renders HistoryProgramView.
 */
package br.com.allaza.weightloss.ui.history.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.allaza.design_system.components.CiaOnAppBar
import br.com.allaza.design_system.components.CiaOnCard
import br.com.allaza.design_system.components.CiaOnText
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.lightWhite
import br.com.allaza.design_system.theme.MediumBlue
import br.com.allaza.weightloss.R
import br.com.allaza.weightloss.ui.components.ProgressBoxData
import br.com.allaza.weightloss.ui.components.ProgressBoxes

/**
 * The function has no parameters and reads no state, so each recomposition produces the same
 * screen from the literals and resources in its body.
 */
@Composable
fun HistoryProgramView(
) {
    // The title is a single AnnotatedString with two spans that share the titleMedium font family:
    // a bold 16sp span and a normal 10sp span. This lets the app bar get both sizes through one
    // title value.
    val labelAppBar = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = lightWhite,
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = ciaOnTypography.titleMedium.fontFamily
            )
        ) {
            // The line break comes before the program name, so the bold text starts on the second
            // line. The history label is appended straight after it with no break of its own.
            appendLine()
            append(stringResource(R.string.weight_loss_my_program))
        }
        withStyle(
            style = SpanStyle(
                color = lightWhite,
                fontFamily = ciaOnTypography.titleMedium.fontFamily,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal,
                fontSize = 10.sp
            )
        ) {
            append(stringResource(R.string.weight_loss_history))
        }
    }

    // List of data for the non-clickable progress cards
    val progressItems = listOf(
        ProgressBoxData("SEMANAS", "8"),
        ProgressBoxData("PESO INICIAL", "78,5 Kg"),
        ProgressBoxData("META", "72,5 Kg"),
        ProgressBoxData("POR SEMANA", "-0,6 Kg")
    )

    // Content and container colors are both MediumBlue, so text inside the scaffold defaults to
    // that color unless a child sets its own, as the texts here do with lightWhite.
    val scaffoldModifier = Modifier.fillMaxSize()
    // This value is passed to the Scaffold as contentColor, not to any navigation bar.
    val navigationBarColor = MediumBlue
    val containerColor = MediumBlue

    // Zero contentWindowInsets means innerPadding carries only the space the top bar takes, with
    // no system-bar insets added. The fixed 100dp height already meets the 90dp minimum. The
    // gradient drawable is scaled to fill the bar's width, and the transparent background lets it
    // show through.
    Scaffold(
        modifier = scaffoldModifier,
        topBar = {
            CiaOnAppBar(
                title = labelAppBar,
                modifier = Modifier
                    .defaultMinSize(minHeight = 90.dp)
                    .height(100.dp)
                    .fillMaxWidth()
                    .paint(
                        painter = painterResource(R.drawable.bg_gradient_red_bar),
                        sizeToIntrinsics = true,
                        contentScale = ContentScale.FillWidth
                    ),
                titleColor = lightWhite,
                iconColor = lightWhite,
                backgroundColor = Color.Transparent
            )
        },
        contentColor = navigationBarColor,
        containerColor = containerColor,
        contentWindowInsets = WindowInsets(0.dp),
    ) { innerPadding ->

        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
        ) {
            // All four boxes sit in one lazy item, so the list lays them out and scrolls them as a
            // single row.
            item {
                ProgressBoxes(progressItems)
            }
        }
    }
}

/**
 * The given padding is applied before fillMaxSize, so the content starts below the enclosing
 * Scaffold's top bar. Items appear top to bottom in the order they are declared.
 */
@Composable
fun ContentColumn(innerPadding: PaddingValues) {
    // List of data for the progress cards
    val progressItems = listOf(
        ProgressBoxData("DESDE O INÍCIO", "1,2 Kg", "01/01/2025", icon = R.drawable.ic_icon_down_kg),
        ProgressBoxData("ÚLTIMA MEDIÇÃO", "1,2 Kg", "28/02/2025", icon = R.drawable.ic_icon_down_red_kg),
        ProgressBoxData("META DA SEMANA", "62,0 Kg", "Até DOM, 23/03/2025")
    )

    LazyColumn(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            ,
    ) {
        // The first two boxes pass a date and a down-arrow icon. The third passes a deadline text
        // and omits icon, so it takes whatever default ProgressBoxData declares.
        item {
            ProgressBoxes(progressItems)
        }
        item {
            // Both cards use weight(1f) in a full-width row with 16dp padding, so they split the
            // remaining width evenly. On a 360dp-wide screen each card is (360 − 32) / 2 = 164dp
            // wide and 180dp tall.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CiaOnCard(
                    onClick = {},
                    modifier = Modifier
                        .height(180.dp)
                        .weight(1f)
                        ,
                ) {
                    // Content for the first card
                    Column(
                        modifier = Modifier
                            .padding(8.dp)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // fillMaxWidth with centered alignment centers the title across the card.
                        // The description below has no width modifier and stays start-aligned.
                        // SpaceBetween in a full-height column pushes the title to the top and the
                        // description to the bottom.
                        CiaOnText(
                            text = "ATENDIMENTO COM SILVANO",
                            color = lightWhite,
                            style = ciaOnTypography.titleMedium,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .fillMaxWidth()
                        )
                        CiaOnText(
                            text = "Atendimento com Professor Silvano",
                            color = lightWhite,
                            style = ciaOnTypography.labelMedium,
                        )
                    }
                }
                CiaOnCard(
                    onClick = {},
                    modifier = Modifier
                        .height(180.dp)
                        .weight(1f)
                        ,
                ) {
                    // Content for the second card
                    Column(
                        modifier = Modifier
                            .padding(8.dp)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // This uses the same layout as the first card: a centered full-width title
                        // at the top and a start-aligned description at the bottom.
                        CiaOnText(
                            text = "Acesso ao CRM",
                            color = lightWhite,
                            style = ciaOnTypography.titleMedium,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth()
                        )
                        CiaOnText(
                            text = "Conteúdos essenciais para sua evolução",
                            color = lightWhite,
                            style = ciaOnTypography.labelMedium,
                        )
                    }
                }
            }
        }
        // The heading reuses the string resource from the smaller span of the app bar title. Its
        // 16dp horizontal padding lines it up with the card row above.
        item {
            CiaOnText(
                text = stringResource(R.string.weight_loss_history),
                color = lightWhite,
                style = ciaOnTypography.titleMedium,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        item {
            // The 24dp spacer is the last item, leaving empty space below the heading when the
            // list is scrolled to its end.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Preview
@Composable
fun WeightLossHomeViewPreview() {
    // Only HistoryProgramView is previewed, so the preview shows the top bar and the four summary
    // boxes, not ContentColumn's cards.
    HistoryProgramView()
}
