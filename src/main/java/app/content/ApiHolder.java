/*
 * Holds one CoyoApiInterface and rejects null at construction, reporting the parameter name
 * apiInterface.
 */
package app.content;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder {
    public final CoyoApiInterface api;

    public ApiHolder(CoyoApiInterface coyoApiInterface) {
        Intrinsics.checkNotNullParameter(coyoApiInterface, "apiInterface");
        this.api = coyoApiInterface;
    }
}
