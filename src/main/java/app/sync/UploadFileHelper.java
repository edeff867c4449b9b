/*
 * Bundles a content resolver, a MIME type guesser, the application and a name generator, and
 * creates an uploads folder under the application's cache directory.
 */
package app.sync;

import util.MimeTypeGuesser;

import android.app.Application;
import android.content.ContentResolver;
import app.main.Uniqizer;
import com.quaranix.messenger.android.CoyoApplication;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class UploadFileHelper {
  public final ContentResolver contentResolver;

  public final MimeTypeGuesser mimeTypeGuesser;

  public final Application application;

  public final Uniqizer uniqueable;

  /**
   * Accepts the concrete application class but stores it as Application, since only getCacheDir is
   * used here.
   */
  public UploadFileHelper(ContentResolver contentResolver, CoyoApplication application, Uniqizer uniqueable, MimeTypeGuesser mimeTypeGuesser) {
    Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(uniqueable, "uniqueable");
    Intrinsics.checkNotNullParameter(mimeTypeGuesser, "mimeTypeGuesser");
    this.contentResolver = contentResolver;
    this.application = application;
    this.uniqueable = uniqueable;
    this.mimeTypeGuesser = mimeTypeGuesser;
  }

  /** The mime types of the picked files and their extensions. */
  public final MimeTypeGuesser getMimeTypes() {
    return this.mimeTypeGuesser;
  }

  /** Names the picked files that came without a name. */
  public final Uniqizer getFileNameGenerator() {
    return this.uniqueable;
  }

  public final void createUploadsDirectory() {
    // The built path ends in a separator, as in cache/uploads/; File drops that trailing separator
    // when it normalizes the path.
    File uploadsFolder = new File(Intrinsics.stringPlus(this.application.getCacheDir() + File.separator + "uploads", File.separator));
    // An existing folder is left as is, so repeated calls do nothing.
    if (!uploadsFolder.exists()) {
      // mkdirs also creates any missing parent directories.
      uploadsFolder.mkdirs();
    } 
  }
}
