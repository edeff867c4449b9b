/*
 * Keeps the signed-in session and per-user settings in SharedPreferences through a
 * PreferenceStore, with one key constant per stored value in the private companion. Writes go
 * through setter methods and property setters, and reads go through getters that pass a default
 * along with the key; many other members are plain aliases over those same reads. Permission
 * checks exist both as synchronous lookups in the stored set and as observables mapped from the
 * permission-set stream. clearSession, clearUserData and clearCache each remove a separate group
 * of keys, and none of them removes the domain, tenant or app-lock values. Extension functions
 * after the class re-expose the values as get-style calls.
 */
package app.json

import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import app.prefs.PreferenceStore
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import com.quaranix.miko.engage.android.R
import com.squareup.moshi.Moshi
import ni.AppConfig

/**
 * moshi is used only to convert BackendVersion to and from JSON; resources supplies the user agent
 * header text and the flag that decides the firebase token format.
 */
class SessionStore(
  private val sharedPreferences: SharedPreferences,
  private val resources: Resources,
  private val moshi: Moshi
) {

  /**
   * Getters call prefs on every read instead of holding values in fields, so a read that follows a
   * setter on this store sees the new value.
   */
  @JvmField val prefs = PreferenceStore(sharedPreferences)

  /**
   * The same store as prefs, under the name the logout and profile code reads it by.
   */
  @JvmField val preferences: PreferenceStore = prefs

  val domainObservable = prefs.getString(KEY_DOMAIN, "").asObservable()
  @JvmField val userIdObservable = prefs.getString(KEY_USER_ID, "").asObservable()
  private val clientIdObservable = prefs.getString("client_id", "").asObservable()
  /**
   * Source of every permission flag observable below; each one maps the whole stored set to a
   * single Boolean by exact, case-sensitive membership of one permission name.
   */
  private val globalPermissionsObservable =
    prefs.getStringSet(KEY_GLOBAL_PERMISSIONS).asObservable()

  val messagingPermission =
    globalPermissionsObservable.map { it.contains(USE_MESSAGING) }
  val colleagueListPermission =
    globalPermissionsObservable.map { it.contains("ACCESS_COLLEAGUE_LIST") }
  val notificationsPermission =
    globalPermissionsObservable.map { it.contains("ACCESS_NOTIFICATIONS") }
  val pagesPermission =
    globalPermissionsObservable.map { it.contains("ACCESS_PAGES") }

  @JvmField val mayUseMessengerObservable = messagingPermission
  @JvmField val mayAccessColleagueListObservable = colleagueListPermission

  /**
   * Emits whenever the pages permission changes; the more menu then checks which of its entries
   * are enabled.
   */
  @JvmField val moreMenuFlagObservable = pagesPermission

  @JvmField val eventsFlagObservable =
    globalPermissionsObservable.map { it.contains("ACCESS_EVENTS") }
  /**
   * Built once, when the store is constructed: the JVM http.agent property if it is set, otherwise
   * a string like "Android API 33, <device>, <model>", followed by two spaces, the header text
   * from resources and the fixed app version.
   */
  val userAgent = (
    System.getProperty("http.agent") ?: (
      "Android API " +
        Build.VERSION.SDK_INT + ", " + Build.DEVICE + ", " +
        Build.MODEL
      )
    ) +
    "  " + resources.getString(R.string.user_agent_header) +
    " 6.19.0 (2090884766)"

  /**
   * Reading returns an empty string while no user id is stored; writing delegates to
   * setUserIdValue.
   */
  var userId: String get() = prefs.getString(KEY_USER_ID, "").get()
    set(value) = setUserIdValue(value)

  val invalidAppUnlockAttempts: Int get() =
    prefs.getInteger(KEY_USER_INVALID_APP_UNLOCK_ATTEMPTS, 0).get()

  val canCreateComment: Boolean get() = globalPermissions.contains(CREATE_COMMENT)

  val canLike: Boolean get() = globalPermissions.contains(LIKE)

  val isBiometricUnlockEnabled: Boolean get() =
    prefs.getBoolean(KEY_BIOMETRIC_UNLOCK_ENABLED, false).get()

  val coyoAnalyticsLicenseAvailable: Boolean get() =
    prefs.getBoolean(KEY_COYO_ANALYTICS_LICENSE_AVAILABLE, false).get()

  /**
   * The setter is renamed to putLoggedIn on the JVM because the explicit setLoggedIn(Boolean)
   * below would otherwise have the same JVM signature and the class would not compile.
   */
  var isLoggedIn get() = prefs.getBoolean(KEY_LOGGED_IN, false).get()
    @JvmName("putLoggedIn") set(value) = setLoggedIn(value)

  /**
   * Renamed for the same reason as putLoggedIn: setSsoLogin(Boolean) exists as a method.
   */
  var isSsoLogin get() = prefs.getBoolean(KEY_SSO_LOGIN, false).get()
    @JvmName("putSsoLogin") set(value) = setSsoLogin(value)

  /**
   * No stored version gives false. Worked cases: 21.2.2 and 21.3.0 are true but 21.2.1 is false;
   * 18.10.3 and 18.11.0 are true but 18.10.2 is false; 22.0.0 is true, and any version from 19.x
   * or 20.x is false because only majors 18 and 21 have their own rules.
   */
  val isModernBackend: Boolean get() {
    val backendVersion = backendVersion

    return backendVersion != null
      && (
        backendVersion.major > 21 ||
          (backendVersion.major == 21 && backendVersion.minor == 2 &&
            backendVersion.patch >= 2) ||
          (backendVersion.major == 21 && backendVersion.minor > 2) ||
          (backendVersion.major == 18 && backendVersion.minor == 10 &&
            backendVersion.patch >= 3) ||
          (backendVersion.major == 18 && backendVersion.minor > 10)
        )
  }

  val isSystemWideTermsRequired: Boolean get() =
    prefs.getBoolean(KEY_SYSTEM_WIDE_TERMS_REQUIRED).get()

  /**
   * apiContext falls back to "web", so this is true when no context has been stored.
   */
  val isWebApiContext get() =
    apiContext == "web"

  val canUseMessaging: Boolean get() =
    globalPermissions.contains(USE_MESSAGING)

  fun addCookie(newCookie: String) {
    // substringBefore returns the whole string when there is no "=", so a value without one is
    // treated entirely as the cookie name.
    val newCookieName = newCookie.substringBefore("=")

    // Drops every stored cookie whose name equals the new name (case ignored), then appends
    // the new one. Each name therefore keeps at most the latest value.
    val newCookieList = cookies
      .filter { !it.substringBefore("=").equals(newCookieName, ignoreCase = true) }
      .plus(newCookie)

    // Example: stored {"SESSION=a", "x=1"} plus "session=b" drops "SESSION=a" and stores {"x=1",
    // "session=b"}. Storing a set means the order of cookies is not kept.
    prefs.getStringSet(KEY_COOKIES).set(newCookieList.toSet())
  }

  fun setAccessToken(value: String) {
    prefs.getString(KEY_ACCESS_TOKEN, "").set(value)
  }

  fun setActiveLanguages(value: List<String>) {
    prefs.getStringSet(KEY_ACTIVE_LANGUAGES).set(value.toSet())
  }

  /**
   * A null version leaves the previously stored JSON untouched rather than clearing it.
   */
  fun setBackendVersionInfo(version: BackendVersion?) {
    if (version != null) {
      prefs.getString(KEY_BACKEND_VERSION_INFO, "").set(
        moshi.adapter(BackendVersion::class.java).toJson(version)
      )
    }
  }

  fun setBiometricUnlockEnabled(value: Boolean) {
    prefs.getBoolean(KEY_BIOMETRIC_UNLOCK_ENABLED).set(value)
  }

  fun setContactSyncByZipDone() {
    prefs.getBoolean(KEY_CONTACT_SYNC_BY_ZIP_DONE).set(true)
  }

  fun setCsrfToken(value: String) {
    prefs.getString(KEY_CSRF_TOKEN, "").set(value)
  }

  fun setDomain(value: String) {
    prefs.getString(KEY_DOMAIN, "").set(value)
  }

  fun setPasswordChangeEnforced(value: Boolean) {
    prefs.getBoolean(KEY_ENFORCE_PASSWORD_CHANGE).set(value)
  }

  /**
   * While the review terms rule applies, the flag is always stored as true and the passed value is
   * ignored.
   */
  fun setHasToAgreeTerms(value: Boolean) {
    if (isReviewTermsOfUseRequired) {
      prefs.getBoolean(KEY_HAS_TO_AGREE_TERMS).set(true)
    } else {
      prefs.getBoolean(KEY_HAS_TO_AGREE_TERMS).set(value)
    }
  }

  fun setLoggedIn(value: Boolean) {
    prefs.getBoolean(KEY_LOGGED_IN).set(value)
  }

  fun setProfileFields(value: String) {
    prefs.getString(KEY_PROFILE_FIELDS, "").set(value)
  }

  fun setRefreshToken(value: String) {
    prefs.getString(KEY_REFRESH_TOKEN, "").set(value)
  }

  fun setSsoLogin(value: Boolean) {
    prefs.getBoolean(KEY_SSO_LOGIN).set(value)
  }

  /**
   * getValue removes a key whatever type was stored under it, so the markers do not need a typed
   * accessor.
   */
  fun clearChannelSyncMarkers() {
    prefs.getValue(KEY_CHANNEL_SYNC_MARKER_MIN).remove()
    prefs.getValue(KEY_CHANNEL_SYNC_MARKER_MAX).remove()
  }

  fun setTenant(value: String) {
    prefs.getString(KEY_TENANT, "").set(value)
  }

  /**
   * Also clears the zip sync flag, so the flag written by setContactSyncByZipDone no longer reads
   * as set.
   */
  fun clearContactSyncMarkers() {
    prefs.getValue(KEY_CONTACT_SYNC_MARKER_MIN).remove()
    prefs.getValue(KEY_CONTACT_SYNC_MARKER_MAX).remove()
    prefs.getValue(KEY_CONTACT_SYNC_BY_ZIP_DONE).remove()
  }

  fun setUserIdValue(value: String) {
    prefs.getString(KEY_USER_ID, "").set(value)
  }

  fun clearGlobalPermissions() {
    prefs.getBoolean(KEY_GLOBAL_PERMISSIONS).remove()
  }

  /**
   * Removes tokens, cookies, the user id, the slug and the login and SSO flags. Permissions, sync
   * markers, languages and profile fields are left in place; clearUserData and clearCache remove
   * those.
   */
  fun clearSession() {
    prefs.getString(KEY_ACCESS_TOKEN, "").remove()
    prefs.getString(KEY_REFRESH_TOKEN, "").remove()
    prefs.getString(KEY_SESSION_COOKIE, "").remove()
    prefs.getString(KEY_USER_ID, "").remove()
    prefs.getString(KEY_SLUG, "").remove()
    prefs.getString(KEY_CSRF_TOKEN, "").remove()
    prefs.getStringSet(KEY_COOKIES).remove()
    prefs.getBoolean(KEY_LOGGED_IN).remove()
    prefs.getBoolean(KEY_SSO_LOGIN).remove()
    prefs.getBoolean(KEY_SSO_CALLBACK_SUPPORTED).remove()
  }

  /** The features the signed-in user may use, as the global permissions name them. */
  fun enabledFeatures(): Set<String> = globalPermissions

  /** The signed-in user must replace a temporary password before going on. */
  fun setTemporaryPassword(value: Boolean) = setPasswordChangeEnforced(value)

  /** The signed-in user has to accept the terms before going on. */
  fun setTermsAcceptanceRequired(value: Boolean) = setHasToAgreeTerms(value)

  /** Forgets what was synced and allowed for the previous user: sync markers and permissions. */
  fun clearUserData() {
    clearChannelSyncMarkers()
    clearContactSyncMarkers()
    clearGlobalPermissions()
  }

  /** Forgets what was cached of the previous user's instance: the active languages and profile fields. */
  fun clearCache() {
    prefs.getStringSet(KEY_ACTIVE_LANGUAGES).remove()
    prefs.getString(KEY_PROFILE_FIELDS, "").remove()
  }

  /**
   * The setter is renamed to putAccessToken because setAccessToken(String) already exists as a
   * method with the same JVM signature.
   */
  var accessToken: String get() =
    prefs.getString(KEY_ACCESS_TOKEN, "").get()
    @JvmName("putAccessToken") set(value) = setAccessToken(value)

  /** The Authorization header value of the signed-in session. */
  fun authToken(): String = "Bearer $accessToken"

  /**
   * Languages are stored as a set, so duplicates passed to setActiveLanguages collapse, and the
   * returned list does not keep the order they were given in.
   */
  val activeLanguages get() =
    prefs.getStringSet(KEY_ACTIVE_LANGUAGES, setOf()).get().toList()

  val apiContext get() =
    prefs.getString(KEY_API_CONTEXT, "web").get()

  /**
   * An empty stored string means no version has been saved and gives null. Otherwise the JSON is
   * parsed again with Moshi on every read, and isModernBackend depends on the result.
   */
  val backendVersion get() =
    prefs.getString(KEY_BACKEND_VERSION_INFO, "").get().takeIf { it.isNotEmpty() }?.let {
      moshi.adapter(BackendVersion::class.java).fromJson(it)
    }

  /**
   * Returned as a list because addCookie filters and appends to it before writing it back as a
   * set.
   */
  val cookies get() =
    prefs.getStringSet(KEY_COOKIES, setOf()).get().toList()

  /**
   * Renamed on the JVM to putCsrfToken because setCsrfToken(String) exists.
   */
  var csrfToken get() =
    prefs.getString(KEY_CSRF_TOKEN, "").get()
    @JvmName("putCsrfToken") set(value) = setCsrfToken(value)

  val domain get() =
    prefs.getString(KEY_DOMAIN, "").get()

  val encryptedIv get() =
    prefs.getString(KEY_ENCRYPTED_IV, "").get()

  val encryptedLockPassword get() =
    prefs.getString(KEY_ENCRYPTED_LOCK_PASSWORD, "").get()

  val passwordChangeEnforced get() =
    prefs.getBoolean(KEY_ENFORCE_PASSWORD_CHANGE).get()

  /**
   * Falls back to 2 while the user has never picked a frequency; selectedFeedbackIndex returns
   * this same number.
   */
  val feedbackReminderFrequency get() =
    prefs.getInteger(KEY_FEEDBACK_REMINDER_FREQUENCY, 2).get()

  /**
   * When the resource flag is set, the result is "<token>@<projectId>" after init() is called on
   * the AppConfig instance. An empty stored token still gets "@<projectId>" appended.
   */
  val firebaseToken get() =
    if (resources.getBoolean(R.bool.should_append_firebase_project_id)) {
      val token = prefs.getString(KEY_FIREBASE_TOKEN, "").get()
      val config = AppConfig.getInstance().apply { init() }
      token + "@" + config.settings.projectId
    } else {
      prefs.getString(KEY_FIREBASE_TOKEN, "").get()
    }

  val forcedBiometricUnlock get() =
    prefs.getBoolean(KEY_FORCED_BIOMETRIC_UNLOCK).get()

  /**
   * Read by canLike, canCreateComment, canUseMessaging, enabledFeatures and both permissions
   * members, so all of them see the same stored set.
   */
  val globalPermissions get(): Set<String> =
    prefs.getStringSet(KEY_GLOBAL_PERMISSIONS).get()

  val isFullyLoggedIn: Boolean get() {
    return isLoggedIn &&
      (isReviewTermsOfUseRequired || hasToAgreeTerms && isSystemWideTermsRequired)
  }

  val contentLanguage get() =
    prefs.getString(KEY_CONTENT_LANGUAGE, "").get()

  val profileFields get() =
    prefs.getString(KEY_PROFILE_FIELDS, "").get()

  val readAllNotificationToastCount get(): Int =
    prefs.getInteger(KEY_READ_ALL_NOTIFICATION_TOAST_COUNT).get()

  val isAppLockRestricted get(): Boolean =
    prefs.getBoolean(KEY_RESTRICTION_APP_LOCK).get()

  /**
   * Falls back to "LOW" while the backend has sent no complexity restriction.
   */
  val appPasswordComplexity get(): String =
    prefs.getString(KEY_RESTRICTION_APP_PASSWORD_COMPLEXITY, "LOW").get()

  val encryptedSalt get() =
    prefs.getString(KEY_ENCRYPTED_SALT, "").get()

  val slug: String?
    get() = prefs.getString(KEY_SLUG, "").get()

  /**
   * Read only by isFullyLoggedIn; setHasToAgreeTerms is the only writer in this class.
   */
  private val hasToAgreeTerms get() =
    prefs.getBoolean(KEY_HAS_TO_AGREE_TERMS)
      .get()

  // The review domain always asks for the terms unless REVIEW_TERMS_OF_USE is turned off.
  val isReviewTermsOfUseRequired get() =
    domain.contains("mobilereview.staging.example") &&
      prefs.getBoolean("REVIEW_TERMS_OF_USE", true).get()

  val permissions: Set<String> get() = globalPermissions

  fun permissions(): Set<String> = globalPermissions

  /**
   * The property getter above is already named isModernBackend on the JVM, so this function gets
   * the name modernBackend to avoid a signature clash.
   */
  @JvmName("modernBackend")
  fun isModernBackend(): Boolean = isModernBackend

  /**
   * Renamed for the same reason as modernBackend: the property getter already takes the JVM name
   * isSystemWideTermsRequired.
   */
  @JvmName("systemWideTermsRequired")
  fun isSystemWideTermsRequired(): Boolean = isSystemWideTermsRequired

  fun mayUseMessenger(): Boolean = canUseMessaging

  /**
   * The contact id of the signed-in user is the user id.
   */
  val contactId: String get() = userId

  val currentUserId: String get() = userId

  val currentSenderId: String get() = userId

  /** The signed-in user's id, as the like and comment requests send it. */
  fun currentUserId(): String = userId

  /** The signed-in user's id as the sender of comments. */
  fun currentSenderId(): String = userId

  /**
   * The host the user is signed in to.
   */
  val host: String get() = domain

  /**
   * The host of the server the user is signed in to; deep links to other hosts are not followed.
   */
  fun serverHost(): String = host

  /**
   * Same value as userId, under the name the session code calls.
   */
  fun sessionUserId(): String = userId

  /**
   * The user's own channel on the backend is named by the user id.
   */
  fun userChannelId(): String = userId

  /**
   * The web context authenticates with the session cookie and the CSRF token, not a bearer token.
   */
  fun isCsrfAuth(): Boolean = isWebApiContext

  val isAnalyticsLicenseAvailable: Boolean get() = coyoAnalyticsLicenseAvailable

  /**
   * Same stored flag that setPasswordChangeEnforced and setTemporaryPassword write.
   */
  val isPasswordChangeEnforced: Boolean get() = passwordChangeEnforced

  /**
   * Video autoplay can be chosen in the settings on every backend.
   */
  val isAutoplayAvailable: Boolean get() = true

  /**
   * Same null handling as setBackendVersionInfo: a null version keeps the earlier one.
   */
  fun saveBackendVersion(version: BackendVersion?) = setBackendVersionInfo(version)

  /**
   * The index of the chosen feedback reminder frequency.
   */
  val selectedFeedbackIndex: Int get() = feedbackReminderFrequency

  /**
   * An app lock password is stored.
   */
  fun hasPinCode(): Boolean = encryptedLockPassword.isNotBlank()

  /**
   * Analytics and crash reporting can only be switched by the user when the backend turned them
   * on; the user's choice defaults to on.
   */
  val firebaseAnalyticsIsConfigured: Boolean get() =
    prefs.getBoolean(KEY_MOBILE_ANALYTICS_ACTIVE).get()

  /**
   * Set when the backend turned crash reporting on; the user's own choice is kept separately under
   * its own key.
   */
  val firebaseCrashlyticsIsConfigured: Boolean get() =
    prefs.getBoolean(KEY_MOBILE_CRASH_REPORT_ACTIVE).get()

  /**
   * The getter and the setter pass the same default of true, so a user who never touched the
   * switch counts as having turned it on.
   */
  var isFirebaseAnalyticsEnabledByUser: Boolean
    get() = prefs.getBoolean(KEY_FIREBASE_ANALYTICS_ENABLED_BY_USER, true).get()
    set(value) = prefs.getBoolean(KEY_FIREBASE_ANALYTICS_ENABLED_BY_USER, true).set(value)

  /**
   * Defaults to true in the same way as the analytics choice.
   */
  var isFirebaseCrashlyticsEnabledByUser: Boolean
    get() = prefs.getBoolean(KEY_FIREBASE_CRASHLYTICS_ENABLED_BY_USER, true).get()
    set(value) = prefs.getBoolean(KEY_FIREBASE_CRASHLYTICS_ENABLED_BY_USER, true).set(value)

  /**
   * Private, so the extension functions outside the class cannot read these constants;
   * refreshToken below therefore repeats the key as a string literal.
   */
  private companion object {

    const val KEY_MOBILE_ANALYTICS_ACTIVE = "mobile_analytics_active"
    const val KEY_MOBILE_CRASH_REPORT_ACTIVE = "mobile_crash_report_active"
    const val KEY_FIREBASE_ANALYTICS_ENABLED_BY_USER = "firebase_analytics_enabled_by_user"
    const val KEY_FIREBASE_CRASHLYTICS_ENABLED_BY_USER = "firebase_crashlytics_enabled_by_user"

    const val KEY_ACCESS_TOKEN = "access_token"
    const val KEY_ACTIVE_LANGUAGES = "active_languages"
    const val KEY_API_CONTEXT = "api_context"
    const val KEY_BACKEND_VERSION_INFO = "backend_version_info"
    const val KEY_BIOMETRIC_UNLOCK_ENABLED = "key_biometric_unlock_enabled"
    const val KEY_CHANNEL_SYNC_MARKER_MIN = "channel-sync-marker-min"
    const val KEY_CHANNEL_SYNC_MARKER_MAX = "channel-sync-marker-max"
    const val KEY_CONTACT_SYNC_BY_ZIP_DONE = "key_contact_sync_by_zip_done"
    const val KEY_CONTACT_SYNC_MARKER_MIN = "contact-sync-marker-min"
    const val KEY_CONTACT_SYNC_MARKER_MAX = "contact-sync-marker-max"
    const val KEY_COOKIES = "cookies"
    const val KEY_CSRF_TOKEN = "csrf_token"
    const val KEY_DOMAIN = "domain"
    const val KEY_ENCRYPTED_IV = "key_encrypted_iv"
    const val KEY_ENCRYPTED_LOCK_PASSWORD = "key_encrypted_lock_password"
    const val KEY_FEEDBACK_REMINDER_FREQUENCY = "key_feedback_reminder_frequency"
    const val KEY_FIREBASE_TOKEN = "firebase_token"
    const val KEY_GLOBAL_PERMISSIONS = "global_permissions"
    const val KEY_FORCED_BIOMETRIC_UNLOCK = "key_forced_biometric_unlock"
    const val KEY_CONTENT_LANGUAGE = "key_content_language"
    const val KEY_ENFORCE_PASSWORD_CHANGE = "enforce_password_change"
    const val KEY_HAS_TO_AGREE_TERMS = "has_to_agree_terms"
    const val KEY_LOGGED_IN = "logged_in"
    const val KEY_PROFILE_FIELDS = "profile_fields"
    const val KEY_READ_ALL_NOTIFICATION_TOAST_COUNT = "read_all_notification_toast_count"
    const val KEY_RESTRICTION_APP_LOCK = "key_restriction_app_lock"
    const val KEY_RESTRICTION_APP_PASSWORD_COMPLEXITY = "key_restriction_app_password_complexity"
    const val KEY_ENCRYPTED_SALT = "key_encrypted_salt"
    const val KEY_REFRESH_TOKEN = "refresh_token"
    const val KEY_SESSION_COOKIE = "session_cookie"
    const val KEY_SLUG = "slug"
    const val KEY_SSO_LOGIN = "sso_login"
    const val KEY_SSO_CALLBACK_SUPPORTED = "key_sso_callback_supported"
    const val KEY_SYSTEM_WIDE_TERMS_REQUIRED = "system_wide_terms_required"
    const val KEY_TENANT = "key_tenant"
    const val KEY_USER_ID = "userId"
    const val KEY_USER_INVALID_APP_UNLOCK_ATTEMPTS = "key_user_invalid_app_unlock_attempts"
    // Permission names, compared case-sensitively against the stored global permission set.
    const val CREATE_COMMENT = "CREATE_COMMENT"
    const val LIKE = "LIKE"
    const val USE_MESSAGING = "USE_MESSAGING"
    const val KEY_COYO_ANALYTICS_LICENSE_AVAILABLE =
      "coyo_analytics_license_available"
  }
}

