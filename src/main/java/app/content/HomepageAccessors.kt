package app.content

import app.ui.util.HomepageDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.LandingPage
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException

internal val HomepageRefresher.homepageDao: HomepageDao get() = storedHomepages

/**
 * The tenant's home page: the first landing page offered to the mobile client.
 */
internal suspend fun CoyoApiInterface.getHomepage(): LandingPage =
    getLandingPages("MOBILE").body()?.firstOrNull() ?: throw UnsuccessfulRequestException
