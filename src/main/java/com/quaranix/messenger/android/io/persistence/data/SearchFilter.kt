package com.quaranix.messenger.android.io.persistence.data

/**
 * A search category. The entry with id "ALL" stands for no filter. selected is UI state only.
 */
data class SearchFilter(
    val id: String,
    val created: Long? = null,
    val modified: Long? = null,
    val name: String,
    var selected: Boolean = false
) {
    @set:JvmName("setSelectedFilter")
    var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }
}
