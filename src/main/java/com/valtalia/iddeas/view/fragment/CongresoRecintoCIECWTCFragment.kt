/*
 * Shows the venue. An auto-scrolling ViewPager slider of five bundled images has a circle
 * indicator. Below it, a map image opens an external map link when tapped. The slide list comes
 * from buildSlideImages and is handed to the adapter, and the indicator is attached only after the
 * pager has that adapter.
 */
package com.valtalia.iddeas.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.valtalia.iddeas.Adapter.SlideImageAdapter
import com.valtalia.iddeas.R
import com.valtalia.iddeas.model.SlidePromo
import com.valtalia.iddeas.util.autoScroll
import me.relex.circleindicator.CircleIndicator

class CongresoRecintoCIECWTCFragment : Fragment() {

    /**
     * These lateinit fields are set in onCreateView; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageSliderAdapter: SlideImageAdapter
    lateinit var sliderViewPager: ViewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =  inflater.inflate(R.layout.fragment_congreso_recinto_ciecwtc, container, false)
        sliderViewPager = view.findViewById(R.id.slider)
        imageSliderAdapter = SlideImageAdapter(requireContext(), buildSlideImages())
        sliderViewPager.adapter = imageSliderAdapter
        val indicator = view.findViewById<CircleIndicator>(R.id.indicator)
        indicator.setViewPager(sliderViewPager)

        sliderViewPager.autoScroll(3000)

        val imageUbicacion = view.findViewById<ImageView>(R.id.ubicacionPresencialMap)
        Glide.with(requireContext()).load(R.drawable.recinto_mapa_ubicacion_presencial).into(imageUbicacion)
        // ACTION_VIEW with a web URI lets the system choose an app to open the link. If no
        // installed app can handle it, startActivity throws ActivityNotFoundException.
        imageUbicacion.setOnClickListener{
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://goo.gl/maps/QLwsgypJmGGpaJve7")))
        }
        return view
    }// end-onCreateViewMethod

    /**
     * Each slide gets a sequential id and empty text fields; only the drawable differs. Adding a
     * picture means adding an entry with the next id, and the indicator dots follow the list size.
     */
    fun buildSlideImages(): ArrayList<SlidePromo> {
        val listSlide = ArrayList<SlidePromo>()
        listSlide.add(SlidePromo(1, "", "", "", R.drawable.congreso_recinto_1))
        listSlide.add(SlidePromo(2, "", "", "", R.drawable.congreso_recinto_2))
        listSlide.add(SlidePromo(3, "", "", "", R.drawable.congreso_recinto_3))
        listSlide.add(SlidePromo(4, "", "", "", R.drawable.congreso_recinto_4))
        listSlide.add(SlidePromo(5, "", "", "", R.drawable.congreso_recinto_5))
        return listSlide
    }// end-buildSlideImages
}
