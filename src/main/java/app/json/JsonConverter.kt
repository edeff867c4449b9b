/*
 * Converts the app's model objects to and from strings for storage, all through one Moshi instance
 * set up with custom adapters and two polymorphic factories. The init block builds that instance
 * first, and every adapter field is then built from it, so nested values go through the same
 * registrations. Lists are stored as each element's JSON joined by '±', single objects as plain
 * JSON, and widget settings as a type label, a '±' and then the JSON. Enums are stored by constant
 * name. List parsers replace elements that fail to parse with placeholder objects, so each element
 * keeps its position.
 */
package app.json

import com.quaranix.messenger.android.feature.onboard.weblogin.JavaScriptResponseScriptMessageAdapter
import com.quaranix.messenger.android.feature.onboard.weblogin.JsData
import com.quaranix.messenger.android.io.adapter.AttachmentStorageAdapter
import com.quaranix.messenger.android.io.adapter.NotificationTypeAdapter
import com.quaranix.messenger.android.io.adapter.PluginJsonAdapter
import com.quaranix.messenger.android.io.adapter.SocketEventAdapter
import com.quaranix.messenger.android.io.adapter.SocketItemTypeAdapter
import com.quaranix.messenger.android.io.adapter.SocketRouteAdapter
import com.quaranix.messenger.android.io.adapter.StringArrayListAdapter
import com.quaranix.messenger.android.io.adapter.StringHashMapAdapter
import com.quaranix.messenger.android.io.adapter.TargetArrayListAdapter
import com.quaranix.messenger.android.io.adapter.TargetTypeEnumAdapter
import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.LinkPreviewResponseJsonAdapter
import com.quaranix.messenger.android.io.model.NotificationType
import com.quaranix.messenger.android.io.model.UploadState
import com.quaranix.messenger.android.io.model.receive.AppNavigation
import com.quaranix.messenger.android.io.model.receive.AppNavigationJsonAdapter
import com.quaranix.messenger.android.io.model.receive.AppPermissionResponse
import com.quaranix.messenger.android.io.model.receive.AppPermissionResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.AppResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.AppSettingsResponse
import com.quaranix.messenger.android.io.model.receive.AppSettingsResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.AttachmentResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.quaranix.messenger.android.io.model.receive.BlogArticleTranslationResponse
import com.quaranix.messenger.android.io.model.receive.BlogArticleTranslationResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.Category
import com.quaranix.messenger.android.io.model.receive.CategoryJsonAdapter
import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.ImageUrlsJsonAdapter
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.NotificationAuthorResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.NotificationMessageArgumentsResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.NotificationTargetParamsResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.ParticipantsLimit
import com.quaranix.messenger.android.io.model.receive.ParticipantsLimitJsonAdapter
import com.quaranix.messenger.android.io.model.receive.ParticipationPermission
import com.quaranix.messenger.android.io.model.receive.ParticipationPermissionJsonAdapter
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SavedBookmarksContentResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SharedContainerItemResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SharedDataResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SharedTargetDataResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.TargetContainerItemResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.TargetContainerResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.TargetDataResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.TeaserWidgetResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.WidgetResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleTranslationResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleTranslationResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.WikiArticleWidgetDataResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.LatestBlogArticlesWidgetResponse
import com.quaranix.messenger.android.io.model.receive.RecommendedBlogArticlesWidgetResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleWidgetResponse
import com.quaranix.messenger.android.io.model.receive.BlogArticleWidgetResponse
import com.quaranix.messenger.android.io.model.receive.LatestRalroToWidgetResponse
import com.quaranix.messenger.android.io.model.receive.LatestFilesWidgetResponse
import com.quaranix.messenger.android.io.model.receive.DownloadsWidgetResponse
import com.quaranix.messenger.android.io.model.receive.HeadlineWidgetResponse
import com.quaranix.messenger.android.io.model.receive.BookmarkingWidgetResponse
import com.quaranix.messenger.android.io.model.receive.ImageWidgetResponse
import com.quaranix.messenger.android.io.model.receive.VideoWidgetResponse
import com.quaranix.messenger.android.io.model.receive.TextWidgetResponse
import com.quaranix.messenger.android.io.model.receive.DividerWidgetResponse
import com.quaranix.messenger.android.io.model.receive.CalloutWidgetResponse
import com.quaranix.messenger.android.io.model.receive.ButtonWidgetResponse
import com.quaranix.messenger.android.io.model.receive.UserProfileWidgetResponse
import com.quaranix.messenger.android.io.model.receive.SingleFileWidgetResponse
import com.quaranix.messenger.android.io.model.receive.MediaWidgetResponse
import com.quaranix.messenger.android.io.model.receive.RTEWidgetResponse
import com.quaranix.messenger.android.io.model.receive.PluginWidgetResponse
import com.quaranix.messenger.android.io.model.receive.CodeWidgetResponse
import com.quaranix.messenger.android.io.model.receive.IFrameWidgetResponse
import com.quaranix.messenger.android.io.model.receive.PollWidgetResponse
import com.quaranix.messenger.android.io.persistence.data.ArticleParamsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.ArticleTargetJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineDataJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.AttachmentJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.quaranix.messenger.android.io.persistence.data.FileDetailsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.HeadlineBlockResponse
import com.quaranix.messenger.android.io.persistence.data.HeadlineBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.ImageBlockResponse
import com.quaranix.messenger.android.io.persistence.data.ImageBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.LinkBlockResponse
import com.quaranix.messenger.android.io.persistence.data.LinkBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.ListBlockResponse
import com.quaranix.messenger.android.io.persistence.data.ListBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthorJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.ParagraphBlockResponse
import com.quaranix.messenger.android.io.persistence.data.ParagraphBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.PreviewBlockResponse
import com.quaranix.messenger.android.io.persistence.data.SharedEventDataJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.StoryContentBlockResponse
import com.quaranix.messenger.android.io.persistence.data.TeaserMediaJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.TimelineDataJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.TimelinePageJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.UnknownStoryContentBlockResponse
import com.quaranix.messenger.android.io.persistence.data.UnknownStoryContentBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.BlogArticleWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.BookmarkingWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.ButtonWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.CalloutWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.CodeWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.DividerWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.DownloadsWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.HeadlineWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.IFrameWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.ImageWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.LatestBlogArticleWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.LatestFilesWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.LatestRalroToWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.MediaWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.PluginWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.PollWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.RTEWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.RecommendedArticleWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.SingleFileWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.TeaserWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.TextWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.UserProfileWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.VideoWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.WikiArticleWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_BlogArticleWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_BookmarkingWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_ButtonWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_CalloutWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_CodeWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_DividerWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_DownloadsWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_HeadlineWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_IFrameWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_ImageWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_LatestBlogArticleWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_LatestFilesWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_LatestRalroToWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_MediaWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_PluginWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_PollWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_RTEWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_RecommendedArticleWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_SingleFileWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_TeaserWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_TextWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_UserProfileWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_VideoWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_WelcomeWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_WikiArticleWidgetSettingsJsonAdapter
import com.serjltt.moshi.adapters.Wrapped
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import util.jsonToStringMap
import util.stringMapToJson
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetType
import java.util.Locale

