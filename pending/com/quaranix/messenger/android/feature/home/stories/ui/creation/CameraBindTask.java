/*
 * Binds a CameraX camera to the camera activity's lifecycle once a camera provider future is
 * available, and an integer mode chooses between a photo setup and a video setup. run() reads the
 * provider from the future and builds a preview that draws into the activity's view binding. It
 * then builds either an image capture or a video capture use case and stores it on the activity.
 * Both branches release the provider's earlier bindings before binding the new pair, and they log
 * a binding failure instead of propagating it. Any throwable from the outer steps, checked ones
 * included, leaves run() through rethrow.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import android.util.Log;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import databinding.ActivityCameraBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FallbackStrategy;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.core.util.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Each instance is a fixed job: the provider, activity, selector and mode are final and set once,
 * so running the same task twice repeats the same bind.
 */
public final class CameraBindTask implements Runnable {
    public final CameraActivity activity;
    public final CameraSelector cameraSelector;
    /**
     * Mode 0 selects the photo setup; every other value, not just 1, falls into the video setup.
     */
    public final int mode;
    public final ListenableFuture provider;

    public CameraBindTask(ListenableFuture provider, CameraActivity activity, CameraSelector cameraSelector, int mode) {
        this.mode = mode;
        this.provider = provider;
        this.activity = activity;
        this.cameraSelector = cameraSelector;
    }

