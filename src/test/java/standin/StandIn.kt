package standin

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.util.Size
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.close
import app.di2.ApplicationComponent
import app.json.SessionStore
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import org.junit.rules.ExternalResource
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A fresh backend stand-in for each test; the test JVM trusts its certificate (surefire's
 * javax.net.ssl properties).
 */
class StandIn : ExternalResource() {
    lateinit var backend: Backend
    val store get() = backend.store

    override fun before() {
        // Background work of a screen that outlives its test (and its stand-in) reports its failure
        // here rather than ending the test JVM.
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("Uncaught in ${thread.name}: $error") }
        resetComposeDispatcher()
        forgetWorkManager(ApplicationProvider.getApplicationContext())
        // FileProvider keeps the folders of each authority in a static, which outlives the data
        // folder of a test: they are read again from this test's folders.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        backend = Backend().start()
    }

    override fun after() {
        backend.shutdown()
        forgetWorkManager(null)
    }

    /**
     * WorkManager keeps its instance in statics, which outlive the application of a test: one made
     * for another application than [current] is closed and forgotten, so the next use makes one
     * with this application's worker factory.
     */
    private fun forgetWorkManager(current: Context?) {
        val instance = WorkManagerImpl.getInstance() ?: return
        if (instance.applicationContext === current) return
        runCatching { instance.close() }
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Compose's main-thread dispatcher is one a JVM. A test that ends with work queued on it leaves
     * its "scheduled" flags set while Robolectric empties the main looper and makes a new
     * choreographer, and then nothing on it runs again (no recomposition, no paging). It is pointed
     * at this test's choreographer, its flags are cleared and its queued work is posted anew. These
     * are private fields of compose-ui 1.10's AndroidUiDispatcher: when one goes, this fails.
     */
    private fun resetComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = runCatching { AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true } }
            .getOrElse { throw IllegalStateException("AndroidUiDispatcher.$name is gone: the reset of Compose's dispatcher needs a new form", it) }
        synchronized(field("lock").get(dispatcher)!!) {
            field("choreographer").set(dispatcher, Choreographer.getInstance())
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /**
     * Tells the app's network callbacks that a validated network is there, as the system does once
     * the device is online; WorkManager then runs work that waits for the network.
     */
    fun networkUp() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork ?: ShadowNetwork.newInstance(1)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            .forEach { shadowOf(capabilities).addCapability(it) }
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, capabilities)
        }
    }

    /** Runs [block] on a thread of its own, as the app reads its database off the main thread. */
    fun <T> offMain(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(Callable(block)).get()
        } finally {
            executor.shutdown()
        }
    }

    val component get() = ApplicationProvider.getApplicationContext<CoyoApplication>().generatedComponent() as ApplicationComponent
    val session: SessionStore get() = component.sessionStoreProvider.get()

    /**
     * A session of [login] at the stand-in, as the app keeps it after its password sign-in: the
     * domain, the session cookie and CSRF token that the app's own client stores, the user and the
     * backend version.
     */
    fun signIn(login: String = "anna") {
        val user = store.userByLogin(login)!!
        session.setDomain(backend.address)
        val api = component.onboardApiInterfaceProvider.get()
        api.getCsrfToken().blockingGet()
        check(api.webLogin(login, user.getString("password")).blockingGet().isSuccessful)
        session.setUserIdValue(user.getString("id"))
        session.prefs.getStringSet("global_permissions").set(user.getJSONArray("globalPermissions").let { p -> (0 until p.length()).map { p.getString(it) }.toSet() })
        val version = store.record("version")
        session.setBackendVersionInfo(BackendVersion(version.getInt("major"), version.getInt("minor"), version.getInt("patch")))
        session.setLoggedIn(true)
        // The user's global permissions, as /web/users/me names them; the tabs and menus follow them.
        val permissions = user.getJSONArray("globalPermissions")
        session.prefs.getStringSet("global_permissions").set((0 until permissions.length()).map { permissions.getString(it) }.toSet())
    }

    /** Runs the main looper until [done] holds, for at most [millis]; other threads work meanwhile. */
    fun awaitUntil(millis: Long = 5_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }
}

/** The texts that show in [root] and below it, in layout order. */
fun shownTexts(root: android.view.View): List<String> {
    val texts = mutableListOf<String>()
    fun visit(view: android.view.View) {
        if (view is android.widget.TextView && view.isShown && view.text.isNotEmpty()) texts += view.text.toString()
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
    }
    visit(root)
    return texts
}

/**
 * The device's camera: a back and a front lens as the camera manager lists them, and the video and
 * audio encoders that a recording asks for. CameraX reads them once a JVM, so they are added before
 * a screen first opens the camera.
 */
fun addCameras() {
    val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(android.hardware.camera2.CameraManager::class.java)
    listOf(CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT).forEachIndexed { id, facing ->
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val sizes = StreamConfigurationMapBuilder.newBuilder()
        listOf(0x21, 0x22, 0x23).forEach { format -> sizes.addOutputSize(format, Size(1920, 1080)).addOutputSize(format, Size(1280, 720)) }
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, facing)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraMetadata.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
        }
        shadowOf(manager).addCamera("$id", characteristics)
    }
    listOf(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080), MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48_000, 2)).forEach { format ->
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(true)
            .apply { if (format.containsKey(MediaFormat.KEY_WIDTH)) setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)) }.build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("encoder.${format.getString(MediaFormat.KEY_MIME)}").setIsEncoder(true).setCapabilities(capabilities).build())
    }
}