/**
 * Every field is a val assigned during construction, so after that an instance holds no changing
 * state and can be reused for any number of conversions.
 */
class JsonConverter {

    /**
     * Assigned in the init block, which must stay above the adapter fields below: Kotlin runs
     * property initializers and init blocks in declaration order, and each adapter is constructed
     * from this value.
     */
    val moshi: Moshi

    init {
        // Moshi asks the registered adapters and factories in the order they are added, before its
        // built-in ones, so when two could handle the same type the earlier one wins.
        val adaptersBuilder = Moshi.Builder()
        // Lets properties marked with the @Wrapped annotation be read from a value nested under a
        // given path of JSON keys, rather than from the top level of the object.
        adaptersBuilder.add(Wrapped.ADAPTER_FACTORY)
        // These adapter objects hold their own conversion code. Because they are registered on the
        // builder, any type they handle is converted by them wherever it appears as a nested field
        // of the models below.
        adaptersBuilder.add(NotificationTypeAdapter())
        adaptersBuilder.add(SocketEventAdapter())
        adaptersBuilder.add(SocketRouteAdapter())
        adaptersBuilder.add(SocketItemTypeAdapter())
        adaptersBuilder.add(TargetTypeEnumAdapter())
        adaptersBuilder.add(TargetArrayListAdapter())
        adaptersBuilder.add(StringArrayListAdapter())
        adaptersBuilder.add(StringHashMapAdapter())
        // For JsData this factory wraps the normal adapter, so a JSON value whose shape does not
        // match decodes to the given default, here null, instead of throwing.
        adaptersBuilder.add(com.serjltt.moshi.adapters.DefaultOnDataMismatchAdapter.newFactory(JsData::class.java, null))
        adaptersBuilder.add(JavaScriptResponseScriptMessageAdapter())
        adaptersBuilder.add(AttachmentStorageAdapter())
        // Widget responses are decoded by reading their "key" field and choosing the subtype
        // registered for that label. Moshi rejects the factory if a label or a subtype appears
        // twice. A label not listed here, such as "calendar", is read by PluginJsonAdapter instead
        // of failing, but an object with no "key" field at all still throws. The 24 labels are the
        // same ones serializeWidgetSettings writes as prefixes.
        adaptersBuilder.add(
            PolymorphicJsonAdapterFactory.of(WidgetResponse::class.java, "key")
                .withSubtype(LatestBlogArticlesWidgetResponse::class.java, "blog")
                .withSubtype(RecommendedBlogArticlesWidgetResponse::class.java, "suggestedblogarticles")
                .withSubtype(WikiArticleWidgetResponse::class.java, "wikiarticle")
                .withSubtype(BlogArticleWidgetResponse::class.java, "blogarticle")
                .withSubtype(LatestRalroToWidgetResponse::class.java, "wiki")
                .withSubtype(LatestFilesWidgetResponse::class.java, "latestfiles")
                .withSubtype(DownloadsWidgetResponse::class.java, "downloads")
                .withSubtype(HeadlineWidgetResponse::class.java, "headline")
                .withSubtype(TeaserWidgetResponse::class.java, "teaser")
                .withSubtype(BookmarkingWidgetResponse::class.java, "bookmarking")
                .withSubtype(ImageWidgetResponse::class.java, "image")
                .withSubtype(VideoWidgetResponse::class.java, "video")
                .withSubtype(TextWidgetResponse::class.java, "text")
                .withSubtype(DividerWidgetResponse::class.java, "divider")
                .withSubtype(CalloutWidgetResponse::class.java, "callout")
                .withSubtype(ButtonWidgetResponse::class.java, "button")
                .withSubtype(UserProfileWidgetResponse::class.java, "userprofile")
                .withSubtype(SingleFileWidgetResponse::class.java, "singlefile")
                .withSubtype(MediaWidgetResponse::class.java, "media")
                .withSubtype(RTEWidgetResponse::class.java, "rte")
                .withSubtype(PluginWidgetResponse::class.java, "plugin")
                .withSubtype(CodeWidgetResponse::class.java, "code")
                .withSubtype(IFrameWidgetResponse::class.java, "iframe")
                .withSubtype(PollWidgetResponse::class.java, "poll")
                .withFallbackJsonAdapter(PluginJsonAdapter())
        )
        // Story content blocks are chosen by their "type" field. A block with an empty type
        // decodes through UnknownStoryContentBlockResponse's own adapter. withDefaultValue makes
        // any other unlisted type, such as "quote", skip that block's JSON and return
        // UnknownStoryContentBlockResponse(""), so one unfamiliar block does not fail the whole
        // story.
        adaptersBuilder.add(
            PolymorphicJsonAdapterFactory.of(StoryContentBlockResponse::class.java, "type")
                .withSubtype(ParagraphBlockResponse::class.java, "paragraph")
                .withSubtype(HeadlineBlockResponse::class.java, "header")
                .withSubtype(ImageBlockResponse::class.java, "image")
                .withSubtype(LinkBlockResponse::class.java, "linkTool")
                .withSubtype(ListBlockResponse::class.java, "list")
                .withSubtype(PreviewBlockResponse::class.java, "preview")
                .withSubtype(UnknownStoryContentBlockResponse::class.java, "")
                .withDefaultValue(UnknownStoryContentBlockResponse(""))
        )
        // build() takes the registrations made so far; anything added to the builder afterwards
        // would not reach this instance.
        moshi = adaptersBuilder.build()
    }

