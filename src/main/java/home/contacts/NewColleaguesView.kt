package home.contacts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.miko.engage.android.R

/**
 * The "new colleagues" strip shown in the app bar of the colleagues tab: a header with the count
 * and the list of avatars. It is itself the strip's container, collapsed without new colleagues.
 */
class NewColleaguesView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /** The views of the strip. */
    class Views(root: LinearLayout) {
        val homeNewColleaguesContainer: LinearLayout = root
        val newColleaguesHeader: LinearLayout = root.findViewById(R.id.newColleaguesHeader)
        val newColleaguesTitle: TextView = root.findViewById(R.id.newColleaguesTitle)
        val newColleaguesRecyclerView: RecyclerView = root.findViewById(R.id.newColleaguesRecyclerView)
    }

    val binding: Views

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_contacts_new_colleagues, this, true)
        binding = Views(this)
    }
}
