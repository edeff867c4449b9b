/*
 * Routes one callback shape across many unrelated screens: invoke casts target, extra and its
 * argument to the types that the integer kind implies, then updates views, LiveData, Room
 * statements or adapters. Several kinds share helper methods, which branch on kind again: 3 and 12
 * go to setLoading, 4 and 7 to updateResults, 5, 6 and 10 to setSubtitle, and 13 and 20 to
 * applyStatus. Kinds outside 0 to 21 fall to a last branch that cancels a Recomposer while holding
 * the owner's monitor. A kind paired with objects of other types fails at its first cast with a
 * ClassCastException.
 */
package app.gartavex.handlers

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagedList
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import colors.ColorFormatter
import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryMapFunction
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.feature.cybetor.CybeTorActivity
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse
import com.quaranix.messenger.android.io.model.receive.TermsResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelStatusUpdatedContentResponse
import com.quaranix.messenger.android.io.network.WebSocketService
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.TeaserWidgetSettings
import com.quaranix.messenger.android.views.AttachmentDocs
import com.quaranix.messenger.android.views.LoadingIndicator
import com.quaranix.miko.engage.android.R
import com.google.android.material.button.MaterialButton
import dao.MessageDaoImpl
import databinding.ActivityAcceptTermsBinding
import app.databinding.DomainInputBinding
import databinding.FragmentPageSubscriptionBinding
import app.databinding.FragmentPasswordBinding
import app.databinding.FragmentSearchBinding
import app.dialog.DialogUiModel
import onboarding.DomainInputFragment
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import listeners.DialogListener
import model.ChannelEntity
import app.model.NewsItem
import model.UnreadMessageCount
import navigation.openNews
import app.notifications.NotificationsFragment
import app.evtaria.EvtaRiaFragment
import app.community.SearchLoading as Loading
import app.community.Resource
import repository.Success
import runnables.BindingRunnable
import scrolling.ScrollBehavior
import scrolling.ScrollConfig
import app.search.filter.SearchFragment
import security.PasswordComplexity
import security.PasswordDialogListener
import security.ResetOption
import cybetor.CybeTorFragment
import teaser.TeaserWidgetView
import upload.UploadFailed
import upload.UploadFinished
import upload.UploadStatus
import app.chat.ui.ViewAnimations
import app.json.getDomain

/**
 * Callback shared by several screens; [kind] selects which behaviour runs on [target] and [extra].
 */
