/*
 * Gives the STOMP client class another name in the stomp package.
 */
package stomp

typealias RunWithRetryContinuation = ua.naiksoftware.stomp.StompClient
