/*
 * Shows one program category. onCreate reads it from the intent and shows its title in its colour,
 * then fetches the category again from the network. For each sub-category in the response it adds
 * a header row in the category colour, followed by one row per activity showing its start and end
 * time. The color field links onCreate and the asynchronous response: it is set before the request
 * is sent and read when header rows are built. Tapping an activity row opens
 * ProgramCategoryItemViewActivity with that item. showActivityMessage builds a separate HTML
 * welcome dialog.
 */
package com.valtalia.iddeas.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.valtalia.iddeas.R
import com.valtalia.iddeas.model.ActivityItem2
import com.valtalia.iddeas.model.ProgramCat
import com.valtalia.iddeas.network.ComegoCongresoAPI

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProgramCategoryItemsActivity : AppCompatActivity() {

    companion object {
        const val RECYCLER_VIEW_TYPE = "recycler_view_type"
        /**
         * Tag for the time-range log lines in createActivitiesItemRow.
         */
        val TAG: String = ProgramCategoryItemsActivity::class.java.name
    }

    private var programCategoryTitle : String? = null
    /**
     * Colour string passed to Color.parseColor for the title and every header row.
     */
    private var color : String? = null
    private lateinit var main_table: TableLayout
    private lateinit var catTitle: TextView
    private lateinit var fullDesc : WebView
    /**
     * HTML built in showActivityMessage and handed to the WebView.
     */
    private lateinit var content :String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_program_category_items)

        catTitle = findViewById(R.id.programCatTitle)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The intent must carry a ProgramCat under "programCat", or !! throws.
        val programCat : ProgramCat = intent.getParcelableExtra<ProgramCat>("programCat")!!
        programCategoryTitle= programCat.title
        color = programCat.color

        supportActionBar!!.setTitle(R.string.congreso_atras)
        catTitle.text = programCategoryTitle
        // parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // unknown text.
        catTitle.setTextColor(Color.parseColor(color))

        val id = programCat.id
        main_table = findViewById(R.id.table_main)
        // Only the id is sent; sub-categories and activities come from the response, not from the
        // intent's copy.
        loadCongresoCategoryActivities(id)

    }

    fun showActivityMessage() {

        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater

        // Inflated with a null parent; the builder attaches it through setView.
        val dialogView = inflater.inflate(R.layout.congreso_program_alertdialog, null)

        fullDesc = dialogView.findViewById(R.id.fullDesc)

        // The body background is transparent, and the WebView is made transparent too, so the
        // white dialog view shows behind the text.
        this.content = "<html><body style=\"background-color:transparent;font-size:13px;\"><div align=\"justify\">"
        this.content += "<h1 style=\"color:#000e40;font-size:17px;text-align:center;\">"
        this.content += "XIV ENCUENTRO REGIONAL DE <br>RESIDENTES COMEGO 2019"
        this.content += "</h1>"
        this.content += "<p style=\"text-align:center;\">¡Bienvenidos Residentes de la Región 1!</p>"
        this.content += "<p>Estimados Residentes:</p>"
        this.content += "<p>Nos encontramos a pocos días del inicio de nuestro magno evento, el 24 congreso regional del COMEGO, de donde forma parte el 14 encuentro regional de residentes. En conjunto con los profesores adjuntos, hemos diseñado un programa atractivo para que de manera inmediata los temas tratados tengan impacto en cada una de sus actividades realizadas en su institución sede.</p>"
        this.content += "<p>Todos los temas serán expuestos por residentes de especialidad coordinados por residentes de subespecialidad, el compromiso del COMEGO es fortalecer tanto las actividades académicas como de formación de los residentes, es por eso que al término de las exposiciones el COMEGO premiará, a quien a juicio de sus compañeros, se destacó en su participación en el 14 encuentro regional.  Estamos seguros de que la oferta académica de este año y las actividades sociales serán de su agrado. Inscríbete te esperamos.</p>"
        this.content += "<p>Atte.<br>Dr. Mario Vega Luna<br>Coordinador 14 encuentro de residentes.</p>"
        this.content += "</div></body></html>"

        // The HTML is passed inline with its MIME type and charset, so accented characters render.
        fullDesc.loadData(this.content,"text/html; charset=utf-8","utf-8")
        //Remove WebView Background
        fullDesc.setBackgroundColor(Color.TRANSPARENT)
        dialogView.setBackgroundColor(Color.WHITE)
        builder.setView(dialogView)
        val alertDialog = builder.create()

        // This text view works as the close button; it only dismisses the dialog.
        val button = dialogView.findViewById<TextView>(R.id.viewProgram)
        button.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    fun loadCongresoCategoryActivities(id : Int){
        // getCategory returns a ProgramCat whose activity_category list drives all rows.
        val call = ComegoCongresoAPI.retrofitService.getCategory(id)
        call.enqueue(object :
            Callback<ProgramCat> {
            // On failure the table stays empty and a toast reports the error.
            override fun onFailure(call: Call<ProgramCat>, t: Throwable) {
                t.printStackTrace()
                Toast.makeText(applicationContext, R.string.schedule_something_went_wrong, Toast.LENGTH_SHORT).show()
            }
            override fun onResponse(call: Call<ProgramCat>, response: Response<ProgramCat>) {
                if(response.isSuccessful){
                    var activitiesList = response?.body()

                    // For each sub-category, its header comes first and then its activities, so
                    // each header sits above its items. Every header uses the parent category's
                    // colour.
                    for(catItem in activitiesList?.activity_category!!){
                        // A null sub-category title throws through !!.
                        createCategoryTitleRow(catItem.title!!,color)

                        for(item in catItem?.actividades!!){
                            createActivitiesItemRow(item!!)
                        }

                    }
                }else{
                    // A non-success status adds no rows and shows the same toast as a failure.
                    System.out.print("something went wrong")
                    Toast.makeText(applicationContext, R.string.schedule_something_went_wrong, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    fun createCategoryTitleRow(mCatTitle :String?, mColor:String?){
        val inflater = applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val newActivitiesTR = inflater!!.inflate(
            R.layout.row_activity_date_header,
            null
        ) as TableRow
        // A null or unparseable colour throws here, before the row is added.
        newActivitiesTR.setBackgroundColor(Color.parseColor(mColor))
        newActivitiesTR.findViewById<TextView>(R.id.dateName).text = mCatTitle
        main_table.addView(newActivitiesTR)

    }


    fun createActivitiesItemRow(activityItem: ActivityItem2){
        val inflater = applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val newActivitiesTR = inflater!!.inflate(
            R.layout.table_row_program_item,
            null
        ) as TableRow

        // The title is set first, so it shows even when the dates fail to parse.
        newActivitiesTR.findViewById<TextView>(R.id.activityTitle).text = activityItem.title

        try {
            // The pattern has no zone, so the string is read in the device's default time zone.
            // The Calendar uses the same zone, so the hour and minute match the clock time in the
            // string.
            val start = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(activityItem.start_date)!!.time
            val c1 = Calendar.getInstance()
            c1.setTimeInMillis(start)
            val s_hour = c1.get(Calendar.HOUR_OF_DAY)
            val s_minutes = c1.get(Calendar.MINUTE)

            val end = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(activityItem.end_date).time
            val c2 = Calendar.getInstance()
            c2.setTimeInMillis(end)
            val e_hour = c2.get(Calendar.HOUR_OF_DAY)
            val e_minutes = c2.get(Calendar.MINUTE)

            // Hours are not zero-padded, minutes are. For example, 09:05 to 10:30 displays as
            // "9:05hrs. - 10:30hrs.".
            var hour_min = "$s_hour:"
            hour_min+="%02d".format(s_minutes)
            hour_min += "hrs."

            var hour_min_fin = "$e_hour:"
            hour_min_fin+="%02d".format(e_minutes)
            hour_min_fin += "hrs."

            Log.d(TAG,hour_min)
            Log.d(TAG,hour_min_fin)

            var fecha_portada =  hour_min
            fecha_portada+= " - "
            fecha_portada+=hour_min_fin
            // The time range goes into the activityCategory view.
            newActivitiesTR.findViewById<TextView>(R.id.activityCategory).text = fecha_portada

        } catch (e: ParseException) {
            e.printStackTrace();
        }

        newActivitiesTR.setOnClickListener {
            val intent = Intent(applicationContext, ProgramCategoryItemViewActivity::class.java)
            // The whole ActivityItem2 is passed as a Parcelable under "activityItem", the key the
            // detail screen reads.
            intent.putExtra("activityItem", activityItem)
            startActivity(intent)
        }


        // Rows are appended in response order, after their header.
        main_table.addView(newActivitiesTR)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
