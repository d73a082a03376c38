/*
 * Shows a fixed list of ResponseItem answers, numbering each question from 1. Each row fills in
 * the question, the response and any notes. A row with no response is then overridden to show the
 * placeholder "Sem resposta" and no notes.
 */
package br.com.allaza.anamneses.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.anamneses.data.model.ResponseItem
import br.com.allaza.anamneses.databinding.CiaAnamneseResumeItemBinding
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.makeVisibleOrGone

class HistoryResumeAdapter(private val items: List<ResponseItem>)
    : RecyclerView.Adapter<HistoryResumeAdapter.HistoryViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = CiaAnamneseResumeItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(vh: HistoryViewHolder, position: Int) {
        vh.populate(items[position], position)
    }

    inner class HistoryViewHolder(private val binding: CiaAnamneseResumeItemBinding)
        : RecyclerView.ViewHolder(binding.root)  {

        fun populate(item: ResponseItem, position: Int) {

            // Positions are zero-based, so position 0 is shown as "1.".
            binding.tvOrder.text = "${position+1}."
            binding.tvQuestion.text = item.question

            val responseValue = item.responseValue
            binding.tvResponse.text = responseValue
            binding.tvResponse.makeVisibleOrGone(responseValue.isEmpty())

            // Notes appear only when they are non-null, non-empty and not the literal text "null"
            // in any letter case. The text displayed comes from notesValue, not from notes.
            if (!item.notes.isNullOrEmpty() && !item.notes.equals("null", true)) {
                binding.tvObs.makeVisible()
                binding.tvObs.text = item.notesValue
            } else {
                binding.tvObs.makeGone()
            }

            // This block runs after the notes and response steps, so it overrides whatever they
            // set: notes are hidden and the placeholder replaces the response text.
            if (item.noHasResponse()) {
                binding.tvObs.makeGone()
                binding.tvResponse.makeVisible()
                binding.tvResponse.text = "Sem resposta"
            }
        }
    }
}
