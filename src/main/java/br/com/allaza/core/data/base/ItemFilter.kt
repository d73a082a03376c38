package br.com.allaza.core.data.base

interface ItemFilter {
    fun getId(): Int? = null
    fun getIdentifier(): String
    fun getTitle(): String
    fun getSubtitle(): String
    fun getCustomTitle(): String? = null
    /**
     * Identity compares only identifiers; content equality is left to each implementation.
     */
    fun areItemsTheSame(other: ItemFilter) = getIdentifier() == other.getIdentifier()
    fun areContentsTheSame(other: ItemFilter): Boolean
}
