package app.chat

/**
 * The application's chat store, created with the application component and kept by the
 * application for the life of the process.
 */
class ChatStore
