package app.ralroto

import android.net.Uri
import android.webkit.ValueCallback
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * A file chooser a web view opened from [fragment]: the callback waiting for the picked files and,
 * when the camera was offered, the path the photo is written to. The fragment is held weakly so a
 * pending chooser does not keep it alive.
 */
class FileChooserState(val fragment: WeakReference<out Fragment>) {
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var cameraPhotoPath: String? = null
}
