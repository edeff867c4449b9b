/*
 * A toolbar that holds one single-line text field set up for the search keyboard action, forwards
 * each edit to a settable callback and exposes the current text on demand.
 */
package com.quaranix.messenger.android.ui.custom.search

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
import com.google.android.material.appbar.MaterialToolbar

/**
 * A toolbar with a search field: every change of the text reaches [onQueryChanged].
 */
class ToolbarWithSearch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialToolbar(context, attrs) {

    val searchField: EditText = EditText(context).apply {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }

    var onQueryChanged: ((String) -> Unit)? = null

    init {
        addView(searchField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The callback is read at each edit, so assigning onQueryChanged later still takes effect;
        // a null Editable is passed on as "".
        searchField.addTextChangedListener { onQueryChanged?.invoke(it?.toString().orEmpty()) }
    }

    /**
     * Read from the field on each access and not cached; it is "" when the text is null.
     */
    val query: String get() = searchField.text?.toString().orEmpty()
}
