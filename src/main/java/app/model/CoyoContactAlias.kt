package app.model

/** A colleague as a link to a profile resolves it. */
typealias CoyoContact = Contact
