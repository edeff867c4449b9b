package app.ui.views

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.google.android.material.button.MaterialButton

/** Shows [iconRes] as the button's icon at the square size given by [sizeRes], keeping the icon's own colors. */
fun MaterialButton.setIconWithSize(@DrawableRes iconRes: Int, @DimenRes sizeRes: Int) {
    setIconResource(iconRes)
    iconSize = resources.getDimensionPixelSize(sizeRes)
    iconTint = null
}
