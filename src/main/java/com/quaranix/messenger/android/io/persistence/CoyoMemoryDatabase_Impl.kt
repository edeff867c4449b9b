/*
 * Implements CoyoMemoryDatabase on Room's runtime. createOpenHelper builds the SQLite helper,
 * whose delegate creates, drops, opens and checks the schema, and the DAO accessors hand out
 * lazily built implementations bound to this instance. Table creation, dropping, clearing and
 * change tracking all iterate CoyoDatabase.CREATE_STATEMENTS and CoyoDatabase.TABLE_NAMES and
 * store CoyoDatabase.IDENTITY_HASH, so a table added to those lists reaches this database with no
 * edit here. Room calls createOpenHelper and createInvalidationTracker while the database is
 * built, and onOpen stores the connection and starts the tracker before any user callback runs.
 * Schema checks compare only the column names listed in EXPECTED_COLUMNS.
 */
package com.quaranix.messenger.android.io.persistence

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.data.WikiArticleDao
import app.data.WikiArticleDao_Impl
import app.json.JsonConverter
import app.ui.util.AppsDao
import app.ui.util.AppsDao_Impl
import app.ui.util.CommentDao
import app.ui.util.CommentDao_Impl
import app.ui.util.CommunityDao
import app.ui.util.CommunityDao_Impl
import app.ui.util.EventDao
import app.ui.util.EventDao_Impl
import app.ui.util.FileDetailsDao
import app.ui.util.FileDetailsDao_Impl
import app.ui.util.HomepageDao
import app.ui.util.HomepageDao_Impl
import app.ui.util.HomepageLayoutDao
import app.ui.util.HomepageLayoutDao_Impl
import app.ui.util.LandingPageDao
import app.ui.util.LandingPageDao_Impl
import app.ui.util.LatestBlogArticleDao
import app.ui.util.LatestBlogArticleDao_Impl
import app.ui.util.NewColleagueDao
import app.ui.util.NewColleagueDao_Impl
import app.ui.util.NewColleaguesDao
import app.ui.util.NewColleaguesDao_Impl
import app.ui.util.NewsDao
import app.ui.util.NewsDao_Impl
import app.ui.util.NotificationDao
import app.ui.util.NotificationDao_Impl
import app.ui.util.PageDao
import app.ui.util.PageDao_Impl
import app.ui.util.RemoteKeyDao
import app.ui.util.RemoteKeyDao_Impl
import app.ui.util.SyncMarkerDao
import app.ui.util.SyncMarkerDao_Impl
import app.ui.util.TimelineDao
import app.ui.util.TimelineDao_Impl
import app.ui.util.TranslationDao
import app.ui.util.TranslationDao_Impl
import app.ui.util.UnreadMessageCountDao
import app.ui.util.UnreadMessageCountDao_Impl
import app.ui.util.UsersDao
import app.ui.util.UsersDao_Impl
import app.ui.util.VideoPreviewDataDao
import app.ui.util.VideoPreviewDataDao_Impl
import app.ui.util.WidgetDao
import app.ui.util.WidgetDao_Impl
import dao.BookmarkDao
import dao.BookmarkDaoImpl
import dao.ChannelDao
import dao.ChannelDao_Impl
import dao.ChannelMemberDao
import dao.ChannelMemberDao_Impl
import dao.ChatDao
import dao.ChatDao_Impl
import dao.ContactDao
import dao.ContactDao_Impl
import dao.DraftDao
import dao.DraftDao_Impl
import dao.FeedDao
import dao.FeedDao_Impl
import dao.MediaDao
import dao.MediaDao_Impl
import dao.MessageDao
import dao.MessageDaoImpl
import dao.ReactionDao
import dao.ReactionDao_Impl
import dao.ReadStateDao
import dao.ReadStateDao_Impl
import dao.SenderDao
import dao.SenderDao_Impl
import dao.StreamDao
import dao.StreamDao_Impl
import dao.SyncDao
import dao.SyncDao_Impl
import dao.TeamDao
import dao.TeamDao_Impl
import dao.UnreadCountDao
import dao.UnreadCountDao_Impl
import dao.UserDao
import dao.UserDao_Impl
import dao.UserSettingsDao
import dao.UserSettingsDao_Impl

