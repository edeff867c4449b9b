package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.quaranix.messenger.android.views.InputBox;
import databinding.CommentsSheetBinding;

/**
 * Comments panel with its input box, as the file details handlers name it.
 */
public abstract class FileDetailsBinding extends CommentsSheetBinding {
    @NonNull
    public final InputBox inputBox;


    protected FileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, InputBox inputBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputBox = inputBox;
    }
}
