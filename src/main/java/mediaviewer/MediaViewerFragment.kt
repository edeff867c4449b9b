/*
 * Builds its view in code rather than from a layout: a frame holding an image view and a web view.
 * showWebView or showNativeView makes the frame and one child visible and hides the other child.
 * binding is only set in onCreateView, so either show method called before the view exists fails
 * on the uninitialised lateinit.
 */
package mediaviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment

/**
 * Shows one media item full screen, either natively (image) or in a web view, as its [MediaType] says.
 */
open class MediaViewerFragment : Fragment() {

    lateinit var binding: Views

    class Views(val fullScreenMediaView: FrameLayout, val nativeView: ImageView, val webView: WebView)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val frame = FrameLayout(context)
        /**
         * Both children start hidden, so nothing shows until a show method picks one.
         */
        val nativeView = ImageView(context).apply { visibility = View.GONE }
        val webView = WebView(context).apply { visibility = View.GONE }
        frame.addView(nativeView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        frame.addView(webView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        binding = Views(frame, nativeView, webView)
        return frame
    }

    fun showWebView() {
        binding.fullScreenMediaView.visibility = View.VISIBLE
        binding.nativeView.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

    fun showNativeView() {
        binding.fullScreenMediaView.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE
        binding.nativeView.visibility = View.VISIBLE
    }
}
