package app.content

import app.ui.util.CommunityDao
import app.ui.util.PageDao
import com.quaranix.messenger.android.io.model.receive.AppResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/*
 * The parts of the app repository that its flows in this package read.
 */

internal val AppTranslationRepository.pageDao: PageDao get() = storedPages

internal val AppTranslationRepository.communityDao: CommunityDao get() = storedCommunities

/** The flow of the apps of a target, as [AppsFlowRunner] loads them. */
internal fun flow(runner: AppsFlowRunner): Flow<Response<List<AppResponse>>> =
    kotlinx.coroutines.flow.flow { runner(this) }

/** Stores the apps of [appId] it collects and hands them on to [flowCollector]. */
internal fun ContentFlowCollector(
    repository: AppTranslationRepository,
    appId: String,
    flowCollector: FlowCollector<*>,
) = ContentFlowCollector(flowCollector, repository, appId)