/*
 * The stored values under the accessor names the screens and repositories call them by.
 */

fun SessionStore.getUserId(): String = userId

fun SessionStore.getDomain(): String = domain

fun SessionStore.getContentLanguage(): String = contentLanguage

fun SessionStore.getActiveLanguages(): List<String> = activeLanguages

fun SessionStore.getApiContext(): String = apiContext

fun SessionStore.getCsrfToken(): String = csrfToken

fun SessionStore.getFirebaseToken(): String = firebaseToken

fun SessionStore.getFeedbackReminderFrequency(): Int = feedbackReminderFrequency

fun SessionStore.getReadAllNotificationToastCount(): Int = readAllNotificationToastCount

/**
 * The literal must stay equal to KEY_REFRESH_TOKEN, because setRefreshToken writes under that
 * constant while this getter reads the literal.
 */
var SessionStore.refreshToken: String
  get() = prefs.getString("refresh_token", "").get()
  set(value) = setRefreshToken(value)

/**
 * Returns the stored domain through host, so it is empty while no domain has been set.
 */
fun SessionStore.getHost(): String = host

/**
 * Returns the raw token without the "Bearer " prefix that authToken adds.
 */
fun SessionStore.getAccessToken(): String = accessToken

/**
 * The first path segment of the backend's endpoints in the stored API context, e.g. "web".
 */
fun SessionStore.getBasePath(): String = apiContext
