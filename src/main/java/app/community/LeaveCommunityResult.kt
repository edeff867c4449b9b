package app.community

/** How leaving a community ended. */
enum class LeaveCommunityResult {
    SUCCESS,

    /** The backend refused the request as malformed (HTTP 400). */
    BAD_REQUEST,

    FAILURE
}

/** The outcome of leaving a community, under the name the community repository gives it. */
typealias SyncDirection = LeaveCommunityResult
