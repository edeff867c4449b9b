package com.quaranix.messenger.android.io.adapter

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Moshi reads JSON arrays only into List, Collection and Set. This lets fields typed
 * ArrayList<TargetTypeEnum> go through the List adapter.
 */
class TargetArrayListAdapter {

    @ToJson
    fun toJson(targets: ArrayList<TargetTypeEnum>): List<TargetTypeEnum> = targets

    @FromJson
    fun fromJson(targets: List<TargetTypeEnum>): ArrayList<TargetTypeEnum> = ArrayList(targets)
}
