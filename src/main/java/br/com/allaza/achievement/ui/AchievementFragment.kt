/*
 * Shows a grid of achievements and the detail of the one tapped. The request is issued and its
 * state observed in onCreate, while the binding exists only between onViewCreated and
 * onDestroyView, so each view update goes through binding?. and is skipped when there is no view.
 * Processing shows a spinner, success fills a three-column grid, and error shows a dialog that
 * closes the activity.
 */
package br.com.allaza.achievement.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import br.com.allaza.achievement.R
import br.com.allaza.achievement.data.model.Achievement
import br.com.allaza.achievement.databinding.FragmentAchievementBinding
import br.com.allaza.achievement.ui.adapter.AchievementAdapter
import br.com.allaza.achievement.viewmodel.AchievementViewModel
import br.com.allaza.achievement.viewmodel.AchievementViewModelFactory
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState

class AchievementFragment : Fragment(R.layout.fragment_achievement) {
    /**
     * The factory gets the application; the view model is built on first access, which happens in
     * onCreate.
     */
    private val viewModel by viewModels<AchievementViewModel> {
        AchievementViewModelFactory(requireActivity().application)
    }

    /**
     * One adapter per fragment instance; configUI reattaches it on every success.
     */
    val adapter: AchievementAdapter = AchievementAdapter()

    private var binding: FragmentAchievementBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.requestAchievements()

        observeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragmentBinding = FragmentAchievementBinding.bind(view)

        binding = fragmentBinding

        fragmentBinding.btnClose.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Runs on each success and resets the layout manager, adapter and items; the click handler
     * fills the detail texts and hides the placeholder.
     */
    private fun configUI(achievements: List<Achievement>) {
        val layoutManager = GridLayoutManager(requireContext(), 3)

        binding?.gridAchievement?.layoutManager = layoutManager
        binding?.gridAchievement?.adapter = adapter

        adapter.items = achievements

        adapter.onClick = { achievement ->
            binding?.tvAchievement?.makeVisible()
            binding?.tvMessage?.makeVisible()
            binding?.tvNonSelected?.makeGone()

            binding?.tvAchievement?.text = achievement.name
            binding?.tvMessage?.text = achievement.formatedText()
        }
    }

    private fun observeData() {
        viewModel.achievementsData.observe(this) {
            when (it.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()

                    // Null data leaves the spinner hidden and the grid unchanged; return@observe
                    // exits only this callback.
                    val data = it.data ?: return@observe

                    configUI(data)
                }

                ViewState.Status.ERROR -> {
                    // Clears any shown detail and restores the placeholder before the dialog
                    // appears.
                    binding?.tvAchievement?.makeGone()
                    binding?.tvMessage?.makeGone()
                    binding?.tvNonSelected?.makeVisible()

                    val error = it.error ?: return@observe

                    showError(ErrorMessage.buildErrorMessage(requireContext(), error))
                }

                else -> Unit
            }
        }
    }

    private fun showError(errorMessage: ErrorMessage) {
        activity?.showDefaultDialog(
            R.drawable.ic_image_error,
            errorMessage.message,
            getString(R.string.action_text_back).uppercase()
        ) {
            // The dialog's button closes the hosting activity, so an error ends the screen.
            activity?.finish()
        }?.show()
    }

    /**
     * Clearing the binding before super makes later callbacks skip view updates instead of
     * reaching a destroyed view.
     */
    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }
}
