/*
 * Immutable holder for the twenty text values shown by the story creation screens, compared by
 * value. Every constructor argument is checked for null, so each field is non-null for the
 * object's whole life. equals, hashCode and toString all visit the fields in the constructor's
 * order, not in the order the fields are declared.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.jvm.internal.Intrinsics;

import text.ToStringHelper;

public final class CreateStoryTranslationsUiModel {
    /**
     * Fields are declared alphabetically, while every method below uses the constructor's order; a
     * new field must be added to the constructor, equals, hashCode and toString to take part in
     * each.
     */
    public final String audienceStepCaption;
    public final String audienceStepRecipients;
    public final String headlinePlaceholder;
    public final String nextCaption;
    public final String newPostTitle;
    public final String publishNow;
    public final String reviewNowPlaceholder;
    public final String reviewStepCaption;
    public final String removeSwipeHolder;
    public final String searchPlaceHolder;
    public final String tabGroups;
    public final String tabPages;
    public final String tabPeople;
    public final String targetAudienceEditRecipients;
    public final String targetAudienceExplanation;
    public final String targetAudienceOptionEveryone;
    public final String targetAudienceOptionSelectedRecipients;
    public final String targetAudienceQuestion;
    public final String typeContentPlaceholder;
    public final String writeStepCaption;

    /**
     * All twenty arguments are positional Strings, so swapping two at a call site still compiles.
     * checkNotNullParameter throws on the first null argument and names that parameter.
     */
    public CreateStoryTranslationsUiModel(String nextCaption,
                                          String headlinePlaceholder,
                                          String typeContentPlaceholder,
                                          String newPostTitle,
                                          String writeStepCaption,
                                          String audienceStepCaption,
                                          String audienceStepRecipients,
                                          String reviewStepCaption,
                                          String targetAudienceQuestion,
                                          String targetAudienceExplanation,
                                          String targetAudienceOptionEveryone,
                                          String targetAudienceOptionSelectedRecipients,
                                          String targetAudienceEditRecipients,
                                          String tabPeople,
                                          String tabPages,
                                          String tabGroups,
                                          String publishNow,
                                          String searchPlaceHolder,
                                          String reviewNowPlaceholder,
                                          String removeSwipeHolder) {
        // The checks all run before any field is assigned, so a null argument stops construction
        // before any value is stored.
        Intrinsics.checkNotNullParameter(nextCaption, "nextCaption");
        Intrinsics.checkNotNullParameter(headlinePlaceholder, "headlinePlaceholder");
        Intrinsics.checkNotNullParameter(typeContentPlaceholder, "typeContentPlaceholder");
        Intrinsics.checkNotNullParameter(newPostTitle, "newPostTitle");
        Intrinsics.checkNotNullParameter(writeStepCaption, "writeStepCaption");
        Intrinsics.checkNotNullParameter(audienceStepCaption, "audienceStepCaption");
        Intrinsics.checkNotNullParameter(audienceStepRecipients, "audienceStepRecipients");
        Intrinsics.checkNotNullParameter(reviewStepCaption, "reviewStepCaption");
        Intrinsics.checkNotNullParameter(targetAudienceQuestion, "targetAudienceQuestion");
        Intrinsics.checkNotNullParameter(targetAudienceExplanation, "targetAudienceExplanation");
        Intrinsics.checkNotNullParameter(targetAudienceOptionEveryone, "targetAudienceOptionEveryone");
        Intrinsics.checkNotNullParameter(targetAudienceOptionSelectedRecipients, "targetAudienceOptionSelectedRecipients");
        Intrinsics.checkNotNullParameter(targetAudienceEditRecipients, "targetAudienceEditRecipients");
        Intrinsics.checkNotNullParameter(tabPeople, "tabPeople");
        Intrinsics.checkNotNullParameter(tabPages, "tabPages");
        Intrinsics.checkNotNullParameter(tabGroups, "tabGroups");
        Intrinsics.checkNotNullParameter(publishNow, "publishNow");
        Intrinsics.checkNotNullParameter(searchPlaceHolder, "searchPlaceHolder");
        Intrinsics.checkNotNullParameter(reviewNowPlaceholder, "reviewNowPlaceholder");
        Intrinsics.checkNotNullParameter(removeSwipeHolder, "removeSwipeHolder");
        this.nextCaption = nextCaption;
        this.headlinePlaceholder = headlinePlaceholder;
        this.typeContentPlaceholder = typeContentPlaceholder;
        this.newPostTitle = newPostTitle;
        this.writeStepCaption = writeStepCaption;
        this.audienceStepCaption = audienceStepCaption;
        this.audienceStepRecipients = audienceStepRecipients;
        this.reviewStepCaption = reviewStepCaption;
        this.targetAudienceQuestion = targetAudienceQuestion;
        this.targetAudienceExplanation = targetAudienceExplanation;
        this.targetAudienceOptionEveryone = targetAudienceOptionEveryone;
        this.targetAudienceOptionSelectedRecipients = targetAudienceOptionSelectedRecipients;
        this.targetAudienceEditRecipients = targetAudienceEditRecipients;
        this.tabPeople = tabPeople;
        this.tabPages = tabPages;
        this.tabGroups = tabGroups;
        this.publishNow = publishNow;
        this.searchPlaceHolder = searchPlaceHolder;
        this.reviewNowPlaceholder = reviewNowPlaceholder;
        this.removeSwipeHolder = removeSwipeHolder;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance short-circuits to true, and any other type, null included, gives
        // false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateStoryTranslationsUiModel)) {
            return false;
        }
        CreateStoryTranslationsUiModel createStoryTranslationsUiModel = (CreateStoryTranslationsUiModel) other;
        // Compares all twenty fields with Intrinsics.areEqual in constructor order and stops at
        // the first that differs, so two models are equal only if every text matches exactly,
        // letter case included.
        return Intrinsics.areEqual(this.nextCaption, createStoryTranslationsUiModel.nextCaption) && Intrinsics.areEqual(this.headlinePlaceholder, createStoryTranslationsUiModel.headlinePlaceholder) && Intrinsics.areEqual(this.typeContentPlaceholder, createStoryTranslationsUiModel.typeContentPlaceholder) && Intrinsics.areEqual(this.newPostTitle, createStoryTranslationsUiModel.newPostTitle) && Intrinsics.areEqual(this.writeStepCaption, createStoryTranslationsUiModel.writeStepCaption) && Intrinsics.areEqual(this.audienceStepCaption, createStoryTranslationsUiModel.audienceStepCaption) && Intrinsics.areEqual(this.audienceStepRecipients, createStoryTranslationsUiModel.audienceStepRecipients) && Intrinsics.areEqual(this.reviewStepCaption, createStoryTranslationsUiModel.reviewStepCaption) && Intrinsics.areEqual(this.targetAudienceQuestion, createStoryTranslationsUiModel.targetAudienceQuestion) && Intrinsics.areEqual(this.targetAudienceExplanation, createStoryTranslationsUiModel.targetAudienceExplanation) && Intrinsics.areEqual(this.targetAudienceOptionEveryone, createStoryTranslationsUiModel.targetAudienceOptionEveryone) && Intrinsics.areEqual(this.targetAudienceOptionSelectedRecipients, createStoryTranslationsUiModel.targetAudienceOptionSelectedRecipients) && Intrinsics.areEqual(this.targetAudienceEditRecipients, createStoryTranslationsUiModel.targetAudienceEditRecipients) && Intrinsics.areEqual(this.tabPeople, createStoryTranslationsUiModel.tabPeople) && Intrinsics.areEqual(this.tabPages, createStoryTranslationsUiModel.tabPages) && Intrinsics.areEqual(this.tabGroups, createStoryTranslationsUiModel.tabGroups) && Intrinsics.areEqual(this.publishNow, createStoryTranslationsUiModel.publishNow) && Intrinsics.areEqual(this.searchPlaceHolder, createStoryTranslationsUiModel.searchPlaceHolder) && Intrinsics.areEqual(this.reviewNowPlaceholder, createStoryTranslationsUiModel.reviewNowPlaceholder) && Intrinsics.areEqual(this.removeSwipeHolder, createStoryTranslationsUiModel.removeSwipeHolder);
    }

    @Override
    public final int hashCode() {
        // Seeds the result with nextCaption.hashCode() * 31, folds each following field through
        // Utils.hashString with 31 in constructor order from headlinePlaceholder to
        // reviewNowPlaceholder, and adds removeSwipeHolder.hashCode() last; only the fields and
        // the constant 31 feed in. Example: if nextCaption is "a", its hashCode is 97, so the seed
        // is 97 * 31 = 3007. Int multiplication wraps on overflow without an error.
        return this.removeSwipeHolder.hashCode() + app.deeplink.Utils.hashString(this.reviewNowPlaceholder, app.deeplink.Utils.hashString(this.searchPlaceHolder, app.deeplink.Utils.hashString(this.publishNow, app.deeplink.Utils.hashString(this.tabGroups, app.deeplink.Utils.hashString(this.tabPages, app.deeplink.Utils.hashString(this.tabPeople, app.deeplink.Utils.hashString(this.targetAudienceEditRecipients, app.deeplink.Utils.hashString(this.targetAudienceOptionSelectedRecipients, app.deeplink.Utils.hashString(this.targetAudienceOptionEveryone, app.deeplink.Utils.hashString(this.targetAudienceExplanation, app.deeplink.Utils.hashString(this.targetAudienceQuestion, app.deeplink.Utils.hashString(this.reviewStepCaption, app.deeplink.Utils.hashString(this.audienceStepRecipients, app.deeplink.Utils.hashString(this.audienceStepCaption, app.deeplink.Utils.hashString(this.writeStepCaption, app.deeplink.Utils.hashString(this.newPostTitle, app.deeplink.Utils.hashString(this.typeContentPlaceholder, app.deeplink.Utils.hashString(this.headlinePlaceholder, this.nextCaption.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Builds the name, then each field as name=value joined by ", " in constructor order; with
        // nextCaption "Next", the text begins "CreateStoryTranslationsUiModel(nextCaption=Next,
        // headlinePlaceholder=".
        StringBuilder sb = new StringBuilder("CreateStoryTranslationsUiModel(nextCaption=");
        sb.append(this.nextCaption);
        sb.append(", headlinePlaceholder=");
        sb.append(this.headlinePlaceholder);
        sb.append(", typeContentPlaceholder=");
        sb.append(this.typeContentPlaceholder);
        sb.append(", newPostTitle=");
        sb.append(this.newPostTitle);
        sb.append(", writeStepCaption=");
        sb.append(this.writeStepCaption);
        sb.append(", audienceStepCaption=");
        sb.append(this.audienceStepCaption);
        sb.append(", audienceStepRecipients=");
        sb.append(this.audienceStepRecipients);
        sb.append(", reviewStepCaption=");
        sb.append(this.reviewStepCaption);
        sb.append(", targetAudienceQuestion=");
        sb.append(this.targetAudienceQuestion);
        sb.append(", targetAudienceExplanation=");
        sb.append(this.targetAudienceExplanation);
        sb.append(", targetAudienceOptionEveryone=");
        sb.append(this.targetAudienceOptionEveryone);
        sb.append(", targetAudienceOptionSelectedRecipients=");
        sb.append(this.targetAudienceOptionSelectedRecipients);
        sb.append(", targetAudienceEditRecipients=");
        sb.append(this.targetAudienceEditRecipients);
        sb.append(", tabPeople=");
        sb.append(this.tabPeople);
        sb.append(", tabPages=");
        sb.append(this.tabPages);
        sb.append(", tabGroups=");
        sb.append(this.tabGroups);
        sb.append(", publishNow=");
        sb.append(this.publishNow);
        sb.append(", searchPlaceHolder=");
        sb.append(this.searchPlaceHolder);
        sb.append(", reviewNowPlaceholder=");
        sb.append(this.reviewNowPlaceholder);
        sb.append(", removeSwipeHolder=");
        // The last value and the closing parenthesis go through ToStringHelper.build, whose result
        // is returned.
        return ToStringHelper.build(sb, this.removeSwipeHolder, ")");
    }
}
