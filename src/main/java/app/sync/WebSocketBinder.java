/*
 * Binder that gives bound clients the WebSocketService instance it was made with; the field can be
 * reassigned.
 */
package app.sync;

import android.os.Binder;
import com.quaranix.messenger.android.io.network.WebSocketService;

public final class WebSocketBinder extends Binder {
  public WebSocketService service;

  public WebSocketBinder(WebSocketService service) {
    this.service = service;
  }
}