    /**
     * Each adapter below receives moshi in its constructor and looks up adapters for its nested
     * fields through it. Each one is created once, together with the converter, and reused by
     * every parse and serialize call.
     */
    val newsOriginalAuthorAdapter = NewsOriginalAuthorJsonAdapter(moshi)
    val permissionsResponseAdapter = PermissionsResponseJsonAdapter(moshi)
    val imageMetaDataAdapter = ImageMetaDataResponseJsonAdapter(moshi)
    val likeCountAdapter = LikeCountResponseJsonAdapter(moshi)
    val timelineDataAdapter = TimelineDataJsonAdapter(moshi)
    val senderItemAdapter = SenderItemResponseJsonAdapter(moshi)
    val relevantShareAdapter = RelevantShareResponseJsonAdapter(moshi)
    val attachmentAdapter = AttachmentJsonAdapter(moshi)
    val imageUrlsAdapter = ImageUrlsJsonAdapter(moshi)
    val linkPreviewAdapter = LinkPreviewResponseJsonAdapter(moshi)
    val videoPreviewAdapter = VideoPreviewResponseJsonAdapter(moshi)
    val categoryAdapter = CategoryJsonAdapter(moshi)
    val notificationAuthorAdapter = NotificationAuthorResponseJsonAdapter(moshi)
    val notificationTargetAdapter = NotificationTargetResponseJsonAdapter(moshi)
    private val notificationTargetParamsAdapter = NotificationTargetParamsResponseJsonAdapter(moshi)
    val notificationMessageArgumentsAdapter = NotificationMessageArgumentsResponseJsonAdapter(moshi)
    /**
     * Used by both serializeAppResponses and parseAppResponse, so stored app lists are written and
     * read with the same field layout.
     */
    val appResponseJsonAdapter = AppResponseJsonAdapter(moshi)
    private val wikiArticleWidgetDataResponseJsonAdapter = WikiArticleWidgetDataResponseJsonAdapter(moshi)
    val fileDetailsAdapter = FileDetailsJsonAdapter(moshi)
    val appSettingsAdapter = AppSettingsResponseJsonAdapter(moshi)
    val appPermissionAdapter = AppPermissionResponseJsonAdapter(moshi)
    /**
     * Pairs with serializeAppNavigations and parseAppNavigations, one JSON object per navigation
     * entry.
     */
    val appNavigationAdapter = AppNavigationJsonAdapter(moshi)
    /** WidgetSettings */
    val teaserWidgetSettingsAdapter = WidgetSettings_TeaserWidgetSettingsJsonAdapter(moshi)
    private val welcomeWidgetSettingsAdapter = WidgetSettings_WelcomeWidgetSettingsJsonAdapter(moshi)
    val latestBlogArticleWidgetSettingsAdapter = WidgetSettings_LatestBlogArticleWidgetSettingsJsonAdapter(moshi)
    val blogArticleWidgetSettingsAdapter = WidgetSettings_BlogArticleWidgetSettingsJsonAdapter(moshi)
    val latestFilesWidgetSettingsAdapter = WidgetSettings_LatestFilesWidgetSettingsJsonAdapter(moshi)
    val wikiArticleWidgetSettingsAdapter = WidgetSettings_WikiArticleWidgetSettingsJsonAdapter(moshi)
    val latestRalroToWidgetSettingsAdapter = WidgetSettings_LatestRalroToWidgetSettingsJsonAdapter(moshi)
    val textWidgetSettingsAdapter = WidgetSettings_TextWidgetSettingsJsonAdapter(moshi)
    val headlineWidgetSettingsAdapter = WidgetSettings_HeadlineWidgetSettingsJsonAdapter(moshi)
    val bookmarkingWidgetSettingsAdapter = WidgetSettings_BookmarkingWidgetSettingsJsonAdapter(moshi)
    val imageWidgetSettingsAdapter = WidgetSettings_ImageWidgetSettingsJsonAdapter(moshi)
    val videoWidgetSettingsAdapter = WidgetSettings_VideoWidgetSettingsJsonAdapter(moshi)
    /**
     * Used for a single article target stored as plain JSON, with no '±' framing.
     */
    val articleTargetAdapter = ArticleTargetJsonAdapter(moshi)
    private val articleParamsAdapter = ArticleParamsJsonAdapter(moshi)
    val wikiArticleTranslationAdapter = WikiArticleTranslationResponseJsonAdapter(moshi)
    val blogArticleTranslationAdapter = BlogArticleTranslationResponseJsonAdapter(moshi)

