/*
 * Refreshes the logged-in user's profile from the API and copies its values into the session store
 * and preferences. Any failure except cancellation goes to the owner's errorHandler.
 */
package app.sync

import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import com.quaranix.messenger.android.io.network.exceptions.HasToChangePasswordException
import java.util.concurrent.CancellationException

class SyncUserProfileLambda(
    val owner: UserSyncScope
) {

    suspend operator fun invoke() {
        // With no login, nothing is requested.
        if (!owner.sharedPrefsStorage.isLoggedIn()) {
            return
        }

        try {
            // Fetch the current user through the retry helper
            val response = app.content.SuspendUtils.runSuspend(3) v@{
                val response = owner.apiClient.me()
                if (!response.isSuccessful) throw UnsuccessfulRequestException
                return@v response
            }
            if (!response.isSuccessful) {
                return
            }

            val body: ContactResponse = response.body() ?: return

            owner.sharedPrefsStorage.setUserIdValue(body.id)
            // Any status other than ACCEPTED, including null, marks the terms as still to be
            // agreed to.
            owner.sharedPrefsStorage.setHasToAgreeTerms(body.termsAcceptance != "ACCEPTED")
            val preferences = owner.sharedPrefsStorage.preferences
            preferences.getString("key_content_language", "").set(body.language)
            owner.sharedPrefsStorage.setTenant(
                body.tenant.orEmpty()
            )
            preferences.getStringSet("global_permissions").set(body.globalPermissions.toSet())
            owner.sharedPrefsStorage.setPasswordChangeEnforced(
                body.temporaryPassword == true
            )
            // A null slug deletes the stored value instead of keeping the previous one.
            body.slug
                .also { slug ->
                    if (slug == null) {
                        preferences.getString("slug", "").delete()
                    } else {
                        preferences.getString("slug", "").set(slug)
                    }
                }

            // Checked after every preference is written; the exception thrown here is caught below
            // and handed to errorHandler, not to the caller.
            if (
                owner.sharedPrefsStorage.isPasswordChangeEnforced() &&
                !owner.sharedPrefsStorage.isSsoLogin()
            ) {
                throw HasToChangePasswordException()
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (t: Throwable) {
            owner.errorHandler.report(t)
        }
    }
}
