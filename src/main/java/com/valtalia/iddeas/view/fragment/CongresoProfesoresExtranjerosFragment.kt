/*
 * Fetches the foreign professors list from the congress API with getProfesores(2) and shows each
 * professor as a table row with name and picture. onCreateView stores the table and progress bar,
 * then starts an asynchronous request. Its callback appends one row per professor and hides the
 * progress bar, whether the call succeeds, returns an error status or fails. Tapping a row opens
 * ProfesorActivity with that professor as an extra.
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
import com.valtalia.iddeas.R
import com.valtalia.iddeas.model.Profesor
import com.valtalia.iddeas.model.ProfesorCategory
import com.valtalia.iddeas.network.ComegoCongresoAPI
import com.valtalia.iddeas.view.ProfesorActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CongresoProfesoresExtranjerosFragment: Fragment() {
    private lateinit var main_table: TableLayout
    private lateinit var profesoresView: View
    private lateinit var progressBar: ProgressBar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        profesoresView = inflater.inflate(R.layout.fragment_congreso_profesores_extranjeros, container, false)
        progressBar= profesoresView.findViewById(R.id.progressBar)
        main_table = profesoresView.findViewById(R.id.table_main)
        loadForeignProfessors()
        return profesoresView
    }

    /**
     * enqueue returns at once, so onCreateView hands back the view with only the progress bar
     * showing; Retrofit delivers the callback later on the main thread, where views may be
     * changed.
     */
    private fun loadForeignProfessors(){
        val callGetprofessors = ComegoCongresoAPI.retrofitService.getProfesores(2)
        callGetprofessors.enqueue(object : Callback<ProfesorCategory>{
            override fun onResponse(
                call: Call<ProfesorCategory>,
                response: Response<ProfesorCategory>
            ) {
                // A screen left before the answer came has nothing to show it in.
                if (!isAdded) return
                if(response.isSuccessful){
                    // A successful response whose body or professors list is null throws here; an
                    // empty list adds no rows but still hides the progress bar.
                    val profesorCategory = response.body()!!
                    val profesores = profesorCategory.profesores!!

                    for(profesor in profesores){
                        createTitleRow(profesor)
                    }
                    progressBar.visibility = View.GONE
                } else {
                    // An error status adds no rows and only hides the progress bar.
                    print("something went wrong")
                    progressBar.visibility = View.GONE
                }
            }

            // Network and conversion errors land here and leave the table empty.
            override fun onFailure(call: Call<ProfesorCategory>, t: Throwable) {
                t.printStackTrace()
                progressBar.visibility = View.GONE
            }

        })
    }

    /**
     * Called once per professor, so rows appear in the order the API returned them.
     */
    fun createTitleRow(profesor: Profesor) {
        val mInflater = requireActivity().applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val tableRow = mInflater.inflate(R.layout.table_row_podcast_item, null) as TableRow
        val nombreText: TextView = tableRow.findViewById(R.id.podcastTitle)
        nombreText.text = profesor.nombres

        // Glide loads the picture asynchronously into the row's image, tied to the hosting
        // activity's lifecycle.
        Glide.with(requireActivity())
            .load(profesor.picture)
            .into(tableRow.findViewById<ImageView>(R.id.profesorPic))

        tableRow.setOnClickListener {
            // putExtra accepts profesor only because Profesor is Serializable or Parcelable.
            val intent = Intent(requireContext(),ProfesorActivity::class.java).apply {
                putExtra("profesor", profesor)
            }
            startActivity(intent)
        }
        main_table.addView(tableRow)
    }
}
