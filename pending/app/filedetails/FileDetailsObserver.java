/*
 * Observer that renders loading states of a file details screen into its view binding, with
 * classId choosing what it renders. Code 0 takes a Resource of FileDetails and fills the
 * description, date, preview, panel sizing and comments fragment. Any other code takes a Resource
 * of CommentMeta and fills the timeline header. In both branches, success and error hide the
 * spinner, loading shows it, and a missing error message falls back to the shared unknown-error
 * string.
 */
package app.filedetails;

import android.view.View;
import android.view.ViewGroup;

import app.cache.ObjectKey;
import app.community.Resource;
import app.community.SearchError;
import app.community.SearchLoading;
import app.community.SearchSuccess;
import app.images.ImageLoader;
import app.main.UiUtils;
import model.CommentMeta;
import app.json.TimelineItemData;
import app.ui.handlers.ClickHandler;
import app.chat.ui.ViewAnimations;

import com.quaranix.messenger.android.databinding.ActivityFileDetailsViewContentBinding;
import app.databinding.AdapterItemAttachmentPreviewBinding;
import app.databinding.CommentsBinding;
import app.databinding.ViewTimelineSocialComponentsBinding;
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity;
import com.quaranix.messenger.android.feature.home.news.CommentsFragment;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;
import com.quaranix.messenger.android.views.SocialComponents2;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.quaranix.miko.engage.android.R;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class FileDetailsObserver extends Lambda implements Function1 {
    public final /* synthetic */ FileDetailsActivity $activity;
    public final /* synthetic */ ActivityFileDetailsViewContentBinding $binding;
    /**
     * 0 renders file details; any other value renders the comment header.
     */
    public final /* synthetic */ int classId;

    public /* synthetic */ FileDetailsObserver(ActivityFileDetailsViewContentBinding contentBinding, FileDetailsActivity fileDetailsActivity, int i) {
        super(1);
        this.classId = i;
        this.$binding = contentBinding;
        this.$activity = fileDetailsActivity;
    }

    /**
     * Dispatches on the concrete Resource subtype. A type other than success, loading or error
     * leaves every view unchanged.
     */
    public final void updateViews(Resource resource) {
        int i = this.classId;
        ActivityFileDetailsViewContentBinding contentBinding = this.$binding;
        FileDetailsActivity fileDetailsActivity = this.$activity;
        switch (i) {
            case 0:
                if (resource instanceof SearchSuccess) {
                    FileDetails details = (FileDetails) resource.getData();
                    // A success without data skips all field updates but still swaps the spinner
                    // for the content further below.
                    if (details != null) {
                        String description = details.getDescription();
                        contentBinding.description.setText(description);
                        // Label and text are hidden together with GONE (8) when the description is
                        // null or only whitespace, and shown with VISIBLE (0) otherwise.
                        if (description == null || StringsKt.isBlank(description)) {
                            contentBinding.descriptionLabel.setVisibility(8);
                            contentBinding.description.setVisibility(8);
                        } else {
                            contentBinding.descriptionLabel.setVisibility(0);
                            contentBinding.description.setVisibility(0);
                        }
                        KProperty<Object>[] kPropertyArr = FileDetailsActivity.bindingProperties;
                        fileDetailsActivity.getClass();
                        PermissionsResponse permissions = details.getPermissions();
                        // A missing permissions object or a null flag counts as not allowed; only
                        // an explicit true grants commenting or liking.
                        boolean areEqual = permissions != null ? Intrinsics.areEqual(permissions.getComment(), Boolean.TRUE) : false;
                        PermissionsResponse permissions2 = details.getPermissions();
                        boolean areEqual2 = permissions2 != null ? Intrinsics.areEqual(permissions2.getLike(), Boolean.TRUE) : false;
                        final boolean z = (areEqual || areEqual2) ? false : true;
                        ViewGroup.LayoutParams layoutParams = fileDetailsActivity.getBinding().container.getLayoutParams();
                        // Height is MATCH_PARENT (-1) when comments are allowed, 0 when neither
                        // action is, and 58 dp when only likes are. For example, comment false
                        // with like true gives 58 dp.
                        layoutParams.height = areEqual ? -1 : z ? 0 : UiUtils.dpToPx(58);
                        final View view = fileDetailsActivity.getBinding().contentView;
                        // Bottom padding matches the 58 dp panel unless neither action is allowed,
                        // in which case it is 0.
                        view.setPadding(0, 0, 0, z ? 0 : UiUtils.dpToPx(58));
                        CommentsFragment commentsFragment = (CommentsFragment) fileDetailsActivity.getSupportFragmentManager().findFragmentById(R.id.fileDetailsCommentsFragment);
                        ViewGroup.LayoutParams layoutParams2 = null;
                        CommentsBinding commentsBinding = commentsFragment != null ? commentsFragment.getBinding() : null;
                        // Every step of this chain tolerates null, so a missing fragment, binding
                        // or social view skips the 58 dp height change.
                        SocialComponents2 socialComponents = commentsBinding != null ? commentsBinding.socialComponents : null;
                        ViewTimelineSocialComponentsBinding binding = socialComponents != null ? socialComponents.getBinding() : null;
                        View socialContainer = binding != null ? binding.socialContainer : null;
                        if (socialContainer != null) {
                            layoutParams2 = socialContainer.getLayoutParams();
                        }
                        if (layoutParams2 != null) {
                            layoutParams2.height = UiUtils.dpToPx(58);
                        }
                        long modified = details.getModified();
                        SimpleDateFormat simpleDateFormat = UiUtils.dateFormat;
                        // SHORT (3) time style and MEDIUM (2) date style, both in the device
                        // locale. A timestamp from today shows only its time; older ones show only
                        // their date.
                        Format timeInstance = DateFormat.getTimeInstance(3, Locale.getDefault());
                        DateFormat dateInstance = DateFormat.getDateInstance(2, Locale.getDefault());
                        String format;
                        if (UiUtils.isToday(modified)) {
                            format = timeInstance.format(Long.valueOf(modified));
                            Intrinsics.checkNotNullExpressionValue(format, "shortFormat.format(dateToConvert)");
                        } else {
                            format = dateInstance.format(new Date(modified));
                            Intrinsics.checkNotNullExpressionValue(format, "longFormat.format(Date(dateToConvert))");
                        }
                        contentBinding.modifiedDate.setText(format);
                        String contentType = details.getContentType();
                        // Only a non-null content type accepted by the image check gets the inline
                        // image. Everything else, including a null type, uses the attachment card.
                        if (contentType != null && ViewAnimations.isImageType(contentType)) {
                            AdapterItemAttachmentPreviewBinding adapterItemAttachmentPreviewBinding = contentBinding.attachmentPreview;
                            contentBinding.imagePreview.setVisibility(0);
                            adapterItemAttachmentPreviewBinding.container.setVisibility(8);
                            // Keying the Glide request on the modified time through ObjectKey
                            // gives a new cache key after the file changes, so a stale bitmap for
                            // the same path is not reused.
                            ImageLoader imageLoader = fileDetailsActivity.imageLoader;
                            // imageLoader is a lateinit property; reaching here before it is
                            // assigned throws UninitializedPropertyAccessException.
                            if (imageLoader == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                                throw null;
                            }
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) imageLoader.load(details.getDownloadPath())
                                    .signature(new ObjectKey(details.getModified()))).centerCrop()).into(contentBinding.imagePreview);
                            // A tap on the preview goes to ClickHandler with code 20 and these
                            // details.
                            contentBinding.imagePreview.setOnClickListener(new ClickHandler(fileDetailsActivity, 20, details));
                        } else {
                            contentBinding.imagePreview.setVisibility(8);
                            AdapterItemAttachmentPreviewBinding adapterItemAttachmentPreviewBinding2 = contentBinding.attachmentPreview;
                            adapterItemAttachmentPreviewBinding2.container.setVisibility(0);
                            adapterItemAttachmentPreviewBinding2.attachmentDocs.setAttachment(details.toAttachment());
                        }
                        // The fragment is looked up again; if it is not attached, the commentable
                        // state is not updated.
                        CommentsFragment commentsFragment2 = (CommentsFragment) fileDetailsActivity.getSupportFragmentManager().findFragmentById(R.id.fileDetailsCommentsFragment);
                        if (commentsFragment2 != null) {
                            commentsFragment2.setCommentable(details);
                        }
                    }
                    // Runs for every success, with or without data, so the spinner never stays up
                    // after a result.
                    contentBinding.progress.setVisibility(8);
                    contentBinding.contentContainer.setVisibility(0);
                    return;
                } else if (resource instanceof SearchLoading) {
                    contentBinding.progress.setVisibility(0);
                    contentBinding.contentContainer.setVisibility(8);
                    return;
                } else if (resource instanceof SearchError) {
                    contentBinding.progress.setVisibility(8);
                    contentBinding.contentContainer.setVisibility(0);
                    // A null message falls back to the shared unknown-error text before it is
                    // handed to d_2.U0.
                    String str = resource.message;
                    if (str == null) {
                        str = fileDetailsActivity.getString(R.string.shared_unknown_error);
                        Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.shared_unknown_error)");
                    }
                    com.bumptech.glide.d_2.U0(fileDetailsActivity, str);
                    return;
                } else {
                    return;
                }
            default:
                // Comment-header branch: the same three states, applied to the header container
                // and its progress bar.
                if (resource instanceof SearchSuccess) {
                    TimelineHeaderView timelineHeaderView = contentBinding.timelineHeader;
                    timelineHeaderView.getBinding().header.container.setVisibility(0);
                    timelineHeaderView.getBinding().progressBar.setVisibility(8);
                    // Only author and creation time come from the CommentMeta, copied into a new
                    // TimelineItemData. The activity is passed as both of the last two arguments.
                    contentBinding.timelineHeader.bind(TimelineItemData.copy(new TimelineItemData(), null, null, null, ((CommentMeta) ((SearchSuccess) resource).data).getAuthor(), null, ((CommentMeta) ((SearchSuccess) resource).data).created, null, null, null, null, 536870767), fileDetailsActivity, fileDetailsActivity);
                    return;
                } else if (resource instanceof SearchLoading) {
                    TimelineHeaderView timelineHeaderView2 = contentBinding.timelineHeader;
                    timelineHeaderView2.getBinding().header.container.setVisibility(8);
                    timelineHeaderView2.getBinding().progressBar.setVisibility(0);
                    return;
                } else if (resource instanceof SearchError) {
                    TimelineHeaderView timelineHeaderView3 = contentBinding.timelineHeader;
                    timelineHeaderView3.getBinding().header.container.setVisibility(0);
                    timelineHeaderView3.getBinding().progressBar.setVisibility(8);
                    String str2 = ((SearchError) resource).message;
                    if (str2 == null) {
                        str2 = fileDetailsActivity.getString(R.string.shared_unknown_error);
                        Intrinsics.checkNotNullExpressionValue(str2, "getString(R.string.shared_unknown_error)");
                    }
                    com.bumptech.glide.d_2.U0(fileDetailsActivity, str2);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both codes take the same path here; the real branch on classId happens inside
        // updateViews.
        switch (this.classId) {
            case 0:
                updateViews((Resource) obj);
                return unit;
            default:
                updateViews((Resource) obj);
                return unit;
        }
    }
}
