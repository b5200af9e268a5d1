/*
 * Shows a static table of congress credit points in a WebView. An HTML page is built in a
 * StringBuilder from a fixed list of label/value pairs plus two closing notes. The page is then
 * loaded from the string, with a transparent background.
 */
package com.valtalia.iddeas.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.valtalia.iddeas.R
import com.valtalia.iddeas.model.ComiteMiembro

class CongresoPuntajeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_congreso_puntaje, container, false)

        val flasogFullDesc = view.findViewById<WebView>(R.id.flasogFullDesc)

        val content = StringBuilder()
        content.append("<html>")
        content.append("<body style=\"background-color:transparent;\"><div align=\"center\">")

        // ComiteMiembro serves here as a plain pair: name holds the item label and position holds
        // its points text. Each pair is written as a bold, colored label with its value on the
        // next line.
        var mPuntajes: MutableList<ComiteMiembro> = mutableListOf<ComiteMiembro>()
        mPuntajes.add(ComiteMiembro("Precongreso", "6 puntos"))
        mPuntajes.add(ComiteMiembro("Transcongreso", "7 puntos"))
        mPuntajes.add(ComiteMiembro("Asistencia", "12 puntos"))
        mPuntajes.add(ComiteMiembro("Profesor titular, adjunto y conferencista", "6 puntos"))
        mPuntajes.add(ComiteMiembro("Comité organizador", "6 puntos"))
        mPuntajes.add(ComiteMiembro("Otros miembros del comité", "6 puntos"))
        mPuntajes.add(ComiteMiembro("Trabajos libres, videos y carteles", "10 puntos"))

        for (puntaje in mPuntajes){
            content.append("<p>")
            content.append("<span style=\"color:#306869;font-weight:bold\"><font color=\"#306869\"><b>")
            content.append(puntaje.name + "</b></font></span><br>")
            content.append(puntaje.position + "</p>")
        }
        content.append("<p>- Es indispensable cumplir con un mínimo del 70% de asistencia para obtención de su constancia" +
                "<br>- Las constancias por vía electrónica estarán disponibles 90 días a partir de su publicación.</p>")

        content.append("</div>")
        content.append("</body>")
        content.append("</html>")
        // The null base URL and null encoding mean the page comes only from this string. The
        // transparent body style and the transparent view background together let the layout
        // behind the WebView show through.
        flasogFullDesc.loadDataWithBaseURL(null, content.toString(), "text/html", null, null)
        flasogFullDesc.setBackgroundColor(Color.TRANSPARENT)

        return view
    }// end-method

}
