/*
 * Saves the suspended state of TimelineInteractor.getTimelineChannels, including a working list.
 * On resume, invokeSuspend keeps the delivered value and calls getTimelineChannels again with this
 * object as the continuation.
 */
package app.content;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelsContinuation extends ContinuationImpl {
    public ArrayList list;
    public final TimelineInteractor owner;
    public Object result;
    public int state;

    public ChannelsContinuation(TimelineInteractor timelineInteractor, Continuation continuation) {
        super(continuation);
        this.owner = timelineInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.getTimelineChannels(null, this);
    }
}
