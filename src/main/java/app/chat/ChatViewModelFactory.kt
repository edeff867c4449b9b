package app.chat

/** Creates the chat view models; the factory builder wraps it with the chat repository. */
interface ChatViewModelFactory
