package com.valtalia.iddeas.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.Hotel;

import java.util.ArrayList;

/**
 * This class represents an adapter for a RecyclerView that displays a list of hotels.
 * It extends the RecyclerView.Adapter and implements the methods needed to inflate and bind
 * views for each hotel item.
 */
public class HotelItemAdapter extends RecyclerView.Adapter<HotelItemAdapter.HotelItemViewHolder> {

    // A resource id for the layout that will be used to inflate each hotel item
    private int resource;

    // A reference to the activity that is hosting the RecyclerView
    private Activity activity;

    // A list of hotels to be displayed
    private ArrayList<Hotel> hotels;

    /**
     * The ViewHolder class represents the views that will be used to display the data for each hotel item.
     */
    public class HotelItemViewHolder extends RecyclerView.ViewHolder {

        // The view that will display the cover image for the hotel
        public ImageView hotelCover;

        // The view that will display the hotel's name
        public TextView mTitle;

        // The view that will display the hotel's address
        public TextView address;

        // The view that will display the hotel's reservation link
        public TextView reserveLink;

        // The view that will display the hotel's website link
        public TextView url;

        /**
         * Constructor for the HotelItemViewHolder class.
         * @param view The view that holds the views for a single hotel item.
         */
        public HotelItemViewHolder(View view) {
            super(view);
            // The layout given as resource must contain all five ids, otherwise the matching field
            // is null and binding throws.
            hotelCover = view.findViewById(R.id.hotelCover);
            mTitle = view.findViewById(R.id.textTitle);
            address = view.findViewById(R.id.textLocation);
            reserveLink = view.findViewById(R.id.reservAqui);
            url = view.findViewById(R.id.irASitio);
        }
    }

    /**
     * Constructor for the HotelItemAdapter class.
     * @param hotels A list of hotels to be displayed.
     * @param resource A resource id for the layout that will be used to inflate each hotel item.
     * @param activity A reference to the activity that is hosting the RecyclerView.
     */
    public HotelItemAdapter(ArrayList<Hotel> hotels, int resource, Activity activity) {
        this.hotels = hotels;
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    public HotelItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(resource, parent, false);
        return new HotelItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HotelItemViewHolder holder, int position) {
        // The literal text "null" marks a missing address, reserve link or web URL; these getters
        // must not return a real null, or equals throws. hotelItem is captured by the listeners
        // below, so each tap opens the links of the hotel bound at that time.
        Hotel hotelItem = hotels.get(position);

        // Glide is used to load the hotel's cover image into the ImageView
        Glide.with(activity).load(Integer.valueOf(hotelItem.getCover())).into(holder.hotelCover);

        // Set the hotel's name in the TextView
        holder.mTitle.setText(hotelItem.getName());
        // Check if the hotel's address is not "null" and set it in the TextView
        if (!hotelItem.getAddress().equals("null")) {
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setText(hotelItem.getAddress());
            holder.address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Launch Google Maps to show the hotel's location
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(hotelItem.getAddressOnGoogleMaps()));
                    // The tap opens the URI from getAddressOnGoogleMaps, not the address text
                    // shown in the view.
                    activity.startActivity(intent);
                }
            });
        } else {
            // GONE removes the view from the layout, so no blank gap is left where the address
            // would be.
            holder.address.setVisibility(View.GONE);
        }

        // Check if the hotel's reservation link is not "null" and set click listener
        if (!hotelItem.getReserveLink().equals("null")) {
            holder.reserveLink.setVisibility(View.VISIBLE);
            holder.reserveLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_VIEW lets the system choose an app for the link; startActivity throws
                    // ActivityNotFoundException if no app can handle it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(hotelItem.getReserveLink()));
                    activity.startActivity(intent);
                }
            });
        } else {
            // This view's text is never set here; only its click action and visibility depend on
            // the hotel.
            holder.reserveLink.setVisibility(View.GONE);
        }

        // Check if the hotel's website link is not "null" and set click listener
        if (!hotelItem.getWebUrl().equals("null")) {
            holder.url.setVisibility(View.VISIBLE);
            holder.url.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(hotelItem.getWebUrl()));
                    activity.startActivity(intent);
                }
            });
        } else {
            // Same rule as the reservation link: a "null" web URL hides the view instead of
            // binding a click.
            holder.url.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return hotels.size();
    }
}
