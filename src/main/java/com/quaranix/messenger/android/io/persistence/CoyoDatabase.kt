/*
 * Declares the Room schema of the app's persistent store and the DAO accessors that
 * CoyoDatabase_Impl fills in. The companion keeps the schema as plain data: TABLE_NAMES and
 * CREATE_STATEMENTS, both 28 entries long and in the same order, plus VERSION and IDENTITY_HASH.
 * CoyoDatabase_Impl reads these lists whenever Room creates, drops, validates, tracks or clears
 * tables, and recreateTables uses them to rebuild the whole schema in one call. A table added to
 * the schema needs its name in TABLE_NAMES, its statement in CREATE_STATEMENTS and its columns in
 * the Impl's EXPECTED_COLUMNS, or some of these paths will pass it by.
 */
package com.quaranix.messenger.android.io.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.Channel
import app.data.WikiArticleDao
import app.json.JsonConverter
import app.members.ChannelMember
import app.model.Contact
import app.model.Message
import app.model.NewsItem
import app.model.SyncItem
import app.ui.util.AppsDao
import app.ui.util.CommentDao
import app.ui.util.CommunityDao
import app.ui.util.EventDao
import app.ui.util.FileDetailsDao
import app.ui.util.HomepageDao
import app.ui.util.HomepageLayoutDao
import app.ui.util.LandingPageDao
import app.ui.util.LatestBlogArticleDao
import app.ui.util.NewColleagueDao
import app.ui.util.NewColleaguesDao
import app.ui.util.NewsDao
import app.ui.util.NotificationDao
import app.ui.util.PageDao
import app.ui.util.RemoteKeyDao
import app.ui.util.SyncMarkerDao
import app.ui.util.TimelineDao
import app.ui.util.TranslationDao
import app.ui.util.UnreadMessageCountDao
import app.ui.util.UsersDao
import app.ui.util.VideoPreviewDataDao
import app.ui.util.WidgetDao
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.LandingPage
import com.quaranix.messenger.android.io.model.receive.LikeItemResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.Comment
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import dao.BookmarkDao
import dao.ChannelDao
import dao.ChannelMemberDao
import dao.ChatDao
import dao.ContactDao
import dao.DraftDao
import dao.FeedDao
import dao.MediaDao
import dao.MessageDao
import dao.ReactionDao
import dao.ReadStateDao
import dao.SenderDao
import dao.StreamDao
import dao.SyncDao
import dao.TeamDao
import dao.UnreadCountDao
import dao.UserDao
import dao.UserSettingsDao
import dc.LatestBlogArticle
import entities.Notification
import entity.TimelineItemEntity
import model.UnreadMessageCount

/**
 * The database in the file coyo.db. It keeps what has to survive a restart of the app; the same tables in memory serve as cache in CoyoMemoryDatabase.
 */
@Database(entities = [Contact::class, Channel::class, ChannelMember::class, Message::class, UnreadMessageCount::class, SyncItem::class, Attachment::class, Comment::class, NewsItem::class, Notification::class, Community::class, Page::class, AppResponse::class, FileDetails::class, LandingPage::class, LatestBlogArticle::class, WikiArticle::class, TimelineItemEntity::class, LikeItemResponse::class, SavedBookMarkItem::class], version = 39, exportSchema = false)
@TypeConverters(JsonConverter::class)
abstract class CoyoDatabase : RoomDatabase() {

    /**
     * Every accessor below is abstract. CoyoDatabase_Impl backs each one with its own lazily built
     * DAO, so no DAO object exists until it is first asked for, and repeated calls on one database
     * object return that same instance. Each DAO is constructed with the database itself, so all
     * of them run their queries through this one database object and its transactions.
     */
    abstract fun appsDao(): AppsDao

    abstract fun bookmarkDao(): BookmarkDao

    /**
     * Has the same type as bookmarkDao, but the Impl backs it with a second BookmarkDaoImpl, so
     * the two accessors return different objects that work on the same database.
     */
    abstract fun savedBookmarkDao(): BookmarkDao

    abstract fun channelDao(): ChannelDao

    abstract fun channelMemberDao(): ChannelMemberDao

    abstract fun chatDao(): ChatDao

