/*
 * Stand-in for PinView (com.chaos.view), which no registry here serves: a text field for a PIN
 * of a fixed number of digits, written for this project.
 */
package com.chaos.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** How many digits the PIN has; longer input is cut off. */
    private var itemCount: Int = 4

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
        isCursorVisible = false
    }

    fun getItemCount(): Int = itemCount

    fun setItemCount(count: Int) {
        itemCount = count
        filters = arrayOf(InputFilter.LengthFilter(count))
    }
}
