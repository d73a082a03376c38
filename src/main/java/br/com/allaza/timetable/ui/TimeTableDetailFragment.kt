/*
 * Shows one timetable modality's details: its title, its group name and a tabbed ViewPager built
 * from the modality in the navigation arguments. Leaving, by back press or by the close button,
 * either finishes the host activity or pops the back stack, depending on backToOrigin. Scrolling
 * the pager sends tap and conversion events to AnalyticsRepository, chosen by page index. The view
 * binding exists only between onViewCreated and onDestroyView.
 */
package br.com.allaza.timetable.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import br.com.allaza.analytics.repository.AnalyticsRepository
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.timetable.R
import br.com.allaza.timetable.databinding.TimetableDetailFragmentBinding
import br.com.allaza.timetable.ui.viewpager.TimeTableClassViewPager

class TimeTableDetailFragment : Fragment(R.layout.timetable_detail_fragment) {

    companion object {
        private const val TAP_CLOSE = "fechar"
        private const val OPEN_LOCAL = "abriu lista de professores"

        private const val TAP_TEACHER = "professores"
        private const val OPEN_TEACHERS = "abriu lista de professores"

        private const val TAP_LOCAL = "local"
        private const val OPEN_DETAIL = "abriu lista de professores"

        private const val TAP_DETAILS = "detalhes"
        private const val MODALITY = "grade_horaria.modalidade"
        private const val SCREEN = "grade_horaria"
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView, so no views are held once the view is
     * destroyed; configUI does nothing while it is null.
     */
    private var binding: TimetableDetailFragmentBinding? = null

    /**
     * Lazy, so requireContext runs on first use, after the fragment is attached; the unit id comes
     * from the current session and may be null.
     */
    private val analytics by lazy { AnalyticsRepository(requireContext(), CiaSessionManager.session?.people?.unitId()) }

    private val args by navArgs<TimeTableDetailFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so it only handles back presses while
        // the fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // True finishes the whole activity rather than returning to the previous
                // destination in the graph.
                if (args.backToOrigin) {
                    activity?.finish()
                } else {
                    findNavController().popBackStack()
                }
                // The close tap is logged after navigating, in both branches.
                analytics.registerTap(TAP_CLOSE, MODALITY)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = TimetableDetailFragmentBinding.bind(view)

        configUI()

        // Same exit rule as the back callback, but this path registers no analytics tap.
        binding?.btnClose?.setOnClickListener {
            if (args.backToOrigin) {
                activity?.finish()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    private fun configUI() {
        // The local copy shadows the field and is non-null from here on.
        val binding = binding ?: return
        val timeTableModality = args.timeTableModality

        binding.tvTitle.text = timeTableModality.description
        binding.tvModality.text = timeTableModality.modalityGroup?.name

        // Keeps up to three pages on each side of the current one alive, so nearby tabs keep their
        // state while swiping.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = TimeTableClassViewPager(timeTableModality, requireContext(), childFragmentManager)
        // Builds the tabs from the adapter's page titles and keeps tab selection and pager
        // position in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout?.makeVisible()

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            // Called on every scroll step, with position as the page at the left edge, so
            // performAction can run many times during one swipe.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                performAction(position)
            }

            override fun onPageSelected(position: Int) {}


        })
    }

    private fun performAction(position: Int) {
        // Index 1 logs teachers, 2 logs local, and 0 or any index above 2 falls to details.
        when (position) {
            1 -> {
                analytics.registerTap(TAP_TEACHER, MODALITY)
                performConversion(OPEN_TEACHERS)
            }
            2 -> {
                analytics.registerTap(TAP_LOCAL, MODALITY)
                performConversion(OPEN_LOCAL)
            }
            else -> {
                analytics.registerTap(TAP_DETAILS, MODALITY)
                performConversion(OPEN_DETAIL)
            }
        }
    }

    private fun performConversion(action: String) {
        val timeTableModality = args.timeTableModality
        // Sends the action, the modality description (an empty string when it is null) and the
        // screen name.
        analytics.registerConversionValues(
            action,
            timeTableModality.description ?: "",
            SCREEN
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the binding is released as the view goes away.
        this.binding = null

        super.onDestroyView()
    }
}
