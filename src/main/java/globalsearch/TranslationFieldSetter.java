/*
 * Acts as a one-argument Kotlin function that receives a translated string and writes it into a
 * single field of a GlobalSearchTranslationsUiModel. invoke only casts its argument to String and
 * hands it to applyTranslation. applyTranslation picks the field by index, then sets the whole
 * model on the view model's searchPagingFlow LiveData. Setters with different indexes can share
 * one uiModel and viewModel, so each callback adds one label to the same object, and observers
 * receive that object again after every write.
 */
package globalsearch;

import androidx.lifecycle.MutableLiveData;

import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Stores a translated text in the model field chosen by index and publishes the model again.
public final class TranslationFieldSetter extends Lambda implements Function1 {
    /**
     * Selects the field: 0 ralroTo, 1 zeroMatchText, 2 didYouMeanText, 3 otherwiseText, 4
     * suggestionsText, 5 searchHint, 6 seeAll, 7 startSearch, 8 everything, 9 pages, 10
     * communities, 11 timelinePosts, 12 files, any other value blogArticles. This order differs
     * from the field order in GlobalSearchTranslationsUiModel, so go by applyTranslation when
     * adding a label.
     */
    public final int index;
    /**
     * Only its searchPagingFlow LiveData is used, as the target the model is published to.
     */
    public final GlobalSearchViewModel viewModel;
    /**
     * Written in place and never copied here, so every setter holding this instance writes into
     * the same object.
     */
    public final GlobalSearchTranslationsUiModel uiModel;

