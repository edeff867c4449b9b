package extensions

import android.view.View

/** VISIBLE for true, GONE for false and null. */
fun Boolean?.toVisibility(): Int = if (this == true) View.VISIBLE else View.GONE
