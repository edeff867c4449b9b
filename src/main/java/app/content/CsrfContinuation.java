/*
 * Holds the suspended state of ChannelRepository.sendMessage, including a MessageWithUploads in
 * token. On resume, invokeSuspend records the value, sets the sign bit of state, and calls
 * sendMessage again with this object.
 */
package app.content;

import app.messaging.MessageWithUploads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CsrfContinuation extends ContinuationImpl {
    public ChannelRepository channelRepository;
    public final ChannelRepository owner;
    public Object result;
    public int state;
    public MessageWithUploads token;

    public CsrfContinuation(ChannelRepository channelRepository, Continuation continuation) {
        super(continuation);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendMessage(null, this);
    }
}
