/*
 * Shows one exam photo: newInstance stores the Bitmap in the fragment's arguments, and
 * onCreateView reads it back under the same key and sets it on the image view. Arguments must be
 * set, as newInstance does, or requireArguments throws.
 */
package br.com.allaza.exam.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import br.com.allaza.exam.databinding.ExamImageFragmentBinding

class ExamImageFragment : Fragment() {
    private lateinit var binding: ExamImageFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ExamImageFragmentBinding.inflate(inflater)

        // Yields null when the key is absent, which leaves the image view empty.
        val examPhoto = requireArguments().getParcelable<Bitmap>(EXTRA_EXAME_PHOTO)
        binding.imgPhoto.setImageBitmap(examPhoto)

        return binding.root
    }

    companion object {
        private const val EXTRA_EXAME_PHOTO = "exam_photo"

        fun newInstance(examPhoto: Bitmap): ExamImageFragment {
            val fragment = ExamImageFragment()
            fragment.arguments = bundleOf(EXTRA_EXAME_PHOTO to examPhoto)
            return fragment
        }
    }
}
