/*
 * Continuation that holds the suspended state of WikiArticleViewModel.scheduleReload and, when
 * resumed, calls that static method again with the same view model.
 */
package app.ralroto;

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Slot where a view model can be parked across a suspension; nothing shown here reads or
     * writes it.
     */
    public WikiArticleViewModel savedViewModel;
    public final WikiArticleViewModel viewModel;

    public ViewModelContinuation(WikiArticleViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets the sign bit and keeps the low bits before scheduleReload is called again with
        // this object as its continuation.
        label |= 0x80000000;
        return WikiArticleViewModel.scheduleReload(viewModel, this);
    }
}
