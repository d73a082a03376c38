/*
 * Text field that reformats its content against a mask string whenever characters are added,
 * putting in separators and skipping punctuation so each '#' slot gets a letter or digit. format
 * rewrites the text through setText while selfChange is set, so the onTextChanged that follows
 * does not recurse; unformat walks the same mask to strip separators for rawText. After each pass
 * setCursorPosition moves the caret to the end or past the next filled placeholder. Mask and
 * closeScreenOnBack can come from XML attributes.
 */
package br.com.allaza.form

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText
import io.reactivex.subjects.PublishSubject

open class MaskedEditText : TextInputEditText {

    /**
     * True only while format calls setText, so onTextChanged ignores the change it caused itself.
     */
    private var selfChange = false

    /**
     * Setting it reformats the current text at once; a null or empty mask leaves the text
     * untouched.
     */
    var mask: String? = null
        set(value) {
            field = value
            format(text)
        }

    var closeScreenOnBack = false

    /**
     * Text with separators removed, or null when the text or the mask is empty.
     */
    val rawText: String?
        get() = unformat(text)
    /**
     * Receives true when back is pressed before the IME and closeScreenOnBack is set.
     */
    private val onKeyboardHiddenSubject = PublishSubject.create<Boolean>()

    var debugEnabled = false
        private set

    /**
     * This constructor skips init, so no XML attributes are read.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        attrs ?: return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText)
        // closeScreenOnBack is read only when a mask attribute is present; otherwise it stays
        // false.
        if (typedArray.hasValue(R.styleable.MaskedEditText_met_mask)) {
            mask = typedArray.getString(R.styleable.MaskedEditText_met_mask)
            closeScreenOnBack = typedArray.getBoolean(R.styleable.MaskedEditText_closeScreenOnBack, false)
        }
        typedArray.recycle()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Deletions are not reformatted, so backspace can remove separators freely; empty text and
        // the setText coming from format are skipped too.
        if (text.isNullOrEmpty() || selfChange || lengthBefore > lengthAfter) {
            return
        }

        format(text)
        setCursorPosition(start, lengthBefore, lengthAfter)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (closeScreenOnBack) {
                onKeyboardHiddenSubject.onNext(true)
            }
            // Returns false so the back key still reaches the IME and hides the keyboard.
            false
        } else {
            super.onKeyPreIme(keyCode, event)
        }
    }

    /**
     * Because lengthAfter equals the whole length, the cursor ends up at the end for text longer
     * than one character.
     */
    fun refresh() {
        val len = text?.length ?: 0
        format(text)
        setCursorPosition(len, 0, len)
    }

    /**
     * A '#' takes the current source char if it is a letter or digit, otherwise the next one
     * further on; other mask chars are copied and consume the source char only when it matches.
     * With "##/##", "1234" and "12-34" both give "12/34".
     */
    protected open fun format(source: CharSequence?) {
        if (source.isNullOrEmpty()) {
            return
        }

        val mask = mask ?: return
        if (mask.isEmpty()) return

        selfChange = true

        val builder = StringBuilder()
        var charIndex = 0
        val stringLengthToTest = source.length

        // Stops when the source runs out, so "12" stays "12" with no trailing slash, and source
        // chars beyond the mask are dropped: "123456" gives "12/34".
        for (i in 0 until mask.length) {
            if (charIndex >= stringLengthToTest) {
                break
            }

            val maskChar = mask[i]
            val testChar = source[charIndex]

            when {
                maskChar.isPlaceHolder() -> when {
                    //If the test char isn't a letter or digit, use the next one that is
                    !testChar.isLetterOrDigit() -> {
                        // If no letter or digit remains, nothing is appended and charIndex stays
                        // put, so later mask chars see the same source position.
                        for (j in charIndex until stringLengthToTest) {
                            if (source[j].isLetterOrDigit()) {
                                builder.append(source[j])
                                charIndex = j + 1
                                break
                            }
                        }
                    }
                    else -> {
                        builder.append(testChar)
                        charIndex++
                    }
                }
                else -> {
                    builder.append(maskChar)
                    if (testChar == maskChar) {
                        charIndex++
                    }
                }
            }
        }

        // setText calls onTextChanged again, which returns early because selfChange is set.
        setText(builder)

        selfChange = false
    }

    /**
     * Unlike format, a placeholder takes whatever char comes next, punctuation included, so
     * "12-34" with "##/##" gives "12-3".
     */
    protected open fun unformat(source: CharSequence?): String? {
        if (source.isNullOrEmpty()) {
            return null
        }

        val mask = mask
        if (mask.isNullOrEmpty()) {
            return null
        }

        val builder = StringBuilder()
        var charIndex = 0
        val stringLengthToTest = source.length

        for (i in 0 until mask.length) {
            val maskChar = mask[i]
            // Placeholders consume one source character and separators only a matching one, so
            // "12/34" and "1234" with "##/##" both give "1234".
            val testChar = charIndex.takeIf { index ->
                index < stringLengthToTest
            }?.let { index ->
                source[index]
            }
            if (testChar == null) {
                break
            }

            when {
                maskChar.isPlaceHolder() -> {
                    builder.append(testChar)
                    charIndex++
                }
                testChar == maskChar -> {
                    charIndex++
                }
            }
        }

        return builder.toString()
    }

    /**
     * If the text grew by more than one char, the cursor goes to the end; a single char typed
     * inside goes just past the next filled placeholder. With "##/##", typing '3' after "12"
     * formats to "12/3", and findNextPlaceHolderPosition(2, 4) skips '/' and returns 4.
     */
    protected fun setCursorPosition(start: Int, lengthBefore: Int, lengthAfter: Int) {
        val text = text
        if (text.isNullOrEmpty()) {
            return
        }

        val length = text.length
        val position = when {
            lengthBefore <= lengthAfter -> when {
                lengthAfter > 1 -> length
                start < length -> findNextPlaceHolderPosition(start, length)
                else -> length
            }
            else -> start
        }
        setSelection(position)
    }

    /**
     * Scans only up to the mask length and returns the index just past the first '#' slot from
     * start that holds a letter or digit; with no match or no mask it gives start + 1, and with
     * null text 0.
     */
    private fun findNextPlaceHolderPosition(start: Int, end: Int): Int {
        val mask = mask ?: return start + 1
        val text = text ?: return 0
        for (i in start until end) {
            if (i >= mask.length) {
                break
            }

            val maskChar = mask[i]
            val textChar = text[i]
            if (maskChar.isPlaceHolder() && textChar.isLetterOrDigit()) {
                return i + 1
            }
        }

        return start + 1
    }
}

/**
 * The only placeholder char used by format, unformat and cursor placement.
 */
fun Char.isPlaceHolder() = this == '#'
