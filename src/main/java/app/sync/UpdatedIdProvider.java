/*
 * Interface for anything that exposes a long updatedId.
 */
package app.sync;

public interface UpdatedIdProvider {
  long getUpdatedId();
}
