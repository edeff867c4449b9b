/*
 * Holds direct references to the views of the comment list item layout, including the nested
 * avatar, attachments and reactions bindings, so code that fills a comment row can reach each view
 * without looking it up again. Instances come from inflate, for a new row, or from bind, for a
 * view already inflated from that layout. Both go through the data binding runtime, which builds
 * the concrete subclass and hands every view to one of the constructors below.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.miko.engage.android.R;

public abstract class AdapterItemCommentBinding extends ViewDataBinding {
  public final ViewAvatarBinding avatarBinding;

  public final TextView authorName;

  public final TextView editedText;

  public final IncludedAttachmentsBinding attachmentsBinding;

  public final RecyclerView commentList;

  public final TextView footerText;

  public final TextView likesText;

  public final TextView repliesText;

  public final TextView reportText;

  public final IncludedReactionsBinding reactionsBinding;

  public final TextView sharesText;

  public final TextView timeText;

  public final ImageButton moreButton;

  public LiveData lifecycleOwner;

  public AdapterItemCommentBinding(Object _bindingComponent, View _root,
      RecyclerView commentList, ViewAvatarBinding avatarBinding, TextView authorName,
      TextView editedText, TextView footerText, TextView likesText, TextView repliesText,
      TextView reportText, ImageButton moreButton, TextView sharesText, TextView timeText,
      IncludedAttachmentsBinding attachmentsBinding, IncludedReactionsBinding reactionsBinding) {
    // The base class sizes its table of observed local fields from this count, so five observable
    // slots are reserved for this binding.
    super(_bindingComponent, _root, 5);
    this.commentList = commentList;
    this.avatarBinding = avatarBinding;
    this.authorName = authorName;
    this.editedText = editedText;
    this.footerText = footerText;
    this.likesText = likesText;
    this.repliesText = repliesText;
    this.reportText = reportText;
    this.moreButton = moreButton;
    this.sharesText = sharesText;
    this.timeText = timeText;
    this.attachmentsBinding = attachmentsBinding;
    this.reactionsBinding = reactionsBinding;
  }

  /**
   * The same with the two includes in slot order: the removed-by-admin include (reactions) before
   * the under-review include (attachments).
   */
  public AdapterItemCommentBinding(Object _bindingComponent, View _root,
      RecyclerView commentList, ViewAvatarBinding avatarBinding, TextView authorName,
      TextView editedText, TextView footerText, TextView likesText, TextView repliesText,
      TextView reportText, ImageButton moreButton, TextView sharesText, TextView timeText,
      IncludedReactionsBinding reactionsBinding, IncludedAttachmentsBinding attachmentsBinding) {
    // Forwards to the first constructor with the two included bindings put back in its parameter
    // order. The two overloads differ only in the order of their last two types, so the compiler
    // picks one from the arguments' static types, and passing null for both would not compile as
    // ambiguous.
    this(_bindingComponent, _root, commentList, avatarBinding, authorName, editedText, footerText,
        likesText, repliesText, reportText, moreButton, sharesText, timeText, attachmentsBinding,
        reactionsBinding);
  }

  public static AdapterItemCommentBinding bind(View view) {
    // A null binding component makes the runtime use the default one; the cast relies on this
    // layout id mapping to a subclass of this type.
    return (AdapterItemCommentBinding) bind(null, view, R.layout.adapter_item_comment);
  }

  public static AdapterItemCommentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Following LayoutInflater, when attachToRoot is true the row is added to root at once; when
    // false, root only supplies layout parameters.
    return (AdapterItemCommentBinding) inflateInternal(inflater, R.layout.adapter_item_comment,
        root, attachToRoot, null);
  }

    /**
     * The layout has no variables that can be set from outside.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Under the ViewDataBinding contract, false means the id was not applied, and here that
        // holds for every id and value.
        return false;
    }
}
