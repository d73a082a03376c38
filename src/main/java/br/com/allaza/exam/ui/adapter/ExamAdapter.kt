/*
 * Shows a list of CiaDocument rows, each with the item's description and a button whose click
 * passes that item to the onClick callback set by the owner.
 */
package br.com.allaza.exam.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.exts.makeGone
import br.com.allaza.exam.data.model.CiaDocument
import br.com.allaza.exam.databinding.CiaExamItemBinding

class ExamAdapter(
  val items: List<CiaDocument>
) : RecyclerView.Adapter<ExamAdapter.ExamViewHolder>() {

  /**
   * Left null, button clicks do nothing; it is read at click time, so it can be set after rows are
   * bound.
   */
  var onClick: ((CiaDocument) -> Unit)? = null

  override fun getItemCount() = items.size
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder {
    return ExamViewHolder(
      CiaExamItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(vh: ExamViewHolder, position: Int) {
    vh.populate(items[position], position == items.size -1)
  }

  inner class ExamViewHolder(
    private val binding: CiaExamItemBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    fun populate(item: CiaDocument, isLast: Boolean) {
      // Only the row at index items.size - 1 hides its divider, so a three-item list hides it at
      // position 2.
      if (isLast) binding.divider.makeGone()
      binding.apply {
        btnNew.setOnClickListener { onClick?.invoke(item) }
        tvName.text = item.description
      }
    }
  }
}
