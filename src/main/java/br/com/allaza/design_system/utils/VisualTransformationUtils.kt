/*
 * Builds input masks for weight and height fields that show a comma inserted into raw digits. Each
 * mask has an OffsetMapping that shifts cursor positions across that comma. A helper drops a
 * trailing ".0". The masks change only what is displayed, not the field value.
 */
package br.com.allaza.design_system.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class VisualTransformationUtils {
    companion object {
        // Inserts a comma before the last digit
        fun maskWeight(): VisualTransformation =
            object : VisualTransformation {
                // The comma goes before the final character, so raw "725" shows as "72,5"; a
                // single character is shown unchanged.
                override fun filter(text: AnnotatedString): TransformedText {
                    var out = text.text.trim()
                    if (out.isNotEmpty()) {
                        val builder = StringBuilder()
                        builder.append(out)
                        if (out.length > 1) {
                            builder.insert(out.length - 1, ',')
                        }
                        out = builder.toString()
                    }

                    val offsetMapping =
                        object : OffsetMapping {
                            // Offsets past the last raw character move right to skip the comma:
                            // for "725", offset 3 maps to 4, while offsets 0 to 2 stay the same.
                            override fun originalToTransformed(offset: Int): Int =
                                if (offset > text.text.trim().length - 1 && text.text.trim().length > 1) {
                                    offset + 1
                                } else {
                                    offset
                                }

                            // This reverses the mapping above: transformed offset 4 in "72,5"
                            // returns to 3.
                            override fun transformedToOriginal(offset: Int): Int =
                                if (offset > text.text.trim().length - 1 && text.text.trim().length > 1) {
                                    offset - 1
                                } else {
                                    offset
                                }
                        }

                    return TransformedText(AnnotatedString(out), offsetMapping)
                }
            }

        // Keeps up to three characters and inserts a comma after the first digit
        fun maskHeight(): VisualTransformation {
            return object : VisualTransformation {
                override fun filter(text: AnnotatedString): TransformedText {
                    // Only the first three characters are kept, then anything other than digits
                    // and dots is dropped, so at most three characters are shown.
                    var out = text.text.take(3).filter { it.isDigit() || it == '.' }
                    if (out.isNotEmpty()) {
                        val builder = StringBuilder()
                        builder.append(out)
                        if (out.length > 1) {
                            if (!out.contains(',')) {
                                // The comma goes after the first digit, so "175" shows as "1,75".
                                builder.insert(1, ',')
                            }
                        }
                        out = builder.toString()
                    }

                    val offsetMapping =
                        object : OffsetMapping {
                            // Offsets beyond 1 shift right past the comma. coerceIn keeps the
                            // result within the shown text, since raw input longer than three
                            // characters is cut.
                            override fun originalToTransformed(offset: Int): Int =
                                (if (offset > 1) {
                                    offset + 1
                                } else {
                                    offset
                                }).coerceIn(0, out.length)

                            override fun transformedToOriginal(offset: Int): Int =
                                (if (offset > 1) {
                                    offset - 1
                                } else {
                                    offset
                                }).coerceIn(0, text.text.length)
                        }

                    return TransformedText(AnnotatedString(out), offsetMapping)
                }
            }
        }

        /**
         * This splits on dots and drops a zero fraction, so "70.0" becomes "70". "70.5" and
         * "1.2.0" come back trimmed but otherwise unchanged.
         */
        fun transformIfZeroDecimal(value: String): String {
            val trimmedValue = value.trim()
            val validValues = trimmedValue.split(".")
            return if (validValues.size == 2 && validValues[1] == "0") {
                validValues[0]
            } else {
                trimmedValue
            }
        }
    }
}
