/*
 * Text helpers for accent-free matching and display.
 */
package br.com.allaza.core.exts

import java.text.Normalizer
import java.util.Locale

fun String.normalize(): String {
    val regexToRemoveAccents = "\\p{InCombiningDiacriticalMarks}+".toRegex()
    // NFD splits a letter such as ç into c plus a combining mark, and the regex then removes the
    // marks, so "ação" becomes "acao".
    return Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(regexToRemoveAccents, "")
}

fun String.capitalize(): String {
    // Only the first character changes, and only when it is lowercase: "élan" becomes "Élan",
    // while "ABC" and "" come back unchanged.
    return if (isNotEmpty()) this[0].let {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    } + substring(1) else this
}
