package app.content

/** An entry of a content tree (a page, folder or article) as it appears in a breadcrumb. */
interface ContentEntry {
    val label: CharSequence
}