    abstract fun commentDao(): CommentDao

    abstract fun eventDao(): EventDao

    abstract fun remoteKeyDao(): RemoteKeyDao

    abstract fun communityDao(): CommunityDao

    abstract fun contactDao(): ContactDao

    /**
     * Returns a TeamDao, as teamDao does; the Impl gives each of the two accessors its own
     * TeamDao_Impl object.
     */
    abstract fun countDao(): TeamDao

    abstract fun draftDao(): DraftDao

    abstract fun feedDao(): FeedDao

    abstract fun fileDetailsDao(): FileDetailsDao

    abstract fun homepageDao(): HomepageDao

    abstract fun homepageLayoutDao(): HomepageLayoutDao

    abstract fun landingPageDao(): LandingPageDao

    abstract fun latestBlogArticleDao(): LatestBlogArticleDao

    /**
     * likeDao and likesDao both return ReactionDao, each backed by a separate ReactionDao_Impl
     * over the same database.
     */
    abstract fun likeDao(): ReactionDao

    abstract fun likesDao(): ReactionDao

    abstract fun mediaDao(): MediaDao

    abstract fun messageDao(): MessageDao

    abstract fun newColleagueDao(): NewColleagueDao

    abstract fun newColleaguesDao(): NewColleaguesDao

    abstract fun newsDao(): NewsDao

    abstract fun notificationDao(): NotificationDao

    abstract fun pageDao(): PageDao

    /**
     * Returns a SenderDao, the same type as senderDao; the Impl builds a separate SenderDao_Impl
     * for each of the two.
     */
    abstract fun pagerDao(): SenderDao

    abstract fun readStateDao(): ReadStateDao

    abstract fun senderDao(): SenderDao

    /**
     * Has the type of mediaDao and is backed by its own MediaDao_Impl.
     */
    abstract fun storageDao(): MediaDao

    /**
     * storyDao and streamDao both return StreamDao, each from a separate StreamDao_Impl.
     */
    abstract fun storyDao(): StreamDao

    abstract fun streamDao(): StreamDao

    abstract fun syncDao(): SyncDao

    abstract fun syncMarkerDao(): SyncMarkerDao

    abstract fun teamDao(): TeamDao

    abstract fun timelineDao(): TimelineDao

    abstract fun translationDao(): TranslationDao

    abstract fun unreadCountDao(): UnreadCountDao

    abstract fun unreadMessageCountDao(): UnreadMessageCountDao

    abstract fun userDao(): UserDao

    abstract fun userSettingsDao(): UserSettingsDao

    abstract fun usersDao(): UsersDao

    abstract fun videoPreviewDataDao(): VideoPreviewDataDao

    abstract fun widgetDao(): WidgetDao

    abstract fun wikiArticleDao(): WikiArticleDao

