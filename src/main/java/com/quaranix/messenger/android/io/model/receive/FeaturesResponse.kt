/*
 * Holds the backend's feature switches as a tree of nullable data classes. Most switches are a
 * Feature with one optional available flag. Analytics nests a states object with analytics and
 * license flags, and one permission is kept as untyped JSON. Every property defaults to null, so a
 * response that leaves a switch out yields null at that spot.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The features the backend has switched on. A missing feature counts as off.
 */
@Keep
@JsonClass(generateAdapter = true)
data class FeaturesResponse(

    val analytics: FeaturesResponse.Analytics? = null,
    val voiceMessaging: FeaturesResponse.Feature? = null,
    val engageHomepagesPermission: Any? = null,
    val deleteMessage: FeaturesResponse.Feature? = null,
    val widgetLayoutView: FeaturesResponse.Feature? = null,
    val showWidgetLayout: FeaturesResponse.Feature? = null,
    val stylesCSS: FeaturesResponse.Feature? = null,
    val storiesApp: FeaturesResponse.Feature? = null,
    val commentOnComment: FeaturesResponse.Feature? = null,
    val bookmarks: FeaturesResponse.Feature? = null,
    val homeApp: FeaturesResponse.Feature? = null,
    val jitTranslation: FeaturesResponse.Feature? = null,
    val blogArticleJitTranslation: FeaturesResponse.Feature? = null,
    val usage: FeaturesResponse.Feature? = null

) : Serializable {

    /**
     * A feature that is either available or not.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Feature(

        val available: Boolean? = null

    ) : Serializable

    /**
     * The analytics feature and its license.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Analytics(

        val states: FeaturesResponse.AnalyticsStates? = null

    ) : Serializable

    /**
     * Both flags of the analytics feature; either one is null when the backend leaves it out, so
     * null has to be told apart from false.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class AnalyticsStates(

        val analytics: Boolean? = null,
        val license: Boolean? = null

    ) : Serializable

}
