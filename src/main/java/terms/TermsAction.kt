package terms

/**
 * What the terms screen does next: ask the user to accept the terms, or go on into the app once
 * accepting is no longer required.
 */
enum class TermsAction {
    ACCEPT_TERMS,
    SWITCH_TO_MAIN,

    /** The terms were accepted: the app opens its home screen. */
    ACCEPT,

    /** The user wants to read or change the terms first: the login starts again and the terms page opens. */
    CHANGE,
}
