package handlerservice

import com.quaranix.messenger.android.io.api.CoyoApiInterface

/** The backend the web app screens hand their requests to. */
class HandlerService(val api: CoyoApiInterface)
