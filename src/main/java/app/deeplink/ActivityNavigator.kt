package app.deeplink

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import app.chat.ChatChannel
import app.json.SessionStore
import app.model.NewsItem
import app.sync.ContactSyncCoordinator
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity
import com.quaranix.messenger.android.feature.comments.SubCommentActivity
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserActivity
import com.quaranix.messenger.android.feature.cybetor.CybeTorActivity
import com.quaranix.messenger.android.feature.events.EventDetailsActivity
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.home.news.BlogArticlesActivity
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemActivity
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginActivity
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity
import com.quaranix.messenger.android.io.model.receive.FirebasePayload
import com.quaranix.messenger.android.feature.common.EnforceAppUpdateActivity
import com.quaranix.messenger.android.io.persistence.data.ArticleParams
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.quaranix.miko.engage.android.R
import core.Navigator
import model.CommentMeta
import java.util.ArrayList

/**
 * Builds the intents for the app's screens and starts them from [activity]. Every screen gets
 * its own navigator from ActivityPresenterFactory.
 */
class ActivityNavigator(
    activity: ComponentActivity,
    @JvmField val schedulerName: String,
    @JvmField val sessionStore: SessionStore,
    @JvmField val contactSyncCoordinator: ContactSyncCoordinator,
    @JvmField val featureManager: FeatureManager,
) : Navigator(activity) {

    /**
     * The navigator of [activity], with the session and settings of the navigator the app's screen already has.
     */
    constructor(activity: ComponentActivity) : this(activity, navigatorOf(activity))

    private constructor(activity: ComponentActivity, screenNavigator: ActivityNavigator) : this(
        activity,
        screenNavigator.schedulerName,
        screenNavigator.sessionStore,
        screenNavigator.contactSyncCoordinator,
        screenNavigator.featureManager,
    )

    @JvmField
    val context: Context = activity

    private val host: String get() = sessionStore.domain

    fun startActivity(intent: Intent) {
        activity.startActivity(intent)
    }

    fun launch(intent: Intent) = startActivity(intent)

    fun open(intent: Intent) = startActivity(intent)

    /** Starts the screen and closes the current one. */
    fun navigate(intent: Intent) {
        startActivity(intent)
        activity.finish()
    }

    fun navigateTo(intent: Intent) = navigate(intent)

    /** Opens the details screen of the file [info] names. */
    fun navigateTo(info: app.files.FileInfo) = openFileDetails(info.fileId, info.senderId)

    override fun addListener(intent: Intent) = navigate(intent)

    override fun createIntent(passwordChange: Boolean): Intent =
        Intent(activity, OnBoardingActivity::class.java)
            .putExtra(EXTRA_PASSWORD_CHANGE, passwordChange)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    /** The onboarding screen after a logout; [sessionExpired] tells it why the user is back. */
    fun createLogoutIntent(sessionExpired: Boolean): Intent =
        createIntent(false).putExtra(EXTRA_SESSION_EXPIRED, sessionExpired)

    /** Where a shared item goes on: home when logged in, otherwise the onboarding screen. */
    fun createDeepLink(clearTask: Boolean): Intent {
        val intent = if (sessionStore.isFullyLoggedIn) {
            Intent(activity, com.quaranix.messenger.android.feature.home.HomeActivity::class.java)
        } else {
            Intent(activity, OnBoardingActivity::class.java)
        }
        if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return intent
    }

    override fun showFragment(finishCurrent: Boolean, payload: FirebasePayload?) {
        // The lock screen itself is not locked again.
        if (activity is com.quaranix.messenger.android.feature.settings.password.AppLockActivity) return
        val intent = lockScreenIntent().putExtra(EXTRA_PAYLOAD, payload)
            .putExtra(com.quaranix.messenger.android.feature.settings.password.AppLockActivity.EXTRA_AT_START, finishCurrent)
        if (finishCurrent) navigate(intent) else startActivity(intent)
    }

    override fun showLockScreen(finishCurrent: Boolean) = showFragment(finishCurrent, null)

    private fun lockScreenIntent(): Intent =
        Intent(activity, com.quaranix.messenger.android.feature.settings.password.AppLockActivity::class.java)

    fun showAppUpdate() {
        navigate(Intent(activity, EnforceAppUpdateActivity::class.java))
    }

    fun openUpdate() = openPlayStore()

    fun openPlayStore() {
        val packageName = activity.packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            openUrl("https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    fun openUrl(url: String?) {
        if (url.isNullOrBlank()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            openUrlFallback(url)
        }
    }

    /** Opens the page inside the app when no browser takes it. */
    fun openUrlFallback(url: String) {
        startActivity(Intent(activity, WebLoginActivity::class.java).putExtra(EXTRA_URL, url))
    }

    fun showSharedLink(path: String) = openUrl("https://$host$path")

    fun openPrivacyPolicy() {
        openUrl(activity.getString(R.string.privacy_policy_url))
    }

    /** Signs in through the identity provider's page in the browser; the callback comes back as a deep link. */
    fun openSsoLogin(url: String) = openUrl(url)

    /** Signs in on the provider's page inside the app's web login screen. */
    fun openLoginUrl(url: String?) {
        // Without a provider the instance's own login page is shown.
        startActivity(Intent(activity, WebLoginActivity::class.java).putExtra(EXTRA_URL, url ?: "https://$host/"))
    }

    fun openTimelinePost(id: String, openComments: Boolean = false) {
        startActivity(timelineIntent(id).putExtra(EXTRA_OPEN_COMMENTS, openComments))
    }

    fun openTimelineItem(id: String, hidden: Boolean = false) {
        startActivity(timelineIntent(id).putExtra(EXTRA_HIDDEN, hidden))
    }

    fun openPostById(id: String, openHidePostDialog: Boolean = false, showReportPost: Boolean = false) {
        if (showReportPost || openHidePostDialog) {
            startActivity(
                Intent(activity, ReportItemActivity::class.java)
                    .putExtra("timelineItemId", id)
                    .putExtra("reportUserOrPost", showReportPost)
                    .putExtra("blockUserOrPost", openHidePostDialog)
            )
        } else {
            startActivity(timelineIntent(id).putExtra(EXTRA_HIDDEN, openHidePostDialog))
        }
    }

    fun openItem(id: String?) {
        if (id.isNullOrEmpty()) return
        openTimelinePost(id)
    }

    private fun timelineIntent(id: String): Intent =
        Intent(activity, TimelineDetailsActivity::class.java).putExtra("timelineItemId", id)

    fun openSubComments(commentId: String?, isStory: Boolean = false, fromDetails: Boolean = false) {
        startActivity(
            Intent(activity, SubCommentActivity::class.java)
                .putExtra("parentComment", commentId)
                .putExtra("isStory", isStory)
                .putExtra("fromDetails", fromDetails)
        )
    }

    fun showCommentActions(
        commentId: String?,
        canComment: Boolean?,
        isModerator: Boolean?,
        senderName: String? = null,
        senderId: String? = null,
    ) {
        if (canComment == true || isModerator == true) openSubComments(commentId)
    }

    /** The actions sheet of a comment: deleting it through the comments list that shows it. */
    fun showCommentMenu(commentId: String?, canComment: Boolean?, isModerator: Boolean?) {
        val fragments = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager ?: return
        val list = (fragments.fragments + fragments.fragments.flatMap { it.childFragmentManager.fragments })
            .firstOrNull { it is com.quaranix.messenger.android.feature.home.news.OnDeleteComment }
        if (commentId == null || list == null || (canComment != true && isModerator != true)) return
        app.feeds.ActionFragment { (list as com.quaranix.messenger.android.feature.home.news.OnDeleteComment).deleteComment(commentId) }
            .show(fragments, "EditCommentBottomSheetFragment")
    }

    fun openNews(news: NewsItem?, openSubComment: Boolean = false, subCommentId: String? = null) {
        if (news == null) return
        startActivity(
            Intent(activity, BlogArticlesActivity::class.java)
                .putExtra("newsItem", news)
                .putExtra("openSubComment", openSubComment)
                .putExtra("mainCommentId", subCommentId)
        )
    }

    fun openNewsItem(news: NewsItem?) = openNews(news)

    /** Opens a linked article; [openSubComment] opens the thread of [subCommentId]. */
    fun openNewsItem(news: NewsItem?, openSubComment: Boolean?, subCommentId: String?) =
        openNews(news, openSubComment == true, subCommentId)

    /** Opens a linked timeline item; [openSubComment] opens the thread of [subCommentId]. */
    fun openTimelineItem(openSubComment: Boolean?, id: String, subCommentId: String?, isStory: Boolean) {
        startActivity(
            timelineIntent(id)
                .putExtra("openSubComment", openSubComment == true)
                .putExtra("mainCommentId", subCommentId)
                .putExtra("isStory", isStory)
        )
    }

    /** Opens the page a widget link names, at the section and widget it names. */
    fun showWidget(openSubComment: Boolean?, pageId: String?, sectionId: String?, widget: String?, subCommentId: String?) {
        if (pageId.isNullOrEmpty()) return
        startActivity(
            Intent(activity, CybeTorActivity::class.java)
                .putExtra("pageItemId", pageId)
                .putExtra("sectionId", sectionId)
                .putExtra("widget", widget)
                .putExtra("openSubComment", openSubComment == true)
                .putExtra("mainCommentId", subCommentId)
        )
    }

    /** A linked page was chosen. */
    fun navigatePageSelected(pageId: String) = openPage(pageId)

    /** A linked community was chosen. */
    fun navigateTypeSelected(communityId: String) = openCommunity(communityId)

    /** A linked colleague was chosen. */
    fun navigateUserSelected(contactId: String) = openContact(contactId)

    fun openEvent(eventIdOrSlug: String) {
        startActivity(Intent(activity, EventDetailsActivity::class.java).putExtra("eventIdOrSlug", eventIdOrSlug))
    }

    fun openPage(pageId: String) {
        if (pageId.isEmpty()) return
        startActivity(Intent(activity, CybeTorActivity::class.java).putExtra("pageItemId", pageId))
    }

    fun onPage(pageId: String) = openPage(pageId)

    fun openSenderPage(slug: String) = openPage(slug)

    fun openCommunity(idOrSlug: String) {
        startActivity(Intent(activity, CommunityDetailsActivity::class.java).putExtra("communityId", idOrSlug))
    }

    fun onCommunity(idOrSlug: String) = openCommunity(idOrSlug)

    fun openCommunities() {
        startActivity(Intent(activity, CommunitiesListActivity::class.java))
    }

    fun openContact(contactId: String, fromList: Boolean = false) {
        startActivity(
            Intent(activity, ContactDetailsActivity::class.java)
                .putExtra("contactId", contactId)
                .putExtra("fromList", fromList)
        )
    }

    /** Opens the direct chat with a contact; the signed-in user's own avatar opens their own profile. */
    fun openChat(contactId: String, fromContact: Boolean = false) {
        if (contactId == sessionStore.userId) return openOwnProfile()
        startActivity(
            Intent(activity, SingleChannelActivity::class.java)
                .putExtra("contactId", contactId)
                .putExtra("fromContact", fromContact)
        )
    }

    /** The files and images shared in the channel [channelId]. */
    fun openChannelAttachments(channelId: String) {
        startActivity(Intent(activity, com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity::class.java).putExtra("channelId", channelId))
    }

    /** The signed-in user's own profile, open on its profile tab to edit the avatar and cover. */
    fun openOwnProfile() {
        startActivity(
            Intent(activity, ContactDetailsActivity::class.java)
                .putExtra("contactId", sessionStore.userId)
                .putExtra("editProfileEnabled", true)
        )
    }

    /** Reports the colleague [contactId]. */
    fun openReportUser(contactId: String) {
        startActivity(Intent(activity, ReportUserActivity::class.java).putExtra("contactId", contactId))
    }

    override fun openChannel(channel: ChatChannel, finishCurrent: Boolean) {
        val target = if (channel.type == ChannelType.GROUP) GroupChannelActivity::class.java else SingleChannelActivity::class.java
        val intent = Intent(activity, target).putExtra("channelId", channel.id)
        if (finishCurrent) navigate(intent) else startActivity(intent)
    }

    /** The profile screen that fits the sender: a colleague, a page or a community. */
    fun openSender(sender: CommentMeta) {
        when (sender.typeName) {
            "page" -> openPage(sender.id)
            "workspace" -> openCommunity(sender.id)
            else -> openContact(sender.id)
        }
    }

    fun openSenderProfile(sender: CommentMeta) = openSender(sender)

    fun openProfile(sender: CommentMeta) = openSender(sender)

    /** A tap on the author line of a failed item: opens the author's profile. */
    fun resendComment(sender: CommentMeta) = openSender(sender)

    fun handleSender(sender: CommentMeta) = openSender(sender)

    fun openFile(url: String, nameOrMimeType: String?) = downloadFile(url, nameOrMimeType)

    /** Hands the file to an app that shows it. */
    fun downloadFile(url: String, mimeType: String?) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimeType ?: "*/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            openUrl(url)
        }
    }

    fun openFileDetails(fileId: String, senderId: String?) =
        app.files.FileNavigator.openFile(this, app.filedetails.FileKey(fileId, null, senderId, null), null, null, 0)

    /**
     * Opens the folder [folderId] of sender [senderId] in the documents app, titled [folderName];
     * [openSubComment] opens the thread of [subCommentId] on top.
     */
    fun openFolder(openSubComment: Boolean?, folderId: String, senderId: String?, folderName: String?, subCommentId: String?) {
        startActivity(
            Intent(activity, com.quaranix.messenger.android.feature.apps.documents.DocumentsAppActivity::class.java)
                .putExtra("rootFolderId", folderId)
                .putExtra("senderId", senderId)
                .putExtra("documentAppFolderName", folderName)
                .putExtra("documentAppRoot", false)
                .putExtra("openSubComment", openSubComment == true)
                .putExtra("mainCommentId", subCommentId)
        )
    }

    /** The web page where the file is edited, for the browser. */
    fun fileEditIntent(args: app.moreoptions.FileEditArgs): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://$host/files/${args.senderId.orEmpty()}/${args.fileId.orEmpty()}"))

    /** Shows the names in a plain list dialog, e.g. who a bookmark was shared with. */
    fun showList(list: List<String>) {
        if (list.isEmpty()) return
        androidx.appcompat.app.AlertDialog.Builder(activity)
            .setItems(list.toTypedArray(), null)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** The session the links are built for. */
    @JvmField
    val session = Session(sessionStore)

    /** The parts of the session the links are built from. */
    class Session(private val sessionStore: SessionStore) {
        /** The instance's host name, e.g. "acme.example". */
        fun host(): String = sessionStore.domain
    }

    /** Where the app runs, as feedback mails tell it. */
    @JvmField
    val environment = Environment(sessionStore)

    /** The instance and the device the app runs on. */
    class Environment(private val sessionStore: SessionStore) {
        /** E.g. "acme.example, Android 13 (API 33)". */
        fun describe(): String =
            "${sessionStore.domain}, Android ${android.os.Build.VERSION.RELEASE} (API ${android.os.Build.VERSION.SDK_INT})"
    }

    fun openMediaViewer(attachments: List<Attachment>) {
        startActivity(
            Intent(activity, PhotoDetailActivity::class.java)
                .putExtra(com.quaranix.messenger.android.feature.photo.KEY_IMAGE_LIST, ArrayList(attachments))
        )
    }

    fun openImageGallery(attachments: List<Attachment>) = openMediaViewer(attachments)

    /** Shows the attachments among [items] in the media viewer. */
    @JvmName("openImageGalleryOf")
    fun openImageGallery(items: List<*>) = openMediaViewer(items.filterIsInstance<Attachment>())

    /** Shows the images and videos at [urls] in the media viewer. */
    @JvmName("openMediaViewerUrls")
    fun openMediaViewer(urls: List<String>) =
        openMediaViewer(urls.map { Attachment(id = it, url = it, downloadUrl = it) })

    /** Opens the post editor with the image picker; its result comes back under the request code of [requestKey]. */
    fun openImagePicker(fragment: Fragment, senderId: String?, senderName: String?, requestKey: String, senderType: String?) =
        openImagePicker(fragment, senderId, senderName, requestKey.hashCode() and 0xffff, senderType)

    /** Opens the post editor with the image picker for the given timeline owner. */
    fun openImagePicker(fragment: Fragment, senderId: String?, senderName: String?, requestCode: Int, senderType: String?) {
        val intent = Intent(activity, CreateTimelineItemActivity::class.java)
            .putExtra("senderId", senderId)
            .putExtra("senderName", senderName)
            .putExtra("timelineType", senderType)
            .putExtra("key_initial_action", "key_open_image_picker")
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, requestCode)
    }

    fun timelineItemUrl(params: ArticleParams?): String = "https://$host/timeline/item/${params?.id.orEmpty()}"

    fun blogUrl(params: ArticleParams?): String =
        "https://$host/pages/${params?.senderId.orEmpty()}/apps/blog/${params?.appId.orEmpty()}/view/${params?.id.orEmpty()}"

    fun articleUrl(params: ArticleParams?): String = wikiUrl(params)

    fun buildLink(params: ArticleParams?): String = blogUrl(params)

    fun wikiUrl(params: ArticleParams?): String =
        "https://$host/pages/${params?.senderId.orEmpty()}/apps/wiki/${params?.appId.orEmpty()}/list/view/${params?.id.orEmpty()}"

    fun fileUrl(params: ArticleParams?): String = "https://$host/files/${params?.senderId.orEmpty()}/${params?.id.orEmpty()}"

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_PAYLOAD = "payload"
        const val EXTRA_PASSWORD_CHANGE = "key_password_change"
        const val EXTRA_SESSION_EXPIRED = "key_session_expired"
        const val EXTRA_OPEN_COMMENTS = "openComments"
        const val EXTRA_HIDDEN = "hidden"

        /** Java form of openNews with its optional arguments left at their defaults. */
        @JvmStatic
        fun openNews(navigator: ActivityNavigator, news: NewsItem?, unusedA: Any?, unusedB: Any?, unusedC: Boolean, defaults: Int) {
            navigator.openNews(news)
        }

        @JvmStatic
        fun openComment(navigator: ActivityNavigator, commentId: String?, isStory: Boolean, fromDetails: Boolean) {
            navigator.openSubComments(commentId, isStory, fromDetails)
        }

        /** Opens the thread of a target, e.g. the replies of a comment, from a fragment. */
        fun navigateToTarget(fragment: Fragment, targetType: Any?, targetId: String?) {
            val activity = fragment.activity ?: return
            activity.startActivity(Intent(activity, SubCommentActivity::class.java).putExtra("parentComment", targetId))
        }
    }
}

/** Opens a link tapped inside a post: in the browser, or in the app when no browser takes it. */
fun ActivityNavigator.routeUrl(url: String) = openUrl(url)

/** The navigator an app screen was given; only the app's screens have one. */
private fun navigatorOf(activity: ComponentActivity): ActivityNavigator =
    (activity as? app.ui.handlers.BaseActivity)?.getNavigator()
        ?: throw IllegalArgumentException("${activity.javaClass.name} is not a screen of the app")
