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

  /** The direction towards newer items, as the paging code names it. */
  public static final MessageDirection NEWER = FORWARD;

  /** The direction towards older items. */
  public static final MessageDirection OLDER = BACKWARD;

  /** No direction chosen yet. */
  public static final MessageDirection NOT_SET = NO_DIRECTION;

  public final String sortOrder;

  private MessageDirection(String sortOrder) {
    this.sortOrder = sortOrder;
  }
}
