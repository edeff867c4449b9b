package com.quaranix.messenger.android.io.adapter

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

/**
 * Target types travel in lower case with hyphens: BLOG_ARTICLE is "blog-article". An unknown type
 * fails the read.
 */
class TargetTypeEnumAdapter {

    @ToJson
    fun toJson(type: TargetTypeEnum): String = type.name.lowercase(Locale.US).replace('_', '-')

    @FromJson
    fun fromJson(type: String): TargetTypeEnum =
        TargetTypeEnum.valueOf(type.uppercase(Locale.US).replace('-', '_'))
}
