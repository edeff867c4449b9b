package results

/** The kinds of global search results. */
typealias SearchCategory = searchitems.SearchCategory

/** Heading of a group of global search results. */
typealias HeaderItem = searchitems.HeaderItem

/** The "show all" link under a group of global search results. */
typealias ShowMoreItem = searchitems.FooterItem
