/*
 * Shows a list of programs as cards in a RecyclerView. Each card gets a name, a pluralised workout
 * or exercise count, progress text, modality text and a landscape thumbnail loaded with Glide. The
 * click listener is attached once per view holder in onCreateViewHolder. It passes the item at the
 * holder's current position to the optional onClick callback, so clicks do nothing while that
 * callback is null. The list is fixed at construction, so getItemCount, binding and click lookups
 * all read the same items.
 */
package br.com.allaza.ciago.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoProgram
import br.com.allaza.ciago.databinding.CiagoProgramTeacherItemBinding
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisibleOrGone
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget

internal class CiaGoProgramsAdapter(private val items: List<CiaGoProgram>) : RecyclerView.Adapter<CiaGoProgramsAdapter.TeacherViewHolder>() {

  /**
   * Assigned by the host and read at click time, so setting it after the adapter is attached still
   * takes effect.
   */
  var onClick: ((CiaGoProgram) -> Unit)? = null

  override fun getItemCount() = items.size

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): TeacherViewHolder {
    val binding = CiagoProgramTeacherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    val vh = TeacherViewHolder(binding)
    vh.itemView.setOnClickListener {
      // The position is read when the click happens rather than captured at creation, so a
      // recycled holder reports the item it currently shows.
      onClick?.invoke(items[vh.adapterPosition])
    }
    return vh
  }

  override fun onBindViewHolder(vh: TeacherViewHolder, position: Int) {
    vh.populate(items[position])
  }

  internal inner class TeacherViewHolder(private val binding: CiagoProgramTeacherItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun populate(item: CiaGoProgram) {
      val context = itemView.context

      binding.run {
        tvName.text = item.name
        tvWorkouts.text = item.totalLessons()
        // Chooses the exercise plural for circuit workouts and the workout plural otherwise.
        // totalClasses is both the quantity that selects the plural form and the format argument,
        // with null treated as 0; for example, 3 selects the "other" form and prints 3.
        tvWorkouts.text =
          context.resources.getQuantityString(
            if (item.isCircuitWorkout()) R.plurals.cia_go_total_exercices else R.plurals.cia_go_total_workouts,
            item.totalClasses ?: 0,
            item.totalClasses ?: 0,
          )
        tvStatus.text = item.totalProgress()

        // status text is only shown while the program is started but not completed
        val inProgress = item.totalCompleted() > 0 && !item.isCompleted()
        tvStatus.makeVisibleOrGone(!inProgress)
        ivCompleted.makeVisibleOrGone(!item.isCompleted())

        val modalities = item.parseModalities()
        tvModalities.text = modalities
        // An empty modality string also hides the separator line1.
        if (modalities.isEmpty()) {
          line1.makeGone()
        }

        // The landscape placeholder shows while loading and on error, both source and transformed
        // images are disk-cached, and the result cross-fades in. An exception while building the
        // request is caught, so the text fields bound above stay in place.
        try {
          Glide.with(itemView.context)
            .load(item.thumbLandscape)
            .placeholder(R.drawable.placeholder_landscape)
            .error(R.drawable.placeholder_landscape)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(DrawableImageViewTarget(ivExercise))
        } catch (ex: Exception) {
        }
      }
    }
  }
}
