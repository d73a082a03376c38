/*
 * Lists teachers in a RecyclerView, each row showing an avatar, a name and a formatted CREF line.
 * Each holder gets its click listener once, when it is created, and that listener passes the item
 * at the holder's current position to the optional onClick callback. Binding first sets a local
 * placeholder avatar. Only when a face photo is present does it start a Glide load, which crops
 * the photo to a circle and uses the same drawable as its placeholder.
 */
package br.com.allaza.ciago.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoTeacher
import br.com.allaza.ciago.databinding.CiagoTeacherItemBinding
import br.com.allaza.core.exts.makeVisibleOrGone
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget

internal class CiaGoTeacherAdapter(private val items: List<CiaGoTeacher>) : RecyclerView.Adapter<CiaGoTeacherAdapter.TeacherViewHolder>() {

  /**
   * Assigned by the host and read on every click.
   */
  var onClick: ((CiaGoTeacher) -> Unit)? = null

  override fun getItemCount() = items.size

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): TeacherViewHolder {
    val binding = CiagoTeacherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    val vh = TeacherViewHolder(binding)
    vh.itemView.setOnClickListener {
      // The position is looked up at click time, so a recycled holder reports the teacher it
      // currently displays.
      onClick?.invoke(items[vh.adapterPosition])
    }
    return vh
  }

  override fun onBindViewHolder(vh: CiaGoTeacherAdapter.TeacherViewHolder, position: Int) {
    vh.populate(items[position])
  }

  internal inner class TeacherViewHolder(private val binding: CiagoTeacherItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun populate(item: CiaGoTeacher) {
      val context = itemView.context

      try {
        // The placeholder is set directly before any load, so a row whose photoFace is null shows
        // it instead of the image a recycled holder last had.
        val img = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_avatar_placeholder, null)

        binding.ivAvatar.setImageDrawable(img)

        if (item.photoFace != null) {
          Glide
            .with(context)
            .load(item.photoFace)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .apply(RequestOptions().centerCrop().circleCrop().placeholder(img))
            .into(DrawableImageViewTarget(binding.ivAvatar))
        }
      } catch (e: Exception) {}

      // The text fields are set outside the try, so they are bound even if the avatar setup
      // throws.
      binding.tvTeacher.text = item.name
      // A null cref is formatted as an empty string, so the string resource still receives its
      // argument.
      binding.tvCREF.text = context.getString(R.string.cia_go_cref, item.cref ?: "")
      binding.tvCREF.makeVisibleOrGone(item.cref.isNullOrEmpty())
    }
  }

}
