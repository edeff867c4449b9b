package recycler

/** Base of the app's plain list adapters: holders are created for the RecyclerView itself. */
abstract class BaseAdapter : RecyclerAdapter()
