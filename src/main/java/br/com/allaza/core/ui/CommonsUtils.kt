/*
 * Number-to-text helpers for custom decimal masks, currency and weight; the last two use fixed dot
 * grouping and comma decimals.
 */
package br.com.allaza.core.ui

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object CommonsUtils {

    fun formatValue(value: Double, mask: String): String {
        val formatter = DecimalFormat(mask)
        return formatter.format(value)
    }

    fun formatCurrencyValue(value: Double?): String {
        // The separators are fixed whatever the locale, so 1234.5 formats as "R$ 1.234,50".
        val symbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            groupingSeparator = '.'
            decimalSeparator = ','
        }
        // A null value makes DecimalFormat.format throw IllegalArgumentException, so it is shown as zero.
        return "R$ " + DecimalFormat("###,##0.00", symbols).format(value ?: 0.0)
    }

    fun formatWeight(value: Double?): String {
        val symbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            groupingSeparator = '.'
            decimalSeparator = ','
        }
        // The pattern has no grouping, so 1234.5 gives "1234,50", and null gives "0,00".
        return DecimalFormat("##0.00", symbols).format(value ?: 0.0)
    }
}
