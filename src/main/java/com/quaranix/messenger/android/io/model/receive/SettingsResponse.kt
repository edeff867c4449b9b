package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Global settings of the intranet.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SettingsResponse(

    val settings: Map<String, String> = emptyMap()

) : Serializable {

    /*
     * The switches of the mobile apps among the settings; each value is "true" or "false".
     */

    fun isPushNotificationsActive(): Boolean = flag("pushNotificationsActive")

    fun isTermsRequired(): Boolean = flag("termsRequired")

    fun isMobileAnalyticsActive(): Boolean = flag("mobileAnalyticsActive")

    fun isMobileCrashReportActive(): Boolean = flag("mobileCrashReportActive")

    fun isMobileTimelineTabButtonAtEnd(): Boolean = flag("mobileTimelineTabButtonAtEnd")

    fun isMobileNewsTabButtonAtEnd(): Boolean = flag("mobileNewsTabButtonAtEnd")

    private fun flag(name: String): Boolean = settings[name].toBoolean()
}
