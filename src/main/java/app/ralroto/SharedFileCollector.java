/*
 * FlowCollector whose behaviour depends on kind. Kind 0 ignores the emitted value and forwards the
 * repository's article flow for id, with repeats removed, through a MappedFlow. Kind 1 takes a
 * retrofit Response. On success it is fed to a NotificationsCollector of kind 0, which comes back
 * to kind 0 here when the body is present. On failure, UnsuccessfulRequestException is reported
 * and the stored article flow is forwarded through a SwitchingFlow instead. Any other kind handles
 * a file-details Resource by opening the folder or file, or by showing a no-permission toast.
 */
package app.ralroto;

import app.community.EmitResponseBlock;
import app.community.Resource;
import app.community.ResourceError;
import app.community.ResourceSuccess;
import app.files.FileItemClickHandler;
import app.files.FileNavigator;
import app.filedetails.FileKey;
import app.flows.MappedFlow;

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;
import com.quaranix.miko.engage.android.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class SharedFileCollector implements FlowCollector {
    public final int kind;
    /**
     * WikiAppRepository for kinds 0 and 1; for the file kind, the Boolean flag passed to
     * openFolder or openFile.
     */
    public final Object owner;
    /**
     * Article id for kinds 0 and 1; for the file kind, the text passed on to the navigator.
     */
    public final String id;
    /**
     * Downstream FlowCollector for kinds 0 and 1, or the FileItemClickHandler for the file kind.
     */
    public final Object target;

    public SharedFileCollector(Object target, Object owner, String id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
        this.target = target;
    }

    /**
     * The response-handling constructor always sets kind 1.
     */
    public SharedFileCollector(FlowCollector collector, WikiAppRepository repository, String id) {
        this.kind = 1;
        this.owner = repository;
        this.id = id;
        this.target = collector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int kind = this.kind;
        String id = this.id;
        Object owner = this.owner;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    FlowCollector collector = (FlowCollector) target;
                    // distinctUntilChanged drops consecutive equal DAO emissions, so the
                    // downstream collector sees each change once.
                    Flow flow = FlowKt.distinctUntilChanged(((WikiAppRepository) owner).articleDao.getArticleFlow(id));
                    // emitAll forwards for as long as the article flow emits; its result is the
                    // suspension marker, or Unit after mapping.
                    Object emitted = FlowKt.emitAll(collector, new MappedFlow(flow, 6), continuation);
                    return emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitted : unit;
                }
            case 1:
                {
                    retrofit2.Response response = (retrofit2.Response) value;
                    Object collected;
                    // isSuccessful is true only for HTTP status codes from 200 to 299.
                    if (response.isSuccessful()) {
                        collected = FlowKt.flow(new EmitResponseBlock(response, null))
                                .collect(new NotificationsCollector(response, (FlowCollector) target, (WikiAppRepository) owner, this.id, 0), continuation);
                        if (collected != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return unit;
                        }
                    } else {
                        String message = response.message();
                        WikiAppRepository repository = (WikiAppRepository) owner;
                        // The error is reported before the fallback, so the failure is signalled
                        // even though stored articles are still emitted.
                        repository.errorHandler.onError(UnsuccessfulRequestException.INSTANCE);
                        FlowCollector collector = (FlowCollector) target;
                        Flow flow = FlowKt.distinctUntilChanged(repository.articleDao.getArticleFlow(id));
                        // SwitchingFlow kind 0 wraps each collection in a SwitchingFlowCollector
                        // of kind 0 that also holds the failed response.
                        collected = FlowKt.emitAll(collector, new SwitchingFlow(flow, response, 0), continuation);
                        if (collected != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return unit;
                        }
                    }
                    // Reached only when a branch returned COROUTINE_SUSPENDED, which is passed up
                    // as is.
                    unit = collected;
                    return unit;
                }
            default:
                {
                    Resource resource = (Resource) value;
                    if (resource instanceof ResourceSuccess) {
                        FileDetails details = (FileDetails) resource.getData();
                        // A success whose details are null does nothing.
                        if (details != null) {
                            FileItemClickHandler handler = (FileItemClickHandler) target;
                            Boolean flag = (Boolean) owner;
                            String text = this.id;
                            // Comparing against boxed true makes a null folder flag count as
                            // false, so such an entry opens as a file.
                            if (Intrinsics.areEqual(details.getFolder(), Boxing.boxBoolean(true))) {
                                handler.navigator.openFolder(flag, details.getId(), details.getSenderId(), details.getName(), text);
                            } else {
                                FileNavigator.openFile(handler.navigator, new FileKey(details.getId(), null, details.getSenderId(), details.getName()), flag, text, 2);
                            }
                        }
                    } else if (resource instanceof ResourceError) {
                        // An error shows a toast on the handler's host instead of navigating;
                        // other Resource types do nothing.
                        app.feeds.Dialogs.toast(((FileItemClickHandler) target).host, R.string.shared_no_permission_subtitle);
                    }
                    return unit;
                }
        }
    }
}
