/*
 * Describes a selectable option: two items count as the same when their identifiers match, while
 * content equality is left to each implementation.
 */
package br.com.allaza.design_system.data

interface OptionItem {
    val id: Int?
        get() = null
    val identifier: String
    val title: String
    val subtitle: String
    val customTitle: String?
        get() = null

    fun areItemsTheSame(other: OptionItem): Boolean = identifier == other.identifier

    fun areContentsTheSame(other: OptionItem): Boolean
}
