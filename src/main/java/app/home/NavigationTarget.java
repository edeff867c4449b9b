/*
 * Enum with two navigation targets, HOME and ACCEPT_TERMS, in that order.
 */
package app.home;

public enum NavigationTarget {
    HOME, ACCEPT_TERMS
}
