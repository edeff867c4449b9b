package backend

/**
 * Tells which backends offer the contact list as a download, by their URL, and which download
 * host serves each of them.
 */
class BackendMatcher(val session: Session) {

    /** The signed-in backend as the contact sync sees it. */
    interface Session {
        fun backendUrl(): String
        fun authType(): String
        fun apiToken(): String
    }

    companion object {
        /** URLs of the backends whose contacts can be downloaded as one file. */
        @JvmField
        val patterns: List<Regex> = emptyList()

        /** Download host of each backend matched by [patterns]. */
        @JvmField
        val hosts: Map<String, String> = emptyMap()
    }
}
