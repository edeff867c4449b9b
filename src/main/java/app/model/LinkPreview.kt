package app.model

import java.io.Serializable

/**
 * The preview of a link: the page's title and description, its image and the site it is on.
 * html is the embed code of a medium such as a video.
 */
data class LinkPreview(
    val description: String?,
    val title: String?,
    val medium: String?,
    val image: String?,
    val site: String?,
    val html: String?
) : Serializable
