/*
 * Moves focus from a coroutine, either releasing it or requesting it depending on the input
 * state's releaseFocus flag. A request goes through the focus requester's attached modifier nodes
 * in order. For each node it looks for a focus target, first in the node's own delegate chain and
 * then depth-first through its children, and it stops at the first target whose request succeeds.
 * The body never suspends, so a single invokeSuspend call runs to completion. A requester with no
 * attached nodes throws an IllegalStateException.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierNode;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTransactionsKt;
import androidx.compose.ui.node.DelegatingNode;

import app.content.k2_2;

/**
 * create and invoke follow the suspend-lambda pattern: each launch gets a fresh instance holding
 * the same requester and state, and invoke runs the body with Unit as the resumed value.
 */
public final class FocusRequestCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FocusRequester $focusRequester;
    public final State $focusState;

    public FocusRequestCoroutine(FocusRequester focusRequester, State focusState, Continuation continuation) {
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
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value this step resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, not when the coroutine was created, so the flag
        // current at that moment decides between freeing and requesting focus.
        if (((InputUiState) this.$focusState.getValue()).releaseFocus) {
            this.$focusRequester.freeFocus();
        } else {
            MutableVector requesterNodes = this.$focusRequester.getFocusRequesterNodes$ui_release();
            // With no attached requester nodes there is nothing to search, so the request fails
            // loudly instead of doing nothing.
            if (!requesterNodes.isNotEmpty()) {
                throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            }
            int size = requesterNodes.getSize();
            if (size > 0) {
                Object[] items = requesterNodes.getContent();
                int index = 0;
                int handled;
                // Walks each requester's focus target nodes (kind mask 0x400) until one takes focus.
                do {
                    // Each entry is a requester modifier; its own node is the starting point, and
                    // pending later queues extra candidates when one node has several focus-kind
                    // delegates.
                    FocusRequesterModifierNode requesterModifier = (FocusRequesterModifierNode) items[index];
                    Intrinsics.checkNotNullParameter(requesterModifier, "<this>");
                    Modifier.Node requesterNode = (Modifier.Node) requesterModifier;
                    Modifier.Node node = requesterNode.getNode();
                    MutableVector pending = null;
                    search:
                    while (true) {
                        // handled starts at 1 on each pass, and only the fall-through after the
                        // child search sets it to 0, so a successful request leaves it at 1 and
                        // ends the do-while.
                        handled = 1;
                        if (node != null) {
                            if (node instanceof FocusTargetNode) {
                                // A successful request ends the search for every requester; a
                                // failed one drops to the pending step below, so the next queued
                                // node is tried.
                                if (FocusTransactionsKt.requestFocus((FocusTargetNode) node)) {
                                    break;
                                }
                            } else if ((node.getKindSet$ui_release() & 0x400) != 0 && node instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) node).getDelegate$ui_release();
                                // The delegate chain is walked through child links. The first
                                // focus-kind delegate replaces node, and from the second match on,
                                // node (once) and each further match are queued in pending. With
                                // exactly one match, count is 1 and the loop re-examines that
                                // delegate; with zero or several matches, the next node comes from
                                // pending.
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                    if ((delegate.getKindSet$ui_release() & 0x400) != 0) {
                                        if (++count == 1) {
                                            node = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (node != null) {
                                                pending.add(node);
                                                node = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // pending stays null until a second matching delegate is seen;
                            // whatever k2_2.m returns for it becomes the next node, and a null
                            // result ends this first phase.
                            node = k2_2.m(pending);
                            continue;
                        }
                        // The child search requires the requester's node to be attached; a
                        // detached node throws before any child is visited.
                        if (!requesterNode.getNode().isAttached()) {
                            throw new IllegalStateException("visitChildren called on an unattached node");
                        }
                        // branches is used as a stack. It is seeded with the node's first child
                        // or, when there is none, by k2_2.g with the node itself, and each turn
                        // pops its last entry.
                        MutableVector branches = new MutableVector(new Modifier.Node[16], 0);
                        Modifier.Node self = requesterNode.getNode();
                        Modifier.Node child = self.getChild$ui_release();
                        if (child == null) {
                            k2_2.g(branches, self);
                        } else {
                            branches.add(child);
                        }
                        while (branches.isNotEmpty()) {
                            Modifier.Node branch = (Modifier.Node) branches.removeAt(branches.getSize() - 1);
                            // When a branch's aggregate child kinds lack the focus bit, its chain
                            // is not walked; k2_2.g is called with it and the next stacked entry
                            // is taken.
                            if ((branch.getAggregateChildKindSet$ui_release() & 0x400) == 0) {
                                k2_2.g(branches, branch);
                                continue;
                            }
                            // Along a branch's child chain only the first node with the focus bit
                            // is examined, together with its delegates, because the break below
                            // then leaves the chain.
                            for (; branch != null; branch = branch.getChild$ui_release()) {
                                if ((branch.getKindSet$ui_release() & 0x400) != 0) {
                                    MutableVector nested = null;
                                    while (branch != null) {
                                        if (branch instanceof FocusTargetNode) {
                                            // A success here ends the search for every requester,
                                            // since break search skips setting handled to 0.
                                            if (FocusTransactionsKt.requestFocus((FocusTargetNode) branch)) {
                                                break search;
                                            }
                                        } else if ((branch.getKindSet$ui_release() & 0x400) != 0 && branch instanceof DelegatingNode) {
                                            Modifier.Node delegate = ((DelegatingNode) branch).getDelegate$ui_release();
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                                if ((delegate.getKindSet$ui_release() & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        branch = delegate;
                                                    } else {
                                                        if (nested == null) {
                                                            nested = new MutableVector(new Modifier.Node[16], 0);
                                                        }
                                                        if (branch != null) {
                                                            nested.add(branch);
                                                            branch = null;
                                                        }
                                                        nested.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // After a failed target, or a delegating node with zero or
                                        // several matches, the next candidate comes from k2_2.m on
                                        // nested; a null result ends this node's examination.
                                        branch = k2_2.m(nested);
                                    }
                                    break;
                                }
                            }
                        }
                        // Reached only when no branch produced a successful request, so the
                        // do-while moves on to the next requester node; if every node fails, the
                        // coroutine still returns Unit.
                        handled = 0;
                        break;
                    }
                } while (handled == 0 && ++index < size);
            }
        }
        return Unit.INSTANCE;
    }
}
