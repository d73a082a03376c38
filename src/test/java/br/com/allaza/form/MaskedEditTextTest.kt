/*
 * Checks that MaskedEditText formats its text through a mask from Mask, whether the input is typed
 * one character at a time, set in one call, or set before any mask exists. It also checks that
 * rawText keeps only the characters that fill the mask's slots.
 */
package br.com.allaza.form

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaskedEditTextTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(), br.com.allaza.ciaon.R.style.AppTheme
    )

    /**
     * Builds a field and assigns the mask's value string after construction, which is the same
     * setter the later mask change uses.
     */
    private fun field(mask: Mask) = MaskedEditText(context).apply { this.mask = mask.value }

    @Test
    fun typedTextTakesTheMaskAndRawTextKeepsOnlyTheSlots() {
        // Typed key by key, the separators appear as the slots fill.
        val birth = field(Mask.DATE)
        "01022000".forEach { birth.append(it.toString()) }
        assertEquals("01/02/2000", birth.text.toString())
        assertEquals("01022000", birth.rawText)
        // A separator the user deletes takes no digit with it.
        birth.text!!.delete(2, 3)
        assertEquals("01022000", birth.rawText)

        // Pasted at once; input past the mask is dropped.
        val cpf = field(Mask.CPF).apply { setText("123456789012") }
        assertEquals("123.456.789-01", cpf.text.toString())
        assertEquals("12345678901", cpf.rawText)

        // Stray separators typed by the user are skipped.
        val phone = field(Mask.PHONE).apply { setText("11-98765/4321") }
        assertEquals("(11) 9 8765-4321", phone.text.toString())

        // A mask set later reformats what is already there.
        val zip = MaskedEditText(context).apply { setText("01310100") }
        zip.mask = Mask.ZIPCODE.value
        assertEquals("01310-100", zip.text.toString())
        assertEquals("01310100", zip.rawText)
    }
}
