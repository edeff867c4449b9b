package dc

/**
 * The channel session in front. None is held while a channel screen is paused, so the current
 * session has no id then.
 */
object SessionHolder {
    class Session(val id: String?)

    private val none = Session(null)

    fun current(): Session = none
}
