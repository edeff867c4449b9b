package app.chat.ui

/**
 * Handed to services by their component.
 */
class ServiceRepositoryHolder
