/*
 * Fetches the attendee list once, when the ViewModel is created, and exposes it with a
 * ComegoApiStatus as LiveData for AsistentesFragment's binding. The request runs in a coroutine on
 * the main dispatcher under viewModelJob, which onCleared cancels. The private mutable fields are
 * set only inside that coroutine.
 */
package com.valtalia.iddeas.view.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valtalia.iddeas.model.Asistente
import com.valtalia.iddeas.network.ComegoCongresoAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AsistentesViewModel:ViewModel(){

    private val _status = MutableLiveData<ComegoApiStatus>()
    private val _asistentes =MutableLiveData<List<Asistente>>()

    private val viewModelJob = Job()

    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    val status : LiveData<ComegoApiStatus>
        get()= _status
    val asistentes : LiveData<List<Asistente>>
        get() = _asistentes

    init {
        getComegoAsistentes()
    }

    private fun getComegoAsistentes() {
        coroutineScope.launch {
            var getAsistentesDeferred =
                    ComegoCongresoAPI.retrofitService.getAsistentes()

            try{
                // Status moves from LOADING to DONE or ERROR. On failure the list keeps its
                // previous value, which is null before the first successful load.
                _status.value = ComegoApiStatus.LOADING
                var listResult = getAsistentesDeferred.await()
                _status.value = ComegoApiStatus.DONE
                _asistentes.value = listResult
            }catch (t:Throwable)
            {
                _status.value = ComegoApiStatus.ERROR
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a pending request together with the ViewModel.
        viewModelJob.cancel()
    }

}
