/*
 * Shared AppUtils instance the token refresher returns when it produces no refreshed token.
 */
package app.sync;

import app.common.AppUtils;

public final class EmptyTokenResult extends AppUtils {
  public static final EmptyTokenResult EMPTY = new EmptyTokenResult();
}
