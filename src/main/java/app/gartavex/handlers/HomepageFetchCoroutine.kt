/*
 * Wraps one homepage fetch as a suspend function value: invoking it casts the view model's
 * repository to HomepageRepositoryImpl and calls fetchHomepages with the limit, batch size and
 * force flag.
 */
package app.gartavex.handlers

import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel
import datasource.HomepageRepositoryImpl

class HomepageFetchCoroutine(
    val viewModel: HomepageViewModel,
    val limit: String,
    val batchSize: String,
    val forceUpdate: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        (viewModel.repository as HomepageRepositoryImpl).fetchHomepages(limit, batchSize, forceUpdate)
    }
}
