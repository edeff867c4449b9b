/*
 * Gives the STOMP library's SimplePathMatcher a second name here.
 */
package addons

typealias ClientAddon = ua.naiksoftware.stomp.SimplePathMatcher
