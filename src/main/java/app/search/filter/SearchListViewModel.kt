package app.search.filter

/** The searchable list of colleagues to pick from, with the ones already picked. */
typealias SearchListViewModel = s9.SearchList
