/*
 * Hosts a bottom navigation bar bound to a nested navigation host and adds a badge to one menu
 * item. onCreateView creates a fresh view model and may jump to an initial tab given in the
 * fragment arguments. It then wires NavigationUI, wraps the resulting selection listener and
 * silences reselection. The badge view is bound to the view model. onViewCreated asks the view
 * model to refresh the badge, and onDestroyView asks it to clear its disposables.
 */
package de.mimelix.yubee.view.main.bottomnavigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.mimelix.beelectric.R
import de.mimelix.yubee.databinding.BottomNavigationFragmentBinding
import de.mimelix.yubee.databinding.BottomNavigationBadgeBinding

class BottomNavigationFragment : Fragment() {

    private lateinit var viewModel: BottomNavigationViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = BottomNavigationModule.factory.create()
        val binding = BottomNavigationFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val bottomNavigationView = binding.root.findViewById<ListenableBottomNavigationView>(R.id.bottomNavigation)!!
        val navHostFragment = binding.root.findViewById<View>(R.id.fragmentHostBottomNavigation)!!
        val navController = Navigation.findNavController(navHostFragment)
        // Runs before setupWithNavController, so the bar's selected item is synced from the
        // destination already reached.
        navigateToInitialTab(navController)
        NavigationUI.setupWithNavController(bottomNavigationView, navController)
        // Read after setupWithNavController, so the forwarder wraps whatever listener the view
        // holds at that point.
        val wrappedListener = bottomNavigationView.listener
        bottomNavigationView.setOnNavigationItemSelectedListener(ForwardingItemSelectedListener(wrappedListener))
        bottomNavigationView.setOnNavigationItemReselectedListener(NoOpItemReselectedListener)
        setUpMenu(binding.root.findViewById<View>(R.id.bottomNavigation)!!)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clearDisposables()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.refreshBadge()
    }

    private fun setUpMenu(bottomNavigationView: View) {
        // Relies on the menu view being the first child of the bottom navigation view.
        val menu = (bottomNavigationView as ListenableBottomNavigationView).getChildAt(0) as BottomNavigationMenuView
        val menuContainer = menu.findViewById<BottomNavigationItemView>(R.id.menuFragment)!!
        // The menu is passed as parent only for layout params. The badge is then attached by hand
        // to the R.id.menuFragment item view, and the lifecycle owner lets its bindings observe
        // the view model.
        val badgeBinding = BottomNavigationBadgeBinding.inflate(layoutInflater, menu, false)
        badgeBinding.setNavigationItem(viewModel)
        badgeBinding.lifecycleOwner = viewLifecycleOwner
        menuContainer.addView(badgeBinding.root)
    }

    private fun clearArguments() {
        arguments = null
    }

    private fun navigateToInitialTab(navController: NavController) {
        val arguments = arguments
        if (arguments != null) {
            val navArgs = BottomNavigationFragmentArgs.fromBundle(arguments)
            val initialTab = navArgs.initialTab
            if (initialTab != null) {
                navController.navigate(initialTab.intialDestinationId)
            }
            // Clearing the arguments means a later onCreateView, when the view is rebuilt, no
            // longer jumps back to the initial tab.
            clearArguments()
        }
    }

    private class ForwardingItemSelectedListener(private val listener: BottomNavigationView.OnNavigationItemSelectedListener?) :
        BottomNavigationView.OnNavigationItemSelectedListener {

        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            listener?.onNavigationItemSelected(item)
            // Always reports the item as selected, whatever the wrapped listener returns and even
            // when it is null, so the bar highlights the tapped item.
            return true
        }
    }

    /**
     * Setting any reselection listener makes BottomNavigationView skip the selection listener when
     * the current item is tapped again, so reselecting a tab does nothing.
     */
    private object NoOpItemReselectedListener : BottomNavigationView.OnNavigationItemReselectedListener {
        override fun onNavigationItemReselected(item: MenuItem) {
            //no-op
        }
    }
}
