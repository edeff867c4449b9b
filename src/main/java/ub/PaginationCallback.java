package ub;

/**
 * Marks the holder of the application component that paged lists reach for their repositories.
 */
public interface PaginationCallback {
}
