/*
 * Builds a fixed list of recommended Mexico City places and shows each one as a row in a table.
 * onCreateView inflates the layout, sets the activity title, stores the table in main_table and
 * only then calls loadHoteles. loadHoteles creates the Hotel entries in code and passes each one
 * to createTitleRow. createTitleRow inflates one row, fills in the name, address and cover image,
 * and wires its tap targets to ACTION_VIEW intents. It hides a button when that button's link
 * holds the text "null".
 */
package com.valtalia.iddeas.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.Hotel;

import java.util.ArrayList;

public class CongresoCDMXLugaresFragment extends Fragment {

    /**
     * Inflated root of this fragment; it is replaced on every onCreateView call.
     */
    private View cdmxPlacesView;
    /**
     * Table that receives one row per place. createTitleRow adds to it, so it must be set before
     * any row is built.
     */
    private TableLayout main_table;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        cdmxPlacesView = inflater.inflate(R.layout.fragment_congreso_cdmx_hoteles, container, false);
        // Overwrites the hosting activity's title each time this view is created.
        getActivity().setTitle("RECOMENDADO");

        main_table = cdmxPlacesView.findViewById(R.id.table_main);

        // Runs after main_table has been found, since every row is added to it. A recreated view
        // gets a new, empty table, so rows are not duplicated when the view is rebuilt.
        this.loadHoteles();

