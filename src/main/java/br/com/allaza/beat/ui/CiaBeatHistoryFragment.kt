/*
 * Displays the signed-in user's avatar and the workout history taken from the activity-scoped view
 * model's dashboard data. All setup happens once in onCreateView. The avatar loads through Glide
 * with a circular crop, and tapping a history row navigates to the resume screen with that entry.
 * The binding exists only between onCreateView and onDestroyView.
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
import br.com.allaza.beat.R
import br.com.allaza.beat.databinding.CiaBeatHistoryFragmentBinding
import br.com.allaza.beat.viewmodel.CiaBeatViewModel
import br.com.allaza.beat.viewmodel.CiaBeatViewModelFactory
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.navigateSafe
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget

class CiaBeatHistoryFragment : Fragment() {

    /**
     * Nullable so it can be released in onDestroyView, which is why views are reached through
     * binding?.
     */
    private var binding: CiaBeatHistoryFragmentBinding? = null
    /**
     * Scoped to the activity, so this fragment shares the instance, and its loaded dashboard data,
     * with other fragments of the same activity.
     */
    private val viewModel: CiaBeatViewModel by activityViewModels {
        CiaBeatViewModelFactory(this.requireActivity().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The field is assigned before configUI runs, because configUI reads it.
        val itemBinding = CiaBeatHistoryFragmentBinding.inflate(inflater).also { this.binding = it }

        configUI()

        return itemBinding.root
    }

    /**
     * The dashboard data is read once here and not observed, so later changes to it do not refresh
     * the list.
     */
    private fun configUI() {
        val user = CiaSessionManager.getSession()?.people
        val placeholder = ResourcesCompat.getDrawable(resources, R.drawable.ic_avatar_placeholder, null)
        val imageUrl = user?.avatarUrl()

        binding?.apply {
            // Any exception while starting the avatar load is caught and ignored, so the history
            // list below is still set up.
            try {
                // Without a URL no load starts, and the ImageView keeps whatever the layout gives
                // it. The placeholder only shows during a started load.
                if (imageUrl != null) {
                    Glide.with(ivAvatar)
                        .load(imageUrl)
                        .apply(
                            RequestOptions().diskCacheStrategy(
                                DiskCacheStrategy.NONE
                            )
                        )
                        .apply(RequestOptions().centerCrop().circleCrop().placeholder(placeholder))
                        .into(DrawableImageViewTarget(ivAvatar))
                }
            } catch (e: Exception) {}

            // A missing value, data or history falls back to an empty list, which gives an empty
            // RecyclerView.
            val history = (viewModel.dashboardData.value)?.data?.history ?: listOf()

            val adapter = CiaBeatHistoryAdapter(history)

            adapter.onClick = {
                findNavController().navigateSafe(CiaBeatHistoryFragmentDirections.actionCiaBeatResumeFragment(it))
            }

            rvHistory.adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment itself may live
        // on.
        binding = null
    }
}
