/*
 * Formats the digits typed into an EditText as a weight with one decimal after a comma and reports
 * to a Delegate whether the digit count is acceptable. The watcher keeps current, old and
 * isUpdating across callbacks. With them it ignores unchanged text, recognises the nested callback
 * caused by its own setText, and compares the new digit count with the previous one.
 */
package br.com.allaza.core.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

object WeightMask {

    private const val WEIGHT = "###,#"
    private const val MEDIUM_WEIGHT = "##,#"
    private const val SMALL_WEIGHT = "#,#"

    interface Delegate {
        fun onValid()
        fun onInvalid()
    }

    /**
     * Strips every non-digit, so "12,5" becomes "125".
     */
    fun unmask(s: String): String = s.replace("[^0-9]*".toRegex(), "")

    fun createTextWatcher(editText: EditText, delegate: Delegate) = object : TextWatcher {

        var isUpdating: Boolean = false
        var old = ""
        // Starting from the field's existing text means a first callback with unchanged text is
        // ignored.
        var current = editText.text.toString()

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // ignorado
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // ignorado
        }

        override fun afterTextChanged(editable: Editable) {
            val str = editable.toString()
            if (str != current) {
                var clean = unmask(str)

                current = str

                // The mask follows the digit count: 2 digits use "#,#", 3 use "##,#", and any
                // other count uses "###,#".
                val mask = when (clean.length) {
                    2 -> SMALL_WEIGHT
                    3 -> MEDIUM_WEIGHT
                    else -> WEIGHT
                }

                // This branch handles the nested callback from the setText below. It only records
                // the digits as old so the next real edit can compare lengths.
                if (isUpdating) {
                    old = clean
                    isUpdating = false
                    return
                }

                var index = 0
                var maskedString = ""

                // The comma is emitted when digits were added, or when digits were removed and the
                // loop has not reached the end of the digits. Trace for "125" after "12" with
                // "##,#": 1, 2, comma, 5 gives "12,5". Running out of digits throws on
                // clean[index] and stops the loop. Five digits "12345" with "###,#" give "123,4".
                for (m in mask) {
                    if (m != '#' && clean.length > old.length ||
                            m != '#' && clean.length < old.length && clean.length != index) {
                        maskedString += m
                    } else {
                        try {
                            maskedString += clean[index]
                            index++
                        } catch (e: Exception) {
                            break
                        }
                    }
                }

                // No nested call comes when the masked text is the typed one, so the flag is set only
                // when it differs; otherwise it would swallow the next edit unmasked.
                isUpdating = maskedString != str
                editText.setText(maskedString)
                editText.setSelection(maskedString.length)

                // Two to four digits count as valid; any other count, including zero, is invalid.
                when (clean.length) {
                    2, 3, 4 -> delegate.onValid()
                    else -> delegate.onInvalid()
                }

                editText.setText(current)
                editText.setSelection(current.length)
            }
        }
    }
}
