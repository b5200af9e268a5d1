/*
 * Shows which congress activities are under way and which begin soon, as rows in a table.
 * onCreateView looks up the table, the spinner and the empty-state text, then calls
 * loadNowAndNearActivities. That method fetches every activity through Retrofit and sorts each one
 * into a "now" list or a "next" list by comparing its start and end times with the current clock.
 * In the main-thread callback it then adds a header row per section, followed by one row per
 * activity. The row builders append to main_table, so they must run after onCreateView has set it.
 * Tapping an activity row opens a screen for that activity's category.
 */
package com.valtalia.iddeas.view.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.valtalia.iddeas.R
import com.valtalia.iddeas.model.ActivityItem2
import com.valtalia.iddeas.model.PodcastCategory
import com.valtalia.iddeas.model.ProgramCat
import com.valtalia.iddeas.network.ComegoCongresoAPI
import com.valtalia.iddeas.view.ProgramCategoryItemsActivity

import java.text.SimpleDateFormat
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CongresoAhoraFragment : Fragment() {
    /**
     * These view fields are set in onCreateView and read with !! afterwards, so the callbacks and
     * row builders assume the view already exists.
     */
    private var ahoraView: View? = null
    private var main_table: TableLayout? = null
    private var progressBar: ProgressBar? = null
    private var nohay: TextView? = null

    private val TAG = CongresoAhoraFragment::class.java.name

    /**
     * Holds the two fixed sections in display order; ids 1 and 2 decide which list fills each
     * section.
     */
    private val podcastCategories = mutableListOf<PodcastCategory>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ahoraView = inflater.inflate(R.layout.fragment_congreso_ahora, container, false)
        main_table = ahoraView!!.findViewById(R.id.table_main)
        progressBar = ahoraView!!.findViewById<ProgressBar>(R.id.progressBar)
        nohay = ahoraView!!.findViewById(R.id.noHay)
        // The request starts before the view is returned, and the rows are added later, when the
        // callback runs.
        loadNowAndNearActivities()
        return ahoraView
    }

    fun loadNowAndNearActivities() {

        // Cleared first so that a second call does not add the two sections twice.
        podcastCategories.clear()
        podcastCategories.add(PodcastCategory(1, "En este momento", "momento"))
        podcastCategories.add(PodcastCategory(2, "A continuacion", "continuacion"))

        val programCatItemsAhora = ArrayList<ActivityItem2>()
        val programCatItemsContinuacion = ArrayList<ActivityItem2>()

        // enqueue runs the call in the background and delivers onResponse or onFailure on the main
        // thread, which is why the callbacks can touch views directly.
        ComegoCongresoAPI.retrofitService.getActivitiesAll().enqueue(object : Callback<List<ActivityItem2>> {
            override fun onResponse(
                call: Call<List<ActivityItem2>>,
                response: Response<List<ActivityItem2>>
            ) {
                // A screen left before the answer came has nothing to show it in.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val plans = response.body()!!

                    for (item in plans) {

                        val now = Calendar.getInstance().time
                        // The pattern has no zone or offset, so dates are read as local time in
                        // the device's default time zone. A start_date or end_date that does not
                        // match this pattern makes parse throw ParseException.
                        val formatoEntrada = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

                        val fechaOriginal = formatoEntrada.parse(item.start_date)
                        val fechaOriginalFin = formatoEntrada.parse(item.end_date)

                        val nowTimestamp = now.time
                        val beginTimestamp = fechaOriginal.time
                        val endTimestamp = fechaOriginalFin.time

                        val MILLIS_IN_HOUR = 3600000L
                        val horasPlus2 = MILLIS_IN_HOUR * 2
                        val endGonePlus2 = endTimestamp + horasPlus2
                        val minus2 = MILLIS_IN_HOUR * -2
                        val startTimeMinus2 = beginTimestamp + minus2

                        // Ongoing activities match with both ends inclusive: an activity running
                        // 10:00 to 11:00 matches at 10:00, 10:30 and 11:00.
                        if ((beginTimestamp <= nowTimestamp) && (nowTimestamp <= endTimestamp)) {
                            Log.d(TAG , "Algo --")
                            programCatItemsAhora.add(item)
                        }

                        // An activity counts as next when it has not started yet and
                        // startTimeMinus2 is before now, meaning it starts within two hours. At
                        // 10:00, a start of 11:30 gives 9:30 and qualifies; a start of 12:30 gives
                        // 10:30 and does not.
                        if ((nowTimestamp < beginTimestamp) && (endTimestamp < endGonePlus2) && (nowTimestamp > startTimeMinus2)) {
                            programCatItemsContinuacion.add(item)
                        }

                    }

                    // Builds the table in section order: a header for each section, then that
                    // section's rows, each section with its own row colour.
                    for(programCat in podcastCategories){

                        createCategoryTitleRow(programCat.title)
                        if(programCat.id == 1){
                            if(programCatItemsAhora.size > 0) {
                                for( item in programCatItemsAhora){
                                    createTitleRow(item, "#D99164")
                                }
                                nohay!!.visibility = View.GONE
                            }else{
                                // The empty message ends up visible only when both lists are
                                // empty. This branch shows it, and a non-empty second section
                                // hides it again.
                                nohay!!.visibility = View.VISIBLE
                            }

                        }else if(programCat.id == 2){

                            if(programCatItemsContinuacion.size > 0){

                                for(item in programCatItemsContinuacion){
                                    createTitleRow(item, "#8EC2B5")
                                }
                                nohay!!.visibility = View.GONE
                            }
                        }
                    }

                    // The spinner is hidden once the rows are in; the error branch and onFailure
                    // hide it too, so it does not stay up when no data arrives.
                    progressBar!!.visibility = View.GONE

                } else {
                    print("something went wrong")
                    progressBar!!.visibility = View.GONE
                }
            }

            override fun onFailure(call: Call<List<ActivityItem2>>, t: Throwable) {
                t.printStackTrace()
                progressBar!!.visibility = View.GONE
            }
        })

    }

    /**
     * Appends one section header row showing mCatTitle to main_table. The row is inflated with a
     * null parent and attached by addView. requireActivity throws if the fragment is detached; the
     * success path reaches this only after the isAdded check.
     */
    fun createCategoryTitleRow(mCatTitle: String?){
        //create category row
        val inflater = requireActivity()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val theTitleRow =
            inflater.inflate(R.layout.row_activity_date_header, null) as TableRow

        theTitleRow.setHorizontalGravity(Gravity.CENTER_HORIZONTAL)
        theTitleRow.setBackgroundColor(resources.getColor(R.color.verdeAsistentes))
        val dateTitleTextView =
            theTitleRow.findViewById<TextView>(R.id.dateName)
        dateTitleTextView.setText(mCatTitle)

        main_table!!.addView(theTitleRow)
    }

    /**
     * Appends one row for an activity, with white text on the given background. mColor must be a
     * string Color.parseColor accepts, such as "#D99164", or the call throws.
     */
    fun createTitleRow(programCatItem: ActivityItem2, mColor: String?, ){

        val inflater = requireActivity().applicationContext
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val theTitleRow =
            inflater.inflate(R.layout.table_row_program_item_byday, null) as TableRow
        theTitleRow.setBackgroundColor(Color.parseColor(mColor))

        val activityTitleTextView = theTitleRow.findViewById<TextView>(R.id.activityTitle)
        activityTitleTextView.text= programCatItem.title
        activityTitleTextView.setTextColor(Color.WHITE)
        val categoryTextView: TextView = theTitleRow.findViewById(R.id.activityCategory)
        categoryTextView.text = programCatItem.category
        categoryTextView.setTextColor(Color.WHITE)
        val horarioTextView: TextView = theTitleRow.findViewById(R.id.horario)
        val formatoEntrada = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val hora = SimpleDateFormat("H:mm")
        // Shows hour and minute only: a start of "…T09:05:00" and an end of "…T10:30:00" read as
        // "9:05hrs. - 10:30hrs.".
        horarioTextView.text = hora.format(formatoEntrada.parse(programCatItem.start_date)!!) + "hrs. - " +
                hora.format(formatoEntrada.parse(programCatItem.end_date)!!) + "hrs."
        horarioTextView.setTextColor(Color.WHITE)

        theTitleRow.setOnClickListener {

            // The click builds a ProgramCat from the activity's category fields only, so the
            // screen that opens shows that category rather than this single activity.
            val programCat = ProgramCat(programCatItem.category_id, programCatItem.category, "", 0, programCatItem.color, "", null)
            val i = Intent(requireActivity().applicationContext, ProgramCategoryItemsActivity::class.java)
            i.putExtra("programCat", programCat)
            startActivity(i)
        }
        main_table!!.addView(theTitleRow)
    }
}
