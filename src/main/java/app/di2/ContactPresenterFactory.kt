package app.di2

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds the list that suggests colleagues while a mention is typed into a comment.
 */
fun interface ContactPresenterFactory {
    fun create(context: Context, fragment: Fragment): RecyclerView.Adapter<*>
}
