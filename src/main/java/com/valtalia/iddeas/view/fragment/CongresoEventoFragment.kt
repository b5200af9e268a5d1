/*
 * Hosts the four event pages as swipeable tabs. setupViewPager fills a ViewPagerAdapter with one
 * fragment and one title per page and hands it to the ViewPager. The TabLayout is then linked to
 * that pager, so its tabs take the adapter's titles and follow page swipes.
 */
package com.valtalia.iddeas.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.valtalia.iddeas.Adapter.ViewPagerAdapter
import com.valtalia.iddeas.R
import com.google.android.material.tabs.TabLayout

class CongresoEventoFragment : Fragment() {
    private lateinit var eventoView: View
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        eventoView = inflater.inflate(R.layout.fragment_congreso_evento, container, false)
        viewPager = eventoView.findViewById(R.id.viewpager)
        setupViewPager(viewPager)
        tabLayout = eventoView.findViewById<TabLayout>(R.id.tabs)
        tabLayout.setupWithViewPager(viewPager)
        // There are four pages, so a limit of 4 keeps every other page in memory from any
        // position, and no page's WebView is destroyed and reloaded while swiping.
        viewPager.offscreenPageLimit = 4
        return eventoView
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // childFragmentManager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(CongresoEventoCRCFragment(), "28 Congreso")
        adapter.addFragment(CongresoEventoPdteFemecogFragment(), "Pdte.\nFEMECOG")
        adapter.addFragment(CongresoEventoPdteComegoFragment(), "Pdte.\nCOMEGO")
        adapter.addFragment(CongresoEventoPdteCRCFragment(), "Pdte.\n28 Congreso")
        viewPager.adapter = adapter
    }
}
