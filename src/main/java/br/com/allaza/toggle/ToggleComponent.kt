/*
 * A toggle view with period and value labels inside a main button, keeping all three in one
 * selected state, underlining the period label only while unselected, and sending main button
 * clicks to one callback.
 */
package br.com.allaza.toggle

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.allaza.buttons.databinding.CiaToggleComponentViewBinding

class ToggleComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = CiaToggleComponentViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(period: String, value: String) {
        binding.periodButton.text = period
        binding.valueButton.text = value
    }

    fun setToggleSelected(selected: Boolean?) {
        // Null means no change to any view.
        if (selected != null) {
            binding.mainButton.isSelected = selected
            binding.periodButton.isSelected = selected
            binding.valueButton.isSelected = selected

            // Masking with the inverted flag clears only the underline bit and or-ing sets it, so
            // other paint flags survive.
            if (selected) binding.periodButton.paintFlags = binding.periodButton.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            else binding.periodButton.paintFlags = binding.periodButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    fun setToggleClickListener(callback: () -> Unit) {
        binding.mainButton.setOnClickListener { callback.invoke() }
    }
}