/**
 * Room instantiates this class for CoyoMemoryDatabase; apart from the base class, its only state
 * is the set of lazy DAO holders below.
 */
class CoyoMemoryDatabase_Impl : CoyoMemoryDatabase() {

    /**
     * Each holder builds its DAO on first access with Kotlin's default synchronized lazy, so
     * concurrent callers still get one instance per database object. The DAO receives this
     * database and runs its queries through it.
     */
    private val _appsDao: Lazy<AppsDao> = lazy { AppsDao_Impl(this) }
    private val _bookmarkDao: Lazy<BookmarkDao> = lazy { BookmarkDaoImpl(this) }
    /**
     * This is a second BookmarkDaoImpl, separate from _bookmarkDao. Both use the same database, so
     * writes through one are visible to the other.
     */
    private val _savedBookmarkDao: Lazy<BookmarkDao> = lazy { BookmarkDaoImpl(this) }
    private val _channelDao: Lazy<ChannelDao> = lazy { ChannelDao_Impl(this) }
    private val _channelMemberDao: Lazy<ChannelMemberDao> = lazy { ChannelMemberDao_Impl(this) }
    private val _chatDao: Lazy<ChatDao> = lazy { ChatDao_Impl(this) }
    private val _commentDao: Lazy<CommentDao> = lazy { CommentDao_Impl(this) }
    private val _eventDao: Lazy<EventDao> = lazy { EventDao_Impl(this) }
    private val _remoteKeyDao: Lazy<RemoteKeyDao> = lazy { RemoteKeyDao_Impl(this) }
    private val _communityDao: Lazy<CommunityDao> = lazy { CommunityDao_Impl(this) }
    private val _contactDao: Lazy<ContactDao> = lazy { ContactDao_Impl(this) }
    /**
     * countDao is backed by this TeamDao_Impl, which is a different object from the one held in
     * _teamDao.
     */
    private val _countDao: Lazy<TeamDao> = lazy { TeamDao_Impl(this) }
    private val _draftDao: Lazy<DraftDao> = lazy { DraftDao_Impl(this) }
    private val _feedDao: Lazy<FeedDao> = lazy { FeedDao_Impl(this) }
    private val _fileDetailsDao: Lazy<FileDetailsDao> = lazy { FileDetailsDao_Impl(this) }
    private val _homepageDao: Lazy<HomepageDao> = lazy { HomepageDao_Impl(this) }
    private val _homepageLayoutDao: Lazy<HomepageLayoutDao> = lazy { HomepageLayoutDao_Impl(this) }
    private val _landingPageDao: Lazy<LandingPageDao> = lazy { LandingPageDao_Impl(this) }
    private val _latestBlogArticleDao: Lazy<LatestBlogArticleDao> = lazy { LatestBlogArticleDao_Impl(this) }
    /**
     * _likeDao and _likesDao each hold an independent ReactionDao_Impl. The same pairing of one
     * type with two instances applies to _pagerDao and _senderDao, _mediaDao and _storageDao, and
     * _storyDao and _streamDao.
     */
    private val _likeDao: Lazy<ReactionDao> = lazy { ReactionDao_Impl(this) }
    private val _likesDao: Lazy<ReactionDao> = lazy { ReactionDao_Impl(this) }
    private val _mediaDao: Lazy<MediaDao> = lazy { MediaDao_Impl(this) }
    private val _messageDao: Lazy<MessageDao> = lazy { MessageDaoImpl(this) }
    private val _newColleagueDao: Lazy<NewColleagueDao> = lazy { NewColleagueDao_Impl(this) }
    private val _newColleaguesDao: Lazy<NewColleaguesDao> = lazy { NewColleaguesDao_Impl(this) }
    private val _newsDao: Lazy<NewsDao> = lazy { NewsDao_Impl(this) }
    private val _notificationDao: Lazy<NotificationDao> = lazy { NotificationDao_Impl(this) }
    private val _pageDao: Lazy<PageDao> = lazy { PageDao_Impl(this) }
    private val _pagerDao: Lazy<SenderDao> = lazy { SenderDao_Impl(this) }
    private val _readStateDao: Lazy<ReadStateDao> = lazy { ReadStateDao_Impl(this) }
    private val _senderDao: Lazy<SenderDao> = lazy { SenderDao_Impl(this) }
    private val _storageDao: Lazy<MediaDao> = lazy { MediaDao_Impl(this) }
    private val _storyDao: Lazy<StreamDao> = lazy { StreamDao_Impl(this) }
    private val _streamDao: Lazy<StreamDao> = lazy { StreamDao_Impl(this) }
    private val _syncDao: Lazy<SyncDao> = lazy { SyncDao_Impl(this) }
    private val _syncMarkerDao: Lazy<SyncMarkerDao> = lazy { SyncMarkerDao_Impl(this) }
    private val _teamDao: Lazy<TeamDao> = lazy { TeamDao_Impl(this) }
    private val _timelineDao: Lazy<TimelineDao> = lazy { TimelineDao_Impl(this) }
    private val _translationDao: Lazy<TranslationDao> = lazy { TranslationDao_Impl(this) }
    private val _unreadCountDao: Lazy<UnreadCountDao> = lazy { UnreadCountDao_Impl(this) }
    private val _unreadMessageCountDao: Lazy<UnreadMessageCountDao> = lazy { UnreadMessageCountDao_Impl(this) }
    private val _userDao: Lazy<UserDao> = lazy { UserDao_Impl(this) }
    private val _userSettingsDao: Lazy<UserSettingsDao> = lazy { UserSettingsDao_Impl(this) }
    private val _usersDao: Lazy<UsersDao> = lazy { UsersDao_Impl(this) }
    private val _videoPreviewDataDao: Lazy<VideoPreviewDataDao> = lazy { VideoPreviewDataDao_Impl(this) }
    private val _widgetDao: Lazy<WidgetDao> = lazy { WidgetDao_Impl(this) }
    private val _wikiArticleDao: Lazy<WikiArticleDao> = lazy { WikiArticleDao_Impl(this) }

