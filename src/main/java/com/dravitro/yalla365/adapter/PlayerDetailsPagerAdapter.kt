/*
 * Supplies the three pages of a player details ViewPager2, in order overview, statistics and
 * career, each created fresh and given the same arguments Bundle.
 */
package com.dravitro.yalla365.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dravitro.yalla365.playerFragments.PlayerCareerFragment
import com.dravitro.yalla365.playerFragments.PlayerOverviewFragment
import com.dravitro.yalla365.playerFragments.PlayerStatisticsFragment

class PlayerDetailsPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val bundle: Bundle
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Positions outside 0..2 throw; getItemCount returning 3 keeps the pager within that range.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> PlayerOverviewFragment()
            1 -> PlayerStatisticsFragment()
            2 -> PlayerCareerFragment()
            else -> throw IllegalArgumentException("Invalid position $position")
        }

        // Attach the Bundle to each fragment
        fragment.arguments = bundle
        // The same Bundle object, not a copy, becomes the arguments of every page.
        return fragment
    }

    override fun getItemCount(): Int = 3
}
