/*
 * Validators for Brazilian mobile numbers, CPF check digits and e-mail take nullable receivers and
 * return false instead of throwing, while the remaining helpers strip digits, mask e-mails, parse
 * colors with a fallback, capitalize words and post delayed callbacks.
 */
package br.com.allaza.core.exts

import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.util.Patterns

fun getEmojiByUnicode(unicode: Int): String = String(Character.toChars(unicode))

fun delay(ms: Long, command: () -> Unit): Handler {
    // Handler() binds to the calling thread's Looper, so the caller needs one;
    // removeCallbacksAndMessages(null) on the returned Handler cancels the pending command.
    return Handler().apply {
        postDelayed({
            command()
        }, ms)
    }
}

fun CharSequence?.isValidPhone(): Boolean {
    return when {
        this.isNullOrBlank() -> false
        // DDD (2) + 9 digits
        this?.length == 11 -> {
            if (this.isNumeric()) {
                // mobile numbers have 9 as the third digit
                this?.get(2) == '9'
            } else {
                false
            }
        }
        else -> false
    }
}

fun String.getPhoneNumber(): Long {
    // Example "(11) 98765-4321" gives 11987654321; text with no digits throws
    // NumberFormatException.
    return this.unmask(this).toLong()
}

/**
 * Strips every non-digit from s only; the receiver is not read.
 */
fun String.unmask(s: String) = s.replace("[^0-9]*".toRegex(), "")


/**
 * Accepts an optional minus and one decimal part, so "-3.5" passes and "1e5" fails.
 */
fun CharSequence.isNumeric(): Boolean {
    return this.matches("-?\\d+(\\.\\d+)?".toRegex())
}

/*********** CPF  **************/
fun CharSequence?.isValidCPF(): Boolean {
    return when {
        this == null -> false
        this?.length != 11 -> false
        this?.isNumeric() == false -> false
        else -> {
            var cpf = this.toString()
            cpf = cpf.replace(".", "")
            cpf = cpf.replace("-", "")
            var firstDigit = 0
            var secondDigit = 0
            val numberCpf = IntArray(9)
            var position: Int

            // The length and numeric checks ran before "." and "-" were removed, so a numeric
            // input holding them shrinks here and is rejected.
            if (cpf.length != 11) {
                return false
            }

            // the two check digits of the CPF
            firstDigit = Integer.parseInt(cpf.substring(9, 10))
            secondDigit = Integer.parseInt(cpf.substring(10, 11))

            for (c in 9 downTo 1) {
                numberCpf[c - 1] = Integer.parseInt(cpf.substring(c - 1, c))
            }

            var sum = 0

            position = 0
            var multiplier = 10
            while (multiplier >= 2) {
                val currentValue = numberCpf[position] * multiplier
                sum += currentValue
                position++
                multiplier--
            }

            // Example "11144477735": the nine digits weighted 10 down to 2 sum to 162, 162 % 11 =
            // 8 and 11 - 8 = 3, matching the tenth digit.
            val endSum = sum % 11
            var firstDigitCalculated = 11 - endSum //If greater than 9, the assigned value is 0
            firstDigitCalculated = if (firstDigitCalculated > 9) 0 else firstDigitCalculated
            if (firstDigitCalculated != firstDigit) {
                return false
            }

            sum = 0

            // Adds the first check digit as a tenth entry weighted by 2; for "11144477735" the sum
            // is 204 and 11 - 204 % 11 = 5, matching the last digit.
            val validate = numberCpf.copyOf(10)
            validate[9] = firstDigit

            position = 0
            var multiplier2 = 11
            while (multiplier2 >= 2) {
                val currentValue = validate[position] * multiplier2
                sum += currentValue
                position++
                multiplier2--
            }

            val endSumTwo = sum % 11
            var secondDigitCalculated = 11 - endSumTwo //If greater than 9, the assigned value is 0
            secondDigitCalculated = if (secondDigitCalculated > 9) 0 else secondDigitCalculated
            if (secondDigitCalculated != secondDigit) {
                return false
            }

            return true
        }

    }
}

fun CharSequence?.isValidEmail(): Boolean {
    return this?.let {
        !TextUtils.isEmpty(it) && Patterns.EMAIL_ADDRESS.matcher(it).matches()
    } ?: false
}

fun String.hideEmail(): String {
    if (this.isEmpty()) return this
    var text = substringBefore("@")
    if (text.length > 1) {
        val length = text.length
        text = "${text.first()}"
        for (i in 1 until length) {
            text += "*"
        }
    }
    if (contains("@")) {
        text += "@" + substringAfter("@")
    }
    return text
}

fun String?.parseColor(placeholderColor: Int): Int = try {
    // Unknown color text makes Color.parseColor throw, which also yields placeholderColor.
    if (this.isNullOrEmpty()) {
        placeholderColor
    } else {
        Color.parseColor(this)
    }
} catch (exception: IllegalArgumentException) {
    placeholderColor
}

/**
 * Repeated spaces survive as empty words; "HELLO WORLD" becomes "Hello World".
 */
fun String.capitalizeWords() = lowercase().split(" ").joinToString(" ") { it.capitalize() }
