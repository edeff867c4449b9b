package cybetor

/**
 * How the user follows a page: not at all, by choice, or because following is mandatory (the
 * button is then hidden).
 */
enum class PageFollowState {
    NOT_FOLLOWING,
    FOLLOWING,
    MANDATORY,
}
