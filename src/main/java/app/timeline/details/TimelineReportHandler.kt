/*
 * Handles callbacks for a story post details fragment in one of two modes. Mode 0 forwards
 * reported-item WebSocket events to the fragment's view model and logs any other event. Every
 * other mode treats the argument as a confirmation flag.
 */
package app.timeline.details

import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import app.crash.CrashReporter
import app.websocket.WebSocketEvent

class TimelineReportHandler( val fragment: StoryPostDetailsFragment, private val mode: Int) : Function1<Any?, Unit> {



    override fun invoke(p1: Any?) {
        when (mode) {
            HANDLE_ITEM_REPORT-> {
                when (val item = p1 as WebSocketEvent) {
                    is WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse -> {
                        item.content?.let {
                            fragment.viewModel.reportItem(it)
                        }
                    }
                    else -> {
                        CrashReporter.log("webSocketEvents: Unexpected WebSocket event")
                    }
                }
            }
            else -> {
                // Null or false does nothing; only true confirms, passing an empty string and
                // true.
                if ((p1 as Boolean?) == true){
                    fragment.onReportConfirmed("", true)
                }
            }
        }
    }


    companion object {
        private const val HANDLE_ITEM_REPORT = 0

    }

}
