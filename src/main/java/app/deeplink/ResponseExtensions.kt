package app.deeplink

import retrofit2.Response

/** The body of the answer, or null. */
internal val <T> Response<T>.data: T?
    get() = body()

/** The app an article belongs to, as a news item names it. */
internal val com.quaranix.messenger.android.io.persistence.data.ArticleParams.targetId: String?
    get() = appId

/** The link a news item is opened through; a target names none, the article is found by its ids. */
internal val com.quaranix.messenger.android.io.persistence.data.ArticleParams.redirectUrl: String?
    get() = null
