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
        // A copy of the Bundle is set as arguments on every page. A new instance of the
        // fragment's class in the list is created for each page.
        val fragment = fragmentList[position].javaClass.getDeclaredConstructor().newInstance()
        fragment.arguments = Bundle(bundel)
        return fragment
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
