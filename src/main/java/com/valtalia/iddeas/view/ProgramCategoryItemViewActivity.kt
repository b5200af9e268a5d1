/*
 * Shows one activity item passed in the intent, lists its presentations from the network, and lets
 * the user save the item to the local schedule database. onCreate binds the item to the layout,
 * then loadViews assigns the schedule button. It then assigns the table, and only after that
 * starts the request and attaches the save listener, because both use these lateinit views. Each
 * presentation becomes a table row, and rows with a pdf open the presentation screen. The rooms
 * button reopens the main activity on a named fragment.
 */
package com.valtalia.iddeas.view

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.valtalia.iddeas.DB.MisCursosHandler
import com.valtalia.iddeas.MainActivity
import com.valtalia.iddeas.R
import com.valtalia.iddeas.databinding.ActivityProgramCategoryItemViewBinding
import com.valtalia.iddeas.model.ActivityItem2
import com.valtalia.iddeas.model.Presentacion
import com.valtalia.iddeas.network.ComegoCongresoAPI

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProgramCategoryItemViewActivity : AppCompatActivity() {

    /**
     * Receives one row per presentation; assigned in onCreate before the request is enqueued, so
     * the response callback finds it set.
     */
    private lateinit var main_table: TableLayout
    /**
     * Assigned in loadViews; addToMyCalendar attaches its listener, so it must run after
     * loadViews.
     */
    private lateinit var addToMySchedule : ImageView
    private val ACTIVIDAD_ITEMS_URL = "actividades_all/"
    private var alarmMgr: AlarmManager? = null
    private var alarmIntent: PendingIntent? = null
    /**
     * Filled from the "activityItem" extra; onCreate dereferences it with !!, so starting this
     * screen without that extra throws.
     */
    private var activityItemSelected: ActivityItem2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityProgramCategoryItemViewBinding =
            DataBindingUtil.setContentView(this,R.layout.activity_program_category_item_view)
        // ProgramCategoryItemsActivity puts the tapped ActivityItem2 under this key.
        activityItemSelected= intent.getParcelableExtra("activityItem")
        binding.activityItem = activityItemSelected
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar!!.setTitle(R.string.backText)

        // Must come before addToMyCalendar, which uses the addToMySchedule field set here.
        loadViews(binding)
        main_table = findViewById(R.id.table_main)
        // The item's id selects which presentations the server returns.
        loadactivitySubItems(activityItemSelected!!.id)
        addToMyCalendar(activityItemSelected!!)


    }

    fun loadViews(binding: ActivityProgramCategoryItemViewBinding) {
        addToMySchedule = findViewById(R.id.addToMySchedule)

        binding.verSalones.setOnClickListener {
            goToRooms()
        }

        // The schedule button image is loaded with Glide into the bound view, the same view
        // addToMySchedule points to.
        Glide.with(this).load(R.drawable.congreso_agregar_ami_agenda).into(binding.addToMySchedule)
    }

    fun loadactivitySubItems( id : Int){
        // enqueue runs the request asynchronously, and Retrofit delivers the callbacks on the main
        // thread, so rows can be added to the table directly.
        val call = ComegoCongresoAPI.retrofitService.getActivitiesByCategory(id)
        call.enqueue(object :
            Callback<ActivityItem2> {
            // A network failure is only logged, and the table keeps no presentation rows.
            override fun onFailure(call: Call<ActivityItem2>, t: Throwable) {
                t.printStackTrace()
            }
            override fun onResponse(call: Call<ActivityItem2>, response: Response<ActivityItem2>) {
                if(response.isSuccessful){
                    var activitiesList = response?.body()
                    // One row per presentation, in list order; a null list or a null element
                    // throws through !!.
                    for(item in activitiesList?.presentaciones!!){
                        createActivitiesItemRow(item!!)
                    }
                }else{
                    // A non-success status only prints a message, and no rows are added.
                    System.out.print("something went wrong")
                }
            }
        })
    }

    fun addToMyCalendar(activityItem : ActivityItem2){
        // One handler is created per call and captured by the click listener, so every tap reuses
        // it.
        val misCursosHandler = MisCursosHandler(this)

        addToMySchedule.setOnClickListener {
            try{
                // itemExists returns a cursor; use closes it after its row count is read.
                val response = misCursosHandler.itemExists(activityItem.id).use { it.count }
                // A count above zero means the id is already saved, so the user gets a dialog and
                // nothing is inserted.
                if (response > 0){
                    // User has added this item already, send error msg
                    val alertDialogBuilder = AlertDialog.Builder(this)
                    alertDialogBuilder.setTitle("¡Oops!")
                    alertDialogBuilder.setMessage("Este elemento ya existe en tu agenda.")

                    // The only button just closes the dialog.
                    alertDialogBuilder.setNeutralButton("Aceptar") { dialogInterface, which ->
                        dialogInterface.cancel()
                    }


                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                }else{

                    // Insert into db
                    val res = misCursosHandler.addScheduleItem(
                        activityItem.id,
                        activityItem.category,
                        activityItem.title,
                        activityItem.salon,
                        activityItem.start_date,
                        activityItem.end_date,
                        activityItem.category,
                        activityItem.dress_code,
                        "",
                        "",
                        "",
                        activityItem.category_id
                    )
                    // addScheduleItem's Boolean result chooses between the confirmation dialog and
                    // the failure toast. The item's fields are passed by position, including three
                    // empty strings.
                    if(res){
                        // Action to be taken after successful insert
                        val alertDialogBuilder = AlertDialog.Builder(this)
                        alertDialogBuilder.setTitle("¡Listo!")
                        // The saved item's title starts the confirmation text.
                        alertDialogBuilder.setMessage("${activityItem.title} ¡Ha sido agregado correctamente! Búscalo en la sección \'Mi Agenda\'")

                        alertDialogBuilder.setNeutralButton("Aceptar") { dialogInterface, which ->
                            dialogInterface.cancel()
                        }


                        val alertDialog = alertDialogBuilder.create()
                        alertDialog.show()
                    }else{
                        // Oops something went wrong
                        Toast.makeText(applicationContext,R.string.schedule_something_went_wrong,Toast.LENGTH_SHORT).show()
                    }

                }

            }catch (e: Exception){
                // Any exception from the lookup or the insert ends here, with the same toast as a
                // failed insert.
                e.printStackTrace()
                Toast.makeText(applicationContext,R.string.schedule_something_went_wrong,Toast.LENGTH_SHORT).show()
            }

        }
    }


    fun createActivitiesItemRow(presentacion: Presentacion){
        // Each row is inflated with a null parent and only joins the table at the final addView.
        val inflater = applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val newActivitiesTR = inflater!!.inflate(
            R.layout.table_row_program_subitem,
            null
        ) as TableRow
        // The title is tinted with the primary colour.
        newActivitiesTR.findViewById<TextView>(R.id.activityTitle).setTextColor(
            resources.getColor(
                R.color.colorPrimary
            )
        )
        newActivitiesTR.findViewById<TextView>(R.id.activityTitle).text = presentacion.title
        newActivitiesTR.findViewById<TextView>(R.id.activitySchedule).text = presentacion.horario
        newActivitiesTR.findViewById<TextView>(R.id.activityDoctor).text = presentacion.doctor

        // A null pdf hides the view-presentation section and leaves the row without a click
        // listener, so only rows with a pdf can be tapped.
        if(presentacion.pdf == null){
            newActivitiesTR.findViewById<LinearLayout>(R.id.verPresentacion).setVisibility(View.GONE);
        }else{
            newActivitiesTR.setOnClickListener {

                val intent = Intent(applicationContext, ProgramCategoryItemViewPresentationActivity::class.java)
                // Both ids are sent as strings through toString.
                intent.putExtra("itemId", presentacion?.id.toString())
                intent.putExtra("itemCatId", presentacion?.actId.toString())
                intent.putExtra("itemTitle", presentacion?.title)
                intent.putExtra("itemDoctor", presentacion?.doctor)
                intent.putExtra("itemPdf", presentacion?.pdf)
                startActivity(intent)
            }
        }


        // Rows are appended in call order, so the table follows the response list.
        main_table.addView(newActivitiesTR)
    }

    fun goToRooms() {
        // MainActivity receives "recintoSalon" under "fragment". FLAG_ACTIVITY_NEW_TASK is set on
        // the intent.
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("fragment", "recintoSalon")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
