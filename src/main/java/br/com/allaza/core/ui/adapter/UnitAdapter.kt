/*
 * Supplies gym units to an ArrayAdapter-based picker. The chosen unit shows in white with no
 * bullet, and the open list shows in dark red with a marker on the selected unit. Count, items and
 * ids come from the private list, not from the list handed to ArrayAdapter. That lets reload swap
 * both the list and the selection and refresh every view with notifyDataSetChanged.
 */
package br.com.allaza.core.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import br.com.allaza.core.R
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible

class UnitAdapter(
    context: Context, @LayoutRes val layoutId: Int, val units: List<GymLocality>,
    val gymLocality: GymLocality? = null, val showSelected: Boolean = true
) : ArrayAdapter<GymLocality>(context, layoutId, units) {

    /**
     * Every getter and view method reads this list, and only reload replaces it.
     */
    private var list = units
    /**
     * getDropDownView matches this selection to rows by id, not by object.
     */
    private var selected = gymLocality

    override fun getCount() = list.count()
    override fun getItem(position: Int) = list[position]
    override fun getItemId(position: Int) = list[position].id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh view is inflated on every call, so convertView is not reused.
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        view.findViewById<TextView>(R.id.tvName).text = list[position].name
        view.findViewById<TextView>(R.id.tvName).setTextColor(ContextCompat.getColor(view.context, R.color.white))
        val bullet = view.findViewById<View>(R.id.ivBullet)
        bullet.makeGone()

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        view.findViewById<TextView>(R.id.tvName).text = list[position].name
        view.findViewById<TextView>(R.id.tvName).setTextColor(ContextCompat.getColor(view.context, R.color.cia_dark_red_500))

        // With no selected unit, nothing is marked. Example: if the selected id is 5 and
        // showSelected is true, the row with id 5 shows the bullet. If showSelected is false, that
        // row has no bullet and orange text. All other rows stay dark red with no bullet.
        val isSelected = selected?.let { list[position].id == it.id } ?: false
        if (isSelected && showSelected) {
            val bullet = view.findViewById<View>(R.id.ivBullet)
            bullet.makeVisible()
            view.findViewById<TextView>(R.id.tvName).setTextColor(ContextCompat.getColor(parent.context, R.color.cia_dark_red_500))
        } else if (isSelected && !showSelected) {
            val bullet = view.findViewById<View>(R.id.ivBullet)
            bullet.makeGone()
            view.findViewById<TextView>(R.id.tvName).setTextColor(ContextCompat.getColor(parent.context, R.color.orange))
        } else {
            val bullet = view.findViewById<View>(R.id.ivBullet)
            bullet.makeGone()
            view.findViewById<TextView>(R.id.tvName).setTextColor(ContextCompat.getColor(parent.context, R.color.cia_dark_red_500))
        }

        return view
    }

    /**
     * Passing no unit clears the selection, so no drop-down row is marked until a unit is given
     * again.
     */
    fun reload(items: List<GymLocality>, unit: GymLocality? = null) {
        selected = unit
        list = items
        notifyDataSetChanged()
    }

    private class DiffUtilCallback(
        private val oldList: List<GymLocality>,
        private val newList: List<GymLocality>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return compare(oldItemPosition, newItemPosition)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return compare(oldItemPosition, newItemPosition)
        }

        /**
         * areItemsTheSame and areContentsTheSame both use this whole-element equality, so they
         * always agree.
         */
        private fun compare(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
