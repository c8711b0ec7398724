/*
 * Computes the span between two picked dates and shows it as days, weeks, months, hours, minutes
 * and seconds, with a native ad slot below. onViewCreated wires the buttons, decides on the ad,
 * seeds both dates with today and builds the two DatePickerDialogs. Each picker writes its choice
 * both to the matching Calendar and to the day, month and year Int fields. The calculate button
 * then reads the Calendars for the time-based figures and the Int fields for months. For the ad,
 * loadNativeAd calls showNativeAd after a successful load.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import application.AblGpsTrackerApp
import androidx.fragment.app.Fragment
import app.ui.binding.DaysCalculatorBinding
import callbacks.AdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.helpers.AdConfig
import app.helpers.AnalyticsLogger
import java.text.SimpleDateFormat
import java.util.Calendar

class DaysCalculatorFragment : Fragment() {

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DaysCalculatorBinding
    var nativeAdLoaded = false

    /**
     * Both calendars take the current time when the fragment is constructed. The pickers change
     * only year, month and day, so the shared time of day carries into every result.
     */
    val startDate = Calendar.getInstance()
    val endCalendar = Calendar.getInstance()
    var adCount = 0

    /**
     * These fields mirror the picked dates for the months figure. Month values are zero-based like
     * Calendar.MONTH, which does not matter because only their difference is used.
     */
    var startDay: Int? = null
    var startMonth: Int? = null
    var startYear: Int? = null
    var endDay: Int? = null
    var endMonth: Int? = null
    var endYear: Int? = null

    /**
     * Built in onViewCreated and shown by the date buttons, so they are ready before any click can
     * reach those buttons.
     */
    private var startPickerDialog: DatePickerDialog? = null
    private var endPickerDialog: DatePickerDialog? = null

    /**
     * A dd/MM/yyyy formatter, created in onViewCreated and reused by both pickers to label the
     * date buttons.
     */
    var sdf: SimpleDateFormat? = null


    @SuppressLint("UseKtx")
    private fun clickListeners() {

        binding.backButton.setOnClickListener {

            requireActivity().onBackPressed()
        }

        binding.startDatePicker.setOnClickListener {
            startPickerDialog!!.show()
        }

        binding.endDatePicker.setOnClickListener {

            endPickerDialog!!.show()
        }

        binding.calculateButton.setOnClickListener {
            AnalyticsLogger.logItemEvent(requireContext(), "DaysCalculatorButton")

            try{
                CoroutineScope(Dispatchers.Main).launch {
                    val differenceInMilliseconds = (endCalendar.timeInMillis - startDate.timeInMillis)
                    // Adding each calendar's DST offset corrects for a daylight-saving change in
                    // between, so a span that crosses one still counts whole days. Integer
                    // division truncates: a start of 1 March and an end of 15 March at the same
                    // time give 14 days, and 14 / 7 = 2 weeks.
                    val days = ((differenceInMilliseconds + endCalendar[Calendar.DST_OFFSET] - startDate[Calendar.DST_OFFSET]) / (24 * 60 * 60 * 1000)).toInt()
                    val weeks = days / 7

                    // Counts calendar months from year and month only, ignoring the day. From 31
                    // January to 1 February gives 0 * 12 + (1 - 0) = 1 month, while 1 January to
                    // 31 January gives 0.
                    val months = (endYear!! - startYear!!) * 12 + (endMonth!! - startMonth!!)


                    // Hours and minutes come from the raw millisecond difference, without the DST
                    // adjustment used for days.
                    val hours = (differenceInMilliseconds / (60 * 60 * 1000)).toInt()
                    val minutes = (differenceInMilliseconds / (60 * 1000)).toInt()
                    // Seconds stay a Long: as an Int they would overflow past about 68 years. A
                    // start date after the end date gives negative values.
                    val seconds = differenceInMilliseconds / 1000


                    // Update UI with results
                    binding.daysTextView.text = days.toString()

                    binding.weeksTextView.text = weeks.toString()
                    binding.monthsTextView.text = months.toString()
                    binding.hoursTextView.text = hours.toString()
                    binding.minutesTextView.text = minutes.toString()
                    binding.secondsTextView.text = seconds.toString()
                }
            }catch (e:NullPointerException){
                e.printStackTrace()
            }


        }

    }


    /**
     * Requests a native ad for the bannerAd slot unless the fragment is detached or the user is
     * ad-free. On success the callback marks the ad as loaded, counts the attempt and calls
     * showNativeAd. On failure it hides the slot and retries within the attempt cap.
     */
    private fun loadNativeAd() {
        try {
            (activity ?: return).let { activity ->

                // AdHelper (ad-free check)
                val adHelper = (activity.application as AblGpsTrackerApp)
                    .appContainer!!
                    .adHelper!!

                if (adHelper.isAdFree()) return

                // Native callback
                (activity.application as AblGpsTrackerApp).appContainer?.let {
                    it.adManager?.let { it1 ->
                        it1.loadSmallNative1(activity, "HomeScreen_native",true, object : AdLoadCallback {
                            override fun onResult(succeeded: Boolean?) {
                                try {
                                    if (succeeded == true) {
                                        nativeAdLoaded = succeeded ==true  // Mark native loaded
                                        adCount ++
                                        showNativeAd()
                                    } else if (succeeded == true) {
                                        nativeAdLoaded = succeeded ==true
                                    } else {
                                        nativeAdLoaded = false // Native failed
                                        binding.bannerAd.visibility = View.GONE
                                        // Each failed load counts toward the
                                        // AdConfig.maxLoadAttempts() cap, so retries stop after a
                                        // bounded number of attempts.
                                        adCount++
                                        if (adCount < AdConfig.maxLoadAttempts()) {
                                            loadNativeAd()
                                        }


                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isRemoving stops an ad from being placed after the fragment has started leaving, since the
     * load callback can arrive late. A true flag under AdConfig.getPrefKey() in the PREF_NAME
     * preferences hides the slot. Otherwise the ad is shown when loaded, and the slot is hidden
     * when it is not.
     */
    private fun showNativeAd() {
        try {
            if(isRemoving) return
            (activity ?: return).let { activity ->

                if (activity.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)
                        .getBoolean(AdConfig.getPrefKey(), false)
                ) {
                    binding.bannerAd.visibility = View.GONE
                    return
                }

                if (nativeAdLoaded) {
                    (activity.application as AblGpsTrackerApp).appContainer?.let {
                        it.adManager?.let { it1 ->
                            it1.showSmallNative(
                                activity,
                                "native_small_button_start",
                                binding.bannerAd,
                                true,
                                true,
                            )
                        }
                    }
                } else {
                    binding.bannerAd.visibility = View.GONE
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; the returned root becomes
        // the fragment's view.
        binding = DaysCalculatorBinding.inflate(layoutInflater)
        return binding.root
    }


    @SuppressLint("MissingInflatedId", "UseKtx")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListeners()

        AnalyticsLogger.logItemEvent(requireContext(), "DaysCalculatorScreen")


        // Check if user is marked as Remove-Ads / Ad-free
        val adHelper = (requireActivity().application as AblGpsTrackerApp)
            .appContainer!!
            .adHelper!!

        // Sets the slot's visibility before loading, so an ad-free user never sees an empty
        // container while other users keep it visible for the ad to fill.
        if (adHelper.isAdFree()) {
            // Hide the ad container

            binding.bannerAd.visibility = View.GONE
        }else{
            binding.bannerAd.visibility = View.VISIBLE
            // If not ad-free → Load native ad
            loadNativeAd()
        }


        try {
            startDay = startDate[Calendar.DAY_OF_MONTH]
            startMonth = startDate[Calendar.MONTH]
            startYear = startDate[Calendar.YEAR]

            // The end fields are seeded from startDate too. Pressing calculate without picking any
            // date therefore gives zero in every figure, because both calendars were created at
            // almost the same moment.
            endDay = startDate[Calendar.DAY_OF_MONTH]
            endMonth = startDate[Calendar.MONTH]
            endYear = startDate[Calendar.YEAR]


            sdf = SimpleDateFormat("dd/MM/yyyy")
            val formattedDate = sdf!!.format(startDate.time)
            if(formattedDate.isNotEmpty()){
                binding.startDatePicker.text = formattedDate
                binding.endDatePicker.text = formattedDate
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Opens on the start calendar's current date. The listener stores the picked day, month
        // and year in the Int fields and in startDate, then relabels the button.
        startPickerDialog = DatePickerDialog(
            requireActivity(),
            DatePickerDialog.OnDateSetListener { view, year, month, day ->

                startDay = day
                startMonth = month
                startYear = year


                // Kotlin's indexed set calls Calendar.set(year, month, day), which keeps the
                // existing hour, minute and second.
                startDate[year, month] = day
                binding.startDatePicker.text = sdf!!.format(startDate.time)
            },
            startDate[Calendar.YEAR],
            startDate[Calendar.MONTH],
            startDate[Calendar.DAY_OF_MONTH]
        )

        // Works like the start picker, but for the end date: it updates endCalendar and the end
        // fields.
        endPickerDialog = DatePickerDialog(
            requireActivity(),
            DatePickerDialog.OnDateSetListener { view, year, month, day ->

                endDay = day
                endMonth = month
                endYear = year


                endCalendar[year, month] = day
                binding.endDatePicker.text = sdf!!.format(endCalendar.time)
            },
            endCalendar[Calendar.YEAR],
            endCalendar[Calendar.MONTH],
            endCalendar[Calendar.DAY_OF_MONTH]
        )

    }
}
