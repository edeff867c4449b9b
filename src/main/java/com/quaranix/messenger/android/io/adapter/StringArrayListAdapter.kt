package com.quaranix.messenger.android.io.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Moshi reads JSON arrays only into List, Collection and Set. This lets fields typed
 * ArrayList<String> go through the List adapter.
 */
class StringArrayListAdapter {

    @ToJson
    fun toJson(list: ArrayList<String>): List<String> = list

    @FromJson
    fun fromJson(list: List<String>): ArrayList<String> = ArrayList(list)
}
