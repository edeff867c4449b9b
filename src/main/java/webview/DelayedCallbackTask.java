/*
 * Runs on the Timer's thread and, when it fires, calls onTimeout on the contact repository it was
 * given.
 */
package webview;

import java.util.TimerTask;

public final class DelayedCallbackTask extends TimerTask {
    public final ContactRepository target;

    public DelayedCallbackTask(ContactRepository contactRepository) {
        this.target = contactRepository;
    }

    @Override
    public final void run() {
        this.target.onTimeout();
    }
}