    val dividerWidgetSettingsAdapter = WidgetSettings_DividerWidgetSettingsJsonAdapter(moshi)
    val calloutWidgetSettingsAdapter = WidgetSettings_CalloutWidgetSettingsJsonAdapter(moshi)
    val buttonWidgetSettingsAdapter = WidgetSettings_ButtonWidgetSettingsJsonAdapter(moshi)
    val userProfileWidgetSettingsAdapter = WidgetSettings_UserProfileWidgetSettingsJsonAdapter(moshi)
    val downloadsWidgetSettingsAdapter = WidgetSettings_DownloadsWidgetSettingsJsonAdapter(moshi)
    val singleFileWidgetSettingsAdapter = WidgetSettings_SingleFileWidgetSettingsJsonAdapter(moshi)
    val mediaWidgetSettingsAdapter = WidgetSettings_MediaWidgetSettingsJsonAdapter(moshi)
    val rteWidgetSettingsAdapter = WidgetSettings_RTEWidgetSettingsJsonAdapter(moshi)
    val recommendedArticleWidgetSettingsAdapter = WidgetSettings_RecommendedArticleWidgetSettingsJsonAdapter(moshi)
    val pollWidgetSettingsAdapter = WidgetSettings_PollWidgetSettingsJsonAdapter(moshi)
    val pluginWidgetSettingsAdapter = WidgetSettings_PluginWidgetSettingsJsonAdapter(moshi)
    val codeWidgetSettingsAdapter = WidgetSettings_CodeWidgetSettingsJsonAdapter(moshi)
    val iframeWidgetSettingsAdapter = WidgetSettings_IFrameWidgetSettingsJsonAdapter(moshi)
    /** StoryContentBlock */
    private val paragraphBlockResponseAdapter = ParagraphBlockResponseJsonAdapter(moshi)
    private val headlineBlockResponseAdapter = HeadlineBlockResponseJsonAdapter(moshi)
    private val imageBlockResponseAdapter = ImageBlockResponseJsonAdapter(moshi)
    private val unknownStoryContentBlockResponseAdapter = UnknownStoryContentBlockResponseJsonAdapter(moshi)
    private val linkBlockResponseAdapter = LinkBlockResponseJsonAdapter(moshi)
    private val listBlockResponseAdapter = ListBlockResponseJsonAdapter(moshi)
    private val savedBookmarksContentResponseAdapter = SavedBookmarksContentResponseJsonAdapter(moshi)
    private val targetContainerResponseAdapter = TargetContainerResponseJsonAdapter(moshi)
    private val targetContainerItemResponseAdapter = TargetContainerItemResponseJsonAdapter(moshi)
    private val targetDataResponseAdapter = TargetDataResponseJsonAdapter(moshi)
    /**
     * These public adapters are exposed for callers that convert these models directly; the parse
     * and serialize helpers in this class do not use them.
     */
    val sharedEventDataAdapter = SharedEventDataJsonAdapter(moshi)
    val articleTimelineDataAdapter = ArticleTimelineDataJsonAdapter(moshi)
    val timelinePageAdapter = TimelinePageJsonAdapter(moshi)
    private val sharedContainerItemResponseAdapter = SharedContainerItemResponseJsonAdapter(moshi)
    val sharedTargetDataAdapter = SharedTargetDataResponseJsonAdapter(moshi)
    private val sharedDataAdapter = SharedDataResponseJsonAdapter(moshi)
    private val attachmentResponseAdapter = AttachmentResponseJsonAdapter(moshi)
    val storyTargetItemAdapter = StoryTargetItemResponseJsonAdapter(moshi)
    val teaserMediaAdapter = TeaserMediaJsonAdapter(moshi)
    val participantsLimitAdapter = ParticipantsLimitJsonAdapter(moshi)
    val participationPermissionAdapter = ParticipationPermissionJsonAdapter(moshi)

