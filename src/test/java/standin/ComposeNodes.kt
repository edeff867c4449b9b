package standin

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** The texts and clicks of the composed views below [root], as a user sees and taps them. */
class ComposeNodes(private val root: View) {

    private fun roots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * The nodes as the next frame draws them: the main looper's clock moves on by a frame first, and
     * the roots measure and lay out what changed, as their draw would (Robolectric draws nothing, so
     * a lazy list would not compose its new rows).
     */
    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper(FRAME_MILLIS, TimeUnit.MILLISECONDS)
        return roots(root).onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()

    /** Every text shown. */
    fun texts(): List<String> = nodes().flatMap { textsOf(it) }

    /** Taps the [index]th place showing [text] (or described so): the nearest clickable node holding it. */
    fun click(text: String, index: Int = 0) {
        var node: SemanticsNode? = nodes().filter { text in textsOf(it) || text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }[index]
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(FRAME_MILLIS, TimeUnit.MILLISECONDS)
    }

    /** Types [text] into the [index]th text field. */
    fun type(text: String, index: Int = 0) {
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ShadowLooper.idleMainLooper(FRAME_MILLIS, TimeUnit.MILLISECONDS)
    }

    /** Whether the nearest clickable node holding [text] takes taps. */
    fun enabled(text: String): Boolean {
        var node: SemanticsNode? = nodes().first { text in textsOf(it) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node!!.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    private companion object {
        const val FRAME_MILLIS = 20L
    }
}
