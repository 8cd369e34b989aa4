package com.dravitro.yalla365.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(
    val bundel: Bundle,
    val fragmentList: List<Fragment>,
     val requireActivity: FragmentActivity
) :
  FragmentStateAdapter(requireActivity) {
    override fun createFragment(position: Int): Fragment {
        // The same Bundle instance is set as arguments on every page. The fragments in the list
        // are returned as they are, not recreated.
        fragmentList[position].arguments=bundel
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
