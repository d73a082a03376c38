/*
 * Renders a paragraph in which chosen phrases become clickable links opened through the platform
 * URI handler. The text is walked left to right. Plain stretches are copied as they are, and each
 * linkText phrase is wrapped in a URL annotation with its own colour, weight and decoration, over
 * a white base style.
 */
package br.com.allaza.weightloss.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import br.com.allaza.design_system.theme.skyBlue
import br.com.allaza.design_system.theme.titilliumWeb

/**
 * linkText and hyperlinks are paired by index, so hyperlinks needs at least as many entries as
 * linkText, and the phrases must appear in text in the same order as in linkText.
 */
@Composable
fun HyperlinkText(
    modifier: Modifier = Modifier,
    text: String,
    linkText: List<String>,
    hyperlinks: List<String>,
    linkTextColor: Color = MaterialTheme.colorScheme.primary,
    linkTextFontWeight: FontWeight = FontWeight.Normal,
    linkTextDecoration: TextDecoration = TextDecoration.Underline,
    fontSize: TextUnit = 10.sp,
    fontFamily: FontFamily = titilliumWeb
) {
    // Read here during composition because the link listener below runs later, on click, outside
    // any composable scope.
    val uriHandler = LocalUriHandler.current

    val styledText = buildAnnotatedString {
        // Cursor into text: each phrase is searched from here, so a repeated phrase matches its
        // next occurrence.
        var startNormal = 0

        linkText.forEachIndexed { index, currentLinkText ->
            val startLink = text.indexOf(currentLinkText, startNormal)
            val endLink = startLink + currentLinkText.length

            // Append texto normal antes do link
            if (startLink > startNormal) {
                append(text.substring(startNormal, startLink))
            }

            // Append link estilizado
            val link = LinkAnnotation.Url(
                url = hyperlinks[index],
                styles = TextLinkStyles(
                    SpanStyle(
                        color = linkTextColor,
                        fontSize = fontSize,
                        fontWeight = linkTextFontWeight,
                        fontFamily = fontFamily,
                        textDecoration = linkTextDecoration
                    )
                ),
                linkInteractionListener = {
                    val url = (it as LinkAnnotation.Url).url
                    uriHandler.openUri(url)
                }
            )

            withLink(link) { append(currentLinkText) }

            append(" ")
            // Skips the one character after the phrase, and the space appended above takes its
            // place; for text "Read more here" and phrase "more", startLink 5 gives endLink 9, and
            // the cursor resumes at 10, at "here".
            startNormal = endLink + 1
        }

        // Append o resto do texto normal
        if (startNormal < text.length) {
            append(text.substring(startNormal))
        }

        // Estilo padronizado
        addStyle(
            style = SpanStyle(
                color = Color.White,
                fontSize = fontSize,
                fontFamily = fontFamily
            ),
            start = 0,
            end = text.length
        )
    }

    // Line height stays 16.sp whatever fontSize is passed.
    Text(
        text = styledText,
        modifier = modifier,
        style = TextStyle(
            fontSize = fontSize,
            lineHeight = 16.sp
        )
    )
}


@Preview(showBackground = true)
@Composable
fun ClickableTextAlternativePreview() {
    // Its one phrase ends the text, so nothing plain is left after the link.
    HyperlinkText(
        text = "Coma devagar e preste atenção à saciedade. Isso ajuda a evitar exageros e melhora a relação com a comida. Leia mais",
        linkText = listOf("Leia mais"),
        hyperlinks = listOf("https://www.google.com"),
        linkTextColor = skyBlue,
        linkTextFontWeight = FontWeight.Normal,
        linkTextDecoration = TextDecoration.Underline,
        fontSize = 10.sp,
        fontFamily = titilliumWeb
    )
}