        return cdmxPlacesView;
    }

    /**
     * Each call appends all eleven rows again; nothing clears the table first, so it should run
     * once per inflated view.
     */
    public void loadHoteles(){
        ArrayList<Hotel> hotelArr = new ArrayList<Hotel>();

        // Arguments as used here: two ints, the name, the display address, a map URL, two link
        // texts, then a drawable resource. The sixth argument is the text "null" in every entry,
        // and the seventh is a site address in every entry except entry 9. createTitleRow treats
        // that text as "no link".
        hotelArr.add(new Hotel(1,1,
                "Chapultepec",
                "Bosque de Chapultepec, Ciudad de México, CDMX",
                "https://www.google.com.mx/maps/place/Bosque+de+Chapultepec/@19.4194865,-99.1916445,17z/data=!3m1!4b1!4m5!3m4!1s0x85d1ff574549573f:0x42e2e5c1a219c3af!8m2!3d19.4194815!4d-99.1894558",
                "null",
                "http://www.chapultepec.com.mx/index.asp",
                R.drawable.congreso_cdmx_chapultepec_1));

        hotelArr.add(new Hotel(2,1,
                "Centro Histórico",
                "Centro Ciudad de México, CDMX",
                "https://www.google.com.mx/maps/place/Centro+Hist%C3%B3rico,+Centro,+Ciudad+de+M%C3%A9xico,+CDMX/@19.4336922,-99.1541865,14z/data=!3m1!4b1!4m5!3m4!1s0x85d1f92d2e0e4dbd:0x905574a740c4893d!8m2!3d19.4361609!4d-99.1373136",
                "null",
                "http://www.cultura.gob.mx/turismocultural/destino_mes/cd_mexico/",
                R.drawable.congreso_cdmx_centro_historico_2));

        hotelArr.add(new Hotel(3,1,
                "Xochimilco",
                "Calle del Mercado 133, Xaltocan, 16090 Ciudad de México, CDMX",
                "https://www.google.com.mx/maps/place/EMBARCADERO+LAS+FLORES/@19.2514494,-99.0986158,15z/data=!4m12!1m6!3m5!1s0x85ce03f96e8b3591:0x403e0ee969ca8432!2sTrajineras+Xochimilco+M%C3%A1gico!8m2!3d19.251809!4d-99.093466!3m4!1s0x0:0x9a62260a269924db!8m2!3d19.2504695!4d-99.0942147",
                "null",
                "https://www.visitmexico.com/es/destinos-principales/ciudad-de-mexico/xochimilco",
                R.drawable.congreso_cdmx_xochimilco3));

        hotelArr.add(new Hotel(4,1,
                "Coyoacán",
                "Centro de Coyoacán Ciudad de México, CDMX",
                "https://www.google.com.mx/maps/place/Coyoac%C3%A1n,+Ciudad+de+M%C3%A9xico,+CDMX/@19.3284731,-99.2924992,11z/data=!3m1!4b1!4m5!3m4!1s0x85ce002e11342fc3:0x9a2667d831d4e080!8m2!3d19.3437444!4d-99.1561883",
                "null",
                "https://centrodecoyoacan.mx/",
                R.drawable.congreso_cdmx_coyoacan_4));

        hotelArr.add(new Hotel(5,1,
                "Museo de Antropología",
                "Paseo de la Reforma & Calzada Gandhi S/N, Chapultepec Polanco, Miguel Hidalgo, 11560 Ciudad de México, CDMX",
                "https://www.google.com.mx/maps/place/Museo+Nacional+de+Antropolog%C3%ADa/@19.4260082,-99.1884673,17z/data=!3m1!4b1!4m5!3m4!1s0x85d201b420c8c849:0x84231ae36f6ec524!8m2!3d19.4260032!4d-99.1862786",
                "null",
                "www.mna.inah.gob.mx",
                R.drawable.congreso_cdmx_museo_antropologia_5));

        hotelArr.add(new Hotel(6,1,
                "Museo Soumaya",
                "Blvd. Miguel de Cervantes Saavedra 303, Granada, Miguel Hidalgo, 11529 Ciudad de México, CDMX",
                "https://www.google.com.mx/maps/place/Museo+Soumaya/@19.4406976,-99.2068888,17z/data=!3m1!4b1!4m5!3m4!1s0x85d2021a6e3a3d09:0x9372e2224c033cb3!8m2!3d19.4406926!4d-99.2047001",
                "null",
                "www.soumaya.com.mx",
                R.drawable.congreso_cdmx_museo_soumaya_6));

        hotelArr.add(new Hotel(7,1,
                "Museo Nacional de Historia",
                "Primera Sección del Bosque de Chapultepec S/N, San Miguel Chapultepec I Sección, Bosque de Chapultepec I Secc, 11580 Miguel Hidalgo, CDMX",
                "https://www.google.com.mx/maps/place/Museo+Nacional+de+Historia/@19.4204841,-99.1840123,17z/data=!3m1!4b1!4m5!3m4!1s0x85d1ff508b842711:0x98f8163aa6fa7c96!8m2!3d19.4204791!4d-99.1818236",
                "null",
                "www.mnh.inah.gob.mx",
                R.drawable.congreso_cdmx_museo_nacional_historia_7));

        hotelArr.add(new Hotel(8,1,
                "Palacio de Minería",
                "Calle de Tacuba 5, Centro Histórico, Centro, 06000 Ciudad de México, CDMX",
                "https://www.google.com.mx/maps/place/Palacio+de+Miner%C3%ADa/@19.4358138,-99.1416986,17z/data=!3m1!4b1!4m5!3m4!1s0x85d1ff2b3f509719:0x7000a4a5482fcc53!8m2!3d19.4358088!4d-99.1395099",
                "null",
                "www.palaciomineria.unam.mx",
                R.drawable.congreso_cdmx_palacio_mineria_8));

        hotelArr.add(new Hotel(9,1,
                "Reforma",
                "Colonia Juárez 06600 Ciudad de México, CDMX",
                "https://www.google.com.mx/maps/place/Reforma+222+Centro+Financiero,+Ju%C3%A1rez,+06600+Ciudad+de+M%C3%A9xico,+CDMX/@19.428616,-99.1638557,17z/data=!3m1!4b1!4m5!3m4!1s0x85d1fed4c6178105:0x3ccb09543b7378a5!8m2!3d19.428611!4d-99.161667",
                "null",
                "null",
                R.drawable.congreso_cdmx_reforma_9));

        hotelArr.add(new Hotel(10,1,
                "Plaza Antara",
                "Av. Ejército Nacional 843, Granada, 11520 Ciudad de México, CDMX",
                "https://www.google.com.mx/maps/place/Antara+Fashion+Hall/@19.439336,-99.2044487,17z/data=!3m1!4b1!4m5!3m4!1s0x85d2021ad7d389b3:0xb83d3f5dc6bb9046!8m2!3d19.439331!4d-99.20226",
                "null",
                "www.antara.com.mx",
                R.drawable.congreso_cdmx_plaza_antara_10));

        hotelArr.add(new Hotel(11,1,
                "Plaza Garden Santa Fe",
                "Guillermo González Camarena 1205, Santa Fe, Zedec Sta Fé, 01210 Alvaro Obregon, CDMX",
                "https://www.google.com.mx/maps/place/Garden+Santa+Fe/@19.365225,-99.2668467,17z/data=!3m1!4b1!4m5!3m4!1s0x85d201adc9407555:0xee2e5e40136a8f08!8m2!3d19.36522!4d-99.264658",
                "null",
                "www.gardensantafe.com.mx",
                R.drawable.congreso_cdmx_plaza_garden_santafe_11));

        // Rows appear in the table in the order the entries were added above.
        for(Hotel restaurant : hotelArr){
            createTitleRow(restaurant);
        }
    }


    /**
     * Builds one row for a place and appends it to main_table, which must already be set. The row
     * is inflated without a parent and only joins the table through addView at the end.
     */
    public void createTitleRow(final Hotel hotel) {
        //Add a new TableRow to the TableLayout
        //In order to inflate the xml, we need a LayoutInflater for the context
        LayoutInflater inflater = (LayoutInflater)
                getActivity().getApplicationContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //Creating a row from the xml:
        final TableRow tr = (TableRow)inflater.inflate(R.layout.table_row_hotel_item, null);
        //Assigning data from the place object to be displayed in each column:
        //set text
        ((TextView)tr.findViewById(R.id.textTitle)).setText(hotel.getName());
        ((TextView)tr.findViewById(R.id.textLocation)).setText(hotel.getAddress());

        // Glide loads the cover asynchronously into the row's image view and ties the request to
        // the activity's lifecycle.
        Glide.with(this.getActivity())
                .load(hotel.getCover())
                .into(
                        (ImageView)tr.findViewById(R.id.hotelCover)
                );

        //set event of row item
        tr.findViewById(R.id.textLocation).setOnClickListener(
                new View.OnClickListener() {
                    // Only the address text opens the map. The map URL is read from the Hotel at
                    // tap time, not when the row is built.
                    public void onClick(View v) {
                        //Open the place on Google Maps
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(hotel.getAddressOnGoogleMaps()));
                        // The system chooses which installed app handles the URI, for example a
                        // maps app or a browser.
                        startActivity(intent);
                    }
                });

        //------------------reservar hotel
        if(!hotel.getReserveLink().equals("null")){
            // A listener is attached only when the link differs from the literal text "null". That
            // sentinel string, not a null reference, marks a missing link.
            tr.findViewById(R.id.reservAqui).setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            //Open the reservation link
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(hotel.getReserveLink()));
                            startActivity(intent);
                        }
                    });
        }else{
            // GONE rather than INVISIBLE, so the hidden button leaves no empty space in the row.
            tr.findViewById(R.id.reservAqui).setVisibility(View.GONE);
        }

        // Uses the same text sentinel as the reservation link. In this list only entry 9 has no
        // site, so only its row loses this button.
        if(!hotel.getWebUrl().equals("null")){
            tr.findViewById(R.id.irASitio).setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            //Open the website of the place
                            String webUrl = hotel.getWebUrl();
                            // some entries have no scheme, which no browser would handle
                            if (!webUrl.startsWith("http://") && !webUrl.startsWith("https://")) {
                                webUrl = "http://" + webUrl;
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
                            startActivity(intent);
                        }
                    });
        }else{
            tr.findViewById(R.id.irASitio).setVisibility(View.GONE);
        }
        // Appending is the last step, after the listeners and visibility are set, so the row is
        // complete when it joins the table.
        this.main_table.addView(tr);
    }

}
