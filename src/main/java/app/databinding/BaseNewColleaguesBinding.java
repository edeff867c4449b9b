/*
 * Holds the views of the new colleagues section, supplied by a subclass: a header text, a clear
 * icon, the list and a LinearLayout container. It declares no layout variables and observes
 * nothing, so the local field count is zero and setVariable refuses every id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * New colleagues strip: header, clear icon and the list.
 */
public abstract class BaseNewColleaguesBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView contactsHomeNewColleaguesClear;

    /**
     * Final like the other views, so it is set once by the constructor and never replaced.
     */
    @NonNull
    public final LinearLayout contactsHomeNewColleaguesContainer;

    @NonNull
    public final TextView contactsHomeNewColleaguesHeader;

    @NonNull
    public final RecyclerView contactsHomeNewColleaguesList;


    protected BaseNewColleaguesBinding(Object _bindingComponent, View _root, AppCompatImageView contactsHomeNewColleaguesClear, LinearLayout contactsHomeNewColleaguesContainer, TextView contactsHomeNewColleaguesHeader, RecyclerView contactsHomeNewColleaguesList) {
        super(_bindingComponent, _root, 0);
        this.contactsHomeNewColleaguesClear = contactsHomeNewColleaguesClear;
        this.contactsHomeNewColleaguesContainer = contactsHomeNewColleaguesContainer;
        this.contactsHomeNewColleaguesHeader = contactsHomeNewColleaguesHeader;
        this.contactsHomeNewColleaguesList = contactsHomeNewColleaguesList;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
