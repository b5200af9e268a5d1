/*
 * Shows a fixed list of board roles in one TextView, built like the other committee screens. The
 * code writes a heading, adds one paragraph per ComiteMiembro from the array below, and converts
 * the string with Html.fromHtml. Array order is display order.
 */
package com.valtalia.iddeas.view.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.valtalia.iddeas.R
import com.valtalia.iddeas.model.ComiteMiembro

class CongresoComitesHistoriaFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val myViewOrg = inflater.inflate(R.layout.fragment_congreso_comites_historia, container, false)

        var fullDetailDescTV: TextView

        fullDetailDescTV = myViewOrg.findViewById(R.id.flasogFullDesc)

        var cargosArr = arrayOf(
            ComiteMiembro("Dr. Marcelo Emiliano Garza Urquidi", "Presidente"),
            ComiteMiembro("Dr. Nicolás Zavala Ruelas", "Vicepresidente"),
            ComiteMiembro("Dr. Esteban R. Figueroa Acuña Prado", "1er. Secretario Propietario"),
            ComiteMiembro("Dr. Guillermo Ramón Osuna Cordero", "Tesorero"),
            ComiteMiembro("Dr. Joaquín Espinoza Reyna", "2do. Secretario Prop."),
            ComiteMiembro("Dra. Silvia Araceli Montoya Galindo", "1er. Secretario Suplente"),
            ComiteMiembro("Dra. Patricia Bravo Medrano", "2do. Secretario Suplente"),
            ComiteMiembro("Dr. Alberto Zamora Landa", "Sub-Tesorero")
        );

        // The block is justified rather than centered, unlike the other committee screens; the
        // heading colour is set both as CSS and as a font tag.
        var body = "<html><body style=\"background-color:transparent;\"><div align=\"justify\"><h1 style=\"color:#306869;font-size:20px;\"><font " +
                "color=\"#306869\">" + "Consejo Directivo 2023 - 2025" + "</font></h1>"
        for (cargo in cargosArr) {
            // Each member becomes one paragraph: a bold, coloured name, a line break, then the
            // role.
            body += "<p><span style=\"color:#306869;font-weight:bold\"><font color=\"#306869\"><b>" + cargo.name + "</b></font></span><br>" + cargo.position + "</p>"

        }
        body += "</div></body></html>"

        // The flags overload of fromHtml needs API level 24 or later; legacy mode separates the
        // paragraphs with blank lines.
        fullDetailDescTV.setText(Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY))


        return myViewOrg
    }
}
