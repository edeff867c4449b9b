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

  /** The session store, as the websocket service reads it. */
  public final SessionStore prefs;

  /** The source of session ids, as the websocket service reads it. */
  public final Uniqizer sessionIdSource;

  public SessionIdGenerator(SessionStore sharedPrefsStorage, Uniqizer uniqueable) {
    Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
    Intrinsics.checkNotNullParameter(uniqueable, "uniqueable");
    this.sharedPrefsStorage = sharedPrefsStorage;
    this.uniqueable = uniqueable;
    this.random = new SecureRandom();
    this.prefs = sharedPrefsStorage;
    this.sessionIdSource = uniqueable;
  }
}
