/*
 * A single toggle view with a main button and a period label whose selected state and underline
 * change together, and whose clicks go to one caller-supplied callback.
 */
package br.com.allaza.toggle

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.allaza.buttons.databinding.CiaSmallToggleComponentViewBinding

class SmallToggleComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding =
        CiaSmallToggleComponentViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(period: String) {
        binding.periodButton.text = period
    }

    fun setToggleSelected(selected: Boolean?) {
        // A null selection leaves every view unchanged.
        if (selected != null) {
            binding.mainButton.isSelected = selected
            binding.periodButton.isSelected = selected

            // Clearing or setting only the underline bit keeps the label's other paint flags, so a
            // selected label shows no underline and an unselected one does.
            if (selected) binding.periodButton.paintFlags = binding.periodButton.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            else binding.periodButton.paintFlags = binding.periodButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    fun setToggleClickListener(callback: () -> Unit) {
        binding.mainButton.setOnClickListener { callback.invoke() }
    }
}
