package app.content

import app.ui.util.HomepageDao
import app.ui.util.LatestBlogArticleDao
import app.ui.util.VideoPreviewDataDao
import app.ui.util.WidgetDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.SupervisorJob
import app.errors.ErrorHandler
import kotlinx.coroutines.flow.map

class HomepageRefresher(
    private val coyoApiInterface: CoyoApiInterface,
    private val errorHandler: ErrorHandler,
    private val homepageDao: HomepageDao,
    widgetDao: WidgetDao,
    latestBlogArticleDao: LatestBlogArticleDao,
    videoPreviewDataDao: VideoPreviewDataDao,
    private val coroutineCtx: CoroutineContext,
) : CoroutineScope {

    /**
     * With a SupervisorJob, a failing child leaves the scope and its other children running.
     */
    private val job = SupervisorJob()
    /**
     * The injected context is combined with this class's own job on every read.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    /** The REST interface and the stored landing pages, for the landing page loader. */
    val api: CoyoApiInterface get() = coyoApiInterface
    internal val storedHomepages: HomepageDao get() = homepageDao

    // Refresh the data of the landingpage by fetching it from the API
    // and storing the data in the database
    suspend fun refreshHomepage() {
        // Errors from the request or the insert go to errorHandler instead of reaching the caller.
        // CancellationException is rethrown so that cancellation reaches the caller.
        try {
            SuspendUtils.runSuspend {
                homepageDao.insert(coyoApiInterface.getHomepage())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorHandler.handle(
                e
            )
        }
    }

    /** The entries loaded for each folder or sender, by its id. */
    private val folderItems = kotlinx.coroutines.flow.MutableStateFlow<Map<String, List<HomepageItem>>>(emptyMap())

    /** Loads the apps of the folder or sender [folderId], the tabs of its feeds. */
    suspend fun refreshFolder(folderId: String) {
        try {
            val response = coyoApiInterface.getApps(folderId, "*")
            val apps = response.body()
            if (response.isSuccessful && apps != null) {
                val entries = apps.map { HomepageItem(it.id, it.typeValue, it.active && it.visible, it) }
                folderItems.value = folderItems.value + (folderId to entries)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    /** The entries of the folder or sender [folderId]; null until they were loaded. */
    fun items(folderId: String?): kotlinx.coroutines.flow.Flow<List<HomepageItem>?> =
        folderItems.map { loaded -> loaded[folderId.orEmpty()] }
}
