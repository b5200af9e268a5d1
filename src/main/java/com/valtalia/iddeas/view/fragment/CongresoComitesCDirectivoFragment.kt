/*
 * Shows a fixed list of board roles as HTML in one TextView, built the same way as
 * CongresoComiteOrganizadorFragment. The code writes a centered heading, adds one paragraph per
 * ComiteMiembro, converts the string with Html.fromHtml and sets it on the TextView. The content
 * lives entirely in the array, so editing the list means editing code.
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

class CongresoComitesCDirectivoFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val myViewOrg = inflater.inflate(R.layout.fragment_congreso_comites_cdirectivo, container, false)

        var fullDetailDescTV: TextView

        fullDetailDescTV = myViewOrg.findViewById(R.id.flasogFullDesc)

        // Display order follows this array, and each entry becomes one paragraph.
        var cargosArr = arrayOf(
            ComiteMiembro("Dr. Raúl Navarrete Cisneros", "Presidente"),
            ComiteMiembro("Dr. Alfredo Julián Guerrero Paz", "Vicepresidente"),
            ComiteMiembro("Dra. Consuelo Aranda Trejo", "Primer Secretario Propietario"),
            ComiteMiembro("Dr. Tomás Ibarra Quezada", "Tesorero"),
            ComiteMiembro("Dra. Gabriela T. Cervantes Amaya", "Segundo Secretario Propietario"),
            ComiteMiembro("Dr. Iker Salcedo Arrieta", "Primer Secretario Suplente"),
            ComiteMiembro("Dra. Ximena Palacios Gil", "Segundo Secretario Suplente"),
            ComiteMiembro("Dr. Vicente Andrés Carrillo Beltrán", "Sub-Tesorero"),
            ComiteMiembro("Dra. Leticia I. Fajardo Rivas", "Vocal de Ejercicio Profesional"),
            ComiteMiembro("Dr. Fermín Cabello Ursúa", "Vocal de Educación e Investigación"),
            ComiteMiembro("Dra. Paola Lugo Macías", "Vocal de Proyección Comunitaria"),
            ComiteMiembro("C.P Samuel Domínguez Toledo", "Dirección Administrativa")
        );

        // Unlike the organizer screen, here the heading colour comes only from the font tag; the
        // h1 style sets just the size.
        var body = "<html><body style=\"background-color:transparent;\"><div align=\"center\"><h1 style=\"font-size:20px;\"><font color=\"#306869\">" + "Consejo Directivo" + "</font></h1>"
        for (cargo in cargosArr) {
            // One paragraph per member: a bold, coloured name, a line break, then the role.
            body += "<p><span style=\"color:#306869;font-weight:bold\"><font color=\"#306869\"><b>" + cargo.name + "</b></font></span><br>" + cargo.position + "</p>"

        }
        body += "</div></body></html>";
        // The flags overload of fromHtml needs API level 24 or later; legacy mode adds a blank
        // line between paragraphs.
        fullDetailDescTV.setText(Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY))

        return myViewOrg
    }
}
