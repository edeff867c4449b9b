package app.records

/** A stored entry identified by [key]. */
interface RecordEntry {
    val key: Any?
}
