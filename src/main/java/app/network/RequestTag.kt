package app.network

/** What a request loads, as its failures are logged. */
enum class RequestTag {
    NEWS,
    APP,
    FILE_DETAILS,
}
