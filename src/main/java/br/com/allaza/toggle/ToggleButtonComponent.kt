/*
 * A toggle view pairing a period and a value label inside a main button; all three share one
 * selected state, and clicks on the main button go to a single callback.
 */
package br.com.allaza.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.allaza.buttons.databinding.CiaToggleButtonComponentBinding

class ToggleButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding =
        CiaToggleButtonComponentBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(period: String, value: String) {
        binding.periodButton.text = period
        binding.valueButton.text = value
    }

    fun setToggleSelected(selected: Boolean?) {
        // Null leaves the current state as it is; unlike the other toggle views, no underline is
        // changed here.
        if (selected != null) {
            binding.mainButton.isSelected = selected
            binding.periodButton.isSelected = selected
            binding.valueButton.isSelected = selected
        }
    }

    fun setToggleClickListener(callback: () -> Unit) {
        binding.mainButton.setOnClickListener { callback.invoke() }
    }
}
