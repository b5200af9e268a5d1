/*
 * Shows the college president's message page. onCreateView inflates the layout, has Glide put a
 * bundled photo into the image view, builds the letter as one HTML string paragraph by paragraph,
 * and renders it in a transparent WebView. Nothing is stored in fields, and the returned view is
 * the only thing that outlives the call.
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

class CongresoEventoPdteComegoFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater.inflate(R.layout.fragment_congreso_evento_pdte_comego, container, false)
        // Glide decodes the drawable asynchronously, so onCreateView returns before the photo is
        // shown.
        val presidenteIMG: ImageView = view.findViewById(R.id.presidenteFoto)
        Glide.with(requireContext()).load(R.drawable.presidente_comego).into(presidenteIMG)
        val flasogDescription: WebView = view.findViewById(R.id.flasogFullDesc)
        var content = "<html><body style=\"background-color:transparent;\"><div align=\"left\">"
        content += "<p>Mensaje del presidente del Colegio Mexicano de Especialistas " +
                "en Ginecología y Obstetricia, A.C</p>"
        // The greeting gets its colour and bold from both the span style and the font and b tags,
        // so keep these in step when editing.
        content += "<p>" +
                "<span style=\"color:#306869;font-weight:bold\"><font color=\"#306869\"><b>" +
                "Queridos colegas:</b></font></span></p>"
        // Long paragraphs are split into string pieces joined with +. Each piece keeps its own
        // boundary space, and dropping one would join two words in the rendered text.
        content += "<p>A lo largo de 78 años de vida institucional, el Colegio Mexicano de " +
                "Especialistas en Ginecología y Obstetricia (COMEGO) se ha caracterizado por la " +
                "continuidad e innovación de su propuesta académica, para cumplir con uno de sus " +
                "ejes estratégicos que es la educación médica continua." +
                "</p>"
        content += "<p>El 71 Congreso Mexicano de la FEMECOG constituye un escenario ideal" +
                " para mostrar la oferta académica del próximo año, en la que destaca el 28° Congreso " +
                "COMEGO 2024, que se ha consolidado como uno de los eventos científicos de mayor prestigio " +
                "de la especialidad. Por su sólida formación académica el Consejo Directivo ha designado al " +
                "Dr. Andrés Molina Salas presidente ejecutivo del Comité Organizador. Vemos con beneplácito " +
                "que su equipo de colaboradores está conformado por apasionados ginecobstetras líderes en " +
                "diversas áreas de la especialidad, lo que se refleja en el lema para del 28° Congreso COMEGO 2024: " +
                "\"La salud de la mujer, nuestra pasión\". El Comité Organizador está trabajando con todo esmero para ofrecer " +
                "un programa académico atractivo, con temas de vanguardia, utilizando modalidades educativas que favorecen " +
                "el intercambio del conocimiento entre los congresistas, pero sobre todo de gran aplicabilidad clínica. " +
                "Para asegurar la calidad del evento, la selección de los profesores se realizará con espíritu incluyente " +
                "y con un estricto rigor académico. Como es costumbre, se contará con la presencia de destacados conferencistas " +
                "nacionales, extranjeros y de especialidades afines. Además, se levará al cabo el 18° Encuentro Regional de Médicos " +
                "Residentes, para fomentar la integración de los ginecobstetras en formación de la Región 1. " +
                "Con todo entusiasmo los invitamos a compartir la experiencia COMEGO 2024. Estamos seguros será " +
                "de su agrado.</p>"
        // The empty paragraph only adds vertical space between the body and the closing block.
        content += "<p></p>"
        // The br tags put the farewell, the title and the signature on separate lines within one
        // paragraph.
        content += "<p>" +
                "<span style=\"color:#306869;font-weight:bold\"><font color=\"#306869\">" +
                "Los esperamos con los brazos abiertos.<br>" +
                "<b>Presidente del COMEGO<br>" +
                "Dr. Ramón Ibarra Solís</b></font></span></p>"
        content += "</div></body></html>"
        // The raw markup goes through loadDataWithBaseURL because loadData would need the '#'
        // characters in the colour attributes escaped. No base URL is given, so nothing relative
        // can be resolved.
        flasogDescription.loadDataWithBaseURL(null, content,"text/html", null, null)
        // Without this, the WebView paints its own opaque background over the layout, even though
        // the body style is transparent.
        flasogDescription.setBackgroundColor(Color.TRANSPARENT)
        return view
    }
}
