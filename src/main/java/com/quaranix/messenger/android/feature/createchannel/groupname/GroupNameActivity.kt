/*
 * Lets the user name a group before it is created. It shows the members held by
 * CreateGroupChannelViewModel, takes the name in a text field, and either returns the name to the
 * caller or starts channel creation. Clicks, editor actions and text changes go to listener
 * objects that receive this activity and the binding. Two GroupNameObserver instances follow the
 * view model's state and its paged contacts. createGroupChannel2 builds a Single from a resource,
 * a creation function and a release callback, and ties its observer to the view model's
 * disposables.
 */
package com.quaranix.messenger.android.feature.createchannel.groupname

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.ChannelTaskResource
import channel.GroupNameTextWatcher
import channelcreation.CreateChannelFunction
import app.databinding.ActivityGroupNameBinding
import app.databinding.ViewDetailScreenToolbarBinding
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter
import com.quaranix.miko.engage.android.R
import com.google.android.material.textfield.TextInputEditText
import consumers.ConsumerAdapter
import app.content.DbQueryUtil
import decorations.ContactsDecorator
import extensions.show
import functions.FunctionAdapter
import groupname.GroupChannelCallback
import groupname.GroupNameEditorListener
import groupname.GroupNameObserver
import app.ui.handlers.BaseActivity
import handlers.GroupNameClickListener
import app.ui.handlers.ViewClickListener
import images.ImageLoader
import operators.CallbackObserver
import io.reactivex.Single

class GroupNameActivity : BaseActivity(R.layout.activity_group_name, 10) {

    val binding by DbQueryUtil.viewBinding(this, ActivityGroupNameBinding::bind)
    val bindingToolbar by DbQueryUtil.viewBinding(this, ViewDetailScreenToolbarBinding::bind)
    val viewModel by viewModels<CreateGroupChannelViewModel>()
    private val bindingInput: TextInputEditText
        get() = binding.groupNameInput
    val selectedContactsAdapter by lazy { SelectedContactsAdapter() }
    val groupMembers by lazy { viewModel.members }
    val layoutManager by lazy { LinearLayoutManager(this) }
    lateinit var presenter: ImageLoader
    lateinit var contactsDecorator: ContactsDecorator

    /** True while the group is being created. */
    var isCreating = false

    /**
     * Back does not cancel the screen: it returns the typed name with RESULT_OK, the same way
     * finishWithGroupName does.
     */
    override fun onBackPressed() {
        finishWithGroupName()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(bindingToolbar.toolbar)
        supportActionBar?.title = null

        bindingToolbar.toolbarTitle.text = getString(R.string.messaging_create_group_channel)

        binding.selectedContactsList.apply {
            layoutManager = this@GroupNameActivity.layoutManager
            adapter = selectedContactsAdapter
        }

        binding.createButton.apply {
            isEnabled = false
            setOnClickListener(ViewClickListener(this@GroupNameActivity, 16, binding))
        }
        bindingToolbar.backButton.setOnClickListener(GroupNameClickListener(this, 11))

        bindingInput.apply {
            // Names are capped at 255 characters, and the filter cuts longer pasted text to that
            // length.
            val filter = InputFilter.LengthFilter(255)
            filters = arrayOf(filter)
            // Puts the cursor after any text already in the field, so a restored five-character
            // name gets the cursor at position 5.
            setSelection(
                text.toString().length
            )
            setOnEditorActionListener(
                GroupNameEditorListener(
                    this@GroupNameActivity,
                    binding
                )
            )
            addTextChangedListener(GroupNameTextWatcher(binding, 1, this@GroupNameActivity))
            show()
        }

        viewModel.stateLiveData.observe(this, GroupNameObserver(this, 0))

        viewModel.contactsPagedList.observe(
            this,
            GroupNameObserver(this, 1)
        )
    }

    /**
     * The name is returned under the "groupName" extra, and an empty field returns an empty string
     * rather than null.
     */
    fun finishWithGroupName() {
        val intent = Intent().apply {
            putExtra("groupName", bindingInput.text.toString())
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Creates the group channel from the entered name and the selected members;
    // the subscription is kept in the view model's disposables.
    fun createGroupChannel2() {
        val model = viewModel
        val groupName = bindingInput.text.toString()
        val members = viewModel.members
        // Single.using creates the resource, runs the creation function on it to get the result,
        // and runs the release callback when the Single ends or is disposed.
        val task: Single<*> = Single.using(
            ChannelTaskResource(model, 4),
            FunctionAdapter(15, CreateChannelFunction(15, model, members, groupName)),
            ConsumerAdapter(7, GroupChannelCallback(model, 1))
        )
        val observer = CallbackObserver(
            ConsumerAdapter(8, GroupChannelCallback(model, 2)),
            2,
            ConsumerAdapter(9, GroupChannelCallback(model, 3))
        )
        task.subscribe(observer)
        // Passes the observer to the view model's disposables, which that view model's onCleared
        // clears.
        DbQueryUtil.addDisposable(model.disposables, observer)
    }
}
