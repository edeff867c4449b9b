/*
 * Passes the maintenance status request straight to the API, returning an observable of raw
 * Retrofit responses whose status and body callers inspect.
 */
package domain

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.MaintenanceResponse
import io.reactivex.Observable
import retrofit2.Response

/**
 * Whether the backend is in maintenance.
 */
class MaintenanceInteractor(
    @JvmField val api: CoyoApiInterface
) {
    fun maintenanceStatus(): Observable<Response<MaintenanceResponse>> = api.maintenanceStatus()
}
