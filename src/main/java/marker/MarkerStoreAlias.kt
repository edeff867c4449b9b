/*
 * Lets the marker package use sync.MarkerStore under the same name.
 */
package marker

typealias MarkerStore = sync.MarkerStore
