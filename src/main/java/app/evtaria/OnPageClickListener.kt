package app.evtaria

import com.quaranix.messenger.android.io.persistence.data.Page

/** Receives taps on the rows of a pages list. */
interface OnPageClickListener {
    fun onPageClick(pageItem: Page)
}
