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

import r.r1_2;

import ug.h3_2;

/**
 * One listener class serves several camera buttons. Mode 0 selects photo, 1 selects video, 2
 * closes the activity, 3 flips the camera, and any other value triggers a capture.
 */
public final class CameraClickListener implements View.OnClickListener {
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
                // The camera is restarted only when the mode actually changes. Tapping the current
                // mode again just re-assigns selectedMode.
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
                // Serves only to fail fast with a NullPointerException if activity is null.
                activity.getClass();
                Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate_effect);
                ActivityCameraBinding binding = activity._binding;
                // An unset _binding throws UninitializedPropertyAccessException, so the assignment
                // after it never takes effect.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    binding = null;
                }
                binding.flipCameraButton.startAnimation(loadAnimation);
                // Toggles between the two default cameras. Any selector other than the default
                // back camera switches to the back camera.
                if (Intrinsics.areEqual(activity.cameraSelector, CameraSelector.DEFAULT_BACK_CAMERA)) {
                    selector = CameraSelector.DEFAULT_FRONT_CAMERA;
                    Intrinsics.checkNotNullExpressionValue(selector, "{\n        CameraSelector\u2026AULT_FRONT_CAMERA\n      }");
                } else {
                    selector = CameraSelector.DEFAULT_BACK_CAMERA;
                    Intrinsics.checkNotNullExpressionValue(selector, "{\n        CameraSelector\u2026FAULT_BACK_CAMERA\n      }");
                }
                activity.cameraSelector = selector;
                // Restarts with the new selector in the current mode. Every mode other than video
                // is treated as photo.
                if (Intrinsics.areEqual(activity.selectedMode, activity.videoMode)) {
                    activity.startVideoCamera(activity.cameraSelector);
                } else {
                    activity.startPhotoCamera(activity.cameraSelector);
                }
                return;
            default:
                // Outside video mode, the capture button takes a still picture.
                if (!Intrinsics.areEqual(activity.selectedMode, activity.videoMode)) {
                    // Take a picture into the MediaStore image collection
                    x.k0_2 imageCapture = activity.imageCapture;
                    // Without an imageCapture the click does nothing.
                    if (imageCapture != null) {
                        // The display name has the form IMG_yyyyMMdd_HHmmss at one-second
                        // resolution, so two shots in the same second get the same name. Locale.US
                        // keeps the digits ASCII on every device.
                        String formattedDate = new SimpleDateFormat(
                            "yyyyMMdd_HHmmss",
                            Locale.US
                        ).format(Long.valueOf(System.currentTimeMillis()));
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", "IMG_" + formattedDate);
                        contentValues.put("mime_type", "image/jpeg");
                        ContentResolver resolver = activity.getContentResolver();
                        Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        dj.b_2 optionsBuilder = new dj.b_2(resolver, externalContentUri, contentValues);
                        File file = (File) optionsBuilder.L;
                        ContentResolver contentResolver = (ContentResolver) optionsBuilder.M;
                        Uri saveCollection = (Uri) optionsBuilder.S;
                        ContentValues contentValues2 = (ContentValues) optionsBuilder.X;
                        OutputStream stream = (OutputStream) optionsBuilder.Y;
                        x.h0_2 metadata = (x.h0_2) optionsBuilder.Z;
                        x.i0_2 outputOptions = new x.i0_2(file, contentResolver, saveCollection, contentValues2, stream, metadata);
                        Intrinsics.checkNotNullExpressionValue(
                            outputOptions,
                            "Builder(\n        content\u2026es\n      )\n      .build()"
                        );
                        // cameraExecutor must have been initialised before the first capture, or
                        // this throws.
                        ExecutorService executor = activity.cameraExecutor;
                        if (executor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                            executor = null;
                        }
                        // The save result is delivered to ImageSavedCallback, and the executor
                        // argument is cameraExecutor.
                        imageCapture.N(outputOptions, executor, new ImageSavedCallback(activity));
                    }
                    return;
                }
                // Stop the running recording, or start a new one into the MediaStore video collection
                l0.q0_2 videoCapture = activity.videoCapture;
                // Without a videoCapture the click does nothing, and the button stays enabled.
                if (videoCapture != null) {
                    ActivityCameraBinding binding2 = activity._binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        binding2 = null;
                    }
                    View captureButton = binding2.captureButton;
                    int errorCode = 0;
                    Object existingRecording = null;
                    // The button is disabled before either starting or stopping a recording.
                    // Nothing in this method re-enables it.
                    captureButton.setEnabled(false);
                    l0.k0_2 currentRecording = activity.recording;
                    // A null recording means this click starts one. A non-null recording means
                    // this click stops it.
                    if (currentRecording == null) {
                        String formattedDate2 = new SimpleDateFormat(
                            "yyyyMMdd_HHmmss",
                            Locale.US
                        ).format(Long.valueOf(System.currentTimeMillis()));
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("_display_name", "VID_" + formattedDate2);
                        contentValues2.put("mime_type", "video/mp4");
                        ContentResolver resolver2 = activity.getContentResolver();
                        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        vt.e_2 builder = new vt.e_2(resolver2, uri);
                        ((l0.e_2) (com.bumptech.glide.c_2) builder.M).s = contentValues2;
                        l0.e_2 options = (l0.e_2) (com.bumptech.glide.c_2) builder.M;
                        // Collects the name of every required option that is still null. For
                        // example, a missing size limit and duration limit gives " fileSizeLimit
                        // durationLimitMillis". Any non-empty result throws IllegalStateException.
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
                        // The check above guarantees o and p are non-null before they are unboxed
                        // to long.
                        long longValue = options.o;
                        long longValue2 = options.p;
                        ContentResolver contentResolver2 = options.q;
                        Uri uri2 = options.r;
                        ContentValues contentValues4 = options.s;
                        l0.f_2 fileOptions = new l0.f_2(longValue, longValue2, contentResolver2, uri2, contentValues4);
                        l0.p_2 videoOutputOptions = new l0.p_2(fileOptions);
                        Intrinsics.checkNotNullExpressionValue(
                            videoOutputOptions,
                            "Builder(contentResolver,\u2026entValues)\n      .build()"
                        );
                        l0.j0_2 recorder = (l0.j0_2) videoCapture.G();
                        recorder.getClass();
                        r1_2 pendingRecording = new r1_2(activity, recorder, videoOutputOptions);
                        // Audio is enabled only when RECORD_AUDIO is granted (0 means granted).
                        // The permission is then re-checked against the pending recording's
                        // context, where -1 (denied) throws SecurityException. A recorder without
                        // audio support fails the h3_2.j assertion.
                        if (kg.a_2.n(activity, "android.permission.RECORD_AUDIO") == 0) {
                            if (kg.a_2.n((Context) pendingRecording.M, "android.permission.RECORD_AUDIO") == -1) {
                                throw new SecurityException(
                                    "Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted."
                                );
                            }
                            h3_2.j(
                                "The Recorder this recording is associated to doesn't support audio.",
                                ((l0.d_2) l0.j0_2.j(((l0.j0_2) pendingRecording.S).z_3)).b.e != 0
                            );
                            pendingRecording.L = true;
                        }

                        Executor executor2 = b4.g_2.c(activity);

                        CameraActivityCallback listener = new CameraActivityCallback(activity, 7);
                        // The listener executor must be non-null. The event listener is
                        // CameraActivityCallback variant 7.
                        h3_2.i(executor2, "Listener Executor can't be null.");
                        pendingRecording.e = executor2;
                        pendingRecording.Y = listener;
                        l0.j0_2 activeRecorder = (l0.j0_2) pendingRecording.S;
                        activeRecorder.getClass();
                        long recordingId;
                        IOException startError;
                        // The recording id is incremented under the recorder's lock, so every
                        // start attempt gets a distinct id, including attempts that are later
                        // rejected.
                        synchronized (activeRecorder.f) {
                            recordingId = activeRecorder.m + 1L;
                            activeRecorder.m = recordingId;
                            l0.j_2 activeRecording;
                            // Ordinals 0, 3, 6, 7 and 8 accept a new recording. Ordinals 1 and 2
                            // hold a recording in l, and 4 and 5 hold one in k. Either of those
                            // leads to the exception below.
                            switch (activeRecorder.h.ordinal()) {
                                case 0:
                                case 3:
                                case 6:
                                case 7:
                                case 8: {
                                    l0.i0_2 state = activeRecorder.h;
                                    l0.i0_2 idling = l0.i0_2.IDLING;
                                    // An idle recorder must have neither k nor l set.
                                    if (state == idling) {
                                        h3_2.j("Expected recorder to be idle but a recording is either pending or in progress.",
                                                activeRecorder.k == null && activeRecorder.l == null);
                                    }
                                    try {
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        l0.q_2 recordingOptions = (l0.q_2) pendingRecording.X;
                                        Executor listenerExecutor = (Executor) pendingRecording.e;
                                        m4.a_2 eventListener = (m4.a_2) pendingRecording.Y;
                                        boolean audioEnabled = pendingRecording.L;
                                        l0.j_2 startedRecording = new l0.j_2(recordingOptions, listenerExecutor, eventListener, audioEnabled, recordingId);
                                        // The new recording is given the context before it becomes
                                        // the recorder's l.
                                        startedRecording.w0((Context) pendingRecording.M);
                                        activeRecorder.l = startedRecording;
                                        l0.i0_2 currentState = activeRecorder.h;
                                        // From IDLING or ERROR the recorder moves to
                                        // PENDING_RECORDING and queues task 0 or 1 on executor c.
                                        // From any other accepting state it only moves to
                                        // PENDING_RECORDING.
                                        if (currentState == idling) {
                                            activeRecorder.x(l0.i0_2.PENDING_RECORDING);
                                            activeRecorder.c.execute(new l0.u_2(activeRecorder, 0));
                                            startError = null;
                                            break;
                                        }
                                        if (currentState == l0.i0_2.ERROR) {
                                            activeRecorder.x(l0.i0_2.PENDING_RECORDING);
                                            activeRecorder.c.execute(new l0.u_2(activeRecorder, 1));
                                            startError = null;
                                            break;
                                        }
                                        activeRecorder.x(l0.i0_2.PENDING_RECORDING);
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
                        // Thrown after the lock is released. The id has already been consumed, and
                        // the capture button stays disabled.
                        if (existingRecording != null) {
                            throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
                        }
                        l0.k0_2 newRecording;
                        // A non-zero error code reports the failed recording to the recorder and
                        // returns a recording constructed with the flag true. Otherwise the flag
                        // is false.
                        if (errorCode != 0) {
                            com.bumptech.glide.c_2.B("Recorder", "Recording was started when the Recorder had encountered error " + startError);
                            l0.q_2 failedOptions = (l0.q_2) pendingRecording.X;
                            Executor failedExecutor = (Executor) pendingRecording.e;
                            m4.a_2 failedListener = (m4.a_2) pendingRecording.Y;
                            boolean failedAudio = pendingRecording.L;
                            activeRecorder.h(new l0.j_2(failedOptions, failedExecutor, failedListener, failedAudio, recordingId), errorCode);
                            l0.j0_2 owner = (l0.j0_2) pendingRecording.S;
                            l0.q_2 ownerOptions = (l0.q_2) pendingRecording.X;
                            newRecording = new l0.k0_2(owner, recordingId, ownerOptions, true);
                        } else {
                            l0.j0_2 owner = (l0.j0_2) pendingRecording.S;
                            l0.q_2 ownerOptions = (l0.q_2) pendingRecording.X;
                            newRecording = new l0.k0_2(owner, recordingId, ownerOptions, false);
                        }
                        // Storing the recording makes the next click on this button stop it.
                        activity.recording = newRecording;
                    } else {
                        // Closing ends the recording. Clearing the field lets the next click start
                        // a fresh one.
                        currentRecording.close();
                        activity.recording = null;
                    }
                }
                return;
        }
    }
}
