/*
 * Loads, fetches, joins and leaves communities through the backend API and mirrors the results
 * into the local Room database, so observers of the communities table see them. Every list or
 * single community from the backend passes through buildCommunities. It looks up the current
 * user's subscriptions in one call, marks each community as subscribed or not, stamps it with the
 * requested local type and upserts it. observeCommunity reads a row back as LiveData. Join and
 * leave change status, member count and apps locally only after a successful response, then post
 * to communitiesChanged. Errors go to errorHandler and become an empty list, null, NONE or FAILURE
 * instead of being thrown.
 */
package app.community

import androidx.lifecycle.LiveData
import app.errors.ErrorViewModel
import app.json.SessionStore
import app.ui.util.AppsDao
import app.ui.util.CommunityDao
import app.ui.util.CommunityQueryCallable
import androidx.room.withTransaction
import app.content.ResponseUtils
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse
import com.quaranix.messenger.android.io.model.receive.SubscriptionsResponse
import com.quaranix.messenger.android.io.network.exceptions.CantAccessCommunitiesException
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.CommunityMember
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import app.model.Contact
import model.CommunityWithSubscription
import app.paging.RoomSqlQueryFactory
import kotlin.coroutines.CoroutineContext
import app.json.getUserId
import app.model.toContact

/**
 * Loads communities based on the specified type.
 */
