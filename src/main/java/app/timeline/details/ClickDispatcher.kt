/*
 * Sends clicks from many screens through one View.OnClickListener. Each instance holds an owner,
 * an integer kind and an argument. On a click, onClick casts owner and argument to the types that
 * kind expects and runs that branch. Branches launch view-model coroutines, forward list-item
 * clicks to listeners, route URLs, or build RxJava chains for password change and login. Those
 * chains drive the onboarding view model's loading and error state and are disposed with its
 * disposables. The caller must pass owner and argument of exactly the types the chosen kind casts
 * to, or the click throws ClassCastException.
 */
package app.timeline.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.auth.AuthRepositoryAction
import app.auth.WebLoginResponseCheck
import app.callbacks.ActionCallback
import app.chat.LinkPreviewRemovedCallback
import app.feeds.CommentViewHolder
import app.comments.CommentsFragment
import app.content.FlatMapReference
import app.databinding.ActivityReportItemBinding
import app.databinding.ChangePasswordBinding
import app.databinding.DomainInputBinding
import app.databinding.FragmentSearchBinding
import app.databinding.OnboardingLoginBinding
import app.dialog.RxFunctionAdapter
import app.extensions.findActivity
import app.files.FileDetailsFragment
import app.files.toInfo
import app.forms.FormErrorCallback
import app.lifecycle.ObserverAdapter
import app.chat.ui.ViewAnimations
import links.LinkMessageClickedHandler
import onboarding.AuthProviderViewHolder
import onboarding.ChangePasswordFragment
import onboarding.DomainInputFragment
import onboarding.LoginFragment
import app.onboarding.OnboardingErrorHandler
import onboarding.OnboardingScreen
import app.onboarding.OnboardingStateHandler
import app.options.MoreOptionsTarget
import app.search.filter.CommunityViewHolder
import app.search.filter.FilterViewHolder
import app.search.filter.PageViewHolder
import app.search.filter.SearchFilterAdapter
import app.search.filter.SearchFragment
import app.search.filter.SelectedFilterAdapter
import app.search.filter.SelectedFilterViewHolder
import app.session.LoginCompletion
import app.settings.ui.LanguageViewHolder
import app.sync.FunctionConsumer
import app.teaser.TeaserView
import model.CommentMeta
import app.model.Contact
import timeline.TimelineMoreOptionsSheet
import app.ui.util.formatUrl
import app.ui.util.formatVideoUrl
import app.widgets.ImageWidgetView
import app.widgets.VideoWidgetView
import app.widgets.WidgetView
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemActivity
import com.quaranix.messenger.android.feature.search.SearchAdapter
import com.quaranix.messenger.android.feature.settings.LanguageActivity
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.AuthProvider
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.LanguagesResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.quaranix.messenger.android.io.model.send.ChangePasswordRequest
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.TeaserSlide
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.ButtonWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.ImageWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.VideoWidgetSettings
import com.quaranix.messenger.android.views.AttachmentDocs
import com.quaranix.messenger.android.views.AttachmentWithPreview
import com.quaranix.messenger.android.views.StoryHeaderView
import com.quaranix.messenger.android.views.TimelineHeaderView
import com.quaranix.miko.engage.android.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Flowable
import io.reactivex.SingleSource
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.flowable.FlowableConcatMap
import io.reactivex.internal.operators.single.SingleInternalHelper
import io.reactivex.internal.util.ErrorMode
import timber.log.Timber
import java.util.UUID
import kotlinx.coroutines.launch
import app.json.getDomain
import app.json.getContentLanguage

/**
 * Used as a click listener that picks its behaviour from kind alone, so one class serves every
 * screen that builds it with the matching pair of objects.
 */
