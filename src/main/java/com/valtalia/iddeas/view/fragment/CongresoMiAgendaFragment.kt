/*
 * Shows the user's saved congress activities as a table grouped under four fixed day headers, with
 * a banner on top and a floating button that opens the activities program. onCreateView inflates
 * the layout and stores the table first. loadMyActivitiesSelected then reads every saved item from
 * MisCursosHandler and, under each header, appends the items whose start day of month matches that
 * header's id. Each item row opens a detail screen on tap. Its delete button removes the item from
 * the database and swaps in a new instance of this fragment, which rebuilds the table from the
 * remaining items.
 */
package com.valtalia.iddeas.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.valtalia.iddeas.DB.MisCursosHandler
import com.valtalia.iddeas.R
import com.valtalia.iddeas.model.ActivityItem2
import com.valtalia.iddeas.model.PodcastCategory
import com.valtalia.iddeas.view.ProgramCategoryItemViewActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CongresoMiAgendaFragment: Fragment() {

    private val TAG: String = CongresoMiAgendaFragment::class.java.name
    private lateinit var cursesView: View
    private lateinit var main_table: TableLayout
    private lateinit var congresoBanner: ImageView

    /**
     * Holds the four day headers; it is cleared at the start of each load so that a repeated load
     * does not add them twice.
     */
    private val podcastCategories: ArrayList<PodcastCategory> = ArrayList<PodcastCategory>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        cursesView = inflater.inflate(R.layout.fragment_congreso_mi_agenda, container, false)
        main_table = cursesView.findViewById(R.id.table_main)
        congresoBanner = cursesView.findViewById(R.id.banner)

        Glide.with(requireContext())
            .load(R.drawable.congreso_banner_mi_agenda)
            .into(congresoBanner)
        // Must run after main_table is assigned, since every header and item row is appended to
        // it.
        loadMyActivitiesSelected()

        val fab = cursesView.findViewById<FloatingActionButton>(R.id.addScheduleItem)
        // This replace is not added to the back stack, so Back does not return to this agenda from
        // the program list.
        fab.setOnClickListener{
            val nextFrag = CongresoProgramaActividadesFragment()
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.container,nextFrag,null)
                .commit()
        }
        return cursesView
    }

    fun loadMyActivitiesSelected() {
        podcastCategories.clear()
        val db = MisCursosHandler(requireActivity().applicationContext)
        val dias_x_congreso = db.getAllScheduleItems()
        // Each category id is the day of the month of that congress day
        podcastCategories.add(PodcastCategory(25, "Martes, 25 de Junio", "tuesday"))
        podcastCategories.add(PodcastCategory(26, "Miércoles, 26 de Junio", "wednesday"))
        podcastCategories.add(PodcastCategory(27, "Jueves, 27 de Junio", "thursday"))
        podcastCategories.add(PodcastCategory(28, "Viernes, 28 de Junio", "friday"))
        // With no saved items no headers are added and the table stays empty; otherwise all four
        // headers appear, even for days with no items.
        if(dias_x_congreso.size > 0) {
            // One start_date that fails to parse ends the whole loop, leaving only the headers and
            // rows added before it.
            try {
                for (category in podcastCategories) {
                    createCategoryTitleRow(category.title)
                    // Within a day, items keep the order getAllScheduleItems returns them in;
                    // every item is parsed again for each header.
                    for (d in dias_x_congreso) {
                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        // Parsed in the default time zone, which the Calendar below also uses, so
                        // the day of month matches the text: a start_date ending in -26T09:00:00
                        // gives 26 and lands under the Miércoles header. Only the day is compared,
                        // not the month or year.
                        val date: Date = sdf.parse(d.start_date)
                        val startdate_millis = date.time

                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = startdate_millis
                        val day = calendar.get(Calendar.DAY_OF_MONTH)
                        if (category.id == day) {
                            createActivitiesItemRow(d)
                        }
                    }
                }
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    fun createCategoryTitleRow(mCatTitle: String) {
        val mInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val tableRow = mInflater.inflate(R.layout.row_activity_date_header, null) as TableRow
        val dateTitle = tableRow.findViewById<TextView>(R.id.dateName)
        dateTitle.text = mCatTitle
        main_table.addView(tableRow)
    }

    /**
     * Builds one item row with title, category and date range, then wires tap-to-detail and delete
     * before appending the row to the table.
     */
    fun createActivitiesItemRow(activityItem: ActivityItem2) {
        val mInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val tableRow = mInflater.inflate(R.layout.row_activity_mis_cursos_item, null) as TableRow

        val activityTitleText: TextView = tableRow.findViewById(R.id.activityTitle)
        activityTitleText.text = activityItem.title

        val categoryText: TextView = tableRow.findViewById(R.id.activityCategory)
        categoryText.text = activityItem.category

        val form = SimpleDateFormat("yyyy-MM-dd")
        try {
            // parse(String) reads from the start of the text and stops after the date part, so a
            // full timestamp like the one parsed above still parses; on failure dateOfActivity
            // keeps the layout's default text.
            val date = form.parse(activityItem.start_date)
            val endDate = form.parse(activityItem.end_date)

            // Both dates use the device locale's full style, so the row reads like "Del <full
            // start date> al <full end date>".
            val start_date = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).format(date)
            val end_date = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).format(endDate)
            val fullDate = "Del $start_date al $end_date"
            val dateOfActivity: TextView = tableRow.findViewById(R.id.dateOfActivity)
            dateOfActivity.text = fullDate


        } catch (e: ParseException) {
            e.printStackTrace()
        }

        tableRow.setOnClickListener {
            Log.d(TAG, "HOLA MUNDO")
            val intent = Intent(requireActivity(), ProgramCategoryItemViewActivity::class.java)
            // putExtra accepts the item only because ActivityItem2 is Serializable or Parcelable.
            intent.putExtra("activityItem", activityItem)
            startActivity(intent)
        }

        val button = tableRow.findViewById<View>(R.id.delete)

        // Deletes by id, then replaces the container with a fresh agenda fragment so the table is
        // rebuilt from what remains; unlike the FAB, this replace goes on the back stack.
        button.setOnClickListener{
            val db = MisCursosHandler(requireActivity())
            db.deleteScheduleItem(activityItem.id)

            val nextFrag = CongresoMiAgendaFragment()
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.container,nextFrag,null)
                .addToBackStack(null)
                .commit()
        }
        main_table.addView(tableRow)
    }
}
