/*
 * Builds a conference program table that is grouped by day. A fixed list of four day headers is
 * set up, and all activities are fetched once through the Retrofit service. For each header, a
 * title row is added, followed by one row for each activity whose start day-of-month equals that
 * header's id. All rows are appended to the one TableLayout in the order they are built, so the
 * table follows the order of the header list. Tapping an activity row opens a detail screen with
 * that item passed along. The progress bar is hidden when the request ends, on success, error or
 * failure.
 */
package com.valtalia.iddeas.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.valtalia.iddeas.DB.MisCursosHandler
import com.valtalia.iddeas.R
import com.valtalia.iddeas.model.ActivityItem2
import com.valtalia.iddeas.model.PodcastCategory
import com.valtalia.iddeas.network.ComegoCongresoAPI
import com.valtalia.iddeas.view.ProgramCategoryItemViewActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CongresoProgramaPorDiaFragment : Fragment() {
    private var programView: View? = null
    private var main_table: TableLayout? = null
    private var programaBanner: ImageView? = null
    private var progressBar: ProgressBar? = null

    /**
     * Day headers: each id is compared with the Calendar.DAY_OF_MONTH of an activity's start, and
     * each title becomes the header text.
     */
    private val podcastCategories: ArrayList<PodcastCategory> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        programView = inflater.inflate(R.layout.fragment_congreso_programa_por_dia, container, false)
        // The views are kept in nullable fields that later code dereferences with !!, so these
        // lookups must come before loadProgramActivities, which is called below.
        progressBar = programView!!.findViewById(R.id.progressBar)
        programaBanner = programView!!.findViewById(R.id.banner)
        main_table = programView!!.findViewById(R.id.table_main)
        Glide.with(requireContext())
            .load(R.drawable.congreso_banner_programa)
            .into(programaBanner!!)
        loadProgramActivities()
        return programView
    }

    fun loadProgramActivities() {
        // Clearing keeps the header list at these four entries when the method runs again.
        // main_table is not cleared here, so each call appends its rows after any rows already
        // present.
        podcastCategories.clear()
        val misCursosHandler = MisCursosHandler(requireActivity().applicationContext)
        misCursosHandler.getAllScheduleItems()

        podcastCategories.add(PodcastCategory(25, "Martes, 25 de Junio", "tuesday"))
        podcastCategories.add(PodcastCategory(26, "Miércoles, 26 de Junio", "wednesday"))
        podcastCategories.add(PodcastCategory(27, "Jueves, 27 de Junio", "thursday"))
        podcastCategories.add(PodcastCategory(28, "Viernes, 28 de Junio", "friday"))

        // enqueue returns at once and the rows are added later in the callback. Retrofit on
        // Android runs these callbacks on the main thread, which is what allows views to be
        // touched there.
        ComegoCongresoAPI.retrofitService.getActivitiesAll().enqueue(
            object : Callback<List<ActivityItem2>> {
                override fun onResponse(call: Call<List<ActivityItem2>>, response: Response<List<ActivityItem2>>) {
                    // A screen left before the answer came has nothing to show it in.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        // The outer loop runs over the days and the inner loop over every item, so
                        // each item is parsed once per header. An item is shown only under the
                        // header whose id equals its start day, and an item whose start day
                        // matches no header appears nowhere.
                        for (category in podcastCategories) {
                            createCategoryTitleRow(category.title)
                            for (item in response.body()!!) {
                                // The pattern has no zone, so the string is read in the device's
                                // default zone. Calendar.getInstance uses that same zone, so the
                                // day, hour and minute read back are the ones written in the
                                // string.
                                var df_inicio = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                var fechaInicio = df_inicio.parse(item.start_date)
                                var mills_inicio = fechaInicio!!.time

                                var cal_inicio = Calendar.getInstance()
                                cal_inicio.setTimeInMillis(mills_inicio)

                                var cat_dia_inicio = cal_inicio.get(Calendar.DAY_OF_MONTH)
                                var cat_hora_inicio = cal_inicio.get(Calendar.HOUR_OF_DAY)
                                var cat_min_inicio = cal_inicio.get(Calendar.MINUTE)


                                var df_final = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                var fechaFinal = df_final.parse(item.end_date)
                                var mills_final = fechaFinal!!.time


                                var cal_final = Calendar.getInstance()
                                cal_final.setTimeInMillis(mills_final)
                                var cat_hora_final = cal_final.get(Calendar.HOUR_OF_DAY)
                                var cat_min_final = cal_final.get(Calendar.MINUTE)

                                // The hour is not padded but the minutes are padded to two digits:
                                // a start of 9:05 gives "9:05hrs." and 14:30 gives "14:30hrs.".
                                val mtextviewhorario_inicio = "$cat_hora_inicio:" + "%02d".format(cat_min_inicio) + "hrs."
                                val mtextviewhorario_final = "$cat_hora_final:" + "%02d".format(cat_min_final) + "hrs."
                                // Only the start day picks the header; the end date supplies just
                                // the end time, so an activity that ends on a later day is still
                                // listed under its start day.
                                if(category.id == cat_dia_inicio){
                                    createTitleRow(item,mtextviewhorario_inicio,mtextviewhorario_final)
                                }
                            } // for-end
                        }// for-end

                        // The progress bar is hidden only after every header and activity row has
                        // been added.
                        progressBar!!.visibility = View.GONE
                    } else {
                        System.out.print("something went wrong")
                        progressBar!!.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<List<ActivityItem2>>, t: Throwable) {
                    t.printStackTrace()
                    progressBar!!.visibility = View.GONE
                }
            }
        )
    }// fun-loadProgramActivities-end

    /**
     * Appends a header row to the end of main_table, so the order of calls decides where it sits.
     * A null title leaves the text empty.
     */
    fun createCategoryTitleRow(mCatTitle: String?) {
        val inflater: LayoutInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val tableRow = inflater.inflate(R.layout.row_activity_date_header, null) as TableRow
        val textView = tableRow.findViewById<TextView>(R.id.dateName)
        textView.text = mCatTitle
        main_table!!.addView(tableRow)
    }// fun-createCategoryTitleRow-end

    /**
     * Builds one activity row showing the title, the category and a time range such as "9:05hrs. -
     * 10:00hrs.", then appends it to main_table.
     */
    fun createTitleRow(programCatItem: ActivityItem2, horaInicial: String?, horaFinal: String?) {
        val inflater: LayoutInflater = requireActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val tableRow = inflater.inflate(R.layout.table_row_program_item_byday, null) as TableRow
        val title = tableRow.findViewById<TextView>(R.id.activityTitle)
        title.text = programCatItem.title
        val category = tableRow.findViewById<TextView>(R.id.activityCategory)
        category.text = programCatItem.category
        val horario = tableRow.findViewById<TextView>(R.id.horario)
        horario.text = "$horaInicial - $horaFinal"
        // The listener captures this item and sends it under the key "activityItem", so the
        // receiving activity must read it back with the same key. putExtra needs the item to be a
        // type an Intent can carry.
        tableRow.setOnClickListener{
            val intent = Intent(requireContext(), ProgramCategoryItemViewActivity::class.java)
            intent.putExtra("activityItem", programCatItem)
            startActivity(intent)
        }
        main_table!!.addView(tableRow)
    }// fun-createTitleRow-end


}
