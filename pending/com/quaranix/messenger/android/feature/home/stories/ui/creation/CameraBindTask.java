package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import databinding.ActivityCameraBinding;
import kotlin.jvm.internal.Intrinsics;
import ug.h3_2;

import z.f1_2;
import z.h1_2;

/**
 * Binds a preview plus a still-image capture (mode 0) or a video capture (any other mode) to the
 * activity, using the camera provider from the future.
 */
public final class CameraBindTask implements Runnable {
    public final CameraActivity activity;
    public final x.s_2 cameraSelector;
    public final int mode;
    public final mi.a_2 provider;

    public CameraBindTask(mi.a_2 provider, CameraActivity activity, x.s_2 cameraSelector, int mode) {
        this.mode = mode;
        this.provider = provider;
        this.activity = activity;
        this.cameraSelector = cameraSelector;
    }

    @Override
    public final void run() {
        try {
            int mode = this.mode;
            x.s_2 cameraSelector = this.cameraSelector;
            CameraActivity activity = this.activity;
            // The provider is used as a Future, and get() blocks until it completes, so run this
            // after the future is done or on a thread that may block.
            Future future = this.provider;
            switch (mode) {
                case 0: {
                    int stable = CameraActivity.$stable;
                    Intrinsics.checkNotNullParameter(future, "$provider");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(cameraSelector, "$cameraSelector");
                    // If the future failed, get() throws a checked exception, which the outer
                    // catch passes on unchanged.
                    Object result = future.get();
                    Intrinsics.checkNotNullExpressionValue(result, "provider.get()");
                    androidx.camera.lifecycle.c_2 cameraProvider = (androidx.camera.lifecycle.c_2) result;
                    q.a_2 previewBuilder = new q.a_2(4);
                    h1_2 previewConfig = new h1_2(f1_2.b(previewBuilder.b));
                    z.t0_2.s(previewConfig);
                    x.y0_2 preview = new x.y0_2(previewConfig);
                    ActivityCameraBinding binding = activity._binding;
                    // _binding must be set before this runs. The throw call never returns, so the
                    // null assignment below is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        binding = null;
                    }
                    // The preview's output goes to the layout's previewView before the use cases
                    // are bound.
                    preview.E(binding.previewView.getSurfaceProvider());
                    Intrinsics.checkNotNullExpressionValue(preview,
                            "Builder()\n          .bui\u2026faceProvider)\n          }");
                    q.a_2 captureBuilder = new q.a_2(3);
                    z.c_2 captureModeOption = z.r0_2.L;
                    Integer captureMode = 1;
                    captureBuilder.b.l(captureModeOption, captureMode);
                    // Each run replaces activity.imageCapture, even if binding then fails.
                    activity.imageCapture = captureBuilder.c();
                    try {
                        // c() is called before a() on every run. An exception from either is
                        // caught here, so run() still returns normally.
                        cameraProvider.c();
                        cameraProvider.a(activity, cameraSelector, preview, activity.imageCapture);
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                    return;
                }
                default: {
                    int stable = CameraActivity.$stable;
                    Intrinsics.checkNotNullParameter(future, "$provider");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(cameraSelector, "$cameraSelector");
                    Object result = future.get();
                    Intrinsics.checkNotNullExpressionValue(result, "provider.get()");
                    androidx.camera.lifecycle.c_2 cameraProvider = (androidx.camera.lifecycle.c_2) result;
                    q.a_2 previewBuilder = new q.a_2(4);
                    h1_2 previewConfig = new h1_2(f1_2.b(previewBuilder.b));
                    z.t0_2.s(previewConfig);
                    x.y0_2 preview = new x.y0_2(previewConfig);
                    ActivityCameraBinding binding = activity._binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        binding = null;
                    }
                    preview.E(binding.previewView.getSurfaceProvider());
                    Intrinsics.checkNotNullExpressionValue(preview,
                            "Builder()\n          .bui\u2026faceProvider)\n          }");
                    w6.n_2 recorderBuilder = new w6.n_2(3);
                    l0.i_2 quality = l0.r_2.f;
                    l0.i_2 fallbackQuality = l0.r_2.a;
                    l0.c_2 defaultStrategy = l0.o_2.a;
                    l0.c_2 fallbackStrategy = new l0.c_2(fallbackQuality, 1);
                    // The quality must be non-null and one of l0.r_2.h, as the two messages state.
                    h3_2.i(quality, "quality cannot be null");
                    boolean contains = l0.r_2.h.contains(quality);
                    h3_2.e("Invalid quality: " + quality, contains);
                    // Only this one quality is offered. fallbackStrategy, built from l0.r_2.a,
                    // covers the case where it is unavailable.
                    w6.c_2 qualitySelector = new w6.c_2(Collections.singletonList(quality), fallbackStrategy);
                    w6.w_2 specBuilder = (w6.w_2) recorderBuilder.L;
                    y.m_2 specUpdate = new y.m_2(qualitySelector, 2);
                    // The spec builder must already hold a videoSpec, or this throws
                    // IllegalStateException.
                    l0.n_2 videoSpec = (l0.n_2) specBuilder.L;
                    if (videoSpec == null) {
                        throw new IllegalStateException("Property \"videoSpec\" has not been set");
                    }
                    l0.m_2 videoSpecBuilder = new l0.m_2(videoSpec);
                    specUpdate.b(videoSpecBuilder);
                    // The updated spec is written back before the recorder is built, because the
                    // recorder reads it through c().
                    specBuilder.L = videoSpecBuilder.a();
                    l0.j0_2 recorder = new l0.j0_2((Executor) recorderBuilder.M, ((w6.w_2) recorderBuilder.L).c(),
                            (r.p0_2) recorderBuilder.S, (r.p0_2) recorderBuilder.X);
                    Intrinsics.checkNotNullExpressionValue(recorder,
                            "Builder()\n          .set\u2026     )\n          .build()");
                    l0.p0_2 videoDefaults = l0.q0_2.x_3;
                    q.a_2 videoCaptureBuilder = new q.a_2(recorder);
                    activity.videoCapture = new l0.q0_2(new m0.a_2(f1_2.b(videoCaptureBuilder.b)));
                    try {
                        cameraProvider.c();
                        cameraProvider.a(activity, cameraSelector, preview, activity.videoCapture);
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves run() as it was thrown.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from Future.get() unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
