/*
 * Exposes RxJava's shared empty action and missing-error consumer as static fields, so Java
 * callers reuse single instances.
 */
package defaults

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/** RxJava's shared no-op callbacks. */
object RxDefaults {
    @JvmField
    val emptyAction: Action = Functions.EMPTY_ACTION

    @JvmField
    val missingErrorHandler: Consumer<in Throwable> = Functions.ON_ERROR_MISSING
}
