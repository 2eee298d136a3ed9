/*
 * Supplies ViewPager2 with pages taken directly from a list the caller keeps, so the page count is
 * the list size and each position returns the fragment stored at that index.
 */
package com.cb.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages showing the given fragments in order.
 */
public class FragmentPagerAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> fragments;

    public FragmentPagerAdapter(@NonNull FragmentActivity activity, @NonNull List<? extends Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The stored instance is returned as it is, and a position outside the list throws from
        // List.get.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