    /**
     * Returns ParticipantsLimit.EMPTY both when data is null and when the adapter returns null.
     * Malformed JSON is not caught here, so its exception reaches the caller.
     */
    fun parseParticipantsLimit(data: String?) =
        data?.let { participantsLimitAdapter.fromJson(it) } ?: ParticipantsLimit.EMPTY

    /**
     * Same rule as parseParticipantsLimit: null input or a null result gives
     * ParticipationPermission.EMPTY, and parse exceptions reach the caller.
     */
    fun parseParticipationPermission(data: String?) =
        data?.let { participationPermissionAdapter.fromJson(it) } ?: ParticipationPermission.EMPTY

    /**
     * Splits on '±' and parses each piece on its own. A piece that throws becomes
     * FileDetails.EMPTY, so three pieces with a malformed middle one give [details, EMPTY,
     * details]. An empty string splits into one empty piece, so it yields a one-element list
     * rather than an empty one, while null input yields null.
     */
    fun parseFileDetailsList(data: String?) = data?.split("±")?.map {
        (try {
            fileDetailsAdapter.fromJson(it)
        } catch (ex: Exception) {
            // Catching every Exception here means an error in one element never drops the elements
            // that follow it.
            FileDetails.EMPTY
        })!!
    }

    /**
     * Null input or a null result gives ImageUrls.EMPTY. Malformed JSON throws to the caller.
     */
    fun parseImageUrls(data: String?) = data?.let { imageUrlsAdapter.fromJson(it) } ?: ImageUrls.EMPTY

    /**
     * Reads data directly inside let, which is the same non-null value as it. Null input gives
     * null.
     */
    fun parseLikeCount(data: String?) = data?.let { likeCountAdapter.fromJson(data) }

    /**
     * Both a thrown exception and a null result become LinkPreviewResponse(""), so the list has
     * exactly one entry per '±'-separated piece, in the same order.
     */
    fun parseLinkPreviewList(data: String?) = data?.split("±")?.map {
        try {
            linkPreviewAdapter.fromJson(it)
        } catch (ex: Exception) {
            LinkPreviewResponse("")
        } ?: LinkPreviewResponse("")
    }

    /**
     * Null input passes through as null. Unlike the list parsers, these single-object parsers do
     * not catch parse errors.
     */
    fun parsePermissions(data: String?) = data?.let { permissionsResponseAdapter.fromJson(it) }

    fun parseRelevantShare(data: String?) = data?.let { relevantShareAdapter.fromJson(it) }

    fun parseSenderItem(data: String?) = data?.let { senderItemAdapter.fromJson(it) }

    fun parseTimelineData(data: String?) = data?.let { timelineDataAdapter.fromJson(it) }

    /**
     * A failed or null piece becomes a placeholder built from empty strings and zeros, so later
     * pieces keep their positions.
     */
    fun parseVideoPreviewList(data: String?) = data?.split("±")?.map {
        try {
            videoPreviewAdapter.fromJson(it)
        } catch (ex: Exception) {
            VideoPreviewResponse("", "", 0, "", 0, 0, "", "", "", "")
        } ?: VideoPreviewResponse("", "", 0, "", 0, 0, "", "", "", "")
    }

    /**
     * The return type is declared explicitly; otherwise it follows the same split, catch and
     * placeholder pattern as the other list parsers.
     */
    fun parseWikiArticleTranslationList(data: String?): List<WikiArticleTranslationResponse>? =
        data?.split("±")?.map {
            try {
                wikiArticleTranslationAdapter.fromJson(it)
            } catch (ex: Exception) {
                WikiArticleTranslationResponse("")
            } ?: WikiArticleTranslationResponse("")
        }

    /**
     * Null gives null; errors from the adapter are not caught.
     */
    fun parseStoryTargetItem(data: String?) =
        data?.let { storyTargetItemAdapter.fromJson(it) }

    /**
     * Encodes each navigation to JSON and joins the results with '±', so two entries become
     * "json1±json2". A null or empty list gives null rather than an empty string, which
     * parseAppNavigations turns back into null instead of a one-element list of placeholders.
     */
    fun serializeAppNavigations(navigations: List<AppNavigation>?): String? {
        val appNavigations = navigations.orEmpty()
        if (appNavigations.isNotEmpty()) {
            val json = appNavigations.map { appNavigationAdapter.toJson(it) }
            // Checked for every element before joining. It throws IllegalArgumentException if any
            // element's JSON contains '±', for example inside a string value, because the parser
            // would then cut that element in two.
            require(json.all { "±" !in it }) { "Data may not contain '±'" }
            return json.joinToString("±")
        }
        return null
    }

    /**
     * Reverses serializeAppNavigations. A bad or null piece becomes AppNavigation("",
     * emptyList()), so the count of entries matches the count of pieces.
     */
    fun parseAppNavigations(data: String?) = data?.split("±")?.map {
        try {
            appNavigationAdapter.fromJson(it)
        } catch (ex: Exception) {
            AppNavigation("", emptyList())
        } ?: AppNavigation("", emptyList())
    }

