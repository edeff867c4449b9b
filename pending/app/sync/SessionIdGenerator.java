package app.sync;

import app.json.SessionStore;
import app.main.Uniqizer;
import java.security.SecureRandom;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the session store, the Uniqizer and one SecureRandom created per instance and shared by
 * every use.
 */
public final class SessionIdGenerator {
  public final SessionStore sharedPrefsStorage;

  public final Uniqizer uniqueable;

  public final SecureRandom random;

  public SessionIdGenerator(SessionStore sharedPrefsStorage, Uniqizer uniqueable) {
    Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
    Intrinsics.checkNotNullParameter(uniqueable, "uniqueable");
    super();
    this.sharedPrefsStorage = sharedPrefsStorage;
    this.uniqueable = uniqueable;
    this.random = new SecureRandom();
  }
}
