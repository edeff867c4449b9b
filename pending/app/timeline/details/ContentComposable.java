/*
 * Supplies the composable body of the story-post details screen, selected by $$index. Any index
 * other than 0 wraps a fresh index-0 instance inside the app theme. Index 0 does the work: it
 * parses the item's HTML content with Jsoup, feeds the document to a TranslateCallbacks bound to a
 * fresh list, and renders StoryPostContent. That render receives the list, the fragment's
 * providers, the translate label and visibility, and the mention contacts. invoke unpacks the
 * composer and change flags and forwards them to compose.
 */
package app.timeline.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import com.quaranix.miko.engage.android.R;

import app.callbacks.BoundCallback;
import app.json.TimelineItemData;
import app.lambdas.TranslateCallbacks;
import app.theme.ComposableLambdaHolder;
import app.ui.StoryPostContentKt;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContentComposable extends Lambda implements Function2 {
    public final int $$index;
    public final StoryPostDetailsFragment owner;
    public final TimelineItemData timelineItem;
    public final TimelineItemWithMentions presenter;

    public ContentComposable(TimelineItemData timelineItemData, TimelineItemWithMentions timelineItemWithMentions, StoryPostDetailsFragment storyPostDetailsFragment, int i) {
        super(2);
        this.$$index = i;
        this.timelineItem = timelineItemData;
        this.presenter = timelineItemWithMentions;
        this.owner = storyPostDetailsFragment;
    }

    public final void compose(Composer composer, int i) {
        switch (this.$$index) {
            case 0: {
                // When the change flags in i mask to 2 and the composer reports that it may skip,
                // the whole group is skipped and nothing is recomposed.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                TimelineData timelineData = this.timelineItem.data;
                String str;
                // A null data object or a null htmlContent both become an empty string, so parsing
                // always receives a non-null input.
                if (timelineData == null || (str = timelineData.htmlContent) == null) {
                    str = "";
                }
                Intrinsics.checkNotNullParameter(str, "htmlContent");
                // This list is given to TranslateCallbacks and later passed as the first argument
                // of StoryPostContent. Whatever that callback collects from the parsed document is
                // therefore what the content receives.
                ArrayList arrayList = new ArrayList();
                TranslateCallbacks translateCallbacks = new TranslateCallbacks(13, arrayList);
                Charset charset = kotlin.text.Charsets.UTF_8;
                Intrinsics.checkNotNullParameter(str, "html");
                Intrinsics.checkNotNullParameter(charset, "charset");
                Intrinsics.checkNotNullParameter("", "baseUri");
                Intrinsics.checkNotNullParameter(translateCallbacks, "init");
                Intrinsics.checkNotNullParameter(str, "html");
                Intrinsics.checkNotNullParameter(charset, "charset");
                Intrinsics.checkNotNullParameter("", "baseUri");
                q1.z0_2 htmlParseInput = new q1.z0_2(str, charset, false, "");
                boolean useAlternative = htmlParseInput.L;
                Object html = htmlParseInput.M;
                if (useAlternative) {
                    Intrinsics.checkNotNullParameter((String) html, "html");
                    new dd.o_2(dd.a_2.X);
                    throw null;
                }
                // Jsoup.parse builds the document from the HTML string, and that document is then
                // handed to translateCallbacks inside a wrapper.
                org.jsoup.nodes.Document document = org.jsoup.Jsoup.parse((String) html, (String) htmlParseInput.X);
                Intrinsics.checkNotNullExpressionValue(document, "jSoupParser(html, baseUri)");
                translateCallbacks.invoke(new xm.c_2(document));
                List list = this.presenter.mentions;
                // The translate control is enabled only when the item is translatable and
                // translation is switched on in the view model's settings.
                boolean showTranslate = this.timelineItem.isTranslatable && this.owner.getViewModel().translationSettings.isEnabled();
                TimelineData timelineData3 = this.timelineItem.data;
                String translateLabel;
                // The label toggles with the item's state: an item already translated offers "show
                // original", and any other item, including one without data, offers "translate".
                if (timelineData3 != null && timelineData3.isTranslated) {
                    translateLabel = this.owner.getViewModel().getString(R.string.show_original);
                } else {
                    translateLabel = this.owner.getViewModel().getString(R.string.translate);
                }
                // The four ProviderLambda instances, indices 0 to 3, yield the fragment, its
                // storyRepository, the fragment again, and its Coil image loader. EmptyLambda
                // supplies a no-op callback, and the BoundCallback captures the fragment and the
                // item.
                StoryPostContentKt.StoryPostContent(arrayList, new ProviderLambda(this.owner, 0), new ProviderLambda(this.owner, 1), new ProviderLambda(this.owner, 2), new ProviderLambda(this.owner, 3), false, EmptyLambda.INSTANCE, translateLabel, new BoundCallback(this.owner, 12, this.timelineItem), showTranslate, list, composer, 1572872, 8, 32);
                return;
            }
            default: {
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                // Builds a new index-0 instance with the same captured values on every composition
                // and renders it inside the app Theme.
                ComposableLambdaHolder.Theme(false, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1397042332, true, new ContentComposable(this.timelineItem, this.presenter, this.owner, 0)), composer, 48, 1);
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$index) {
            case 0:
                // Both indices unpack the same way; the branch choice happens inside compose.
                compose((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                compose((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
