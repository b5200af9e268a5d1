package com.valtalia.iddeas.view.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valtalia.iddeas.model.Sponsor
import com.valtalia.iddeas.network.ComegoCongresoAPI

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SponsorsViewModel : ViewModel() {

    private val _status = MutableLiveData<API_Status>()
    val status: LiveData<API_Status> get() = _status

    private val _sponsors = MutableLiveData<List<Sponsor>>()

    val sponsors: LiveData<List<Sponsor>> get() = _sponsors

    private val viewModelJob = Job()
    /**
     * Main dispatcher, so the LiveData values below are set on the main thread while await
     * suspends without blocking it.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    init {
        // The fetch runs once per ViewModel instance, not each time a view observes it.
        getSponsors()
    }

    private fun getSponsors() {
            // launch coroutine with coroutineScope
            coroutineScope.launch {
                // Get the Deferred object
                val getSponsorsDeferred = ComegoCongresoAPI.retrofitService.getSponsors()

                try {
                    // target status to LOADING
                    _status.value = API_Status.LOADING

                    // A failure here lands in the catch, setting ERROR and leaving sponsors at its
                    // previous value.
                    val sponsorsResult = getSponsorsDeferred.await()

                    // assign the result to sponsors MutableLiveData
                    _sponsors.value = sponsorsResult

                    // target status to DONE
                    _status.value = API_Status.DONE

                } catch (t: Throwable) {
                    // if error occurred, target status to ERROR
                    _status.value = API_Status.ERROR
                }
            }
    }

    /**
     * When the [ViewModel] is finished, we cancel our coroutine [viewModelJob].
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
