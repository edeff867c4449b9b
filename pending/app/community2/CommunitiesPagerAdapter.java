package app.community2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity;

import fn.CollectionsKt__CollectionsKt;

import java.util.List;

import sn.Intrinsics;

/**
 * Three fixed pages in order: joined, all, invitations. A page's position is its index in this
 * list.
 */
public final class CommunitiesPagerAdapter
extends FragmentStateAdapter {
    public final List fragments;

    public CommunitiesPagerAdapter(CommunitiesListActivity fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        super(fragment);
        CommunityListFragment[] pages = new CommunityListFragment[3];
        CommunityListFragment joined = new CommunityListFragment();
        Bundle bundle = new Bundle();
        // Each page gets its own Bundle, with the list type as a plain string under the key
        // "communityLocalType".
        bundle.putString("communityLocalType", "JOINED");
        joined.I0(bundle);
        pages[0] = joined;
        CommunityListFragment all = new CommunityListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("communityLocalType", "ALL");
        all.I0(bundle1);
        pages[1] = all;
        CommunityListFragment invitations = new CommunityListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("communityLocalType", "INVITATIONS");
        invitations.I0(bundle2);
        pages[2] = invitations;
        // Pages are created once with the adapter, so y returns the same instance for a position
        // every time. Any index outside 0 to 2 throws.
        this.fragments = CollectionsKt__CollectionsKt.listOf(pages);
    }

    @Override
    public final int d() {
        // Always 3.
        return this.fragments.size();
    }

    @Override
    public final Fragment y(int n) {
        return (Fragment) this.fragments.get(n);
    }
}
