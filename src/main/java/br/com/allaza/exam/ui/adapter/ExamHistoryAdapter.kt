/*
 * Shows a read-only list of CiaDocument rows, each with its description and a two-line status text
 * built from the item's optional status.
 */
package br.com.allaza.exam.ui.adapter

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.exts.makeGone
import br.com.allaza.exam.data.model.CiaDocument
import br.com.allaza.exam.databinding.CiaExamHistoryItemBinding

class ExamHistoryAdapter(
  val items: List<CiaDocument>
) : RecyclerView.Adapter<ExamHistoryAdapter.ExamViewHolder>() {

  override fun getItemCount() = items.size
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder {
    return ExamViewHolder(
      CiaExamHistoryItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(vh: ExamViewHolder, position: Int) {
    // isLast is true only for the final position, which the holder uses to hide the divider.
    vh.populate(items[position], position == items.size -1)
  }

  inner class ExamViewHolder(
    private val binding: CiaExamHistoryItemBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    fun populate(item: CiaDocument, isLast: Boolean) {
      if (isLast) binding.divider.makeGone()
      binding.apply {
        tvName.text = item.description
        // Missing status parts become empty strings, and the separator appears only when a date
        // exists; with date D, description S and note N the text is "D -  S \nN", and with no
        // status at all it is two spaces and a newline.
        val span = SpannableStringBuilder()
        span.append(item.status?.date.orEmpty())
        span.append("${if (item.status?.date != null) " - " else ""}")
        span.append(" ")
        span.append("${item.status?.description.orEmpty()}")
        span.append(" ")
        span.append("\n")
        span.append("${item.status?.note.orEmpty()}")
        tvDescription.setText(SpannedString(span))
      }
    }
  }
}
