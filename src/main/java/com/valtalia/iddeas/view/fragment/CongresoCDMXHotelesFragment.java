/*
 * Builds a table of hotels grouped under category headings, using data that is fixed in code.
 * onCreateView inflates the layout and calls loadHoteles, which defines two categories and seven
 * Hotel entries. For each category, loadHoteles adds a heading row and then one row per hotel
 * whose catid equals that category's id. Each hotel row shows a name, an address and a cover
 * image, and opens map, reservation or website links with ACTION_VIEW intents. An empty link hides
 * its button. Rows are appended to main_table in call order, so the order of the lists is the
 * order on screen.
 */
package com.valtalia.iddeas.view.fragment;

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

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.Hotel;
import com.valtalia.iddeas.model.PodcastCategory;

import java.util.ArrayList;

public class CongresoCDMXHotelesFragment extends Fragment
{
    //TableLayout principal donde se van a mostrar las filas
    private TableLayout main_table;
    /**
     * Created once in the constructor and reused by each loadHoteles call.
     */
    private ArrayList<PodcastCategory> podcastCategories;
    private View cdmxHotelView;

    public CongresoCDMXHotelesFragment()
    {
        podcastCategories = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState)
    {
        cdmxHotelView = inflater.inflate(R.layout.fragment_congreso_cdmx_hoteles, container, false);
        main_table = cdmxHotelView.findViewById(R.id.table_main);
        loadHoteles();
        return cdmxHotelView;
    }
    //Con esta función se estructura lo que se va a mostrar en las filas.
    public void loadHoteles()
    {
        // Clearing first keeps the headings from doubling if onCreateView runs again on the same
        // fragment instance, for example when its view is recreated. main_table, by contrast, is
        // freshly inflated each time.
        podcastCategories.clear();
        podcastCategories.add(new PodcastCategory(1, "HOTELES EN CONVENIO", "convenio"));
        podcastCategories.add(new PodcastCategory(2, "HOTELES CERCANOS", "cercanos"));

        ArrayList<Hotel> hotels = new ArrayList<>();
        hotels.add(new Hotel(1, 1, "Holiday Inn Express WTC CDMX",
                "Dakota 95, Nápoles, 03810 Ciudad de México, CDMX",
                "https://www.google.com/maps/place/Holiday+Inn+Express+%26+Suites+Mexico+City+at+WTC/@19.3955505,-99.1744639,17z/data=!4m16!1m8!3m7!1s0x85d1ff70ef829b89:0xd2e635ba71228!2sHoliday+Inn+Express+%26+Suites+Mexico+City+at+WTC!5m1!1s2018-07-07!8m2!3d19.3956485!4d-99.1747141!3m6!1s0x85d1ff70ef829b89:0xd2e635ba71228!5m1!1s2018-07-07!8m2!3d19.3956485!4d-99.1747141",
                "http://www.event-host.example/regional/index.php/hospedaje",
                "https://www.ihg.com/holidayinnexpress/hotels/us/es/mexico/mexhm/hoteldetail",
                R.drawable.congreso_cdmx_hotel_c1));

        hotels.add(new Hotel(2, 1, "Crowne Plaza Hotel de México",
                "Calle Dakota 95, Nápoles, 03810 Benito Juárez, CDMX",
                "https://www.google.com.mx/maps/place/Crowne+Plaza+Hotel+de+M%C3%A9xico/@19.3961095,-99.1766256,17z/data=!3m1!4b1!4m7!3m6!1s0x85ce013fa8989a07:0x62791b31b80a1cb0!5m1!1s2018-06-30!8m2!3d19.3961095!4d-99.1744369",
                "http://www.event-host.example/regional/index.php/hospedaje",
                "http://www.hoteldemexico.com/",
                R.drawable.congreso_cdmx_hotel_c2));

        // Passing an empty string for a link makes createTitleRow hide the matching button instead
        // of wiring it to an empty URI.
        hotels.add(new Hotel(3, 2, "Isaaya Hotel Boutique", "Dakota 155, Nápoles, 03810 Ciudad de México, CDMX",
                "https://www.google.com.mx/maps/place/Isaaya+Hotel+Boutique+by+WTC/@19.3941423,-99.1777606,17z/data=!3m1!4b1!4m7!3m6!1s0x85d1ff71b74ebe23:0x18be5eeaf2ee2b77!5m1!1s2018-06-23!8m2!3d19.3941423!4d-99.1755719",
                "",
                "https://www.isaayahotelboutique.mx/",
                R.drawable.congreso_cdmx_hotel_ce1));

        hotels.add(new Hotel(4, 2, "J. Towers Hotel", "Filadelfia 42, Nápoles, 03810 Ciudad de México, CDMX",
                "https://www.google.com.mx/maps/place/J.+Towers+Hotel/@19.3928526,-99.1788238,17z/data=!3m1!4b1!4m7!3m6!1s0x85d1ff7057c207db:0x834310139536f161!5m1!1s2018-06-23!8m2!3d19.3928526!4d-99.1766351",
                "",
                "http://www.jtowers.com.mx/",
                R.drawable.congreso_cdmx_hotel_ce2));

        hotels.add(new Hotel(5, 2, "Hotel Novit", "Texas 17, Nápoles, 03810 Delegación Benito Juarez, CDMX",
                "https://www.google.com.mx/maps/place/Hotel+Novit/@19.3960546,-99.1741898,17z/data=!3m1!4b1!4m7!3m6!1s0x85d1ff72755e72f7:0xbfc2cef1476e4b38!5m1!1s2018-06-15!8m2!3d19.396094!4d-99.171829",
                "",
                "http://www.hotelnovit.com/",
                R.drawable.congreso_cdmx_hotel_ce3));

        hotels.add(new Hotel(6, 2, "The Host suites", "Av. Magdalena 311, Col del Valle Nte, 03100 Mexico City, CDMX",
                "https://www.google.com.mx/maps/place/The+Host+Business+Suites/@19.392075,-99.1742496,17z/data=!3m1!4b1!4m7!3m6!1s0x85d1ff73c72bffff:0x45a9de83587a59ad!5m1!1s2018-06-15!8m2!3d19.392075!4d-99.1720609",
                "",
                "http://www.thehostsuites.com/",
                R.drawable.congreso_cdmx_hotel_ce4));

        hotels.add(new Hotel(7, 2, "Hotel Vermont", "Vermont 29, Nápoles, 03810 Ciudad de México, CDMX",
                "https://www.google.com.mx/maps/place/Hotel+Vermont/@19.397771,-99.1748623,17z/data=!3m1!4b1!4m7!3m6!1s0x85d1ff6de70fac99:0x12e233abcb785bd4!5m1!1s2018-06-24!8m2!3d19.397771!4d-99.1726736",
                "",
                "https://www.hotelvermont.com.mx/",
                R.drawable.congreso_cdmx_hotel_ce6));

        // Hotels are scanned once per category, so each hotel lands under the heading whose id
        // equals its catid. With ids 1 and 2, the table reads: heading 1, its hotels, heading 2,
        // its hotels. A hotel whose catid matches no category is never shown.
        for (PodcastCategory pc: podcastCategories)
        {
            createCategoryTitleRow(pc.getTitle());
            for (Hotel h: hotels)
            {
                if (h.getCatid() == pc.getId())
                {
                    createTitleRow(h);
                }
            }
        }
    }

