package app.community

import app.json.SessionStore

/** The sender the user acts as when reading comments: the user's own. */
fun SessionStore.ccsId(): String = currentSenderId
