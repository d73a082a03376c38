/*
 * Renders workout circuits as blocks. Each block row shows a circuit's description, note and
 * lesson text, and fills its flexBox container with one inflated cell per content entry. Each cell
 * shows a title, a footer and an animated GIF. Rows have no click handling. Because rows are
 * recycled, populate clears the container before adding cells, so the cells match the circuit
 * being bound.
 */
package br.com.allaza.ciago.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoCircuit
import br.com.allaza.ciago.databinding.CiagoCircuitContentItemBinding
import br.com.allaza.ciago.databinding.CiagoWorkoutBlockItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

internal class CiaGoWorkoutBlockAdapter(private val items: List<CiaGoCircuit>) : RecyclerView.Adapter<CiaGoWorkoutBlockAdapter.WorkoutBlockViewHolder>() {

  override fun getItemCount() = items.size

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int,
  ): WorkoutBlockViewHolder {
    val binding = CiagoWorkoutBlockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return WorkoutBlockViewHolder(binding)
  }

  override fun onBindViewHolder(vh: WorkoutBlockViewHolder, position: Int) {
    vh.populate(items[position])
  }

  inner class WorkoutBlockViewHolder(private val binding: CiagoWorkoutBlockItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun populate(circuit: CiaGoCircuit) {
      val inflater = LayoutInflater.from(itemView.context)
      binding.run {
        tvTitle.text = circuit.description
        tvNote.text = circuit.note
        tvLessons.text = circuit.totalLessons()
        // Without this, a recycled row would keep the previous circuit's cells and append the new
        // ones after them.
        flexBox.removeAllViews()
        // A null contents list adds no cells, leaving the block with only its header texts.
        circuit.contents?.forEach { content ->
          val cellBinding = CiagoCircuitContentItemBinding.inflate(inflater)
          cellBinding.run {
            tvTitle.text = content.description
            tvNote.text = content.footer
            try {
              // asGif requests an animated image. The portrait placeholder shows while loading and
              // on failure, and results are disk-cached. An exception here only skips the image
              // for this one cell.
              Glide
                .with(itemView.context)
                .asGif()
                .load(content.gif)
                .placeholder(R.drawable.placeholder_portrait)
                .error(R.drawable.placeholder_portrait)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(ivGif);
            } catch (ex: Exception) {
            }
          }

          // Each cell spans the container's full width and is as tall as its text and GIF need.
          val params = LinearLayout.LayoutParams(
            /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
            /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
          )

          cellBinding.root.setLayoutParams(params);
          flexBox.addView(cellBinding.root)
        }
      }
    }
  }

}
