package app.ui.util2

import android.widget.ImageButton

/**
 * Fades the tint of [this] button from the colour resource [startColor] to [endColor], then runs
 * [onFinishAnimation].
 */
fun ImageButton.animateTintChange(startColor: Int, endColor: Int, onFinishAnimation: () -> Unit) =
    animateTintChange(this, startColor, endColor, onFinishAnimation)
