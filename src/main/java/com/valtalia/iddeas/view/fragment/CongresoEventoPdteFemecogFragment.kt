/*
 * Renders the federation president's message page. After inflating the layout and starting a Glide
 * load of a bundled photo, onCreateView appends the header, two body paragraphs and a signature to
 * one HTML string. It then shows that string in a WebView with a transparent background. Each call
 * creates new local views and a new string, so there is no shared state to reset.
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

class CongresoEventoPdteFemecogFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view: View =
            inflater.inflate(R.layout.fragment_congreso_evento_pdte_femecog, container, false)
        val presidenteIMG: ImageView = view.findViewById(R.id.presidenteFoto)
        Glide.with(requireContext()).load(R.drawable.presidente_femecog).into(presidenteIMG)
        val flasogDescription: WebView = view.findViewById(R.id.flasogFullDesc)
        var content = "<html><body style=\"background-color:transparent;\"><div align=\"left\">"
        // The name and the subtitle share one paragraph, split by a br tag, so they sit directly
        // under each other without paragraph spacing.
        content += "<p><span style=\"color:#306869;font-weight:bold\"><font color=\"#306869\"><b>" +
                "Dr. Jorge Luis Pardo Esquivel</b></font></span><br>" +
                "Mensaje del presidente de la Federación Mexicana de Colegios " +
                "de Obstetricia y Ginecología, A.C.</p>"
        // The salutation is styled through both inline CSS and the font and b tags, then continues
        // into the first paragraph after a br tag.
        content += "<p><span style=\"color:#306869;font-weight:bold\"><font color=\"#306869\"><b>" +
                "Estimados colegas y amigos:</b></font></span><br>" +
                "Afortunadamente la vida nos ha permitido primero estar y poco a " +
                "poco ir integrando las diferentes actividades académicas. " +
                "Para la Federación Mexicana de Colegios de Obstetricia " +
                "y Ginecología la realización de los congresos regionales y " +
                "el congreso mexicano son un objetivo prioritario, el cual solo se puede " +
                "alcanzar gracias al trabajo, tiempo, esfuerzo y talento de médicos federados " +
                "comprometidos.</p>"
        // Adjacent string pieces join with no separator, so each piece must keep its boundary
        // space.
        content += "<p>Como es de su conocimiento, tradicionalmente COMEGO cierra el ciclo " +
                "de congresos regionales en el mes de junio y así será nuevamente en su 28 Congreso " +
                "Regional del 25 al 28 de junio del 2024. Aún no terminaba su exitoso 71 Congreso " +
                "Mexicano organizado por ellos mismos y ya estaban trabajando en su próximo " +
                "Congreso Regional. Con esto COMEGO demuestra la solidez de su estructura " +
                "organizacional presidida por el Dr. Ramón Ibarra Solís, quien atinadamente " +
                "ha designado al Dr. Andrés Molina Salas como presidente ejecutivo del comité " +
                "organizador de del 28 Congreso Regional. Además, soy testigo del entusiasmo " +
                "y cuidado con el que sé lo están preparando, por lo cual que queda perfecto su " +
                "slogan \"La salud de la mujer, nuestra pasión\" Seguramente tendremos una " +
                "experiencia académica de la más alta calidad, con la oportunidad y privilegio de " +
                "convivir nuevamente en forma presencial. Saben que cuentan con el incondicional " +
                "respaldo que nuestra Federación.</p>"
        // The signature block repeats the header's styling, so the name looks the same at both
        // ends of the letter.
        content += "<p>" +
                "<span style=\"color:#306869;font-weight:bold\"><font color=\"#306869\"><b>" +
                "Dr. Jorge Luis Pardo Esquivel</b></font></span></p>"
        content += "</div></body></html>"
        // loadDataWithBaseURL accepts the unescaped '#' in the colour values, which loadData would
        // require as %23.
        flasogDescription.loadDataWithBaseURL(null, content,"text/html", null, null)
        flasogDescription.setBackgroundColor(Color.TRANSPARENT)
        return view
    }

}
