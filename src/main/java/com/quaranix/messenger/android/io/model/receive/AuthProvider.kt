package com.quaranix.messenger.android.io.model.receive

import android.content.Context
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A single sign-on provider the user can log in with.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AuthProvider(

    val name: String,
    val slug: String

) : Serializable {

    /**
     * The address that starts the login with this provider on the given domain.
     */
    @Suppress("UNUSED_PARAMETER")
    fun toLoginUrl(context: Context, domain: String): String = "https://$domain/web/sso/login/$slug"

}
