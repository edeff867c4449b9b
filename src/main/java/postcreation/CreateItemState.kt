package postcreation

/**
 * Where the creation of a timeline item stands: the user is still editing it, or it is being sent.
 */
enum class CreateItemState {
    EDITING,
    IN_PROGRESS,
}
