package com.quaranix.messenger.android.feature.home.stories.ui.creation;

/**
 * Entry point of the activity component for the screen this names; the activity component
 * implements it, and the screen's injecting base casts its generated component to it. As a
 * members injector it fills the story editor's injected members.
 */
public interface StoryCreationInjector extends CreateStoryCreationComponent, dagger.MembersInjector<Object> {
}
