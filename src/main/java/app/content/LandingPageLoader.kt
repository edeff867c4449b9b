/*
 * Loads the mobile landing pages, stores one row per page through the homepage DAO, and returns
 * those same rows.
 */
package app.content

import app.entities.Response
import com.quaranix.messenger.android.io.model.receive.LandingPage

class LandingPageLoader(private val repository: HomepageRefresher) : suspend (

) -> List<Any> {
    override suspend fun invoke(): List<Any> {
        val apiResponse = repository.api.getLandingPages("MOBILE")
        val pages = apiResponse.body() as List<LandingPage>?
        if (!apiResponse.isSuccessful || pages == null) {
            // A refused call or a missing body throws here, before anything is stored, so callers
            // see a failure.
            throw IllegalStateException()
        }
        val responses = pages.map {
            Response(it.id, it.name, it.slug, it.typeName, it.visibility, it.displayName)
        }
        repository.homepageDao.insertAll(responses)
        return responses
    }
}
