package com.quaranix.messenger.android.io.persistence.data

/** A wiki article; the article table keeps its id, the lists show its [title]. */
data class WikiArticle(
    val id: String,
    val title: String? = null,
)
