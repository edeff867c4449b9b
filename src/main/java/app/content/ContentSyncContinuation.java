/*
 * Holds the state of AppTranslationRepository.resolveLanguage while it is suspended. It keeps a
 * boolean, a list, two strings, saved values and an owner reference. invokeSuspend stores the
 * resumed value and calls resolveLanguage again with this object as the continuation.
 */
package app.content;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for AppTranslationRepository.resolveLanguage
public final class ContentSyncContinuation extends ContinuationImpl {

    public Object result2;
    public boolean flag;
    public int label;
    public final AppTranslationRepository repository;
    public List items;
    public String key;
    public String token;
    public Object result;
    public Object owner;

    public ContentSyncContinuation(AppTranslationRepository appTranslationRepository, Continuation continuation) {
        super(continuation);
        this.repository = appTranslationRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into result2 here; result is a separate saved slot.
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.resolveLanguage(null, null, null, null, false, this);
    }
}
