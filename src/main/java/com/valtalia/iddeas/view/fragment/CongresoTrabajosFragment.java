/*
 * Groups four Trabajos document pages in a ViewPager linked to a TabLayout. The pager and tab
 * layout are locals because nothing outside onCreateView uses them. The adapter is filled before
 * the tabs are linked, so the tabs come from all four pages.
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

public class CongresoTrabajosFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View tabView = inflater.inflate(R.layout.fragment_congreso_trabajos, container, false);

        ViewPager viewPager = tabView.findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        TabLayout tabLayout = tabView.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        return tabView;
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager keeps the four pages owned by this fragment, so they are
        // destroyed along with it.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Each title contains a newline, so the tab label wraps onto two lines.
        adapter.addFragment(new CongresoTrbajosCartelesParticipacionFragment(),"Carteles\npresentación");
        adapter.addFragment(new CongresoTrabajosConcursoFragment(),"Carteles\nconcurso");
        adapter.addFragment(new CongresoTrabajosVideosFragment(),"Videos\nConcurso");
        adapter.addFragment(new CongresoTrabajosTesisFragment(),"Trabajos\nInv. Libres");

        viewPager.setAdapter(adapter);
    }
}
