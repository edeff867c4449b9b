/*
 * FlowCollector with two roles selected by kind, sharing five untyped fields whose meaning depends
 * on that kind. Kind 1 reacts to a notification Resource: success passes the stored
 * NotificationItem to onSuccess, and an error passes a no-permission string to onError. Every
 * other kind receives a retrofit Response. When the stored response has a body, it is wrapped in a
 * flow built from EmitBodyBlock and collected by a collector picked by kind: SharedFileCollector,
 * PageFlowCollector, CommentFlowCollector, AppTranslationFlowCollector or
 * TranslationsFlowCollector. Each of these is given the downstream collector, the owner and the
 * tag.
 */
package app.ralroto;

import app.community.AndroidStringResourceProvider;
import app.community.EmitBodyBlock;
import app.community.Resource;
import app.community.ResourceError;
import app.community.ResourceSuccess;
import app.community.StringResourceProvider;
import app.community.TranslationsFlowCollector;
import app.community.TranslationsRepository;
import app.content.AppTranslationFlowCollector;
import app.content.AppTranslationRepository;
import app.content.CommentFlowCollector;
import app.content.CommentService;
import app.content.PageFlowCollector;
import app.content.PageRepository;
import app.notifications.NotificationItem;

import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel;
import com.quaranix.miko.engage.android.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class NotificationsCollector implements FlowCollector {
    /**
     * 1 selects notification handling; 0, 2, 3 and 4 pick an inner collector in collectBody, and
     * every other value uses the translations collector.
     */
    public final int kind;
    /**
     * Downstream FlowCollector for response kinds, or the onSuccess callback for kind 1.
     */
    public final Object target;
    /**
     * The retrofit Response for response kinds, or the NotificationItem handed to onSuccess for
     * kind 1; collectBody reads its body from this stored response.
     */
    public final Object payload;
    /**
     * Repository or service given to the inner collector for response kinds, or the onError
     * callback for kind 1.
     */
    public final Object owner;
    /**
     * String id given to the inner collector for response kinds, or the NotificationsViewModel
     * that supplies strings for kind 1.
     */
    public final Object tag;

    /**
     * The notification constructor always sets kind 1.
     */
    public NotificationsCollector(Function1 onSuccess, NotificationItem item, Function1 onError, NotificationsViewModel model) {
        this.kind = 1;
        this.target = onSuccess;
        this.payload = item;
        this.owner = onError;
        this.tag = model;
    }

    /**
     * Callers pick kind to choose the inner collector, and owner must match that kind's cast in
     * collectBody: kind 0 needs a WikiAppRepository, kind 2 a PageRepository, kind 3 a
     * CommentService, kind 4 an AppTranslationRepository, and any other kind a
     * TranslationsRepository. A mismatch fails with ClassCastException at collection time.
     */
    public NotificationsCollector(retrofit2.Response response, FlowCollector collector, Object owner, String tag, int kind) {
        this.kind = kind;
        this.payload = response;
        this.owner = owner;
        this.tag = tag;
        this.target = collector;
    }

    /**
     * Returns Unit when the body is null, with nothing emitted, and also when collection finished.
     * It returns COROUTINE_SUSPENDED when the inner collection suspended, and that marker must be
     * passed up unchanged so the caller's coroutine can suspend.
     */
    public final Object collectBody(Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int kind = this.kind;
        Object tag = this.tag;
        Object owner = this.owner;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    Object body = ((retrofit2.Response) payload).body();
                    if (body != null) {
                        FlowCollector collector = (FlowCollector) target;
                        // Kind 0 goes through SharedFileCollector kind 0, which forwards the
                        // repository's stored article flow for the tag id.
                        Object collected = FlowKt.flow(new EmitBodyBlock(body, null))
                                .collect(new SharedFileCollector(collector, (WikiAppRepository) owner, (String) tag, 0), continuation);
                        // Any other return value becomes Unit, so only the suspension marker
                        // escapes; the same mapping follows in each branch below.
                        if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            unit = collected;
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    Object body = ((retrofit2.Response) payload).body();
                    if (body != null) {
                        FlowCollector collector = (FlowCollector) target;
                        Object collected = FlowKt.flow(new EmitBodyBlock(body, null))
                                .collect(new PageFlowCollector(collector, (PageRepository) owner, (String) tag), continuation);
                        if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            unit = collected;
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    Object body = ((retrofit2.Response) payload).body();
                    if (body != null) {
                        FlowCollector collector = (FlowCollector) target;
                        Object collected = FlowKt.flow(new EmitBodyBlock(body, null))
                                .collect(new CommentFlowCollector(collector, (CommentService) owner, (String) tag), continuation);
                        if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            unit = collected;
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    Object body = ((retrofit2.Response) payload).body();
                    if (body != null) {
                        FlowCollector collector = (FlowCollector) target;
                        Object collected = FlowKt.flow(new EmitBodyBlock(body, null))
                                .collect(new AppTranslationFlowCollector(collector, (AppTranslationRepository) owner, (String) tag), continuation);
                        if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            unit = collected;
                        }
                    }
                    return unit;
                }
            // Kind 1 and every value not listed above land here and use TranslationsRepository.
            default:
                {
                    Object body = ((retrofit2.Response) payload).body();
                    if (body != null) {
                        FlowCollector collector = (FlowCollector) target;
                        Object collected = FlowKt.flow(new EmitBodyBlock(body, null))
                                .collect(new TranslationsFlowCollector(collector, (TranslationsRepository) owner, (String) tag), continuation);
                        if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            unit = collected;
                        }
                    }
                    return unit;
                }
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Kinds 0, 2, 3, 4 and the default all delegate to collectBody; the emitted value is cast
        // to Response, so a non-Response value fails there.
        switch (kind) {
            case 0:
                {
                    retrofit2.Response response = (retrofit2.Response) value;
                    return collectBody(continuation);
                }
            case 1:
                {
                    Resource resource = (Resource) value;
                    // Only success and error resources act; any other Resource subtype is ignored
                    // and Unit is returned.
                    if (resource instanceof ResourceSuccess) {
                        ((Function1) target).invoke((NotificationItem) payload);
                    } else if (resource instanceof ResourceError) {
                        Function1 onError = (Function1) owner;
                        // The provider is cast to AndroidStringResourceProvider to call getString,
                        // so another StringResourceProvider implementation fails with
                        // ClassCastException.
                        StringResourceProvider stringProvider = ((NotificationsViewModel) tag).stringProvider;
                        // An empty argument array means the string is fetched with no format
                        // substitution.
                        Object[] formatArgs = new Object[0];
                        onError.invoke(((AndroidStringResourceProvider) stringProvider).getString(R.string.shared_no_permission_subtitle, formatArgs));
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    retrofit2.Response response = (retrofit2.Response) value;
                    return collectBody(continuation);
                }
            case 3:
                {
                    retrofit2.Response response = (retrofit2.Response) value;
                    return collectBody(continuation);
                }
            case 4:
                {
                    retrofit2.Response response = (retrofit2.Response) value;
                    return collectBody(continuation);
                }
            default:
                {
                    retrofit2.Response response = (retrofit2.Response) value;
                    return collectBody(continuation);
                }
        }
    }
}
