/*
 * Builds the three pages of a ViewPager2 of community lists, all the same fragment type, told
 * apart only by a "communityLocalType" argument of JOINED, ALL or INVITATIONS. The constructor
 * makes one template fragment per page, and createFragment copies a template's arguments into each
 * new fragment it returns.
 */
package app.community2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommunitiesPagerAdapter
extends FragmentStateAdapter {
    /**
     * Template fragments, used only for their arguments and for the page count; the pager is never
     * handed these instances.
     */
    public final List fragments;

    public CommunitiesPagerAdapter(CommunitiesListActivity fragment) {
        super(fragment);
        // Array order fixes the page positions: 0 is JOINED, 1 is ALL, 2 is INVITATIONS.
        CommunityListFragment[] pages = new CommunityListFragment[3];
        CommunityListFragment joined = new CommunityListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("communityLocalType", "JOINED");
        joined.setArguments(bundle);
        pages[0] = joined;
        CommunityListFragment all = new CommunityListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("communityLocalType", "ALL");
        all.setArguments(bundle1);
        pages[1] = all;
        CommunityListFragment invitations = new CommunityListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("communityLocalType", "INVITATIONS");
        invitations.setArguments(bundle2);
        pages[2] = invitations;
        // Page arguments are set once with the adapter, and a new instance is built from them for
        // a position every time. Any index outside 0 to 2 throws.
        this.fragments = CollectionsKt.listOf(pages);
    }

    @Override
    public final int getItemCount() {
        // Always 3, the size of the template list.
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int n) {
        CommunityListFragment page = new CommunityListFragment();
        // new Bundle(Bundle) copies the mappings, so each page gets its own bundle rather than the
        // template's object.
        page.setArguments(new Bundle(((Fragment) this.fragments.get(n)).getArguments()));
        return page;
    }
}
