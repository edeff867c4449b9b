package cybetor

import app.json.SessionStore
import com.quaranix.messenger.android.io.persistence.data.Page

/** The loaded page itself, as the page screens read what the page flow delivered. */
internal val Page.data: Page
    get() = this

/** The features the user may use: the global permissions of the session, e.g. "FOLLOW_PAGE". */
internal fun SessionStore.allowedFeatures(): Set<String> = globalPermissions
