/*
 * Hosts two child pages, national and foreign faculty, in a ViewPager with a TabLayout strip above
 * it. onCreateView fills the pager's adapter first, then links the tab layout, which builds its
 * tabs from that adapter.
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

public class CongresoProfesoresFragment extends Fragment {

    private View profesoresView;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        profesoresView = inflater.inflate(R.layout.fragment_congreso_profesores, container, false);

        viewPager = profesoresView.findViewById(R.id.viewpager);
        // Runs before setupWithViewPager, so the tabs are created from an adapter that already
        // holds both pages.
        setupViewPager(viewPager);

        tabLayout = profesoresView.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        return profesoresView;
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager nests the pages inside this fragment, so they follow this
        // fragment's lifecycle rather than the activity's.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new CongresoProfesoresNacionalesFragment(),"Nacionales");
        adapter.addFragment(new CongresoProfesoresExtranjerosFragment(),"Extranjeros");

        // Both pages are added before the adapter is attached, so the pager starts with its full
        // page count.
        viewPager.setAdapter(adapter);
    }
}
