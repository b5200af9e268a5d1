/*
 * Shows the venue floor plans: a logo image at the top and a list of Salon entries rendered by
 * SalonAdapteRecyclerView with the cardview_salon_item layout. onCreateView loads the logo with
 * Glide, gives the RecyclerView a linear layout manager and hands it an adapter built from
 * buildSalon().
 */
package com.valtalia.iddeas.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtalia.iddeas.Adapter.SalonAdapteRecyclerView;
import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.Salon;

import java.util.ArrayList;

public class CongresoRecintoSalonFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View salonView = inflater.inflate(R.layout.fragment_congreso_recinto_salon, container, false);

        // requireContext throws if the fragment is not attached; inside onCreateView it is
        // attached, so the Glide request has a context.
        Glide.with(
                requireContext()
        ).load(
                R.drawable.congreso_recinto_logowtc_recinto
        ).into(
                (ImageView) salonView.findViewById(R.id.logoSalon)
        );

        RecyclerView recyclerView =  salonView.findViewById(R.id.salonRecyclerView);
        // LinearLayoutManager stacks items vertically by default. Without a layout manager, a
        // RecyclerView lays out no items.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter receives the list, the item layout resource and the hosting activity.
        SalonAdapteRecyclerView adapter = new SalonAdapteRecyclerView(buildSalon(), R.layout.cardview_salon_item, getActivity());
        recyclerView.setAdapter(adapter);

        return salonView;
    }

    /**
     * Builds a new list on each call. List order is the order handed to the adapter, while the
     * first arguments run 3, 1, 4, 5. Every entry passes an empty third argument and the same
     * drawable twice.
     */
    private ArrayList<Salon> buildSalon(){

        ArrayList<Salon> spArr = new ArrayList<Salon>();

        spArr.add(new Salon(3,
                "Plano Alta",
                "",
                R.drawable.recinto_salon_plano_alta,
                R.drawable.recinto_salon_plano_alta
                ));
        spArr.add(new Salon(1,
                "Plano General",
                "",
                R.drawable.recinto_salon_plano_general,
                R.drawable.recinto_salon_plano_general));

        spArr.add(new Salon(4,
                "Plano Baja",
                "",
                R.drawable.recinto_salon_plano_baja,
                R.drawable.recinto_salon_plano_baja));

        spArr.add(new Salon(5,
                "Plano Mezzanine",
                "",
                R.drawable.recinto_salon_planomezzanine,
                R.drawable.recinto_salon_planomezzanine));

        return spArr;
    }
}
