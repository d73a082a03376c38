/*
 * Shows two groups of the user's programs, favorites and performeds, each cut to five items and
 * read from the view model's current `ciaGoResponseData` value when the views are built. Tapping
 * an item opens that program's screen, and tapping a group title opens a block screen named by
 * that group's title string. The injected `CiaGoViewModel` holds the data both groups read. A
 * fragment result under `CIA_GO_RELOAD` calls `reloadData()` and rebuilds both groups. The binding
 * exists only between `onCreateView` and `onDestroyView`.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.findNavController
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoProgram
import br.com.allaza.ciago.data.model.CiaGoProgramDTO
import br.com.allaza.ciago.databinding.MyCiaGoFragmentBinding
import br.com.allaza.ciago.ui.adapter.MyCiaGoGroupAdapter
import br.com.allaza.ciago.viewmodel.CiaGoViewModel
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.foundation.CiaKoinComponent
import org.koin.android.ext.android.inject

class MyCiaGoFragment : Fragment(), CiaKoinComponent {

    /**
     * Non-null only while the view exists, so the `?.` accesses do nothing once `onDestroyView`
     * has run.
     */
    private var binding: MyCiaGoFragmentBinding? = null
    private val viewModel: CiaGoViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance in `onCreate`, not on each view creation, with the
        // fragment as lifecycle owner.
        registerFragmentResultListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MyCiaGoFragmentBinding.inflate(inflater)
        configUI()
        return binding!!.root
    }

    private fun configUI() {
        configFavorites()
        configPerformed()
    }

    private fun configFavorites() {
        // A null anywhere in the chain gives an empty list, and the group is still shown with its
        // title. With eight favorites, only the first five are shown.
        val list = viewModel.ciaGoResponseData.value?.data?.myCiaGo?.favorites.orEmpty().take(5)
        binding?.rvFavorites?.run {
            makeVisible()
            val data = CiaGoProgramDTO(getString(R.string.cia_go_favorites), list)
            // The adapter is attached first and its callbacks are set afterwards on the same
            // instance.
            MyCiaGoGroupAdapter(listOf(data)).run {
                binding?.rvFavorites?.adapter = this
                onClick = { ciaGoProgram ->
                    viewModel.clearSelectedData()
                    navToItem(ciaGoProgram)
                }
                onTitleClick = {
                    val args =
                        MyCiaGoBlockFragmentArgs(
                            getString(
                                R.string.cia_go_favorites
                            )
                        )
                    activity?.findNavController(R.id.nav_host_fragment)
                        ?.navigateSafe(R.id.action_to_myCiaGoBlockFragment, args.toBundle())
                }
            }
        }
    }

    private fun configPerformed() {
        val list = viewModel.ciaGoResponseData.value?.data?.myCiaGo?.performeds.orEmpty().take(5)
        binding?.rvPerformeds?.run {
            makeVisible()
            val data = CiaGoProgramDTO(getString(R.string.cia_go_performeds), list)
            MyCiaGoGroupAdapter(listOf(data)).run {
                binding?.rvPerformeds?.adapter = this
                onClick = { ciaGoProgram ->
                    viewModel.clearSelectedData()
                    navToItem(ciaGoProgram)
                }
                // Unlike the favorites title click, this path clears the selected data before it
                // navigates.
                onTitleClick = {
                    viewModel.clearSelectedData()
                    val args =
                        MyCiaGoBlockFragmentArgs(
                            getString(
                                R.string.cia_go_performeds
                            )
                        )
                    activity?.findNavController(R.id.nav_host_fragment)
                        ?.navigateSafe(R.id.action_to_myCiaGoBlockFragment, args.toBundle())
                }
            }
        }
    }

    private fun navToItem(item: CiaGoProgram) {
        // The program is looked up again by id through the view model. If the lookup returns null,
        // the tap does nothing.
        viewModel.getProgramById(item.id)?.run {
            if (isCircuitWorkout()) {
                // Circuit programs open directly on their first workout block
                workouts?.firstOrNull()?.let { workout ->
                    val args =
                        CiaGoWorkoutBlockFragmentArgs(
                            workout, this
                        )
                    activity?.findNavController(R.id.nav_host_fragment)
                        ?.navigateSafe(R.id.action_to_ciaGoWorkoutBlockFragment, args.toBundle())
                }
            } else {
                val args =
                    CiaGoWorkoutFragmentArgs(this)
                activity?.findNavController(R.id.nav_host_fragment)
                    ?.navigateSafe(R.id.action_to_ciaGoWorkoutFragment, args.toBundle())
            }
        }
    }

    private fun registerFragmentResultListeners() {
        setFragmentResultListener(CIA_GO_RELOAD) { _, bundle ->
            val reloadData = bundle.getBoolean(CIA_GO_RELOAD)
            // `getBoolean` returns false when the key is missing, so only an explicit true
            // triggers a reload.
            if (reloadData) {
                viewModel.reloadData()
                // This rebuilds both adapters from whatever `ciaGoResponseData` holds right after
                // `reloadData()` returns. If there is no view, the binding calls are skipped.
                configUI()
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the binding here drops the reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The same string serves as the result request key and as the boolean's key inside the
         * bundle.
         */
        const val CIA_GO_RELOAD = "CIA_GO_RELOAD"

        fun newInstance() = MyCiaGoFragment()
    }
}
