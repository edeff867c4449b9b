package com.quaranix.messenger.android.feature.home.stories.ui.creation

import android.app.Activity
import com.quaranix.messenger.android.CoyoApplication
import dagger.hilt.EntryPoints

/** The story editor's entry point on the application component. */
interface CreateStoryAppComponent {
    object Initializer {
        fun get(): CreateStoryAppComponent =
            EntryPoints.get(CoyoApplication.instance, CreateStoryAppComponent::class.java)
    }
}

/** The story editor's entry point on the activity component of one CreateStoryActivity. */
interface CreateStoryCreationComponent {
    object Initializer {
        fun init(appComponent: CreateStoryAppComponent, activity: Activity): CreateStoryCreationComponent =
            EntryPoints.get(activity, CreateStoryCreationComponent::class.java)
    }
}
