/*
 * Builds the app list for one community or page. It fetches the apps for the target and keeps
 * those its navigation entries name, renamed after their entry. It appends a manage entry when
 * permissions allow, caches the list through appsDao and emits it.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.AppResponse
import app.feeds.TimelineType
import app.ui.util.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AppsForTargetFlow(
    private val repository: AppTranslationRepository,
    private val targetId: String,
    private val collector: FlowCollector<ApiResponse<List<AppResponse>>>,
    private val targetType: TimelineType
) {
    suspend fun run() {
        // Filled in navigation order; it stays empty when the request fails, data is null or the
        // type matches neither case.
        val appList = mutableListOf<AppResponse>()
        val appsResponse = repository.apiInterface.getApps(targetId, "createPost")
        if (appsResponse.isSuccess()) {
            appsResponse.data?.let { allApps ->
                // Ordinal 3 loads the apps of a community, ordinal 1 those of a page
                when (targetType.ordinal) {
                    3 -> {
                        // When the community is missing locally or archived, nothing is added or
                        // cached.
                        repository.communityDao.getCommunityById(targetId)?.let { community ->
                            if (!community.isArchived()) {
                                // An id absent from the fetched apps is skipped, and a repeated id
                                // adds the app again. For example, entry Tools listing a and z,
                                // with only a fetched, adds one app a named Tools.
                                community.appNavigation?.forEach { navigation ->
                                    navigation.apps.forEach { id ->
                                        allApps.find { it.id == id }
                                            ?.let { appList.add(it.copy(name = navigation.name)) }
                                    }
                                }
                                community.permissions?.let { permissions ->
                                    if (permissions.manage == true) {
                                        // Built from the target id, so it comes last and appears
                                        // even when no navigation entry matched; a null
                                        // permissions or manage flag counts as no.
                                        val settingsApp = AppResponse(
                                            targetId, "manage_app", "", "", "app",
                                            true, targetId, null, "workspace",
                                            null, null, null, "", null, null
                                        )
                                        appList.add(settingsApp)
                                    }
                                }
                                repository.appsDao.put(appList)
                            }
                        }
                    }
                    1 -> {
                        repository.pageDao.getPageById(targetId)?.let { page ->
                            page.appNavigation?.forEach { navigation ->
                                navigation.apps.forEach { id ->
                                    allApps.find { it.id == id }
                                        ?.let { appList.add(it.copy(name = navigation.name)) }
                                }
                            }

                            page.permissions?.let { permissions ->
                                if (permissions.manage == true) {
                                    val settingsApp = AppResponse(
                                        targetId, "manage_app", "", "", "app",
                                        true, targetId, null, "page",
                                        null, null, null, "", null, null
                                    )
                                    appList.add(settingsApp)
                                }
                            }
                        }
                        // Unlike the community case, this put also runs when the page is not
                        // found, storing an empty list.
                        repository.appsDao.put(appList)
                    }
                    else -> {}
                }
            }
        }
        // Any path that does not throw emits success with a copy of the list, so a failed request
        // looks like a target with no apps.
        collector.emit(ApiResponse.success(appList.toList()))
    }
}
