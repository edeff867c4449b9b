package app.sync

import io.reactivex.functions.Action

/**
 * Opens the provider's socket when run.
 */
class ProviderAction(private val provider: BaseConnectionProvider, private val kind: Int) : Action {
    override fun run() {
        provider.createWebSocketConnection()
    }
}
