/*
 * Shows one static page. onCreateView inflates the layout, has Glide load a bundled drawable into
 * the photo view, then builds a short HTML block as a string and renders it in a WebView with a
 * transparent background. The three view fields and the HTML string are lateinit and are set only
 * inside onCreateView, so reading them before then throws UninitializedPropertyAccessException.
 */
package com.valtalia.iddeas.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.valtalia.iddeas.R

class CongresoEventoCRCFragment : Fragment() {

    private lateinit var eventoCrcView: View
    private lateinit var presidenteIMG: ImageView
    private lateinit var flasogDescription: WebView
    private lateinit var content: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        eventoCrcView = inflater.inflate(R.layout.fragment_congreso_evento_crc, container, false)
        presidenteIMG =eventoCrcView.findViewById(R.id.presidenteFoto)
        Glide.with(requireContext()).load(R.drawable.logo_congreso_xxii_ciudad_mexico).into(presidenteIMG)
        flasogDescription = eventoCrcView.findViewById(R.id.flasogFullDesc)
        content = "<html><body style=\"background-color:transparent;\"><div align=\"left\">"
        content += "<p><b>Objetivo:</b></p>"
        content += "<p>Promover la salud integral de la mujer mediante un intercambio " +
                "de conceptos actuales e innovadores de la ginecología y obstetricia, entre " +
                "profesores, investigadores y congresistas, que fortalezca la práctica médica diaria.</p>"
        content += "</div></body></html>"
        // The charset in the MIME type makes the accented Spanish text decode as UTF-8. loadData
        // expects URL-escaped text, and this markup works because it contains no '#' or '%'.
        flasogDescription.loadData(content, "text/html; charset=utf-8", "utf-8")
        flasogDescription.setBackgroundColor(Color.TRANSPARENT)

        return eventoCrcView
    }
}
