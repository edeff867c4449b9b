package app.home;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.lifecycle.LiveData;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;

import com.quaranix.messenger.android.feature.home.HomeActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.databinding.ActivityHomeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves several callbacks and classId picks the branch in invoke. Ids 0, 1 and 3 update
 * a count badge, id 2 handles a Long unread count, and id 4 records keys for an index interval.
 */
public final class HomeBadgeUpdater extends Lambda implements Function1 {
    public final int classId;
    public final int firstValue;
    public final int secondValue;
    public final Object firstTarget;
    public final Object secondTarget;

    /**
     * This constructor always selects branch 4. The range from first to last is inclusive,
     * keyToIndex gets key-to-index entries, and the L array of keyMap gets the keys.
     */
    public HomeBadgeUpdater(int first, int last, HashMap keyToIndex, NearestRangeKeyIndexMap keyMap) {
        super(1);
        classId = 4;
        firstValue = first;
        secondValue = last;
        firstTarget = keyToIndex;
        secondTarget = keyMap;
    }

    /**
     * Used for branches 0 to 3, which apply the two ints to the badge in this order.
     */
    public HomeBadgeUpdater(HomeActivity activity, ActivityHomeBinding binding, int firstColor, int secondColor, int classId) {
        super(1);
        this.classId = classId;
        firstTarget = activity;
        secondTarget = binding;
        firstValue = firstColor;
        secondValue = secondColor;
    }

    /**
     * Branch 0 uses bottom item 0 with the timeline check and branch 1 uses item 0 with the
     * stories check. Every other id uses item 3 with the notifications title and access check. The
     * count is unboxed, so it must not be null, and zero or less always takes the b path.
     */
    public final void updateCountBadge(Integer count) {
        int classId = this.classId;
        int second = secondValue;
        int first = firstValue;
        Object target = firstTarget;
        Object holder = secondTarget;
        switch (classId) {
            case 0:
                {
                    if (count.intValue() > 0) {
                        HomeActivity activity = (HomeActivity) target;
                        // homeTabTitle must hold a non-null Boolean, because it is unboxed here.
                        if ((Boolean) activity.getViewModel().homeTabTitle.getValue() && activity.getViewModel().featureManager.isTimelineEnabled()) {
                            NavigationBarView navigation = ((ActivityHomeBinding) holder).bottomNavigation;
                            LinkedHashMap map = HomeTab.BY_CODE;
                            BadgeDrawable badge = navigation.getOrCreateBadge(0);
                            badge.setBackgroundColor(first);
                            badge.setBadgeTextColor(second);
                            return;
                        }
                    }
                    NavigationBarView navigation = ((ActivityHomeBinding) holder).bottomNavigation;
                    LinkedHashMap map = HomeTab.BY_CODE;
                    navigation.removeBadge(0);
                    return;
                }
            case 1:
                {
                    if (count.intValue() > 0) {
                        HomeActivity activity = (HomeActivity) target;
                        if ((Boolean) activity.getViewModel().homeTabTitle.getValue() && activity.getViewModel().featureManager.isStoriesEnabled()) {
                            NavigationBarView navigation = ((ActivityHomeBinding) holder).bottomNavigation;
                            LinkedHashMap map = HomeTab.BY_CODE;
                            BadgeDrawable badge = navigation.getOrCreateBadge(0);
                            badge.setBackgroundColor(first);
                            badge.setBadgeTextColor(second);
                            return;
                        }
                    }
                    NavigationBarView navigation = ((ActivityHomeBinding) holder).bottomNavigation;
                    LinkedHashMap map = HomeTab.BY_CODE;
                    navigation.removeBadge(0);
                    return;
                }
            default:
                {
                    if (count.intValue() > 0) {
                        HomeActivity activity = (HomeActivity) target;
                        // Comparing with TRUE makes a null title value count as false instead of
                        // throwing.
                        if (Intrinsics.areEqual(((LiveData) activity.getViewModel().notificationsTabTitle.getValue()).getValue(), Boolean.TRUE) && activity.getAccessController().canViewNotifications()) {
                            NavigationBarView navigation = ((ActivityHomeBinding) holder).bottomNavigation;
                            LinkedHashMap map = HomeTab.BY_CODE;
                            BadgeDrawable badge = navigation.getOrCreateBadge(3);
                            badge.setBackgroundColor(first);
                            badge.setBadgeTextColor(second);
                            return;
                        }
                    }
                    NavigationBarView navigation = ((ActivityHomeBinding) holder).bottomNavigation;
                    LinkedHashMap map = HomeTab.BY_CODE;
                    navigation.removeBadge(3);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        int second = secondValue;
        int first = firstValue;
        Object target = firstTarget;
        Object holder = secondTarget;
        switch (classId) {
            case 0:
                updateCountBadge((Integer) o);
                return unit;
            case 1:
                updateCountBadge((Integer) o);
                return unit;
            case 2:
                {
                    // Unlike the Integer branches, a null count counts as non-zero here, so only
                    // an exact 0 clears the badge.
                    Long unreadCount = (Long) o;
                    if ((unreadCount == null || unreadCount.longValue() != 0L)
                            && Intrinsics.areEqual(((LiveData) ((HomeActivity) target).getViewModel().contactsTabTitle.getValue()).getValue(), Boolean.TRUE)) {
                        NavigationBarView navigation = ((ActivityHomeBinding) holder).bottomNavigation;
                        LinkedHashMap map = HomeTab.BY_CODE;
                        BadgeDrawable badge = navigation.getOrCreateBadge(1);
                        badge.setBackgroundColor(first);
                        badge.setBadgeTextColor(second);
                    } else {
                        NavigationBarView navigation = ((ActivityHomeBinding) holder).bottomNavigation;
                        LinkedHashMap map = HomeTab.BY_CODE;
                        navigation.removeBadge(1);
                    }
                    return unit;
                }
            case 3:
                updateCountBadge((Integer) o);
                return unit;
            default:
                {
                    // Clip the interval to the requested range. For example, first 5, second 20,
                    // interval start 10 and b 8 give indices 10 to 17. Without overlap, index
                    // exceeds end and nothing is stored.
                    IntervalList.Interval interval = (IntervalList.Interval) o;
                    Function1 keyFactory = ((LazyListInterval) interval.getValue()).getKey();
                    int startIndex = interval.getStartIndex();
                    int index = Math.max(first, startIndex);
                    int end = Math.min(second, interval.getSize() + startIndex - 1);
                    // Record the key of every index of this interval that lies in the requested range
                    if (index <= end) {
                        while (true) {
                            Object key;
                            // The factory gets the offset inside the interval, starting at 0. With
                            // no factory, or when it returns null, h1.c_2 of the absolute index is
                            // the key.
                            if (keyFactory == null || (key = keyFactory.invoke(index - startIndex)) == null) {
                                key = new h1.c_2(index);
                            }
                            Integer position = index;
                            ((HashMap) target).put(key, position);
                            NearestRangeKeyIndexMap keyMap = (NearestRangeKeyIndexMap) holder;
                            // L is offset by M, so index must lie from M to M plus the length of L
                            // minus 1, or the store throws.
                            keyMap.L[index - keyMap.M] = key;
                            if (index == end) {
                                return unit;
                            }
                            index++;
                        }
                    }
                    return unit;
                }
        }
    }
}
