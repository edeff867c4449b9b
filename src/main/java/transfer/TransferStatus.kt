package transfer

/**
 * Where the file of an attachment stands: not yet fetched, waiting, being transferred, failed, or on the device.
 * The transfer steps that carry data (started, progress, loading, failed) extend this class beside it.
 */
abstract class TransferStatus

/** Nothing has been fetched or queued for the file yet. */
object Initial : TransferStatus()

/** A transfer is queued and waits for its turn. */
object Pending : TransferStatus()

/** The file was downloaded and can be opened from the device. */
object Available : TransferStatus()

/** The file is in the app's cache and can be opened without a download. */
object Cached : TransferStatus()
