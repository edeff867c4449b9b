/*
 * Lets code in the flows package refer to app.flows.MappedFlow as MappedFlow.
 */
package flows

typealias MappedFlow = app.flows.MappedFlow
