/*
 * Stores and reads the user's saved bookmarks in the saved_bookmark table through Room's statement
 * and cursor APIs, as the concrete BookmarkDao. Writes go through an insertion adapter that binds
 * each of the 32 columns from a SavedBookMarkItem, turning nested objects into JSON text with
 * JsonConverter's adapters. Reads go through a paged LimitOffsetDataSource whose rows the cursor
 * converter at the end turns back into items, using the same adapters in reverse. Each write runs
 * in its own transaction on the one RoomDatabase. A write to the table invalidates any open paged
 * source, so the list reloads.
 */
package dao

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.JsonConverter
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

/**
 * Takes the database from whoever builds the DAO and hands it to BookmarkDao, which keeps it as
 * database and db.
 */
class BookmarkDaoImpl(__db: RoomDatabase) : BookmarkDao(__db) {

    /**
     * The same database the base class was given; every transaction, statement and paged source
     * below runs on it.
     */
    private val __db: RoomDatabase = __db

    /**
     * Supplies the Moshi instance, the named adapters and the parse and serialize helpers that
     * turn nested columns into JSON text and back; this DAO makes its own instance.
     */
    private val __jsonConverter: JsonConverter = JsonConverter()

    /**
     * Built for Map<String, Integer>, so the poll results come back with whole-number values;
     * written at index 29 and read in the converter.
     */
    private val __pollResultsAdapter: JsonAdapter<Map<String, Int>> =
        __jsonConverter.moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Integer::class.java))

    /**
     * Values are untyped, so Moshi falls back to its default value types on reading: a stored
     * {"a":1} comes back holding the Double 1.0, not the Int 1.
     */
    private val __pollAdapter: JsonAdapter<Map<String, Any>> =
        __jsonConverter.moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    /**
     * Sets the saved flag (1 or 0) of the bookmark whose id is bound second.
     */
    @JvmField
    val updateSavedStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        // Index 1 takes the flag and index 2 the id; a caller acquires the statement, binds both
        // and releases it afterwards, as deleteAll does with its own shared statement.
        override fun createQuery(): String = "UPDATE saved_bookmark SET saved = ? WHERE id = ?"
    }

    /**
     * Binds one SavedBookMarkItem per row; insert(list) runs the statement once per item, so
     * insertAll only has to wrap it in a transaction.
     */
    private val __insertionAdapterOfSavedBookMarkItem: EntityInsertionAdapter<SavedBookMarkItem> = object : EntityInsertionAdapter<SavedBookMarkItem>(__db) {
        // OR REPLACE deletes a row that clashes on a unique key and writes the new one whole. The
        // saved column is not in the list, so a replaced row takes the table's default for saved,
        // not the value it had before, and getSavedBookmarks shows it only if that default is 1.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `saved_bookmark` (`id`,`created`,`author`,`recipients`,`targetId`,`targetType`,`data`,`description`,`source`,`hasLinkPreview`,`totalElements`,`lastPage`,`pageNumber`,`itemType`,`dataType`,`status`,`dateType`,`messageBody`,`sharedPostItemResponse`,`itemId`,`attchments`,`linkPreview`,`videoPreview`,`savedBookMarkReadConfirm`,`htmlBodyActionMentionRecipients`,`open2Action`,`videoPlayerAction`,`moreAction`,`pollResults`,`poll`,`webActionBackendUrl`,`storytarget`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholders are 1-based and follow the column list in order, 1 for id to 32 for
        // storytarget; adding or moving a column means changing the query, these indexes and the
        // converter together.
        override fun bind(statement: SupportSQLiteStatement, entity: SavedBookMarkItem) {
            // id, targetId and targetType are bound with no null branch; every other column binds
            // NULL when its field is null.
            statement.bindString(1, entity.id)
            val _tmpCreated = entity.created
            // created is bound as an integer or NULL; NULL rows sort last under the DESC order of
            // getSavedBookmarks, since SQLite ranks NULL below any number.
            if (_tmpCreated == null) statement.bindNull(2) else statement.bindLong(2, _tmpCreated)
            val _tmpAuthor = entity.author
            // author and recipients are both written as text by serializeSenderItem and read back
            // by parseSenderItem.
            val _tmpAuthorValue: String? = if (_tmpAuthor == null) null else __jsonConverter.serializeSenderItem(_tmpAuthor)
            if (_tmpAuthorValue == null) statement.bindNull(3) else statement.bindString(3, _tmpAuthorValue)
            val _tmpRecipients = entity.recipients
            val _tmpRecipientsValue: String? = if (_tmpRecipients == null) null else __jsonConverter.serializeSenderItem(_tmpRecipients)
            if (_tmpRecipientsValue == null) statement.bindNull(4) else statement.bindString(4, _tmpRecipientsValue)
            statement.bindString(5, entity.targetId)
            statement.bindString(6, entity.targetType)
            val _tmpData = entity.data
            if (_tmpData == null) statement.bindNull(7) else statement.bindString(7, _tmpData)
            val _tmpDescription = entity.description
            if (_tmpDescription == null) statement.bindNull(8) else statement.bindString(8, _tmpDescription)
            val _tmpSource = entity.source
            if (_tmpSource == null) statement.bindNull(9) else statement.bindString(9, _tmpSource)
            // Booleans are stored as 1 or 0 and read back with != 0, so true becomes 1 here and
            // any non-zero integer becomes true in the converter.
            statement.bindLong(10, if (entity.hasLinkPreview) 1L else 0L)
            // Int counters are widened to Long for binding and read back with getInt.
            statement.bindLong(11, entity.totalElements.toLong())
            statement.bindLong(12, if (entity.lastPage) 1L else 0L)
            statement.bindLong(13, entity.pageNumber.toLong())
            val _tmpItemType = entity.itemType
            if (_tmpItemType == null) statement.bindNull(14) else statement.bindString(14, _tmpItemType)
            val _tmpDataType = entity.dataType
            // Nested objects become JSON text through JsonConverter's named adapters, and the
            // converter decodes each column with the same adapter; dateType and messageBody both
            // use timelinePageAdapter.
            val _tmpDataTypeValue: String? = if (_tmpDataType == null) null else __jsonConverter.sharedEventDataAdapter.toJson(_tmpDataType)
            if (_tmpDataTypeValue == null) statement.bindNull(15) else statement.bindString(15, _tmpDataTypeValue)
            val _tmpStatus = entity.status
            val _tmpStatusValue: String? = if (_tmpStatus == null) null else __jsonConverter.articleTimelineDataAdapter.toJson(_tmpStatus)
            if (_tmpStatusValue == null) statement.bindNull(16) else statement.bindString(16, _tmpStatusValue)
            val _tmpDateType = entity.dateType
            val _tmpDateTypeValue: String? = if (_tmpDateType == null) null else __jsonConverter.timelinePageAdapter.toJson(_tmpDateType)
            if (_tmpDateTypeValue == null) statement.bindNull(17) else statement.bindString(17, _tmpDateTypeValue)
            val _tmpMessageBody = entity.messageBody
            val _tmpMessageBodyValue: String? = if (_tmpMessageBody == null) null else __jsonConverter.timelinePageAdapter.toJson(_tmpMessageBody)
            if (_tmpMessageBodyValue == null) statement.bindNull(18) else statement.bindString(18, _tmpMessageBodyValue)
            val _tmpSharedPostItemResponse = entity.sharedPostItemResponse
            val _tmpSharedPostItemResponseValue: String? = if (_tmpSharedPostItemResponse == null) null else __jsonConverter.sharedTargetDataAdapter.toJson(_tmpSharedPostItemResponse)
            if (_tmpSharedPostItemResponseValue == null) statement.bindNull(19) else statement.bindString(19, _tmpSharedPostItemResponseValue)
            val _tmpItemId = entity.itemId
            if (_tmpItemId == null) statement.bindNull(20) else statement.bindString(20, _tmpItemId)
            val _tmpAttchments = entity.attchments
            // Written by serializeAttachments but read by splitting the text on ± and decoding
            // each piece with attachmentAdapter, so both sides have to agree on that separator.
            val _tmpAttchmentsValue: String? = if (_tmpAttchments == null) null else __jsonConverter.serializeAttachments(_tmpAttchments)
            if (_tmpAttchmentsValue == null) statement.bindNull(21) else statement.bindString(21, _tmpAttchmentsValue)
            val _tmpLinkPreview = entity.linkPreview
            // Link and video previews are written by serializeLinkPreviews and
            // serializeVideoPreviews and read back by parseLinkPreviewList and
            // parseVideoPreviewList.
            val _tmpLinkPreviewValue: String? = if (_tmpLinkPreview == null) null else __jsonConverter.serializeLinkPreviews(_tmpLinkPreview)
            if (_tmpLinkPreviewValue == null) statement.bindNull(22) else statement.bindString(22, _tmpLinkPreviewValue)
            val _tmpVideoPreview = entity.videoPreview
            val _tmpVideoPreviewValue: String? = if (_tmpVideoPreview == null) null else __jsonConverter.serializeVideoPreviews(_tmpVideoPreview)
            if (_tmpVideoPreviewValue == null) statement.bindNull(23) else statement.bindString(23, _tmpVideoPreviewValue)
            val _tmpSavedBookMarkReadConfirm = entity.savedBookMarkReadConfirm
            // A nullable Boolean keeps three states here: NULL, 1 or 0.
            if (_tmpSavedBookMarkReadConfirm == null) statement.bindNull(24) else statement.bindLong(24, if (_tmpSavedBookMarkReadConfirm) 1L else 0L)
            val _tmpHtmlBodyActionMentionRecipients = entity.htmlBodyActionMentionRecipients
            if (_tmpHtmlBodyActionMentionRecipients == null) statement.bindNull(25) else statement.bindString(25, _tmpHtmlBodyActionMentionRecipients)
            val _tmpOpen2Action = entity.open2Action
            if (_tmpOpen2Action == null) statement.bindNull(26) else statement.bindString(26, _tmpOpen2Action)
            val _tmpVideoPlayerAction = entity.videoPlayerAction
            val _tmpVideoPlayerActionValue: String? = if (_tmpVideoPlayerAction == null) null else __jsonConverter.teaserMediaAdapter.toJson(_tmpVideoPlayerAction)
            if (_tmpVideoPlayerActionValue == null) statement.bindNull(27) else statement.bindString(27, _tmpVideoPlayerActionValue)
            val _tmpMoreAction = entity.moreAction
            if (_tmpMoreAction == null) statement.bindNull(28) else statement.bindString(28, _tmpMoreAction)
            val _tmpPollResults = entity.pollResults
            // Both poll maps use the adapters built above, not JsonConverter's, so those adapters'
            // type parameters decide how the values read back.
            val _tmpPollResultsValue: String? = if (_tmpPollResults == null) null else __pollResultsAdapter.toJson(_tmpPollResults)
            if (_tmpPollResultsValue == null) statement.bindNull(29) else statement.bindString(29, _tmpPollResultsValue)
            val _tmpPoll = entity.poll
            val _tmpPollValue: String? = if (_tmpPoll == null) null else __pollAdapter.toJson(_tmpPoll)
            if (_tmpPollValue == null) statement.bindNull(30) else statement.bindString(30, _tmpPollValue)
            val _tmpWebActionBackendUrl = entity.webActionBackendUrl
            if (_tmpWebActionBackendUrl == null) statement.bindNull(31) else statement.bindString(31, _tmpWebActionBackendUrl)
            val _tmpStorytarget = entity.storytarget
            val _tmpStorytargetValue: String? = if (_tmpStorytarget == null) null else __jsonConverter.storyTargetItemAdapter.toJson(_tmpStorytarget)
            if (_tmpStorytargetValue == null) statement.bindNull(32) else statement.bindString(32, _tmpStorytargetValue)
        }
    }

    /**
     * One reusable delete statement; deleteAll acquires it and releases it on every call so later
     * calls can reuse it.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM saved_bookmark"
    }

    /**
     * Inserts the whole list in one transaction: if any row throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row of the call. An empty list commits an empty
     * transaction.
     */
    override fun insertAll(bookmarks: List<SavedBookMarkItem>) {
        // Room rejects this blocking call when it is made from within one of its suspending
        // transactions.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Binds every item in turn with bind above; an item that clashes with a stored unique
            // key replaces that row.
            __insertionAdapterOfSavedBookMarkItem.insert(bookmarks)
            __db.setTransactionSuccessful()
        } finally {
            // Runs whether or not the insert threw, so the transaction is never left open.
            __db.endTransaction()
        }
    }

    /**
     * Each create() builds a fresh data source over the same query object; the paged list calls it
     * again after every invalidation.
     */
    override fun getSavedBookmarks(): DataSource.Factory<Int, SavedBookMarkItem> {
        val _sql = "SELECT * FROM saved_bookmark WHERE saved = 1 ORDER BY created DESC"
        // The query takes no arguments, hence zero bind slots.
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        return object : DataSource.Factory<Int, SavedBookMarkItem>() {
            override fun create(): LimitOffsetDataSource<SavedBookMarkItem> {
                // false: the count and page queries are not wrapped in a transaction; true: the
                // observer on saved_bookmark is registered at once, so any write to that table,
                // such as insertAll, deleteAll or the saved-flag update, invalidates this source.
                return object : LimitOffsetDataSource<SavedBookMarkItem>(__db, _statement, false, true, "saved_bookmark") {
                    /**
                     * Gets the rows of one page window, which LimitOffsetDataSource cuts out of
                     * the query with LIMIT and OFFSET; for example, a page of 20 after 40 rows
                     * reads rows 41 to 60.
                     */
                    override fun convertRows(cursor: Cursor): List<SavedBookMarkItem> {
                        // Sized to the window's row count; moveToNext starts before the first row,
                        // so each row is read once.
                        val _result = ArrayList<SavedBookMarkItem>(cursor.count)
                        while (cursor.moveToNext()) {
                            _result.add(__entityCursorConverter_SavedBookMarkItem(cursor))
                        }
                        return _result
                    }
                }
            }
        }
    }

    /**
     * Clears the table, saved and unsaved rows alike, in one transaction.
     */
    override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
        // The outer finally releases the statement even when beginTransaction or the delete
        // throws.
        val _stmt = __preparedStmtOfDeleteAll.acquire()
        try {
            __db.beginTransaction()
            try {
                // Deletes every row; the paged source over saved_bookmark is then invalidated and
                // reloads empty.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }


    /**
     * Builds one item from the cursor's current row; columns are found by name, so the column
     * order of SELECT * doesn't matter. prefix goes before every name looked up; here the
     * converter is only called without one.
     */
    private fun __entityCursorConverter_SavedBookMarkItem(cursor: Cursor, prefix: String = ""): SavedBookMarkItem {
        // getColumnIndexOrThrow fails at once if one of these 32 names is missing from the cursor.
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, prefix + "id")
        val _cursorIndexOfCreated = getColumnIndexOrThrow(cursor, prefix + "created")
        val _cursorIndexOfAuthor = getColumnIndexOrThrow(cursor, prefix + "author")
        val _cursorIndexOfRecipients = getColumnIndexOrThrow(cursor, prefix + "recipients")
        val _cursorIndexOfTargetId = getColumnIndexOrThrow(cursor, prefix + "targetId")
        val _cursorIndexOfTargetType = getColumnIndexOrThrow(cursor, prefix + "targetType")
        val _cursorIndexOfData = getColumnIndexOrThrow(cursor, prefix + "data")
        val _cursorIndexOfDescription = getColumnIndexOrThrow(cursor, prefix + "description")
        val _cursorIndexOfSource = getColumnIndexOrThrow(cursor, prefix + "source")
        val _cursorIndexOfHasLinkPreview = getColumnIndexOrThrow(cursor, prefix + "hasLinkPreview")
        val _cursorIndexOfTotalElements = getColumnIndexOrThrow(cursor, prefix + "totalElements")
        val _cursorIndexOfLastPage = getColumnIndexOrThrow(cursor, prefix + "lastPage")
        val _cursorIndexOfPageNumber = getColumnIndexOrThrow(cursor, prefix + "pageNumber")
        val _cursorIndexOfItemType = getColumnIndexOrThrow(cursor, prefix + "itemType")
        val _cursorIndexOfDataType = getColumnIndexOrThrow(cursor, prefix + "dataType")
        val _cursorIndexOfStatus = getColumnIndexOrThrow(cursor, prefix + "status")
        val _cursorIndexOfDateType = getColumnIndexOrThrow(cursor, prefix + "dateType")
        val _cursorIndexOfMessageBody = getColumnIndexOrThrow(cursor, prefix + "messageBody")
        val _cursorIndexOfSharedPostItemResponse = getColumnIndexOrThrow(cursor, prefix + "sharedPostItemResponse")
        val _cursorIndexOfItemId = getColumnIndexOrThrow(cursor, prefix + "itemId")
        val _cursorIndexOfAttchments = getColumnIndexOrThrow(cursor, prefix + "attchments")
        val _cursorIndexOfLinkPreview = getColumnIndexOrThrow(cursor, prefix + "linkPreview")
        val _cursorIndexOfVideoPreview = getColumnIndexOrThrow(cursor, prefix + "videoPreview")
        val _cursorIndexOfSavedBookMarkReadConfirm = getColumnIndexOrThrow(cursor, prefix + "savedBookMarkReadConfirm")
        val _cursorIndexOfHtmlBodyActionMentionRecipients = getColumnIndexOrThrow(cursor, prefix + "htmlBodyActionMentionRecipients")
        val _cursorIndexOfOpen2Action = getColumnIndexOrThrow(cursor, prefix + "open2Action")
        val _cursorIndexOfVideoPlayerAction = getColumnIndexOrThrow(cursor, prefix + "videoPlayerAction")
        val _cursorIndexOfMoreAction = getColumnIndexOrThrow(cursor, prefix + "moreAction")
        val _cursorIndexOfPollResults = getColumnIndexOrThrow(cursor, prefix + "pollResults")
        val _cursorIndexOfPoll = getColumnIndexOrThrow(cursor, prefix + "poll")
        val _cursorIndexOfWebActionBackendUrl = getColumnIndexOrThrow(cursor, prefix + "webActionBackendUrl")
        val _cursorIndexOfStorytarget = getColumnIndexOrThrow(cursor, prefix + "storytarget")
        // id, targetId and targetType are read with no null check, matching how they are bound.
        val _tmpId = cursor.getString(_cursorIndexOfId)
        // isNull is checked first because getLong and getInt give 0 for NULL, which would turn a
        // missing created time into 0.
        val _tmpCreated = if (cursor.isNull(_cursorIndexOfCreated)) null else cursor.getLong(_cursorIndexOfCreated)
        val _tmpAuthor = if (cursor.isNull(_cursorIndexOfAuthor)) null else __jsonConverter.parseSenderItem(cursor.getString(_cursorIndexOfAuthor))
        val _tmpRecipients = if (cursor.isNull(_cursorIndexOfRecipients)) null else __jsonConverter.parseSenderItem(cursor.getString(_cursorIndexOfRecipients))
        val _tmpTargetId = cursor.getString(_cursorIndexOfTargetId)
        val _tmpTargetType = cursor.getString(_cursorIndexOfTargetType)
        val _tmpData = if (cursor.isNull(_cursorIndexOfData)) null else cursor.getString(_cursorIndexOfData)
        val _tmpDescription = if (cursor.isNull(_cursorIndexOfDescription)) null else cursor.getString(_cursorIndexOfDescription)
        val _tmpSource = if (cursor.isNull(_cursorIndexOfSource)) null else cursor.getString(_cursorIndexOfSource)
        val _tmpHasLinkPreview = cursor.getInt(_cursorIndexOfHasLinkPreview) != 0
        val _tmpTotalElements = cursor.getInt(_cursorIndexOfTotalElements)
        val _tmpLastPage = cursor.getInt(_cursorIndexOfLastPage) != 0
        val _tmpPageNumber = cursor.getInt(_cursorIndexOfPageNumber)
        val _tmpItemType = if (cursor.isNull(_cursorIndexOfItemType)) null else cursor.getString(_cursorIndexOfItemType)
        // Decoded with the same adapters bind uses, so any change to an adapter's JSON shape still
        // has to read the rows already stored.
        val _tmpDataType = if (cursor.isNull(_cursorIndexOfDataType)) null else __jsonConverter.sharedEventDataAdapter.fromJson(cursor.getString(_cursorIndexOfDataType))
        val _tmpStatus = if (cursor.isNull(_cursorIndexOfStatus)) null else __jsonConverter.articleTimelineDataAdapter.fromJson(cursor.getString(_cursorIndexOfStatus))
        val _tmpDateType = if (cursor.isNull(_cursorIndexOfDateType)) null else __jsonConverter.timelinePageAdapter.fromJson(cursor.getString(_cursorIndexOfDateType))
        val _tmpMessageBody = if (cursor.isNull(_cursorIndexOfMessageBody)) null else __jsonConverter.timelinePageAdapter.fromJson(cursor.getString(_cursorIndexOfMessageBody))
        val _tmpSharedPostItemResponse = if (cursor.isNull(_cursorIndexOfSharedPostItemResponse)) null else __jsonConverter.sharedTargetDataAdapter.fromJson(cursor.getString(_cursorIndexOfSharedPostItemResponse))
        val _tmpItemId = if (cursor.isNull(_cursorIndexOfItemId)) null else cursor.getString(_cursorIndexOfItemId)
        // Text without ± gives a single piece; pieces the adapter turns into null are dropped by
        // mapNotNull, so the list can be shorter than the number of pieces.
        val _tmpAttchments = if (cursor.isNull(_cursorIndexOfAttchments)) null else cursor.getString(_cursorIndexOfAttchments).split("±").mapNotNull { __jsonConverter.attachmentAdapter.fromJson(it) }
        val _tmpLinkPreview = if (cursor.isNull(_cursorIndexOfLinkPreview)) null else __jsonConverter.parseLinkPreviewList(cursor.getString(_cursorIndexOfLinkPreview))
        val _tmpVideoPreview = if (cursor.isNull(_cursorIndexOfVideoPreview)) null else __jsonConverter.parseVideoPreviewList(cursor.getString(_cursorIndexOfVideoPreview))
        // NULL stays null here instead of becoming false.
        val _tmpSavedBookMarkReadConfirm = if (cursor.isNull(_cursorIndexOfSavedBookMarkReadConfirm)) null else cursor.getInt(_cursorIndexOfSavedBookMarkReadConfirm) != 0
        val _tmpHtmlBodyActionMentionRecipients = if (cursor.isNull(_cursorIndexOfHtmlBodyActionMentionRecipients)) null else cursor.getString(_cursorIndexOfHtmlBodyActionMentionRecipients)
        val _tmpOpen2Action = if (cursor.isNull(_cursorIndexOfOpen2Action)) null else cursor.getString(_cursorIndexOfOpen2Action)
        val _tmpVideoPlayerAction = if (cursor.isNull(_cursorIndexOfVideoPlayerAction)) null else __jsonConverter.teaserMediaAdapter.fromJson(cursor.getString(_cursorIndexOfVideoPlayerAction))
        val _tmpMoreAction = if (cursor.isNull(_cursorIndexOfMoreAction)) null else cursor.getString(_cursorIndexOfMoreAction)
        // pollResults comes back as Map<String, Int> and poll with Moshi's default value types, as
        // set by the two adapters above.
        val _tmpPollResults = if (cursor.isNull(_cursorIndexOfPollResults)) null else __pollResultsAdapter.fromJson(cursor.getString(_cursorIndexOfPollResults))
        val _tmpPoll = if (cursor.isNull(_cursorIndexOfPoll)) null else __pollAdapter.fromJson(cursor.getString(_cursorIndexOfPoll))
        val _tmpWebActionBackendUrl = if (cursor.isNull(_cursorIndexOfWebActionBackendUrl)) null else cursor.getString(_cursorIndexOfWebActionBackendUrl)
        // Read by parseStoryTargetItem, while bind writes this column with storyTargetItemAdapter.
        val _tmpStorytarget = if (cursor.isNull(_cursorIndexOfStorytarget)) null else __jsonConverter.parseStoryTargetItem(cursor.getString(_cursorIndexOfStorytarget))
        // Named arguments, so this order need not follow the columns; the saved column is not read
        // into the item and only filters the query.
        return SavedBookMarkItem(
            id = _tmpId,
            created = _tmpCreated,
            author = _tmpAuthor,
            recipients = _tmpRecipients,
            targetId = _tmpTargetId,
            targetType = _tmpTargetType,
            data = _tmpData,
            description = _tmpDescription,
            source = _tmpSource,
            hasLinkPreview = _tmpHasLinkPreview,
            totalElements = _tmpTotalElements,
            lastPage = _tmpLastPage,
            pageNumber = _tmpPageNumber,
            itemType = _tmpItemType,
            dataType = _tmpDataType,
            status = _tmpStatus,
            dateType = _tmpDateType,
            messageBody = _tmpMessageBody,
            sharedPostItemResponse = _tmpSharedPostItemResponse,
            itemId = _tmpItemId,
            attchments = _tmpAttchments,
            linkPreview = _tmpLinkPreview,
            videoPreview = _tmpVideoPreview,
            savedBookMarkReadConfirm = _tmpSavedBookMarkReadConfirm,
            htmlBodyActionMentionRecipients = _tmpHtmlBodyActionMentionRecipients,
            open2Action = _tmpOpen2Action,
            videoPlayerAction = _tmpVideoPlayerAction,
            moreAction = _tmpMoreAction,
            pollResults = _tmpPollResults,
            poll = _tmpPoll,
            webActionBackendUrl = _tmpWebActionBackendUrl,
            storytarget = _tmpStorytarget
        )
    }

}
