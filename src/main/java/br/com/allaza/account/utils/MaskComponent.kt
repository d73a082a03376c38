/*
 * Formats an EditText as a two-decimal amount while the user types: each edit is stripped to
 * digits, read as cents, formatted with a mask and written back with a comma as separator. unmask
 * turns such text back into plain digits.
 */
package br.com.allaza.account.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat

object MaskComponent {
    private const val mask = "##0.00"
    private const val maskWeight = "###,##"
    private const val maskHeight = ".00"

    /**
     * Drops every non-digit, e.g. "12,34" becomes "1234".
     */
    fun unmask(s: String): String {
        return s.replace("[^0-9]*".toRegex(), "")
    }

    fun createTextWatcher(editText: EditText, isHeight: Boolean? = false, delegate: Delegate) =
        object : TextWatcher {
            var current = editText.text.toString()
            var old = ""
            var isUpdating: Boolean = false
            // With the height mask, values under 1 lose the leading zero: typing "50" gives 0.5,
            // shown as ",50".
            val currentMask = if (isHeight == true) maskHeight else mask

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // setText below re-enters this method with text equal to current, and this check
                // ends that loop.
                if (editable.toString() != current) {
                    // Strip separators so the digits are read as cents
                    var cleanString = editable.toString()
                        .trim()
                        .replace(" ", "")
                        .replace(",", ".")
                        .replace(".", "")
                        .trimIndent()
                    // Every digit is read as cents, e.g. typing "1234" gives 12.34, shown as
                    // "12,34" with the default mask. A field left with no number (cleared) stays as it is.
                    var parsed = (cleanString.toDoubleOrNull() ?: return) / 100
                    var formatted = DecimalFormat(currentMask).format(parsed)
                    // Where the locale uses a dot, 12.34 formats as "12.34" and becomes "12,34"
                    // here.
                    current = formatted.replace(".", ",")
                    editText.setText(current)
                    // Keeps the cursor at the end so the next typed digit appends.
                    editText.setSelection(current.length)
                }
            }
        }

    interface Delegate {
        fun onValid()
        fun onInvalid()
    }
}
