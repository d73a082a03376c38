/*
 * Shows a plan's payment installments, one row each with its parcel label, due date, payment type
 * and amount. Setting the parcels property replaces the whole list and redraws every row.
 */
package br.com.allaza.plan.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.plan.data.model.PlanParcel
import br.com.allaza.plan.databinding.CiaParcelItemBinding

class ParcelAdapter : RecyclerView.Adapter<ParcelAdapter.ParcelViewHolder>() {

    var parcels: List<PlanParcel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = parcels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParcelViewHolder {
        val binding = CiaParcelItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ParcelViewHolder(binding)
    }

    override fun onBindViewHolder(vh: ParcelViewHolder, position: Int) {
        vh.bind(parcels[position])
    }

    inner class ParcelViewHolder(private val binding: CiaParcelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(parcel: PlanParcel) {

            with(binding) {

                tvParcel.text = parcel.parcel
                // Only the text before the first comma is shown: "A,B" shows "A", a value with no
                // comma is shown whole, and a null date shows an empty string.
                tvDate.text = parcel.dueDate?.split(",")?.get(0) ?: ""
                tvMethod.text = parcel.paymentType
                tvAmount.text = parcel.amount
            }
        }
    }
}
