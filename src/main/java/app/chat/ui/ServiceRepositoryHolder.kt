package app.chat.ui

/**
 * Entry point of the service component (ServiceCImpl); it declares nothing beyond its type.
 */
interface ServiceRepositoryHolder