    /**
     * Room calls this while building the database. It wraps the schema delegate below in a
     * RoomOpenHelper and asks the configured factory for the SQLite helper that owns the
     * connection.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate(1) declares schema version 1. RoomOpenHelper compares it with the stored
        // version to decide whether to create, migrate or simply open the database.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            // Runs only on a fresh database, before onCreate.
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Statements run in the order CoyoDatabase lists them. A failing statement throws
                // out of execSQL and stops table creation at that point.
                for (_statement in CoyoDatabase.CREATE_STATEMENTS) {
                    db.execSQL(_statement)
                }
                // The master table is created after the app tables, and the identity hash stored
                // in it is what RoomOpenHelper compares on every later open to detect a schema
                // change.
                db.execSQL(RoomMasterTable.CREATE_QUERY)
                db.execSQL(RoomMasterTable.createInsertQuery(CoyoDatabase.IDENTITY_HASH))
            }

            // Used when Room falls back to destructive migration. Each known table is dropped by
            // its backtick-quoted name, and IF EXISTS keeps a table that was never created from
            // aborting the loop.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                for (_table in CoyoDatabase.TABLE_NAMES) {
                    db.execSQL("DROP TABLE IF EXISTS `$_table`")
                }
                // The local copy is needed because Kotlin cannot smart-cast the mutable mCallbacks
                // after a null check. Each registered callback is then told that the stored data
                // was discarded.
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            // Forwards creation of a brand-new database to each callback registered on the
            // builder; nothing is forwarded when none were registered.
            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            // Order matters here: mDatabase and the invalidation tracker are set before user
            // onOpen callbacks run, so a callback that queries or observes tables already has a
            // working connection and change tracking.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                // This sets up the tracker's bookkeeping on this connection, which lets writes
                // mark the affected tables as changed.
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            // Nothing runs before or after migrations for this database.
            override fun onPreMigrate(db: SupportSQLiteDatabase) {
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Checks that every table in EXPECTED_COLUMNS has at least the listed column names.
            // Extra columns, column types, nullability, keys and indices are not compared. A table
            // that does not exist reads as having zero columns, so it fails on its whole list.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // mapOf keeps declaration order, so tables are checked from top to bottom and the
                // first one with a gap is the one reported. For example, if channel_pin has only
                // channelId, _missing becomes [pinned] and the result is invalid, with a message
                // naming channel_pin(CoyoMemoryDatabase), the expected list [channelId, pinned]
                // and the table info actually found.
                for ((_table, _columns) in EXPECTED_COLUMNS) {
                    val _existing = TableInfo.read(db, _table)
                    val _missing = _columns.filter { it !in _existing.columns.keys }
                    if (_missing.isNotEmpty()) {
                        return RoomOpenHelper.ValidationResult(false, "$_table(CoyoMemoryDatabase).\n Expected columns: $_columns\n Found:\n$_existing")
                    }
                }
                // Reached only when no listed table lacks a listed column; Room then treats the
                // schema as valid.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, CoyoDatabase.IDENTITY_HASH, CoyoDatabase.IDENTITY_HASH)
        // The builder's name is passed through unchanged. Room's in-memory builder leaves it null,
        // which makes SQLite open a private in-memory database that lives only as long as the
        // connection.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build()
        // The factory decides which SQLite implementation backs the helper; Room uses the
        // framework-backed one unless the builder supplies another.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Builds the tracker that observable queries rely on. There are no FTS shadow tables and no
     * views, and every name in CoyoDatabase.TABLE_NAMES is registered, so a write to any of those
     * tables invalidates the queries that read it.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, *CoyoDatabase.TABLE_NAMES.toTypedArray())
    }

    /**
     * Deletes every row from each table in CoyoDatabase.TABLE_NAMES while keeping the tables
     * themselves.
     */
    override fun clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, since the
        // deletes and VACUUM below block.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // All deletes share one transaction, so no reader sees some tables emptied while
            // others are still full. If any DELETE throws, setTransactionSuccessful is skipped and
            // endTransaction rolls every delete back.
            super.beginTransaction()
            for (_table in CoyoDatabase.TABLE_NAMES) {
                _db.execSQL("DELETE FROM `$_table`")
            }
            // Success is marked only after the loop completes; without this call, endTransaction
            // would discard every delete.
            super.setTransactionSuccessful()
        } finally {
            // Commits when success was marked and rolls back otherwise. When this transaction was
            // nested inside a caller's, the outer transaction stays open.
            super.endTransaction()
            // This runs even after a failed delete. A full WAL checkpoint moves logged pages into
            // the main database file, and the query's cursor is closed at once because its rows
            // are not needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer
            // transaction is still active after the nested endTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Returns an empty map, so no type converter instances are declared as required inputs from
     * the builder.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = HashMap()

    /**
     * Room receives empty collections here: there are no auto-migration specs and no
     * auto-migrations.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        ArrayList()

    /**
     * Each accessor returns its lazy holder's value, so the first call builds the DAO and every
     * later call returns that same object.
     */
    override fun appsDao(): AppsDao = _appsDao.value

    override fun bookmarkDao(): BookmarkDao = _bookmarkDao.value

    override fun savedBookmarkDao(): BookmarkDao = _savedBookmarkDao.value

    override fun channelDao(): ChannelDao = _channelDao.value

    override fun channelMemberDao(): ChannelMemberDao = _channelMemberDao.value

    override fun chatDao(): ChatDao = _chatDao.value

    override fun commentDao(): CommentDao = _commentDao.value

    override fun eventDao(): EventDao = _eventDao.value

    override fun remoteKeyDao(): RemoteKeyDao = _remoteKeyDao.value

    override fun communityDao(): CommunityDao = _communityDao.value

    override fun contactDao(): ContactDao = _contactDao.value

    override fun countDao(): TeamDao = _countDao.value

    override fun draftDao(): DraftDao = _draftDao.value

    override fun feedDao(): FeedDao = _feedDao.value

    override fun fileDetailsDao(): FileDetailsDao = _fileDetailsDao.value

    override fun homepageDao(): HomepageDao = _homepageDao.value

    override fun homepageLayoutDao(): HomepageLayoutDao = _homepageLayoutDao.value

    override fun landingPageDao(): LandingPageDao = _landingPageDao.value

    override fun latestBlogArticleDao(): LatestBlogArticleDao = _latestBlogArticleDao.value

    override fun likeDao(): ReactionDao = _likeDao.value

    override fun likesDao(): ReactionDao = _likesDao.value

    override fun mediaDao(): MediaDao = _mediaDao.value

    override fun messageDao(): MessageDao = _messageDao.value

    override fun newColleagueDao(): NewColleagueDao = _newColleagueDao.value

    override fun newColleaguesDao(): NewColleaguesDao = _newColleaguesDao.value

    override fun newsDao(): NewsDao = _newsDao.value

    override fun notificationDao(): NotificationDao = _notificationDao.value

    override fun pageDao(): PageDao = _pageDao.value

    override fun pagerDao(): SenderDao = _pagerDao.value

    override fun readStateDao(): ReadStateDao = _readStateDao.value

    override fun senderDao(): SenderDao = _senderDao.value

    override fun storageDao(): MediaDao = _storageDao.value

    override fun storyDao(): StreamDao = _storyDao.value

    override fun streamDao(): StreamDao = _streamDao.value

    override fun syncDao(): SyncDao = _syncDao.value

    override fun syncMarkerDao(): SyncMarkerDao = _syncMarkerDao.value

    override fun teamDao(): TeamDao = _teamDao.value

    override fun timelineDao(): TimelineDao = _timelineDao.value

    override fun translationDao(): TranslationDao = _translationDao.value

    override fun unreadCountDao(): UnreadCountDao = _unreadCountDao.value

    override fun unreadMessageCountDao(): UnreadMessageCountDao = _unreadMessageCountDao.value

    override fun userDao(): UserDao = _userDao.value

    override fun userSettingsDao(): UserSettingsDao = _userSettingsDao.value

    override fun usersDao(): UsersDao = _usersDao.value

    override fun videoPreviewDataDao(): VideoPreviewDataDao = _videoPreviewDataDao.value

    override fun widgetDao(): WidgetDao = _widgetDao.value

    override fun wikiArticleDao(): WikiArticleDao = _wikiArticleDao.value

    /**
     * Private to this class, so only onValidateSchema reads it. Names must match the columns
     * SQLite reports for the tables built from CoyoDatabase's CREATE statements; a name spelled
     * differently here fails validation for its table. Any table created but absent from this map
     * is never checked.
     */
    private companion object {
        /**
         * The columns each table has to have after a migration.
         */
        val EXPECTED_COLUMNS: Map<String, List<String>> = mapOf(
                "contact" to listOf("id", "updatedId", "firstName", "lastName", "displayName", "active", "follow", "email", "status", "company", "jobTitle", "department", "mobile", "phone", "location", "website", "languages", "homeTown", "skype", "xing", "linkedin", "twitter", "facebook", "office", "education", "interests", "projects", "expertise", "about", "displayNameInitials", "color", "avatar", "birthday", "externalWorkspaceMember", "slug", "interactions", "customProperties", "cover", "room", "haiiloPronouns", "hasMessagingPermission"),
                "channel" to listOf("id", "type", "name", "updated", "updatedId", "message", "admins", "deleted", "muted"),
                "channel_contact" to listOf("channelId", "contactId", "active", "deleted", "role"),
                "message" to listOf("id", "serverId", "channelId", "message", "notificationType", "notificationArg1", "notificationArg2", "created", "contact", "updatedId", "syncingState", "hasAttachments", "deleted"),
                "unread_message_count" to listOf("channelId", "contactId", "count"),
                "file_upload" to listOf("id", "localUri", "originalName", "mimeType", "bytes", "messageId", "channelId", "uid", "objectId", "sha256", "link", "uploadState", "created", "uploaded", "pending"),
                "attachment" to listOf("id", "serverId", "type", "fileName", "displayName", "title", "mimeType", "size", "url", "downloadUrl", "externalFileId", "storage", "localPath", "localUri", "messageId", "channelId"),
                "comment" to listOf("id", "targetId", "targetTypeName", "senderId", "created", "modified", "message", "edited", "removed", "isReported", "permissions", "subCommentCount", "likeCountResponse", "subscriptionToken", "subscribedForNotifications", "translatedMessage", "isTranslationDisplayed", "isTranslatable"),
                "news" to listOf("id", "senderId", "appId", "title", "teaser", "imageUrl", "senderName", "pageName", "description", "authorId", "avatarUrl", "publishedDate", "commentCount", "commentsEnabled", "isRestricted", "showOriginalAuthor", "originalAuthor", "permissions", "likeCountResponse", "timelineData", "targetId", "redirectUrl", "spaceId", "personalFeedItem", "translatable", "userId", "groupId", "postId"),
                "notification" to listOf("id", "author", "messageKey", "messageArguments", "date", "clicked", "seen", "timestamp", "groupKey", "typeName", "groupName", "target"),
                "communities" to listOf("id", "slug", "typeName", "created", "displayInitials", "displayName", "color", "modified", "sortPublishDate", "name", "description", "usedLanguage", "defaultLanguage", "published", "categories", "imageUrls", "visibility", "membershipStatus", "public", "appNavigation", "topApps", "subscribed", "memberCount", "permissions", "localType", "likeCountResponse"),
                "page" to listOf("id", "slug", "type", "created", "teamShortName", "teamName", "teamColor", "modified", "publishDate", "name", "description", "usedLanguage", "defaultLanguage", "published", "categories", "images", "visibility", "autoSubscribeType", "subscribersTotal", "subscriptionOptions", "hasContactAccess", "subscribed", "autoSubscribe", "localType"),
                "page_apps" to listOf("id", "key", "name", "displayName", "type", "active", "senderId", "slug", "senderType", "permissions", "settings", "contentSubjects", "description", "defaultLanguage", "items", "visible"),
                "file_details" to listOf("id", "senderId", "name", "description", "contentType", "downloadPath", "modified", "folder", "commentCount", "permissions", "parentId", "likeCountResponse"),
                "landing_page" to listOf("id", "name", "slug", "typeName", "visibility", "displayName"),
                "latest_blog_article" to listOf("id", "widgetId", "title", "senderName", "published", "created", "modified", "teaserImageWideFileId", "teaserImageWideSenderId", "appDisplayname", "articleTarget", "appTarget", "senderTarget", "teaserText"),
                "wiki_article" to listOf("id"),
                "timeline_item" to listOf("id", "senderId", "itemType", "authorId", "created", "token", "data", "likeCountResponse"),
                "likesEntity" to listOf("id", "sender", "created", "targetId", "targetType"),
                "saved_bookmark" to listOf("id", "created", "author", "recipients", "targetId", "targetType", "data", "description", "source", "hasLinkPreview", "totalElements", "lastPage", "pageNumber", "itemType", "dataType", "status", "dateType", "messageBody", "sharedPostItemResponse", "itemId", "attchments", "linkPreview", "videoPreview", "savedBookMarkReadConfirm", "htmlBodyActionMentionRecipients", "open2Action", "videoPlayerAction", "moreAction", "pollResults", "poll", "webActionBackendUrl", "storytarget", "saved"),
                "channel_pin" to listOf("channelId", "pinned"),
                "sender" to listOf("id", "slug", "created", "modified", "displayName", "displayNameInitials", "color", "senderIsPublic", "imageUrls", "typeName", "externalWorkspaceMember", "likeCountResponse"),
                "newColleagues" to listOf("id", "joinedTs", "userHasSeen"),
                "widget" to listOf("id", "parentId", "revisionNumber", "type", "position", "settings"),
                "sync_marker" to listOf("key", "minId", "maxId"),
                "events" to listOf("id", "data"),
                "remote_keys" to listOf("label", "prevKey", "nextKey"),
                "channel_sync_state" to listOf("channelId", "newestMarker", "oldestMarker"),
        )
    }
}
