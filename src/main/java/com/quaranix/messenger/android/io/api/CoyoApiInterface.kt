/*
 * Declares the HTTP endpoints the app calls on its backend through Retrofit. Each method maps to
 * one request: its path, query and body come from the annotations and arguments, and the reply
 * body is parsed into the named model types by the converter on the Retrofit instance. There are
 * three calling styles: suspend functions returning Response, RxJava 2 Observable, Single or Maybe
 * wrappers, and plain Call objects that the caller must execute or enqueue. Several endpoints are
 * declared twice, once per style or with different parameters, so callers pick the variant that
 * fits their threading. Every style yields a Response, so an HTTP error status reaches the caller
 * as a value to check, not as a thrown exception.
 */
package com.quaranix.messenger.android.io.api

import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.LinkPreviewsPostRequest
import com.quaranix.messenger.android.io.model.receive.ActiveLanguages
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.AttachmentResponse
import com.quaranix.messenger.android.io.model.receive.AvatarCoverUploadResponse
import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import com.quaranix.messenger.android.io.model.receive.BlogItemResponse
import com.quaranix.messenger.android.io.model.receive.BookmarkContent
import com.quaranix.messenger.android.io.model.receive.BookmarkResponse
import com.quaranix.messenger.android.io.model.receive.CapabilitiesResponse
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.model.receive.CommentResponse
import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse
import com.quaranix.messenger.android.io.model.receive.CommunityMembersResponse
import com.quaranix.messenger.android.io.model.receive.CommunityMembershipResponse
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.DownloadWidgetDataResponse
import com.quaranix.messenger.android.io.model.receive.EventDetailsResponse
import com.quaranix.messenger.android.io.model.receive.EventResponse
import com.quaranix.messenger.android.io.model.receive.EventsParticipantsResponse
import com.quaranix.messenger.android.io.model.receive.ExternalFileMetaDataResponse
import com.quaranix.messenger.android.io.model.receive.FeaturesResponse
import com.quaranix.messenger.android.io.model.receive.FileDetailsResponse
import com.quaranix.messenger.android.io.model.receive.GlobalSearchGroupedResultResponse
import com.quaranix.messenger.android.io.model.receive.HeroTeaserResponse
import com.quaranix.messenger.android.io.model.receive.InitPluginResponse
import com.quaranix.messenger.android.io.model.receive.JwtResponse
import com.quaranix.messenger.android.io.model.receive.LandingPage
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.LanguagesResponse
import com.quaranix.messenger.android.io.model.receive.LatestBlogArticleResponse
import com.quaranix.messenger.android.io.model.receive.LatestFilesResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.LikeItemResponse
import com.quaranix.messenger.android.io.model.receive.LinkPreviewDataResponse
import com.quaranix.messenger.android.io.model.receive.MaintenanceResponse
import com.quaranix.messenger.android.io.model.receive.MessageResponse
import com.quaranix.messenger.android.io.model.receive.NewTimelineItemsResponse
import com.quaranix.messenger.android.io.model.receive.NotificationResponse
import com.quaranix.messenger.android.io.model.receive.NotificationStatusResponse
import com.quaranix.messenger.android.io.model.receive.PageItemResponse
import com.quaranix.messenger.android.io.model.receive.PluginResponse
import com.quaranix.messenger.android.io.model.receive.PollVotesCountResponse
import com.quaranix.messenger.android.io.model.receive.PollVotesSelectedAnswersResponse
import com.quaranix.messenger.android.io.model.receive.PreviewStatusResponse
import com.quaranix.messenger.android.io.model.receive.RecommendedBlogArticleContentResponse
import com.quaranix.messenger.android.io.model.receive.SavedBookmarksResponse
import com.quaranix.messenger.android.io.model.receive.SearchFilterResponse
import com.quaranix.messenger.android.io.model.receive.SearchResultEntityResponse
import com.quaranix.messenger.android.io.model.receive.SectionResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.SendersResponse
import com.quaranix.messenger.android.io.model.receive.SettingsResponse
import com.quaranix.messenger.android.io.model.receive.StoryRecipientResponse
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse
import com.quaranix.messenger.android.io.model.receive.SubscriptionsResponse
import com.quaranix.messenger.android.io.model.receive.TermsResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.model.receive.UploadResponse
import com.quaranix.messenger.android.io.model.receive.WidgetLayoutResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleWidgetDataResponse
import com.quaranix.messenger.android.io.model.send.AnalyticsSendRequest
import com.quaranix.messenger.android.io.model.send.CreateChannelRequest
import com.quaranix.messenger.android.io.model.send.CreateTimelinePostRequest
import com.quaranix.messenger.android.io.model.send.EventStatusRequest
import com.quaranix.messenger.android.io.model.send.LatestBlogArticleListRequest
import com.quaranix.messenger.android.io.model.send.NotificationClickedRequest
import com.quaranix.messenger.android.io.model.send.PollVotesSelectedAnswerRequest
import com.quaranix.messenger.android.io.model.send.PostCommentRequest
import com.quaranix.messenger.android.io.model.send.RegisterDeviceRequest
import com.quaranix.messenger.android.io.model.send.ReportItemRequest
import com.quaranix.messenger.android.io.model.send.SendMessageRequest
import com.quaranix.messenger.android.io.model.send.StoryCreationRequestBody
import com.quaranix.messenger.android.io.model.send.TimeTrackingRequest
import com.quaranix.messenger.android.io.model.send.TranslateRequest
import com.quaranix.messenger.android.io.model.send.UpdateChannelRequest
import com.quaranix.messenger.android.io.model.send.UpdateUserRoleRequest
import com.quaranix.messenger.android.io.model.send.UserLanguageRequest
import com.quaranix.messenger.android.io.persistence.data.BookmarkHeader
import com.quaranix.messenger.android.io.persistence.data.Subscription
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CoyoApiInterface {

    /**
     * A suspend function returning Response does not throw on a 4xx or 5xx status; the caller
     * checks isSuccessful, and the error payload is in errorBody. Network or parse failures still
     * throw from the suspension point.
     */
    @GET("/web/authorization/token")
    suspend fun getJWTToken(): Response<JwtResponse>

    /**
     * Retrofit only adds Use-Cache as a plain request header. Whatever caching follows depends on
     * how the OkHttp client handles that header. Both query values are always sent because their
     * types are non-null.
     */
    @Headers(value = ["Use-Cache: true"])
    @GET("web/i18n/bundles/MOBILE-TRANSLATIONS-ADAPTER/messages")
    suspend fun getCustomTranslations(@Query("language") language: String, @Query("fallbackLanguage") fallbackLanguage: String): Response<Map<String, String>>

    /**
     * The body type is nullable, so a successful reply with an empty or null body gives body() ==
     * null. Callers must handle that case rather than assume a token.
     */
    @GET("/web/magic-link")
    suspend fun getMagicLinkToken(): Response<JwtResponse?>

    @GET("web/translation/settings/activeLanguages")
    suspend fun getActiveLanguages(): Response<ActiveLanguages>

    /**
     * homepageId is path-encoded by default, so a "/" inside it becomes %2F and stays within one
     * segment.
     */
    @GET("web/coyo-hero-teaser-service/teaser/{homepageId}")
    suspend fun getHeroTeaser(@Path("homepageId") homepageId: String): Response<HeroTeaserResponse>

    /**
     * The path id and the parentId query are independent. Passing the same id to both is allowed,
     * and all four values are always sent.
     */
    @GET("/web/widget-layouts/{id}")
    suspend fun getWidgetLayout(
        @Path("id") landingPageOrContentAppId: String,
        @Query("parentId") parentId: String,
        @Query("includeWidgets") includeWidgets: Boolean,
        @Query("parentType") parentType: String
    ): Response<WidgetLayoutResponse>

    /**
     * The _permissions string goes out as given; its value selects what the server adds to each
     * AppResponse.
     */
    @GET("/web/senders/{senderId}/apps")
    suspend fun getApps(
        @Path("senderId") senderId: String,
        @Query("_permissions") permissions: String,
    ): Response<List<AppResponse>>

    @GET("/web/senders/{senderId}/apps/{appId}")
    suspend fun getApp(
        @Path("senderId") senderId: String,
        @Path("appId") appId: String,
        @Query("_permissions") permissions: String,
    ): Response<AppResponse>

    @GET("/web/widgets/wikiarticle/article/{articleId}")
    suspend fun getWikiArticleForWidget(@Path("articleId") articleId: String): Response<WikiArticleWidgetDataResponse>

    /**
     * All three queries are non-null, so an empty string still appears in the URL as, for example,
     * "term=".
     */
    @GET("/web/search/grouped")
    suspend fun getGroupedGlobalSearchResult(
        @Query("aggregations") aggregations: String,
        @Query("term") searchTerm: String,
        @Query("sort") sort: String,
    ): Response<GlobalSearchGroupedResultResponse>

    /**
     * filterType fills a whole path segment. For example, "tags" requests /web/tags/all, and
     * because "/" in the value is percent-encoded, the value cannot add more segments.
     */
    @GET("/web/{filter-type}/all")
    suspend fun getFilters(@Path("filter-type") filterType: String): Response<List<SearchFilterResponse>>

    /**
     * Retrofit needs a call adapter for Observable on the instance that creates this interface; without
     * one it fails when it first parses this method. The same holds for every Single and Maybe method
     * below.
     */
    @GET("/web/maintenance/public")
    fun maintenanceStatus(): Observable<Response<MaintenanceResponse>>

    /**
     * The Single emits once with the Response, whatever the HTTP status. Only transport or parse
     * failures reach onError.
     */
    @GET("/web/terms/suitable")
    fun terms(): Single<Response<TermsResponse>>

    @PUT("/web/users/{userId}/terms/accept")
    suspend fun acceptTermsOfUse(@Path("userId") userId: String, @Query("language") language: String): Response<Void?>

    @PUT("/web/users/{userId}/terms/decline")
    suspend fun declineTermsOfUse(@Path("userId") userId: String, @Query("language") language: String): Response<Void?>

    /**
     * Both orderBy and _orderBy map to the key _orderBy, so Retrofit appends two _orderBy pairs in
     * parameter order. For example, "name" and "created" give "_orderBy=name&_orderBy=created". A
     * null page or pageSize drops that key.
     */
    @GET("/web/senders/{senderId}/files")
    suspend fun getFiles(
        @Path("senderId") senderId: String,
        @Query("_orderBy") orderBy: String,
        @Query("_orderBy") _orderBy: String,
        @Query("_page") page: Int?,
        @Query("parentId") parentId: String,
        @Query("_permissions") permissions: String,
        @Query("_pageSize") pageSize: Int?,
    ): Response<ContentResponse<FileDetailsResponse>>

    @GET("/web/senders/{senderId}/files/{fileId}")
    suspend fun getFileDetails(
        @Path("senderId") senderId: String,
        @Path("fileId") fileId: String,
        @Query("_permissions") permissions: String,
    ): Response<FileDetailsResponse>

    /**
     * The type segment picks the kind of article collection under the app. page, pageSize, offset
     * and includeScheduled are each dropped from the URL when null, so callers can page by page
     * number, by offset, or by neither.
     */
    @GET("/web/senders/{senderId}/apps/{appId}/{type}/articles")
    suspend fun getArticles(
        @Path("type") type: String,
        @Path("senderId") senderId: String,
        @Path("appId") appId: String,
        @Query("_orderBy") orderBy: String,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_offset") offset: Int?,
        @Query("_permissions") permissions: String,
        @Query("includeScheduled") includeScheduled: Boolean?,
    ): Response<ContentResponse<BlogItemResponse>>

    @GET("/web/senders/{senderId}/file/authors/{appId}")
    suspend fun getAuthors(
        @Path("senderId") senderId: String,
        @Path("appId") appId: String,
        @Query("ids") ids: List<String>,
    ): Response<Map<String, ContactResponse>>

    /**
     * This uses the same URL template as getWikiArticleDetails. Only the declared response type
     * differs, so the caller picks the parser by picking the method.
     */
    @GET("/web/senders/{senderId}/apps/{appId}/{type}/articles/{articleId}")
    suspend fun getArticleDetails(
        @Path("type") type: String,
        @Path("senderId") senderId: String,
        @Path("appId") appId: String,
        @Path("articleId") articleId: String,
        @Query("_permissions") permissions: String,
    ): Response<BlogItemDetailResponse>

    /**
     * A Call is not sent until execute() or enqueue() is used. execute() blocks the calling
     * thread, and each Call can be run once; clone() gives a fresh one.
     */
    @GET("/web/senders/{senderId}/apps/{appId}/wiki/articles/children")
    fun getRalroTo(
        @Path("senderId") senderId: String,
        @Path("appId") appId: String,
        @Query("parentId") parentId: String,
        @Query("_permissions") permissions: String,
    ): Call<List<WikiArticleResponse>>

    /**
     * Unlike getRalroTo, this uses the /v2 path and returns a paged ContentResponse. page and
     * pageSize are non-null, so they are always in the URL.
     */
    @GET("/web/senders/{senderId}/apps/{appId}/wiki/articles/children/v2")
    fun getRalroToPaging(
        @Path("senderId") senderId: String,
        @Path("appId") appId: String,
        @Query("parentId") parentId: String,
        @Query("_page") page: Int,
        @Query("_pageSize") pageSize: Int,
        @Query("_permissions") permissions: String,
    ): Call<ContentResponse<WikiArticleResponse>>

    @GET("/web/senders/{senderId}/apps/{appId}/{type}/articles/{articleId}")
    suspend fun getWikiArticleDetails(
        @Path("type") type: String,
        @Path("senderId") senderId: String,
        @Path("appId") appId: String,
        @Path("articleId") articleId: String,
        @Query("_permissions") permissions: String,
    ): Response<WikiArticleResponse>

    @GET("/web/senders/{senderId}")
    suspend fun getSenderById(
        @Path("senderId") senderId: String,
        @Query("_permissions") permissions: String,
    ): Response<SenderItemResponse>

    /**
     * A null page or pageSize omits the key, which leaves the page size to the server.
     */
    @GET("/web/senders")
    suspend fun getSendersByType(
        @Query("type") type: String,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
    ): Response<SendersResponse>


    /**
     * Paging values are typed as String here, so they are sent exactly as the caller formats them.
     * The path has no leading slash, unlike getBookmark on the same resource.
     */
    @GET("web/bookmarks")
    suspend fun getSavedBookmark(
        @Query("_page") page: String,
        @Query("_pageSize") pageSize: String,
        @Query("_orderBy") orderBy: String,
    ): Response<SavedBookmarksResponse>

    @GET("/web/widgets/latest-files")
    suspend fun getLatestFiles(
        @Query("appId") appId: String,
        @Query("count") filesCount: Int?,
    ): Response<LatestFilesResponse>

    /**
     * articleCount is sent as _pageSize. A null offset or orderBu drops that key.
     */
    @GET("/web/suggestions/blog-articles")
    suspend fun getRecommendedBlogArticles(
        @Query("_pageSize") articleCount: Int,
        @Query("_offset") offset: Int?,
        @Query("_orderBy") orderBu: String?,
    ): Response<RecommendedBlogArticleContentResponse>

    @GET("/web/widgets/blogarticle/article/{articleId}")
    suspend fun getBlogArticleForWidget(@Path("articleId") articleId: String): Response<LatestBlogArticleResponse>

    @GET("/web/widgets/download/{widgetId}/files")
    suspend fun getDownloadFiles(@Path("widgetId") widgetId: String): Response<DownloadWidgetDataResponse>

    /**
     * A null filesCount omits "count" from the URL.
     */
    @GET("/web/widgets/wiki/latest")
    suspend fun getLatestRalroTo(
        @Query("appId") appId: String,
        @Query("count") filesCount: Int?,
    ): Response<List<WikiArticleWidgetDataResponse>>

    /**
     * This fetch uses POST because its criteria travel in the JSON body built from the request
     * object, not in the query.
     */
    @POST("/web/widgets/blog/latest")
    suspend fun getLatestBlogArticles(@Body latestBlogArticleRequest: LatestBlogArticleListRequest): Response<List<LatestBlogArticleResponse>>

    @GET(value = ""/* Should be a full qualified url */)
    fun getTranslations(@Url url: String): Observable<Response<List<TranslationResponse>>>

    @GET("/web/users/profile/groups")
    suspend fun userProfileFields(): Response<List<SectionResponse>>

    @GET("/web/features")
    suspend fun getFeatures(): Response<FeaturesResponse>

    /**
     * The header is added to every call of this method, the same as on getCustomTranslations.
     */
    @GET("/web/languages")
    @Headers("Use-Cache: true")
    suspend fun getLanguages(): Response<List<LanguagesResponse>>

    /**
     * typeName fills the path segment and each id becomes a repeated ids pair. For example,
     * "timeline-item" with ids ["1","2"] requests
     * /web/translation/timeline-item/language?ids=1&ids=2.
     */
    @GET("/web/translation/{typeName}/language")
    suspend fun getLanguagesMapping(
        @Path("typeName") typeName: String,
        @Query("ids") targetIds: List<String>,
    ): Response<Map<String, LanguageMapping>>

    /**
     * The targets are sent as repeated targetIds pairs, so one call looks up several targets at
     * once.
     */
    @GET("/web/bookmarks")
    suspend fun getBookmark(
        @Query("targetIds") targetIds: List<String>,
    ): Response<BookmarkContent>

    /**
     * The BookmarkHeader model from persistence is serialized directly as the JSON body.
     */
    @POST("/web/bookmarks")
    suspend fun bookmarkToTarget(
        @Body bookmark: BookmarkHeader,
    ): Response<BookmarkResponse>

    /**
     * The bookmark id is in the path, and the target id and type go as query values on the DELETE.
     * Response<Any> leaves the body to the converter's untyped handling.
     */
    @DELETE("/web/bookmarks/{bookMarkId}")
    suspend fun unsubscribeBookMark(@Path("bookMarkId") bookMarkId: String,
                                    @Query("targetId") targetId: String,
                                    @Query("targetType") targetType: String): Response<Any>

    /**
     * This has the same path as dislikeItem; only POST versus DELETE decides between adding and
     * removing the like. POST is sent with an empty body, and both return the updated like count.
     */
    @POST("/web/like-targets/{targetType}/{targetId}/likes/{senderId}")
    suspend fun likeItem(
        @Path("targetType") targetType: String,
        @Path("targetId") targetId: String,
        @Path("senderId") senderId: String,
    ): Response<LikeCountResponse>

    @DELETE("/web/like-targets/{targetType}/{targetId}/likes/{senderId}")
    suspend fun dislikeItem(
        @Path("targetType") targetType: String,
        @Path("targetId") targetId: String,
        @Path("senderId") senderId: String,
    ): Response<LikeCountResponse>

    /**
     * filters, page and pageSize are dropped when null. searchFields, term, orderBy, aggregations,
     * from and to are non-null, so they are always sent, even as empty values.
     */
    @GET("web/events")
    suspend fun getEvents(
        @Query("_page") page: Int?,
        @Query("filters") filters: String?,
        @Query("_pageSize") pageSize: Int?,
        @Query("searchFields") searchFields: String,
        @Query("term") term: String,
        @Query("_orderBy") orderBy: String,
        @Query("aggregations") aggregations: String,
        @Query("from") from: String,
        @Query("to") to : String,
    ): Response<ContentResponse<EventResponse>>

    /**
     * idOrSlug accepts either an id or a slug in the same path slot. Only filters, page and
     * pageSize can be left out.
     */
    @GET("web/events/{idOrSlug}/memberships")
    suspend fun getEventParticipants(
        @Path("idOrSlug") idOrSlug: String,
        @Query("_orderBy") orderBy: String,
        @Query("searchFields") searchFields: String,
        @Query("_page") page: Int?,
        @Query("filters") filters: String?,
        @Query("_pageSize") pageSize: Int?,
        @Query("aggregations") aggregations: String,
    ): Response<ContentResponse<EventsParticipantsResponse>>

    /**
     * EventStatusRequest becomes the JSON body of the PUT, and the reply body is ignored.
     */
    @PUT("web/events/{idOrSlug}/status")
    suspend fun updateEventStatus(
        @Path("idOrSlug") idOrSlug: String,
        @Body status: EventStatusRequest,
    ): Response<Void?>

    /**
     * The post content is the body while _permissions rides in the query, so the server can return
     * permission data on the created TimelineItemResponse.
     */
    @POST("/web/timeline-items")
    suspend fun createTimelineItem(
        @Body createTimelinePostRequest: CreateTimelinePostRequest,
        @Query("_permissions") permissions: String,
    ): Response<TimelineItemResponse>

    @DELETE("/web/timeline-items/{timelineItemId}")
    suspend fun deletePost(@Path("timelineItemId") timelineItemId: String): Response<Void?>

    /**
     * Hides the share with [id] from the user's timeline; the body is true once it is hidden.
     */
    @PUT("/web/timeline-items/shares/{id}/hide")
    suspend fun hideRelevantShare(@Path("id") id: String): Response<Boolean>

    /**
     * readTimelineItem and readShareTimelineItem mark different resources. Items use
     * /timeline-items and shares use /shares, and both POST an empty body.
     */
    @POST("/web/timeline-items/{id}/read")
    suspend fun readTimelineItem(@Path("id") timelineItemId: String): Response<Any>

    @POST("/web/shares/{id}/read")
    suspend fun readShareTimelineItem(@Path("id") id: String): Response<Any>

    @GET("/web/files/external/{id}/metadata")
    suspend fun getExternalFileMetadata(@Path("id") id: String): Response<ExternalFileMetaDataResponse>

    /**
     * Each story id becomes a repeated storyIds pair, and the body is parsed as a map from string
     * keys to booleans.
     */
    @GET("/web/stories-content-creation/read-confirmation")
    suspend fun getReadConfirmation(
        @Query("storyIds") targetIds: List<String>,
    ): Response<Map<String, Boolean>>

    /**
     * This fetches replies for several comments at once through repeated ids. Each key of the
     * reply map holds its own paged ContentResponse, and pageSize is always sent while a null
     * offset is dropped.
     */
    @Headers("Use-Cache: true")
    @GET("/web/comments/comment")
    suspend fun getSubComments(
        @Query("ids") ids: List<String>,
        @Query("_offset") offset: Int?,
        @Query("_pageSize") pageSize: Int,
        @Query("_permissions") permissions: String,
    ): Response<Map<String, ContentResponse<CommentResponse>>>

    /**
     * targetType picks the comment collection, and the ids list batches several targets into one
     * request. Both page and offset can be given, and either is dropped when null.
     */
    @Headers("Use-Cache: true")
    @GET("/web/comments/{targetType}")
    suspend fun getComments(
        @Path("targetType") targetType: String,
        @Query("senderId") senderId: String,
        @Query("ids") ids: List<String>,
        @Query("_page") page: Int?,
        @Query("_orderBy") orderBy: String,
        @Query("_offset") offset: Int?,
        @Query("_pageSize") pageSize: Int,
        @Query("_permissions") permissions: String,
    ): Response<Map<String, ContentResponse<CommentResponse>>>

    /**
     * This is the batch overload: like counts for many ids of one type, keyed in the reply map.
     * The other getLikes lists who liked a single target, page by page.
     */
    @Headers("Use-Cache: true")
    @GET("/web/like-targets/{targetType}")
    suspend fun getLikes(
        @Path("targetType") targetType: String,
        @Query("senderId") senderId: String,
        @Query("ids") ids: List<String>,
    ): Response<Map<String, LikeCountResponse>>

    /**
     * All paging and order values are nullable and each is dropped when null, so a call with only
     * type and id returns the server's default page.
     */
    @GET("/web/like-targets/{type}/{id}/likes")
    suspend fun getLikes(
        @Path("type") type: String,
        @Path("id") id: String,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_offset") offset: Int?,
        @Query("_orderBy") orderBy: String?,
    ): Response<ContentResponse<LikeItemResponse>>

    /**
     * This uses the same endpoint as getCommunityFeed, but here it suspends and has no term
     * filter. pageSize, permissions and inclUnassignedProtected are always sent.
     */
    @GET("/web/workspaces")
    suspend fun getCommunities(
        @Query("_page") page: Int?,
        @Query("_offset") offset: Int?,
        @Query("_orderBy") orderBy: String?,
        @Query("_pageSize") pageSize: Int,
        @Query("aggregations") aggregations: String?,
        @Query("searchFields") searchFields: String?,
        @Query("filters") filters: String?,
        @Query("_permissions") permissions: String,
        @Query("inclUnassignedProtected") inclUnassignedProtected: Boolean,
    ): Response<ContentResponse<CommunityItemResponse>>

    /**
     * This is the Call variant of getCommunities with an extra term query. It must be executed or
     * enqueued, and a null term omits the key.
     */
    @GET("/web/workspaces")
    fun getCommunityFeed(
        @Query("_page") page: Int?,
        @Query("_offset") offset: Int?,
        @Query("_orderBy") orderBy: String?,
        @Query("_pageSize") pageSize: Int,
        @Query("aggregations") aggregations: String?,
        @Query("searchFields") searchFields: String?,
        @Query("filters") filters: String?,
        @Query("_permissions") permissions: String,
        @Query("inclUnassignedProtected") inclUnassignedProtected: Boolean,
        @Query("term") term: String?,
    ): Call<ContentResponse<CommunityItemResponse>>

    /**
     * This overload returns a Call and takes searchFields and term. The suspend overload below
     * takes permissions instead and orders its parameters differently, so positional arguments
     * must follow the overload being called.
     */
    @GET("/web/pages")
    fun getPageFeed(
        @Query("_page") page: Int?,
        @Query("_offset") offset: Int?,
        @Query("filters") filters: String?,
        @Query("_pageSize") pageSize: Int?,
        @Query("searchFields") searchFields: String?,
        @Query("term") term: String?,
        @Query("_orderBy") orderBy: String?,
    ): Call<ContentResponse<PageItemResponse>>

    @GET("/web/pages")
    suspend fun getPageFeed(
        @Query("_page") page: Int?,
        @Query("_offset") offset: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("filters") filters: String?,
        @Query("_permissions") permissions: String?,
        @Query("_orderBy") orderBy: String?,
    ): Response<ContentResponse<PageItemResponse>>

    /**
     * Despite the path name pageId, the argument may be an id or a slug; it fills the segment
     * unchanged, except for percent-encoding.
     */
    @GET("/web/pages/{pageId}")
    suspend fun getPage(
        @Path("pageId") pageIdOrSlug: String,
        @Query("_permissions") permissions: String,
    ): Response<PageItemResponse>

    /**
     * itemTypes is repeated per element, for example ["post","share"] gives
     * "itemTypes=post&itemTypes=share". timelineInitDate is always sent, as the caller formatted
     * it.
     */
    @GET("/web/timeline-items")
    suspend fun getTimeline(
        @Query("senderId") senderId: String,
        @Query("type") type: String,
        @Query("timelineInitDate") timelineInitDate: String,
        @Query("itemTypes") itemTypes: List<String>,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_offset") offset: Int?,
        @Query("_permissions") permissions: String,
    ): Response<ContentResponse<TimelineItemResponse>>

    @GET("/web/blog/newsfeed")
    @Headers("Use-Cache: true")
    suspend fun getNewsFeed(
        @Query("_orderBy") orderBy: String,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_offset") offset: Int?,
        @Query("_permissions") permissions: String,
    ): Response<ContentResponse<BlogItemResponse>>

    /**
     * Unlike getTimeline, itemTypes here is one String, so it is sent as a single pair in whatever
     * joined form the caller built. since is always sent.
     */
    @GET("/web/timeline-items/new")
    suspend fun getNewTimelineItems(
        @Query("senderId") senderId: String,
        @Query("type") type: String,
        @Query("itemTypes") itemTypes: String,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_offset") offset: Int?,
        @Query("since") since: String,
        @Query("_permissions") permissions: String,
    ): Response<NewTimelineItemsResponse<ContentResponse<TimelineItemResponse>>>

    /**
     * The body is parsed as a bare number, not a JSON object.
     */
    @GET("/web/timeline-items/new/count")
    suspend fun getNewTimelineItemsCount(
        @Query("type") timelineType: String,
    ): Response<Int>

    @GET("/web/timeline-items/{id}")
    @Headers("Use-Cache: true")
    suspend fun getTimelineItem(
        @Path("id") itemId: String,
        @Query("senderId") senderId: String,
        @Query("timelineType") timelineType: String,
        @Query("_permissions") permissions: String,
    ): Response<TimelineItemResponse>

    /**
     * The _permissions=* query is fixed in the template, and type picks the collection. For
     * example, "pages" and "news" request /web/pages/news?_permissions=*.
     */
    @GET("/web/{type}/{slug}?_permissions=*")
    suspend fun getTimelineItemPermission(
        @Path("type") type: String,
        @Path("slug") slug: String,
    ): Response<Any>

    /**
     * Every parameter is nullable, and each null drops its key. For example, page 0, pageSize 50
     * and all others null request /web/users?_page=0&_pageSize=50. minUpdatedId and maxUpdatedId
     * bound a range of update ids.
     */
    @GET("/web/users")
    suspend fun getContacts(
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_orderBy") orderBy: String?,
        @Query("includeInactiveUsers") includeInactiveUsers: Boolean?,
        @Query("minUpdatedId") minUpdatedId: Long?,
        @Query("maxUpdatedId") maxUpdatedId: Long?,
    ): Response<ContentResponse<ContactResponse>>

    @GET("/web/users/{userId}")
    suspend fun getContact(@Path("userId") userId: String): Response<ContactResponse>

    /**
     * Same endpoint as myContact, which returns Single instead of suspending.
     */
    @GET("/web/users/me")
    suspend fun me(): Response<ContactResponse>

    @GET("/web/users/me")
    fun myContact(): Single<Response<ContactResponse>>

    /**
     * The Single overload puts includeInactiveChannels before orderBy and has no update-id bounds.
     * The suspend overload below swaps that order and adds minUpdatedId and maxUpdatedId.
     */
    @GET("/web/message-channels")
    fun getChannels(
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("includeInactiveChannels") includeInactiveChannels: Boolean?,
        @Query("_orderBy") orderBy: String?,
    ): Single<Response<ContentResponse<ChannelResponse>>>

    @GET("/web/message-channels")
    suspend fun getChannels(
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_orderBy") orderBy: String?,
        @Query("includeInactiveChannels") includeInactiveChannels: Boolean?,
        @Query("minUpdatedId") minUpdatedId: Long?,
        @Query("maxUpdatedId") maxUpdatedId: Long?,
    ): Response<ContentResponse<ChannelResponse>>

    /**
     * updatedId is sent as given, and a null value omits it. The caller must subscribe for the
     * request to run.
     */
    @GET("/web/message-channels/{channelId}/messages/sync")
    fun getMessagesSync(
        @Path("channelId") channelId: String,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_orderBy") orderBy: String?,
        @Query("updatedId") updatedId: Long?,
    ): Single<Response<ContentResponse<MessageResponse>>>

    /**
     * The template fixes _orderBy=created,DESC and Retrofit appends the dynamic query after it.
     * For example, page 2 requests ...?_orderBy=created,DESC&_page=2, and a null page leaves only
     * the ordering.
     */
    @GET("/web/message-channels/{channelId}/attachments?_orderBy=created,DESC")
    suspend fun getAttachments(
        @Path("channelId") channelId: String,
        @Query("_page") page: Int?,
    ): Response<ContentResponse<AttachmentResponse>>

    @PUT("/web/message-channels/{channelId}/members/{userId}")
    fun updateUserRole(
        @Path("channelId") channelId: String,
        @Path("userId") userId: String,
        @Body updateUserRoleRequest: UpdateUserRoleRequest,
    ): Single<Response<ChannelResponse>>

    /**
     * encoded = true puts path into the URL unescaped, so "a/b" becomes two segments,
     * /web/users/{id}/a/b. The map is serialized as a flat JSON object of string pairs.
     */
    @PUT("/web/users/{userId}/{path}")
    fun updateUserByPut(
        @Path("userId") userId: String,
        @Path(value = "path", encoded = true) path: String,
        @Body body: Map<String, String>,
    ): Single<Response<ContactResponse>>

    /**
     * This is the POST twin of updateUserByPut, with the same encoded path and map body. The reply
     * body is dropped.
     */
    @POST("/web/users/{userId}/{path}")
    fun updateUserByPost(
        @Path("userId") userId: String,
        @Path(value = "path", encoded = true) path: String,
        @Body body: Map<String, String>,
    ): Single<Response<Void?>>

    /**
     * This has the same path as uploadAvatarOrCover; DELETE removes the image of the given type.
     */
    @DELETE("/web/senders/{userId}/images/{imageType}")
    fun deleteAvatarOrCover(
        @Path("userId") userId: String,
        @Path("imageType") imageType: String,
    ): Single<Response<Void?>>

    @PUT("/web/message-channels/{channelId}")
    fun updateChannel(
        @Path("channelId") channelId: String,
        @Body updateChannelRequest: UpdateChannelRequest,
    ): Single<Response<ChannelResponse>>

    @PUT("/web/message-channels/{channelId}/members/{userId}/mute")
    fun muteOrUnmuteChannel(
        @Path("channelId") channelId: String,
        @Path("userId") userId: String,
    ): Single<Response<ChannelResponse>>

    /**
     * This has the same endpoint as getChannelDeferred, which suspends instead of returning a
     * Single.
     */
    @GET("/web/message-channels/{channelId}")
    fun getChannel(@Path("channelId") id: String): Single<Response<ChannelResponse>>

    /**
     * searchTerm, the paging values and the update-id bounds are all optional; each null omits its
     * key.
     */
    @GET("/web/message-channels/{channelId}/messages")
    suspend fun getMessages(
        @Path("channelId") channelId: String,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_orderBy") orderBy: String?,
        @Query("searchTerm") searchTerm: String?,
        @Query("minUpdatedId") minUpdatedId: Long?,
        @Query("maxUpdatedId") maxUpdatedId: Long?,
    ): Response<ContentResponse<MessageResponse>>

    @GET("/web/message-channels/{channelId}")
    suspend fun getChannelDeferred(@Path("channelId") id: String): Response<ChannelResponse>

    @POST("/web/message-channels")
    fun createChannel(
        @Body createChannelRequest: CreateChannelRequest,
    ): Single<Response<ChannelResponse>>

    /**
     * With a Response type the Maybe emits that Response as its item, and transport failures
     * arrive as onError.
     */
    @DELETE("/web/message-channels/{channelId}/members/{userId}")
    fun removeUser(
        @Path("channelId") channelId: String,
        @Path("userId") userId: String,
    ): Maybe<Response<ChannelResponse>>

    @POST("/web/uploads/temp")
    suspend fun uploadFile(@Body multipartBody: MultipartBody): Response<UploadResponse>

    @GET("/web/message-channels/{channelId}/attachments/{attachmentId}")
    fun getAttachmentData(
        @Path("channelId") channelId: String, @Path("attachmentId") attachmentId: String,
    ): Single<Response<ResponseBody?>>

    @GET("/web/message-channels/{channelId}/attachments/{attachmentId}/preview-status")
    fun getAttachmentPreviewStatus(
        @Path("channelId") channelId: String, @Path("attachmentId") attachmentId: String,
    ): Single<Response<PreviewStatusResponse?>>

    /**
     * SendMessageRequest is serialized as the JSON body, and the created MessageResponse comes
     * back.
     */
    @POST("/web/message-channels/{channelId}/messages")
    suspend fun postSingleMessage(
        @Path("channelId") channelId: String,
        @Body sendMessageRequest: SendMessageRequest,
    ): Response<MessageResponse>

    @POST("/web/comments")
    suspend fun postComment(
        @Query("_permissions") permissions: String,
        @Body postCommentRequest: PostCommentRequest,
    ): Response<CommentResponse>

    /**
     * storyId travels as a query value on a POST whose body Retrofit sends empty.
     */
    @POST("/web/stories-content-creation/read-confirmation")
    suspend fun postReadConfirmation(
        @Query("storyId") storyId: String,
    ): Response<Any>

    /**
     * The token is sent as a per-call header from a non-null argument. The list is serialized as a
     * JSON array, so one call reports many items.
     */
    @POST("/web/analytics/consumptions/entity-visited")
    suspend fun analyticsEntityVisited(
        @Header("x-coyo-token") xCoyoToken: String,
        @Body items: List<AnalyticsSendRequest>,
    ): Response<Void?>

    @POST("/web/analytics/consumptions/user-reached")
    suspend fun analyticsUserReached(
        @Header("x-coyo-token") xCoyoToken: String,
        @Body items: List<AnalyticsSendRequest>,
    ): Response<Void?>

    /**
     * The POST has no body and the reply is discarded; only the status tells whether it worked.
     */
    @POST("/web/users/{userId}/message-channels/{channelId}/read")
    fun markChannelRead(
        @Path("userId") userId: String,
        @Path("channelId") channelId: String,
    ): Single<Response<Void?>>

    /**
     * This has the same endpoint as registerDeviceAsync; the two differ only in Single versus
     * suspend.
     */
    @POST("/web/users/{userId}/pushappinstallations")
    fun registerDevice(
        @Path("userId") userId: String,
        @Body request: RegisterDeviceRequest,
    ): Single<Response<Void?>>

    @POST("/web/users/{userId}/pushappinstallations")
    suspend fun registerDeviceAsync(
        @Path("userId") userId: String,
        @Body request: RegisterDeviceRequest,
    ): Response<Void?>

    /**
     * This posts the chosen answers for one poll widget. deletePollWidgetSelectedAnswers removes
     * one vote by voteId on the same path.
     */
    @POST("/web/widgets/poll/{widgetId}/selected-answers")
    suspend fun updatePollWidgetSelectedAnswers(
        @Path("widgetId") widgetId: String,
        @Body voteRequest: PollVotesSelectedAnswerRequest,
    ): Response<PollVotesSelectedAnswersResponse>

    @DELETE("/web/widgets/poll/{widgetId}/selected-answers/{voteId}")
    suspend fun deletePollWidgetSelectedAnswers(
        @Path("widgetId") widgetId: String,
        @Path("voteId") voteId: String,
    ): Response<Void?>

    /**
     * The selected answers and the vote counts come from sibling paths under the same widget id.
     */
    @GET("/web/widgets/poll/{widgetId}/selected-answers")
    suspend fun getPollWidgetSelectedAnswers(
        @Path("widgetId") widgetId: String,
    ): Response<List<PollVotesSelectedAnswersResponse>>

    @GET("/web/widgets/poll/{widgetId}/votes")
    suspend fun getPollWidgetVotes(
        @Path("widgetId") widgetId: String,
    ): Response<List<PollVotesCountResponse>>

    @DELETE("/web/users/{senderId}/messages/{messageId}")
    suspend fun deleteChatMessage(
        @Path("senderId") senderId: String,
        @Path("messageId") messageId: String,
    ): Response<Void?>

    /**
     * The type names are repeated as typeNames pairs on a PUT with an empty body, and the reply
     * carries the updated status.
     */
    @PUT("/web/notifications/action/mark-clicked")
    suspend fun markAllNotificationsAsClicked(
        @Query("typeNames") typeNames: List<String>,
    ): Response<NotificationStatusResponse>

    /**
     * selector=TYPE_NAMES is fixed in the template, so this call takes no arguments.
     */
    @GET("/web/notifications/status?selector=TYPE_NAMES")
    suspend fun getNotificationsStatus(): Response<NotificationStatusResponse>

    @PUT("/web/notifications/action/mark-seen")
    suspend fun markAllNotificationsAsSeen(
        @Query("typeNames") typeNames: List<String>,
    ): Response<NotificationStatusResponse>

    /**
     * Unlike the bulk mark-clicked, this targets one notification and sends the clicked flag in
     * the body.
     */
    @PUT("/web/notifications/{id}")
    suspend fun markSingleNotificationAsClicked(
        @Path("id") notificationId: String, @Body clicked: NotificationClickedRequest,
    ): Response<NotificationResponse>

    @GET("/web/notifications")
    suspend fun getNotifications(
        @Query("typeNames") typeNames: List<String>,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_orderBy") orderBy: String?,
    ): Response<ContentResponse<NotificationResponse>>

    /**
     * The path ends in a slash, so the request goes to /web/search/ exactly. term, aggregations,
     * filters and sort are always sent.
     */
    @GET("/web/search/")
    fun getSpecificGlobalSearchResult(
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("term") term: String,
        @Query("aggregations") aggregations: String,
        @Query("filters") filters: String,
        @Query("sort") sort: String,
    ): Call<ContentResponse<SearchResultEntityResponse>>

    /**
     * There are two translate overloads: this one sends only the body, and the other adds postId
     * and type path segments. Both paths lack a leading slash.
     */
    @POST("web/translation/translate")
    suspend fun translate(@Body translateRequest: TranslateRequest): Response<TranslationResponse>

    @POST("web/translation/translate/{postId}/{type}")
    suspend fun translate(
        @Path("postId") postId: String,
        @Path("type") type: String,
        @Body translateRequest: TranslateRequest,
    ): Response<TranslationResponse>

    /**
     * url is percent-encoded as a query value, so any "?" or "&" inside it stays within the single
     * url parameter.
     */
    @GET("/web/stories-content-creation/media/preview")
    suspend fun getLinkPreviewData(@Query("url") url: String): Response<LinkPreviewDataResponse>

    @POST("/web/web-previews")
    suspend fun generateLinkPreviews(@Body body: LinkPreviewsPostRequest): Response<List<LinkPreviewResponse>>

    @GET("/web/capabilities")
    suspend fun capabilities(): Response<CapabilitiesResponse>

    @POST("/web/stories-content-creation/stories/actions/publish")
    suspend fun publishStory(@Body story: StoryCreationRequestBody): Response<Any>

    @PUT("/web/users/{userId}/language")
    suspend fun updateUsersLanguage(
        @Path("userId") userId: String,
        @Body language: UserLanguageRequest,
    ): Response<Any>

    /**
     * The hyphenated keys file-name and mime-type are used as written, and the reply is parsed as
     * a map of string pairs.
     */
    @GET("/web/stories-content-creation/media/presign-url")
    suspend fun preSignMediaUrl(
        @Query("file-name") fileName: String, @Query("mime-type") mimeType: String,
    ): Response<Map<String, String>>

    @GET("/web/content-distribution/target-information")
    suspend fun getStoryTarget(
        @Query("contentIds") remoteReference: List<String>,
    ): Response<List<StoryTargetItemResponse>>

    /**
     * All five values are non-null and always sent, including the ordering passed as oderBy.
     */
    @GET("/web/segments/search")
    suspend fun selectTargetAudience(
        @Query("_page") page: Int,
        @Query("_pageSize") pageSize: Int,
        @Query("type") type: String,
        @Query("_orderBy") oderBy: String,
        @Query("term") term: String,
    ): Response<ContentResponse<StoryRecipientResponse>>

    /**
     * This POSTs a MultipartBody to the same path deleteAvatarOrCover deletes from, with imageType
     * chosen per call.
     */
    @POST("/web/senders/{userId}/images/{imageType}")
    suspend fun uploadAvatarOrCover(
        @Path("userId") userId: String,
        @Path("imageType") type: String,
        @Body multipartBody: MultipartBody,
    ): Response<AvatarCoverUploadResponse>

    /**
     * The _permissions=* and with=subscriptionInfo queries are fixed in the template; only
     * idOrSlug varies.
     */
    @GET("web/events/{idOrSlug}?_permissions=*&with=subscriptionInfo")
    suspend fun getEventDetails(@Path("idOrSlug") idOrSlug: String): Response<EventDetailsResponse>

    /**
     * Joining and leaving are both PUTs with empty bodies. Join returns the membership, while
     * leave's Void body is always null.
     */
    @PUT("/web/workspaces/{id}/users/join")
    suspend fun joinCommunity(@Path("id") id: String): Response<CommunityMembershipResponse>

    @PUT("/web/workspaces/{id}/users/leave")
    suspend fun leaveCommunity(@Path("id") id: String): Response<Void>

    @GET("/web/workspaces/{idOrSlug}")
    suspend fun getCommunity(
        @Path("idOrSlug") idOrSlug: String,
        @Query("_permissions") permissions: String,
    ): Response<CommunityItemResponse>

    /**
     * pageSize is always sent, and page and offset are dropped when null.
     */
    @GET("/web/workspaces/{idOrSlug}/members")
    suspend fun getCommunityMembers(
        @Path("idOrSlug") idOrSlug: String,
        @Query("_page") page: Int?,
        @Query("_offset") offset: Int?,
        @Query("_pageSize") pageSize: Int,
    ): Response<ContentResponse<CommunityMembersResponse>>

    @DELETE("/web/comments/{commentId}")
    suspend fun deleteComment(
        @Path("commentId") commentId: String,
        @Query("_permissions") permissions: String,
    ): Response<Void?>

    @GET("/web/comments/{commentId}")
    suspend fun getSingleComment(
        @Path("commentId") commentId: String,
        @Query("_permissions") permissions: String,
    ): Response<CommentResponse>

    /**
     * Unlike getLanguagesMapping, there is no type segment, and each id maps to a plain string.
     */
    @GET("/web/translation/language")
    suspend fun getStoryLanguagesMapping(
        @Query("ids") targetIds: List<String>,
    ): Response<Map<String, String>>

    /**
     * searchTerm is always sent, and a null page omits _page. The Observable emits once and
     * completes.
     */
    @GET("/web/users")
    fun searchContacts(
        @Query("term") searchTerm: String,
        @Query("_page") page: Int?,
    ): Observable<Response<ContentResponse<ContactResponse>>>

    @GET("/web/settings")
    suspend fun settings(): Response<SettingsResponse>

    @GET("/web/landing-pages")
    suspend fun getLandingPages(@Query("clientType") clientType: String): Response<List<LandingPage>>

    /**
     * This path starts with /api rather than /web, so it reaches a different route tree on the
     * same host.
     */
    @POST("/api/reports")
    suspend fun reportItem(@Body request: ReportItemRequest): Response<Any>

    @POST("/web/analytics/consumptions/user-activity")
    suspend fun saveTimeTracking(
        @Header("x-coyo-token") xCoyoToken: String,
        @Body items: List<TimeTrackingRequest>,
    ): Response<ResponseBody>

    @GET("web/plugins/{pluginId}")
    suspend fun getPlugin(@Path("pluginId") pluginId: String): Response<PluginResponse>

    /**
     * srcId and jti go in the query while settings is a RequestBody sent as-is, with the content
     * type it was built with.
     */
    @PUT("web/plugins/{pluginId}/init")
    suspend fun initPlugin(@Path("pluginId") pluginId: String, @Query("srcId") srcId: String, @Query("jti") jti: String, @Body settings: RequestBody): Response<InitPluginResponse>

    /**
     * addSubscription and subscribeToTarget declare the identical request and response, so either
     * can be called.
     */
    @POST("/web/users/{userId}/subscriptions")
    suspend fun addSubscription(@Path("userId") userId: String, @Body subscription: Subscription): Response<SubscriptionsResponse>

    @POST("/web/users/{userId}/subscriptions")
    suspend fun subscribeToTarget(@Path("userId") userId: String, @Body subscription: Subscription): Response<SubscriptionsResponse>

    /**
     * This is the same DELETE as unsubscribeFromTarget; this one discards the body, while that one
     * parses it as Any.
     */
    @DELETE("/web/users/{userId}/subscriptions")
    suspend fun deleteSubscription(@Path("userId") userId: String, @Query("targetId") targetId: String): Response<Void>

    @DELETE("/web/users/{userId}/subscriptions")
    suspend fun unsubscribeFromTarget(@Path("userId") userId: String, @Query("targetId") targetId: String): Response<Any>

    @GET("/web/users/{userId}/subscriptions")
    suspend fun getSubscriptions(@Path("userId") userId: String, @Query("targetIds") targetIds: List<String>): Response<List<SubscriptionsResponse>>

    /**
     * This is the Call form of getSubscriptions for callers outside coroutines; execute() blocks
     * the calling thread.
     */
    @GET("/web/users/{userId}/subscriptions")
    fun getSubscriptionsSynchronously(@Path("userId") userId: String, @Query("targetIds") targetIds: List<String>) : Call<List<SubscriptionsResponse>>

    /**
     * The POST has an empty body, and the reply is discarded.
     */
    @POST("/web/auth/logout")
    fun webLogout(): Single<Response<Void?>>

    /**
     * tokenLogout sends a DELETE under /api with no body or arguments, so any token to revoke has
     * to be attached by the client outside this declaration.
     */
    @DELETE("/api/oauth/revoke_token")
    fun tokenLogout(): Single<Response<Void?>>

}
