/*
 * Shows a list of Profesor objects, one inflated row each, with the name as text and the picture
 * loaded by Glide. The layout resource and host activity come from the constructor. The holder
 * finds the name, country and photo views once, when the row is created.
 */
package com.valtalia.iddeas.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.Profesor;

import java.util.ArrayList;

public class ProfesorAdapterRecyclerView extends RecyclerView.Adapter<ProfesorAdapterRecyclerView.ProfesorViewHolder> {

    private Activity activity;
    private ArrayList<Profesor> profesors;
    private int resource;

    public ProfesorAdapterRecyclerView(ArrayList<Profesor> profesors,int resource,Activity activity){
        this.profesors = profesors;
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    public ProfesorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.resource,parent,false);
        return new ProfesorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProfesorViewHolder holder, int position) {
        // Rows get no click listener; binding only sets the name and starts the image load, and
        // Glide drops any load still pending for the same recycled ImageView.
        final Profesor profesor = profesors.get(position);
        holder.profesorName.setText(profesor.getNombres());
        Glide.with(activity).load(profesor.getPicture()).into(holder.photo);

    }

    @Override
    public int getItemCount() {
        return profesors.size();
    }

    public class ProfesorViewHolder extends RecyclerView.ViewHolder {

        private View profCardView;
        private TextView profesorName;
        private TextView profesorCountry;
        private ImageView photo;

        /**
         * The three views are looked up by id within this row only; if the layout lacks one of
         * these ids, the matching field is null.
         */
        public ProfesorViewHolder(View itemView) {
            super(itemView);
            this.profCardView = itemView;
            profesorName = profCardView.findViewById(R.id.profesorName);
            profesorCountry = profCardView.findViewById(R.id.profesorCountry);
            photo = profCardView.findViewById(R.id.profesorPic);
        }
    }
}
