package app.main

import java.util.UUID

/**
 * Makes ids that are unique on this device and beyond: random UUIDs, for messages, uploads and
 * analytics sessions created here.
 */
class Uniqizer {

    fun uniqueId(): String = UUID.randomUUID().toString()

    fun nextId(): String = uniqueId()

    /** A new name for a file that came without one. */
    fun nextName(): String = uniqueId()
}
