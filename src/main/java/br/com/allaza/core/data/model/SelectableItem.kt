/*
 * Searchable item that also carries a mutable checked flag for selection.
 */
package br.com.allaza.core.data.model

interface SelectableItem : SearchableItem {
    var checked: Boolean
}