    /**
     * Appends a full-width heading row with a green background and the given title. It uses
     * getActivity(), so it depends on the fragment being attached, which holds while onCreateView
     * is running.
     */
    public void createCategoryTitleRow(String title)
    {
        //Se define el TableRow de la fila para este caso un TableRow especial para los títulos de categoría.
        TableRow row = (TableRow) ((LayoutInflater) getActivity().
                getSystemService(getActivity().LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.row_activity_date_header, null);
        row.setBackgroundColor(getResources().getColor(R.color.verdeAsistentes));
        ((TextView)row.findViewById(R.id.dateName)).setText(title);

        main_table.addView(row);
    }
    /**
     * Inflates one hotel row, fills in its text and image, and wires its three link buttons from
     * the hotel's fields. The finished row is appended after the rows added before it.
     */
    public void createTitleRow(final Hotel hotel)
    {
        //Se define el TableRow de la fila con los datos del hotel.
        TableRow row = (TableRow) ((LayoutInflater) getActivity().
                getApplicationContext().
                getSystemService(getActivity().getApplicationContext().LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.table_row_hotel_item, null);

        ((TextView)row.findViewById(R.id.textTitle)).setText(hotel.getName());
        ((TextView)row.findViewById(R.id.textLocation)).setText(hotel.getAddress());
        // Glide loads the drawable resource from getCover() into the row's image view, tied to the
        // activity's lifecycle.
        Glide.with(getActivity()).load(hotel.getCover()).into(((ImageView)row.findViewById(R.id.hotelCover)));

        // Tapping the address opens the map link with ACTION_VIEW, leaving it to whichever
        // installed app handles that URI.
        row.findViewById(R.id.textLocation).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(hotel.getAddressOnGoogleMaps()));
                startActivity(intent);
            }
        });
        // The try covers only the reservation and website buttons. If a link getter returns null,
        // equals throws, the stack trace is printed, and the row is still added below with any
        // remaining buttons left as inflated.
        try
        {
            // An empty reservation link sets the button to GONE, which also removes the space it
            // would take up. For example, the hotels whose reservation argument is "" show only
            // the website button.
            if(!hotel.getReserveLink().equals(""))
            {
                row.findViewById(R.id.reservAqui).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The link is read from the captured final hotel when the button is
                        // tapped, not when the row is built.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(hotel.getReserveLink()));
                        startActivity(intent);
                    }
                });

            } else {
                row.findViewById(R.id.reservAqui).setVisibility(View.GONE);
            }

            // The website button follows the same rule as the reservation button: it is wired only
            // for a non-empty URL and removed otherwise.
            if(!hotel.getWebUrl().equals(""))
            {
                row.findViewById(R.id.irASitio).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(hotel.getWebUrl()));
                        startActivity(intent);

                    }
                });
            }
            else
            {
                row.findViewById(R.id.irASitio).setVisibility(View.GONE);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        //Añadimos la fila con los datos al TableLayout principal.
        main_table.addView(row);
    }

}
