/*
 * Gives a ViewPager one page per SlidePromo, each page an image loaded by Glide that can open the
 * promo's link. The pager calls instantiateItem to build a page and add it to the container, and
 * later calls destroyItem to remove it. The returned View is itself the key object, which
 * isViewFromObject matches by identity.
 */
package com.valtalia.iddeas.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.valtalia.iddeas.R
import com.valtalia.iddeas.model.SlidePromo
import java.util.ArrayList

class SlideImageAdapter(private val context: Context, private val slidePromos: ArrayList<SlidePromo>) : PagerAdapter() {
    /**
     * One inflater, taken from the given context, is reused for every page.
     */
    private val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return slidePromos.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    @SuppressLint("InflateParams")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val slidePromo = slidePromos[position]

        val itemView = layoutInflater.inflate(R.layout.congreso_slide_promo, container, false)
        val imageSlide = itemView.findViewById<ImageView>(R.id.imageSlide)
        if (slidePromo.ordering != null)
            Glide.with(context).load(slidePromo.ordering).into(imageSlide)
        else
            Glide.with(context).load(slidePromo.picture).into(imageSlide)

        // A tap handler is set only when link has text; with a null or empty link, tapping the
        // image does nothing.
        if (!slidePromo.link.isNullOrEmpty())
            imageSlide.setOnClickListener(View.OnClickListener {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(slidePromo.link))
                context.startActivity(browserIntent)
            })
        // The page must already be in the container when it is returned, and destroyItem later
        // removes this same view.
        container.addView(itemView)

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
