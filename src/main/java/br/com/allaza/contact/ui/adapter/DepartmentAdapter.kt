/*
 * Supplies Department rows to a spinner, keeping its own list: a synthetic entry with id 0 comes
 * first, then the departments passed in. Count, item and id lookups all read from that list rather
 * than from the ArrayAdapter's internal one. The closed view shows an entry in the given text
 * colour. The drop-down marks the row whose id matches the current selection with a visible
 * indicator, orange text and a bold font. Calling setSelected stores a new selection and triggers
 * a redraw, so the highlight moves.
 */
package br.com.allaza.contact.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import br.com.allaza.contact.R
import br.com.allaza.contact.databinding.DepartmentSpinnerItemBinding
import br.com.allaza.core.data.model.Department
import br.com.allaza.core.exts.capitalizeWords
import br.com.allaza.core.exts.makeVisible

class DepartmentAdapter(
    context: Context,
    layoutId: Int,
    reasonList: List<Department>,
    colorText: Int,
    private var selected: Department? = null
) :
    ArrayAdapter<Department>(context, layoutId, reasonList) {

    /**
     * Backing list for every position lookup; it holds one more element than reasonList, so
     * position n maps to reasonList[n - 1].
     */
    private val departments = mutableListOf<Department>()
    private var textColor: Int = colorText

    init {
        // Inserted at index 0, so getCount is reasonList.size + 1; for three departments the
        // spinner shows four rows.
        addingSelectUnit()
        reasonList.forEach {
            departments.add(it)
        }
    }

    fun setSelected(item: Department? = null) {
        selected = item
        notifyDataSetChanged()
    }

    private fun addingSelectUnit() {
        val selectedText = "Selecione"
        departments.add(
            0,
            Department(0, selectedText)
        )
    }

    override fun getCount(): Int {
        return departments.size
    }

    override fun getItem(position: Int): Department {
        return departments[position]
    }

    override fun getItemId(position: Int): Long {
        return departments[position].id.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val binding = DepartmentSpinnerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        with(binding.tvName) {
            text = departments[position].name?.capitalizeWords()
            setTextColor(textColor)
        }
        return binding.root
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val binding = DepartmentSpinnerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        with(binding.tvName) {
            text = departments[position].name?.capitalizeWords()
        }

        // The highlight compares ids only, so a null selection highlights nothing and a selection
        // with id 0 highlights the synthetic first row.
        selected?.let {
            if (departments[position].id == it.id) {
                with(binding.selectedView) {
                    makeVisible()
                }
                binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.orange))
                binding.tvName.typeface = ResourcesCompat.getFont(context, R.font.titillium_bold)
            }
        }

        return binding.root
    }
}
