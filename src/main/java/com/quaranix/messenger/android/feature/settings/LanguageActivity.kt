/*
 * Shows the content languages as a list. The languages are fetched in the view model's coroutine
 * scope and posted to its LiveData, and the observer hands each list to the adapter. The activity
 * is also the adapter's click listener, and it answers selectedLanguage from the stored content
 * language.
 */
package com.quaranix.messenger.android.feature.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityLanguageBinding
import app.databinding.ViewDetailScreenToolbarBinding
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.settings.ui.InjectedActivityBase
import app.settings.ui.LanguageAdapter
import app.settings.ui.LanguageClickListener
import storage.SharedPrefsStorage

class LanguageActivity : InjectedActivityBase(R.layout.activity_language),
        LanguageClickListener {

    @Inject
    lateinit var sharedPrefsStorage: SharedPrefsStorage

    val viewModel by viewModels<LanguageViewModel>()
    private val layoutManager by lazy { LinearLayoutManager(this) }
    private val adapter by lazy { LanguageAdapter(this) }
    val binding by viewBinding(ActivityLanguageBinding::bind)
    private val toolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.titleText.observe(this, Observer {
            binding.title.text = it
        })

        toolbarBinding.backButton.setOnClickListener {
            onBackPressed()
        }

        // Runs in the view model's scope, so it is cancelled only when the view model is cleared.
        // postValue lets it finish off the main thread. Every onCreate fetches again, including
        // after rotation.
        viewModel.launch {
            viewModel.languages.postValue(viewModel.settingsRepository.getLanguages())
        }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Registered after the launch, but LiveData hands a new observer its latest value, so a
        // result posted earlier isn't lost.
        viewModel.languages.observe(this, Observer {
            adapter.submitList(it)
        })
    }

    /** The list's adapter, as the language list observer fills it. */
    val languageAdapter: LanguageAdapter
        get() = adapter

    /** The list's adapter, as the rows' click handler updates it. */
    val languagesAdapter: LanguageAdapter
        get() = adapter

    override val selectedLanguage: String
        get() = sharedPrefsStorage.contentLanguage
}