class ViewActionHandler(val target: Any?, val kind: Int, val extra: Any?) :
    (Any?) -> Any? {

    /**
     * Kinds 5 and 6 fill the subscriptions label from a format string that takes extra and then
     * value; any other kind, reached by 10, stores extra and value together as a ResetOption on
     * the SecurityViewModel.
     */
    fun setSubtitle(value: String) {
        when (kind) {
            5 -> {
                val fragment = target as CybeTorFragment
                // When context is null, resources is null and the label is set to null text
                // rather than skipped.
                val resources = fragment.context?.resources
                fragment.getBinding().privacyAndSubscriptions.text =
                    resources?.getString(R.string.page_privacy_and_subscriptions, extra as String, value)
            }

            6 -> {
                val activity = target as CybeTorActivity
                activity.getBinding().privacyAndSubscriptions.text =
                    activity.getString(R.string.page_privacy_and_subscriptions, extra as String, value)
            }

            else -> {
                // This uses setValue rather than postValue, so this branch must run on the main
                // thread.
                val resetOption = (target as SecurityViewModel).resetOption
                resetOption.setValue(ResetOption(extra as String, value))
            }
        }
    }

    /**
     * Kind 4 drives the EvtaRia list from its load state; any other kind, reached by 7, feeds the
     * search adapter and toggles the empty-result view.
     */
    fun updateResults(list: PagedList<*>) {
        when (kind) {
            4 -> {
                val fragment = target as EvtaRiaFragment
                // Ordinal 0 hides the progress indicator, 1 shows it, and 2 hides it and submits
                // the list; any other ordinal changes no view, and this list is not submitted.
                when (app.ui.util.ListState.of(fragment.viewModel.loadState).ordinal) {
                    0 -> (extra as FragmentPageSubscriptionBinding).progressIndicator.visibility = View.GONE
                    1 -> (extra as FragmentPageSubscriptionBinding).progressIndicator.visibility = View.VISIBLE
                    2 -> {
                        val binding = extra as FragmentPageSubscriptionBinding
                        binding.progressIndicator.visibility = View.GONE
                        val recyclerView = binding.evtaRiaRecyclerView
                        recyclerView.visibility = View.VISIBLE

                        // Evaluated before submitList(list), so both checks see the adapter as it stood
                        // before this list arrives.
                        val shouldScroll =
                            !app.ui.util.ListState.isAtTop(recyclerView) && fragment.adapter.itemCount > 0
                        fragment.adapter.submitList(list)
                        if (shouldScroll) {
                            ViewAnimations.runIn(recyclerView, CreateStoryMapFunction.viewBlock)
                        }
                    }
                }
                // This runs after every load-state branch, so the refreshing flag clears whichever
                // ordinal came in; postValue allows a call from off the main thread.
                fragment.viewModel.isRefreshing.postValue(false)
            }

            else -> {
                val fragment = target as SearchFragment
                fragment.searchAdapter.submitList(list)
                val binding = extra as FragmentSearchBinding
                // This is checked on the list just submitted; an empty list shows the no-result
                // state in place of the list view.
                if (list.isEmpty()) {
                    ViewAnimations.hide(binding.searchRecyclerView)
                    ViewAnimations.show(binding.searchNoResultState)
                } else {
                    ViewAnimations.show(binding.searchRecyclerView)
                    ViewAnimations.hide(binding.searchNoResultState)
                }
            }
        }
    }

    /**
     * Kind 13 forwards the first status and then stops listening, so the mediator carries one
     * value from that source; other kinds, reached by 20, keep forwarding until a finished or
     * failed status arrives.
     */
    fun applyStatus(status: UploadStatus) {
        when (kind) {
            13 -> {
                val liveData = target as MediatorLiveData<UploadStatus>
                liveData.setValue(status)
                liveData.removeSource(extra as LiveData<UploadStatus>)
            }

            else -> {
                val docs = target as AttachmentDocs
                docs.uploadStatus.setValue(status)
                // The observer is no longer needed once the upload has ended
                if (status == UploadFinished || status == UploadFailed) {
                    docs.uploadStatus.removeSource(extra as LiveData<UploadStatus>)
                }
            }
        }
    }

    /**
     * Kind 3 toggles the domain input's loading state on the UI thread; other kinds, reached by
     * 12, start the teaser auto-scroll or clear its flag.
     */
    fun setLoading(active: Boolean) {
        when (kind) {
            3 -> {
                val activity = (target as DomainInputFragment).requireActivity()
                val binding = extra as DomainInputBinding
                // runOnUiThread runs the runnable at once when already on the UI thread and posts
                // it otherwise, so callers may come from any thread.
                activity.runOnUiThread(BindingRunnable(binding, active, 3))
            }

            else -> {
                if (active) {
                    val settings = target as TeaserWidgetSettings
                    // With zero or one item nothing is launched, but autoScrollEnabled below is
                    // still set to true.
                    if (settings.items.size > 1) {
                        val view = extra as TeaserWidgetView
                        // Cancelling first keeps an earlier auto-scroll run from going on beside
                        // the new one; the job is then replaced before the launch.
                        view.autoScrollJob.cancel()
                        view.autoScrollJob = SupervisorJob()
                        view.launch { view.autoScroll(settings) }
                    }
                }
                (extra as TeaserWidgetView).autoScrollEnabled = active
            }
        }
    }

    /**
     * Each branch casts p1 to the argument type of its kind; 3 and 12, 4 and 7, 5, 6 and 10, and
     * 13 and 20 each share one helper.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val result = p1 as Resource<*>
                val viewModel = target as HomepageViewModel
                // Loading only raises the flag; Success and every other result detach extra from
                // homepages and clear the flag, so one fetch's source is observed only until it
                // ends.
                when (result) {
                    is Loading -> {
                        viewModel.isLoading.postValue(true)
                    }

                    is Success<*> -> {
                        val observer = extra as LiveData<Any?>
                        // Removing the source first keeps later emissions of the same fetch from
                        // reaching homepages; null data then posts nothing, yet isLoading is still
                        // cleared.
                        viewModel.homepages.removeSource(observer)
                        (result.data as List<Nothing>?)?.let { viewModel.homepages.postValue(it) }
                        viewModel.isLoading.postValue(false)
                    }

                    else -> {
                        val observer = extra as LiveData<Any?>
                        viewModel.homepages.removeSource(observer)
                        viewModel.isLoading.postValue(false)
                    }
                }
            }

            1 -> {
                val item = p1 as NewsItem
                val dest = target as NotificationTargetResponse
                // This is null when there is no subCommentId, false when it is empty and true
                // otherwise; for example, an id of length 3 gives true.
                val hasSubComment = dest.params.subCommentId?.let { it.length > 0 }
                val controller = (extra as NotificationsFragment).requireActivity()
                controller.openNews(item, hasSubComment, dest.params.getId())
            }

            2 -> {
                // A null count ends the call with no view change.
                val count = p1 as LikeCountResponse?
                if (count == null) {
                    return Unit
                }

                val activity = target as TimelineDetailsActivity
                val newsFragment = extra as CommentsFragment
                // The like count goes to the fragment found in the commentsFragment container and
                // the liked state goes to extra; the cast requires that container to hold a
                // CommentsFragment.
                val childFragment = activity.supportFragmentManager.findFragmentById(R.id.commentsFragment)

                val innerFragment = childFragment as CommentsFragment
                innerFragment.getBinding().likeView.setLikeCount(count.count)
                newsFragment.getBinding().likeView.setLikeState(count.likedBySender)
            }

            3 -> {
                setLoading(p1 as Boolean)
            }

            4 -> {
                updateResults(p1 as PagedList<*>)
            }

            5 -> {
                setSubtitle(p1 as String)
            }

            6 -> {
                setSubtitle(p1 as String)
            }

            7 -> {
                updateResults(p1 as PagedList<*>)
            }

            8 -> {
                // A null complexity, or one not listed below, leaves the visibility of both inputs
                // as it was, yet the fields, title and error are still reset below.
                val passwordComplexity = p1 as PasswordComplexity?
                val binding = target as FragmentPasswordBinding
                val passwordFragment = extra as PasswordFragment
                when (passwordComplexity) {
                    PasswordComplexity.LOW -> {
                        binding.inputPassword.visibility = View.GONE
                        binding.inputPin.visibility = View.VISIBLE
                        // LOW uses a four-item PIN field and MEDIUM a six-item one; HIGH switches
                        // to the free-text password input instead.
                        binding.inputPin.setItemCount(4)
                        // Focus is moved only when the view model reports input as unlocked.
                        if (!(passwordFragment.getViewModel().isInputLocked())) {
                            ViewAnimations.focusInput(binding.inputPin)
                        }
                    }

                    PasswordComplexity.MEDIUM -> {
                        binding.inputPassword.visibility = View.GONE
                        binding.inputPin.visibility = View.VISIBLE
                        binding.inputPin.setItemCount(6)
                        if (!passwordFragment.getViewModel().isInputLocked()) {
                            ViewAnimations.focusInput(binding.inputPin)
                        }
                    }

                    PasswordComplexity.HIGH -> {
                        binding.inputPin.visibility = View.GONE
                        binding.inputPassword.visibility = View.VISIBLE
                        if (!(passwordFragment.getViewModel().isInputLocked())) {
                            ViewAnimations.focusInput(binding.inputPassword)
                        }
                    }

                    else -> {}
                }
                // Both fields are cleared whichever complexity arrived, so a value typed for one
                // step never carries into the next.
                binding.inputPin.setText(null)
                binding.inputPassword.editText?.setText(null)
                // The title uses the fragment's own getComplexity, not p1; for example, step
                // ordinal 1 with MEDIUM gives the re-enter passcode string, and ordinals above 1
                // take the plain enter strings.
                binding.passwordTitle.text = when (passwordFragment.step.ordinal) {
                    0 -> if (passwordFragment.getComplexity() == PasswordComplexity.HIGH) passwordFragment.getString(
                        R.string.security_enter_new_password
                    ) else passwordFragment.getString(R.string.security_enter_new_passcode)

                    1 -> if (passwordFragment.getComplexity() == PasswordComplexity.HIGH) passwordFragment.getString(
                        R.string.security_re_enter_password
                    ) else passwordFragment.getString(R.string.security_re_enter_passcode)

                    else -> if (passwordFragment.getComplexity() == PasswordComplexity.HIGH) passwordFragment.getString(R.string.security_enter_password) else passwordFragment.getString(
                        R.string.security_enter_passcode
                    )
                }
                binding.passwordError.text = ""
                // This is called last, after the error text is emptied, so the fragment sees fully
                // reset inputs.
                passwordFragment.onInputCleared()
            }

            9 -> {
                val uiModel = p1 as DialogUiModel
                val context = (target as MaterialButton).context
                // The dialog is built on the button's context with the named alert style.
                val builder = MaterialAlertDialogBuilder(
                    context,
                    R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert_Destroying
                )
                builder.setTitle(uiModel.title)
                builder.setMessage(uiModel.message)
                val passwordFragment = extra as PasswordFragment

                // Only the positive button hands control back to the PasswordFragment; the
                // negative button gets a DialogListener that does not receive the fragment.
                builder.setPositiveButton(uiModel.positiveButton, PasswordDialogListener(passwordFragment, 0))
                builder.setNegativeButton(uiModel.negativeButton, DialogListener(8))
                builder.show()
            }

            10 -> {
                setSubtitle(p1 as String)
            }

            11 -> {
                val terms = p1 as TermsResponse
                val binding = target as ActivityAcceptTermsBinding
                // The title is set even when the text is null or empty; in that case the web view
                // is not loaded.
                binding.toolbar.setTitle(terms.getTitle())
                val text = terms.getText()
                if (text != null && (text.length > 0)) {
                    // The stored domain forms the base URL, so relative references in the page,
                    // such as styles.css, resolve against that host.
                    val baseUrl = "https://" + (extra as AcceptTermsActivity).sharedPrefsStorage.getDomain() + "/"

                    // Color resources are read as strings and converted by ColorFormatter:
                    // action_color sets the link variable, n35 the video background and n600 the
                    // body text.
                    val color = (extra as AcceptTermsActivity).getResources().getString(R.color.action_color)
                    val textColor = (extra as AcceptTermsActivity).getResources().getString(R.color.n600)
                    val borderColor = (extra as AcceptTermsActivity).getResources().getString(R.color.n35)

                    val colorString: String = ColorFormatter.toHex(color)

                    val backgroundColor: String = ColorFormatter.toHex(borderColor)
                    val dpColor: String = ColorFormatter.toHex(textColor)

                    // The terms text is placed into the div as it arrives, so its own HTML markup
                    // is rendered.
                    val encodeMe: String =
                        "<html>\n    <head>\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n        <link rel=\"stylesheet\" href=\"styles.css\">\n        <link rel=\"stylesheet\" href=\"https://fonts.googleapis.com/css?family=Source+Sans+Pro\" type=\"text/css\">\n    </head>\n    <style>\n        :root { --link-color: " +
                            colorString +
                            "; }\n a:visited { color: green !important; }        video { background-color: " +
                            backgroundColor +
                            "; }\n        body  { background-color: white; font-family: Source Sans Pro; font-size: 1em; color: " +
                            dpColor +
                            "; }\n    </style>\n    <div class=\"fr-view\">" +
                            text +
                            "</div>\n    </body>\n</html>"
                    // No history URL is given, and the content is declared as UTF-8 HTML.
                    binding.webView.loadDataWithBaseURL(baseUrl, encodeMe, "text/html", "utf-8", null)
                }
            }

            12 -> {
                setLoading(p1 as Boolean)
            }

            13 -> {
                applyStatus(p1 as UploadStatus)
            }

            14 -> {
                // Only a true p1 records the count; false returns without touching the store.
                p1 as Boolean
                if (!p1) return Unit

                val webSocketService = target as WebSocketService
                val active =
                    webSocketService.getChannelStore()
                val converter =
                    webSocketService.channelStatusUpdatedResponseConverter

                val channelStatusUpdatedResponse = extra as WebSocketChannelStatusUpdatedContentResponse
                val channelId = channelStatusUpdatedResponse.channelId
                val body = converter.userProvider.getCurrentUserId()
                val unreadCount = channelStatusUpdatedResponse.unreadCount
                // The Int unread count is widened to Long and stored with the channel id and the
                // current user's id.
                val op = UnreadMessageCount(unreadCount.toLong(), channelId, body)
                active.unreadMessageCountDao.insert(op)
            }

            15 -> {
                val storedId = p1 as Long
                val channelResponse = target as ChannelResponse
                // The comparison is strict: with a stored id of 10, a response id of 12 is saved,
                // while an id of 10 or less leaves the store as it is.
                if (channelResponse.getUpdatedId() > storedId) {
                    val webSocketService = extra as WebSocketService
                    val active =
                        webSocketService.getChannelStore()
                    active.saveChannels(listOf(channelResponse))
                }
            }

            16 -> {
                val channelProperties = p1 as ChannelEntity
                val webSocketService = target as WebSocketService
                val active =
                    webSocketService.getChannelStore()
                // The channel row is deleted for every type; only GROUP channels also lose their
                // messages.
                active.deleteChannel(extra as String)
                if (channelProperties.type == ChannelType.GROUP) {
                    val messageDaoWrapper =
                        webSocketService.messageDaoWrapper

                    // Delete the channel's messages from both tables, each in its own transaction
                    val messageDao = messageDaoWrapper.messageDao as MessageDaoImpl
                    val messageDatabase = messageDao.database
                    // This check runs before beginTransaction, which must not be mixed with a
                    // suspending transaction on this database.
                    messageDatabase.assertNotSuspendingTransaction()
                    val messageStatementHolder = messageDao.deleteByChannelStatement
                    val messageStatement = messageStatementHolder.acquire()
                    // The channel id from extra is bound to the first placeholder of the delete
                    // statement.
                    messageStatement.bindString(1, extra as String)
                    messageDatabase.beginTransaction()
                    try {
                        messageStatement.executeUpdateDelete()
                        messageDatabase.setTransactionSuccessful()
                    } finally {
                        // endTransaction rolls back unless setTransactionSuccessful ran, and the
                        // statement is released in finally so the holder gets it back even when
                        // the delete throws.
                        messageDatabase.endTransaction()
                        messageStatementHolder.release(messageStatement)
                    }

                    // This is a separate transaction: if this second delete fails, the rows
                    // already deleted from the first table stay deleted.
                    val channelMessageDao = messageDaoWrapper.channelMessageDao
                    val channelMessageDatabase = channelMessageDao.database
                    channelMessageDatabase.assertNotSuspendingTransaction()
                    val channelMessageStatementHolder = channelMessageDao.deleteByChannelStatement
                    val channelMessageStatement = channelMessageStatementHolder.acquire()
                    channelMessageStatement.bindString(1, extra as String)
                    channelMessageDatabase.beginTransaction()
                    try {
                        channelMessageStatement.executeUpdateDelete()
                        channelMessageDatabase.setTransactionSuccessful()
                    } finally {
                        channelMessageDatabase.endTransaction()
                        channelMessageStatementHolder.release(channelMessageStatement)
                    }
                }
            }

            17 -> {
                val loadParams = target as androidx.paging.PagingDataAdapter<*, *>
                val prepend = extra as androidx.core.util.Pair<androidx.paging.LoadStateAdapter<*>, androidx.paging.LoadStateAdapter<*>>
                // This returns the combined adapter, the only value other than Unit that invoke
                // returns; first becomes the header and second the footer.
                return loadParams.withLoadStateHeaderAndFooter(prepend.first, prepend.second)
            }

            18 -> {
                val items = p1 as List<*>?
                if (items != null) {
                    val adapter = target as androidx.recyclerview.widget.ListAdapter<Any?, *>
                    adapter.submitList(items)
                } else {
                    (extra as androidx.paging.PagingDataAdapter<*, *>).refresh()
                }
            }

            19 -> {
                // p1 is ignored here; the size check uses the PagedList in target.
                val adapter = target as PagedList<*>
                val state = extra as ScrollConfig

                val itemCount = adapter.size
                // This scrolls only for a non-empty list and only under SCROLL_TO_FIRST_POSITION;
                // any other behaviour keeps the current position.
                if (itemCount > 0 && state.behavior == ScrollBehavior.SCROLL_TO_FIRST_POSITION) {
                    state.recyclerView.smoothScrollToPosition(0)
                }
            }

            20 -> {
                applyStatus(p1 as UploadStatus)
            }

            21 -> {
                p1 as MenuItem
                val menuItem = p1
                val context = target as Context
                val progressIndicator = LoadingIndicator(context)
                // The loading indicator replaces the item's action view before the callback runs,
                // so the callback sees the item already in its loading state.
                menuItem.setActionView(progressIndicator)
                (extra as (MenuItem) -> Any?)(menuItem)
            }

            else -> {
                // Every kind not matched above ends here, and the recomposer is cancelled while
                // holding the owner's monitor.
                val owner = target as androidx.lifecycle.LifecycleOwner
                val entry = extra as androidx.compose.runtime.Recomposer

                synchronized(owner) {
                    entry.cancel()
                }
            }
        }
        // Every kind reaches this line except 17 and the early returns of 2 and 14, and those
        // early returns also give Unit.
        return Unit
    }
}
