package base

/**
 * Module of the sync bindings (contact, marker and message syncers). Its provider methods live in
 * AppModule and take it only to reject null.
 */
class ChannelSendCoroutine
