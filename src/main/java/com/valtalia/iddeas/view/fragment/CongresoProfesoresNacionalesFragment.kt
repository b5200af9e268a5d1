/*
 * Fetches the national professors list with getProfesores(1) and lists each professor's name as a
 * table row. onCreateView stores the table and progress bar before it starts the asynchronous
 * request. The request's callback appends one row per professor and hides the progress bar on
 * success, on an error status and on failure. The rows carry no picture and no click action.
 */
package com.valtalia.iddeas.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.valtalia.iddeas.R
import com.valtalia.iddeas.model.Profesor
import com.valtalia.iddeas.model.ProfesorCategory
import com.valtalia.iddeas.network.ComegoCongresoAPI

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CongresoProfesoresNacionalesFragment: Fragment() {
    private lateinit var main_table: TableLayout
    private lateinit var profesoresView: View
    private lateinit var progressBar: ProgressBar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        profesoresView = inflater.inflate(R.layout.fragment_congreso_profesores_nacionales, container, false)
        progressBar= profesoresView.findViewById(R.id.progressBar)
        main_table = profesoresView.findViewById(R.id.table_main)
        loadNationalProfessors()
        return profesoresView
    }
    /**
     * The view is returned before the answer arrives; the callback runs later on the main thread.
     */
    private fun loadNationalProfessors(){
        val callGetprofessors = ComegoCongresoAPI.retrofitService.getProfesores(1)
        callGetprofessors.enqueue(object : Callback<ProfesorCategory>{
            override fun onResponse(
                call: Call<ProfesorCategory>,
                response: Response<ProfesorCategory>
            ) {
                // A screen left before the answer came has nothing to show it in.
                if (!isAdded) return
                if(response.isSuccessful){
                    // A successful response with a null body or null professors list throws here;
                    // an empty list adds no rows and just hides the progress bar.
                    val profesorCategory = response.body()!!
                    val profesores = profesorCategory.profesores!!

                    for(profesor in profesores){
                        createTitleRow(profesor)
                    }
                    progressBar.visibility = View.GONE
                } else {
                    print("something went wrong")
                    progressBar.visibility = View.GONE
                }
            }
            // Network and conversion errors end here with the table left empty.
            override fun onFailure(call: Call<ProfesorCategory>, t: Throwable) {
                t.printStackTrace()
                progressBar.visibility = View.GONE
            }

        })
    }

    /**
     * Reuses a bulletin row layout and puts the professor's name into its title text; rows follow
     * the order of the API's list.
     */
    fun createTitleRow(profesor: Profesor) {
        val mInflater = requireActivity().applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val tableRow = mInflater.inflate(R.layout.table_row_boletin_item, null) as TableRow
        val nombreText: TextView = tableRow.findViewById(R.id.boleTitle)
        nombreText.text = profesor.nombres
        main_table.addView(tableRow)
    }
}
