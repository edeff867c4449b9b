/*
 * Abstract view binding holding an avatar sub-binding and a name TextView, both fixed in the
 * constructor. Subclasses still have to provide getRoot.
 */
package app.databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One person who liked something.
 */
public abstract class LikeItemBinding implements ViewBinding {
    @NonNull
    public final ViewAvatarBinding avatar;

    @NonNull
    public final TextView name;

    protected LikeItemBinding(@NonNull ViewAvatarBinding avatar, @NonNull TextView name) {
        this.avatar = avatar;
        this.name = name;
    }
}
