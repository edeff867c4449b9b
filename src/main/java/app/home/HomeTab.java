/*
 * Enumerates the home tabs with integer codes, INVALID being -1. Builds BY_CODE, an
 * insertion-ordered map from each code to its tab, with a capacity of at least 16 so all six
 * entries fit without rehashing.
 */
package app.home;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public enum HomeTab {
    FEEDS(0),
    CHANNELS(1),
    GLOBAL_SEARCH(2),
    CONTACTS(3),
    MORE(4),
    INVALID(-1);
    
    public static final LinkedHashMap BY_CODE;
    public final int code;

    static {
        // Index the tabs by their code
        HomeTab[] orderTabs = values();
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(orderTabs.length), 16);
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (HomeTab tab : orderTabs) {
            linkedHashMap.put(Integer.valueOf(tab.code), tab);
        }
        BY_CODE = linkedHashMap;
    }

    private HomeTab(int i) {
        this.code = i;
    }
}
