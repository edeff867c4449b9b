package app.search.filter;

/**
 * Entry point of the fragment component for the search filters; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface FilterListener {
}
