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

  /** What the target links to, under the name the detail screens read it by. */
  val articleParams: ArticleParams?
    get() = params

  companion object {
    /**
     * A target that names nothing; opening it goes nowhere.
     */
    val DEFAULT = ArticleTarget(null, null)

  }

}
