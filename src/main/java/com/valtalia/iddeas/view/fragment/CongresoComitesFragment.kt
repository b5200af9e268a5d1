/*
 * Builds the committees section. onCreateView inflates the layout and fills a ViewPager adapter
 * with three pages and their titles. It then ties the TabLayout to the pager, so tapping a tab and
 * swiping stay in step.
 */
package com.valtalia.iddeas.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valtalia.iddeas.Adapter.ViewPagerAdapter
import com.valtalia.iddeas.R

/**
 * Hosts the three committee pages as swipeable tabs.
 */
class CongresoComitesFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val comitesView = inflater.inflate(R.layout.fragment_congreso_comites, container, false)
        val viewPager = comitesView.findViewById<ViewPager>(R.id.comiteViewPager)
        // childFragmentManager ties the pages to this fragment's own lifecycle rather than the
        // activity's.
        val adapter = ViewPagerAdapter(childFragmentManager)
        // Tabs appear in the order of the addFragment calls, and the \n puts a label on two lines.
        adapter.addFragment(CongresoComiteOrganizadorFragment(), "Comité\nOrganizador")
        adapter.addFragment(CongresoComitesCDirectivoFragment(), "Consejo\nDirectivo")
        adapter.addFragment(CongresoComitesHistoriaFragment(), "Historia")
        viewPager.adapter = adapter
        comitesView.findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager)
        return comitesView
    }
}
