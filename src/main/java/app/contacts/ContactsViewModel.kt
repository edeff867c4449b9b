package app.contacts

/** The colleagues list: all contacts with search, the new colleagues and the sync state. */
typealias ContactsViewModel = r9.ColleaguesViewModel
