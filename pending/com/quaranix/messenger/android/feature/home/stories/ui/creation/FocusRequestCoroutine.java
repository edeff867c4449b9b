package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import q1.j3_2;

import app.content.k2_2;

/**
 * Single-step coroutine. It either releases focus or asks each requester node in turn to take
 * focus, depending on InputUiState.releaseFocus.
 */
public final class FocusRequestCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final f2.j_2 $focusRequester;
    public final j3_2 $focusState;

    public FocusRequestCoroutine(f2.j_2 focusRequester, j3_2 focusState, Continuation continuation) {
        super(2, continuation);
        this.$focusRequester = focusRequester;
        this.$focusState = focusState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FocusRequestCoroutine(this.$focusRequester, this.$focusState, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FocusRequestCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is unused. The body never suspends and finishes in one call.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in as the resume value is rethrown here.
        ResultKt.throwOnFailure(obj);
        if (((InputUiState) this.$focusState.getValue()).releaseFocus) {
            this.$focusRequester.a();
        } else {
            r1.f_2 requesterNodes = this.$focusRequester.a;
            // An empty requester list means no modifier registered this requester, so requesting
            // focus throws.
            if (!requesterNodes.k()) {
                throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            }
            int size = requesterNodes.M;
            if (size > 0) {
                Object[] items = requesterNodes.e;
                int index = 0;
                int handled;
                // Walks each requester's focus target nodes (kind mask 0x400) until one takes focus.
                do {
                    f2.k_2 requesterModifier = (f2.k_2) items[index];
                    Intrinsics.checkNotNullParameter(requesterModifier, "<this>");
                    c2.l_2 requesterNode = (c2.l_2) requesterModifier;
                    c2.l_2 node = requesterNode.e;
                    r1.f_2 pending = null;
                    search:
                    while (true) {
                        // handled starts at 1 and is set to 0 only after the whole search below
                        // finds no taker.
                        handled = 1;
                        if (node != null) {
                            if (node instanceof f2.o_2) {
                                // The first target node that a_2.m accepts ends the search for
                                // this requester.
                                if (androidx.compose.ui.focus.a_2.m((f2.o_2) node)) {
                                    break;
                                }
                            } else if ((node.M & 0x400) != 0 && node instanceof w2.l_2) {
                                c2.l_2 delegate = ((w2.l_2) node).r0;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.Y) {
                                    if ((delegate.M & 0x400) != 0) {
                                        if (++count == 1) {
                                            node = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new r1.f_2(new c2.l_2[16]);
                                            }
                                            if (node != null) {
                                                pending.b(node);
                                                node = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The next node comes from pending. When none is left, the search
                            // moves on to the children below.
                            node = k2_2.m(pending);
                            continue;
                        }
                        // Children may only be walked on an attached node.
                        if (!requesterNode.e.p0) {
                            throw new IllegalStateException("visitChildren called on an unattached node");
                        }
                        // Explicit stack, starting with 16 slots, used for the child walk.
                        r1.f_2 branches = new r1.f_2(new c2.l_2[16]);
                        c2.l_2 self = requesterNode.e;
                        c2.l_2 child = self.Y;
                        if (child == null) {
                            k2_2.g(branches, self);
                        } else {
                            branches.b(child);
                        }
                        while (branches.k()) {
                            // Takes the last entry, so the walk is depth-first.
                            c2.l_2 branch = (c2.l_2) branches.m(branches.M - 1);
                            // If S lacks the 0x400 bit, this node is skipped and its children are
                            // pushed instead.
                            if ((branch.S & 0x400) == 0) {
                                k2_2.g(branches, branch);
                                continue;
                            }
                            for (; branch != null; branch = branch.Y) {
                                if ((branch.M & 0x400) != 0) {
                                    r1.f_2 nested = null;
                                    while (branch != null) {
                                        if (branch instanceof f2.o_2) {
                                            if (androidx.compose.ui.focus.a_2.m((f2.o_2) branch)) {
                                                break search;
                                            }
                                        } else if ((branch.M & 0x400) != 0 && branch instanceof w2.l_2) {
                                            c2.l_2 delegate = ((w2.l_2) branch).r0;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.Y) {
                                                if ((delegate.M & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        branch = delegate;
                                                    } else {
                                                        if (nested == null) {
                                                            nested = new r1.f_2(new c2.l_2[16]);
                                                        }
                                                        if (branch != null) {
                                                            nested.b(branch);
                                                            branch = null;
                                                        }
                                                        nested.b(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        branch = k2_2.m(nested);
                                    }
                                    // Only the first node with the 0x400 bit in a sibling chain is
                                    // searched. The rest of that chain is skipped.
                                    break;
                                }
                            }
                        }
                        // Nothing took focus under this requester node, so the loop tries the next
                        // one.
                        handled = 0;
                        break;
                    }
                } while (handled == 0 && ++index < size);
            }
        }
        return Unit.INSTANCE;
    }
}
