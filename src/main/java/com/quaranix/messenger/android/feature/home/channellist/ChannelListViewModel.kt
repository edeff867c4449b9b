/*
 * Builds the paged, searchable channel list for the current user. Setting searchInput to new text
 * calls queryChannels, which splits the text into words, builds one raw SQL query from them and
 * swaps the paged source feeding the channelsResult mediator. Each page list goes to a
 * ChannelListObserver built with this ViewModel, and publishChannels is the only member that sets
 * the mediator's value. channels exposes that mediator. Its initial searchInput is an empty string
 * that never triggers the setter, so queryChannels must be called directly before channels can
 * emit anything.
 */
package com.quaranix.messenger.android.feature.home.channellist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.sqlite.db.SimpleSQLiteQuery
import app.community.TranslationsRepository
import base.BaseViewModel
import app.deeplink.FeatureManager
import channelitems.ChannelItemMapper
import contactsearch.ContactSearchUtil
import app.errors.ErrorViewModel
import observers.ChannelListObserver
import sources.ChannelListEmptyStateMessageSource
import storage.SharedPrefsStorage
import app.content.ChannelRepository
import dao.ChannelDao
import dao.ContactDao
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.miko.engage.android.R
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import app.json.getUserId

class ChannelListViewModel(
    private val mainScheduler: Scheduler,
    private val channelsRepository: ChannelRepository,
    private val contactDao: ContactDao,
    private val sharedPrefsStorage: SharedPrefsStorage,
    private val viewModelErrorHandler: ErrorViewModel,
    private val channelDao: ChannelDao,
    private val coyoDatabase: CoyoDatabase,
    private val featureManager: FeatureManager,
    private val dbScheduler: Scheduler,
    private val dbExecutor: Executor,
    private val coroutineCtx: CoroutineContext,
    translationsRepository: TranslationsRepository
) : BaseViewModel(translationsRepository), CoroutineScope {

    // Coroutines
    private val supervisorJob = SupervisorJob()
    /**
     * Adds one SupervisorJob to the injected context, so a failing child coroutine does not cancel
     * its siblings or the scope.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + supervisorJob

    private val disposables = CompositeDisposable()
    val channelsLiveData = MutableLiveData<Response<List<BaseChannelList>>>()
    /**
     * Remembers the paged source now attached to channelsResult, so the next query can detach it
     * before attaching its replacement.
     */
    private var currentChannelsSource: LiveData<out PagedList<*>>? = null
    /**
     * Stays the same object across queries, so the UI observes it once while the sources behind it
     * change.
     */
    private val channelsResult = MediatorLiveData<PagedList<*>>()
    var searchInput: String = ""
        set(value) {
            // Equal text skips queryChannels, so assigning the same search again does not rebuild
            // the paged source or reset paging.
            if (field != value) {
                field = value
                queryChannels()
            }
        }

    override fun onCleared() {
        disposables.clear()
    }

    fun queryChannels() {
        // Detaching the old source first means pages from the previous search can no longer reach
        // channelsResult.
        currentChannelsSource?.let { channelsResult.removeSource(it) }
        val userId = sharedPrefsStorage.getUserId()
        // Splits on single spaces and drops the blank pieces. For example, "  foo  bar " gives
        // [foo, bar], and empty or all-space input gives an empty list.
        val lpaQuery = searchInput
                .split(" ")
                .asSequence()
                .map { word -> word.trim() }
                .filter { word -> word.isNotBlank() }
                .toList()
        // Makes one LIKE placeholder per word, joined with AND, so [foo, bar] becomes channel.name
        // LIKE ? AND channel.name LIKE ? and the name must contain every word. With no words, 1 =
        // 1 lets every channel through this condition.
        val lpaQuerySql = if (lpaQuery.isEmpty()) {
            "1 = 1"
        } else {
            lpaQuery.joinToString(" AND ") { "channel.name LIKE ?" }
        }

        // Holds the same word list as lpaQuery, built again for the contact-name condition.
        val nameQuery = searchInput
                .split(" ")
                .asSequence()
                .map { word -> word.trim() }
                .filter { word -> word.isNotBlank() }
                .toList()
        // Each word becomes the ContactSearchUtil.contactFilter text with quoteValues = false,
        // joined with AND, and an empty list falls back to 1 = 1. The text is inlined into the
        // SQL, so the bind arguments come only from lpaQuery.
        val nameQuerySql = if (nameQuery.isNotEmpty()) {
            nameQuery.joinToString(" AND ") { word -> ContactSearchUtil.contactFilter(word, quoteValues = false).toString() }
        } else {
            "1 = 1"
        }

        // Returns one row per visible channel with its last message, the joined contact, the
        // user's unread count, that message's author and the pin state; table-prefixed aliases
        // keep the two contact joins apart. For GROUP channels the channel_contact join takes the
        // user's own row, and for SINGLE channels it takes the other member's row. A row needs
        // channel.deleted != 1 and an active, undeleted membership of the user. It also needs
        // every word in the name or a nameQuerySql match on another member. Pinned come first,
        // then newest.
        val querySql = "SELECT " +
                "channel.id AS channel_id," +
                "channel.type AS channel_type," +
                "channel.name AS channel_name," +
                "channel.updated AS channel_updated," +
                "channel.updatedId AS channel_updatedId," +
                "channel.message AS channel_message," +
                "channel.admins AS channel_admins," +
                "channel.deleted AS channel_deleted, " +
                "channel.muted AS channel_muted, " +
                "message.id AS message_id, " +
                "message.serverId AS message_serverId, " +
                "message.channelId AS message_channelId, " +
                "message.message AS message_message, " +
                "message.notificationType AS message_notificationType, " +
                "message.notificationArg1 AS message_notificationArg1, " +
                "message.notificationArg2 AS message_notificationArg2, " +
                "message.created AS message_created, " +
                "message.contact AS message_contact, " +
                "message.updatedId AS message_updatedId, " +
                "message.syncingState AS message_syncingState, " +
                "message.hasAttachments AS message_hasAttachments, " +
                "message.deleted AS message_deleted, " +
                "contact.id AS contact_id, " +
                "contact.updatedId AS contact_updatedId, " +
                "contact.firstName AS contact_firstName, " +
                "contact.lastName AS contact_lastName, " +
                "contact.displayName AS contact_displayName, " +
                "contact.active AS contact_active, " +
                "contact.follow AS contact_follow, " +
                "contact.email AS contact_email, " +
                "contact.status AS contact_status, " +
                "contact.company AS contact_company, " +
                "contact.jobTitle AS contact_jobTitle, " +
                "contact.department AS contact_department, " +
                "contact.mobile AS contact_mobile, " +
                "contact.phone AS contact_phone, " +
                "contact.location AS contact_location, " +
                "contact.website AS contact_website, " +
                "contact.languages AS contact_languages, " +
                "contact.homeTown AS contact_homeTown, " +
                "contact.skype AS contact_skype, " +
                "contact.xing AS contact_xing, " +
                "contact.linkedin AS contact_linkedin, " +
                "contact.twitter AS contact_twitter, " +
                "contact.facebook AS contact_facebook, " +
                "contact.office AS contact_office, " +
                "contact.education AS contact_education, " +
                "contact.interests AS contact_interests, " +
                "contact.projects AS contact_projects, " +
                "contact.expertise AS contact_expertise, " +
                "contact.about AS contact_about, " +
                "contact.displayNameInitials AS contact_displayNameInitials, " +
                "contact.color AS contact_color, " +
                "contact.avatar AS contact_avatar, " +
                "contact.birthday AS contact_birthday, " +
                "contact.externalWorkspaceMember AS contact_externalWorkspaceMember, " +
                "contact.slug AS contact_slug, " +
                "contact.interactions AS contact_interactions, " +
                "contact.customProperties AS contact_customProperties, " +
                "contact.cover AS contact_cover, " +
                "contact.room AS contact_room, " +
                "contact.haiiloPronouns AS contact_haiiloPronouns, " +
                "contact.hasMessagingPermission AS contact_hasMessagingPermission " +
                ", unread_message_count.channelId AS unread_message_count_channelId, unread_message_count.contactId AS unread_message_count_contactId, unread_message_count.count AS unread_message_count_count " +
                ", message_contact.id AS message_contact_id, message_contact.updatedId AS message_contact_updatedId, message_contact.firstName AS message_contact_firstName, message_contact.lastName AS message_contact_lastName, message_contact.displayName AS message_contact_displayName, message_contact.active AS message_contact_active, message_contact.follow AS message_contact_follow, message_contact.email AS message_contact_email, message_contact.status AS message_contact_status, message_contact.company AS message_contact_company, message_contact.jobTitle AS message_contact_jobTitle, message_contact.department AS message_contact_department, message_contact.mobile AS message_contact_mobile, message_contact.phone AS message_contact_phone, message_contact.location AS message_contact_location, message_contact.website AS message_contact_website, message_contact.languages AS message_contact_languages, message_contact.homeTown AS message_contact_homeTown, message_contact.skype AS message_contact_skype, message_contact.xing AS message_contact_xing, message_contact.linkedin AS message_contact_linkedin, message_contact.twitter AS message_contact_twitter, message_contact.facebook AS message_contact_facebook, message_contact.office AS message_contact_office, message_contact.education AS message_contact_education, message_contact.interests AS message_contact_interests, message_contact.projects AS message_contact_projects, message_contact.expertise AS message_contact_expertise, message_contact.about AS message_contact_about, message_contact.displayNameInitials AS message_contact_displayNameInitials, message_contact.color AS message_contact_color, message_contact.avatar AS message_contact_avatar, message_contact.birthday AS message_contact_birthday, message_contact.externalWorkspaceMember AS message_contact_externalWorkspaceMember, message_contact.slug AS message_contact_slug, message_contact.interactions AS message_contact_interactions, message_contact.customProperties AS message_contact_customProperties, message_contact.cover AS message_contact_cover, message_contact.room AS message_contact_room, message_contact.haiiloPronouns AS message_contact_haiiloPronouns, message_contact.hasMessagingPermission AS message_contact_hasMessagingPermission " +
                ", channel_pin.channelId AS channel_pin_channelId, channel_pin.pinned AS channel_pin_pinned " +
                "FROM channel " +
                "JOIN channel_contact ON (channel.id = channel_contact.channelId AND ((channel.type = 'GROUP' AND channel_contact.contactId = '$userId') OR (channel.type = 'SINGLE' AND channel_contact.contactId != '$userId'))) " +
                "LEFT JOIN message ON channel.message = message.id " +
                "LEFT JOIN unread_message_count ON unread_message_count.channelId = channel.id AND unread_message_count.contactId = '$userId' " +
                "LEFT JOIN contact ON channel_contact.contactId = contact.id " +
                "LEFT JOIN contact AS message_contact ON (message.contact = message_contact.id) " +
                "LEFT JOIN channel_pin ON (channel.id = channel_pin.channelId) " +
                "WHERE channel.deleted != 1 AND " +
                "(SELECT COUNT(*) FROM channel_contact JOIN channel c ON (channel_contact.channelId = c.id) WHERE c.id = channel.id AND channel_contact.contactId = '$userId' AND channel_contact.active = 1 AND channel_contact.deleted = 0) > 0 " +
                "AND ($lpaQuerySql OR EXISTS(SELECT contact.* FROM contact JOIN channel_contact ON (contact.id = channel_contact.contactId) JOIN channel AS c ON (channel_contact.channelId = c.id) WHERE channel.id = c.id AND (channel_contact.active = 1 AND channel_contact.deleted = 0 OR channel.type = 'SINGLE') AND contact.id != \'$userId\' AND $nameQuerySql)) " +
                "ORDER BY channel_pin.pinned DESC, channel.updated DESC"
        // Loads pages of 80 rows on dbExecutor from the DAO's data source and maps each row with
        // ChannelItemMapper. Each word binds as %word% in the same order as the LIKE placeholders,
        // so [foo] matches any name containing foo.
        val channelsSource = LivePagedListBuilder(
                SimpleSQLiteQuery(querySql, lpaQuery.map { word -> "%$word%" }.toTypedArray())
                        .let { query -> channelDao.getChannelsPaged(query) }
                        .map(ChannelItemMapper),
                80
        )
                .setFetchExecutor(dbExecutor)
                .build()
        // Recorded so that the next queryChannels call removes exactly this source.
        currentChannelsSource = channelsSource
        // MediatorLiveData observes its sources only while it has an active observer itself, so
        // pages load only while something observes channels. Each emitted PagedList goes to the
        // ChannelListObserver, not straight into channelsResult.
        channelsResult.addSource(channelsSource, ChannelListObserver(this))
    }

    /**
     * Created on the first read of emptyMessage, with this ViewModel passed in.
     */
    private val emptyStateMessageSource = lazy(ChannelListEmptyStateMessageSource(this))

    val emptyStateMessage = translation(R.string.empty_state_channels)
    val nothingFoundMessage = translation(R.string.state_channel_list_nothing_found)

    val title = translationsRepository.translate(R.string.tab_channels_title)

    /** The channels of the current query, page by page. */
    val channels: LiveData<PagedList<*>>
        get() = channelsResult

    /** The text for an empty list, chosen by whether a search is typed. */
    val emptyMessage: LiveData<String>
        get() = emptyStateMessageSource.value

    /**
     * Sets the value directly rather than posting it, so this must run on the main thread.
     */
    internal fun publishChannels(channels: PagedList<*>) {
        channelsResult.value = channels
    }
}
