/*
 * Sets a ClickLock flag back to true on chosen lifecycle events and then stops observing. It
 * registers itself in its constructor, and every annotated callback funnels into onLifecycleEvent.
 * That method acts only when the owner's state differs from the state seen at the previous call
 * and the event passed in is in releaseOn.
 */
package com.quaranix.messenger.android.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import clicks.ClickLock

class ClickLockReleaser(
    private val clickLock: ClickLock,
    private val lifecycleOwner: LifecycleOwner,
    private val releaseOn: List<Lifecycle.Event>,
) : LifecycleObserver {
    /**
     * Starts at the owner's current state, so the events replayed by addObserver to catch this
     * observer up see no change and release nothing.
     */
    private var lastState: Lifecycle.State = lifecycleOwner.lifecycle.currentState
    fun onLifecycleEvent(event: Lifecycle.Event?) {
        val owner = lifecycleOwner
        if (owner.lifecycle.currentState != lastState) {
            if (releaseOn.contains(event)) {
                clickLock.locked.set(true)
                owner.lifecycle.removeObserver(this)
            }
        }
        lastState = owner.lifecycle.currentState
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny() {
        onLifecycleEvent(Lifecycle.Event.ON_ANY)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        onLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        onLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        onLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        onLifecycleEvent(Lifecycle.Event.ON_START)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        onLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeObserver() {
        onLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // On destroy the observer is removed whether or not the flag was set.
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }
}
