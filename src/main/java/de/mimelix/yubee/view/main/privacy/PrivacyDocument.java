/*
 * The documents the privacy dialog can list. Each constant pairs the string resource shown as its
 * row label with the viewer resource opened when its row is tapped. The view model picks constants
 * according to consent, the fragment reads their names, and the view model reads their viewer
 * resources.
 */
package de.mimelix.yubee.view.main.privacy;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.documentviewer.DefaultDocumentViewerResource;

public enum PrivacyDocument {
   DATENSCHUTZ(R.string.name_privacy, DefaultDocumentViewerResource.DATENSCHUTZERKLAERUNG),
   NUTZUNGSBEDINGUNGEN(R.string.name_terms_of_use, DefaultDocumentViewerResource.NUTZUNGSBEDINGUNGEN);

   private final DefaultDocumentViewerResource documentViewerResource;
   private final int nameResId;

   public final DefaultDocumentViewerResource getDocumentViewerResource() {
      return this.documentViewerResource;
   }

   public final int getNameResId() {
      return this.nameResId;
   }

   private PrivacyDocument(int nameResId, DefaultDocumentViewerResource documentViewerResource) {
      this.nameResId = nameResId;
      this.documentViewerResource = documentViewerResource;
   }
}
