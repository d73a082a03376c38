/*
 * Items count as the same when identifiers match; implementers define content equality.
 */
package br.com.allaza.core.data.model

interface SearchableItem {
    val identifier: String
    val title: String
    val subtitle: String
    fun areItemsTheSame(other: SearchableItem): Boolean =
        identifier == other.identifier
    fun areContentsTheSame(other: SearchableItem): Boolean
}
