/*
 * Shows a list of Salon objects, each with a map thumbnail loaded by Picasso and the salon's name,
 * and opens a detail screen on a tap. The click listener picks the screen from the salon's id. Ids
 * 1 and 2 open SalonPDFActivity, with the description passed under the pdfUrl key. Every other id
 * opens RecintoSalonActivity with the full map and the name.
 */
package com.valtalia.iddeas.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.Salon;
import com.valtalia.iddeas.view.RecintoSalonActivity;
import com.valtalia.iddeas.view.SalonPDFActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SalonAdapteRecyclerView extends RecyclerView.Adapter<SalonAdapteRecyclerView.SalonViewHolder> {
    /**
     * The holder is static, so it keeps no reference to the adapter; its views are final and found
     * once for each inflated row.
     */
    public static class SalonViewHolder extends RecyclerView.ViewHolder {
        private final View cardSalonView;
        private final ImageView thumbMap;
        private final TextView name;

        public SalonViewHolder(View itemView) {
            super(itemView);
            this.cardSalonView = itemView;
            this.thumbMap = cardSalonView.findViewById(R.id.salonThumbMap);
            this.name = cardSalonView.findViewById(R.id.salonName);
        }
    }

    private ArrayList<Salon> salons;
    private int resource;
    private Activity activity;

    public SalonAdapteRecyclerView(ArrayList<Salon> salons, int resource, Activity activity) {
        this.salons = salons;
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    public SalonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.resource,parent,false);
        return new SalonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SalonViewHolder holder, int position) {
        final Salon salonItem = salons.get(position);
        // Picasso loads the thumbnail asynchronously into this row's image view, replacing any
        // request still pending on that view when the row is recycled.
        Picasso.with(activity).load(salonItem.getMapThumb()).into(holder.thumbMap);
        holder.name.setText(salonItem.getName());

        holder.cardSalonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;

                // Example: a salon with id 2 opens SalonPDFActivity with pdfUrl set to its
                // description; a salon with id 3 opens RecintoSalonActivity with its map and name.
                if(salonItem.getId() == 1 || salonItem.getId() == 2){
                    intent = new Intent(activity, SalonPDFActivity.class);
                    intent.putExtra("pdfUrl",salonItem.getDescription());
                }
                else{
                    intent = new Intent(activity, RecintoSalonActivity.class);
                    // String.valueOf makes the extra a String whatever getFullMap returns, so the
                    // receiving activity always reads fullMapImageUrl as text.
                    intent.putExtra("fullMapImageUrl",String.valueOf(salonItem.getFullMap()));
                    intent.putExtra("salonTitle",salonItem.getName());
                }

                // Both branches assign intent before this point, so it is never unset when the
                // activity starts.
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return salons.size();
    }


}