class CommunityRepository(
    private val apiInterface: CoyoApiInterface,
    val communityDao: CommunityDao,
    private val appsDao: AppsDao,
    private val sharedPrefsStorage: SessionStore,
    private val errorHandler: ErrorViewModel,
    private val coroutineCtx: CoroutineContext,
    private val invalidationTracker: InvalidationTracker
) {
    /** The backend the communities come from. */
    val api: CoyoApiInterface
        get() = apiInterface

    /**
     * Builds one membership filter from the type, requests a single page and converts it. For
     * example, JOINED sends "archived=false&membershipStatus=APPROVED". When the body is missing,
     * an empty list still goes through buildCommunities, which calls getSubscriptions and upserts
     * nothing.
     */
    suspend fun loadCommunities(
        page: Int,
        type: CommunityLocalType
    ): List<Community> {
        return try {
            // This when has no else, so it must cover every CommunityLocalType value, and a new
            // value won't compile until it gets a filter.
            val status = when (type) {
                CommunityLocalType.ALL -> "archived=false"
                CommunityLocalType.INVITATIONS -> "archived=false&membershipStatus=INVITED"
                CommunityLocalType.JOINED -> "archived=false&membershipStatus=APPROVED"
            }
            val response = apiInterface.getCommunities(
                null,
                page,
                "displayName.sort",
                20,
                "allCategories%3D0%26archived%3D0%26categories%3D0",
                "displayName,description",
                status,
                "*",
                true
            )
            // An exception from the subscription lookup or the upsert inside buildCommunities is
            // caught below too, so one failure loses the whole page.
            buildCommunities(ResponseUtils.bodyOrNull(response)?.content ?: emptyList(), type)
        } catch (ex: Exception) {
            errorHandler.handleError(ex)
            emptyList()
        }
    }

    /**
     * An unsuccessful response is turned into CantAccessCommunitiesException inside the try, so it
     * reaches errorHandler like a network error. A successful response with no body returns null
     * without any report. A loaded community is stored with localType ALL.
     */
    suspend fun fetchCommunity(idOrSlug: String): Community? {
        try {
            val response = apiInterface.getCommunity(idOrSlug, "*")
            if (response.isSuccessful()) {
                val communityResponse = ResponseUtils.bodyOrNull(response) ?: return null
                return buildCommunities(
                    listOf(communityResponse), CommunityLocalType.ALL
                ).firstOrNull()
            } else {
                throw CantAccessCommunitiesException()
            }
        } catch (ex: Exception) {
            errorHandler.handleError(ex)
            return null
        }
    }

    /**
     * The same argument is bound to both placeholders, so a row matches by either id or slug. Room
     * re-runs the callable whenever the "communities" table is invalidated, and the false argument
     * means the query runs outside a transaction.
     */
    fun observeCommunity(communityIdOrSlug: String): LiveData<Community?> {
        val dao = communityDao
        // Live query that is re-run whenever the communities table changes.
        val query = RoomSqlQueryFactory.acquire(2, "SELECT * FROM communities WHERE id = ? OR slug = ?")
        query.bindString(1, communityIdOrSlug)
        query.bindString(2, communityIdOrSlug)
        return dao.database.invalidationTracker.createLiveData(
            arrayOf("communities"),
            false,
            CommunityQueryCallable(dao, query, 0)
        )
    }

    /** The community [communityIdOrSlug] as the backend answers; null when it can't be loaded. */
    fun getCommunity(communityIdOrSlug: String): kotlinx.coroutines.flow.Flow<Community?> =
        kotlinx.coroutines.flow.flow { emit(fetchCommunity(communityIdOrSlug)) }

    /**
     * A member whose user is null becomes Contact.EMPTY instead of being skipped, so the result
     * has one entry per item of content. An unsuccessful response or a missing body returns an
     * empty list without reporting anything, while exceptions are reported.
     */
    suspend fun loadMembers(communityId: String): List<CommunityMember> {
        return try {
            val response = apiInterface.getCommunityMembers(communityId, null, null, 10)
            if (response.isSuccessful()) {
                ResponseUtils.bodyOrNull(response)?.content?.map { responseContent ->
                    CommunityMember(responseContent.user?.toContact() ?: Contact.EMPTY)
                } ?: emptyList()
            } else emptyList()
        } catch (ex: Exception) {
            errorHandler.handleError(ex)
            emptyList()
        }
    }

    /**
     * All ids are joined into a single comma-separated string and sent as a one-element list, so
     * ids "a" and "b" become listOf("a,b"). Subscriptions are keyed by senderId and matched
     * against community ids. With no body the map is empty and every community is unsubscribed.
     * Nothing is caught here, so exceptions go to the caller's catch.
     */
    suspend fun buildCommunities(
        communities: List<CommunityItemResponse>,
        type: CommunityLocalType
    ): List<Community> {
        val ids = communities.joinToString(separator = ",", transform = CommunityItemResponse::id)
        val subscriptionMap =
            apiInterface.getSubscriptions(sharedPrefsStorage.getUserId(), listOf(ids)).body()
                ?.associateBy(SubscriptionsResponse::senderId) ?: emptyMap()

        // Each Community takes the list's type in place of the response's localType. The whole
        // mapped list is upserted before it is returned.
        return communities.map { communityResponse ->
            val subscription = subscriptionMap[communityResponse.id]
            // The next map destructures only the first two components of this value, the response
            // and the subscribed flag.
            CommunityWithSubscription(
                response = communityResponse,
                isSubscribed = subscriptionMap[communityResponse.id] != null,
                autoSubscribe = subscription?.autoSubscribe ?: false
            )
        }.map { (communityResponse, subscribed) ->
            Community(
                id = communityResponse.id,
                slug = communityResponse.slug,
                typeName = communityResponse.typeName,
                created = communityResponse.created,
                displayInitials = communityResponse.displayNameInitials,
                displayName = communityResponse.displayName,
                color = communityResponse.color,
                modified = communityResponse.modified,
                sortPublishDate = communityResponse.publishDate,
                name = communityResponse.name ?: "",
                description = communityResponse.description,
                usedLanguage = communityResponse.usedLanguage,
                defaultLanguage = communityResponse.defaultLanguage,
                published = communityResponse.published,
                categories = communityResponse.categories,
                imageUrls = communityResponse.imageUrls,
                visibility = communityResponse.visibility,
                membershipStatus = communityResponse.membershipStatus,
                public = communityResponse.public,
                appNavigation = communityResponse.appNavigation,
                topApps = communityResponse.topApps,
                subscribed = subscribed,
                memberCount = communityResponse.memberCount,
                permissions = communityResponse.permissions,
                localType = communityResponse.localType
            ).copy(localType = type)
        }.also { communityDao.upsertAll(it) }
    }

    /**
     * Returns the status from the backend, or NONE when the call fails or the body has no status.
     * The member count goes up by one (for example 41 to 42) only when the status is APPROVED,
     * using the count held by the passed-in community.
     */
    suspend fun joinCommunity(community: Community): MembershipStatus {
        return try {
            val response = apiInterface.joinCommunity(community.id)
            if (response.isSuccessful() && response.body()?.status == MembershipStatus.APPROVED) {
                communityDao.updateMemberCount(community.memberCount + 1, community.id, true)
            }
            if (response.isSuccessful()) {
                val status = response.body()?.status
                if (status != null) {
                    // When a stored invitation exists, it is deleted and replaced by a JOINED copy
                    // and an ALL copy that carry the new status. Otherwise only the status update
                    // below runs.
                    val invitation =
                        communityDao.getCommunityOfType(community.id, CommunityLocalType.INVITATIONS)
                    if (invitation != null) {
                        // Drop the stored invitation before saving the joined copies.
                        val database = communityDao.database
                        // Room throws here when called on the main thread, and that exception is
                        // caught below, so the method returns NONE.
                        database.assertNotMainThread()
                        val deleteStatement = communityDao.deleteInvitationStatement
                        val statement = deleteStatement.acquire()
                        if (community.id == null) {
                            statement.bindNull(1)
                        } else {
                            statement.bindString(1, community.id)
                        }
                        // The delete runs in its own transaction. The finally block releases the
                        // statement back to the shared statement holder even when the delete
                        // throws. The two upserts that follow run outside this transaction.
                        database.beginTransaction()
                        try {
                            statement.executeUpdateDelete()
                            database.setTransactionSuccessful()
                        } finally {
                            database.endTransaction()
                            deleteStatement.release(statement)
                        }
                        communityDao.upsert(
                            invitation.copy(
                                membershipStatus = status,
                                localType = CommunityLocalType.JOINED
                            )
                        )
                        communityDao.upsert(
                            invitation.copy(
                                membershipStatus = status,
                                localType = CommunityLocalType.ALL
                            )
                        )
                    }
                    // This runs after any invitation copies are written, whether or not an
                    // invitation was found.
                    communityDao.updateMembershipStatus(community.id, status)
                }
                // Posted after any successful response, even when the body carried no status.
                invalidationTracker.communitiesChanged.post(true)
            }
            // The body is read again here. A missing body or missing status gives NONE.
            response.body()?.status ?: MembershipStatus.NONE
        } catch (ex: Exception) {
            errorHandler.handleError(ex)
            MembershipStatus.NONE
        }
    }

    /**
     * An HTTP 400 gives BAD_REQUEST and any other unsuccessful response gives FAILURE, with no
     * local changes in either case. On success the status is reset to NONE. The count and apps
     * change only when the passed-in community was APPROVED, and coerceAtLeast keeps a count of 0
     * at 0 instead of -1.
     */
    suspend fun leaveCommunity(community: Community): SyncDirection {
        return try {
            val response = apiInterface.leaveCommunity(community.id)
            if (response.isSuccessful()) {
                communityDao.updateMembershipStatus(community.id, MembershipStatus.NONE)
                if (community.membershipStatus == MembershipStatus.APPROVED) {
                    communityDao.updateMemberCount(
                        (community.memberCount - 1).coerceAtLeast(0),
                        community.id,
                        false
                    )
                    // Removes the community's stored apps inside a Room transaction on the apps
                    // database.
                    appsDao.database.withTransaction {
                        appsDao.removeByCommunityId(community.id)
                    }
                }
            } else {
                return if (response.raw().code == 400) {
                    SyncDirection.BAD_REQUEST
                } else {
                    SyncDirection.FAILURE
                }
            }
            // This try has its own catch, so a failed post returns FAILURE while the database
            // changes above stay in place.
            try {
                invalidationTracker.communitiesChanged.post(true)
                SyncDirection.SUCCESS
            } catch (ex: Exception) {
                errorHandler.handleError(ex)
                SyncDirection.FAILURE
            }
        } catch (ex: Exception) {
            errorHandler.handleError(ex)
            SyncDirection.FAILURE
        }
    }
}
