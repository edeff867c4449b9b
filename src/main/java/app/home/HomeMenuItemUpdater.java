/*
 * Applies a value to one item of the home bottom navigation menu, as a one-argument Kotlin
 * function whose classId, fixed at construction, picks both the item and the action. Ids 0 to 4
 * set the content description of the menu item with that same id, and those item ids are the same
 * numbers as the HomeTab codes. Id 5 shows or hides item 1, and any other id item 3. invoke casts
 * its argument to a String or a Boolean to match, then returns Unit.
 */
package app.home;

import android.view.Menu;
import android.view.MenuItem;

import java.util.LinkedHashMap;

import app.databinding.ActivityHomeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeMenuItemUpdater extends Lambda implements Function1 {
    public final int classId;
    public final ActivityHomeBinding binding;

    /**
     * The binding is held and its bottomNavigation is read again on each call, so it must stay
     * valid for as long as this function is used.
     */
    public HomeMenuItemUpdater(ActivityHomeBinding binding, int i) {
        super(1);
        this.classId = i;
        this.binding = binding;
    }

    /**
     * Menu.findItem returns null when no item has the id, so the menu must contain ids 1 and 3. A
     * null visible throws when unboxed for setVisible.
     */
    public final void setItemVisible(Boolean visible) {
        int classId = this.classId;
        ActivityHomeBinding binding = this.binding;
        switch (classId) {
            case 5:
                {
                    Menu menu = binding.bottomNavigation.getMenu();
                    LinkedHashMap map = HomeTab.BY_CODE;
                    MenuItem item = menu.findItem(1);
                    item.setVisible(visible);
                    return;
                }
            default:
                {
                    Menu menu = binding.bottomNavigation.getMenu();
                    LinkedHashMap map = HomeTab.BY_CODE;
                    MenuItem item = menu.findItem(3);
                    item.setVisible(visible);
                    return;
                }
        }
    }

    /**
     * Ids 0 to 4 address menu items 0 to 4 directly; any other id falls to item 4, the same as id
     * 4.
     */
    public final void setItemContentDescription(String description) {
        int classId = this.classId;
        ActivityHomeBinding binding = this.binding;
        switch (classId) {
            case 0:
                {
                    Menu menu = binding.bottomNavigation.getMenu();
                    LinkedHashMap map = HomeTab.BY_CODE;
                    menu.findItem(0).setContentDescription(description);
                    return;
                }
            case 1:
                {
                    Menu menu = binding.bottomNavigation.getMenu();
                    LinkedHashMap map = HomeTab.BY_CODE;
                    menu.findItem(1).setContentDescription(description);
                    return;
                }
            case 2:
                {
                    Menu menu = binding.bottomNavigation.getMenu();
                    LinkedHashMap map = HomeTab.BY_CODE;
                    menu.findItem(2).setContentDescription(description);
                    return;
                }
            case 3:
                {
                    Menu menu = binding.bottomNavigation.getMenu();
                    LinkedHashMap map = HomeTab.BY_CODE;
                    menu.findItem(3).setContentDescription(description);
                    return;
                }
            default:
                {
                    Menu menu = binding.bottomNavigation.getMenu();
                    LinkedHashMap map = HomeTab.BY_CODE;
                    menu.findItem(4).setContentDescription(description);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        // Passing a value of the wrong type for the id, such as a Boolean to ids 0 to 4, throws
        // ClassCastException at the cast.
        switch (classId) {
            case 0:
                setItemContentDescription((String) o);
                return unit;
            case 1:
                setItemContentDescription((String) o);
                return unit;
            case 2:
                setItemContentDescription((String) o);
                return unit;
            case 3:
                setItemContentDescription((String) o);
                return unit;
            case 4:
                setItemContentDescription((String) o);
                return unit;
            case 5:
                setItemVisible((Boolean) o);
                return unit;
            default:
                setItemVisible((Boolean) o);
                return unit;
        }
    }
}
