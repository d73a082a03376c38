/*
 * Pure weight-loss arithmetic plus Compose text builders. The range function bounds the reachable
 * target weights, and calculateWeightLoss turns a chosen target and rate into a WeightLossResult
 * whose weeks are clamped to a range the caller gives. The builders turn numbers, or text marked
 * with <b> tags, into AnnotatedStrings styled with design-system colors and fonts. Each styled
 * piece goes through the private append overload at the end of the file.
 */
package br.com.allaza.weightloss.ui.creation.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.design_system.theme.titilliumBold
import br.com.allaza.design_system.theme.titilliumWeb

fun calcularRangePesosPossiveis(
    pesoAtual: Float,
    taxas: List<Float>
): Pair<Float, Float> {
    // An empty list falls back to these defaults. Example: 80 kg with rates [0.5, 1.0] gives a
    // maximum of 80 - 2 = 78 and a minimum of 80 - 12 = 68.
    val taxaMin = taxas.minOrNull() ?: 0.25f  // 1kg/mês
    val taxaMax = taxas.maxOrNull() ?: 1.5f   // 6kg/mês

    // Mínima redução possível em 4 semanas (1 mês) com a taxa mínima
    val pesoMaximoEmMeses = pesoAtual - (taxaMin * 4)  // 4 semanas = 1 mês

    // Máxima redução possível em 12 semanas (3 meses) com a taxa máxima
    val pesoMinimoEm3Meses = pesoAtual - (taxaMax * 12)  // 12 semanas = 3 meses

    // O limite mínimo de peso deve ser no mínimo 0
    val pesoMinimo = maxOf(pesoMinimoEm3Meses, 0f)

    // The pair is ordered (lowest, highest) target weight.
    return Pair(pesoMinimo, pesoMaximoEmMeses)
}

fun calculateWeightLoss(
    currentWeight: Float,
    desiredWeight: Float,
    rate: Float,
    minWeeks: Int,
    maxWeeks: Int
): WeightLossResult {
    val weightToLose = currentWeight - desiredWeight
    // toInt truncates toward zero. Example: 80 to 74 at 0.5 gives 6 / 0.5 = 12 weeks.
    val rawWeeks = (weightToLose / rate).toInt()
    // The clamp keeps the plan inside the caller's range, so weeklyLoss can differ from rate. With
    // 4..12 and a rate of 2.0, the 3 raw weeks become 4, and the weekly loss is 1.5. coerceIn
    // throws if minWeeks > maxWeeks.
    val weeks = rawWeeks.coerceIn(minWeeks, maxWeeks)
    val weeklyLoss = weightToLose / weeks

    return WeightLossResult(
        rate = rate,
        weeks = weeks,
        weeklyLoss = weeklyLoss,
        desiredWeight = desiredWeight
    )
}


@Composable
fun buildDesiredWeightString(normalizedWeight: Double, desiredWeight: Double): AnnotatedString {
    val reductionWeight = normalizedWeight - desiredWeight
    return buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = orangeColor,
                fontSize = 24.sp,
                fontFamily = titilliumBold
            )
        ) {
            // take(4) truncates rather than rounds, and the comma suits the decimal style of the
            // UI: 72.456 shows as "72,4".
            append("${desiredWeight.toString().take(4).replace(".", ",")} Kg")
        }
        withStyle(
            style = SpanStyle(
                color = orangeColor,
                fontSize = 14.sp,
                fontFamily = titilliumWeb
            )
        ) {
            // The reduction is computed from the doubles, so it can carry binary fractions: 80.1 -
            // 72.3 shows as "7,79".
            append(" (-${reductionWeight.toString().take(4).replace(".", ",")} Kg)")
        }
    }
}

fun formatTextWithBold(
    text: String,
    normalStyle: SpanStyle = SpanStyle(
        color = lightBlackColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ciaOnTypography.labelSmall.fontFamily
    ),
    boldStyle: SpanStyle = SpanStyle(
        color = lightBlackColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = ciaOnTypography.titleLarge.fontFamily
    )
): AnnotatedString {
    // The lazy match closes each tag at the nearest </b>. Because '.' skips newlines, a tag that
    // spans lines stays as plain text.
    val boldRegex = Regex("<b>(.*?)</b>")

    return buildAnnotatedString {
        var lastIndex = 0

        boldRegex.findAll(text).forEach { matchResult ->
            val start = matchResult.range.first
            val end = matchResult.range.last
            val boldText = matchResult.groupValues[1]

            if (lastIndex < start) {
                append(text.substring(lastIndex, start), normalStyle)
            }

            append(boldText, boldStyle)

            // range.last is inclusive, so lastIndex moves to the first character after "</b>". The
            // tags themselves are never appended.
            lastIndex = end + 1
        }

        if (lastIndex < text.length) {
            append(text.substring(lastIndex), normalStyle)
        }
    }
}

/**
 * Inside withStyle, append(text) resolves to the Builder's member function, because members win
 * over extensions, so this does not recurse.
 */
private fun AnnotatedString.Builder.append(text: String, style: SpanStyle) {
    withStyle(style) {
        append(text)
    }
}
