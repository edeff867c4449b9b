package com.quaranix.messenger.android.feature.createchannel.groupname

typealias FunctionAdapter = functions.FunctionAdapter