class ClickDispatcher(
    val owner: Any,
    val kind: Int,
    val argument: Any
) : View.OnClickListener {
    /**
     * Runs synchronously on the click; work that takes time is only started here, in a coroutine
     * or an Rx subscription, and finishes later.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = owner as StoryPostDetailsFragment
                val storyId = argument as String
                val model = fragment.viewModel
                // The story is opened inside the view model's coroutine scope, so onClick returns
                // before openStory completes.
                model.launch {
                    model.openStory(storyId)
                }
            }
            1 -> {
                val activity = owner as ReportItemActivity
                val binding = argument as ActivityReportItemBinding
                val model = activity.viewModel
                // The reason text and the notification switch are read at click time, so edits
                // made after the tap do not change this submission.
                val message = binding.reasonInput.text.toString()
                val notify = binding.notificationSwitch.isChecked
                model.launch {
                    model.sendReportedContent(message, notify)
                }
            }
            2 -> {
                val fragment = owner as CommentsFragment
                val listener = fragment.authorListener
                // Reads the comment the holder is bound to at the moment of the click, so a
                // recycled holder reports its current comment.
                val clickedComment = (argument as CommentViewHolder).comment
                listener.onCommentMeta(
                    CommentMeta(
                        clickedComment.id,
                        clickedComment.name,
                        clickedComment.createdAt,
                        clickedComment.updatedAt,
                        clickedComment.message,
                        clickedComment.authorImage,
                        clickedComment.authorName,
                        clickedComment.isLiked,
                        clickedComment.images,
                        clickedComment.authorId,
                        clickedComment.flag
                    )
                )
            }
            3 -> {
                val fragment = owner as CommentsFragment
                val clickedContact = argument as Contact
                val listener = fragment.authorListener
                // Fills the same eleven CommentMeta positions from the contact: a null name
                // becomes an empty string, both time positions are 0L, and the like flag is true.
                listener.onCommentMeta(
                    CommentMeta(
                        clickedContact.id,
                        clickedContact.name ?: "",
                        0L,
                        0L,
                        clickedContact.displayName,
                        clickedContact.email,
                        clickedContact.title,
                        true,
                        ImageUrls(clickedContact.imageSmall, clickedContact.imageLarge),
                        clickedContact.subtitle,
                        clickedContact.enabled
                    )
                )
            }
            4 -> {
                val fragment = owner as ChangePasswordFragment
                val binding = argument as ChangePasswordBinding
                // Hides the keyboard before validation, so an error message shown below is not
                // covered by it.
                ViewAnimations.hideKeyboard(v)
                val model = fragment.viewModel
                val old = binding.passwordInput.text.toString()
                val newPassword = binding.confirmInput.text.toString()
                // The binding hands the confirmNewPassword field on as currentPasswordEdit.
                val repeatedPassword = binding.currentPasswordEdit.text.toString()
                val errorCallback = FormErrorCallback(binding, 20, fragment)
                // Clears earlier errors first, so a message from a previous attempt does not stay
                // visible.
                model.errorHandler.clear()
                // Only the first failing check is reported. For example, new "abc" with repeat
                // "abd" shows the mismatch error even though it is also too short. A matching
                // "short"/"short" shows the length error, since 5 < 8. A new password equal to the
                // old one shows the generic error.
                when {
                    newPassword != repeatedPassword -> errorCallback.invoke(true, R.string.auth_change_password_do_not_match_error)
                    newPassword.length < 8 -> errorCallback.invoke(true, R.string.auth_change_password_min_length_requirement_error)
                    old == newPassword -> errorCallback.invoke(true, R.string.auth_change_password_generic_error)
                    else -> {
                        // Loading is switched on and the field error cleared before the request is
                        // built, so the form shows progress while the call runs.
                        model.isLoading.value = true
                        errorCallback.invoke(false, 0)
                        val repository = model.authRepository
                        // The auth token is taken from the session at click time and sent with the
                        // old and new password.
                        val token = repository.session.authToken()
                        val changeRequest = ChangePasswordRequest(old, newPassword)
                        val request = repository.api.changePassword(token, changeRequest)
                        val resultHandler = OnboardingErrorHandler(model, errorCallback, 0)
                        // The response passes first through the error handler, then through the
                        // state handler. observeOn then moves the success and failure handlers
                        // onto the UI scheduler.
                        val checked = request.flatMap(RxFunctionAdapter(21, resultHandler))
                        val loadingHandler = OnboardingStateHandler(model, 0)
                        val observed = checked.flatMap(RxFunctionAdapter(22, loadingHandler)).observeOn(model.uiScheduler)
                        val successHandler = OnboardingStateHandler(model, 1)
                        val single = observed.doOnSuccess(RxFunctionAdapter(6, successHandler))
                        val failureHandler = OnboardingStateHandler(model, 2)
                        // Success values are ignored here; errors go to the failure state handler.
                        // Subscribing starts the request, and adding the observer to the model's
                        // disposables ties its cancellation to the model.
                        val observer = ConsumerSingleObserver<Any?>(Functions.emptyConsumer(), RxFunctionAdapter(7, failureHandler))
                        single.subscribe(observer)
                        model.disposables.add(observer)
                    }
                }
            }
            5 -> {
                val fragment = owner as DomainInputFragment
                val binding = argument as DomainInputBinding
                ViewAnimations.hideKeyboard(v)
                val model = fragment.viewModel
                val domain = binding.domainInput.text.toString()
                val cacheDir = fragment.requireContext().cacheDir
                // The domain text and the app cache directory go to the view model. The callback
                // receives the fragment and binding to update the form once submitDomain reports
                // back.
                model.submitDomain(domain, cacheDir, ActionCallback(fragment, 3, binding))
            }
            6 -> {
                val fragment = owner as LoginFragment
                val binding = argument as OnboardingLoginBinding
                ViewAnimations.hideKeyboard(v)
                val model = fragment.viewModel
                val username = binding.emailInput.text.toString()
                val password = binding.passwordInput.text.toString()
                val errorCallback = FormErrorCallback(binding, 21, fragment)
                val storage = model.sharedPrefsStorage
                // Every password login stores "web" as api_context, replacing the value the
                // provider branch (kind 7) may have stored.
                storage.prefs.getString("api_context", "").set("web")
                // The review account always logs in against the review domain.
                if (username == "review.user@mail.example") {
                    // The domain is stored before any login request is built below.
                    storage.setDomain("mobilereview.staging.example")
                }
                model.errorHandler.clear()
                errorCallback.invoke(false, 0)
                // invalid is computed once, so the error call and the request branch always agree.
                // A blank email or password reports the credentials error and sends nothing.
                val invalid = username.isBlank() || password.isBlank()
                if (invalid) {
                    errorCallback.invoke(true, R.string.auth_login_invalid_credentials_error)
                }
                if (!invalid) {
                    model.isLoading.value = true
                    // A fresh random client id is stored for each attempt, before any request is
                    // built.
                    val clientId = UUID.randomUUID().toString()
                    storage.prefs.getString("client_id", "").set(clientId)
                    val repository = model.authRepository
                    // This configuration Single is built here and a second one is built inside the
                    // sources array, so configuration is loaded both before and after the login.
                    val configuration = repository.loadConfiguration()
                    val loginName = username.toString()
                    val loginPassword = password.toString()
                    val loginRequest = repository.api.webLogin(loginName, loginPassword)
                    val responseCheck = FunctionConsumer(19, WebLoginResponseCheck)
                    // The web login response is checked first. Only after a successful check does
                    // the repository action run, as a side effect that does not change the value.
                    val checked = loginRequest.flatMap(responseCheck)
                    val repositoryAction = AuthRepositoryAction(repository, 2)
                    val loggedIn = checked.doOnSuccess(FlatMapReference(14, repositoryAction))
                    // Four sources run strictly in this order: configuration, checked login,
                    // configuration again, then the user's own contact.
                    val sources = arrayOf<SingleSource<*>>(
                        configuration,
                        loggedIn,
                        repository.loadConfiguration(),
                        model.contactsInteractor.myContact
                    )
                    val flowable = Flowable.fromArray(*sources)
                    ObjectHelper.verifyPositive(2, "prefetch")
                    // The concat map subscribes to each Single only after the previous one
                    // succeeded, with a prefetch of 2. With ErrorMode.BOUNDARY, the first failure
                    // cancels the rest, so later sources are never subscribed and the error
                    // reaches the observer.
                    val concatenated = FlowableConcatMap(flowable, SingleInternalHelper.toFlowable(), 2, ErrorMode.BOUNDARY)
                    // Only the value of the last source, the contact, is kept. lastOrError fails
                    // if the sequence ends without emitting.
                    val last = concatenated.lastOrError()
                    val loadingHandler = OnboardingStateHandler(model, 3)
                    val started = last.flatMap(RxFunctionAdapter(23, loadingHandler))
                    val finishedHandler = OnboardingStateHandler(model, 4)
                    // Two state handlers run in turn via flatMap. The result is then observed on
                    // the UI scheduler, so LoginCompletion, given the typed username, runs on the
                    // UI thread.
                    val observed = started.flatMap(RxFunctionAdapter(24, finishedHandler)).observeOn(model.uiScheduler)
                    val completion = LoginCompletion(model, 0, username)
                    val single = observed.doOnSuccess(completion)
                    val resultHandler = OnboardingErrorHandler(model, errorCallback, 1)
                    // Errors from any step go to the error handler, which reports through the same
                    // form callback used for validation.
                    val observer = ConsumerSingleObserver<Any?>(Functions.emptyConsumer(), RxFunctionAdapter(8, resultHandler))
                    single.subscribe(observer)
                    model.disposables.add(observer)
                }
            }
            7 -> {
                val holder = owner as AuthProviderViewHolder
                val clickedAuthProvider = argument as AuthProvider
                val loginFragment = holder.listener as LoginFragment
                val model = loginFragment.viewModel
                val storage = model.sharedPrefsStorage
                // api_context becomes "api" only when the stored SSO-callback flag is true;
                // otherwise it is "web", the same value password login writes.
                val apiContext = if (storage.prefs.getBoolean("key_sso_callback_supported", false).get()) "api" else "web"
                storage.prefs.getString("api_context", "").set(apiContext)
                // The chosen provider is published before the screen switches to WEB_LOGIN.
                model.authProviderEvent.value = clickedAuthProvider
                model.screenState.value = OnboardingScreen.WEB_LOGIN
            }
            8 -> {
                val holder = owner as PageViewHolder
                val adapter = argument as SearchAdapter
                // The holder's current result is cast to Page; a holder with no result throws on
                // this cast, since null cannot be cast to a non-null type.
                val page = holder.result?.value as Page
                adapter.pageListener.onPageClicked(page)
            }
            9 -> {
                val holder = owner as CommunityViewHolder
                val adapter = argument as SearchAdapter
                // Same as the page case, but the result is cast to Community and sent to the
                // community listener.
                val community = holder.result?.value as Community
                adapter.communityListener.onCommunityClicked(community)
            }
            10 -> {
                val adapter = owner as SearchFilterAdapter
                val holder = argument as FilterViewHolder
                val filter = adapter.searchFilters[holder.adapterPosition]
                // The filter's selected flag is toggled in place in the adapter's list before
                // either path below runs.
                filter.selected = !filter.selected
                // Tapping "ALL" only reports its id to onFilterSelected. Tapping any other filter
                // also clears the "ALL" flag and redraws the whole list. first throws
                // NoSuchElementException if no filter has id "ALL".
                if (filter.id == "ALL") {
                    adapter.onFilterSelected(filter.id)
                } else {
                    adapter.notifyItemChanged(holder.adapterPosition)
                    adapter.searchFilters.first { it.id == "ALL" }.selected = false
                    adapter.notifyDataSetChanged()
                }
            }
            11 -> {
                val binding = owner as FragmentSearchBinding
                val fragment = argument as SearchFragment
                // Both the visible text field and the view model's search text are reset, so the
                // query and the input stay in step.
                binding.searchInput.text?.clear()
                fragment.viewModel.searchText.value = ""
            }
            12 -> {
                val adapter = owner as SelectedFilterAdapter
                val holder = argument as SelectedFilterViewHolder
                val listener = adapter.listener
                // Forwards the filter at the holder's position at click time, so the index follows
                // moves in the list.
                listener.filterSelected(adapter.searchFilters[holder.adapterPosition])
            }
            13 -> {
                val holder = owner as LanguageViewHolder
                val clickedLanguage = argument as LanguagesResponse
                val activity = holder.activity as LanguageActivity
                val language = clickedLanguage.language
                // A tap on the language already stored as content language does nothing. For
                // example, with "de" stored, tapping "de" changes nothing. Tapping "en" launches
                // changeLanguage, marks only "en" as selected and stores "en".
                if (language != activity.sharedPrefsStorage.getContentLanguage()) {
                    val model = activity.viewModel
                    val newLanguage = clickedLanguage.language
                    model.launch {
                        model.changeLanguage(newLanguage)
                    }
                    val languagesAdapter = activity.languagesAdapter
                    val selectedLanguage = clickedLanguage.language
                    // Exactly one entry ends up selected: every item is reassigned, not just the
                    // tapped one.
                    for (item in languagesAdapter.languages) {
                        item.selected = item.language == selectedLanguage
                    }
                    languagesAdapter.notifyDataSetChanged()
                    val contentLanguage = clickedLanguage.language
                    // The new content language is stored right after the coroutine is launched,
                    // without waiting for changeLanguage to finish.
                    activity.sharedPrefsStorage.prefs.getString("key_content_language", "").set(contentLanguage)
                }
            }
            14 -> {
                val fragment = owner as PasswordFragment
                val button = argument as MaterialButton
                val confirmation = fragment.dialogHelper.confirmationDialog(
                    R.string.security_reset_app_confirmation_title,
                    R.string.security_reset_app_confirmation_subtitle,
                    R.string.shared_reset,
                    R.string.shared_cancel
                )
                // The dialog result is observed with the fragment's view lifecycle, so the
                // observer stops once the fragment's view is destroyed. The callback receives the
                // button and the fragment.
                val lifecycleOwner = fragment.viewLifecycleOwner
                val callback = ActionCallback(button, 9, fragment)
                confirmation.observe(lifecycleOwner, ObserverAdapter(11, callback))
            }
            15 -> {
                val fragment = owner as FileDetailsFragment
                val details = argument as FileDetails
                // Navigates to the info value built from the file details.
                fragment.navigator.navigateTo(details.toInfo())
            }
            16 -> {
                val teaserSlide = owner as TeaserSlide
                val teaserView = argument as TeaserView
                val url = teaserSlide.url
                // A slide without a URL ignores the tap. Otherwise the URL is formatted against
                // the teaser's configured host before routing.
                if (url != null) {
                    teaserView.router.route(formatUrl(url, teaserView.settings.host()))
                }
            }
            17 -> {
                val settings = owner as ButtonWidgetSettings
                val widgetView = argument as WidgetView
                val url = settings.url
                // Same rule as teaser slides, but the host comes from the widget view itself.
                if (url != null) {
                    widgetView.router.route(formatUrl(url, widgetView.host))
                }
            }
            18 -> {
                val widgetView = owner as ImageWidgetView
                val settings = argument as ImageWidgetSettings
                // The image widget URL is routed as stored, with no null check and no host
                // formatting.
                widgetView.router.route(settings.url)
            }
            19 -> {
                val settings = owner as VideoWidgetSettings
                val widgetView = argument as VideoWidgetView
                val url = settings.url
                if (url != null) {
                    val navigator = widgetView.navigator
                    val videoUrl = formatVideoUrl(url)
                    // The formatted video URL is opened with a generic VIEW intent.
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(videoUrl))
                    try {
                        navigator.startActivity(intent)
                    } catch (e: Exception) {
                        Timber.e("Could not be opened")
                    }
                }
            }
            20 -> {
                // The owner is cast unchecked to a no-argument function. The action runs before
                // the snackbar is dismissed.
                val buttonAction = owner as () -> Unit
                val snackbar = argument as Snackbar
                buttonAction()
                snackbar.dismiss()
            }
            21 -> {
                // All handling lives in AttachmentDocs; this case only casts and forwards.
                AttachmentDocs.handleAttachmentClick(owner as AttachmentDocs, argument as Attachment)
            }
            22 -> {
                val attachment = owner as Attachment
                val preview = argument as AttachmentWithPreview
                val url = attachment.url
                // An attachment without a URL ignores the tap; otherwise the image opens with the
                // attachment title.
                if (url != null) {
                    preview.mOpenImageHandler.open(url, attachment.title)
                }
            }
            23 -> {
                (owner as LinkMessageClickedHandler).onLinkClicked((argument as LinkPreviewResponse).url)
            }
            // The whole preview response is passed on, so the callback can tell which preview was
            // removed.
            24 -> {
                (owner as LinkPreviewRemovedCallback).onRemoved(argument as LinkPreviewResponse)
            }
            25 -> {
                (owner as LinkMessageClickedHandler).onLinkClicked((argument as VideoPreviewResponse).url)
            }
            26 -> {
                val context = owner as Context
                val header = argument as StoryHeaderView
                val activity = findActivity(context)
                // The sheet is shown only when the context leads to an activity and the header has
                // an item; otherwise the tap does nothing.
                if (activity != null && header.item != null) {
                    val item = header.item!!
                    val sheet = TimelineMoreOptionsSheet()
                    val fragmentManager = activity.supportFragmentManager
                    val target = MoreOptionsTarget(item.id)
                    // Reporting needs the CREATE_REPORTS feature, an item whose authorOwnRequest
                    // is exactly false (null does not qualify), and a type other than STORY_POST.
                    // The delete and review flags are left at the sheet's defaults here.
                    val canReport = header.featureManager.storage.enabledFeatures().contains("CREATE_REPORTS") &&
                        item.authorOwnRequest == false &&
                        item.type != TimelineItemType.STORY_POST
                    sheet.showMoreOptions(fragmentManager, target, canReport = canReport, callback = header.callback)
                }
            }
            27 -> {
                val context = owner as Context
                val header = argument as TimelineHeaderView
                val activity = findActivity(context)
                if (activity != null) {
                    val item = header.item
                    if (item != null) {
                        // Delete is offered only with an explicit delete permission and a type
                        // other than WIKI, BLOG or STORY_POST. For example, a BLOG item with
                        // delete permission still gets canDelete false.
                        val canDelete = item.permissions?.delete == true &&
                            item.type != TimelineItemType.WIKI &&
                            item.type != TimelineItemType.BLOG &&
                            item.type != TimelineItemType.STORY_POST
                        val sheet = TimelineMoreOptionsSheet()
                        val fragmentManager = activity.supportFragmentManager
                        val target = MoreOptionsTarget(item.id)
                        val canReport = header.featureManager.storage.enabledFeatures().contains("CREATE_REPORTS") &&
                            item.authorOwnRequest == false &&
                            item.type != TimelineItemType.STORY_POST
                        // Compares the stored domain with the same domain the login branch stores
                        // for the review account.
                        val isReviewDomain = header.featureManager.storage.getDomain() == "mobilereview.staging.example"
                        sheet.showMoreOptions(fragmentManager, target, canDelete, canReport, isReviewDomain, header.callback)
                    }
                }
            }
            else -> {
                // Snackbar action: forward the click, then dismiss the snackbar.
                val snackbar = owner as Snackbar
                val listener = argument as View.OnClickListener
                // The forwarded listener receives the same clicked view, and the snackbar is
                // dismissed only after it returns.
                listener.onClick(v)
                snackbar.dismiss()
            }
        }
    }
}
