package app.errors

/**
 * The error state a screen shows: OK when there is nothing to show.
 */
enum class EventData {
    OK,
    FORCE_APP_UPDATE,
    USER_DELETED,
    PASSWORD_CHANGE_ENFORCED,
    UNAUTHORIZED,
    SOMETHING_WENT_WRONG
}
