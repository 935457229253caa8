package de.mimelix.yubee.view.main.recommendations.empty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import de.mimelix.beelectric.R
import de.mimelix.yubee.databinding.FragmentRecommendationsEmptyBinding
import de.mimelix.yubee.view.common.BottomNavContainer
import de.mimelix.yubee.view.main.MainActivity

class RecommendationsEmptyFragment : Fragment() {
    private var viewModel: RecommendationsEmptyViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The main nav controller is looked up through the activity; the bottom one is that of
        // the nav host's container this view goes into, which may not be attached yet while the
        // bottom navigation is inflated again.
        val bottomNavController =
            Navigation.findNavController(
                container!!
            )
        viewModel = RecommendationsEmptyFactory().createViewModel(
            Navigation.findNavController(activity!!, R.id.fragmentHost),
            bottomNavController,
            this.lifecycle
        )

        viewModel?.retryUpload()

        return FragmentRecommendationsEmptyBinding.inflate(inflater)
            .apply {
                emptyModel = viewModel
                lifecycleOwner = viewLifecycleOwner
            }.let { binding ->
                BottomNavContainer.factory.inflateContainer(inflater, binding.root)
            }
    }

    /**
     * Disposables are cleared only when the fragment is destroyed, not when its view is, so
     * subscriptions live across view recreation.
     */
    override fun onDestroy() {
        viewModel?.clearDisposables()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.trackMainScreen()
        (activity as MainActivity).attachBackAction(this@RecommendationsEmptyFragment) {
            viewModel?.openSimulator()

            true
        }
    }
}
