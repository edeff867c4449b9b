/*
 * Handles clicks on the camera screen, and the int given to the constructor picks the action for
 * each listener instance: photo mode, video mode, closing the screen, flipping the camera, or
 * capturing. Every action reads or writes state held on the CameraActivity, such as selectedMode,
 * cameraSelector, the capture use cases, the view binding, the executor and the current Recording.
 * If the binding or executor is not initialised when an action reaches it, the click throws. In
 * photo mode a capture click saves a JPEG into the MediaStore image collection. In video mode it
 * either starts an MP4 recording into the video collection or closes the one already running, so
 * each click switches between the two.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;

import callbacks.CameraActivityCallback;

import com.quaranix.miko.engage.android.R;

import databinding.ActivityCameraBinding;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class CameraClickListener implements View.OnClickListener {
    /**
     * Picks the branch of onClick: 0 is photo mode, 1 is video mode, 2 closes the activity, 3
     * flips the camera, and any other value captures.
     */
    public final int mode;
    public final CameraActivity activity;

    public CameraClickListener(CameraActivity cameraActivity, int i) {
        this.mode = i;
        this.activity = cameraActivity;
    }

    @Override
    public final void onClick(View view) {
        CameraSelector selector;
        int mode = this.mode;
        final CameraActivity activity = this.activity;
        switch(mode) {
            case 0:
                // The camera is rebound only when the mode actually changes, so tapping the mode
                // already selected costs no restart, while selectedMode is written in both cases.
                if (!Intrinsics.areEqual(activity.selectedMode, activity.photoMode)) {
                    activity.startPhotoCamera(activity.cameraSelector);
                }
                activity.selectedMode = activity.photoMode;
                return;
            case 1:
                if (!Intrinsics.areEqual(activity.selectedMode, activity.videoMode)) {
                    activity.startVideoCamera(activity.cameraSelector);
                }
                activity.selectedMode = activity.videoMode;
                return;
            case 2:
                activity.finish();
                return;
            case 3:
                activity.getClass();
                // The rotate_effect animation plays on the flip button before the selector is
                // switched and the camera is rebound.
                Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate_effect);
                ActivityCameraBinding binding = activity._binding;
                // A binding that was never set throws the uninitialised-property exception naming
                // "_binding", not a plain NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    binding = null;
                }
                binding.flipCameraButton.startAnimation(loadAnimation);
                // Only the exact back-camera selector switches to the front camera; any other
                // selector, the front one included, switches to the back camera.
                if (Intrinsics.areEqual(activity.cameraSelector, CameraSelector.DEFAULT_BACK_CAMERA)) {
                    selector = CameraSelector.DEFAULT_FRONT_CAMERA;
                    Intrinsics.checkNotNullExpressionValue(selector, "{\n        CameraSelector\u2026AULT_FRONT_CAMERA\n      }");
                } else {
                    selector = CameraSelector.DEFAULT_BACK_CAMERA;
                    Intrinsics.checkNotNullExpressionValue(selector, "{\n        CameraSelector\u2026FAULT_BACK_CAMERA\n      }");
                }
                activity.cameraSelector = selector;
                // Rebinds with the new selector in the current mode: video only when selectedMode
                // equals videoMode, photo otherwise.
                if (Intrinsics.areEqual(activity.selectedMode, activity.videoMode)) {
                    activity.startVideoCamera(activity.cameraSelector);
                } else {
                    activity.startPhotoCamera(activity.cameraSelector);
                }
                return;
            default:
                // Every mode other than videoMode takes a still picture; the video branch further
                // down runs only when selectedMode equals videoMode.
                if (!Intrinsics.areEqual(activity.selectedMode, activity.videoMode)) {
                    // Take a picture into the MediaStore image collection
                    ImageCapture imageCapture = activity.imageCapture;
                    // With no ImageCapture bound, the click does nothing.
                    if (imageCapture != null) {
                        // Locale.US keeps the timestamp in ASCII digits whatever the device
                        // locale. The pattern yields 15 characters (8 date digits, an underscore
                        // and 6 time digits), so the display name is "IMG_" followed by those 15.
                        String formattedDate = new SimpleDateFormat(
                            "yyyyMMdd_HHmmss",
                            Locale.US
                        ).format(Long.valueOf(System.currentTimeMillis()));
                        ContentValues contentValues = new ContentValues();
                        // "_display_name" and "mime_type" are the MediaStore column names for the
                        // entry's name and type.
                        contentValues.put("_display_name", "IMG_" + formattedDate);
                        contentValues.put("mime_type", "image/jpeg");
                        ContentResolver resolver = activity.getContentResolver();
                        Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        ImageCapture.OutputFileOptions.Builder optionsBuilder = new ImageCapture.OutputFileOptions.Builder(resolver, externalContentUri, contentValues);
                        File file = (File) optionsBuilder.L;
                        ContentResolver contentResolver = (ContentResolver) optionsBuilder.M;
                        Uri saveCollection = (Uri) optionsBuilder.S;
                        ContentValues contentValues2 = (ContentValues) optionsBuilder.X;
                        OutputStream stream = (OutputStream) optionsBuilder.Y;
                        ImageCapture.Metadata metadata = (ImageCapture.Metadata) optionsBuilder.Z;
                        // The options are assembled from the builder's six fields in order, after
                        // the builder received the resolver, the external image collection and the
                        // values; the not-null check that follows only covers this result.
                        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions(file, contentResolver, saveCollection, contentValues2, stream, metadata);
                        Intrinsics.checkNotNullExpressionValue(
                            outputOptions,
                            "Builder(\n        content\u2026es\n      )\n      .build()"
                        );
                        // takePicture sends the save result to ImageSavedCallback on
                        // cameraExecutor, so that executor must already be initialised or the
                        // click throws first.
                        ExecutorService executor = activity.cameraExecutor;
                        if (executor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                            executor = null;
                        }
                        imageCapture.takePicture(outputOptions, executor, new ImageSavedCallback(activity));
                    }
                    return;
                }
                // Stop the running recording, or start a new one into the MediaStore video collection
                VideoCapture videoCapture = activity.videoCapture;
                // Without a VideoCapture use case, a capture click in video mode does nothing.
                if (videoCapture != null) {
                    ActivityCameraBinding binding2 = activity._binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        binding2 = null;
                    }
                    View captureButton = binding2.captureButton;
                    int errorCode = 0;
                    Object existingRecording = null;
                    // The capture button is disabled before the recording is started or stopped,
                    // and this method does not enable it again.
                    captureButton.setEnabled(false);
                    Recording currentRecording = activity.recording;
                    // When no Recording is held, a new one is started; otherwise the else branch
                    // at the end closes the current one. Successive clicks therefore switch
                    // between starting and stopping.
                    if (currentRecording == null) {
                        String formattedDate2 = new SimpleDateFormat(
                            "yyyyMMdd_HHmmss",
                            Locale.US
                        ).format(Long.valueOf(System.currentTimeMillis()));
                        ContentValues contentValues2 = new ContentValues();
                        // Uses the same 15-character timestamp as photos, with the prefix "VID_"
                        // and the type video/mp4.
                        contentValues2.put("_display_name", "VID_" + formattedDate2);
                        contentValues2.put("mime_type", "video/mp4");
                        ContentResolver resolver2 = activity.getContentResolver();
                        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        MediaStoreOutputOptions.Builder builder = new MediaStoreOutputOptions.Builder(resolver2, uri);
                        ((l0.e_2) (com.bumptech.glide.c_2) builder.M).s = contentValues2;
                        l0.e_2 options = (l0.e_2) (com.bumptech.glide.c_2) builder.M;
                        // Each field left null adds its name to str, and a non-empty str aborts
                        // the click before anything is recorded. For example, if only the resolver
                        // and collection are missing, the message is "Missing required properties:
                        // contentResolver collectionUri".
                        String str = "";
                        if (options.o == null) {
                            str = "".concat(" fileSizeLimit");
                        }
                        if (options.p == null) {
                            str = str.concat(" durationLimitMillis");
                        }
                        if (options.q == null) {
                            str = unnamed.c_2.o(str, " contentResolver");
                        }
                        if (options.r == null) {
                            str = unnamed.c_2.o(str, " collectionUri");
                        }
                        if (options.s == null) {
                            str = unnamed.c_2.o(str, " contentValues");
                        }
                        if (!str.isEmpty()) {
                            throw new IllegalStateException("Missing required properties:".concat(str));
                        }
                        long longValue = options.o;
                        long longValue2 = options.p;
                        ContentResolver contentResolver2 = options.q;
                        Uri uri2 = options.r;
                        ContentValues contentValues4 = options.s;
                        l0.f_2 fileOptions = new l0.f_2(longValue, longValue2, contentResolver2, uri2, contentValues4);
                        MediaStoreOutputOptions videoOutputOptions = new MediaStoreOutputOptions(fileOptions);
                        Intrinsics.checkNotNullExpressionValue(
                            videoOutputOptions,
                            "Builder(contentResolver,\u2026entValues)\n      .build()"
                        );
                        Recorder recorder = (Recorder) videoCapture.getOutput();
                        recorder.getClass();
                        // The pending recording ties together the activity as context, the
                        // Recorder taken from the VideoCapture output and the MediaStore options;
                        // nothing is recorded until the locked block below runs.
                        PendingRecording pendingRecording = new PendingRecording(activity, recorder, videoOutputOptions);
                        // Audio is enabled only when RECORD_AUDIO is granted (checkSelfPermission
                        // returns 0); without that permission the recording is made without sound
                        // instead of failing. Inside, a result of -1 throws SecurityException, and
                        // checkState throws IllegalStateException when the Recorder fails its
                        // audio-support check.
                        if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
                            if (ContextCompat.checkSelfPermission((Context) pendingRecording.M, "android.permission.RECORD_AUDIO") == -1) {
                                throw new SecurityException(
                                    "Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted."
                                );
                            }
                            Preconditions.checkState(
                                ((l0.d_2) l0.j0_2.j(((Recorder) pendingRecording.S).z_3)).b.e != 0,
                                "The Recorder this recording is associated to doesn't support audio."
                            );
                            pendingRecording.L = true;
                        }

                        // Recording events go to a CameraActivityCallback for this activity,
                        // delivered on the main thread.
                        Executor executor2 = ContextCompat.getMainExecutor(activity);

                        CameraActivityCallback listener = new CameraActivityCallback(activity, 7);
                        // A null executor fails here with a NullPointerException carrying this
                        // message, before the pending recording is changed.
                        Preconditions.checkNotNull(executor2, "Listener Executor can't be null.");
                        pendingRecording.e = executor2;
                        pendingRecording.Y = listener;
                        Recorder activeRecorder = (Recorder) pendingRecording.S;
                        activeRecorder.getClass();
                        long recordingId;
                        IOException startError;
                        // The id counter and the state switch run while holding the monitor of
                        // activeRecorder.f, so two starts never receive the same id. For example,
                        // with the counter at 4 this recording gets id 5 and the counter is left
                        // at 5.
                        synchronized (activeRecorder.f) {
                            recordingId = activeRecorder.m + 1L;
                            activeRecorder.m = recordingId;
                            Recorder.RecordingRecord activeRecording;
                            // The Recorder's state ordinal decides the outcome: 0, 3, 6, 7 and 8
                            // accept a new record, 1, 2, 4 and 5 pick up an existing one, and any
                            // other ordinal records nothing but still leads to a Recording being
                            // built.
                            switch (activeRecorder.h.ordinal()) {
                                case 0:
                                case 3:
                                case 6:
                                case 7:
                                case 8: {
                                    Recorder.State state = activeRecorder.h;
                                    Recorder.State idling = Recorder.State.IDLING;
                                    // In IDLING, both activeRecorder.k and activeRecorder.l must
                                    // be null, otherwise checkState throws IllegalStateException
                                    // with this message.
                                    if (state == idling) {
                                        Preconditions.checkState(activeRecorder.k == null && activeRecorder.l == null,
                                                "Expected recorder to be idle but a recording is either pending or in progress.");
                                    }
                                    try {
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        androidx.camera.video.OutputOptions recordingOptions = (androidx.camera.video.OutputOptions) pendingRecording.X;
                                        Executor listenerExecutor = (Executor) pendingRecording.e;
                                        androidx.core.util.Consumer eventListener = (androidx.core.util.Consumer) pendingRecording.Y;
                                        boolean audioEnabled = pendingRecording.L;
                                        // The record carries the options, the main executor, the
                                        // listener, the audio flag and the id computed above; it
                                        // is passed the activity context through w0 before being
                                        // stored in activeRecorder.l.
                                        Recorder.RecordingRecord startedRecording = new Recorder.RecordingRecord(recordingOptions, listenerExecutor, eventListener, audioEnabled, recordingId);
                                        startedRecording.w0((Context) pendingRecording.M);
                                        activeRecorder.l = startedRecording;
                                        Recorder.State currentState = activeRecorder.h;
                                        // Each accepting state moves to PENDING_RECORDING. From
                                        // IDLING work is also posted to activeRecorder.c with
                                        // argument 0, and from ERROR with argument 1, while the
                                        // other accepting states only change state.
                                        if (currentState == idling) {
                                            activeRecorder.x(Recorder.State.PENDING_RECORDING);
                                            activeRecorder.c.execute(new l0.u_2(activeRecorder, 0));
                                            startError = null;
                                            break;
                                        }
                                        if (currentState == Recorder.State.ERROR) {
                                            activeRecorder.x(Recorder.State.PENDING_RECORDING);
                                            activeRecorder.c.execute(new l0.u_2(activeRecorder, 1));
                                            startError = null;
                                            break;
                                        }
                                        activeRecorder.x(Recorder.State.PENDING_RECORDING);
                                        startError = null;
                                        break;
                                    } catch (IOException ex) {
                                        startError = ex;
                                        errorCode = 5;
                                        break;
                                    }
                                }
                                case 1:
                                case 2: {
                                    activeRecording = activeRecorder.l;
                                    activeRecording.getClass();
                                    existingRecording = activeRecording;
                                    startError = null;
                                    break;
                                }
                                case 4:
                                case 5:
                                    activeRecording = activeRecorder.k;
                                    existingRecording = activeRecording;
                                    startError = null;
                                    break;
                                default:
                                    startError = null;
                                    break;
                            }
                        }
                        // A non-null recording found under ordinals 1, 2, 4 or 5 makes the click
                        // throw after the lock is released, and activity.recording is left
                        // unchanged.
                        if (existingRecording != null) {
                            throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
                        }
                        Recording newRecording;
                        if (errorCode != 0) {
                            androidx.camera.core.Logger.e("Recorder", "Recording was started when the Recorder had encountered error " + startError);
                            androidx.camera.video.OutputOptions failedOptions = (androidx.camera.video.OutputOptions) pendingRecording.X;
                            Executor failedExecutor = (Executor) pendingRecording.e;
                            androidx.core.util.Consumer failedListener = (androidx.core.util.Consumer) pendingRecording.Y;
                            boolean failedAudio = pendingRecording.L;
                            activeRecorder.h(new Recorder.RecordingRecord(failedOptions, failedExecutor, failedListener, failedAudio, recordingId), errorCode);
                            Recorder owner = (Recorder) pendingRecording.S;
                            androidx.camera.video.OutputOptions ownerOptions = (androidx.camera.video.OutputOptions) pendingRecording.X;
                            newRecording = new Recording(owner, recordingId, ownerOptions, true);
                        } else {
                            Recorder owner = (Recorder) pendingRecording.S;
                            androidx.camera.video.OutputOptions ownerOptions = (androidx.camera.video.OutputOptions) pendingRecording.X;
                            newRecording = new Recording(owner, recordingId, ownerOptions, false);
                        }
                        // Keeping the Recording on the activity is what makes the next capture
                        // click take the close branch.
                        activity.recording = newRecording;
                    } else {
                        // Closing the Recording ends it, and clearing the field makes the next
                        // click start a fresh recording.
                        currentRecording.close();
                        activity.recording = null;
                    }
                }
                return;
        }
    }
}