    /**
     * Same encoding as serializeAppNavigations: JSON per element, a '±' check, and null for a null
     * or empty list.
     */
    fun serializeAppResponses(responses: List<AppResponse>?): String? {
        val appResponses = responses.orEmpty()
        if (appResponses.isNotEmpty()) {
            val json = appResponses.map { appResponseJsonAdapter.toJson(it) }
            require(json.all { "±" !in it }) { "Data may not contain '±'" }
            return json.joinToString("±")
        }
        return null
    }

    /**
     * Hands each piece to parseAppResponse, so a broken element turns into the default AppResponse
     * while the remaining elements still parse.
     */
    fun parseAppResponses(data: String?) = data?.split("±")?.map { parseAppResponse(it) }

    /**
     * Any exception, as well as a null result, gives an AppResponse with an empty name, active
     * false, a default AppPermissionResponse and AppSettingsResponse(true, "", ""). The same
     * object is built in both branches, so a changed default must be changed in both.
     */
    fun parseAppResponse(data: String?) = try {
        appResponseJsonAdapter.fromJson(data)
    } catch (ex: Exception) {
        AppResponse(
            name = "",
            active = false,
            permissions = AppPermissionResponse(),
            settings = AppSettingsResponse(true, "", ""),
        )
    } ?: AppResponse(
        name = "",
        active = false,
        permissions = AppPermissionResponse(),
        settings = AppSettingsResponse(true, "", ""),
    )

    /**
     * Writes plain JSON with no '±' framing; parseArticleTarget reads it back.
     */
    fun serializeArticleTarget(articleTarget: ArticleTarget) = articleTargetAdapter.toJson(articleTarget)

    /**
     * Null gives null, and parse errors are not caught.
     */
    fun parseArticleTarget(data: String?) = data?.let { articleTargetAdapter.fromJson(it) }

    /**
     * Joins the JSON of each translation with '±' after checking that none contains the separator.
     * An empty or null list gives null.
     */
    fun serializeBlogArticleTranslations(translations: List<BlogArticleTranslationResponse>?): String? {
        val articleTranslations = translations.orEmpty()
        if (articleTranslations.isNotEmpty()) {
            val json = articleTranslations.map { blogArticleTranslationAdapter.toJson(it) }
            require(json.all { "±" !in it }) { "Data may not contain '±'" }
            return json.joinToString("±")
        }
        return null
    }

    /**
     * Pieces that fail or parse to null become BlogArticleTranslationResponse(""), keeping one
     * entry per piece.
     */
    fun parseBlogArticleTranslations(data: String?) = data?.split("±")?.map {
        try {
            blogArticleTranslationAdapter.fromJson(it)
        } catch (ex: Exception) {
            BlogArticleTranslationResponse("")
        } ?: BlogArticleTranslationResponse("")
    }

    /**
     * Uses the same '±' joining and check as the other list serializers. An empty or null list
     * gives null.
     */
    fun serializeAttachments(attachments: List<Attachment>?): String? {
        val appResponses = attachments.orEmpty()
        if (appResponses.isNotEmpty()) {
            val json = appResponses.map { attachmentAdapter.toJson(it) }
            require(json.all { "±" !in it }) { "Data may not contain '±'" }
            return json.joinToString("±")
        }
        return null
    }

    /**
     * Each category is written as JSON and joined with '±'; parseCategories reverses this.
     */
    fun serializeCategories(categories: List<Category>?): String? {
        val appResponses = categories.orEmpty()
        if (appResponses.isNotEmpty()) {
            val json = appResponses.map { categoryAdapter.toJson(it) }
            require(json.all { "±" !in it }) { "Data may not contain '±'" }
            return json.joinToString("±")
        }
        return null
    }

    /**
     * A failed or null piece becomes Category("", ""), so a list of three stored categories always
     * parses to three entries.
     */
    fun parseCategories(data: String?) = data?.split("±")?.map {
        try {
            categoryAdapter.fromJson(it)
        } catch (ex: Exception) {
            Category("", "")
        } ?: Category("", "")
    }

    /**
     * Produces the string that parseFileDetailsList splits back; an empty or null list gives null.
     */
    fun serializeFileDetails(details: List<FileDetails>?): String? {
        val fileDetails = details.orEmpty()
        if (fileDetails.isNotEmpty()) {
            val json = fileDetails.map { fileDetailsAdapter.toJson(it) }
            require(json.all { "±" !in it }) { "Data may not contain '±'" }
            return json.joinToString("±")
        }
        return null
    }

    /**
     * Writes plain JSON; parseImageUrls turns null or unreadable-as-null values back into
     * ImageUrls.EMPTY.
     */
    fun serializeImageUrls(imageUrls: ImageUrls) = imageUrlsAdapter.toJson(imageUrls)

    /**
     * Null gives null, so a missing count stays missing after a round trip through parseLikeCount.
     */
    fun serializeLikeCount(count: LikeCountResponse?) =
        count?.let { likeCountAdapter.toJson(it) }

    /**
     * The '±' check matters most here, because link preview JSON carries free text that could
     * contain the separator; such input throws instead of being stored ambiguously.
     */
    fun serializeLinkPreviews(previews: List<LinkPreviewResponse>?): String? {
        val linkPreviewsData = previews.orEmpty()
        if (linkPreviewsData.isNotEmpty()) {
            val json = linkPreviewsData.map { linkPreviewAdapter.toJson(it) }
            require(json.all { "±" !in it }) { "Data may not contain '±'" }
            return json.joinToString("±")
        }
        return null
    }

