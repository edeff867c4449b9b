package app.viewmodel

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner whose store keeps a view model; [kind] names the screen's lazy it serves.
 */
class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val kind: Int
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
