package com.valtalia.iddeas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.ActivityItem2;

import java.util.ArrayList;

// This is an adapter class for the RecyclerView
public class CalendarioRecyclerView extends RecyclerView.Adapter<CalendarioRecyclerView.ItemViewHolder> {

    /**
     * Holds the caller's list by reference rather than a copy, so later changes to it show only
     * after the adapter is notified.
     */
    private final ArrayList<ActivityItem2> programCatItems;

    public CalendarioRecyclerView(Context context, ArrayList<ActivityItem2> programCatItems) {
        this.programCatItems = programCatItems;
    }


/*
 The onCreateViewHolder method is used to create a new instance of ItemViewHolder, which is a custom ViewHolder class
 that holds the views for each item in the RecyclerView. The method takes a ViewGroup parent and an int viewType
 as its parameters. It then uses LayoutInflater to inflate a layout for each item from the R.layout.cardview_program_list_item XML file.
 Finally, it returns a new ItemViewHolder instance that wraps the inflated layout.

 */

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving RecyclerView to attach it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_program_list_item, parent, false);
        return new ItemViewHolder(view);
    }

/*
 The onBindViewHolder method is called for each item in the RecyclerView and is used to set the data for each
 item's views. The method takes two parameters: an ItemViewHolder instance, and an int position that indicates
 the position of the item in the RecyclerView.
 Inside the method, the item is retrieved from the programCatItems ArrayList at the given position.
 The itemLabel TextView in the ItemViewHolder is then set to the title of the item.
* */

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ActivityItem2 item = programCatItems.get(position);
        // Only the title is bound, so each row shows a single line of text.
        holder.itemLabel.setText(item.getTitle());
    }

    /*
    The getItemCount method returns the total number of items in the RecyclerView,
    which is the size of the programCatItems ArrayList.

    */

    @Override
    public int getItemCount() {
        // Rows map one to one to list entries, so an empty list shows no rows.
        return programCatItems.size();
    }

//This is a static nested class that extends RecyclerView.ViewHolder. It holds references to the views in the item layout.

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView itemLabel;

        public ItemViewHolder(View view) {
            super(view);
            // The item layout must contain programCatItemItemTitle, otherwise itemLabel is null
            // and binding throws.
            itemLabel = view.findViewById(R.id.programCatItemItemTitle);
        }
    }

}
