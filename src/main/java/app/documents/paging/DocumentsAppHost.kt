package app.documents.paging

/**
 * The screen the folders of a documents app are shown in; a tapped sub-folder is opened on top
 * of the current one there (see DocumentsAppActivity.showFolder).
 */
interface DocumentsAppHost
