/*
 * Shows three venue pages in a ViewPager with a TabLayout whose tabs use icon-only custom views.
 * Each icon switches between a normal drawable and an "_over" drawable as the selection changes.
 * onCreateView fills the pager, links the tabs, and only then calls setupTabIcons, because that
 * method needs the three tabs created from the adapter. The selection listener swaps icons and
 * keeps the pager on the tapped tab's page.
 */
package com.valtalia.iddeas.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valtalia.iddeas.Adapter.ViewPagerAdapter;
import com.valtalia.iddeas.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class CongresoRecintoFragment extends Fragment {

    private View recintoView;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        recintoView = inflater.inflate(R.layout.fragment_congreso_recinto, container, false);

        viewPager = recintoView.findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = recintoView.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        setupTabIcons();

        return recintoView;
    }

    private void setupTabIcons(){
        // Each custom view is inflated without a parent; setCustomView places it inside the tab.
        // getTabAt returns null if the adapter holds fewer than three pages, so this method
        // depends on setupViewPager adding exactly three.
        View tabOne = (View) getActivity().getLayoutInflater().inflate(R.layout.custom_tab_event, null);
        // The first tab starts with its highlighted icon because the pager opens on page 0. Adding
        // the listener later fires no selection event for that tab.
        tabOne.findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_congreso_recinto_cie_over);
        tabLayout.getTabAt(0).setCustomView(tabOne);

        View tabTwo = (View) getActivity().getLayoutInflater().inflate(R.layout.custom_tab_event, null);
        tabTwo.findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_congreso_recinto_salones);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        View tabTree = (View) getActivity().getLayoutInflater().inflate(R.layout.custom_tab_event, null);
        tabTree.findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_congreso_recinto_expo);
        tabLayout.getTabAt(2).setCustomView(tabTree);

        // Added alongside the listeners that setupWithViewPager registered. The super calls keep
        // the pager moving with the selected tab.
        this.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                // Each position maps to its highlighted drawable; positions outside 0 to 2 leave
                // the icon unchanged.
                switch (tab.getPosition()) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_congreso_recinto_cie_over);
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_congreso_recinto_salones_over);
                        break;
                    case 2:
                        tab.getCustomView().findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_congreso_recinto_expo_over);
                        break;
                }

                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);

                // Restores the normal drawable on the tab that loses selection, mirroring the
                // cases above, so only the selected tab shows a highlighted icon.
                switch (tab.getPosition()) {
                    case 0:

                        tab.getCustomView().findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_congreso_recinto_cie);
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_congreso_recinto_salones);
                        break;
                    case 2:
                        // getCustomView is non-null here because setupTabIcons gave each of the
                        // three tabs a custom view; otherwise requireNonNull would throw
                        // NullPointerException.
                        Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_congreso_recinto_expo);
                        break;
                }
            }

        });
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // The order of these pages fixes tab positions 0 to 2, which the icon switches above rely
        // on.
        adapter.addFragment(new CongresoRecintoCIECWTCFragment(),"Cancun ICC");
        adapter.addFragment(new CongresoRecintoSalonFragment(),"Salones");
        adapter.addFragment(new CongresoRecintoExpoComercialFragment(),"Expo Comercial");

        viewPager.setAdapter(adapter);
    }
}
