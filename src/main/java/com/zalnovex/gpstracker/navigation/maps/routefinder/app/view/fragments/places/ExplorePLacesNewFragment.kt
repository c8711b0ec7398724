/*
 * Shows a four-page swiping screen with a row of tab labels and a small native ad slot.
 * onViewCreated runs its steps in a fixed order: it checks for or requests an interstitial, builds
 * the page list, attaches the pager adapter that reads that list, wires the buttons, and last
 * requests the native ad. A tab change reaches the labels by two paths, a button click calling
 * setCurrentItem and the pager's onPageSelected callback, and both paint the chosen label black
 * and the other three in the background color. The native ad request calls itself again until it
 * succeeds or loadAttempts reaches the configured cap, and only a success leads to showAdIfNeeded,
 * which can still hide the slot for premium users.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.places

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import application.AblGpsTrackerApp
import org.greenrobot.eventbus.EventBus
import callbacks.AdLoadCallback
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.HistoricalPlacesFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.ListSavedPLacesFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.PlacesListFragment
import app.ui.binding.NearbyPlacesScreenBinding
import events.ScreenEvent
import app.helpers.AdConfig
import kotlin.math.abs
import helpers.AdHelper

class ExplorePLacesNewFragment : Fragment() {

    private lateinit var binding: NearbyPlacesScreenBinding
    /**
     * Set only inside the native ad callback and read by showAdIfNeeded to choose between showing
     * and hiding the slot.
     */
    var adLoaded = false  // ✅ Whether the native ad has loaded
    /**
     * Counts finished native ad requests, successful or failed, for this fragment instance; it is
     * only incremented, so after the view is recreated the attempts already spent still count.
     */
    var loadAttempts = 0
    /**
     * Page templates in pager order: 0 places list, 1 saved places, 2 and 3 the historical pages
     * with "from" set to "historical_places" and "seven_wonders"; the adapter copies class and
     * arguments from these instead of showing them directly.
     */
    lateinit var fragmentsList : ArrayList<Fragment>
    /**
     * Filled by populateIndicators with three drawable ids.
     */
    lateinit var indecatorRecord : ArrayList<Int>
    /**
     * Set at once when an interstitial is already cached, otherwise written later by the load
     * callback in initAds.
     */
    var adAvailable = false
    /**
     * Registered on the pager after the tab-color callback; its onPageSelected only calls the base
     * implementation.
     */
    private val pageChangeCallback = DefaultPageChangeCallback()

    private lateinit var prefs: AdHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = NearbyPlacesScreenBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAds()
        initReserved()
        setupContent()
        setupClickListeners()
        loadNativeAd()
    }

    private fun initReserved() {


    }

    private fun setupContent() {
        populateIndicators()
        // createFragments must run before setupViewPager, because the adapter's getItemCount reads
        // fragmentsList and reading a lateinit before assignment throws.
        createFragments()
        setupViewPager()
    }

    private fun initAds() {
        // The cast throws ClassCastException if the application is not an AblGpsTrackerApp.
        val app = requireActivity().application as AblGpsTrackerApp

        var ad = app.appContainer()?.adManager()?.getInterstitialAd()

        // A request is made only when no interstitial is cached; its result arrives later in the
        // lambda, so adAvailable stays false until then.
        if(ad==null){
            app.appContainer()?.adManager()?.loadInterstitial1(requireActivity()){ isLoaded ->
                if (isLoaded) {
                    adAvailable = true

                } else {
                    adAvailable = false

                }
            }
        }else{
            adAvailable = true

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize the ad preferences
        prefs = AdHelper().initialize(requireContext())!!
        // onCreate runs before onViewCreated, so this call happens before loadNativeAd checks
        // isAdsDisabled on the app container's helper.
        prefs.setAdsDisabled(false)

    }


    // ✅ Load native ad
    private fun loadNativeAd() {

        // The non-null assertions make a missing app container or helper throw a
        // NullPointerException instead of skipping the ad.
        val adHelper = (requireActivity().application as AblGpsTrackerApp).appContainer()!!.adHelper()
        // Each retry re-enters here, so a helper that reports ads disabled stops the retry chain
        // before another request is made.
        if (adHelper!!.isAdsDisabled() == true) return

        (requireActivity().application as AblGpsTrackerApp).appContainer()?.adManager()?.loadSmallNative1(
            requireActivity(),
            "ExplorePlacesScreen_native",
            true,
            object : AdLoadCallback { override fun onResult(success: Boolean?) {
                // The answer can come after the screen was left: nothing is shown or retried then.
                if (!isAdded) return
                // A null result fails this test and takes the failure branch, the same as false.
                if (success == true) {
                    // A success also uses one attempt, but no further request follows it.
                    loadAttempts++
                    adLoaded = true  // ✅ Ad is loaded successfully
                    showAdIfNeeded()
                } else {
                    if (success == true) {
                        adLoaded = true
                    } else {
                        adLoaded = false

                        // ✅ Ad failed to load, set to false
                        binding.adContainer.visibility = View.GONE
                    }

                    // With a cap of 3, the first two failures leave loadAttempts at 1 and 2 and
                    // each starts a fresh request; the third failure makes it 3 and the chain
                    // stops.
                    loadAttempts++

                    if (loadAttempts < AdConfig.maxLoadAttempts()) {
                        // ✅ Retry loading
                        loadNativeAd()
                    }
                }
            }}
        )
    }

    private fun setupViewPager() {
        // Note: this transformer is not set on the pager
        val compositePageTransformer = CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(40))
            // For a page at offset position from the center, 0 gives scaleY 1.0, ±0.5 gives 0.925
            // and ±1 gives 0.85.
            addTransformer { page, position ->
                val scale = 1 - abs(position)
                page.apply {
                    scaleY = 0.85f + (scale * 0.15f)
                }
            }
        }

        binding.viewPager.apply {
            // The pages live in this fragment's child manager; each request gets a new instance of
            // the page in fragmentsList, with its arguments. The page count is the list size, so
            // the list must be built before this adapter is attached.
            adapter = object : FragmentStateAdapter(this@ExplorePLacesNewFragment) {
                override fun getItemCount(): Int = fragmentsList.size
                // newInstance needs a public no-argument constructor on each page class, and it
                // throws when the pager asks for a page whose class lacks one.
                override fun createFragment(position: Int): Fragment = fragmentsList[position].javaClass.newInstance().apply { arguments = fragmentsList[position].arguments }
            }

            // onPageSelected fires for swipes and also for the tab buttons' setCurrentItem calls
            // whenever the page actually changes.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Highlight the tab label of the selected page
                    when (position) {
                        // Positions map to labels in order: 0 route, 1 qibla, 2 speedometer, 3
                        // weather; any other position leaves the colors as they were.
                        0 -> {
                            binding.routeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                            binding.qiblaTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
                            binding.speedometerTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
                            binding.weatherTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
                        }
                        1 -> {
                            binding.routeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
                            binding.qiblaTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                            binding.speedometerTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
                            binding.weatherTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
                        }
                        2 -> {
                            binding.routeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
                            binding.qiblaTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
                            binding.speedometerTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                            binding.weatherTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
                        }
                        3 -> {
                            binding.routeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
                            binding.qiblaTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
                            binding.speedometerTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
                            binding.weatherTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                        }
                    }
                }
            })

            // Keeps one page on each side of the current one built, so while page 1 is shown,
            // pages 0 and 2 already exist and page 3 is created only once page 2 is reached.
            offscreenPageLimit = 1
            // ViewPager2's first child is its internal RecyclerView; turning its overscroll off
            // removes the edge glow at the first and last page.
            getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            registerOnPageChangeCallback(pageChangeCallback)
            // Makes the adapter rebind from fragmentsList, which is already filled at this point.
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Does no work beyond the base call.
     */
    private class DefaultPageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }

    private fun populateIndicators() {
        indecatorRecord = ArrayList<Int>()
        indecatorRecord.add((R.drawable.indecator_one))
        indecatorRecord.add((R.drawable.indecator_two))
        indecatorRecord.add((R.drawable.indecator_three))
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { onBackClicked(it) }
        // Buttons map to pages in order: compass 0, qibla compass 1, speedometer 2, weather 3.
        binding.compassButton.setOnClickListener { selectFirstTab(this,it) }
        binding.qiblaCompassButton.setOnClickListener { selectSecondTab(this,it) }
        binding.speedometerButton.setOnClickListener { selectThirdTab(this,it) }
        binding.weatherButton.setOnClickListener { selectFourthTab(this,it) }
    }

    /**
     * Does not pop anything itself; it posts a ScreenEvent carrying "go_back" on the default
     * EventBus, and whichever subscriber receives that event handles the navigation.
     */
    private fun onBackClicked(view: View) {
        // Handle back button click
        EventBus.getDefault().post(ScreenEvent("go_back"))

    }

    /**
     * Paints the labels itself as well as through onPageSelected: if the pager is already on page
     * 0, setCurrentItem makes no page change and fires no callback, so only these lines repaint.
     */
    private fun selectFirstTab(exploreFragment: ExplorePLacesNewFragment, view: View) {
        exploreFragment.binding.viewPager.setCurrentItem(0)

        exploreFragment.binding.routeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        exploreFragment.binding.qiblaTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
        exploreFragment.binding.speedometerTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
        exploreFragment.binding.weatherTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
    }

    /**
     * Same pattern as selectFirstTab, for page 1 and the qibla label.
     */
    private fun selectSecondTab(exploreFragment: ExplorePLacesNewFragment, view: View) {
        exploreFragment.binding.viewPager.setCurrentItem(1)

        exploreFragment.binding.routeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
        exploreFragment.binding.qiblaTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        exploreFragment.binding.speedometerTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
        exploreFragment.binding.weatherTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
    }

    private fun selectThirdTab(exploreFragment: ExplorePLacesNewFragment, view: View) {
        exploreFragment.binding.viewPager.setCurrentItem(2)
        exploreFragment.binding.routeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
        exploreFragment.binding.qiblaTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
        exploreFragment.binding.speedometerTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        exploreFragment.binding.weatherTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
    }

    private fun selectFourthTab(exploreFragment: ExplorePLacesNewFragment, view: View) {
        exploreFragment.binding.viewPager.setCurrentItem(3)
        exploreFragment.binding.routeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
        exploreFragment.binding.qiblaTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
        exploreFragment.binding.speedometerTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
        exploreFragment.binding.weatherTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
    }

    private fun createFragments() {

        // Each template gets its own bundle, and the "from" value is the only thing that tells the
        // two HistoricalPlacesFragment pages apart.
        val historicalPlacesPage = HistoricalPlacesFragment().apply {
            arguments = bundleOf("from" to "historical_places")
        }
        val sevenWondersPage = HistoricalPlacesFragment().apply {
            arguments = bundleOf("from" to "seven_wonders")
        }

        // Builds the list only once per fragment instance, so if the view is recreated, the same
        // page list is reused. The two HistoricalPlacesFragment objects above are still
        // created on every call, but they are thrown away if the list already exists.
        if (!::fragmentsList.isInitialized) {
            try {
                fragmentsList = ArrayList<Fragment>()
                fragmentsList.add(PlacesListFragment())
                fragmentsList.add(ListSavedPLacesFragment())
                fragmentsList.add(historicalPlacesPage)
                fragmentsList.add(sevenWondersPage)
            }catch (e:Exception)
            {
                // If an add throws, the list keeps the pages added before it and the pager shows
                // only those.
                e.printStackTrace()
            }
        }
    }
    /**
     * Reached only after a successful native load. The premium flag comes from the private
     * "PREF_NAME" preferences under AdConfig.prefKey() and counts as false when absent.
     */
    private fun showAdIfNeeded() {

        val appContainer =
            (requireActivity().application as AblGpsTrackerApp).appContainer()
        // ✅ If ads are removed, hide the ad layout
        val prefs = requireActivity().getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)
        val isPremium = prefs.getBoolean(AdConfig.prefKey(), false)

        // Premium takes priority over a loaded ad: the slot is hidden even when adLoaded is true.
        if (isPremium) {
            binding.adContainer.visibility = View.GONE
            return
        }else{
            if (adLoaded) {

                // The ad manager puts the ad into adContainer under the placement name
                // "native_small_button_start".
                appContainer?.adManager()?.showSmallNative(
                    requireActivity(),           // Provide Activity context
                    "native_small_button_start",
                    binding.adContainer,
                    true,
                    true

                )
            } else {
                binding.adContainer.visibility = View.GONE // ✅ If ad failed, hide it immediately
            }
        }
    }
}
