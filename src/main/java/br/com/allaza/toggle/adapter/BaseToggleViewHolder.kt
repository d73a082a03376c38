/*
 * Abstract row holder that keeps the adapter's selection callback for subclasses to call with a
 * clicked position.
 */
package br.com.allaza.toggle.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.toggle.model.ToggleLineItem

abstract class BaseToggleViewHolder(view : View, val toggleSelect: (position: Int) -> Unit) : RecyclerView.ViewHolder(view) {
    abstract fun  <T> bind(item: ToggleLineItem<T>)

}
