/*
 * Shows one teacher's profile and lists that teacher's programs. The teacher is looked up through
 * CiaGoViewModel by the id in the teacher navigation argument. onCreateView inflates the binding
 * and fills it at once in configUI. Tapping a program looks up the full program by id and
 * navigates to the workout screen with it. binding exists only between onCreateView and
 * onDestroyView, so no view reference outlives the fragment's view.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.italic
import androidx.core.text.scale
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import br.com.allaza.ciago.R
import br.com.allaza.ciago.databinding.CiagoTeacherFragmentBinding
import br.com.allaza.ciago.ui.adapter.CiaGoProgramsAdapter
import br.com.allaza.ciago.viewmodel.CiaGoViewModel
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.foundation.CiaKoinComponent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import org.koin.android.ext.android.inject

class CiaGoTeacherFragment : Fragment(), CiaKoinComponent {

    private val viewModel: CiaGoViewModel by inject()
    private val args: CiaGoTeacherFragmentArgs by navArgs()
    private var binding: CiagoTeacherFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CiagoTeacherFragmentBinding.inflate(inflater)
        configUI()
        return binding?.root
    }

    private fun configUI() {
        // A null id or an unknown teacher makes configUI return before any view is touched, which
        // leaves the inflated layout with its default content and no close listener.
        val teacher = viewModel.getTeacherData(args.teacher.id ?: return) ?: return

        binding?.apply {
            btnClose.setOnClickListener { findNavController().popBackStack() }
            // Builds the name in bold italic, then three spaces, then the nickname in white at 60%
            // size. A null nickname appends empty text, so the name still shows.
            tvTeacher.text = buildSpannedString {
                italic {
                    bold {
                        append(teacher.name)
                    }
                }
                append("   ")
                color(requireContext().getColor(R.color.white)) {
                    scale(0.6f) {
                        append(teacher.nickname.orEmpty())
                    }
                }
            }
            // orEmpty keeps the format argument non-null, so a missing CREF formats with an empty
            // value instead of the text "null".
            tvCREF.text = getString(R.string.cia_go_cref, teacher.cref.orEmpty())
            tvCREF.makeVisibleOrGone(teacher.cref.isNullOrEmpty())
            // tvPhraseCiaGo is only written when presentation is non-null; otherwise it keeps
            // whatever text the layout gives it.
            teacher.presentation?.let {
                tvPhraseCiaGo.text = getString(R.string.cia_go_teacher_presentation, it)
            }
            tvTextCiaGo.text = teacher.description
            tvWorkouts.text = teacher.parseModalities()

            try {
                // DiskCacheStrategy.ALL keeps the downloaded photo and its transformed versions on
                // disk, so later visits can skip the network.
                Glide.with(requireContext())
                    .load(teacher.photo)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(DrawableImageViewTarget(ivPhoto))
            } catch (e: Exception) {
            }

            // A null programs list becomes an empty adapter, so the RecyclerView still gets an
            // adapter.
            val adapter = CiaGoProgramsAdapter(teacher.programs.orEmpty())
            rvPrograms.adapter = adapter
            adapter.onClick = onClick@{
                // The tapped item supplies only its id, and the full program comes from the view
                // model. If the id is unknown, the tap does nothing.
                val item = viewModel.getProgramById(it.id) ?: return@onClick
                val action = CiaGoTeacherFragmentDirections.actionToCiaGoWorkoutFragment(item)
                findNavController().navigateSafe(action)
            }
        }
    }

    override fun onDestroyView() {
        // The binding is released before super.onDestroyView, so the fragment holds no view
        // reference while its view is torn down.
        binding = null
        super.onDestroyView()
    }
}
