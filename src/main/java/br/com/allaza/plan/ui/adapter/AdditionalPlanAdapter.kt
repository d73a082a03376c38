/*
 * Shows a list of plans as rows, each filled with the plan's description, date, amount paid and
 * payment type, and replaced whole through the plans property.
 */
package br.com.allaza.plan.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.plan.data.model.CiaPlan
import br.com.allaza.plan.databinding.CiaAdditionalPlanItemBinding

class AdditionalPlanAdapter : RecyclerView.Adapter<AdditionalPlanAdapter.PlansViewHolder>() {

    var plans: List<CiaPlan> = emptyList()
        set(value) {
            field = value
            // Every assignment rebinds all visible rows with no per-item diff, and an empty list
            // clears the view.
            notifyDataSetChanged()
        }

    override fun getItemCount() = plans.size

    var onClick: ((CiaPlan) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlansViewHolder {
        // The row is inflated against the parent so its layout params resolve, but it is not
        // attached, because RecyclerView adds rows itself.
        val binding = CiaAdditionalPlanItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlansViewHolder(binding)
    }

    override fun onBindViewHolder(vh: PlansViewHolder, position: Int) = vh.bind(plans[position])

    inner class PlansViewHolder(private val binding: CiaAdditionalPlanItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(plan: CiaPlan) {

            with(binding) {
                tvTitle.text = plan.description
                tvDate.text = plan.date
                tvAmount.text = plan.amountPaid
                tvPaymentType.text = plan.paymentType
            }
        }
    }
}
