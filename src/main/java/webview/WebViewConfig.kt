package webview

import app.json.SessionStore

/** Where the content screens' web views load from: the signed-in instance. */
class WebViewConfig(private val sessionStore: SessionStore) {

    /** The address of [path] on the instance. */
    fun urlOf(path: String): String = "https://" + sessionStore.domain + "/" + path.trimStart('/')
}
