package app.sync;

import app.support.CompanionHolder;

/**
 * Each direction carries the sort parameter sent with message requests; NO_DIRECTION carries none.
 */
public enum MessageDirection {
  FORWARD("updatedId,ASC"),
  BACKWARD("updatedId,DESC"),
  NO_DIRECTION("");

  public static final CompanionHolder Companion = new CompanionHolder(2, 0);

  public final String sortOrder;

  private MessageDirection(String sortOrder) {
    this.sortOrder = sortOrder;
  }
}
