package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A page of the current user's bookmarks.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SavedBookmarksResponse(

    val content: List<SavedBookmarksContentResponse>? = null,
    val totalElements: Int = 0,
    val last: Boolean = true,
    val pageable: SavedBookmarksResponse.Pageable = SavedBookmarksResponse.Pageable()

) : Serializable {

    /**
     * Position of the page.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Pageable(

        val pageNumber: Int = 0,
        val pageSize: Int = 0

    ) : Serializable

}
