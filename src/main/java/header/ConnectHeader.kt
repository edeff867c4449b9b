/*
 * Gives the STOMP library's header type a local name in this package.
 */
package header

typealias ConnectHeader = ua.naiksoftware.stomp.dto.StompHeader
