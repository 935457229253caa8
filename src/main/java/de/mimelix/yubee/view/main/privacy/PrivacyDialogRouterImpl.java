/*
 * Carries out privacy-dialog navigation: documents open through a tab navigator, and dismissal
 * goes to the dialog fragment. The fragment is held only weakly, so this router, which the view
 * model keeps, does not keep a discarded dialog reachable.
 */
package de.mimelix.yubee.view.main.privacy;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.documentviewer.DefaultDocumentViewerResource;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerFragmentArgs;
import de.mimelix.yubee.view.navigation.TabNavigator;

import java.lang.ref.WeakReference;

public final class PrivacyDialogRouterImpl implements PrivacyDialogRouter {
   /**
    * Cleared by the garbage collector once nothing else references the dialog; dismiss then does
    * nothing.
    */
   private final WeakReference<DialogFragment> dialogFragmentRef;
   private final TabNavigator navController;

   @Override
   public void openDocument(DefaultDocumentViewerResource menuDocumentViewerResource) {
      DocumentViewerFragmentArgs args = (new DocumentViewerFragmentArgs.Builder(menuDocumentViewerResource)).build();
      TabNavigator navigator = this.navController;
      Bundle bundle = args.toBundle();
      // The bundle carries the chosen viewer resource as the document viewer's argument.
      navigator.navigateFromOriginWithArguments(R.id.documentViewerFragment, bundle);
   }

   @Override
   public void dismiss() {
      DialogFragment dialogFragment = this.dialogFragmentRef.get();
      if(dialogFragment != null) {
         dialogFragment.dismiss();
      }

   }

   public PrivacyDialogRouterImpl(DialogFragment dialogFragment, TabNavigator navController) {
      super();
      this.navController = navController;
      this.dialogFragmentRef = new WeakReference<>(dialogFragment);
   }
}
