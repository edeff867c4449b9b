package app.resources

import android.content.res.Resources
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * Texts and images the backend provides for the app.
 */
class ResourceRepository(
    val api: CoyoApiInterface,
    val sessionStore: SessionStore,
    val resources: Resources
)