    /**
     * Null gives null; otherwise the JSON that parsePermissions reads back.
     */
    fun serializePermissions(permissions: PermissionsResponse?) =
        permissions?.let { permissionsResponseAdapter.toJson(it) }

    /**
     * Null gives null; otherwise the JSON that parseSenderItem reads back.
     */
    fun serializeSenderItem(item: SenderItemResponse?) =
        item?.let { senderItemAdapter.toJson(it) }

    /**
     * Joins each preview's JSON with '±' after the separator check; an empty or null list gives
     * null.
     */
    fun serializeVideoPreviews(previews: List<VideoPreviewResponse>?): String? {
        val videoPreviewsData = previews.orEmpty()
        if (videoPreviewsData.isNotEmpty()) {
            val json = videoPreviewsData.map { videoPreviewAdapter.toJson(it) }
            require(json.all { "±" !in it }) { "Data may not contain '±'" }
            return json.joinToString("±")
        }
        return null
    }

    /**
     * Pairs with parseWikiArticleTranslationList; an empty or null list gives null, which that
     * parser maps back to null.
     */
    fun serializeWikiArticleTranslations(translations: List<WikiArticleTranslationResponse>?): String? {
        val articleTranslations = translations.orEmpty()
        if (articleTranslations.isNotEmpty()) {
            val json = articleTranslations.map { wikiArticleTranslationAdapter.toJson(it) }
            require(json.all { "±" !in it }) { "Data may not contain '±'" }
            return json.joinToString("±")
        }
        return null
    }

    /**
     * Writes the type label, a '±' and then the settings JSON, so a TextWidgetSettings becomes
     * "text±" followed by its JSON. The label comes from the first is-check that matches the
     * runtime class; null or any other class gives null. No '±' check is needed, because
     * parseWidgetSettings splits only at the first one.
     */
    fun serializeWidgetSettings(settings: WidgetSettings?) = when (settings) {
        is TeaserWidgetSettings -> "teaser±" + teaserWidgetSettingsAdapter.toJson(settings)
        is LatestBlogArticleWidgetSettings -> "blog±" + latestBlogArticleWidgetSettingsAdapter.toJson(settings)
        is RecommendedArticleWidgetSettings -> "suggestedblogarticles±" + recommendedArticleWidgetSettingsAdapter.toJson(settings)
        is WikiArticleWidgetSettings -> "wikiarticle±" + wikiArticleWidgetSettingsAdapter.toJson(settings)
        is BlogArticleWidgetSettings -> "blogarticle±" + blogArticleWidgetSettingsAdapter.toJson(settings)
        is LatestRalroToWidgetSettings -> "wiki±" + latestRalroToWidgetSettingsAdapter.toJson(settings)
        is LatestFilesWidgetSettings -> "latestfiles±" + latestFilesWidgetSettingsAdapter.toJson(settings)
        is DownloadsWidgetSettings -> "downloads±" + downloadsWidgetSettingsAdapter.toJson(settings)
        is TextWidgetSettings -> "text±" + textWidgetSettingsAdapter.toJson(settings)
        is HeadlineWidgetSettings -> "headline±" + headlineWidgetSettingsAdapter.toJson(settings)
        is BookmarkingWidgetSettings -> "bookmarking±" + bookmarkingWidgetSettingsAdapter.toJson(settings)
        is ImageWidgetSettings -> "image±" + imageWidgetSettingsAdapter.toJson(settings)
        is VideoWidgetSettings -> "video±" + videoWidgetSettingsAdapter.toJson(settings)
        is DividerWidgetSettings -> "divider±" + dividerWidgetSettingsAdapter.toJson(settings)
        is CalloutWidgetSettings -> "callout±" + calloutWidgetSettingsAdapter.toJson(settings)
        is ButtonWidgetSettings -> "button±" + buttonWidgetSettingsAdapter.toJson(settings)
        is UserProfileWidgetSettings -> "userprofile±" + userProfileWidgetSettingsAdapter.toJson(settings)
        is SingleFileWidgetSettings -> "singlefile±" + singleFileWidgetSettingsAdapter.toJson(settings)
        is MediaWidgetSettings -> "media±" + mediaWidgetSettingsAdapter.toJson(settings)
        is RTEWidgetSettings -> "rte±" + rteWidgetSettingsAdapter.toJson(settings)
        is PollWidgetSettings -> "poll±" + pollWidgetSettingsAdapter.toJson(settings)
        is PluginWidgetSettings -> "plugin±" + pluginWidgetSettingsAdapter.toJson(settings)
        is CodeWidgetSettings -> "code±" + codeWidgetSettingsAdapter.toJson(settings)
        is IFrameWidgetSettings -> "iframe±" + iframeWidgetSettingsAdapter.toJson(settings)
        else -> null
    }

