/*
 * Navigation actions the privacy dialog's view model needs: open a document viewer, or close the
 * dialog.
 */
package de.mimelix.yubee.view.main.privacy;

import de.mimelix.yubee.view.main.documentviewer.DefaultDocumentViewerResource;

public interface PrivacyDialogRouter {
   void openDocument(DefaultDocumentViewerResource resource);

   void dismiss();
}
