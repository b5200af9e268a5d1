/*
 * Shows a fixed Spanish description of the city in a WebView, built as an HTML string with
 * justified text on a transparent background. It also provides a list of four slide images paired
 * with ids 1 to 4.
 */
package com.valtalia.iddeas.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.SlideItem;

import java.util.ArrayList;

public class CongresoCDMXFragment extends Fragment {

    private View cdmxView;
    private String content;
    private WebView fullDesc;

    public CongresoCDMXFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState)
    {

        cdmxView = inflater.inflate(R.layout.fragment_congreso_cdmx, container, false);

        fullDesc = cdmxView.findViewById(R.id.fullDesc);
        // The transparent body style and setBackgroundColor(TRANSPARENT) below are both needed for
        // the layout's background to show through. Without them, the WebView paints its own white
        // page.
        content = "<html><body style=\"background-color:transparent;\"><div align=\"justify\">";
        content +=  "<p>La Ciudad de México es uno de los destinos más disfrutables del mundo. " +
                "Su centro histórico, mejor conocido como Zócalo, es Patrimonio de la Humanidad declarado por la UNESCO y " +
                "corazón de una cultura viva que exuda todo lo acumulado desde la fundación de Tenochtitlán. Visita sus barrios " +
                "inundados del art nouveau y art déco, disfruta su oferta gastronómica y piérdete por las calles de la ciudad con " +
                "más museos del mundo.</p>";
        content += "</div></body></html>";
        // Declaring UTF-8 in the MIME type lets accented characters such as those in "México" and
        // "Zócalo" display correctly.
        fullDesc.loadData(content, "text/html; charset=utf-8", "utf-8");
        fullDesc.setBackgroundColor(Color.TRANSPARENT);

        return cdmxView;
    }

    /**
     * Builds a new list on every call, in slide order: id 1 with image 1 through id 4 with image
     * 4.
     */
    public ArrayList<SlideItem> buildSlideImages()
    {

        ArrayList<SlideItem> images = new ArrayList<>();
        images.add(new SlideItem(1, R.drawable.congreso_cdmx_1));
        images.add(new SlideItem(2, R.drawable.congreso_cdmx_2));
        images.add(new SlideItem(3, R.drawable.congreso_cdmx_3));
        images.add(new SlideItem(4, R.drawable.congreso_cdmx_4));

        return images;
    }

}
