package com.quaranix.messenger.android.feature.home.stories.ui.creation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaranix.miko.engage.android.R
import java.util.Locale

/**
 * The header above the recipients whose names start with [letter], in capitals on a light band. [kind] 0 is the
 * header of the recipient list.
 */
class LetterHeader(private val modifier: Modifier, val kind: Int, private val letter: String) {
    @Composable
    fun Content() {
        Box(modifier = modifier.fillMaxWidth().background(colorResource(R.color.n25)).padding(horizontal = 24.dp, vertical = 7.dp)) {
            Text(
                text = letter.uppercase(Locale.ROOT),
                color = colorResource(R.color.n200),
                style = TextStyle(color = colorResource(R.color.n200), fontSize = 16.sp, fontWeight = FontWeight.Bold),
            )
        }
    }
}
