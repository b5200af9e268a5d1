/*
 * Hosts the main screen: a toolbar used as the action bar, a navigation drawer whose menu is a
 * three-column grid of fifteen items, and a fragment container. onCreate picks the first fragment
 * from the launch intent's "fragment" extra unless state is being restored. Back presses close an
 * open drawer before anything else happens. displayNotification schedules a one-off broadcast to
 * NotificationReceiver at a fixed UTC instant, and attachBaseContext installs multidex support
 * when the base context is attached.
 */
package com.valtalia.iddeas;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.multidex.MultiDex;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valtalia.iddeas.Adapter.NavigationAdapter;
import com.valtalia.iddeas.model.NavigationItem;
import com.valtalia.iddeas.view.fragment.CongresoRecintoSalonFragment;
import com.valtalia.iddeas.view.fragment.HomeFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class MainActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 100;
    public static final int PERMISSION_REQUEST = 200;


    /**
     * Public so other code can reach it; assigned in onCreate from the inflated layout.
     */
    public TextView result;
    Context context;

    private int currentNotificationID = 0;
    private final static int NOTIFICATION = 123;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or those lookups return null.
        setContentView(R.layout.activity_main);

        //setup the top toolbar as the ActionBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the support action bar, which the title call at the end of onCreate
        // depends on.
        this.setSupportActionBar(toolbar);
        result = findViewById(R.id.result);

        //setup the fragment drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's navigation button and uses the two strings
        // as accessibility descriptions for the open and closed states.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Aligns the toolbar indicator with the drawer's current open or closed state, which
        // matters when the activity is recreated with the drawer open.
        toggle.syncState();
        RecyclerView menuOptions = findViewById(R.id.menuOptionRView);
        // Three spans laid out vertically, so the fifteen menu items fill five rows of three.
        menuOptions.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // The adapter receives the item list, the card layout for each cell and this activity as
        // its context.
        NavigationAdapter adapter = new NavigationAdapter(this.buildNavigationDrawerItems(), R.layout.cardview_menu_options, MainActivity.this);
        menuOptions.setAdapter(adapter);

        // getStringExtra returns null when the launching intent carries no such extra, which the
        // null check below handles.
        String extraFrag = getIntent().getStringExtra("fragment");
        // With no saved state and a non-empty extra, only "recintoSalon" adds a fragment. Any
        // other extra value adds nothing. Without saved state and extra, HomeFragment is added;
        // restoring from saved state keeps the restored fragments.
        if (savedInstanceState == null && (extraFrag != null && !extraFrag.isEmpty())) {
            if(extraFrag.equals("recintoSalon")) {
                CongresoRecintoSalonFragment recintoSalonFragment = new CongresoRecintoSalonFragment();
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // replace clears whatever the container holds; with addToBackStack, the first back
                // press pops this transaction instead of leaving the activity.
                transaction.replace(R.id.container, recintoSalonFragment);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        } else if (savedInstanceState == null) {
            HomeFragment homeFragment = new HomeFragment();
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The home fragment is added without a back-stack entry, so back does not remove it.
            transaction
                    .add(R.id.container, homeFragment)
                    .commit();
        }
        // Hides the title text so only the toolbar content shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer consumes the back press; only with the drawer closed does back reach
        // fragment popping or finishing.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Item order here is the order shown in the grid; each item takes a key string, an icon
     * drawable and an empty third value.
     */
    private ArrayList<NavigationItem> buildNavigationDrawerItems() {
        ArrayList<NavigationItem> items = new ArrayList<NavigationItem>();
        NavigationItem itemInicio = new NavigationItem("nav_home", R.drawable.menu_icon_congreso_inicio, "");
        items.add(itemInicio);
        NavigationItem itemAgenda = new NavigationItem("nav_agenda", R.drawable.menu_icon_congreso_agenda, "");
        items.add(itemAgenda);
        NavigationItem itemComites = new NavigationItem("nav_comites", R.drawable.menu_icon_congreso_comites, "");
        items.add(itemComites);
        NavigationItem itemEvento = new NavigationItem("nav_evento", R.drawable.menu_icon_congreso_evento, "");
        items.add(itemEvento);
        NavigationItem itemPrograma = new NavigationItem("nav_programa", R.drawable.menu_icon_congreso_programa, "");
        items.add(itemPrograma);
        NavigationItem itemAhora = new NavigationItem("nav_ahora", R.drawable.menu_icon_congreso_ahora, "");
        items.add(itemAhora);
        NavigationItem itemProfesores = new NavigationItem("nav_profesores", R.drawable.menu_icon_congreso_profesores, "");
        items.add(itemProfesores);
        NavigationItem itemRecinto = new NavigationItem("nav_recinto", R.drawable.icon_congreso_recinto_cie,"");
        items.add(itemRecinto);
        NavigationItem itemTrabajos = new NavigationItem("nav_trabajos", R.drawable.menu_icon_congreso_tabajos, "");
        items.add(itemTrabajos);
        NavigationItem itemAsistentes = new NavigationItem("nav_asistentes", R.drawable.menu_icon_congreso_asistentes, "");
        items.add(itemAsistentes);
        NavigationItem itemPuntaje = new NavigationItem("nav_puntaje", R.drawable.menu_icon_congreso_puntaje, "");
        items.add(itemPuntaje);
        NavigationItem itemPatrocinadores = new NavigationItem("nav_patrocinadores", R.drawable.menu_icon_congreso_patrocinadores, "");
        items.add(itemPatrocinadores);
        NavigationItem itemQRScanner = new NavigationItem("nav_qrscanner", R.drawable.menu_icon_congreso_qrscanner, "");
        items.add(itemQRScanner);
        NavigationItem itemReglamento = new NavigationItem("nav_reglamento", R.drawable.menu_icon_congreso_reglamento, "");
        items.add(itemReglamento);
        NavigationItem itemCDMX = new NavigationItem("nav_cdmx", R.drawable.menu_icon_congreso_cdmx, "");
        items.add(itemCDMX);
        return (items);
    }

   /**
    * Schedules a broadcast at a fixed instant and always returns true. The id is the PendingIntent
    * request code, so different ids schedule separate alarms while a repeated id reuses and
    * updates the same one.
    */
   public boolean displayNotification(int id) {
        String strDate = "2017-11-03T21:14:00Z";

        // The Z is a quoted literal, not a zone pattern, so the time zone is set to UTC for it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Explicit intent to NotificationReceiver; the receiver gets its title, description and id
        // as string extras.
        Intent intent = new Intent(MainActivity.this, NotificationReceiver.class);
        intent.putExtra("title", "¡Gracias por ser parte de nuestro congreso!");
        intent.putExtra("description", "Contigo, la Gineco-Obstetricia de Latinoamérica ¡Crece!");
        intent.putExtra("id", "1");

        // FLAG_UPDATE_CURRENT keeps an existing PendingIntent with the same request code but
        // replaces its extras with these.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP takes wall-clock milliseconds since the epoch and wakes the device when the
        // alarm fires; an instant already past makes it fire promptly.
        alarmManager.set(AlarmManager.RTC_WAKEUP, date.getTime(), pendingIntent);
        return true;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after the base context is attached, because installing multidex needs a working
        // context to load the extra dex files.
        MultiDex.install(this);
    }


}
