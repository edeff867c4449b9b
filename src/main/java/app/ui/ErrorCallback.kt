package app.ui

/**
 * Shows or hides an error of a form: invoked with whether the error is shown and the string
 * resource of its message.
 */
interface ErrorCallback : (Boolean, Int) -> Unit
