package app.documents.paging;

/**
 * Entry point of the fragment component for the documents app folder list; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface PagingListener {
}
