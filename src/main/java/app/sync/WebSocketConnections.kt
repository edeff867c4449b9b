package app.sync

import okhttp3.OkHttpClient

/** The socket connection to [uri], opened with the given headers on [okhttp3WebSocketClientExtender]. */
@Suppress("FunctionName")
fun WebSocketConnection(
    uri: String,
    connectHttpHeaders: Map<String, String>,
    okhttp3WebSocketClientExtender: OkHttpClient
): WebSocketConnection = WebSocketConnection(uri, connectHttpHeaders as Map<*, *>, okhttp3WebSocketClientExtender)
