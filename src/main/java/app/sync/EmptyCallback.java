/*
 * Declares a marker interface with no methods.
 */
package app.sync;

public interface EmptyCallback {
}
