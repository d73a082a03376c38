/*
 * Contract for filterable list items: two items are the same when their identifiers match, and
 * implementers decide content equality.
 */
package br.com.allaza.core.data.base

interface ItemFilter {
    val id: Int? get() = null
    val identifier: String
    val title: String
    val subtitle: String
    val customTitle: String? get() = null
    fun areItemsTheSame(other: ItemFilter) = identifier == other.identifier
    fun areContentsTheSame(other: ItemFilter): Boolean
}
