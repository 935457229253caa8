/*
 * Turns sign-up screen actions into navigation on a TabNavigator: onCancel opens the document
 * viewer for the DATENSCHUTZERKLAERUNG resource, and dismiss calls canNavigateBack on the
 * navigator.
 */
package de.mimelix.yubee.view.main.signup.email;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.documentviewer.DefaultDocumentViewerResource;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerFragmentArgs;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerResource;
import de.mimelix.yubee.view.main.dismissal.Dismissable;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * A router for sign up view interactions.
 */
public final class SignUpEmailRouter implements Dismissable {

  private final TabNavigator navController;

  public SignUpEmailRouter(@NotNull TabNavigator navController) {
    this.navController = navController;
  }

  /**
   * Packs the resource into DocumentViewerFragmentArgs and follows the action from the sign-up
   * email fragment to the document viewer, passing the args as a bundle.
   */
  private void openDocumentViewer(DocumentViewerResource documentViewerResource) {
    DocumentViewerFragmentArgs args = new DocumentViewerFragmentArgs.Builder(documentViewerResource).build();
    Intrinsics.checkNotNullExpressionValue(args, "DocumentViewerFragmentAr…ForStartResource).build()");
    this.navController.navigateToWithArguments(R.id.action_signUpEmailFragment_to_documentViewerFragment, args.toBundle());
  }

  @Override
  public void onCancel() {
    this.openDocumentViewer(DefaultDocumentViewerResource.DATENSCHUTZERKLAERUNG);
  }

  @Override
  public void dismiss() {
    navController.canNavigateBack();
  }
}