    public TranslationFieldSetter(GlobalSearchViewModel viewModel, GlobalSearchTranslationsUiModel uiModel, int index) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes a single argument.
        super(1);
        this.index = index;
        this.viewModel = viewModel;
        this.uiModel = uiModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Unit is returned on every path because Function1 must return a value even though the
        // work is a side effect.
        Unit unit = Unit.INSTANCE;
        // Every branch does the same thing, so index has no effect here; the field is chosen only
        // in applyTranslation. A non-String argument fails the cast with ClassCastException, and
        // null passes the cast but is rejected inside applyTranslation.
        switch(this.index) {
            case 0: {
                this.applyTranslation(((String)value));
                return unit;
            }
            case 1: {
                this.applyTranslation(((String)value));
                return unit;
            }
            case 2: {
                this.applyTranslation(((String)value));
                return unit;
            }
            case 3: {
                this.applyTranslation(((String)value));
                return unit;
            }
            case 4: {
                this.applyTranslation(((String)value));
                return unit;
            }
            case 5: {
                this.applyTranslation(((String)value));
                return unit;
            }
            case 6: {
                this.applyTranslation(((String)value));
                return unit;
            }
            case 7: {
                this.applyTranslation(((String)value));
                return unit;
            }
            case 8: {
                this.applyTranslation(((String)value));
                return unit;
            }
            case 9: {
                this.applyTranslation(((String)value));
                return unit;
            }
            case 10: {
                this.applyTranslation(((String)value));
                return unit;
            }
            case 11: {
                this.applyTranslation(((String)value));
                return unit;
            }
            case 12: {
                this.applyTranslation(((String)value));
                return unit;
            }
            default: {
                this.applyTranslation(((String)value));
                return unit;
            }
        }
    }

    public final void applyTranslation(String s) {
        GlobalSearchViewModel viewModel = this.viewModel;
        GlobalSearchTranslationsUiModel uiModel = this.uiModel;
        // Case numbers follow the index order described on the field, not the model's field order;
        // a new label needs its own case, because default already takes every index not listed.
        switch(this.index) {
            case 0: {
                // A null s throws here, before anything is written, leaving the model unchanged.
                Intrinsics.checkNotNullParameter(s, "it");
                // LiveData.setValue must run on the main thread and throws otherwise, so these
                // callbacks have to arrive there; it notifies observers even when the same
                // instance is set again, because LiveData does not compare values.
                MutableLiveData translations = viewModel.searchPagingFlow;
                // getClass throws if uiModel is null, again before any field changes.
                uiModel.getClass();
                Intrinsics.checkNotNullParameter(s, "value");
                uiModel.ralroTo = s;
                // Write and publish happen as a pair, so observers get one update for each label
                // delivered.
                translations.setValue(uiModel);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(s, "it");
                MutableLiveData translations = viewModel.searchPagingFlow;
                // toString on a String returns the same text, so this case stores s just like the
                // others.
                String zeroMatchText = s.toString();
                uiModel.getClass();
                Intrinsics.checkNotNullParameter(zeroMatchText, "value");
                uiModel.zeroMatchText = zeroMatchText;
                translations.setValue(uiModel);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(s, "it");
                MutableLiveData translations = viewModel.searchPagingFlow;
                uiModel.getClass();
                Intrinsics.checkNotNullParameter(s, "value");
                uiModel.didYouMeanText = s;
                translations.setValue(uiModel);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(s, "it");
                MutableLiveData translations = viewModel.searchPagingFlow;
                uiModel.getClass();
                Intrinsics.checkNotNullParameter(s, "value");
                uiModel.otherwiseText = s;
                translations.setValue(uiModel);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(s, "it");
                MutableLiveData translations = viewModel.searchPagingFlow;
                uiModel.getClass();
                Intrinsics.checkNotNullParameter(s, "value");
                uiModel.suggestionsText = s;
                translations.setValue(uiModel);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(s, "it");
                MutableLiveData translations = viewModel.searchPagingFlow;
                uiModel.getClass();
                Intrinsics.checkNotNullParameter(s, "value");
                uiModel.searchHint = s;
                translations.setValue(uiModel);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(s, "it");
                MutableLiveData translations = viewModel.searchPagingFlow;
                uiModel.getClass();
                Intrinsics.checkNotNullParameter(s, "value");
                uiModel.seeAll = s;
                translations.setValue(uiModel);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(s, "it");
                MutableLiveData translations = viewModel.searchPagingFlow;
                uiModel.getClass();
                Intrinsics.checkNotNullParameter(s, "value");
                uiModel.startSearch = s;
                translations.setValue(uiModel);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(s, "it");
                MutableLiveData translations = viewModel.searchPagingFlow;
                uiModel.getClass();
                Intrinsics.checkNotNullParameter(s, "value");
                uiModel.everything = s;
                translations.setValue(uiModel);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(s, "it");
                MutableLiveData translations = viewModel.searchPagingFlow;
                uiModel.getClass();
                Intrinsics.checkNotNullParameter(s, "value");
                uiModel.pages = s;
                translations.setValue(uiModel);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(s, "it");
                MutableLiveData translations = viewModel.searchPagingFlow;
                uiModel.getClass();
                Intrinsics.checkNotNullParameter(s, "value");
                uiModel.communities = s;
                translations.setValue(uiModel);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(s, "it");
                MutableLiveData translations = viewModel.searchPagingFlow;
                uiModel.getClass();
                Intrinsics.checkNotNullParameter(s, "value");
                uiModel.timelinePosts = s;
                translations.setValue(uiModel);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(s, "it");
                MutableLiveData translations = viewModel.searchPagingFlow;
                uiModel.getClass();
                Intrinsics.checkNotNullParameter(s, "value");
                uiModel.files = s;
                translations.setValue(uiModel);
                return;
            }
            // Any index outside 0 to 12, negative values included, lands here and sets
            // blogArticles.
            default: {
                Intrinsics.checkNotNullParameter(s, "it");
                MutableLiveData translations = viewModel.searchPagingFlow;
                uiModel.getClass();
                Intrinsics.checkNotNullParameter(s, "value");
                uiModel.blogArticles = s;
                translations.setValue(uiModel);
            }
        }
    }
}
