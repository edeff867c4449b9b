package app.chat.ui

import app.sync.EmptyCallback

/*
 * Entry points of the service component (ServiceCImpl). They declare nothing beyond their types:
 * the WebSocket service casts its generated component to them and reads the application
 * component from it.
 */

/** Hilt's service component type, so the service component builder can hand ServiceCImpl out. */
interface ChatServiceEntry : dagger.hilt.android.components.ServiceComponent

interface ChatServiceProvider

/** The WebSocket service's generated injector; BaseWebSocketService casts to EmptyCallback. */
interface ChatServiceInjector : EmptyCallback

interface ChatServiceBinder

interface ServiceCallbacks

interface ServiceLifecycle
