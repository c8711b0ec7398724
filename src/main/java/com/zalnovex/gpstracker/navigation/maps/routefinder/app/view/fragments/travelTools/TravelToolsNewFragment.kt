/*
 * Hosts a four-page swipe screen of travel tools (compass, qibla compass, speedometer, weather) in
 * a ViewPager2, with four text labels above it that act as tabs. When the view is created, it
 * checks for or requests an interstitial ad, builds the page list, wires the pager and the label
 * buttons, then asks for a banner ad. Label colours are set from two places: the pager's scroll
 * callback and the tab click handlers. Both paint the selected label black and the other three
 * with the background colour. The page list must be filled before the pager is set up, because the
 * adapter reads it for both the page count and each page's class.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.travelTools

import com.google.android.gms.ads.AdSize
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TravelToolsFragmentBinding
import application.AblGpsTrackerApp
import org.greenrobot.eventbus.EventBus
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.CompassFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.QiblaCompassFragment
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.fragments.WeatherFragment
import callbacks.AdLoadCallback
import helpers.AdHelper
import events.ScreenEvent
import speedometer.SpeedometerFragment
import kotlin.math.abs

class TravelToolsNewFragment : Fragment() {

    /**
     * Assigned in onCreateView. Every other method here reads it, so none of them may run before
     * the view is inflated.
     */
    private lateinit var binding: TravelToolsFragmentBinding
    lateinit var indecatorRecord: ArrayList<Int>
    /**
     * Holds one template instance per page. The adapter only reads each entry's class and count,
     * so these objects are never shown themselves.
     */
    lateinit var fragmentsList: ArrayList<Fragment>
    /**
     * Assigned in onCreate. The non-null assertion there throws if init returns null.
     */
    private lateinit var prefs: AdHelper
    private val pageChangeListener = PageChangeListener()
    /**
     * Becomes true when an interstitial is already held by the ad manager. Otherwise the load
     * callback sets it later, possibly after onViewCreated has returned.
     */
    var adLoaded = false
    private class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }

    }

    /**
     * initFragments must run before setupViewPager, because the adapter's getItemCount reads the
     * lateinit fragmentsList and would throw if it were still unset.
     */
    private fun initAll() {
        populateIndicators()
        initFragments()
        setupViewPager()
    }

    // Load weather screen banner
    private fun loadWeatherBanner() {
        (requireActivity().application as AblGpsTrackerApp).appContainer?.adManager?.loadBanner1(
            requireActivity(),
            "WeatherScreen_banner",
            binding.adContainer,
            AdSize.BANNER,
            object : AdLoadCallback {
                // The load result is not used, so the fragment behaves the same whether or not the
                // banner loaded.
                override fun onResult(isLoaded: Boolean?) {
                }
            }
        )
    }

    /**
     * If the application's appContainer or adManager is null, the safe calls skip both branches'
     * work and adLoaded stays at its current value.
     */
    private fun requestAd() {
        val interstitialAd =
            (requireActivity().application as AblGpsTrackerApp).appContainer?.adManager?.interstitialAd
        if (interstitialAd != null) {
            adLoaded = true
        } else {
            (requireActivity().application as AblGpsTrackerApp).appContainer?.adManager?.loadInterstitial1(
                requireActivity()
            ){ isAd ->
                adLoaded = isAd
            }
        }
    }
    private fun setupViewPager() {
        //it will apply margins to the left and right of the viewpager
        val transformer = CompositePageTransformer()
        // Adds 40 pixels of space between neighbouring pages. It is combined with the vertical
        // scale transformer below, so both run for each page on every scroll frame.
        transformer.addTransformer(MarginPageTransformer(40))

//it will scale the pages vertically
        transformer.addTransformer { page, position -> applyPageScale(page, position) }
        // The adapter hands out new instances of the fragments held in fragmentsList, so the list
        // order (compass, qibla, speedometer, weather) must match the tab indexes 0 to 3 used by
        // the label colouring and the select*Tab methods.
        binding.viewPager.apply {
            adapter =
                object : FragmentStateAdapter(this@TravelToolsNewFragment) {
                    override fun getItemCount(): Int {
                        // Gives 4 once initFragments has filled the list, matching the four labels
                        // and select*Tab methods.
                        return fragmentsList.size
                    }

                    // Returns a new instance of the stored fragment's class, as FragmentStateAdapter
                    // needs a fragment that has not been added before.
                    override fun createFragment(position: Int): Fragment {
                        return fragmentsList[position].javaClass.getDeclaredConstructor().newInstance()
                    }

                }

            // Keeps the label colours in step with swipes, which do not pass through the
            // select*Tab methods.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // ViewPager2 reports the leftmost visible page as position. Swiping forward
                    // from page 1 to 2 keeps position at 1 until page 2 settles, so qibla stays
                    // black until then. Swiping back from 2 to 1 reports 1 as soon as the drag
                    // starts. Colours are reapplied on every scroll frame.
                    if (position == 0) {
                        binding.compassTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.qiblaTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.background
                            )
                        )
                        binding.speedometerTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.background
                            )
                        )
                        binding.weatherTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.background
                            )
                        )
                    } else if (position == 1) {
                        binding.compassTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.background
                            )
                        )
                        binding.qiblaTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.speedometerTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.background
                            )
                        )
                        binding.weatherTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.background
                            )
                        )
                    } else if (position == 2) {
                        binding.compassTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.background
                            )
                        )
                        binding.qiblaTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.background
                            )
                        )
                        binding.speedometerTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.weatherTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.background
                            )
                        )
                    } else if (position == 3) {
                        binding.compassTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.background
                            )
                        )
                        binding.qiblaTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.background
                            )
                        )
                        binding.speedometerTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.background
                            )
                        )
                        binding.weatherTextView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

            })
            // Registered after the anonymous callback, so ViewPager2 invokes it second for each
            // page event.
            registerOnPageChangeCallback(pageChangeListener)
            // Keeps one page on each side of the current one alive. Neighbouring tools stay
            // created while the user is on a given page.
            offscreenPageLimit = 1
            // The pager's first child is its internal RecyclerView. Setting overscroll on it stops
            // the edge glow at the first and last pages.
            val view = this.getChildAt(0)
            view.overScrollMode = View.OVER_SCROLL_NEVER
            adapter?.notifyDataSetChanged()
        }
    }

    private fun applyPageScale(page: View, position: Float) {
        // Scale falls linearly with distance from the centre. Position 0 gives 1.0, position 0.5
        // gives 0.925 and position ±1 gives 0.85. Pages two positions away would get 0.7.
        val scale = (1 - abs(position)) * 0.15f + 0.85f
        page.scaleY = scale
    }


    private fun populateIndicators() {
        // Rebuilds the list on each call, holding three drawable resource IDs in this order.
        indecatorRecord = ArrayList()
        indecatorRecord.add(R.drawable.indecator_one)
        indecatorRecord.add(R.drawable.indecator_two)
        indecatorRecord.add(R.drawable.indecator_three)
    }

    private fun setupClickListeners() {
        // Each tab button jumps the pager to its page index and recolours the labels at once.
        binding.backButton.setOnClickListener { goBack(it) }
        binding.compassButton.setOnClickListener { selectFirstTab(this, it) }
        binding.qiblaCompassButton.setOnClickListener { selectSecondTab(this, it) }
        binding.speedometerButton.setOnClickListener { selectThirdTab(this, it) }
        binding.weatherButton.setOnClickListener{selectFourthTab(this,it)}
    }

    private fun goBack(view: View) {
        // Delivered on the default EventBus to whichever subscriber handles ScreenEvent; the
        // fragment does not pop itself.
        EventBus.getDefault().post(ScreenEvent("go_back"))
    }

    private fun selectFirstTab(fragment: TravelToolsNewFragment, button: View?) {
        // Setting currentItem scrolls the pager, which also fires onPageScrolled. The explicit
        // recolouring below updates the labels immediately, without waiting for the scroll to
        // report.
        fragment.binding.viewPager.currentItem = 0

        fragment.binding.compassTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        )
        fragment.binding.qiblaTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background
            )
        )
        fragment.binding.speedometerTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background
            )
        )
        fragment.binding.weatherTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background
            )
        )
    }

    private fun selectSecondTab(fragment: TravelToolsNewFragment, button: View?) {
        // Index 1 is the qibla page, the second entry in fragmentsList.
        fragment.binding.viewPager.currentItem = 1

        fragment.binding.compassTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background
            )
        )
        fragment.binding.qiblaTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        fragment.binding.speedometerTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background
            )
        )
        fragment.binding.weatherTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background
            )
        )
    }

    private fun selectThirdTab(fragment: TravelToolsNewFragment, button: View?) {
        // Index 2 is the speedometer page, the third entry in fragmentsList.
        fragment.binding.viewPager.currentItem = 2

        fragment.binding.compassTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background
            )
        )
        fragment.binding.qiblaTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
        fragment.binding.speedometerTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        fragment.binding.weatherTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background
            )
        )
    }
    private fun selectFourthTab(fragment: TravelToolsNewFragment, button: View?) {
        // Index 3 is the weather page, the last entry in fragmentsList. Its label colours match
        // the position 3 branch of onPageScrolled.
        fragment.binding.viewPager.currentItem = 3
        fragment.binding.compassTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background
            )
        )
        fragment.binding.qiblaTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
        fragment.binding.speedometerTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.background))
        fragment.binding.weatherTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
    }

    private fun initFragments() {
        // The guard builds the list once per fragment instance, so a recreated view (for example,
        // returning from the back stack) reuses the same list.
        if (!::fragmentsList.isInitialized) {
            // If a constructor throws, the exception is only printed. The list stays assigned but
            // holds only the pages added before the failure, which shrinks getItemCount.
            try {
                fragmentsList = ArrayList()
                fragmentsList.apply {
                    // Order fixes the page indexes: compass 0, qibla 1, speedometer 2, weather 3.
                    add(CompassFragment())
                    add(QiblaCompassFragment())
                    add(SpeedometerFragment())
                    add(WeatherFragment())
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated unattached. The container attaches the returned root itself.
        binding = TravelToolsFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Runs after onCreateView, so binding is ready. The ad request is made first, then the pager
     * and listeners are set up, and the banner request comes last, filling binding.adContainer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestAd()
        onStartupHook()
        initAll()
        setupClickListeners()
        loadWeatherBanner()

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext is valid here because onCreate runs after the fragment is attached. The
        // result is then used to call setEnabled(false) on every creation.
        prefs = AdHelper().init(requireContext())!!

        prefs.setEnabled(false)
    }
    private fun onStartupHook() {
    }
}
