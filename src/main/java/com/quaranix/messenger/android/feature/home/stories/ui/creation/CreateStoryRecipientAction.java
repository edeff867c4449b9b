/*
 * A no-argument callback for the story creation screens that runs a caller-supplied action
 * together with one of four fixed updates to the view model, chosen by caseIndex. In cases 0 and 1
 * the action runs before the update; in case 2 and for any other index it runs after.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateStoryRecipientAction extends Lambda implements Function0 {
    /**
     * 0 switches the audience to selected recipients; 1 clears the search term and recipient
     * lists; 2 keeps only the filtered selections and marks them selected; any other value turns
     * replies off when fields are filled.
     */
    public final int caseIndex;
    public final CreateStoryViewModel viewModel;
    public final Function0 action;

    public CreateStoryRecipientAction(CreateStoryViewModel viewModel, Function0 function, int i) {
        super(0);
        this.caseIndex = i;
        this.viewModel = viewModel;
        this.action = function;
    }

    /**
     * Each branch calls runCase and returns Unit, so the result is the same for every index.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex){
            case 0:
                runCase();
                return unit;
            case 1:
                runCase();
                return unit;
            case 2:
                runCase();
                return unit;
            default:
                runCase();
                return unit;
        }
    }
    public final void runCase() {
        switch (this.caseIndex){
            case 0:
                action.invoke();
                viewModel.setTargetAudience(TargetAudience.SELECTED_RECIPIENTS);
                break;
            case 1:
                action.invoke();
                viewModel.mutableSearchTerm.setValue("");
                // The search term is emptied first; then removeIf drops each selected recipient
                // that hiddenFilter maps to true, before the full recipient list is cleared.
                CreateStoryMapFunction hiddenFilter = CreateStoryMapFunction.hiddenFilter;
                PredicateAdapter predicateAdapter = new PredicateAdapter(0, hiddenFilter);
                viewModel.mutableSelectedRecipients.removeIf(predicateAdapter);
                viewModel.mutableRecipients.clear();
                break;
            case 2:
                CreateStoryMapFunction selectedFilter = CreateStoryMapFunction.selectedFilter;
                // Selected recipients that selectedFilter maps to true are removed before the
                // remaining ones are marked.
                PredicateAdapter adapter = new PredicateAdapter(1, selectedFilter);
                androidx.compose.runtime.snapshots.SnapshotStateList recipientList = viewModel.mutableSelectedRecipients;
                recipientList.removeIf(adapter);
                // Every item left after the removal has selected set to true, in place in the same
                // list.
                ListIterator iterator = recipientList.listIterator();
                while (true) {
                    ListIterator recipientIterator = (ListIterator) iterator;
                    if (!recipientIterator.hasNext()) {
                        break;
                    }
                    ((CreateStoryItem) recipientIterator.next()).selected = true;
                }
                viewModel.mutableSearchTerm.setValue("");
                action.invoke();
                break;
            default:
                // Replies are turned off only when hasFilledFields is true; the action runs either
                // way.
                if (viewModel.hasFilledFields()) {
                    viewModel.setAllowReplies(false);
                }
                action.invoke();
        }
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs.
     */
    public CreateStoryRecipientAction(Function0 function, CreateStoryViewModel viewModel, int i) {
        super(0);
        this.caseIndex = i;
        this.action = function;
        this.viewModel = viewModel;
    }
}
