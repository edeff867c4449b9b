package a1

/**
 * Turns each result of publishing a story into the status message of the story editor.
 */
typealias StoryResultCollector = com.quaranix.messenger.android.feature.home.stories.ui.creation.StoryResultCollector
