/*
 * Shows a sign-up form whose email, name and telephone number fields feed a view model that is
 * created together with the view and bound to the layout through data binding. Each text change
 * goes straight to the matching update method on the view model. While the fragment is resumed,
 * the back action calls close on the view model. The view model's disposables are cleared when the
 * view is destroyed, and the window's soft input mode is restored at the same point.
 */
package de.mimelix.yubee.view.main.signup.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import de.mimelix.beelectric.R
import de.mimelix.yubee.ViewIds
import de.mimelix.yubee.databinding.SignUpEmailFragmentBinding
import de.mimelix.yubee.view.main.MainActivity
import de.mimelix.yubee.view.main.dismissal.TextChangedWatcher

class SignUpEmailFragment : Fragment() {
  /**
   * Set in onCreateView and null before that, so later callbacks reach it through safe calls.
   */
  private var viewModel: SignUpEmailViewModel? = null
  private var softInputState: Int? = null

  override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
    // activity!! throws if the fragment is not attached when the view is created.
    val cosyController = Navigation.findNavController(activity!!, R.id.fragmentHost)
    val factory = SignUpEmailFactory.companion.create(cosyController, lifecycle)
    // The value named factory is the view model itself; it is kept for later callbacks and bound
    // to the layout below.
    this.viewModel = factory
    val binding = SignUpEmailFragmentBinding.inflate(layoutInflater)
    // The view lifecycle owner stops binding updates when the view goes away, even if the fragment
    // instance lives on.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = factory

    // Remember the current soft input mode and let the window pan while this screen is shown,
    // so the keyboard does not cover the input fields.
    this.softInputState = activity?.window?.attributes?.softInputMode
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    viewModel?.clearDisposables()

    // Restore the soft input mode saved in [onCreateView].
    softInputState?.let { state ->
      activity?.window?.setSoftInputMode(state)
    }
  }

  override fun onResume() {
    super.onResume()
    // The cast throws if the hosting activity is not a MainActivity.
    val activity = activity as MainActivity
    activity.attachBackAction(this) {
      viewModel?.close()
      true
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel?.let { viewModel ->
      view.findViewById<EditText>(ViewIds.signUpEmail)!!.addTextChangedListener(TextChangedWatcher(viewModel::updateEmail))
      view.findViewById<EditText>(ViewIds.signUpName)!!.addTextChangedListener(TextChangedWatcher(viewModel::updateName))
      view.findViewById<EditText>(ViewIds.signUpTelephoneNumber)!!.addTextChangedListener(TextChangedWatcher(viewModel::updateTelephoneNumber))
    }
  }
}
