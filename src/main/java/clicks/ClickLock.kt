package clicks

import java.util.concurrent.atomic.AtomicBoolean

/**
 * One flag shared by the click handlers of a list: while [locked] is true the next click is accepted, and that
 * click sets it to false until it is released again.
 */
class ClickLock {
    val locked: AtomicBoolean = AtomicBoolean(true)
}
