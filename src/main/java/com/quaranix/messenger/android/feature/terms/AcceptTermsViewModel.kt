/*
 * Loads the terms text and tracks whether accepting them is required, publishing both as LiveData
 * for AcceptTermsActivity. init starts two RxJava subscriptions: the terms request on
 * apiScheduler, and a watch of the "system_wide_terms_required" preference mapped to an action.
 * accept() sends the acceptance in a coroutine and posts ACCEPT on success. Errors from every path
 * go to errorHandler, and the subscriptions are kept in disposables until onCleared.
 */
package com.quaranix.messenger.android.feature.terms

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.TermsResponse
import app.errors.ErrorViewModel
import com.quaranix.messenger.android.io.network.exceptions.SomethingWentWrongException
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import app.content.plusAssign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import app.json.SessionStore
import terms.TermsAction
import util.CoroutineContextProvider
import webview.WebViewUtils
import kotlin.coroutines.CoroutineContext

class AcceptTermsViewModel(
    private val sharedPrefsStorage: SessionStore,
    apiScheduler: Scheduler,
    webViewUtils: WebViewUtils,
    private val coyoApiInterface: CoyoApiInterface,
    private val errorHandler: ErrorViewModel,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val resources: Resources
) : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = coroutineContextProvider.provide() + Job()

    private val disposables = CompositeDisposable()

    /**
     * ACCEPT_TERMS stands until the preference watch emits its first value.
     */
    val action = MutableLiveData<TermsAction>().apply { value = TermsAction.ACCEPT_TERMS }
    val terms = MutableLiveData<TermsResponse>().apply { value = TermsResponse.EMPTY }

    init {
        // load the terms to show
        disposables += coyoApiInterface.terms()
            .subscribeOn(apiScheduler)
            .map { response -> response.body() ?: TermsResponse.EMPTY }
            .subscribe({
                // postValue is used because this subscriber runs off the main thread, on
                // apiScheduler.
                terms.postValue(it)
            }, errorHandler::handle)

        // follow whether accepting the terms is required
        disposables += sharedPrefsStorage.prefs.getBoolean("system_wide_terms_required")
            .asObservable()
            .map { required ->
                if (required) TermsAction.ACCEPT_TERMS else TermsAction.SWITCH_TO_MAIN
            }
            .subscribe({
                action.postValue(it)
            }, errorHandler::handle)
    }

    /**
     * The user accepted the terms: the backend records it in the user's language, and the app
     * goes on to its home screen.
     */
    fun accept() {
        // Assigning value directly means accept() must be called on the main thread.
        action.value = TermsAction.ACCEPT_TERMS
        launch {
            try {
                // The language is contentLanguage, or the device language when that is blank,
                // upper-cased with Locale.US so casing does not depend on the device locale; for
                // example "de" becomes "DE".
                val response = coyoApiInterface.acceptTermsOfUse(sharedPrefsStorage.userId, sharedPrefsStorage.contentLanguage.ifBlank { Locale.getDefault().language }.uppercase(Locale.US))
                if (response.isSuccessful) {
                    // The flag is cleared only after a successful response.
                    sharedPrefsStorage.setHasToAgreeTerms(false)
                    action.value = TermsAction.ACCEPT
                } else {
                    // A non-success status is reported as SomethingWentWrongException through the
                    // nested handler, and the action stays ACCEPT_TERMS.
                    errorHandler.errorHandler.handle(SomethingWentWrongException())
                }
            } catch (e: Exception) {
                errorHandler.handle(e)
            }
        }
    }

    override fun onCleared() {
        // Clearing disposes both init subscriptions, so neither posts to the LiveData after the
        // view model is gone.
        disposables.clear()
    }
}
