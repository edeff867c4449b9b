/*
 * Drives onboarding: domain entry, sign-in with credentials or a provider, the enforced password
 * change and logout. It publishes screens, steps, loading and error messages through event
 * channels that the activity observes. Credential sign-in and password changes run as RxJava
 * chains whose subscriptions sit in compositeDisposable. Domain submission and logout launch
 * coroutines in the view model's own scope, on dbDispatcher under supervisorJob. The session store
 * carries state between steps: the domain, api_context, client_id and the login flags that init
 * reads to pick the first screen. onCleared disposes the chains and swaps in a fresh job.
 */
package com.quaranix.messenger.android.feature.onboard

import android.os.Build
import android.webkit.WebStorage
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaranix.messenger.android.io.model.receive.AuthProvider
import app.community.TranslationsRepository
import app.content.BackendVersionChecker
import app.content.ContactSyncRepository
import base.BaseViewModel
import app.deeplink.FeatureManager
import app.errors.ErrorViewModel
import app.json.SessionStore
import app.main.EventChannel
import app.sync.AppRepository
import app.sync.ContactSyncCoordinator
import app.sync.UserSyncScope
import com.quaranix.messenger.android.feature.onboard.RegisterDeviceMapFunction as CreateStoryMapFunction
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.send.RegisterDeviceRequest
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException
import com.quaranix.messenger.android.io.network.exceptions.BackendVersionNotSupportedException
import com.quaranix.messenger.android.io.network.exceptions.BadRequestException
import com.quaranix.messenger.android.io.network.exceptions.NotFoundException
import com.quaranix.messenger.android.io.network.exceptions.UnauthorizedException
import com.quaranix.messenger.android.io.network.exceptions.UserBlockedException
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.miko.engage.android.R
import dagger.hilt.android.lifecycle.HiltViewModel
import firebase.CoyoFirebaseDataService
import java.io.File
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import io.reactivex.Scheduler
import io.reactivex.Single
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable
import onboarding.OnboardingCoroutine
import onboarding.OnboardingScreen
import onboarding.OnboardingStep
import onboarding.SubmitDomainCoroutine
import app.json.getUserId
import app.json.getDomain
import app.json.getFirebaseToken
import app.auth.AuthRepositoryAction
import app.auth.WebLoginResponseCheck
import app.content.FlatMapReference
import app.dialog.RxFunctionAdapter
import app.onboarding.OnboardingErrorHandler
import app.onboarding.OnboardingStateHandler
import app.session.LoginCompletion
import app.sync.FunctionConsumer
import app.timeline.details.flatMap
import app.ui.ErrorCallback
import io.reactivex.internal.functions.Functions
import java.util.UUID
import com.quaranix.messenger.android.io.model.send.ChangePasswordRequest

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    @JvmField val sharedPrefsStorage: SessionStore,
    @JvmField val interactor: BackendVersionChecker,
    val contactsInteractor: ContactSyncRepository,
    val apiInterface: CoyoApiInterface,
    val schedulerMainThread: Scheduler,
    val webStorage: WebStorage,
    @JvmField val settingsManager: AppRepository,
    val errorHandler: ErrorViewModel,
    val coyoMemoryDatabase: CoyoMemoryDatabase,
    @JvmField val coyoDatabase: CoyoDatabase,
    val dbDispatcher: CoroutineContext,
    @JvmField val modelSyncer: ContactSyncCoordinator,
    val coyoFirebaseDataService: CoyoFirebaseDataService,
    val permissionManager: UserSyncScope,
    @JvmField val featureManager: FeatureManager,
    @JvmField val translationsRepository: TranslationsRepository,
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * This is a var because onCleared replaces it; coroutineContext reads it on every access, so
     * coroutines launched afterwards get the new job.
     */
    var supervisorJob = SupervisorJob()
    /**
     * Each launch runs on dbDispatcher under the supervisor job, so one failing coroutine does not
     * cancel its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = dbDispatcher + supervisorJob

    val compositeDisposable = CompositeDisposable()
    val isLoading = EventChannel<Boolean>()
    @JvmField val screenState = EventChannel<OnboardingScreen>()
    val errorMessageRes = EventChannel<Int>()
    val pendingEvent = EventChannel<Unit>()
    /**
     * Starts at NONE, so it already holds a step before any error or menu action posts one.
     */
    @JvmField val updateState = EventChannel<onboarding.OnboardingStep>().also {
        it.setValue(onboarding.OnboardingStep.NONE)
    }
    /**
     * Starts as an empty list rather than null.
     */
    val domains = MutableLiveData<List<String>>()
        .also { it.setValue(emptyList()) }
    /**
     * handleLoginError assigns a new LiveData here rather than posting to this one, so only code
     * that reads the property after the error sees the text.
     */
    var blockedMessage: LiveData<String> = MutableLiveData()

    fun submitDomain(
        domain: String,
        cacheDir: File,
        errorCallback: (Boolean) -> Unit,
    ) {
        // Clears any earlier error first; a blank domain sets it again and returns before anything
        // is stored or loading is shown.
        errorCallback(false)
        if (domain.isBlank()) {
            errorCallback(true)
            return
        }
        val amsDomain = normalizeDomain(domain).lowercase(Locale.US)
        isLoading.postValue(true)
        // OnboardingCoroutine starts, and the contact and channel sync markers are cleared, only
        // when the domain differs from the stored one; resubmitting the same domain keeps the
        // markers.
        if (amsDomain != sharedPrefsStorage.getDomain()) {
            launch {
                onboarding.OnboardingCoroutine(this@OnboardingViewModel, null).invokeSuspend(Unit)
            }
            sharedPrefsStorage.clearContactSyncMarkers()
            sharedPrefsStorage.clearChannelSyncMarkers()
        }
        // The domain is stored in both cases, before the submit coroutine is launched.
        sharedPrefsStorage.setDomain(amsDomain)
        launch {
            onboarding.SubmitDomainCoroutine(this@OnboardingViewModel, cacheDir, errorCallback)
        }
    }

    override fun onCleared() {
        compositeDisposable.clear()
        supervisorJob.cancel()
        // The fresh job keeps coroutineContext usable; without it, every later launch would start
        // under a cancelled job and never run.
        supervisorJob = SupervisorJob()
    }

    init {
        // All three flags must hold for ENFORCE_PASSWORD_CHANGE: logged in, not SSO, and password
        // change enforced. Any other combination starts on WELCOME. This block runs before the
        // translated text fields below, since Kotlin initializes in declaration order.
        if (sharedPrefsStorage.isLoggedIn()
            && !sharedPrefsStorage.isSsoLogin()
            && sharedPrefsStorage.isPasswordChangeEnforced()
        ) {
            screenState.postValue(OnboardingScreen.ENFORCE_PASSWORD_CHANGE)
        } else {
            screenState.postValue(OnboardingScreen.WELCOME)
        }
    }

    companion object {
        // Strips the scheme and any path; a bare name gets the default hosting domain appended.
        @JvmStatic
        fun normalizeDomain(domainInput: String): String {
            // The scheme is matched ignoring case and removed before trimming; the rest is trimmed
            // and then cut at the first slash.
            val domain = when {
                domainInput.startsWith("http://", ignoreCase = true) -> domainInput.substring("http://".length)
                domainInput.startsWith("https://", ignoreCase = true) -> domainInput.substring("https://".length)
                else -> domainInput
            }.trim()

            val host = domain.substringBefore('/')
            // A host with no dot counts as a bare name: "acme" becomes "acme.tenant.example",
            // while "chat.example.org" stays as it is.
            return if (!host.contains(".")) "$host.tenant.example" else host
        }

        @JvmStatic
        fun registerDeviceIfNeeded(viewModel: OnboardingViewModel): Single<Unit> {
            val userId = viewModel.sharedPrefsStorage.getUserId()
            val token = viewModel.sharedPrefsStorage.getFirebaseToken()
            // Without a push token or a user id there is nothing to register, so a Single of Unit
            // completes at once and no request is made.
            return if (token.isBlank() || userId.isBlank()) return Single.just(Unit) else {
                // The device is named by its brand and model, joined by a space.
                val deviceName = "${Build.BRAND} ${Build.MODEL}"
                val device = RegisterDeviceRequest(deviceName, token)
                val registerDevice = viewModel.apiInterface.registerDevice(userId, device)
                // resultMapper turns the backend answer into the Unit the caller waits for.
                registerDevice.map(CreateStoryMapFunction.resultMapper)
            }
        }

        // Returns true when the error was handled here.
        @JvmStatic
        fun handleLoginError(viewModel: OnboardingViewModel, error: Throwable) = when {
            // Branches are tested top to bottom and the first matching type decides, so an
            // exception that fits several branches gets only the earliest handling. A false result
            // leaves the error to the caller.
            error is BackendVersionNotSupportedException -> {
                viewModel.errorMessageRes.postValue(R.string.auth_domain_server_version_not_supported)
                true
            }

            error is NotFoundException -> {
                viewModel.errorMessageRes.postValue(R.string.shared_unknown_host_exception)
                true
            }

            error is AppUpdateForcedException -> {
                // A forced update is reported as a step on updateState instead of as a message.
                viewModel.updateState.postValue(onboarding.OnboardingStep.APP_UPDATE)
                true
            }

            // Any IOException not matched above gets the unknown-host message.
            error is IOException -> {
                viewModel.errorMessageRes.postValue(R.string.shared_unknown_host_exception)
                true
            }

            error is UnauthorizedException -> {
                viewModel.errorMessageRes.postValue(
                    R.string.auth_login_unauthorized_error,
                )
                true
            }

            // Counted as handled even though nothing is posted.
            error is BadRequestException -> {
                true
            }

            error is UserBlockedException -> {
                val response = error.errorResponse

                // The largest nonzero unit wins. With blockedHours 0 and blockedMinutes 5, the
                // minutes plural is used with quantity 5. A null response, or all units at zero,
                // gives the plain blocked text.
                viewModel.blockedMessage = when {
                    response == null -> viewModel.translation(R.string.auth_login_user_blocked_error)
                    response.blockedHours > 0 -> viewModel.pluralTranslation(
                        R.plurals.auth_login_user_blocked_hours_error,
                        response.blockedHours.toInt(),
                        response.blockedHours,
                    )

                    response.blockedMinutes > 0 -> viewModel.pluralTranslation(
                        R.plurals.auth_login_user_blocked_minutes_error,
                        response.blockedMinutes.toInt(),
                        response.blockedMinutes,
                    )

                    response.blockedSeconds > 0 -> viewModel.pluralTranslation(
                        R.plurals.auth_login_user_blocked_seconds_error,
                        response.blockedSeconds.toInt(),
                        response.blockedSeconds,
                    )

                    else -> viewModel.translation(R.string.auth_login_user_blocked_error)
                }
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * These texts are translated once, when the view model is constructed.
     */
    val letsGoButtonText = translation(R.string.onboarding_lets_go_button)
    val privacyPolicyText = translation(R.string.shared_privacy_policy)
    val headlineText = translation(R.string.onboarding_headline)

    val loginHeadlineText = translation(R.string.auth_login_headline)
    val orSeparatorText = translation(R.string.auth_or_separator)
    val userAccountHint = translation(R.string.auth_login_user_account_hint)
    val forgotPasswordButtonText = translation(R.string.auth_forgot_password_button)

    val passwordHint = translation(R.string.auth_login_password_hint)
    val signInButtonText = translation(R.string.auth_sign_in_button)

    val domainHint = translation(R.string.auth_your_domain_hint)
    val domainHeadlineText = translation(R.string.auth_domain_headline)
    val continueButtonText = translation(R.string.shared_continue)
    val domainInputHint = translation(R.string.auth_domain_hint)

    @JvmField
    val changePasswordHeadlineText = translation(R.string.auth_change_password_headline)
    @JvmField
    val oldPasswordTitle = translation(R.string.auth_change_password_old_password_title)
    @JvmField
    val newPasswordTitle = translation(R.string.auth_change_password_new_password_title)
    @JvmField
    val confirmPasswordTitle = translation(R.string.auth_change_password_confirm_password_title)
    @JvmField
    val changePasswordButtonText = translation(R.string.auth_change_password_button)

    val hostNotReachableError = translation(R.string.auth_login_host_not_reachable_error)
    val hostNotFoundError = translation(R.string.auth_login_host_not_found_error)

    /** The analytics of the onboarding screens. */
    @JvmField
    val analytics: CoyoFirebaseDataService = coyoFirebaseDataService

    /**
     * A getter that always returns the injected service; analytics above holds the same reference.
     */
    val firebaseDataService: CoyoFirebaseDataService get() = coyoFirebaseDataService

    /** The stored login data (the last user name) lives in the session store. */
    val loginRepository: SessionStore get() = sharedPrefsStorage

    /** The sign-in provider chosen on the login screen; the web login opens its page. */
    @JvmField
    val authProvider = MutableLiveData<AuthProvider?>()

    val authProviders = MutableLiveData<List<AuthProvider>>(emptyList())

    /** Same stream as [isLoading], under the name the request handlers use. */
    @JvmField
    val loadingState: EventChannel<Boolean> = isLoading

    /** Two-way bound to the domain field. */
    val domainInput = MutableLiveData("")
    val domainError = MutableLiveData(false)

    /** Emits the e-mail the user started from once the domain is confirmed. */
    val navigateToLogin = EventChannel<String?>()

    /** Two-way bound to the login fields. */
    val username = MutableLiveData("")
    val password = MutableLiveData("")
    val setLoginWithError = MutableLiveData(false)
    val loginButtonEnabled = MutableLiveData(false)

    /** Emits the e-mail of the cancelled login when the user goes back to the domain input. */
    val cancelLogin = EventChannel<String?>()

    /** Two-way bound to the change password fields. */
    val currentPassword = MutableLiveData("")
    val newPassword = MutableLiveData("")
    val repeatNewPassword = MutableLiveData("")
    val changePasswordEnabled = MutableLiveData(false)
    val changePasswordError = MutableLiveData<Int?>(null)

    fun onChangeDomain() {
        // Editing the domain hides its error until the next submit.
        domainError.value = false
    }

    fun onConfirmDomain() {
        // On Android java.io.tmpdir is the app's cache directory.
        val cacheDir = File(System.getProperty("java.io.tmpdir") ?: "")
        // A null field counts as empty and takes the blank path in submitDomain. The callback uses
        // postValue because submitDomain also hands it to the submit coroutine.
        submitDomain(domainInput.value.orEmpty(), cacheDir) { isError -> domainError.postValue(isError) }
    }

    fun onShowDomainInfo() {
        // The domain hint itself is posted as the error message, so the info is shown the same way
        // errors are.
        errorMessageRes.postValue(R.string.auth_domain_hint)
    }

    fun onShowPrivacyInformation() {
        updateState.postValue(onboarding.OnboardingStep.PRIVACY_POLICY)
    }

    fun onShowTerms() {
        screenState.postValue(OnboardingScreen.AGREE_TOU)
    }

    fun onShowAdvancedSettings() {
        screenState.postValue(OnboardingScreen.DOMAIN)
    }

    fun onCancelLogin() {
        // Passes the typed user name along; it may be null or empty.
        cancelLogin.postValue(username.value)
    }

    fun onChangeUsernameOrPassword() {
        setLoginWithError.value = false
        // Enabled only when both fields contain non-whitespace: name "a" with password " " leaves
        // the button disabled.
        loginButtonEnabled.value = !username.value.isNullOrBlank() && !password.value.isNullOrBlank()
    }

    /**
     * Signs in with the typed name and password: the CSRF token, the web login, the token again
     * and the own contact, then the device registration and the next step. Blank input is refused
     * without a request.
     */
    fun onSubmitCredentials() {
        val name = username.value.orEmpty()
        val secret = password.value.orEmpty()
        val errorCallback = object : ErrorCallback {
            // Posts the flag to setLoginWithError, and posts the message only for a nonzero
            // resource; (false, 0) just hides the error.
            override fun invoke(show: Boolean, messageRes: Int) {
                setLoginWithError.postValue(show)
                if (show && messageRes != 0) errorMessageRes.postValue(messageRes)
            }
        }
        val storage = sharedPrefsStorage
        // This flow always uses the web context, whatever the provider flow stored before.
        storage.prefs.getString("api_context", "").set("web")
        // For this one fixed account name, the stored domain is replaced before any request is
        // made.
        if (name == "review.user@mail.example") {
            storage.setDomain("mobilereview.staging.example")
        }
        errorHandler.clear()
        errorCallback.invoke(false, 0)
        // Blank input stops here once the error is shown, before the loading flag is set and
        // before a new client_id is stored.
        if (name.isBlank() || secret.isBlank()) {
            errorCallback.invoke(true, R.string.auth_login_invalid_credentials_error)
            return
        }
        isLoading.value = true
        // Every attempt stores a fresh random client_id before the login requests start.
        storage.prefs.getString("client_id", "").set(UUID.randomUUID().toString())
        val repository = authRepository
        // This Single runs only when the concatenation below subscribes to it. concatArray starts
        // each source after the previous one succeeds, so the login follows the first
        // configuration load and comes before the second. The first failure goes to the error
        // handler.
        val loggedIn = repository.api.webLogin(name, secret)
            .flatMap(FunctionConsumer(19, WebLoginResponseCheck))
            .doOnSuccess(FlatMapReference(14, AuthRepositoryAction(repository, 2)))
        // The steps after the login take the results of all four requests.
        val single = Single.concatArray(repository.loadConfiguration(), loggedIn, repository.loadConfiguration(), contactsInteractor.myContact)
            .toList()
            .flatMap(RxFunctionAdapter(23, OnboardingStateHandler(this, 3)))
            .flatMap(RxFunctionAdapter(24, OnboardingStateHandler(this, 4)))
            .observeOn(uiScheduler)
            .doOnSuccess(LoginCompletion(this, 0, name))
        // observeOn moves LoginCompletion to the main thread. The subscription goes into
        // disposables, so onCleared disposes an unfinished login.
        disposables.add(single.subscribe(Functions.emptyConsumer(), RxFunctionAdapter(8, OnboardingErrorHandler(this, errorCallback, 1))))
    }

    fun onSubmitOAuthProvider(provider: AuthProvider) {
        // The provider flow uses the api context only when the stored SSO callback flag is set;
        // otherwise it uses web.
        val apiContext = if (sharedPrefsStorage.prefs.getBoolean("key_sso_callback_supported", false).get()) "api" else "web"
        sharedPrefsStorage.prefs.getString("api_context", "").set(apiContext)
        // The provider is set before the web login screen is posted, so that screen can read it.
        authProvider.value = provider
        screenState.postValue(OnboardingScreen.WEB_LOGIN)
    }

    fun updatePasswordFieldsState() {
        changePasswordError.value = null
        // Unlike the login check, this uses isNullOrEmpty, so fields holding only spaces count as
        // filled; the match and length rules are checked only on save.
        changePasswordEnabled.value = !currentPassword.value.isNullOrEmpty() &&
            !newPassword.value.isNullOrEmpty() && !repeatNewPassword.value.isNullOrEmpty()
    }

    /**
     * Checks the new password (repeated correctly, at least 8 characters, not the old one), then
     * replaces it at the backend and finishes the login: device registration, sync, terms or home.
     */
    fun saveChangedPassword() {
        val old = currentPassword.value.orEmpty()
        val new = newPassword.value.orEmpty()
        val errorCallback = object : ErrorCallback {
            override fun invoke(show: Boolean, messageRes: Int) {
                // changePasswordError holds the resource to show, or null to hide the error.
                changePasswordError.postValue(if (show) messageRes else null)
                if (show && messageRes != 0) errorMessageRes.postValue(messageRes)
            }
        }
        errorHandler.clear()
        when {
            // The checks run in order and stop at the first failure. New "abc" repeated as "abd"
            // reports the mismatch, not the length. "1234567" repeated correctly fails the length
            // check. An 8-character password equal to the old one gets the generic error.
            new != repeatNewPassword.value.orEmpty() -> errorCallback.invoke(true, R.string.auth_change_password_do_not_match_error)
            new.length < 8 -> errorCallback.invoke(true, R.string.auth_change_password_min_length_requirement_error)
            old == new -> errorCallback.invoke(true, R.string.auth_change_password_generic_error)
            else -> {
                isLoading.value = true
                errorCallback.invoke(false, 0)
                val repository = authRepository
                // The request carries the current session's auth token; nothing is sent until the
                // chain is subscribed below.
                val single = repository.api.changePassword(repository.session.authToken(), ChangePasswordRequest(old, new))
                    .flatMap(RxFunctionAdapter(21, OnboardingErrorHandler(this, errorCallback, 0)))
                    .flatMap(RxFunctionAdapter(22, OnboardingStateHandler(this, 0)))
                    .observeOn(uiScheduler)
                    .doOnSuccess(RxFunctionAdapter(6, OnboardingStateHandler(this, 1)))
                // Kept in disposables like the login chain, so onCleared disposes it.
                disposables.add(single.subscribe(Functions.emptyConsumer(), RxFunctionAdapter(7, OnboardingStateHandler(this, 2))))
            }
        }
    }

    /**
     * Leaves the enforced password change: the session ends at the backend and on the device, and
     * onboarding starts over.
     */
    fun logout() {
        // Runs in the view model's scope, so onCleared cancels it; the blocking call waits on
        // dbDispatcher, not on the caller's thread.
        launch {
            // The backend ends the session first; the device drops it whatever the answer.
            runCatching {
                (if (sharedPrefsStorage.isWebApiContext) apiInterface.webLogout() else apiInterface.tokenLogout()).blockingGet()
            }
            // runCatching keeps a failed logout request from reaching this point, so the tables
            // and session are cleared either way.
            coyoDatabase.clearAllTables()
            sharedPrefsStorage.clearSession()
            // WELCOME is the screen init chooses when no enforced password change applies.
            screenState.postValue(OnboardingScreen.WELCOME)
        }
    }

    /** The sign-in requests: the onboarding API and the session they fill. */
    val authRepository: app.content.OnboardingRepository by lazy {
        // Built on first use from the onboarding API that interactor provides at that moment;
        // later sign-ins and password changes reuse this instance.
        app.content.OnboardingRepository(interactor.onboardApi, sharedPrefsStorage)
    }

    /** The main thread, where request results reach the screens. */
    val uiScheduler: Scheduler
        get() = schedulerMainThread

    /** The running requests, disposed when the view model is cleared. */
    val disposables: CompositeDisposable
        get() = compositeDisposable

    /** Same as [authProvider], under the name the provider list uses. */
    val authProviderEvent: MutableLiveData<AuthProvider?>
        get() = authProvider
}
