/*
 * Hosts two child pages, activities and the day-by-day program, in a ViewPager with a linked
 * TabLayout. onCreateView sets the adapter on the pager first, then calls setupWithViewPager,
 * which builds the tabs from that adapter.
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

public class CongresoProgramaContainerFragment extends Fragment {

    private View programContainerView;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        programContainerView = inflater.inflate(R.layout.fragment_congreso_programa_container, container, false);

        viewPager = programContainerView.findViewById(R.id.viewpager);
        // Fills the pager before the tab layout is linked, so the tabs appear right away.
        setupViewPager(viewPager);

        tabLayout = programContainerView.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        return programContainerView;
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager makes the two pages children of this fragment, so they are
        // torn down with it.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new CongresoProgramaActividadesFragment(),"Actividades");
        adapter.addFragment(new CongresoProgramaPorDiaFragment(),"Programa");

        // The adapter is attached only after both pages are registered.
        viewPager.setAdapter(adapter);
    }
}
