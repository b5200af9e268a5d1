/*
 * Builds the navigation drawer's menu from a list of NavigationItem objects: each row shows the
 * item's icon, and a tap changes what the app is showing. onCreateViewHolder inflates the layout
 * passed to the constructor. onBindViewHolder loads the icon with Glide and attaches a click
 * listener that branches on the item's string id. Most ids set the activity's section title, swap
 * the fragment in R.id.container for a new one, push that change onto the back stack and close the
 * drawer. The QR scanner id instead asks for camera permission through Dexter and starts
 * ScanCodeActivity once it is granted.
 */
package com.valtalia.iddeas.Adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.NavigationItem;
import com.valtalia.iddeas.view.ScanCodeActivity;
import com.valtalia.iddeas.view.fragment.AsistentesFragment;
import com.valtalia.iddeas.view.fragment.CongresoAhoraFragment;
import com.valtalia.iddeas.view.fragment.CongresoCDMXContainerFragment;
import com.valtalia.iddeas.view.fragment.CongresoComitesFragment;
import com.valtalia.iddeas.view.fragment.CongresoEventoFragment;
import com.valtalia.iddeas.view.fragment.CongresoMiAgendaFragment;
import com.valtalia.iddeas.view.fragment.CongresoProfesoresFragment;
import com.valtalia.iddeas.view.fragment.CongresoProgramaContainerFragment;
import com.valtalia.iddeas.view.fragment.CongresoPuntajeFragment;
import com.valtalia.iddeas.view.fragment.CongresoRecintoFragment;
import com.valtalia.iddeas.view.fragment.CongresoReglamentoFragment;
import com.valtalia.iddeas.view.fragment.CongresoSponsorsFragment;
import com.valtalia.iddeas.view.fragment.CongresoTrabajosFragment;
import com.valtalia.iddeas.view.fragment.HomeFragment;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.Objects;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.NavigationViewHolder> {

    /**
     * Caches the row's root view, which is also the click target, and its icon view, so binding
     * does not search the view tree again for each row.
     */
    public class NavigationViewHolder extends RecyclerView.ViewHolder{
        private View cardMenuOptionView;
        private ImageView iconOption;

        public NavigationViewHolder(View v){
            super(v);
            this.cardMenuOptionView = v;
            this.iconOption = v.findViewById(R.id.iconOption);
        }

    }

    /**
     * Menu entries in display order; the reference is stored as passed, so positions and item
     * count follow this list directly.
     */
    private ArrayList<NavigationItem> navigationItems;
    /**
     * Layout resource id inflated for every row in onCreateViewHolder; it must contain a view with
     * id iconOption, or the holder's icon field is null.
     */
    private int resource;
    /**
     * Host activity; it serves as the Glide context, is searched for the drawer, title and close
     * button, supplies the fragment manager and starts the scanner activity.
     */
    private Activity activity;
    private Context context;

    /**
     * Stores the three arguments as given; nothing is inflated or bound until RecyclerView calls
     * the methods below.
     */
    public NavigationAdapter(ArrayList<NavigationItem> navigationItems, int resource, Activity activity){
        this.navigationItems = navigationItems;
        this.resource = resource;
        this.activity = activity;
    }
    @Override
    public NavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout parameters are still applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.resource,parent,false);
        return new NavigationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NavigationViewHolder holder, int position) {
        // RecyclerView passes a position in the range 0 to getItemCount() - 1, so this get stays
        // within the list.
        final NavigationItem navigationItem = navigationItems.get(position);
        // The drawer, close button and section title are looked up in the activity, not in the
        // row, so every row resolves the same shared views; the activity layout must contain
        // drawer_layout, closeDrawer and sectionTitle for the calls below to have a target.
        final DrawerLayout mDrawerLayout = activity.findViewById(R.id.drawer_layout);
        ImageButton closeDrawerButton = activity.findViewById(R.id.closeDrawer);

        // Glide loads the icon asynchronously into this holder's ImageView and drops any earlier
        // request for that view, so a recycled row does not end up with the previous item's icon.
        Glide.with(activity).load(navigationItem.getIcon()) .into(holder.iconOption);

        // Declared final so the anonymous click listener below can capture it.
        final TextView title = activity.findViewById(R.id.sectionTitle);

        // The listener captures the item for this position; rebinding a recycled holder installs a
        // new listener, so a tap always acts on the item the row currently shows.
        holder.cardMenuOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids are compared as exact strings; an id that matches no branch makes the tap do
                // nothing, and the drawer stays open.
                if(navigationItem.getId().equals("nav_home")){
                    title.setText(R.string.app_name);
                    HomeFragment homeFragment = new HomeFragment();
                    // The cast requires the host to be an AppCompatActivity; replace removes
                    // whatever fragment is in R.id.container and adds the new instance in its
                    // place.
                    FragmentTransaction transaction = ((AppCompatActivity)activity).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, homeFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    // Adding the transaction to the back stack with a null name means Back
                    // reverses this replace and restores the previous fragment. The title text is
                    // not part of the transaction, so Back does not change it.
                    transaction.addToBackStack(null);

                    // The drawer starts closing before commit, and commit only schedules the
                    // transaction on the main thread, so the fragment swap happens after this
                    // listener returns.
                    mDrawerLayout.closeDrawers();
                    transaction.commit();
                }
                else if(navigationItem.getId().equals("nav_agenda")){
                    title.setText(R.string.menu_congreso_agenda);
                    CongresoMiAgendaFragment congresoMiAgendaFragment = new CongresoMiAgendaFragment();
                    FragmentTransaction transaction = ((AppCompatActivity)activity).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, congresoMiAgendaFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);

                    mDrawerLayout.closeDrawers();
                    transaction.commit();
                }
                else if(navigationItem.getId().equals("nav_comites")){
                    title.setText(R.string.menu_congreso_comites);
                    CongresoComitesFragment congresoComitesFragment = new CongresoComitesFragment();
                    FragmentTransaction transaction = ((AppCompatActivity)activity).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, congresoComitesFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);

                    mDrawerLayout.closeDrawers();
                    transaction.commit();
                }
                else if(navigationItem.getId().equals("nav_evento")){
                    title.setText(R.string.menu_congreso_evento);
                    CongresoEventoFragment congresoEventoFragment = new CongresoEventoFragment();
                    FragmentTransaction transaction = ((AppCompatActivity)activity).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, congresoEventoFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);

                    mDrawerLayout.closeDrawers();
                    transaction.commit();
                }
                else if(navigationItem.getId().equals("nav_profesores")){
                    title.setText(R.string.menu_congreso_profesores);
                    CongresoProfesoresFragment congresoProfesoresFragment = new CongresoProfesoresFragment();
                    FragmentTransaction transaction = ((AppCompatActivity)activity).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, congresoProfesoresFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);

                    mDrawerLayout.closeDrawers();
                    transaction.commit();
                }
                else if(navigationItem.getId().equals("nav_programa")){
                    title.setText(R.string.menu_congreso_programa);
                    CongresoProgramaContainerFragment congresoProgramaFragment = new CongresoProgramaContainerFragment();
                    FragmentTransaction transaction = ((AppCompatActivity)activity).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, congresoProgramaFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);

                    mDrawerLayout.closeDrawers();
                    transaction.commit();
                }
                else if(navigationItem.getId().equals("nav_ahora")){
                    title.setText(R.string.menu_congreso_ahora);
                    CongresoAhoraFragment congresoAhoraFragment = new CongresoAhoraFragment();
                    FragmentTransaction transaction = ((AppCompatActivity)activity).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, congresoAhoraFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);

                    mDrawerLayout.closeDrawers();
                    transaction.commit();
                }
                else if(navigationItem.getId().equals("nav_recinto")){
                    title.setText(R.string.menu_congreso_recinto);
                    CongresoRecintoFragment congresoRecintoFragment = new CongresoRecintoFragment();
                    FragmentTransaction transaction = ((AppCompatActivity)activity).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, congresoRecintoFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);

                    mDrawerLayout.closeDrawers();
                    transaction.commit();
                }
                else if(navigationItem.getId().equals("nav_trabajos")){
                    title.setText(R.string.menu_congreso_trabajos);
                    CongresoTrabajosFragment congresoTrabajosFragment = new CongresoTrabajosFragment();
                    FragmentTransaction transaction = ((AppCompatActivity)activity).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, congresoTrabajosFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);

                    mDrawerLayout.closeDrawers();
                    transaction.commit();
                }
                else if(navigationItem.getId().equals("nav_asistentes")){
                    title.setText(R.string.menu_congreso_asistentes);
                    AsistentesFragment asistentesFragment = new AsistentesFragment();
                    FragmentTransaction transaction = ((AppCompatActivity)activity).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, asistentesFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);

                    mDrawerLayout.closeDrawers();
                    transaction.commit();
                }
                else if(navigationItem.getId().equals("nav_puntaje")){
                    title.setText(R.string.menu_congreso_puntaje);
                    CongresoPuntajeFragment congresoPuntajeFragment = new CongresoPuntajeFragment();
                    FragmentTransaction transaction = ((AppCompatActivity)activity).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, congresoPuntajeFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);

                    mDrawerLayout.closeDrawers();
                    transaction.commit();
                }
                else if(navigationItem.getId().equals("nav_patrocinadores")){
                    title.setText(R.string.menu_congreso_patrocinadores);
                    CongresoSponsorsFragment congresoSponsorsFragment = new CongresoSponsorsFragment();
                    FragmentTransaction transaction = ((AppCompatActivity)activity).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, congresoSponsorsFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);

                    mDrawerLayout.closeDrawers();
                    transaction.commit();
                }
                else if(navigationItem.getId().equals("nav_qrscanner")){

                    // Unlike the other entries, the scanner leaves the title, container and drawer
                    // unchanged and opens a separate activity, but only after camera permission is
                    // confirmed.
                    try{
                        // Dexter checks the CAMERA permission, shows the system prompt when it is
                        // not yet granted, and reports the outcome through the three listener
                        // callbacks.
                        Dexter.withActivity(activity).withPermission(Manifest.permission.CAMERA).withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // The intent is built from the application context but started
                                // from the activity itself; Objects.requireNonNull throws a
                                // NullPointerException at this point if the activity reference is
                                // null.
                                Intent goToScannerAct = new Intent(Objects.requireNonNull(activity).getApplicationContext(), ScanCodeActivity.class);
                                activity.startActivity(goToScannerAct);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                // A normal denial does nothing, so a later tap asks again. Only a
                                // permanent denial, where the system no longer shows its prompt,
                                // gets this toast telling the user to grant the permission.
                                if(response.isPermanentlyDenied()){
                                    Toast.makeText(activity, "¡Necesitas conceder permisos para usar el scanner!",Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continuing the request without showing an explanation lets the
                                // system permission prompt appear straight away.
                                token.continuePermissionRequest();
                            }
                        }).check();
                    }catch (Exception e){
                        // Any exception thrown while building or running the permission check is
                        // printed to the log, and the tap has no other effect.
                        e.printStackTrace();
                    }

                }

                else if(navigationItem.getId().equals("nav_reglamento")){
                    // Follows the same fragment-swap steps as the earlier branches, with the
                    // reglamento title and fragment.
                    title.setText(R.string.menu_congreso_reglamento);
                    CongresoReglamentoFragment congresoReglamentoFragment = new CongresoReglamentoFragment();
                    FragmentTransaction transaction = ((AppCompatActivity)activity).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, congresoReglamentoFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);

                    mDrawerLayout.closeDrawers();
                    transaction.commit();
                }
                else if(navigationItem.getId().equals("nav_cdmx")){
                    title.setText(R.string.menu_congreso_cdmx);
                    CongresoCDMXContainerFragment congresoCDMXFragment = new CongresoCDMXContainerFragment();
                    FragmentTransaction transaction = ((AppCompatActivity)activity).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, congresoCDMXFragment);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);

                    mDrawerLayout.closeDrawers();
                    transaction.commit();
                }

            }
        });

        // The close button lives in the activity, so each bind sets a listener on that same button
        // again, replacing the previous one with an identical action.
        closeDrawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.closeDrawers();
            }
        });
    }

    @Override
    public int getItemCount() {
        // RecyclerView reads the count from the list when it asks, so later changes to the list
        // show up only after a notify call on this adapter.
        return navigationItems.size();
    }


}
