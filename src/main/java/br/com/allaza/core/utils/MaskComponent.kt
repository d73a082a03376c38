/*
 * Turns digits typed into an EditText into a two-decimal value with a comma separator. A
 * TextWatcher reformats the field after each change.
 */
package br.com.allaza.core.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat

object MaskComponent {

    private const val mask = "##0.00"
    private const val maskWeight = "###,##"
    const val maskHeight = ".00"

    interface Delegate {
        fun onValid()
        fun onInvalid()
    }

    fun unmask(s: String): String {
        return s.replace("[^0-9]*".toRegex(), "")
    }

    fun createTextWatcher(
        editText: EditText,
        isHeight: Boolean? = false,
        delegate: Delegate
    ): TextWatcher {
        return object : TextWatcher {
            var current: String = editText.text.toString()
            var old = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // pass
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // pass
            }

            var isUpdating = false
            val currentMask = if (isHeight == true) {
                maskHeight
            } else {
                mask
            }

            override fun afterTextChanged(editable: Editable) {
                val cleanText = editable.toString()

                // current holds the last text this watcher wrote. So when its own setText fires
                // afterTextChanged again, the text matches and the call stops here.
                if (cleanText != current) {
                    // Spaces, commas and points are all removed, leaving only the typed digits.
                    val cleanString = cleanText
                        .trim()
                        .replace(" ", "")
                        .replace(",", ".")
                        .replace(".", "")
                        .trimIndent()
                    // Leaves the text as it is when no number remains, e.g. after clearing the
                    // field, or on any other non-numeric character.
                    val parsed = cleanString.toDoubleOrNull() ?: return
                    // Example with the default mask, where the locale's decimal separator is a
                    // point: digits 12345 give 123.45, shown as "123,45" once the point becomes a
                    // comma.
                    val formatted = DecimalFormat(currentMask).format(parsed / 100)
                    current = formatted.replace(".", ",")
                    editText.setText(current)
                    // Puts the cursor at the end so the next digit is appended.
                    editText.setSelection(current.length)
                }
            }
        }
    }

}
