/*
 * Supplies the wiki app's article list and its fixed labels. The app and sender ids come from
 * saved state. The list comes from the repository query with no parent article, mapped through
 * ArticleStateMapper. Coroutines run on the injected context joined with this model's own
 * supervisor job.
 */
package com.quaranix.messenger.android.feature.apps.wikis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.community.TranslationsRepository
import app.content.CommentableRepository
import base.BaseViewModel
import app.state.ArticleStateMapper
import app.ralroto.WikiAppRepository
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class WikiAppViewModel(
    wikiAppRepository: WikiAppRepository,
    val commentableRepository: CommentableRepository,
    private val coroutineCtx: CoroutineContext,
    val translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * A missing key yields an empty string rather than null.
     */
    val appId = savedStateHandle.get<String>("appId").orEmpty()
    private val senderId = savedStateHandle.get<String>("senderId").orEmpty()

    private val supervisorJob: CompletableJob = SupervisorJob()
    /**
     * The context is rebuilt on each access. The supervisor job keeps one failing child from
     * cancelling its siblings.
     */
    override val coroutineContext: CoroutineContext get() = coroutineCtx + supervisorJob

    private val defaultState = MutableLiveData(false)

    /**
     * The third argument is null here, while WikiArticleViewModel passes the current article id in
     * that slot to get child articles.
     */
    val articleState: LiveData<Any> = wikiAppRepository.getArticles(appId, senderId, null, false).map(ArticleStateMapper(this, 24))

    @JvmField
    val articleUnavailableMessage = stringLiveData(R.string.article_not_available)

    @JvmField
    val goBackLabel: LiveData<String> = stringLiveData(R.string.shared_go_back)

    /** The texts of the article list, in the user's language. */
    @JvmField
    val stringProvider: app.community.StringResourceProvider = app.community.AndroidStringResourceProvider(translationsRepository)
}
