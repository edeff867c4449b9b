package app.ui.util2

import app.sync.WebSocketTopicSubscription
import java.util.Locale
import util.subscriptionKey

/** The topic a subscription listens on: its destination path and target, as it is stored. */
internal val WebSocketTopicSubscription.topic: String
    get() = subscriptionKey(this)

/** The locale the texts of a subscription are asked in: the device's. */
internal val WebSocketTopicSubscription.locale: Locale
    get() = Locale.getDefault()

/** The language tag of this locale, e.g. "de-DE". */
internal fun Locale.currentLocale(): String = toLanguageTag()
