/*
 * Holds one ApplicationComponent in a final field under the PaginationCallback, EmptyCallback and
 * OwnerScope types, adding no behaviour.
 */
package app.di2;

import ub.PaginationCallback;
import app.sync.EmptyCallback;
import zk.OwnerScope;

public final class AppComponentHolder implements PaginationCallback, EmptyCallback, OwnerScope {
    public final ApplicationComponent appComponent;

    public AppComponentHolder(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
    }
}
