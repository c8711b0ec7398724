/*
 * A ViewPager2 of slide fragments, an indicator image and a next button make up the screen. The
 * indicators array sets both the page count and the point where next stops advancing, so a new
 * slide needs a new drawable and a new SlideFragment branch. Each slide is created from its
 * position argument alone.
 */
package com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.splash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.SlideOneFragmentBinding
import app.ui.binding.SlideThreeBinding
import app.ui.binding.SlideTwoBinding
import app.ui.binding.SplashOnbordingActivityBinding
import application.AblGpsTrackerApp
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.PremiumActivity
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.view.activities.home.HomeControllerActivity

/** Three onboarding slides; the last "next" clears the first-launch flag and goes on to Premium or Home. */
class SplashOnboardActivity : AppCompatActivity() {

    private lateinit var binding: SplashOnbordingActivityBinding
    /**
     * One drawable per slide, indexed by page position; the array's size is the page count.
     */
    private val indicators = intArrayOf(R.drawable.indecator_one, R.drawable.indecator_two, R.drawable.indecator_three)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashOnbordingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = indicators.size
            // The position travels in the arguments rather than a constructor, so the
            // FragmentManager can re-create the slide after a configuration change or a process
            // restore.
            override fun createFragment(position: Int) =
                SlideFragment().apply { arguments = Bundle().apply { putInt("position", position) } }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Runs for swipes as well as for the next button, so the image follows the page
                // either way.
                binding.indicatorImg.setImageResource(indicators[position])
            }
        })
        binding.nextButton.setOnClickListener {
            // On the last page, index 2, next is 3, which is not below 3, so onboarding finishes
            // instead of moving on.
            val next = binding.viewPager.currentItem + 1
            if (next < indicators.size) binding.viewPager.currentItem = next else finishOnboarding()
        }
    }

    private fun finishOnboarding() {
        val adHelper = (application as AblGpsTrackerApp).appContainer!!.adHelper!!
        // Written before either activity starts, so the flag is cleared whichever screen follows.
        adHelper.setFirstLaunch(false)
        if (adHelper.isSubscribed()) {
            startActivity(Intent(this, HomeControllerActivity::class.java))
        } else {
            startActivity(Intent(this, PremiumActivity::class.java).putExtra("from_key", "onboarding"))
        }
        // Finishing removes onboarding from the back stack, so back from Home or Premium does not
        // return to the slides.
        finish()
    }

    class SlideFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            when (requireArguments().getInt("position")) {
                0 -> SlideOneFragmentBinding.inflate(inflater, container, false).root
                1 -> SlideTwoBinding.inflate(inflater, container, false).root
                else -> SlideThreeBinding.inflate(inflater, container, false).root
            }
    }
}
