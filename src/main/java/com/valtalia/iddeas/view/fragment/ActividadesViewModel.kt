/*
 * Loads the activity list once, when the ViewModel is created, and exposes the list, its load
 * status and a selected item as read-only LiveData. The private mutable fields are written only
 * from coroutineScope on the main dispatcher, and onCleared cancels that scope's job. The
 * selection works as a one-shot navigation event: the UI sets it through
 * displayProgramaCategoriaDetalle and clears it through displayProgramaCategoriaCompletado.
 */
package com.valtalia.iddeas.view.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valtalia.iddeas.model.ProgramCat
import com.valtalia.iddeas.network.ComegoCongresoAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ActividadesViewModel:ViewModel(){

    private val _status = MutableLiveData<API_Status>()

    private val _actividades =MutableLiveData<List<ProgramCat>>()

    private val _navigateToSelectedProgramCat = MutableLiveData<ProgramCat>()

    private val viewModelJob = Job()

    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    val status : LiveData<API_Status>
        get()= _status
    val actividades : LiveData<List<ProgramCat>>
        get() = _actividades

    val navigateToSelectedProgramCat:LiveData<ProgramCat>
        get() = _navigateToSelectedProgramCat

    init {
        loadActividades()
    }

    private fun loadActividades() {
        coroutineScope.launch {
            var getActividadesDeferred =
                    ComegoCongresoAPI.retrofitService.getActivities()

            try{
                // Status moves from LOADING to DONE or ERROR. Any Throwable, cancellation
                // included, ends as ERROR and leaves the list unset.
                _status.value = API_Status.LOADING
                var listResult = getActividadesDeferred.await()
                _status.value = API_Status.DONE
                _actividades.value = listResult
            }catch (t:Throwable)
            {
                _status.value = API_Status.ERROR
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun displayProgramaCategoriaDetalle(programCat: ProgramCat){
        _navigateToSelectedProgramCat.value = programCat

    }
    fun displayProgramaCategoriaCompletado(){
        // Resetting to null stops observers from handling the same item again when they
        // re-subscribe.
        _navigateToSelectedProgramCat.value = null
    }
}
