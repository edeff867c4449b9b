package com.quaranix.messenger.android.feature.onboard.weblogin

import com.squareup.moshi.JsonQualifier

/**
 * Marks a colour that travels as "#RRGGBB" in JSON and as an ARGB int in the app.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@JsonQualifier
annotation class HexColor
