/*
 * Renders a fixed list of committee roles as HTML in one TextView. onCreateView inflates the
 * layout, then builds an HTML string from a heading plus one paragraph per ComiteMiembro. It
 * converts that string with Html.fromHtml, sets the result on the TextView and returns the view.
 * Nothing is loaded from the network, so changing the list means editing the array below.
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

class CongresoComiteOrganizadorFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        val myViewOrg = inflater.inflate(R.layout.fragment_congreso_comite_organizador, container, false)

        var fullDetailDescTV: TextView

        // The whole list is shown in this single TextView rather than in one view per member.
        fullDetailDescTV = myViewOrg.findViewById(R.id.flasogFullDesc)

        // Array order is display order. The same person can appear under more than one role, and
        // each entry is printed as its own paragraph.
        var cargosArr = arrayOf(
            ComiteMiembro("Dr. Anselmo Quiroga Villena", "Presidente Honorario"),
            ComiteMiembro("Dr. Fermín Cabello Ursúa", "Presidente Ejecutivo"),
            ComiteMiembro("Dra. Lorena Bastida Ocampo", "Secretario"),
            ComiteMiembro("Dr. Tomás Ibarra Quezada", "Tesorero"),
            ComiteMiembro("Dra. Marisol Tapia Olmedo", "Comité Académico"),
            ComiteMiembro("Dra. Renata Solís Arriaga", "Subcomité de ginecología"),
            ComiteMiembro("Dr. Gonzalo Peña Vidal", "Ginecología y cirugía"),
            ComiteMiembro("Dr. Tomás Ibarra Quezada", "Cirugía endoscópica"),
            ComiteMiembro("Dr. Rubén Alonso Cárdenas Mejía", "Oncología ginecológica"),
            ComiteMiembro("Dra. Itzel Carolina Benítez Lara", "Urología ginecológica"),
            ComiteMiembro("Dra. Fabiola Nava Quintanar", "Biología de la reproducción y gineco endocrino"),
            ComiteMiembro("Dr. Rafael Ignacio Bernal Zúñiga", "Gineco endocrino"),
            ComiteMiembro("Dra. Lorena Bastida Ocampo", "Tracto genital inferior"),
            ComiteMiembro("Dr. Octavio Medina Ulloa", "Subcomité de obstetricia"),
            ComiteMiembro("Dr. Iker Salcedo Arrieta", "Obstetricia"),
            ComiteMiembro("Dr. Mauricio Lozano Lozano", "Medicina materno fetal"),
            ComiteMiembro("Dr. Hugo Ferrer Montes", "Medicina crítica"),
            ComiteMiembro("Dr. Rodrigo Saldaña Pineda", "Cirugía fetal"),
            ComiteMiembro("Dra. Beatriz Irene Gallardo Robles", "Genética"),
            ComiteMiembro("Dra. Consuelo Aranda Trejo", "Bioética"),
            ComiteMiembro("Dra. Graciela Villalobos Esquivel", "Nutrición"),
            ComiteMiembro("Dr. Arturo Manuel Escobar Rangel", "Comité del concurso de carteles y trabajos libres "),
            ComiteMiembro("Dra. Cecilia Duarte Mora", "Encuentro de residentes"),
            ComiteMiembro("Dr. Ernesto Valencia Ochoa", "Comité de sesiones"),
            ComiteMiembro("Dr. Benjamín Orozco Serrano", "Comité de difusión, prensa y redes sociales"),
            ComiteMiembro("Dra. Adriana Ponce Barrera", "Comité de atención a profesores"),
            ComiteMiembro("Leticia Inés Fajardo Rivas", "Comité de crisis"),
            ComiteMiembro("C.P. Samuel Domínguez Toledo", "Comité de administración")
        );

        // Opens the document with a centered block and the heading; the heading colour is given
        // both as a CSS style and as a font tag.
        var body = "<html><body style=\"background-color:transparent;\"><div align=\"center\"><h1 style=\"color:#306869;font-size:20px;\"><font " +
                "color=\"#306869\">" + "Comité Ejecutivo" + "</font></h1>"
        for (cargo in cargosArr) {
            // Each member becomes one paragraph: a bold, coloured name, a line break, then the
            // role in the default text colour. A member listed as a treasurer, for example, yields
            // "<p>…<b>name</b>…<br>Tesorero</p>".
            body += "<p><span style=\"color:#306869;font-weight:bold\"><font color=\"#306869\"><b>" + cargo.name + "</b></font></span><br>" + cargo.position + "</p>"

        }
        // Closes the div, body and html tags opened in the header string.
        body += "</div></body></html>"

        // The fromHtml overload that takes flags needs API level 24 or later. Legacy mode puts
        // blank lines between block elements such as these paragraphs.
        fullDetailDescTV.setText(Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY))


        return myViewOrg
    }
}
