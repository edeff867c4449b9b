/*
 * Moshi adapter that turns @HexColor color ints into "#AARRGGBB" strings and parses them back with
 * Color.parseColor, which throws IllegalArgumentException on unrecognized text.
 */
package com.quaranix.messenger.android.feature.onboard.weblogin

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ColorAdapter {
    private fun toHexByte(intValue: Int): String {
        val hexString = Integer.toHexString(intValue)
        // Pads to two lowercase hex digits: 5 gives "005" and keeps "05", while 171 gives "00ab"
        // and keeps "ab".
        return ("00$hexString").substring(hexString.length, hexString.length + 2)
    }

    @FromJson
    @HexColor
    fun fromJson(hexColor: String): Int {
        return Color.parseColor(hexColor)
    }

    @ToJson
    fun toJson(@HexColor rgb: Int): String {
        val alpha = toHexByte(Color.alpha(rgb))
        val blue = toHexByte(Color.blue(rgb))
        val green = toHexByte(Color.green(rgb))
        val red = toHexByte(Color.red(rgb))
        // The bytes are written as alpha, red, green, blue. Opaque 0xFF112233 becomes "#FF112233".
        return "#$alpha$red$green$blue"
    }
}
