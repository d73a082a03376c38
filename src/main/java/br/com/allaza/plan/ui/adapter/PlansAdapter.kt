/*
 * Shows the user's plans as cards with dates, amount and payment type, and toggles the optional
 * parts per plan: frequency, insurance, an installments button and a two-column grid of
 * additionals. A tap on the installments button passes that row's plan to onClick, which the owner
 * sets.
 */
package br.com.allaza.plan.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.plan.data.model.AdditionalPlan
import br.com.allaza.plan.data.model.CiaPlan
import br.com.allaza.plan.databinding.CiaCurrentPlanItemBinding

class PlansAdapter(private val plans: List<CiaPlan>) : RecyclerView.Adapter<PlansAdapter.PlansViewHolder>() {

    override fun getItemCount() = plans.size

    var onClick: ((CiaPlan) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlansViewHolder {
        val binding = CiaCurrentPlanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlansViewHolder(binding)
    }

    override fun onBindViewHolder(vh: PlansViewHolder, position: Int) = vh.bind(plans[position])

    inner class PlansViewHolder(private val binding: CiaCurrentPlanItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(plan: CiaPlan) {

            with(binding) {

                tvTitle.text = plan.description
                tvStartDate.text = plan.startDate
                tvEndDate.text = plan.endDate
                tvAmount.text = plan.amountPaid
                tvPaymentType.text = plan.paymentType

                // Rows are recycled, so the optional views are hidden first and shown again only
                // when the plan being bound has that data.
                tvFrequency.makeGone()
                lbInsurance.makeGone()
                tvInsurance.makeGone()
                btnParcels.makeGone()
                divider1.makeGone()
                lbAdditional.makeGone()
                rvAdditional.makeGone()

                if (plan.isFtu) tvFrequency.makeVisible()

                // The value is copied to a local so the null check lets the block use it as
                // non-null.
                val insurance = plan.insurance

                if (insurance != null) {
                    lbInsurance.makeVisible()
                    tvInsurance.makeVisible()
                    tvInsurance.text = insurance
                }

                // The listener is set on every bind, even while the button stays hidden, so it
                // always refers to the plan now in this row; with onClick unset, a tap does
                // nothing.
                btnParcels.setOnClickListener {
                    onClick?.invoke(plan)
                }

                if (plan.parcels != null) {
                    // OR-ing adds the underline to the flags already set, so binding the row again
                    // leaves it unchanged.
                    btnParcels.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
                    btnParcels.makeVisible()
                }

                // An empty but non-null list still shows the divider, the label and an empty grid.
                plan.additionals?.let {
                    divider1.makeVisible()
                    lbAdditional.makeVisible()
                    configAdditional(it)
                }
            }
        }

        private fun configAdditional(additionals: List<AdditionalPlan>) {

            with(binding) {

                // A new adapter and a two-column layout manager are made on every bind, so a
                // recycled row never keeps the previous plan's additionals.
                val adapter = AdditionalsAdapter(additionals)

                rvAdditional.makeVisible()
                rvAdditional.layoutManager = GridLayoutManager(rvAdditional.context, 2)
                rvAdditional.adapter = adapter
            }
        }
    }
}
