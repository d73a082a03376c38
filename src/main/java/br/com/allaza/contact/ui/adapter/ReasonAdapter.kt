/*
 * Adapts Reason objects for a spinner. It prepends a synthetic entry with id 0 to a private copy
 * of the supplied list and serves count, item and id lookups from that copy. The closed view uses
 * the caller's text colour and a regular font at 16sp. Drop-down rows use a semibold font at 17sp
 * and keep the layout's own text colour. Each call inflates a new ReasonSpinnerItemBinding whose
 * root is the text view itself.
 */
package br.com.allaza.contact.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.res.ResourcesCompat
import br.com.allaza.contact.R
import br.com.allaza.contact.data.model.Reason
import br.com.allaza.contact.databinding.ReasonSpinnerItemBinding

class ReasonAdapter(
    context: Context,
    layoutId: Int,
    reasonList: List<Reason>,
    colorText: Int
) :
    ArrayAdapter<Reason>(context, layoutId, reasonList) {

    private val reasons = mutableListOf<Reason>()
    private var textColor: Int = colorText

    init {
        addingSelectUnit()
        reasonList.forEach {
            reasons.add(it)
        }
    }

    private fun addingSelectUnit() {
        val selectedText = "Selecione"
        reasons.add(
            0,
            Reason(0, selectedText)
        )
    }

    override fun getCount(): Int {
        return reasons.size
    }

    override fun getItem(position: Int): Reason {
        return reasons[position]
    }

    override fun getItemId(position: Int): Long {
        // A Reason with a null id reports 0, the same id as the synthetic first entry, so ids
        // alone cannot tell those rows apart.
        return reasons[position].id ?: 0L
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val binding = ReasonSpinnerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        with(binding.root) {
            text = reasons[position].name
            setTextColor(textColor)
            // The adapter's context is named explicitly because, inside with(binding.root), a
            // plain context would resolve to the view's own context.
            typeface = ResourcesCompat.getFont(this@ReasonAdapter.context, R.font.titillium_regular)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }

        return binding.root
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val tf = ResourcesCompat.getFont(context, R.font.titillium_semibold)
        val binding = ReasonSpinnerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        with(binding.root) {
            text = reasons[position].name
            typeface = tf
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        }

        return binding.root
    }
}
