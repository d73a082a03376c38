/*
 * Shows groups of programs. Each row has a title and a nested RecyclerView backed by a fresh
 * MyProgramAdapter for that group's programs. Program clicks and "more" clicks from the inner
 * adapter, as well as taps on the title, are forwarded to this adapter's onClick and onTitleClick
 * callbacks, which the host sets.
 */
package br.com.allaza.ciago.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.ciago.data.model.CiaGoProgram
import br.com.allaza.ciago.data.model.CiaGoProgramDTO
import br.com.allaza.ciago.databinding.CiagoProgramItemBinding

internal class MyCiaGoGroupAdapter(private val items: List<CiaGoProgramDTO>) : RecyclerView.Adapter<MyCiaGoGroupAdapter.ProgramViewHolder>() {

  /**
   * Fired both by a tap on a group title and by the inner adapter's more action. It carries no
   * argument, so the receiver cannot tell which group was tapped.
   */
  var onTitleClick: (() -> Unit)? = null
  var onClick: ((CiaGoProgram) -> Unit)? = null

  override fun getItemCount() = items.size

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): ProgramViewHolder {
    val binding = CiagoProgramItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ProgramViewHolder(binding)
  }

  override fun onBindViewHolder(vh: ProgramViewHolder, position: Int) {
    vh.populate(items[position])
  }

  inner class ProgramViewHolder(private val binding: CiagoProgramItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun populate(item: CiaGoProgramDTO) {
      // Captured so the lambdas below reach the outer callbacks rather than the inner adapter's
      // own onClick, which the apply block shadows.
      val adapter = this@MyCiaGoGroupAdapter
      binding.run {
        tvProgram.text = item.title
        // A new inner adapter is created on every bind, and a null programs list gives an empty
        // one. The outer callbacks are read only when an event fires, so setting them after
        // binding still works.
        rvPrograms.adapter = MyProgramAdapter(item.programs ?: emptyList()).apply {
          onClick = { item ->
            adapter.onClick?.invoke(item)
          }
          onMoreClick = {
            adapter.onTitleClick?.invoke()
          }
        }
        tvProgram.setOnClickListener {
          adapter.onTitleClick?.invoke()
        }
      }
    }

  }
}
