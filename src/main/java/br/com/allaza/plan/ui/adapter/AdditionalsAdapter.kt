/*
 * Lists a plan's additional items, each as one text row holding the item's description and, when
 * it has one, its period on a second line. The list is fixed at construction and there is no
 * setter, so showing a different list needs a new adapter.
 */
package br.com.allaza.plan.ui.adapter

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.plan.data.model.AdditionalPlan
import br.com.allaza.plan.data.model.CiaPlan
import br.com.allaza.plan.databinding.CiaAdditionalItemBinding

class AdditionalsAdapter(private val additionals: List<AdditionalPlan>) :
    RecyclerView.Adapter<AdditionalsAdapter.AdditionalsViewHolder>() {

    override fun getItemCount() = additionals.size

    var onClick: ((CiaPlan) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalsViewHolder {
        val binding = CiaAdditionalItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AdditionalsViewHolder(binding)
    }

    override fun onBindViewHolder(vh: AdditionalsViewHolder, position: Int) =
        vh.bind(additionals[position])

    inner class AdditionalsViewHolder(private val binding: CiaAdditionalItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(additional: AdditionalPlan) {

            with(binding) {

                val spannableBuilder = SpannableStringBuilder()

                spannableBuilder.append(additional.description)

                // A row reads "Description\nPeriod" when both are set, or just the description
                // when period() returns an empty string; period() is called again below for the
                // appended text.
                if (additional.period().isNotEmpty()) {

                    spannableBuilder.append("\n")
                    spannableBuilder.append(additional.period())
                }

                // Wraps the builder as an immutable spanned copy before handing it to the view.
                tvAdditional.text = SpannedString(spannableBuilder)
            }
        }
    }
}
