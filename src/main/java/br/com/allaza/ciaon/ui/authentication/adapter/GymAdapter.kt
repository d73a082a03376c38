/*
 * Fills a spinner with gym localities from its own list. That list starts with a placeholder label
 * and is followed by the accepted gyms. The base ArrayAdapter receives every gym, but count,
 * items, ids and both views read only the filtered list. Positions therefore include the
 * placeholder at index 0.
 */
package br.com.allaza.ciaon.ui.authentication.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import br.com.allaza.ciaon.R
import br.com.allaza.core.data.model.GymLocality

class GymAdapter(
    context: Context,
    layoutId: Int,
    gyms: List<GymLocality>,
    colorText: Int,
    onlyMain: Boolean,
    private val firstLabel: String? = null
) : ArrayAdapter<GymLocality>(context, layoutId, gyms) {

    val units = mutableListOf<GymLocality>()

    private var textColor: Int = colorText

    init {
        this.addingSelectUnit()
        gyms.forEach {
            // Keeps only entries where isMatriz() is true, unless onlyMain is true, in which case
            // every gym is kept.
            if (it.isMatriz() || onlyMain) this.units.add(it)
        }
    }

    // Placeholder entry shown as the first item of the spinner
    private fun addingSelectUnit() {
        val label = firstLabel ?: context.getString(R.string.select_your_gym)

        // The placeholder has id 0, so getItemId(0) returns 0.
        units.add(0, GymLocality(label, 0))
    }


    override fun getCount(): Int = units.size

    override fun getItem(position: Int): GymLocality = units[position]

    override fun getItemId(position: Int): Long = units[position].id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.unit_spinner_item, null) as TextView

        view.text = units[position].showUnitName()
        view.setTextColor(textColor)
        // Position 0 keeps the label's own casing, while gym names are shown in uppercase.
        view.isAllCaps = position != 0

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.unit_spinner_item, null) as TextView

        view.text = units[position].showUnitName()
        view.isAllCaps = position != 0

        return view
    }
}
