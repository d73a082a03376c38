/*
 * Sets up the app's Titillium font families from bundled font resources and builds two kinds of
 * style from them. SpanStyle values style inline runs of an AnnotatedString, and TextStyle values
 * fill a Material 3 Typography. Typography slots that are not passed keep the Material defaults.
 * buildText wraps a string in a single colored span.
 */
package br.com.allaza.design_system.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import br.com.allaza.cia_design_system.R

/**
 * This family holds one font, tagged weight 700, so every style using it draws from that one file,
 * even bodyLargeStyle, which asks for W400.
 */
val titilliumWeb = FontFamily(Font(R.font.titillium_web, FontWeight.W700))

/**
 * Each of these families holds one font with no weight given, so it is registered at the default
 * normal weight.
 */
val titilliumBold = FontFamily(Font(R.font.titillium_bold))
val titilliumSemiBold = FontFamily(Font(R.font.titillium_semibold))
val titilliumRegular = FontFamily(Font(R.font.titillium_regular))

/**
 * Span styles apply to ranges inside an AnnotatedString rather than to Typography slots, so they
 * carry no lineHeight.
 */
val titleStyle = SpanStyle(
    fontSize = 24.sp,
    fontWeight = FontWeight.W700,
    fontFamily = titilliumBold,
    letterSpacing = 0.sp
)

val subTitleStyle = SpanStyle(
    fontSize = 16.sp,
    fontFamily = titilliumWeb,
    letterSpacing = 0.sp
)

private val bodyLargeStyle = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.W400,
    fontFamily = titilliumWeb,
    letterSpacing = 0.5.sp,
    lineHeight = 24.sp
)

private val titleSmallStyle = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.W700,
    fontFamily = titilliumWeb,
    letterSpacing = 0.sp,
    lineHeight = 36.5.sp
)

private val titleLargeStyle = TextStyle(
    fontSize = 24.sp,
    fontWeight = FontWeight.W700,
    fontFamily = titilliumBold,
    letterSpacing = 0.sp,
    lineHeight = 36.5.sp
)

private val bodyMediumStyle = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.W700,
    fontFamily = titilliumBold,
    letterSpacing = 0.sp,
    lineHeight = 36.5.sp
)

private val bodySmallStyle = TextStyle(
    fontSize = 16.sp,
    fontFamily = titilliumSemiBold,
    letterSpacing = 0.sp,
    lineHeight = 28.sp
)

/**
 * This style and the three after it set no fontSize, so the size must come from the call site or
 * from a style merged on top.
 */
private val headlineLargeStyle = TextStyle(
    fontWeight = FontWeight.W700,
    fontFamily = titilliumBold,
    letterSpacing = 0.sp,
    lineHeight = 36.5.sp
)

private val titleMediumStyle = TextStyle(
    fontFamily = titilliumSemiBold,
    letterSpacing = 0.sp,
    lineHeight = 36.5.sp
)

private val displayLargeStyle = TextStyle(
    fontFamily = titilliumBold,
    letterSpacing = 0.sp,
    lineHeight = 36.5.sp
)

private val headlineMediumStyle = TextStyle(
    fontFamily = titilliumSemiBold,
    letterSpacing = 0.sp,
    lineHeight = 36.5.sp
)

private val labelMediumStyle = TextStyle(
    fontSize = 14.sp,
    fontFamily = titilliumSemiBold,
    letterSpacing = 0.sp,
    lineHeight = 28.sp
)

private val labelSmallStyle = TextStyle(
    fontSize = 12.sp,
    fontFamily = titilliumWeb,
    letterSpacing = 0.sp,
    lineHeight = 18.sp
)

/**
 * Each private style goes into exactly one slot. Slots left out, such as displayMedium or
 * labelLarge, keep the Material 3 defaults.
 */
val ciaOnTypography = Typography(
    displayLarge = displayLargeStyle,
    headlineLarge = headlineLargeStyle,
    headlineMedium = headlineMediumStyle,
    titleLarge = titleLargeStyle,
    titleMedium = titleMediumStyle,
    titleSmall = titleSmallStyle,
    bodyLarge = bodyLargeStyle,
    bodyMedium = bodyMediumStyle,
    bodySmall = bodySmallStyle,
    labelMedium = labelMediumStyle,
    labelSmall = labelSmallStyle
)

/**
 * Produces one span that covers the whole string. For "abc", the span covers indices 0 to 3 in
 * lightBlackColor, which is defined elsewhere in this package. An empty string gives an empty
 * result.
 */
fun buildText(text: String): AnnotatedString {
    return buildAnnotatedString {
        withStyle(SpanStyle(color = lightBlackColor)) {
            append(text)
        }
    }
}
