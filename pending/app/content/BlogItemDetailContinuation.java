/*
 * Holds the suspended state of ContentTranslationRepository.applyContentTranslatableFlags. On
 * resume, invokeSuspend stores the delivered value in result and calls that static method again,
 * passing this object. The constructor links it to the caller's continuation.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlogItemDetailContinuation extends ContinuationImpl {
    public BlogItemDetailResponse detail;
    public ContentTranslationRepository contentTranslationRepository;
    public final ContentTranslationRepository owner;
    public Object result;
    public int state;

    public BlogItemDetailContinuation(ContentTranslationRepository contentTranslationRepository, Continuation continuation) {
        super(continuation);
        this.owner = contentTranslationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits of state; for
        // example, 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return ContentTranslationRepository.applyContentTranslatableFlags(this.owner, null, this);
    }
}
