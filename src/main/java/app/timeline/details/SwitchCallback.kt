/*
 * Runs one of many small actions on an untyped target, chosen by an integer kind fixed when the
 * callback is built, with the single argument as input. The same instance works as a Kotlin
 * function and as an Rx Consumer, and both paths end in invoke. Each branch casts the target and
 * the argument to the types it expects, so kind and target must be paired correctly at
 * construction; a mismatch fails with a ClassCastException only when the callback fires. Most
 * branches act for side effects and return Unit, while kinds 10, 13, 25, 26 and 27 return a
 * computed value to the caller.
 */
package app.timeline.details

import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import attachments.Attachment
import app.sync.PreviewManager
import app.sync.UploadManager
import app.feeds.Dialogs
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemActivity
import com.quaranix.messenger.android.feature.main.MainRouter
import com.quaranix.messenger.android.feature.cybetor.CybeTorActivity
import com.quaranix.messenger.android.feature.cybetor.CybeTorViewModel
import com.quaranix.messenger.android.feature.search.SearchActivity
import com.quaranix.messenger.android.feature.search.SearchViewModel
import com.quaranix.messenger.android.feature.settings.LanguageActivity
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse
import com.quaranix.messenger.android.io.network.exceptions.UserDeletedException
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.views.AttachmentDocs
import com.quaranix.miko.engage.android.R
import app.databinding.FragmentPasswordBinding
import databinding.ItemTextBinding
import databinding.LoadingContentBinding
import databinding.RefreshLayoutBinding
import dialogs.DialogContent
import app.chat.ChatChannel
import app.list.ListItem
import entity.Upload
import extensions.SpanOptions
import extensions.toVisibility
import filtering.FilterFragment
import functions.SwitchFunction
import i18n.TranslationStore
import items.ItemModel
import items.ItemModelMapper
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import listeners.SwitchAnimationListener
import listing.PagedListFragment
import loading.LoadingFragment
import mappers.ItemMapper
import mediaviewer.MediaType
import mediaviewer.MediaViewerFragment
import observers.SwitchObserver
import app.community.Resource
import retrofit2.Response
import richtext.TextContentFragment
import richtext.WebLinkFragment
import screens.MessageFragment
import snackbar.SnackbarFragment
import sources.CurrentUserHandler
import sources.PageRepository
import app.content.PageViewModelFactory
import terms.TermsAction
import app.model.toContact

