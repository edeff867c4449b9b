/*
 * Declares a Room database over twenty entity classes, with JsonConverter attached for column
 * conversion, and exposes forty-seven abstract DAO accessors. CoyoMemoryDatabase_Impl supplies the
 * open helper and the accessor bodies, creating the tables from CoyoDatabase's CREATE statements
 * rather than from this annotation alone. Several accessors share a return type, such as
 * bookmarkDao and savedBookmarkDao both returning BookmarkDao, and each one is backed by its own
 * instance. The schema version is 1, and exportSchema = false means no schema file is written at
 * build time.
 */
package com.quaranix.messenger.android.io.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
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
 * The in-memory database: the same tables as CoyoDatabase, emptied whenever the process ends.
 */
@Database(entities = [Contact::class, Channel::class, ChannelMember::class, Message::class, UnreadMessageCount::class, SyncItem::class, Attachment::class, Comment::class, NewsItem::class, Notification::class, Community::class, Page::class, AppResponse::class, FileDetails::class, LandingPage::class, LatestBlogArticle::class, WikiArticle::class, TimelineItemEntity::class, LikeItemResponse::class, SavedBookMarkItem::class], version = 1, exportSchema = false)
@TypeConverters(JsonConverter::class)
abstract class CoyoMemoryDatabase : RoomDatabase() {

    /**
     * CoyoMemoryDatabase_Impl overrides every accessor below with a lazily built DAO bound to this
     * database object, so repeated calls to one accessor return the same DAO.
     */
    abstract fun appsDao(): AppsDao

    /**
     * bookmarkDao and savedBookmarkDao share the BookmarkDao type but are backed by two separate
     * BookmarkDaoImpl objects that run the same queries against the same connection.
     */
    abstract fun bookmarkDao(): BookmarkDao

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
     * countDao has return type TeamDao and gets its own TeamDao_Impl, distinct from the one
     * teamDao returns.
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
     * likeDao and likesDao both return ReactionDao, each from its own lazily built instance.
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
     * pagerDao returns a SenderDao that is a separate object from the one senderDao returns.
     */
    abstract fun pagerDao(): SenderDao

    abstract fun readStateDao(): ReadStateDao

    abstract fun senderDao(): SenderDao

    /**
     * storageDao returns a MediaDao separate from mediaDao's, and storyDao and streamDao likewise
     * each return their own StreamDao.
     */
    abstract fun storageDao(): MediaDao

    abstract fun storyDao(): StreamDao

    abstract fun streamDao(): StreamDao

    abstract fun syncDao(): SyncDao

    abstract fun syncMarkerDao(): SyncMarkerDao

    abstract fun teamDao(): TeamDao

    abstract fun timelineDao(): TimelineDao

    abstract fun translationDao(): TranslationDao

    abstract fun unreadCountDao(): UnreadCountDao

    /**
     * unreadCountDao and unreadMessageCountDao are different types, from the dao and app.ui.util
     * packages respectively.
     */
    abstract fun unreadMessageCountDao(): UnreadMessageCountDao

    abstract fun userDao(): UserDao

    abstract fun userSettingsDao(): UserSettingsDao

    abstract fun usersDao(): UsersDao

    abstract fun videoPreviewDataDao(): VideoPreviewDataDao

    abstract fun widgetDao(): WidgetDao

    abstract fun wikiArticleDao(): WikiArticleDao
}
