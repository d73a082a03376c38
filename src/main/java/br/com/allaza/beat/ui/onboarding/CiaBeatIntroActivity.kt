/*
 * Runs a six-page onboarding flow in a ViewPager2 whose pages change only through the buttons.
 * configUI fills the fragments list, builds one indicator dot per page, then attaches the adapter
 * and a page callback. That callback recolours the title and close icon, relabels the next button
 * and moves the selected dot. The next button advances until the final page and finishes the
 * activity there.
 */
package br.com.allaza.beat.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import br.com.allaza.beat.R
import br.com.allaza.beat.adapter.CiaBeatViewPagerAdapter
import br.com.allaza.beat.databinding.ActivityCiaBeatIntroBinding
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.semiTransparentStatusBarColor
import br.com.allaza.core.exts.whiteUIColor
import android.content.res.ColorStateList

class CiaBeatIntroActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCiaBeatIntroBinding
    /**
     * Filled once by configUI. Its order sets the page indexes, the dot ids and the hard-coded
     * index 5 in onPageSelected.
     */
    val fragments: MutableList<Fragment> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCiaBeatIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configUI()
        whiteUIColor(this)
        semiTransparentStatusBarColor(this)
    }

    private fun configUI() {
        // The adapter is built from the list before the list is filled; it is attached to
        // viewPager only after all six pages are added.
        val adapter = CiaBeatViewPagerAdapter(this, fragments)

        binding.apply {
            btnClose.setOnClickListener { finish() }
            fragments.apply {
                add(CiaBeatIntroFragment())
                add(CiaBeatOnboardingFragment.newInstance(R.drawable.cia_beat_onboarding_01, 1))
                add(CiaBeatOnboardingFragment.newInstance(R.drawable.cia_beat_onboarding_02, 2))
                add(CiaBeatOnboardingFragment.newInstance(R.drawable.cia_beat_onboarding_03, 3))
                add(CiaBeatOnboardingFragment.newInstance(R.drawable.cia_beat_onboarding_04, 4))
                add(CiaBeatHelperFragment())
            }
            // Must follow the fragments block, since it makes one dot per entry in
            // fragments.indices. With an empty list, getChildAt(0) returns null and the cast in
            // selectDot throws.
            addDotContainers()
            // A limit equal to the page count keeps every page loaded on either side of the
            // current one.
            viewPager.offscreenPageLimit = fragments.size
            viewPager.adapter = adapter
            // Swiping is disabled, so pages change only through btnPrevious and btnNext.
            viewPager.isUserInputEnabled = false
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {

                    // The when block below sets btnPrevious visibility again for every position,
                    // so its call there is the one that takes effect.
                    btnPrevious.makeVisibleOrGone(position == 0)

                    when (position) {
                        0 -> {
                            btnNext.text = getString(R.string.cia_next_step)
                            tvTitle.setTextColor(getColor(R.color.white))
                            btnClose.imageTintList = ColorStateList.valueOf(getColor(R.color.white))
                            btnPrevious.makeGone()
                        }
                        // Index 5 is the last of the six pages, the helper page. It gets the start
                        // label and the same colours as the middle pages.
                        5 -> {
                            btnNext.text = getString(R.string.cia_beat_start)
                            btnClose.imageTintList = ColorStateList.valueOf(getColor(R.color.darkRedCiaon))
                            tvTitle.setTextColor(getColor(R.color.darkRedCiaon))
                            btnPrevious.makeVisible()
                        }
                        else -> {
                            btnNext.text = getString(R.string.cia_next_step)
                            btnClose.imageTintList = ColorStateList.valueOf(getColor(R.color.darkRedCiaon))
                            tvTitle.setTextColor(getColor(R.color.darkRedCiaon))
                            btnPrevious.makeVisible()
                        }
                    }

                    selectDot(position)
                }
            })
            btnPrevious.setOnClickListener { viewPager.currentItem = viewPager.currentItem - 1 }
            btnNext.setOnClickListener {
                // From index 0 to 4, next moves one page forward; on index 5 (fragments.size - 1)
                // it finishes the activity.
                if (viewPager.currentItem < fragments.size - 1) viewPager.currentItem = viewPager.currentItem + 1
                else finish()
            }
        }
    }


    private fun addDotContainers() {

        for (i in fragments.indices) {
            (LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )).let { params ->
                params.setMargins(6, 0, 6, 0)
                // The view id is set to the page index so that selectDot can match a child to its
                // page.
                val imageView = ImageView(this).apply {
                    id = i
                    setImageDrawable(ContextCompat.getDrawable(this@CiaBeatIntroActivity, R.drawable.selected_dot))
                    adjustViewBounds = true
                    layoutParams = params
                }
                // params is one shared object, so this second setMargins replaces the 6 set
                // earlier and the dot ends with 12 on each side.
                params.setMargins(12, 0, 12, 0)
                imageView.layoutParams = params
                binding.flexDots.addView(imageView)
            }
        }

        // Every dot starts with selected_dot; this call resets all of them to default_dot and
        // marks only the first.
        selectDot(0)
    }

    /**
     * Clears every dot, then gives the child at index group selected_dot. Because addDotContainers
     * set each id to its index, the id check passes when flexDots holds only these dots.
     */
    private fun selectDot(group: Int) {

        binding.flexDots.apply {
            clearSelection()
            (getChildAt(group) as ImageView).also {
                if (it.id == group) it.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@CiaBeatIntroActivity, R.drawable.selected_dot
                    )
                )
                else it.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@CiaBeatIntroActivity, R.drawable.default_dot
                    )
                )
            }
        }
    }

    private fun clearSelection() {

        binding.flexDots.apply {
            for (i in 0 until childCount) (getChildAt(i) as ImageView).setImageDrawable(
                ContextCompat.getDrawable(
                    this@CiaBeatIntroActivity, R.drawable.default_dot
                )
            )
        }
    }

    companion object {
        /**
         * Opens the screen with a plain Intent that carries no extras.
         */
        fun start(activity: FragmentActivity) = activity.startActivity(
            Intent(activity, CiaBeatIntroActivity::class.java)
        )
    }
}
