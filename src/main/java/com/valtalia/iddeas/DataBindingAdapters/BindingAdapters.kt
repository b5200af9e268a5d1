/*
 * Data-binding adapters that hand lists to RecyclerView adapters, load a cover image with Glide,
 * toggle a progress bar from an API_Status, render HTML descriptions and format an activity's date
 * range. Each function runs when its bound layout attribute's value changes. The list functions
 * only pass the new list on, so the RecyclerView's adapter must already be set.
 */
package com.valtalia.iddeas.DataBindingAdapters

import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valtalia.iddeas.Adapter.AsistenteListAdapter
import com.valtalia.iddeas.Adapter.ProgramAdapter
import com.valtalia.iddeas.Adapter.SponsorListAdapter
import com.valtalia.iddeas.model.ActivityItem2
import com.valtalia.iddeas.model.Asistente
import com.valtalia.iddeas.model.ProgramCat
import com.valtalia.iddeas.model.Sponsor
import com.valtalia.iddeas.view.fragment.API_Status
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@BindingAdapter("listData")
fun bindRecyclerView(recyclerView: RecyclerView, data: List<Asistente>?) {
    // The cast throws ClassCastException if the RecyclerView has no adapter or one of another
    // type, so the adapter must be attached before binding runs.
    val adapter = recyclerView.adapter as AsistenteListAdapter
    adapter.submitList(data)
}


/**
 * This shares the "listData" attribute with the function above. Which one applies is chosen from
 * the bound value's list type.
 */
@BindingAdapter("listData")
fun bindProgramaCarRecyclerView(recyclerView: RecyclerView, data: List<ProgramCat>?) {
    val adapter = recyclerView.adapter as ProgramAdapter
    adapter.submitList(data)
}

@BindingAdapter("cover_image")
fun bindingCoverImage(imageView: ImageView, imgUrl: String?){
   imgUrl?.let {
       val imgUri = Uri.parse(imgUrl).buildUpon().scheme("https").build()
       Glide.with(imageView.context)
           .load(imgUri)
           .into(imageView)
   }
}

@BindingAdapter("loadingVisibility")
fun bindAPIStatus(progressBar: ProgressBar, status: API_Status? ){
    // LOADING shows the bar, and DONE and ERROR both remove it from layout. A null status leaves
    // the visibility as it was.
    when(status){
        API_Status.LOADING -> {
            progressBar.visibility = View.VISIBLE
        }
        API_Status.DONE -> {
            progressBar.visibility = View.GONE
        }
        API_Status.ERROR -> {
            progressBar.visibility = View.GONE
        }
        null -> {

        }
    }
}

@BindingAdapter("loadActivityDescription")
fun bindActivityDescriptionHtml(textView: TextView, description: String?){
        // A null description becomes empty text. Compact mode separates block elements with single
        // line breaks.
        textView.text = Html.fromHtml(description ?: "", Html.FROM_HTML_MODE_COMPACT)
}

@BindingAdapter("loadActivityStartEndDate")
fun bindingStartEndDate(textView: TextView, activityItem2: ActivityItem2){
    // parse reads from the start of the string and may stop before its end, so values with text
    // after the date still parse. Both dates are then reprinted in the device locale's medium
    // style and joined into a "Del ... al ..." sentence.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd")

    try {

        val startDate = inputFormat.parse(activityItem2.start_date)
        val endDate = inputFormat.parse(activityItem2.end_date)

        val startLocalizedDateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
        val startLocalizedDate  = startLocalizedDateFormatter.format(startDate!!)

        val endLocalizedDateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
        val endLocalizedDate  = endLocalizedDateFormatter.format(endDate!!)

        textView.setText("Del $startLocalizedDate al $endLocalizedDate")

    } catch (e: ParseException){
        // If a date does not parse, the TextView is cleared rather than keep a previous item's dates.
        textView.text = ""
        e.printStackTrace()
    }

}

@BindingAdapter("sponsors")
fun bindSponsorList(recyclerView: RecyclerView, data: List<Sponsor>?) {
    val adapter = recyclerView.adapter as SponsorListAdapter
    adapter.submitList(data)
}
