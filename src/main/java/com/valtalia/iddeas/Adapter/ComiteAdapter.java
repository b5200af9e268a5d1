package com.valtalia.iddeas.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.Comite;

import java.util.ArrayList;

/***
 * Esta clase extiende la clase RecyclerView.Adapter y se
 * utiliza para mostrar una lista de información sobre los comités en un RecyclerView.
 * */
public class ComiteAdapter extends RecyclerView.Adapter<ComiteAdapter.ComiteViewHolder> {
    /**
     * Kept by reference, not copied; changes to the list need the adapter to be notified before
     * they show.
     */
    private ArrayList<Comite> comites;
    private int resource;
    private Activity activity;

    /** El constructor de la clase ComiteAdapter recibe tres parámetros:
     * el primero es una lista de objetos Comite (ArrayList<Comite> comites),
     * el segundo es el identificador del layout XML para cada elemento de la lista (resource), y el tercero es
     * la actividad en la que se va a utilizar el adaptador (Activity activity). */
    public ComiteAdapter(ArrayList<Comite> comites, int resource, Activity activity){
        this.comites = comites;
        // This layout is inflated for every row and must contain comiteThumb, comiteName and
        // comitePosition.
        this.resource = resource;
        this.activity = activity;

    }


    /** Cuando se crea un nuevo  ViewHolder
     * se infla una vista del layout (resource) que se especificó en el constructor y se envía al ViewHolder
     * para que pueda enlazar los elementos de la vista con los campos del modelo de datos (Comite).*/

    /**El método onCreateViewHolder es utilizado por el adaptador para crear los objetos ViewHolder
     * necesarios cuando se crea la lista. En este caso, se crea un objeto ComiteViewHolder,
     * que es una subclase de RecyclerView.ViewHolder.
     * */
    @Override
    public ComiteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent only supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(resource, parent, false);
        return new ComiteViewHolder(view);
    }

    /**El método onBindViewHolder es utilizado por el adaptador para enlazar los datos
     * con los elementos de la vista cuando se muestra cada elemento de la lista.
     * En este caso, se obtiene el objeto Comite que corresponde
     * a la posición actual y se actualizan los campos de los TextView y el ImageView
     * correspondientes con los datos del comité.*/

    @Override
    public void onBindViewHolder(ComiteViewHolder holder, int position) {
        Comite comite = comites.get(position);

        // getThumbnail is used as a drawable resource id, not as a URL or file path.
        holder.comiteThumb.setImageResource(comite.getThumbnail());
        holder.comiteName.setText(comite.getName());
        // All three views are set on every bind, so a recycled holder never keeps values from an
        // earlier committee.
        holder.comitePosition.setText(comite.getPosition());
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return comites.size();
    }

    /** La clase ComiteViewHolder es una subclase de RecyclerView.ViewHolder que
     * se utiliza para mantener referencias a los elementos de la vista en cada
     * posición de la lista. En este caso, cada ComiteViewHolder tiene una ImageView
     * para el thumbnail, y dos TextView para el nombre y la posición del comité.*/

    public class ComiteViewHolder extends RecyclerView.ViewHolder {
        private ImageView comiteThumb;
        private TextView comiteName, comitePosition;

        public ComiteViewHolder(View view){
            super(view);
            comiteThumb = view.findViewById(R.id.comiteThumb);
            comiteName = view.findViewById(R.id.comiteName);
            comitePosition = view.findViewById(R.id.comitePosition);
        }
    }
}
