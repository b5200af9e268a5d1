/*
 * Renders a welcome letter page. onCreateView inflates the layout, loads a bundled photo with
 * Glide, concatenates the letter's paragraphs into one HTML string and shows it in a WebView whose
 * background is made transparent. All views and the string are locals, so each call builds them
 * afresh and the fragment keeps no state of its own between view recreations.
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

class CongresoEventoPdteCRCFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it; returning it lets the fragment manager add it
        // to the container.
        val view: View = inflater.inflate(R.layout.fragment_congreso_evento_pdte_crc, container, false)
        val presidenteIMG: ImageView = view.findViewById(R.id.presidenteFoto)
        Glide.with(requireContext()).load(R.drawable.presidente_xxvi_cvc).into(presidenteIMG)
        val flasogDescription: WebView = view.findViewById(R.id.flasogFullDesc)
        var content = "<html><body style=\"background-color:transparent;\"><div align=\"left\">"
        // The heading's colour and bold are set twice, once by inline CSS and once by the legacy
        // font and b tags, so a colour change has to be made in both places.
        content += "<p>Estimados colegas:<br>" +
                "<span style=\"color:#306869;font-weight:bold\"><font color=\"#306869\"><b>Bienvenidos al 28 Congreso Regional COMEGO</b></font></span></p>"
        // The newline escape inside the markup renders as a plain space. Only a br tag or a new p
        // element breaks the line.
        content += "<p>\"La salud de la mujer, nuestra pasión\", para el Comité Organizador es un honor poder recibirlos a la celebración de nuestro magno evento académico de la Región I.\n" +
                "</p>"
        content += "<p>Tras un año de intenso trabajo y gracias a la suma de voluntad, esfuerzo, sacrificio del tiempo personal, familiar y profesional de un increíble Comité Organizador, se logró integrar en cuatro días a 230 líderes de opinión, que de manera entusiasta intercambiarán y debatirán sus temas de expertos dentro del campo de la ginecologia y obstetricia con todos los congregados en este evento.\n" +
                "</p>"
        content += "<p>Convencidos que los cambios nos fortalecen, incorporamos caras nuevas y talentosas de todas las instituciones de salud pública, al ya experimentado cuerpo de profesores del Colegio, se favoreció una equidad de género casi al 50%, y fortalecimos nuestra alianza académica con las otras regiones de laFederación en el módulo FEMECOG.</p>"
        content += "<p>Confiamos que este cúmulo de: cursos precongreso, transcongreso, módulo trabajos de investigación, simposios satélites y el 18° Encuentro Regional de Residentes, cumplirán sus expectativas, contribuirán a integrarnos como un ejemplo de medicina organizada, pero de manera prioritaria fortalezca nuestra práctica diaria, en pro de una mejor calidad de vida para nuestra pasión \"la salud de la mujer\".</p>"
        content += "<p>Dr. Ernesto Villalobos Ruiz, presidente honorario disfrute este 28 Congreso Regional COMEGO, es un reconocimiento a su legado dentro de la ginecolostetricia y nuestro Colegio, deseamos sea un digno regalo para usted.</p>"
        content += "<p>Les comparto mi reconocimiento a la enorme labor de COMEGO, al apoyo del Consejo Directivo 2023-2024, a los pilares de la organización; Dra. Laura Campos Reyes, Dra. Sofía Herrera Luna, Dra. Carmen Rivas Ochoa, Dra. Mónica Serrano Gil y a todo mi Comité Organizador, son un gran equipo.</p>"
        content += "<p>Dr. Ramón Ibarra Solís, la vida es el mejor lugar para aprender, continuemos nuestra marcha.<br>" +
                "Gracias a todos por darle vida a este esfuerzo, que \"La salud de la mujer, nuestra pasión\", perdure y el 28 Congreso Regional COMEGO sea una gran experiencia.</p>"
        content += "<p>Presidente ejecutivo 28 Congreso Regional COMEGO.<br>" +
                "<b><span style=\"color:#306869;font-weight:bold\"><font color=\"#306869\">Dr. Andrés Molina</b></font></span></p>"
        content += "</div></body></html>"
        // loadDataWithBaseURL takes the markup as it is, whereas loadData would require the '#' in
        // the colour values to be escaped as %23. With a null base URL the page loads as
        // about:blank, so no relative links or resources resolve.
        flasogDescription.loadDataWithBaseURL(null, content,"text/html", null, null)
        // Together with the transparent body style, this lets the layout behind show through
        // instead of the WebView's default white.
        flasogDescription.setBackgroundColor(Color.TRANSPARENT)
        return view
    }
}
