package app.chat.ui

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageButton

/**
 * Blends a button's tint from one colour to another as the animation runs, through the colour
 * wheel (HSV) rather than straight through RGB. [values] is scratch space reused on every frame.
 */
class ColorTintUpdateListener(
    private val values: FloatArray,
    private val fromHsv: FloatArray,
    private val toHsv: FloatArray,
    private val view: ImageButton,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        for (i in 0 until 3) {
            values[i] = fromHsv[i] + (toHsv[i] - fromHsv[i]) * fraction
        }
        view.imageTintList = ColorStateList.valueOf(Color.HSVToColor(values))
    }
}
