package tracking

/** A screen was shown; [screenName] names it when the screen is not known from elsewhere. */
class ScreenViewEvent(val screenName: String? = null)