/** Single-argument callback whose behaviour is selected by [kind] and which acts on [target]. */
class SwitchCallback(val target: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any?, io.reactivex.functions.Consumer<Any?> {
    /** The same callback handed to an Rx subscription. */
    override fun accept(t: Any?) {
        // The result of invoke is discarded here, so kinds that compute a value are only useful
        // when called as a function.
        invoke(t)
    }

    /**
     * Casts in every branch are unchecked, and a null argument reaching a non-null cast throws.
     * Kind 8 returns early only for that fragment type and falls through to the media branch
     * otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        // A page's info follows the page's follow state (set with the page), not the auto-subscription flag.
        if (kind == 8 && target is cybetor.CybeTorFragment) return Unit
        when (kind) {
            0 -> {
                // Only report events are handled; any other WebSocket response is logged and
                // dropped.
                if (p1 is ItemReportedResponse) {
                    val content = p1.content
                    // A report event with null content is ignored without logging.
                    if (content != null) {
                        (target as TimelineDetailsFragment).viewModel.onItemReported(content)
                    }
                } else {
                    timber.log.Timber.d("webSocketEvents: Unexpected WebSocket event")
                }
            }
            // Looks the title up from the root view, so the target can be any view in the
            // hierarchy; if no such TextView exists the safe call leaves nothing set.
            1 -> { (target as View).rootView.findViewById<TextView>(R.id.detail_screen_toolbar_title)?.text = p1 as String? }
            // True shows the confirmation toast and leaves the screen; false shows a generic error
            // and stays, so the user can retry.
            2 -> { (target as ReportItemActivity).apply { if (p1 as Boolean) {
                Dialogs.toast(this, R.string.report_confirmation_title); onBackPressed()
            } else { Dialogs.toast(this, R.string.shared_error) } }
            }
            3 -> { Dialogs.toast((target as MessageFragment).requireContext(), p1 as String) }
            4 -> { (target as MainRouter).navigator.openChannel(p1 as ChatChannel, true) }
            // An empty list is never submitted, so the adapter keeps whatever it showed before;
            // the size is logged in both cases.
            5 -> { val pagedList = p1 as PagedList<Any>; if (!pagedList.isEmpty()) {
                (target as PagedListFragment).adapter?.submitList(pagedList); timber.log.Timber.d("list is not empty")
            }; timber.log.Timber.d("submitted list with size: ${pagedList.size}")
            }
            6 -> { (target as SnackbarFragment).let { fragment ->
                val show = p1 as Boolean
                // Posted to the UI thread because the value may arrive on another thread, and
                // snackbar calls must run on the main thread.
                fragment.requireActivity().runOnUiThread { if (show) fragment.showIndefiniteSnackbar() else fragment.snackBar?.dismiss() }
            }
            }
            7 -> { (target as RefreshLayoutBinding).run { swipeRefreshLayout.isRefreshing = p1 as Boolean } }
            // A null media type falls into the empty else branch and changes nothing; INITIAL only
            // hides the full-screen view and shows neither the web nor the native view.
            8 -> { when (p1 as MediaType?) {
                MediaType.WEB -> { (target as MediaViewerFragment).showWebView() }
                MediaType.NATIVE -> { (target as MediaViewerFragment).showNativeView() }
                MediaType.INITIAL -> { (target as MediaViewerFragment).binding.fullScreenMediaView.visibility = View.GONE }
                else -> {}
            }
            }
            9 -> { (target as CybeTorActivity).run {
                val visible = p1 as Boolean
                // Hiding happens only when the group is currently visible: the bell turns filled,
                // the background changes to the subscribed style and the group slides down, with
                // the listener reacting when the animation ends.
                if (!visible && binding.subscribedViewGroup.visibility == View.VISIBLE) {
                    val view = binding.subscribeText
                    view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bell_filled, 0, 0, 0)
                    view.setTextColor(ContextCompat.getColor(this, R.color.n600))
                    binding.subscribedViewGroup.setBackgroundResource(R.drawable.ripple_subscribed_page_background)
                    val animation = AnimationUtils.loadAnimation(this, R.anim.slide_to_bottom)
                    animation.setAnimationListener(SwitchAnimationListener(this, 2))
                    launch { binding.subscribedViewGroup.startAnimation(animation) }
                } else if (visible) {
                    // Showing happens only from GONE, so repeated true values do not restart the
                    // slide-up; an INVISIBLE group is left untouched.
                    if (binding.subscribedViewGroup.visibility == View.GONE) {
                        val view = binding.subscribedViewGroup
                        view.visibility = View.VISIBLE
                        view.setBackgroundResource(R.drawable.ripple_subscribe_page_background)
                        val text = binding.subscribeText
                        text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bell_unfilled, 0, 0, 0)
                        text.setTextColor(ContextCompat.getColor(this, R.color.text_color_white))
                        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_to_top)
                        binding.subscribedViewGroup.startAnimation(animation)
                    }
                }
            }
            }
            // Returns true only if the page is loaded, the member has the FOLLOW_PAGE permission,
            // the page has no contact access and at least one subscription option is non-blank.
            // For example, options "" and " " give false, while "" and "news" give true.
            10 -> { val page = (p1 as Resource<Page>).data; return (page != null && (target as CybeTorViewModel).person.currentMember.globalPermissions.contains("FOLLOW_PAGE") && !page.hasContactAccess && page.subscriptionOptions?.any { !it.isBlank() } == true)
            }
            11 -> { Dialogs.toast(target as SearchActivity, p1 as String) }
            // Replaces the adapter's filters in place and redraws the whole list, since no
            // item-level change is reported.
            12 -> { val filters = (target as FilterFragment).filterAdapter.let { adapter ->
                adapter.filters.run { clear(); addAll(p1 as List<Nothing>) }; adapter.notifyDataSetChanged() }
            }
            13 -> {
                val searchText = p1 as String
                val model = target as SearchViewModel
                // Ordinal 1 searches pages, ordinal 0 the second search source
                val dataSourceFactory = when (model.searchDomain.ordinal) {
                    1 -> {
                        val repository = model.searchRepository
                        val errorHandler = model.errorHandler
                        val filters = model.selectedFilters()
                        PageViewModelFactory(searchText, repository.pageRepository, filters, errorHandler)
                    }
                    0 -> {
                        val repository = model.searchRepository
                        val errorHandler = model.errorHandler
                        val filters = model.selectedFilters()
                        PageViewModelFactory(searchText, repository.contactRepository, filters, errorHandler)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Returns LiveData of a paged list, so the caller must observe it; each new search
                // text yields a new LiveData rather than updating an old one.
                return LivePagedListBuilder(dataSourceFactory, PageRepository.pagedListConfig).build()
            }
            14 -> { (target as LanguageActivity).toolbarBinding.toolbarTitle.text = p1 as String? }
            15 -> { (target as FragmentPasswordBinding).uiModel = p1 as SecurityViewModel.PasswordFragmentUIModel }
            16 -> { val content = p1 as DialogContent; (target as PasswordFragment).run {
                val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert_Destroying)
                    .setTitle(content.title)
                val params = builder
                params.setMessage(content.message)
                // Not cancelable, so back or an outside tap cannot close it; only the two buttons
                // end the dialog.
                params.setCancelable(false)
                builder.setNegativeButton(content.negativeButtonText) { dialog, _ -> dialog.dismiss() }
                // Only the positive button starts account deletion; the negative one just
                // dismisses.
                builder.setPositiveButton(content.positiveButtonText) { _, _ -> onDeleteAccountConfirmed() }
                builder.show() }
            }
            // Registers the reset button text as a source of resetApp, with the argument passed
            // into the function that the observer invokes.
            17 -> { (target as SecurityViewModel).run { resetApp.addSource(resourceText(R.string.security_reset_app_button), SwitchObserver(12, SwitchFunction(this, 10, p1 as String?))) } }
            18 -> { when (p1 as TermsAction?) {
                TermsAction.ACCEPT -> {
                    val navigator = (target as AcceptTermsActivity).navigator
                    val intent = Intent(navigator.activity, HomeActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK removes the terms screen and everything
                    // below it, so back cannot return to it.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    navigator.navigate(intent)
                }
                TermsAction.CHANGE -> {
                    val activity = target as AcceptTermsActivity
                    val navigator = activity.navigator
                    // Navigates first and then opens the terms URL, which is skipped when no terms
                    // are loaded or the URL is blank.
                    navigator.navigate(navigator.createIntent(true))
                    val url = activity.viewModel.terms.value?.url
                    if (url != null && !url.isBlank()) {
                        activity.navigator.openUrl(url)
                    }
                }
                else -> {}
            }
            }
            // The nullable flag is turned into a view visibility for the loading indicator.
            19 -> { (target as LoadingFragment).run { (binding as LoadingContentBinding).loadingView.visibility = (p1 as Boolean?).toVisibility() } }
            // Fills the caller's SpanOptions instead of returning a value; EXCLUSIVE_EXCLUSIVE
            // keeps text typed at either edge of the span uncoloured.
            20 -> { p1 as SpanOptions; (target as TextContentFragment).run { (binding as ItemTextBinding).textView.context.also { p1.span = ForegroundColorSpan(ContextCompat.getColor(it, R.color.action_color)); p1.flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE } }
            }
            21 -> { (target as WebLinkFragment).linkHandler.open(p1 as String) }
            // Each upload is offered without suspending; when uploadChannel is null nothing is
            // sent.
            22 -> { val manager = target as UploadManager; (p1 as List<Upload>).map { upload -> manager.uploadChannel?.trySend(upload) } }
            23 -> { (target as PreviewManager).errorHandler.handle(p1 as Throwable) }
            // If the incoming contact differs from the stored user, all local data is wiped first:
            // database tables, user data, session, cache, vouchers and pending work.
            24 -> { val contact = p1 as ContactResponse; (target as CurrentUserHandler).run { if (authManager.userId != contact.id) { repository.database.clearAllTables(); authManager.clearUserData(); authManager.clearSession(); authManager.clearCache(); vouchers.clear(); offersManager.workManager.pruneWork() }
                val domain = authManager.domain
                // The current domain is saved as the previous one on every call, whether or not
                // the user changed.
                authManager.preferences.getString("previous_domain", "").set(domain)
                authManager.userId = contact.id
                val slug = contact.slug
                if (slug == null) {
                    authManager.preferences.getString("slug", "").delete()
                } else {
                    authManager.preferences.getString("slug", "").set(slug)
                }
                val permissions = contact.globalPermissions.toSet()
                authManager.preferences.getStringSet("global_permissions").set(permissions)
                authManager.setTemporaryPassword(contact.temporaryPassword == true)
                // Preferences and userId are already written when this throws, but a deleted or
                // inactive contact is never inserted into the database and the terms flag is left
                // unchanged.
                if (contact.status == "DELETED" || contact.status == "INACTIVE") throw UserDeletedException()
                repository.contactDao.insertAll(listOf(contact.toContact()))
                // Acceptance is required for any status other than "ACCEPTED", including null.
                authManager.setTermsAcceptanceRequired(contact.termsAcceptance != "ACCEPTED") }
            }
            // Renames keys through the lookup map and keeps unmatched keys. Example: target
            // {"a"=1,"b"=2} with p1 {"a"="x"} gives {"x"=1,"b"=2}; if two keys map to the same
            // name, the later entry wins. A null target returns null.
            25 -> { p1 as Map<String, String?>; return (target as Map<String, Any?>?)?.mapKeys { (key, _) -> p1[key] ?: key } }
            26 -> {
                val translations = (p1 as Response<List<TranslationResponse>>).body()
                val store = target as TranslationStore
                // Starts from the stored translations and overwrites them with the response.
                // Example: stored {"k"="old"} plus response [k→"new", null key→"y"] gives
                // {"k"="new"}; entries with a null key are skipped, and a null body returns the
                // stored map unchanged.
                val map: Map<String, String?> = if (translations != null) {
                    LinkedHashMap<String, String?>().also { result ->
                        result.putAll(store.translations())
                        for (translation in translations) {
                            val key = translation.key
                            if (key != null) {
                                result[key] = translation.translation
                            }
                        }
                    }
                } else {
                    store.translations()
                }
                return io.reactivex.Observable.just(map)
            }
            // Wraps every element in an ItemModel; an element that is not a ListItem throws.
            27 -> { val mapper = target as ItemMapper; return (p1 as List<*>).map { item -> mapper as ItemModelMapper; ItemModel(item as ListItem) } }
            28 -> { (target as ProducerScope<String>).run {
                // trySend does not suspend, so a full or closed channel drops the string instead
                // of waiting.
                trySend(p1 as String)
            }
            }
            else -> { (target as AttachmentDocs).run { adapter.addItem(p1 as Attachment) }
            }
        }
        // Every branch that does not return early yields Unit, including the fallback branch that
        // adds an attachment for any kind above 28 or below 0.
        return Unit
    }
}
