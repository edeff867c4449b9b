package app.sending

/**
 * Progress of sending a change: while SENDING a progress indicator shows, SENT closes the screen,
 * FAILED keeps it open.
 */
enum class SendState {
    SENDING,
    SENT,
    FAILED,
}
