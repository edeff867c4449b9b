package extensions

import android.widget.EditText
import app.chat.ui.ViewAnimations

/** Puts the cursor into the field and opens the keyboard for it. */
fun EditText.show() {
    ViewAnimations.showKeyboard(this)
}
