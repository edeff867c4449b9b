/*
 * Gives this package a short local name for functions.FunctionAdapter.
 */
package com.quaranix.messenger.android.feature.createchannel.groupname

typealias FunctionAdapter<R> = functions.FunctionAdapter<R>
