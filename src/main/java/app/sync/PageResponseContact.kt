package app.sync

import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import retrofit2.Response

/** One page of contacts as the backend answers it. */
typealias PageResponseContact = Response<ContentResponse<ContactResponse>>
