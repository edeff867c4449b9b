/*
 * Holds the search screen's label strings as nullable fields, with equals, hashCode and toString
 * based on their values. Every field starts null. TranslationFieldSetter writes the fields in
 * place, one at a time, and publishes the same instance again after each write.
 */
package globalsearch;

import app.deeplink.UiModel;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalSearchTranslationsUiModel implements UiModel {
    /**
     * All fields are public and mutable, so equals and hashCode change as labels are written; an
     * instance stored in a HashMap or HashSet may not be found after a write.
     */
    public String searchHint = null;
    public String seeAll = null;
    public String startSearch = null;
    public String everything = null;
    public String timelinePosts = null;
    public String pages = null;
    public String communities = null;
    public String files = null;
    public String blogArticles = null;
    public String ralroTo = null;
    public String zeroMatchText = null;
    public String didYouMeanText = null;
    public String otherwiseText = null;
    public String suggestionsText = null;

    @Override
    public final boolean equals(Object other) {
        // A reference to itself is equal at once; anything that is not a
        // GlobalSearchTranslationsUiModel, null included, is unequal.
        if(!(this == other)) {
            if(other instanceof GlobalSearchTranslationsUiModel) {
                // areEqual treats two nulls as equal and null against a string as unequal, so two
                // fresh instances compare equal before any label is set.
                if(!Intrinsics.areEqual(this.searchHint, ((GlobalSearchTranslationsUiModel)other).searchHint)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.seeAll, ((GlobalSearchTranslationsUiModel)other).seeAll)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.startSearch, ((GlobalSearchTranslationsUiModel)other).startSearch)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.everything, ((GlobalSearchTranslationsUiModel)other).everything)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.timelinePosts, ((GlobalSearchTranslationsUiModel)other).timelinePosts)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.pages, ((GlobalSearchTranslationsUiModel)other).pages)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.communities, ((GlobalSearchTranslationsUiModel)other).communities)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.files, ((GlobalSearchTranslationsUiModel)other).files)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.blogArticles, ((GlobalSearchTranslationsUiModel)other).blogArticles)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.ralroTo, ((GlobalSearchTranslationsUiModel)other).ralroTo)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.zeroMatchText, ((GlobalSearchTranslationsUiModel)other).zeroMatchText)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.didYouMeanText, ((GlobalSearchTranslationsUiModel)other).didYouMeanText)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.otherwiseText, ((GlobalSearchTranslationsUiModel)other).otherwiseText)) {
                    return false;
                }
                // Fields are compared in declaration order, and the first mismatch returns false;
                // the last comparison's result is returned directly.
                return Intrinsics.areEqual(this.suggestionsText, ((GlobalSearchTranslationsUiModel)other).suggestionsText);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash of the last field, left at 0 when suggestionsText is null.
        int lastHash = 0;
        // Each step adds the next field's hash (0 for null) and multiplies by 31, so the first
        // field ends up weighted by 31 to the 13th power and int overflow wraps. With only
        // otherwiseText set, to a string whose hash is h, the result is 31*h; with every field
        // null it is 0.
        int hash1 = (this.searchHint == null ? 0 : this.searchHint.hashCode()) * 0x1F;
        int hash2 = (hash1 + (this.seeAll == null ? 0 : this.seeAll.hashCode())) * 0x1F;
        int hash3 = (hash2 + (this.startSearch == null ? 0 : this.startSearch.hashCode())) * 0x1F;
        int hash4 = (hash3 + (this.everything == null ? 0 : this.everything.hashCode())) * 0x1F;
        int hash5 = (hash4 + (this.timelinePosts == null ? 0 : this.timelinePosts.hashCode())) * 0x1F;
        int hash6 = (hash5 + (this.pages == null ? 0 : this.pages.hashCode())) * 0x1F;
        int hash7 = (hash6 + (this.communities == null ? 0 : this.communities.hashCode())) * 0x1F;
        int hash8 = (hash7 + (this.files == null ? 0 : this.files.hashCode())) * 0x1F;
        int hash9 = (hash8 + (this.blogArticles == null ? 0 : this.blogArticles.hashCode())) * 0x1F;
        int hash10 = (hash9 + (this.ralroTo == null ? 0 : this.ralroTo.hashCode())) * 0x1F;
        int hash11 = (hash10 + (this.zeroMatchText == null ? 0 : this.zeroMatchText.hashCode())) * 0x1F;
        int hash12 = (hash11 + (this.didYouMeanText == null ? 0 : this.didYouMeanText.hashCode())) * 0x1F;
        int hash13 = (hash12 + (this.otherwiseText == null ? 0 : this.otherwiseText.hashCode())) * 0x1F;
        // The last field is added without a multiply; because each field has its own weight,
        // swapping two field values gives a different hash.
        if(this.suggestionsText != null) {
            lastHash = this.suggestionsText.hashCode();
        }
        return hash13 + lastHash;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; null fields print as null.
        return "GlobalSearchTranslationsUIModel(searchHint=" + this.searchHint + ", seeAlL=" + this.seeAll + ", startSearch=" + this.startSearch + ", everything=" + this.everything + ", timelinePosts=" + this.timelinePosts + ", pages=" + this.pages + ", communities=" + this.communities + ", files=" + this.files + ", blogArticles=" + this.blogArticles + ", ralroTo=" + this.ralroTo + ", zeroMatchText=" + this.zeroMatchText + ", didYouMeanText=" + this.didYouMeanText + ", otherwiseText=" + this.otherwiseText + ", suggestionsText=" + this.suggestionsText + ")";
    }
}
