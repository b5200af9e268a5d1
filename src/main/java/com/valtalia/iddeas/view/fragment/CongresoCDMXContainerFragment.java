/*
 * Shows three child pages in a swipeable pager, with a tab strip whose tabs show icons instead of
 * text. onCreateView fills the pager in setupViewPager, lets setupWithViewPager build one tab per
 * page, then calls setupTabIcons to give each tab its own icon view. The icon views switch between
 * a plain and an "_over" drawable as tabs are selected. The order matters: tabs exist only after
 * setupWithViewPager, and setupTabIcons reads positions 0 to 2, so it depends on exactly three
 * pages being added.
 */
package com.valtalia.iddeas.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valtalia.iddeas.Adapter.ViewPagerAdapter;
import com.valtalia.iddeas.R;
import com.google.android.material.tabs.TabLayout;

public class CongresoCDMXContainerFragment extends Fragment {

    private View cdmxContainerView;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    public CongresoCDMXContainerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        cdmxContainerView = inflater.inflate(R.layout.fragment_congreso_cdmx_container, container, false);
        viewPager = cdmxContainerView.findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = cdmxContainerView.findViewById(R.id.tabs);
        // Creates one tab per adapter page, so it must follow setAdapter in setupViewPager.
        // Otherwise the tab strip stays empty and getTabAt returns null in setupTabIcons.
        tabLayout.setupWithViewPager(viewPager);
        // This must run after the tabs are created, because it replaces their contents by
        // position.
        setupTabIcons();

        return cdmxContainerView;

    }
    /**
     * Each tab gets its own inflated view, because one View cannot have two parents. Tab 0 starts
     * with its "_over" drawable because the pager opens on page 0, while tabs 1 and 2 start plain.
     */
    private void setupTabIcons() {

        View view = getActivity().getLayoutInflater().inflate(R.layout.custom_tab_event, null);
        view.findViewById(R.id.icon).setBackgroundResource(R.drawable.congreso_cdmx_cdmx_over);
        tabLayout.getTabAt(0).setCustomView(view);

        View view2 = getActivity().getLayoutInflater().inflate(R.layout.custom_tab_event, null);
        view2.findViewById(R.id.icon).setBackgroundResource(R.drawable.congreso_cdmx_hoteles);
        tabLayout.getTabAt(1).setCustomView(view2);

        View view3 = getActivity().getLayoutInflater().inflate(R.layout.custom_tab_event, null);
        view3.findViewById(R.id.icon).setBackgroundResource(R.drawable.congreso_cdmx_lugares);
        tabLayout.getTabAt(2).setCustomView(view3);

        // Extending ViewPagerOnTabSelectedListener lets the super calls keep moving the pager. The
        // overrides only add the icon swap, so both this listener and the one from
        // setupWithViewPager react to each tap.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                super.onTabSelected(tab);
                // Positions 0, 1 and 2 map to their highlighted drawables. Any other position
                // leaves the icon unchanged, so a fourth page would need a new case here and in
                // onTabUnselected.
                switch (tab.getPosition())
                {
                    case 0:
                        tab.getCustomView().findViewById(R.id.icon).setBackgroundResource(R.drawable.congreso_cdmx_cdmx_over);
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.icon).setBackgroundResource(R.drawable.congreso_cdmx_hoteles_over);
                        break;
                    case 2:
                        tab.getCustomView().findViewById(R.id.icon).setBackgroundResource(R.drawable.congreso_cdmx_lugares_over);
                        break;
                }
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
                super.onTabUnselected(tab);
                // This restores the plain drawable of the tab being left, so only the current tab
                // shows an "_over" icon.
                switch (tab.getPosition())
                {
                    case 0:
                        tab.getCustomView().findViewById(R.id.icon).setBackgroundResource(R.drawable.congreso_cdmx_cdmx);
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.icon).setBackgroundResource(R.drawable.congreso_cdmx_hoteles);
                        break;
                    case 2:
                        tab.getCustomView().findViewById(R.id.icon).setBackgroundResource(R.drawable.congreso_cdmx_lugares);
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {
                super.onTabReselected(tab);
            }

        });
    }

    // Fragments que se muestran en las pestañas (la información)
    private void setupViewPager(ViewPager viewPager)
    {
        // The child fragment manager ties the page fragments to this fragment's lifecycle. The
        // order of addFragment calls fixes the page positions: 0 is the city page, 1 is hotels and
        // 2 is places. These positions must match the icon cases in setupTabIcons.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        adapter.addFragment(new CongresoCDMXFragment(),"Flasog");
        adapter.addFragment(new CongresoCDMXHotelesFragment(),"Hoteles");
        adapter.addFragment(new CongresoCDMXLugaresFragment(),"Lugares");

        viewPager.setAdapter(adapter);
    }

}
