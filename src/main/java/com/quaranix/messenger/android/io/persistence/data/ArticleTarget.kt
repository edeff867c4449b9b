package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A navigation target: name is its kind, params says which item it opens.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ArticleTarget(

    val name: String?,
    @JvmField val params: ArticleParams?

) : Serializable {

  companion object {
    /**
     * A target that names nothing; opening it goes nowhere.
     */
    val DEFAULT = ArticleTarget(null, null)

  }

}