    /**
     * Splits at the first '±' only (limit = 2), so the JSON part may contain '±' itself. The label
     * is mapped by parseWidgetType. A label with no WidgetType constant, such as the empty string,
     * becomes UNSUPPORTED and reaches else, which returns null before the second part is read. A
     * recognized label needs the '±' and JSON part that serializeWidgetSettings writes, since
     * it[1] is read directly, and exceptions from the adapters reach the caller.
     */
    fun parseWidgetSettings(data: String?): WidgetSettings? = data?.split("±", limit = 2)?.let {
        when (parseWidgetType(it[0])) {
            WidgetType.TEASER -> teaserWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.BLOG -> latestBlogArticleWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.SUGGESTED_ARTICLES -> recommendedArticleWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.ARTICLE_WIKI -> wikiArticleWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.ARTICLE_BLOG -> blogArticleWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.WIKI -> latestRalroToWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.LATESTFILES -> latestFilesWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.DOWNLOADS -> downloadsWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.TEXT -> textWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.HEADLINE -> headlineWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.BOOKMARKING -> bookmarkingWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.IMAGE -> imageWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.VIDEO -> videoWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.DIVIDER -> dividerWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.CALLOUT -> calloutWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.BUTTON -> buttonWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.USERPROFILE -> userProfileWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.SINGLEFILE -> singleFileWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.MEDIA -> mediaWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.RTE -> rteWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.POLL -> pollWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.PLUGIN -> pluginWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.CODE -> codeWidgetSettingsAdapter.fromJson(it[1])
            WidgetType.IFRAME -> iframeWidgetSettingsAdapter.fromJson(it[1])
            else -> null
        }
    }

    /**
     * The notification type stored in a message row.
     */
    fun toNotificationType(value: String?) = parseNotificationType(value)

    /**
     * These helpers need no instance, so they can be called statically as well as through members
     * such as toNotificationType.
     */
    companion object {
        // Null gives null; anything else is handed to NotificationType.fromString, which decides
        // how unknown strings are treated.
        fun parseNotificationType(type: String?) =
            type?.let { NotificationType.fromString(it) }

        // valueOf needs the exact constant name, letter case included. Any other string, like a
        // lowercase spelling, falls back to ALL, and so does null.
        fun parseCommunityLocalType(type: String?) = type?.let {
            try {
                CommunityLocalType.valueOf(it)
            } catch (ex: Exception) {
                CommunityLocalType.ALL
            }
        } ?: CommunityLocalType.ALL

        // Same rule as parseCommunityLocalType, with NONE as the fallback for null and unknown
        // names.
        fun parseMembershipStatus(status: String?) = status?.let {
            try {
                MembershipStatus.valueOf(it)
            } catch (ex: Exception) {
                MembershipStatus.NONE
            }
        } ?: MembershipStatus.NONE

        // Null gives null, but an unknown name is not caught: valueOf throws
        // IllegalArgumentException to the caller.
        fun parseAttachmentType(type: String?) = type?.let { AttachmentType.valueOf(it) }

        // Maps a stored or received widget label to WidgetType. A name with no matching constant
        // becomes UNSUPPORTED, and null gives null. Plain labels are uppercased and looked up by
        // constant name, so "latestfiles" becomes LATESTFILES and "blog" becomes BLOG.
        fun parseWidgetType(widget: String?) = widget?.let {
            try {
                when {
                    // Checked first, so any label that begins with "plugin", including longer
                    // ones, maps to PLUGIN before the other rules are tried.
                    it.startsWith("plugin") -> WidgetType.PLUGIN
                    // These three labels differ from their constant names (SUGGESTED_ARTICLES,
                    // ARTICLE_WIKI, ARTICLE_BLOG), so uppercasing alone would not find them.
                    it == "suggestedblogarticles" -> WidgetType.SUGGESTED_ARTICLES
                    it == "wikiarticle" -> WidgetType.ARTICLE_WIKI
                    it == "blogarticle" -> WidgetType.ARTICLE_BLOG
                    else -> WidgetType.valueOf(it.uppercase(Locale.US))
                }
            } catch (ex: Exception) {
                WidgetType.UNSUPPORTED
            }
        }

        // Null gives null; an unknown name throws IllegalArgumentException from valueOf, because
        // nothing here catches it.
        fun parseUploadState(state: String?) = state?.let { UploadState.valueOf(it) }

        // Null or any name that is not an exact constant of AttachmentStorage gives UNKNOWN.
        fun parseAttachmentStorage(storage: String?) = storage?.let {
            try {
                AttachmentStorage.valueOf(it)
            } catch (ex: Exception) {
                AttachmentStorage.UNKNOWN
            }
        } ?: AttachmentStorage.UNKNOWN

        // Null gives null. "a,b" gives ["a", "b"], and "" gives [""], a one-element list.
        fun splitCommaList(list: String?) = list?.split(",")

        // Throws IllegalArgumentException if any element contains ',', since splitCommaList would
        // then split it. Null gives null, and an empty list gives "", which splitCommaList turns
        // into [""] rather than an empty list.
        fun joinCommaSeparated(list: List<String>?): String? {
            list?.let { require(it.all { "," !in it }) { "Data may not contain ','" } }
            return list?.joinToString(",")
        }

        // Both map helpers only pass through to stringMapToJson and jsonToStringMap, so their
        // handling of null and bad input is defined there.
        fun mapToJson(map: Map<String, String>?) = stringMapToJson(map)

        fun parseStringMap(json: String?) = jsonToStringMap(json)
    }
}
