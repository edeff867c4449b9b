/*
 * Replaces the media in the CreateStoryViewModel's ExoPlayer with one item for the given URL, as a
 * coroutine body. invoke builds a fresh copy bound to the caller's continuation through create and
 * runs invokeSuspend on it. The body has no suspension point, so it finishes in that one call and
 * returns Unit. A player that is playing is stopped and emptied before the new item is set.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import android.net.Uri;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetPreviewUriCoroutine extends SuspendLambda implements Function2 {
    public final CreateStoryViewModel viewModel;
    public final String url;
    public SetPreviewUriCoroutine(CreateStoryViewModel viewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetPreviewUriCoroutine(this.viewModel, this.url, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((SetPreviewUriCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failed result, before the player is
        // touched.
        ResultKt.throwOnFailure(obj);
        CreateStoryViewModel createStoryViewModel = this.viewModel;
        // Only a playing player is stopped and cleared; a paused or idle one has its items
        // replaced by setMediaItem alone.
        boolean active = ((BasePlayer) createStoryViewModel.player).isPlaying();
        ExoPlayer player = createStoryViewModel.player;
        if (active) {
            ((ExoPlayer) player).stop();
            ((BasePlayer) player).clearMediaItems();
        }
        MediaItem emptyItem = MediaItem.EMPTY;
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        String str = this.url;
        // A null url gives a null URI instead of passing null to Uri.parse.
        mediaItemBuilder.setUri(str == null ? null : Uri.parse(str));
        MediaItem mediaItem = mediaItemBuilder.build();
        ((BasePlayer) player).setMediaItem(mediaItem);

        return Unit.INSTANCE;
    }
}
