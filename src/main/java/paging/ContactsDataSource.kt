package paging

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource
import app.model.Contact

/**
 * Pages over a fixed list of colleagues, e.g. the members picked for a new group. Removing one
 * from [contacts] and invalidating shows the list without it.
 */
class ContactsDataSource(
    val contacts: MutableList<Contact>
) : DataSource.Factory<Int, Contact>() {

    override fun create(): DataSource<Int, Contact> = object : PositionalDataSource<Contact>() {
        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Contact>) {
            val snapshot = contacts.toList()
            val start = computeInitialLoadPosition(params, snapshot.size)
            val size = computeInitialLoadSize(params, start, snapshot.size)
            callback.onResult(snapshot.subList(start, start + size), start, snapshot.size)
        }

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Contact>) {
            val snapshot = contacts.toList()
            val start = params.startPosition.coerceAtMost(snapshot.size)
            val end = (params.startPosition + params.loadSize).coerceAtMost(snapshot.size)
            callback.onResult(snapshot.subList(start, end))
        }
    }
}
