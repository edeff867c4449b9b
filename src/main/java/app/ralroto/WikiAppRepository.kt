package app.ralroto

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.community.Resource
import app.community.SearchError
import app.community.SearchLoading
import app.community.SearchSuccess
import app.data.WikiApi
import app.data.WikiApiCalls
import app.data.WikiArticleDao
import app.errors.ErrorHandler
import app.mappers.WikiArticleMapper
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * The articles of wiki apps: fetched page by page and kept in the article table.
 */
class WikiAppRepository(
    api: CoyoApiInterface,
    @JvmField val articleDao: WikiArticleDao,
    @JvmField val errorHandler: ErrorHandler
) {
    /** The backend; the article lists come as requests the paging runs on its own thread. */
    @JvmField
    val api: WikiApi = WikiApi(api)

    /** Set once the backend turned out to offer no paged article list. */
    @JvmField
    var usesLegacyEndpoint: Boolean = false

    private val positions = HashMap<String, Int>()

    /** Remembers where the user was in an article. */
    fun savePosition(position: Int, articleId: String) {
        positions[articleId] = position
    }

    fun getPosition(articleId: String): Int = positions[articleId] ?: 0

    /**
     * The articles of wiki app [appId] of sender [senderId] below article [parentId] (the top
     * level when null), page by page; [disablePaging] loads the first page only.
     */
    fun getArticles(appId: String, senderId: String, parentId: String?, disablePaging: Boolean): LiveData<PagedList<Any>> {
        val factory = object : DataSource.Factory<Int, Any>() {
            override fun create(): DataSource<Int, Any> =
                WikiArticlePagingSource(this@WikiAppRepository, appId, senderId, parentId, disablePaging)
        }
        val config = PagedList.Config.Builder()
            .setPageSize(WikiApiCalls.PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
        return LivePagedListBuilder(factory, config).build()
    }

    /**
     * The article [articleId] of wiki app [appId] of sender [senderId] from the backend: loading
     * first, then the article, kept in the article table, or an error when the backend refused.
     */
    fun fetchArticle(articleId: String, senderId: String, appId: String): Flow<Resource<WikiArticleResponse>> = flow {
        emit(SearchLoading())
        val response = api.getWikiArticleDetails("wiki", senderId, appId, articleId, "*")
        val article = response.body()
        if (response.isSuccessful && article != null) {
            withContext(Dispatchers.IO) { articleDao.insertAll(listOf(WikiArticleMapper.toWikiArticle(article))) }
            emit(SearchSuccess(article))
        } else {
            errorHandler.handle(UnsuccessfulRequestException)
            emit(SearchError(null, response.message()))
        }
    }

    /** The stored article [articleId] as it changes; null while it isn't stored. */
    fun observeArticle(articleId: String): LiveData<WikiArticle?> = articleDao.getArticleFlow(articleId).asLiveData()
}
