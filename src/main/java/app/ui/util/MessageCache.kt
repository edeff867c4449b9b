package app.ui.util

/**
 * Messages shown in this session.
 */
class MessageCache