    companion object {
        /**
         * The schema version. Versions 1 to 13 are dropped and rebuilt; every later version has
         * a migration to the next one, from Migration1 (14 to 15) to Migration25 (38 to 39).
         */
        const val VERSION = 39

        /**
         * Every table of the schema, in creation order.
         */
        @JvmField
        val TABLE_NAMES: List<String> = listOf("contact", "channel", "channel_contact", "message", "unread_message_count", "file_upload", "attachment", "comment", "news", "notification", "communities", "page", "page_apps", "file_details", "landing_page", "latest_blog_article", "wiki_article", "timeline_item", "likesEntity", "saved_bookmark", "channel_pin", "sender", "newColleagues", "widget", "sync_marker", "events", "remote_keys", "channel_sync_state")

        /**
         * The statements that create the tables of the schema.
         */
        @JvmField
        val CREATE_STATEMENTS: List<String> = listOf(
            "CREATE TABLE IF NOT EXISTS `contact` (`id` TEXT NOT NULL, `updatedId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `displayName` TEXT, `active` INTEGER NOT NULL, `follow` INTEGER NOT NULL, `email` TEXT, `status` TEXT, `company` TEXT, `jobTitle` TEXT, `department` TEXT, `mobile` TEXT, `phone` TEXT, `location` TEXT, `website` TEXT, `languages` TEXT, `homeTown` TEXT, `skype` TEXT, `xing` TEXT, `linkedin` TEXT, `twitter` TEXT, `facebook` TEXT, `office` TEXT, `education` TEXT, `interests` TEXT, `projects` TEXT, `expertise` TEXT, `about` TEXT, `displayNameInitials` TEXT, `color` TEXT, `avatar` TEXT, `birthday` TEXT, `externalWorkspaceMember` INTEGER NOT NULL, `slug` TEXT, `interactions` INTEGER NOT NULL, `customProperties` TEXT, `cover` TEXT, `room` TEXT, `haiiloPronouns` TEXT, `hasMessagingPermission` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `channel` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT, `updated` INTEGER NOT NULL, `updatedId` INTEGER NOT NULL, `message` TEXT, `admins` TEXT, `deleted` INTEGER NOT NULL, `muted` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `channel_contact` (`channelId` TEXT NOT NULL, `contactId` TEXT NOT NULL, `active` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `role` TEXT, PRIMARY KEY(`channelId`, `contactId`))",
            "CREATE TABLE IF NOT EXISTS `message` (`id` TEXT NOT NULL, `serverId` TEXT, `channelId` TEXT NOT NULL, `message` TEXT, `notificationType` TEXT, `notificationArg1` TEXT, `notificationArg2` TEXT, `created` INTEGER NOT NULL, `contact` TEXT, `updatedId` INTEGER NOT NULL, `syncingState` TEXT, `hasAttachments` INTEGER, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `unread_message_count` (`channelId` TEXT NOT NULL, `contactId` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`channelId`, `contactId`))",
            "CREATE TABLE IF NOT EXISTS `file_upload` (`id` TEXT NOT NULL, `localUri` TEXT NOT NULL, `originalName` TEXT, `mimeType` TEXT, `bytes` INTEGER, `messageId` TEXT, `channelId` TEXT, `uid` TEXT, `objectId` TEXT, `sha256` TEXT, `link` TEXT, `uploadState` TEXT NOT NULL, `created` INTEGER NOT NULL, `uploaded` INTEGER, `pending` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `attachment` (`id` TEXT NOT NULL, `serverId` TEXT, `type` TEXT NOT NULL, `fileName` TEXT, `displayName` TEXT, `title` TEXT, `mimeType` TEXT, `size` INTEGER, `url` TEXT, `downloadUrl` TEXT, `externalFileId` TEXT, `storage` TEXT NOT NULL, `localPath` TEXT, `localUri` TEXT, `messageId` TEXT, `channelId` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `comment` (`id` TEXT NOT NULL, `targetId` TEXT NOT NULL, `targetTypeName` TEXT NOT NULL, `senderId` TEXT, `created` INTEGER NOT NULL, `modified` INTEGER, `message` TEXT, `edited` INTEGER NOT NULL, `removed` INTEGER NOT NULL, `isReported` INTEGER NOT NULL, `permissions` TEXT, `subCommentCount` INTEGER NOT NULL, `likeCountResponse` TEXT, `subscriptionToken` TEXT, `subscribedForNotifications` INTEGER NOT NULL, `translatedMessage` TEXT, `isTranslationDisplayed` INTEGER NOT NULL, `isTranslatable` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `news` (`id` TEXT NOT NULL, `senderId` TEXT, `appId` TEXT, `title` TEXT, `teaser` TEXT, `imageUrl` TEXT, `senderName` TEXT, `pageName` TEXT, `description` TEXT, `authorId` TEXT, `avatarUrl` TEXT, `publishedDate` INTEGER, `commentCount` INTEGER NOT NULL, `commentsEnabled` INTEGER NOT NULL, `isRestricted` INTEGER NOT NULL, `showOriginalAuthor` INTEGER NOT NULL, `originalAuthor` TEXT, `permissions` TEXT, `likeCountResponse` TEXT, `timelineData` TEXT, `targetId` TEXT, `redirectUrl` TEXT, `spaceId` TEXT, `personalFeedItem` INTEGER NOT NULL, `translatable` INTEGER NOT NULL, `userId` TEXT, `groupId` TEXT, `postId` TEXT NOT NULL, PRIMARY KEY(`id`, `personalFeedItem`))",
            "CREATE TABLE IF NOT EXISTS `notification` (`id` TEXT NOT NULL, `author` TEXT, `messageKey` TEXT, `messageArguments` TEXT, `date` INTEGER, `clicked` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `groupKey` TEXT, `typeName` TEXT, `groupName` TEXT, `target` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `communities` (`id` TEXT NOT NULL, `slug` TEXT, `typeName` TEXT, `created` INTEGER, `displayInitials` TEXT, `displayName` TEXT, `color` TEXT, `modified` INTEGER, `sortPublishDate` INTEGER, `name` TEXT NOT NULL, `description` TEXT, `usedLanguage` TEXT, `defaultLanguage` TEXT, `published` INTEGER, `categories` TEXT, `imageUrls` TEXT, `visibility` TEXT, `membershipStatus` TEXT NOT NULL, `public` INTEGER NOT NULL, `appNavigation` TEXT, `topApps` TEXT, `subscribed` INTEGER NOT NULL, `memberCount` INTEGER NOT NULL, `permissions` TEXT, `localType` TEXT NOT NULL, `likeCountResponse` TEXT, PRIMARY KEY(`id`, `localType`))",
            "CREATE TABLE IF NOT EXISTS `page` (`id` TEXT NOT NULL, `slug` TEXT, `type` TEXT, `created` INTEGER, `teamShortName` TEXT, `teamName` TEXT, `teamColor` TEXT, `modified` INTEGER, `publishDate` INTEGER, `name` TEXT NOT NULL, `description` TEXT, `usedLanguage` TEXT, `defaultLanguage` TEXT, `published` INTEGER, `categories` TEXT, `images` TEXT, `visibility` TEXT, `autoSubscribeType` TEXT, `subscribersTotal` INTEGER, `subscriptionOptions` TEXT, `hasContactAccess` INTEGER NOT NULL, `subscribed` INTEGER NOT NULL, `autoSubscribe` INTEGER NOT NULL, `localType` TEXT NOT NULL, PRIMARY KEY(`id`, `localType`))",
            "CREATE TABLE IF NOT EXISTS `page_apps` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT, `type` TEXT, `active` INTEGER NOT NULL, `senderId` TEXT NOT NULL, `slug` TEXT, `senderType` TEXT, `permissions` TEXT, `settings` TEXT, `contentSubjects` TEXT, `description` TEXT NOT NULL, `defaultLanguage` TEXT, `items` TEXT, `visible` INTEGER NOT NULL, PRIMARY KEY(`senderId`, `id`))",
            "CREATE TABLE IF NOT EXISTS `file_details` (`id` TEXT NOT NULL, `senderId` TEXT, `name` TEXT, `description` TEXT, `contentType` TEXT, `downloadPath` TEXT, `modified` INTEGER NOT NULL, `folder` INTEGER, `commentCount` INTEGER, `permissions` TEXT, `parentId` TEXT, `likeCountResponse` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `landing_page` (`id` TEXT NOT NULL, `name` TEXT, `slug` TEXT, `typeName` TEXT, `visibility` TEXT, `displayName` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `latest_blog_article` (`id` TEXT NOT NULL, `widgetId` TEXT NOT NULL, `title` TEXT NOT NULL, `senderName` TEXT NOT NULL, `published` INTEGER, `created` INTEGER, `modified` INTEGER, `teaserImageWideFileId` TEXT, `teaserImageWideSenderId` TEXT, `appDisplayname` TEXT, `articleTarget` TEXT NOT NULL, `appTarget` TEXT NOT NULL, `senderTarget` TEXT NOT NULL, `teaserText` TEXT, PRIMARY KEY(`id`, `widgetId`))",
            "CREATE TABLE IF NOT EXISTS `wiki_article` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `timeline_item` (`id` TEXT NOT NULL, `senderId` TEXT NOT NULL, `itemType` TEXT, `authorId` TEXT, `created` INTEGER NOT NULL, `token` TEXT, `data` TEXT, `likeCountResponse` TEXT, `item` BLOB, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `likesEntity` (`id` TEXT, `sender` TEXT, `created` INTEGER, `targetId` TEXT NOT NULL, `targetType` TEXT NOT NULL, PRIMARY KEY(`id`, `targetId`, `targetType`))",
            "CREATE TABLE IF NOT EXISTS `saved_bookmark` (`id` TEXT NOT NULL, `created` INTEGER, `author` TEXT, `recipients` TEXT, `targetId` TEXT NOT NULL, `targetType` TEXT NOT NULL, `data` TEXT, `description` TEXT, `source` TEXT, `hasLinkPreview` INTEGER NOT NULL, `totalElements` INTEGER NOT NULL, `lastPage` INTEGER NOT NULL, `pageNumber` INTEGER NOT NULL, `itemType` TEXT, `dataType` TEXT, `status` TEXT, `dateType` TEXT, `messageBody` TEXT, `sharedPostItemResponse` TEXT, `itemId` TEXT, `attchments` TEXT, `linkPreview` TEXT, `videoPreview` TEXT, `savedBookMarkReadConfirm` INTEGER, `htmlBodyActionMentionRecipients` TEXT, `open2Action` TEXT, `videoPlayerAction` TEXT, `moreAction` TEXT, `pollResults` TEXT, `poll` TEXT, `webActionBackendUrl` TEXT, `storytarget` TEXT, `saved` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `channel_pin` (`channelId` TEXT NOT NULL, `pinned` INTEGER NOT NULL, PRIMARY KEY(`channelId`))",
            "CREATE TABLE IF NOT EXISTS `sender` (`id` TEXT NOT NULL, `slug` TEXT, `created` INTEGER, `modified` INTEGER, `displayName` TEXT, `displayNameInitials` TEXT, `color` TEXT, `senderIsPublic` INTEGER NOT NULL DEFAULT 0, `imageUrls` TEXT, `typeName` TEXT, `externalWorkspaceMember` INTEGER NOT NULL DEFAULT 0, `likeCountResponse` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `newColleagues` (`id` TEXT NOT NULL, `joinedTs` INTEGER NOT NULL, `userHasSeen` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `widget` (`id` TEXT NOT NULL, `parentId` TEXT, `revisionNumber` INTEGER, `type` TEXT, `position` INTEGER NOT NULL DEFAULT 0, `settings` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `sync_marker` (`key` TEXT NOT NULL, `minId` INTEGER, `maxId` INTEGER, PRIMARY KEY(`key`))",
            "CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `data` BLOB NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `remote_keys` (`label` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`label`))",
            "CREATE TABLE IF NOT EXISTS `channel_sync_state` (`channelId` TEXT NOT NULL, `newestMarker` INTEGER NOT NULL, `oldestMarker` INTEGER NOT NULL, PRIMARY KEY(`channelId`))",
        )

        /**
         * Identifies the schema in room_master_table.
         */
        const val IDENTITY_HASH = "7338c4dc84ddc47a968720af8f9b1eb0"

        /**
         * Drops every table of the schema and creates it again, empty.
         */
        @JvmStatic
        fun recreateTables(db: SupportSQLiteDatabase) {
            // Drops before creating because every create uses IF NOT EXISTS: a table left in place
            // would keep its old columns, so all 28 are dropped first and each create then builds
            // the current layout. Only the listed tables are touched, so room_master_table, and
            // with it the stored identity hash, survives. No transaction is opened here and no
            // onDestructiveMigration callbacks run, unlike the Impl's dropAllTables; a caller that
            // needs all-or-nothing must wrap the call in a transaction.
            for (table in TABLE_NAMES) {
                // IF EXISTS lets the loop run on a file where some of the listed tables were never
                // created, for example one that lacks channel_sync_state.
                db.execSQL("DROP TABLE IF EXISTS `$table`")
            }
            // Runs the 28 statements in list order; none of them declares a foreign key, so the
            // order does not decide whether a create succeeds. Some tables use composite keys:
            // news is keyed by id and personalFeedItem, so one post id can be stored twice, once
            // with each value of that flag, while communities and page pair id with localType and
            // latest_blog_article pairs id with widgetId.
            for (statement in CREATE_STATEMENTS) {
                // execSQL throws on a failing statement; tables created before it stay in place
                // and the ones after it are missing, since nothing here rolls back.
                db.execSQL(statement)
            }
        }
    }
}
