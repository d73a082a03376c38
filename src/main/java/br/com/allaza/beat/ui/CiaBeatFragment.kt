/*
 * Runs the main dashboard screen. It asks for Bluetooth permissions when created and reloads
 * dashboard data from the shared view model on every resume. An observer fills the history, weekly
 * chart and summary lists only on success. Buttons close the activity, open the intro, or navigate
 * to training, class and history screens. The binding lives only between onCreateView and
 * onDestroyView, so every view access goes through safe calls.
 */
package br.com.allaza.beat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.allaza.beat.CiaBeatManager
import br.com.allaza.beat.R
import br.com.allaza.beat.data.domain.CiaBeatWekData
import br.com.allaza.beat.data.domain.CiaBeatWekGroup
import br.com.allaza.beat.data.local.CiaBeatPreferences
import br.com.allaza.beat.data.model.CiaBeatChart
import br.com.allaza.beat.data.model.CiaBeatDashboard
import br.com.allaza.beat.data.model.CiaBeatHistory
import br.com.allaza.beat.data.model.CiaBeatResume
import br.com.allaza.beat.data.utils.BluetoothPermissionRequester
import br.com.allaza.beat.databinding.CiaBeatFragmentBinding
import br.com.allaza.beat.ui.adapter.CiaBeatResumeAdapter
import br.com.allaza.beat.ui.adapter.CiaBeatWeekAdapter
import br.com.allaza.beat.viewmodel.CiaBeatViewModel
import br.com.allaza.beat.viewmodel.CiaBeatViewModelFactory
import br.com.allaza.chart.ChartStyle
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.viewmodel.ViewState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget

class CiaBeatFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that run after the view is gone
     * find null and do nothing.
     */
    private var binding: CiaBeatFragmentBinding? = null

    /**
     * Built as a field with this fragment passed in. Both callbacks are empty, so granting or
     * denying does not change the screen.
     */
    private val permissionRequester = BluetoothPermissionRequester(
        this,
        onPermissionsGranted = {
            // Permissões concedidas
        },
        onPermissionsDenied = {
            // Permissões negadas
        }
    )

    /**
     * Scoped to the host activity, so fragments in the same activity share one instance and its
     * dashboard data. The factory receives the Application.
     */
    private val viewModel by activityViewModels<CiaBeatViewModel> {
        CiaBeatViewModelFactory(requireActivity().application)
    }

    /**
     * Lazy because requireContext throws until the fragment is attached. The first read happens in
     * onCreateView.
     */
    private val preferences by lazy {
        CiaBeatPreferences(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not each time the view is recreated.
        permissionRequester.checkPermissions(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so coming back from the training, class or history screens
        // reloads the dashboard. Results arrive through the observer set up in observeData.
        viewModel.getDashboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CiaBeatFragmentBinding.inflate(inflater)

        // Registered before onResume requests data, and tied to viewLifecycleOwner so the observer
        // goes away with the view.
        observeData()

        // Limpando dados
        preferences.clearData()

        // Uses a separate preferences instance. When it returns true, the intro opens over this
        // screen. The help button opens the same intro on demand.
        val firstAccess = CiaBeatPreferences(requireContext()).consumeFirstAccess()
        if (firstAccess) {
            CiaBeatManager.startIntro(requireActivity())
        }

        // Botões
        binding?.btnClose?.setOnClickListener {
            // Finishes the whole host activity rather than popping the back stack.
            activity?.finish()
        }

        binding?.btnTraining?.setOnClickListener {
            val action =
                CiaBeatFragmentDirections.actionCiaBeatFragmentToCiaBeatFreeTrainingFragment()
            findNavController().navigateSafe(action)
        }

        binding?.btnCiaBeatClass?.setOnClickListener {
            val action =
                CiaBeatFragmentDirections.actionCiaBeatFragmentToCiaBeatClassFragment()
            findNavController().navigateSafe(action)
        }

        binding?.seeMore?.setOnClickListener {
            val action = CiaBeatFragmentDirections.actionCiaBeatFragmentToCiaBeatHistoryFragment()
            findNavController().navigateSafe(action)
        }

        binding?.btnHelper?.setOnClickListener {
            CiaBeatManager.startIntro(requireActivity())
        }

        configTitle()
        configUI()

        return binding?.root
    }

    /**
     * Shows at most the first five entries in list order. With 12 entries, only items 0–4 appear,
     * and the see-more button leads to the full history. The clicked item is passed to the resume
     * destination.
     */
    private fun configHistory(history: List<CiaBeatHistory>) {
        binding?.apply {
            // Visibility is based on the full list, not on the five shown.
            ctHistory.makeVisibleOrGone(history.isEmpty())

            val adapterHistory = CiaBeatHistoryAdapter(history.take(5))
            adapterHistory.onClick = {
                val action = CiaBeatFragmentDirections.actionCiaBeatResumeFragment(it!!)
                findNavController().navigateSafe(action)
            }

            rvHistory.adapter = adapterHistory
        }
    }

    private fun observeData() {
        viewModel.dashboardData.observe(viewLifecycleOwner) { viewState ->
            when (viewState.status) {
                ViewState.Status.PROCESSING -> binding?.loader?.makeVisible()
                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    configDashboard(viewState.data)
                }
                ViewState.Status.ERROR -> binding?.loader?.makeGone()
                else -> binding?.loader?.makeGone()
            }
        }
    }

    private fun configDashboard(data: CiaBeatDashboard?) {
       // A null dashboard or a null field becomes an empty list, so all three config steps still
       // run and replace their adapters with empty ones.
       val history =  data?.history ?: emptyList()
       val charts =  data?.charts ?: emptyList()
       val resume =  data?.resume ?: emptyList()

        configHistory(history)
        configCharts(charts)
        configResume(resume)
    }

    private fun configResume(resume: List<CiaBeatResume>) {
        // Each successful load builds a new adapter that replaces the previous one.
        val adapterResume = CiaBeatResumeAdapter(resume)
        binding?.apply {
            rvResume.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )

            rvResume.adapter = adapterResume
            // Tapping an item scrolls the list to that position. Because the list's touches are
            // consumed below, this callback is how the list moves.
            adapterResume.onClick = {
                rvResume.scrollToPosition(it!!)
                rvResume.scrollState
            }
            // Bloqueia a rolagem manual da lista
            binding?.rvResume?.setOnTouchListener { v, event -> true }
        }
    }

    private fun configCharts(charts: List<CiaBeatChart>) {
        // Maps each chart to one week group with seven bars from Sunday to Saturday, labelled by
        // their initials. Null counts become 0 and null texts become "". For example, monday =
        // null with maxPoint = 120 gives a 0 bar for the first "S" and a max of 120.
        val wekGroupCharts =  charts.map {
            CiaBeatWekGroup(
                it.name ?: "",
                CiaBeatWekData("D", it.sunday ?:  0, ChartStyle.ORANGE),
                CiaBeatWekData("S", it.monday ?:  0, ChartStyle.ORANGE),
                CiaBeatWekData("T", it.tuesday ?:  0, ChartStyle.ORANGE),
                CiaBeatWekData("Q", it.wednesday ?:  0, ChartStyle.ORANGE),
                CiaBeatWekData("Q", it.thursday ?:  0, ChartStyle.ORANGE),
                CiaBeatWekData("S", it.friday ?:  0, ChartStyle.ORANGE),
                CiaBeatWekData("S", it.saturday ?:  0, ChartStyle.ORANGE),
                it.maxPoint ?: 0,
                it.medPointTitle ?: "",
                it.medPoint ?:  0
            )
        }

        val adapterWeek = CiaBeatWeekAdapter(wekGroupCharts)
        binding?.apply {
            rvWeek.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )

            rvWeek.adapter = adapterWeek
            // Visibility follows the mapped list, which is the same size as charts.
            rvWeek.makeVisibleOrGone(wekGroupCharts.isEmpty())
            adapterWeek.onClick = {
                rvWeek.scrollToPosition(it!!)
                rvWeek.scrollState
            }
        }
    }

    private fun configTitle() {
        // With no session or no avatar URL, nothing is loaded and ivAvatar keeps its layout image.
        val user = CiaSessionManager.session?.people
        val avatar = ResourcesCompat.getDrawable(resources, R.drawable.ic_avatar_placeholder, null)
        val avatarUrl = user?.avatarUrl()
        if (avatarUrl != null) {
            try {
                binding?.apply {
                    Glide.with(ivAvatar)
                        .load(avatarUrl)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .apply(
                            RequestOptions()
                                .centerCrop()
                                .circleCrop()
                                .placeholder(avatar)
                        )
                        .into(DrawableImageViewTarget(ivAvatar))
                }
            } catch (e: Exception) { }
        }
    }

    private fun configUI() {
    }

    override fun onDestroyView() {
        // Cleared before super so any later callback sees null instead of a destroyed view.
        binding = null
        super.onDestroyView()
    }

}
