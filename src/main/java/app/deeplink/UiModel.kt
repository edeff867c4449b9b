package app.deeplink

/**
 * The state a screen shows, prepared for display (translated labels, formatted values).
 */
interface UiModel