    @Override
    public final void run() {
        try {
            int mode = this.mode;
            CameraSelector cameraSelector = this.cameraSelector;
            CameraActivity activity = this.activity;
            Future future = this.provider;
            switch (mode) {
                case 0: {
                    int stable = CameraActivity.$stable;
                    Intrinsics.checkNotNullParameter(future, "$provider");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(cameraSelector, "$cameraSelector");
                    // get() blocks the calling thread until the provider future completes; if the
                    // future failed, its ExecutionException reaches the outer catch and is
                    // rethrown as it is.
                    Object result = future.get();
                    Intrinsics.checkNotNullExpressionValue(result, "provider.get()");
                    ProcessCameraProvider cameraProvider = (ProcessCameraProvider) result;
                    Preview.Builder previewBuilder = new Preview.Builder();
                    // The preview is built from a copy of the builder's options, and
                    // validateConfig checks its output settings before the use case is created.
                    PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.from(previewBuilder.getMutableConfig()));
                    ImageOutputConfig.validateConfig(previewConfig);
                    Preview preview = new Preview(previewConfig);
                    ActivityCameraBinding binding = activity._binding;
                    // If the activity's binding was never set, the Kotlin helper throws, so the
                    // surface provider below is only read from an existing binding.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        binding = null;
                    }
                    // Without a surface provider the preview would have nowhere to draw its
                    // frames, so it is attached before binding.
                    preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                    Intrinsics.checkNotNullExpressionValue(preview,
                            "Builder()\n          .bui\u2026faceProvider)\n          }");
                    ImageCapture.Builder captureBuilder = new ImageCapture.Builder();
                    androidx.camera.core.impl.Config.Option captureModeOption = ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE;
                    Integer captureMode = 1;
                    // The capture mode is written straight into the builder's mutable options, so
                    // build() below picks it up.
                    captureBuilder.getMutableConfig().insertOption(captureModeOption, captureMode);
                    // The use case is stored on the activity before binding, so the activity holds
                    // it even when the bind below fails and is only logged.
                    activity.imageCapture = captureBuilder.build();
                    try {
                        // unbindAll first releases whatever use cases this provider bound earlier,
                        // such as a pair bound by an earlier run of this task, so the new preview
                        // and capture are not added on top of them.
                        cameraProvider.unbindAll();
                        cameraProvider.bindToLifecycle(activity, cameraSelector, preview, activity.imageCapture);
                    } catch (Exception e) {
                        Log.e("CameraBindTask", "Binding preview and image capture failed", e);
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
                    ProcessCameraProvider cameraProvider = (ProcessCameraProvider) result;
                    Preview.Builder previewBuilder = new Preview.Builder();
                    PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.from(previewBuilder.getMutableConfig()));
                    ImageOutputConfig.validateConfig(previewConfig);
                    Preview preview = new Preview(previewConfig);
                    ActivityCameraBinding binding = activity._binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        binding = null;
                    }
                    preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                    Intrinsics.checkNotNullExpressionValue(preview,
                            "Builder()\n          .bui\u2026faceProvider)\n          }");
                    Recorder.Builder recorderBuilder = new Recorder.Builder();
                    // The selector asks for the highest quality; when the device cannot supply it,
                    // the fallback strategy takes the nearest quality above SD, or below SD if
                    // none is higher.
                    Quality quality = Quality.HIGHEST;
                    Quality fallbackQuality = Quality.SD;
                    FallbackStrategy defaultStrategy = FallbackStrategy.NONE;
                    FallbackStrategy fallbackStrategy = FallbackStrategy.higherQualityOrLowerThan(fallbackQuality);
                    // These checks throw at once for a null or unrecognised quality, before the
                    // selector is built from a one-element list holding it.
                    Preconditions.checkNotNull(quality, "quality cannot be null");
                    boolean contains = Quality.containsQuality(quality);
                    Preconditions.checkArgument(contains, "Invalid quality: " + quality);
                    QualitySelector qualitySelector = QualitySelector.fromOrderedList(Collections.singletonList(quality), fallbackStrategy);
                    // The builder's current video spec must already exist, or an
                    // IllegalStateException is thrown. specUpdate, made from the quality selector,
                    // is applied to a builder copied from that spec, and the rebuilt spec is
                    // written back before the recorder is created.
                    androidx.camera.video.MediaSpec.Builder specBuilder = (androidx.camera.video.MediaSpec.Builder) recorderBuilder.L;
                    y.m_2 specUpdate = new y.m_2(qualitySelector, 2);
                    androidx.camera.video.VideoSpec videoSpec = (androidx.camera.video.VideoSpec) specBuilder.L;
                    if (videoSpec == null) {
                        throw new IllegalStateException("Property \"videoSpec\" has not been set");
                    }
                    androidx.camera.video.VideoSpec.Builder videoSpecBuilder = new androidx.camera.video.VideoSpec.Builder(videoSpec);
                    specUpdate.b(videoSpecBuilder);
                    specBuilder.L = videoSpecBuilder.build();
                    Recorder recorder = new Recorder((Executor) recorderBuilder.M, ((androidx.camera.video.MediaSpec.Builder) recorderBuilder.L).build(),
                            (androidx.camera.video.internal.encoder.EncoderFactory) recorderBuilder.S, (androidx.camera.video.internal.encoder.EncoderFactory) recorderBuilder.X);
                    Intrinsics.checkNotNullExpressionValue(recorder,
                            "Builder()\n          .set\u2026     )\n          .build()");
                    l0.p0_2 videoDefaults = l0.q0_2.x_3;
                    VideoCapture.Builder videoCaptureBuilder = new VideoCapture.Builder(recorder);
                    // The video capture wraps this recorder and, like the image capture, is stored
                    // on the activity before binding is attempted.
                    activity.videoCapture = new VideoCapture(new androidx.camera.video.impl.VideoCaptureConfig(OptionsBundle.from(videoCaptureBuilder.getMutableConfig())));
                    try {
                        cameraProvider.unbindAll();
                        cameraProvider.bindToLifecycle(activity, cameraSelector, preview, activity.videoCapture);
                    } catch (Exception e) {
                        Log.e("CameraBindTask", "Binding preview and video capture failed", e);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // run() cannot declare checked exceptions, so InterruptedException or
            // ExecutionException from get() reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from Future.get() unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable itself is thrown.
        throw (T) thrown;
    }
}
