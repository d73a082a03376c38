/*
 * Shows the exam screen: a fixed list of two document categories whose clicks navigate to an
 * upload destination, and a history list filled from the activity-scoped CiaExamViewModel. The
 * observer is registered once in onCreate with the fragment as lifecycle owner. onCreateView then
 * inflates the binding, requests the exams and builds the category list. Each ViewState status
 * from examsData sets the loader's visibility and then fills the history or shows an error dialog.
 */
package br.com.allaza.exam.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.exam.R
import br.com.allaza.exam.data.model.CiaDocument
import br.com.allaza.exam.data.model.CiaDocumentType
import br.com.allaza.exam.databinding.ExamsFragmentBinding
import br.com.allaza.exam.ui.adapter.ExamAdapter
import br.com.allaza.exam.ui.adapter.ExamHistoryAdapter
import br.com.allaza.exam.viewmodel.CiaExamViewModel
import br.com.allaza.exam.viewmodel.CiaExamViewModelFactory
import java.util.Locale

class ExamsFragment : Fragment() {

    private var binding: ExamsFragmentBinding? = null

    /**
     * Scoped to the activity, so fragments in the same activity get this same instance and its
     * examsData.
     */
    private val viewModel by activityViewModels<CiaExamViewModel> {
        CiaExamViewModelFactory(requireActivity().application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment rather than per view, so it can fire while binding is null;
        // the binding?. calls then do nothing.
        observeData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ExamsFragmentBinding.inflate(inflater)

        // Each new view starts a fetch, and its results reach the observer registered in onCreate.
        viewModel.getExams()

        binding?.btnClose?.setOnClickListener {
            this.activity?.finish()
        }

        configUI()

        return binding?.root
    }

    /**
     * Installs a new adapter on every successful load instead of updating the existing one.
     */
    private fun configHistory(list: List<CiaDocument>) {
        val adapter = ExamHistoryAdapter(list)
        binding?.rvHistory?.adapter = adapter
        binding?.tvNoHasHistory?.makeVisibleOrGone(list.isNotEmpty())
        binding?.clHistory?.makeVisibleOrGone(list.isEmpty())
        // ctHistory is made visible whatever the list size.
        binding?.ctHistory?.makeVisible()
    }

    private fun observeData() {
        viewModel.examsData.observe(this) {
            when (it.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.loader?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    // A SUCCESS state whose data is null is shown as an empty history rather than
                    // skipped.
                    val data = it.data ?: emptyList()
                    configHistory(data)
                }
                ViewState.Status.ERROR -> {
                    binding?.loader?.makeGone()
                    // An ERROR state that has no error object only hides the loader; no dialog
                    // appears.
                    val error = it.error ?: return@observe
                    val errorMessage = ErrorMessage.buildErrorMessage(requireContext(), error)
                    showError(errorMessage)
                }
                else -> {}
            }
        }
    }

    private fun showError(errorMessage: ErrorMessage) {
        // If the fragment has no activity, no dialog is built or shown. Locale.ROOT keeps the
        // button text's uppercasing independent of the device locale.
        activity?.showDefaultDialog(
                R.drawable.ic_image_error,
                errorMessage.message,
                getString(R.string.action_text_back).uppercase(Locale.ROOT),
                onClick = {}
        )?.show()
    }

    private fun configUI() {
        // The two entries are fixed in code rather than loaded; ids 1 and 2 only tell
        // them apart.
        val exams = listOf(
                CiaDocument(id = 1, type = CiaDocumentType.EXAM, description = "Atestado de aptidão física"),
                CiaDocument(id = 2, type = CiaDocumentType.DOCUMENT, description = "Outros documentos")
        )

        val adapter = ExamAdapter(exams)
        // The clicked CiaDocument itself becomes the argument of the action to the upload
        // destination.
        adapter.onClick = { item ->
            val directions = ExamsFragmentDirections.actionExamsFragmentToExamUploadFragment(item)
            findNavController().navigateSafe(
                    directions
            )
        }
        binding?.rvExam?.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; later observer callbacks turn into
        // no-ops until onCreateView inflates a new binding.
        binding = null
    }
}
