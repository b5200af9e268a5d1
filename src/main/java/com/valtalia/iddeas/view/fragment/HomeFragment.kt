/*
 * Runs the home screen of a congress app: it inflates the layout, binds image buttons, shows a
 * live countdown to a fixed event time and fills a promo slider from a network call. onCreateView
 * calls loadViews first, because configuracionEvento and loadPromoBanners later write to the
 * counter TextView and the ViewPager that loadViews assigns. Buttons either swap a fragment into
 * the activity's container, open a category list activity with a fixed ProgramCat, open a web
 * page, or request camera permission before starting the scanner. The running timer is kept in a
 * field so onDestroyView can stop it.
 */
package com.valtalia.iddeas.view.fragment

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.Time
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.valtalia.iddeas.Adapter.SlideImageAdapter
import com.valtalia.iddeas.R
import com.valtalia.iddeas.model.ProgramCat
import com.valtalia.iddeas.model.SlidePromo
import com.valtalia.iddeas.network.ComegoCongresoAPI
import com.valtalia.iddeas.util.autoScroll
import com.valtalia.iddeas.view.ProgramCategoryItemsActivity
import com.valtalia.iddeas.view.ScanCodeActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment() {

    /**
     * Holds the inflated layout, and loadViews dereferences it with !!, so it must only run after
     * onCreateView has inflated it.
     */
    private var homeView : View? = null
    lateinit var promoViewPager : ViewPager
    lateinit var imageSliderAdapter : SlideImageAdapter
    private var result: TextView? = null
    var TextCounter: TextView? = null
    /**
     * Starts in the device time zone, and configuracionEvento overwrites its fields with the
     * event's local time.
     */
    private val fechaEvento: Time = Time(Time.getCurrentTimezone())
    private var countDownTimer: CountDownTimer? = null
    private val slidePromoArrayList = ArrayList<SlidePromo>()

    /**
     * Rewritten on every countdown tick and read back only to format the counter text.
     */
    var segundosFaltantes = 0
    var minutosFaltantes = 0
    var horasFaltantes = 0
    var diasfaltantes = 0

    companion object {
        const val REQUEST_CODE =100
        const val PERMISSION_REQUEST = 200
    }

    /**
     * Order matters: the views must be bound before the countdown's first tick and before the
     * promo callback touch the counter and the pager.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        homeView = inflater.inflate(R.layout.fragment_home, container, false)

        loadViews()
        configuracionEvento()
        loadPromoBanners()

        return homeView
    }

    fun loadViews() {
        promoViewPager = homeView!!.findViewById(R.id.promoRollPager)
        TextCounter = homeView!!.findViewById<TextView>(R.id.counter)
        result = homeView!!.findViewById<TextView>(R.id.result)
        val congresoLogoBanner = homeView!!.findViewById<ImageView>(R.id.congresoLogo)
        val congresoLogo = homeView!!.findViewById<ImageView>(R.id.congresoLogo2)
        val btnProgram = homeView!!.findViewById<ImageView>(R.id.programa)
        val btnTeachers = homeView!!.findViewById<ImageView>(R.id.profesores)
        val btnResidents = homeView!!.findViewById<ImageView>(R.id.residentes)
        val btnSede = homeView!!.findViewById<ImageView>(R.id.btnSede)
        val btnRecintoVirtual = homeView!!.findViewById<ImageView>(R.id.btnRecintoVirtual)
        val btnPuntaje = homeView!!.findViewById<ImageView>(R.id.puntaje)
        val btnConstancia = homeView!!.findViewById<ImageView>(R.id.constancia)
        val btnScanner = homeView!!.findViewById<ImageView>(R.id.scanner)
        val btnComparte = homeView!!.findViewById<ImageView>(R.id.comparte)

        Glide.with(requireContext()).load(R.drawable.banner_home).into(congresoLogoBanner)
        Glide.with(requireContext()).load(R.drawable.valtalia_24).into(congresoLogo)
        Glide.with(requireContext()).load(R.drawable.congreso_home_programa).into(btnProgram)
        Glide.with(requireContext()).load(R.drawable.congreso_home_profesores).into(btnTeachers)
        Glide.with(requireContext()).load(R.drawable.congreso_home_residentes).into(btnResidents)
        Glide.with(requireContext()).load(R.drawable.btn_home_sede).into(btnSede)
        Glide.with(requireContext()).load(R.drawable.btn_home_recinto_virtual).into(btnRecintoVirtual)
        Glide.with(requireContext()).load(R.drawable.btn_home_puntaje).into(btnPuntaje)
        Glide.with(requireContext()).load(R.drawable.btn_home_constancia).into(btnConstancia)
        Glide.with(requireContext()).load(R.drawable.btn_home_qr).into(btnScanner)
        Glide.with(requireContext()).load(R.drawable.btn_home_comparte).into(btnComparte)

        // Each fragment button replaces whatever is in R.id.container and adds the change to the
        // back stack, so Back returns to this home screen.
        btnProgram.setOnClickListener {
            val fragment = CongresoProgramaContainerFragment()
            val transaction = requireActivity().supportFragmentManager
                .beginTransaction()
            transaction.replace(R.id.container, fragment)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.addToBackStack(null)
            transaction.commit()
        }

        btnTeachers.setOnClickListener {
            val fragment = CongresoProfesoresFragment()
            val transaction = requireActivity().supportFragmentManager
                .beginTransaction()
            transaction.replace(R.id.container, fragment)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.addToBackStack(null)
            transaction.commit()
        }
        btnResidents.setOnClickListener {
            // Builds a fixed category locally (id 58) instead of fetching one, and passes it under
            // the "programCat" key; putExtra accepts it only because ProgramCat is Serializable or
            // Parcelable.
            val programCat = ProgramCat(58, "Encuentro Regional de Residentes",  "",  0, "#bfbb40", "", null)
            val intent = Intent(requireActivity().applicationContext, ProgramCategoryItemsActivity::class.java)
            intent.putExtra("programCat", programCat)
            startActivity(intent)
        }
        btnRecintoVirtual.setOnClickListener {
            // Same pattern as the residents button, but with category id 74 and its own colour.
            val programCat = ProgramCat(74, "Eventos especiales",  "", 0, "#d17a7a", "", null)
            val intent = Intent(requireActivity().applicationContext, ProgramCategoryItemsActivity::class.java)
            intent.putExtra("programCat", programCat)
            startActivity(intent)
        }
        btnSede.setOnClickListener {
            val fragment = CongresoRecintoFragment()
            val transaction = requireActivity().supportFragmentManager
                .beginTransaction()
            transaction.replace(R.id.container, fragment)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.addToBackStack(null)
            transaction.commit()
        }
        btnPuntaje.setOnClickListener {
            val fragment = CongresoPuntajeFragment()
            val transaction = requireActivity().supportFragmentManager
                .beginTransaction()
            transaction.replace(R.id.container, fragment)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.addToBackStack(null)
            transaction.commit()
        }
        btnConstancia.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://congreso.example/constancias.php")))
        }
        btnScanner.setOnClickListener {
            try {
                // Dexter checks the camera permission: if granted, the scanner opens; if
                // permanently denied, a toast is shown; any other denial does nothing, so the next
                // tap asks again.
                Dexter.withActivity(this.activity).withPermission(Manifest.permission.CAMERA)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            val intent = Intent(requireActivity().applicationContext, ScanCodeActivity::class.java)
                            startActivity(intent)
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            // Only a permanent denial gets the toast, since the system will no
                            // longer show its own prompt.
                            if (response.isPermanentlyDenied) {
                                Toast.makeText(context, "¡Necesitas conceder permisos para usar el scanner!", Toast.LENGTH_LONG).show()
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest,
                            token: PermissionToken
                        ) {
                            // Continues the request without custom explanation UI, so the system
                            // permission dialog appears directly.
                            token.continuePermissionRequest()
                        }
                    }).check()
            } catch (ex: Exception) {
                // Any failure while building or running the permission check is only logged, and
                // the tap then has no visible effect.
                ex.printStackTrace()
            }
        }
        btnComparte.setOnClickListener {
            followUsOnOurSN()
        }
    }

    private fun followUsOnOurSN() {
        // The labels double as the keys matched in the click handler, so renaming one means
        // changing its comparison too.
        val schedulesArray = arrayOf<CharSequence>("Facebook", "Twitter", "Instagram")

        // AlertDialog Builder class
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.textFollowUs)
        // which is the tapped row's index into schedulesArray, so each branch matches the label at
        // that position.
        builder.setItems(schedulesArray) { dialog, which ->
            if (schedulesArray[which] == "Facebook") {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/congresoejemplo")))
            } else if (schedulesArray[which] == "Twitter") {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/congresoejemplo")))
            } else if (schedulesArray[which] == "Instagram") {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/congresoejemplo/")))
            }
        }

        // create and show the alert dialog
        builder.show()
    }

    private fun loadPromoBanners() {
        // enqueue runs the request off the main thread; on Android, Retrofit delivers onResponse
        // and onFailure back on the main thread, which is what lets them touch views.
        ComegoCongresoAPI.retrofitService.getAnuncios().enqueue(object : Callback<List<SlidePromo>> {

            override fun onResponse(call: Call<List<SlidePromo>>, response: Response<List<SlidePromo>>) {
                // A screen left before the answer came has nothing to show it in.
                if (!isAdded) return
                if (response.isSuccessful) {
                    // The list outlives the view, so a view built again starts from an empty one.
                    slidePromoArrayList.clear()
                    // A successful response with no body makes this !! throw inside the callback.
                    for (promo in response.body()!!) {
                        // Only id, title, picture and link are copied from each received item, and
                        // the fifth field is always null.
                        slidePromoArrayList.add(SlidePromo(id = promo.id, title = promo.title, picture = promo.picture, link = promo.link, null))
                    }
                    // Each successful response builds a new adapter and attaches it, replacing any
                    // earlier one on the pager.
                    imageSliderAdapter = SlideImageAdapter(requireContext(), slidePromoArrayList)
                    promoViewPager.adapter = imageSliderAdapter
                    promoViewPager.autoScroll(3000)
                }
                else {
                    // A non-2xx answer is only printed to standard output, and the slider keeps
                    // whatever it showed before, which is nothing on a first load.
                    System.out.print("something went wrong")
                }
            }
            override fun onFailure(call: Call<List<SlidePromo>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    private fun configuracionEvento() {
        // Time.set takes second, minute, hour, day of month, month and year in that order, and
        // overwrites every date and time field.
        fechaEvento.setToNow()
        //Months are zero based
        fechaEvento.set(0, 30, 7, 25, 5, 2024)
        // normalize(true) and toMillis(true) ignore the isDst flag and work it out from the zone,
        // so both instants are converted the same way.
        fechaEvento.normalize(true)
        val eventoMili = fechaEvento.toMillis(true)
        val now = Time(Time.getCurrentTimezone())
        now.setToNow()
        now.normalize(true)
        val nowInMili = now.toMillis(true)
        // If the event has already passed, this is zero or negative, and CountDownTimer.start then
        // calls onFinish at once, showing all zeros.
        val millisOfTheEvent = eventoMili - nowInMili
        // Ticks every 1000 ms, and each tick rebuilds the whole counter string from the remaining
        // milliseconds.
        countDownTimer = object : CountDownTimer(millisOfTheEvent, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Example: 90,061,000 ms left gives 1 second, 1 minute, 1 hour and 1 day,
                    // shown as "01:01:01:01".
                    segundosFaltantes = (millisUntilFinished / 1000).toInt() % 60
                    minutosFaltantes = (millisUntilFinished / (1000 * 60) % 60).toInt()
                    horasFaltantes = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
                    // Days are not wrapped, so 100 or more days shows as three digits.
                    diasfaltantes = (millisUntilFinished / (1000 * 60 * 60 * 24)).toInt()
                    val aux_diasfaltantes = "" + diasfaltantes
                    val aux_horasfaltantes = "" + horasFaltantes
                    val aux_minutosfaltantes = "" + minutosFaltantes
                    val aux_segundosfaltantes = "" + segundosFaltantes
                    // Padding adds a single leading zero, and only to values below 10.
                    val diasf = if (diasfaltantes < 10) "0$aux_diasfaltantes" else aux_diasfaltantes
                    val horasF = if (horasFaltantes < 10) "0$aux_horasfaltantes" else aux_horasfaltantes
                    val minutosF = if (minutosFaltantes < 10) "0$aux_minutosfaltantes" else aux_minutosfaltantes
                    val segundosF = if (segundosFaltantes < 10) "0$aux_segundosfaltantes" else aux_segundosfaltantes
                    // Any exception in this block, including a null TextCounter, is swallowed, so
                    // that tick just leaves the old text in place.
                    TextCounter!!.text = "$diasf:$horasF:$minutosF:$segundosF"
                } catch (ex: Exception) {
                }
            }
            override fun onFinish() {
                // Runs outside any try, so a null TextCounter here throws.
                TextCounter!!.text = "00:00:00:00"
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view starts its own countdown in onCreateView.
        countDownTimer?.cancel()
    }
}
