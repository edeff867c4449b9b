package app.evtaria

/**
 * The screen whose pages list rows follow and unfollow their pages; the rows' follow buttons
 * toggle the subscription through it (see [PageClickListener]).
 */
interface OnPageSubscribeListener
