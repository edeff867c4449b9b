/*
 * Holds the suspended state of ContentTranslationRepository.markTranslatableWidgets. Besides the
 * key, refresh flag and repository, it keeps two iterators and the current item, so loop positions
 * survive a suspension. invokeSuspend stores the resumed value and re-enters
 * markTranslatableWidgets with this object.
 */
package app.content;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageIterationContinuation extends ContinuationImpl {
    public String key;
    public Object item;
    public Object result;
    public boolean refresh;
    public int label;
    public ContentTranslationRepository repository;
    public Iterator iterator;
    public Iterator nextIterator;

    public PageIterationContinuation(ContentTranslationRepository $receiver, Continuation completion) {
        super(completion);
        this.owner = $receiver;
    }

    public final ContentTranslationRepository owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed so the state machine picks up its saved label.
        this.label |= Integer.MIN_VALUE;
        // Passing this object lets markTranslatableWidgets continue from the saved label and
        // iterators rather than from the arguments given here.
        return owner.markTranslatableWidgets(null, null, false, this);
    }
}
