/*
 * Wraps a single UserRole value, read and written as a JSON object with one key, role.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.UserRole
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateUserRoleRequest(

    val role: UserRole

)
