/*
 * Callback contract that receives the searchable item a user clicks.
 */
package br.com.allaza.search.contract

import br.com.allaza.core.data.model.SearchableItem

interface SearchDelegate<T : SearchableItem> {
    fun itemClick(item: T)
}
