/*
 * Inserts CPF, date and landline phone punctuation into raw digit strings, returning the input
 * unchanged unless it has exactly the expected digit count; parseToInt reads colon-separated
 * digits as one number.
 */
package br.com.allaza.core.exts

import android.text.TextUtils

import java.util.regex.Matcher
import java.util.regex.Pattern

fun String.formatCPF(): String {
    val pattern: Pattern = Pattern.compile("(\\d{3})(\\d{3})(\\d{3})(\\d{2})")
    val matcher: Matcher = pattern.matcher(this)
    return if (matcher.matches()) {
        matcher.replaceAll("$1.$2.$3-$4")
    } else {
        this
    }
}

fun String.formatDate(): String {
    val pattern: Pattern = Pattern.compile("(\\d{2})(\\d{2})(\\d{4})")
    val matcher: Matcher = pattern.matcher(this)
    return if (matcher.matches()) {
        matcher.replaceAll("$1/$2/$3")
    } else {
        this
    }
}

fun String.formatPhone(): String {
    // Ten digits only, so "1134567890" becomes "(11) 3456-7890" while an eleven-digit mobile
    // number passes through unchanged.
    val pattern: Pattern = Pattern.compile("(\\d{2})(\\d{4})(\\d{4})")
    val matcher: Matcher = pattern.matcher(this)
    return if (matcher.matches()) {
        matcher.replaceAll("($1) $2-$3")
    } else {
        this
    }
}

fun String.parseToInt(): Int {
    val formated = replace(":", "")
    // Example "12:30" gives 1230; empty or non-digit text gives 0.
    return if (formated.isNotEmpty() && TextUtils.isDigitsOnly(formated)) formated.toInt() else 0
}
