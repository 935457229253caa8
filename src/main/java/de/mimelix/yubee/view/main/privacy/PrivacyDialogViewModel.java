/*
 * Holds the list of privacy documents the user has accepted and turns dialog actions into router
 * calls. refreshAgreements reads a consent from the gate and publishes the accepted documents.
 * onDocumentClicked resolves a row position against the last published list, and accept records
 * acceptance in preferences and then dismisses. It extends DisposableHost so its owner can clear
 * its subscriptions.
 */
package de.mimelix.yubee.view.main.privacy;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.legal.ConsentGate;
import de.mimelix.yubee.legal.LegalConsent;
import de.mimelix.yubee.legal.LegalDocument;
import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.main.documentviewer.DefaultDocumentViewerResource;

import java.util.ArrayList;
import java.util.List;

public final class PrivacyDialogViewModel extends DisposableHost {
   /**
    * Empty until the first refreshAgreements call; it then holds zero, one or both known
    * documents, in a fixed order.
    */
   private final MutableLiveData<List<PrivacyDocument>> documents;
   private final PrivacyDialogRouter router;
   private final ConsentGate documentUpdateManager;
   private final UserPreferences settings;

   public final void accept() {
      // Acceptance is stored first, so it is recorded even if the dialog is already gone when
      // dismiss runs.
      this.settings.setPrivacyPolicyAcceptedNow();
      this.router.dismiss();
   }

   private final void updateDocuments(LegalConsent consent) {
      // Order is fixed, privacy before terms, and the fragment's row positions depend on it. For
      // example, both accepted gives [DATENSCHUTZ, NUTZUNGSBEDINGUNGEN], and neither accepted
      // gives an empty list.
      ArrayList<PrivacyDocument> listOfDocuments = new ArrayList<>();
      if(consent.isAccepted(LegalDocument.DATENSCHUTZ)) {
         listOfDocuments.add(PrivacyDocument.DATENSCHUTZ);
      }

      if(consent.isAccepted(LegalDocument.NUTZUNGSBEDINGUNGEN)) {
         listOfDocuments.add(PrivacyDocument.NUTZUNGSBEDINGUNGEN);
      }

      // postValue works from any thread but delivers the value later on the main thread, so a
      // click right after a refresh can still see the previous list.
      this.documents.postValue(listOfDocuments);
   }

   public final void refreshAgreements() {
      LegalConsent consent = this.documentUpdateManager.createDefaultConsent();
      this.updateDocuments(consent);
   }

   public final LiveData<List<PrivacyDocument>> getDocuments() {
      return this.documents;
   }

   public final void onDocumentClicked(int position) {
      List<PrivacyDocument> currentDocuments = this.getDocuments().getValue();
      PrivacyDocument document;
      DefaultDocumentViewerResource selectedDocumentViewerResource;
      // If no list has been published yet, the click does nothing.
      if(currentDocuments != null && (document = currentDocuments.get(position)) != null) {
         selectedDocumentViewerResource = document.getDocumentViewerResource();
      } else {
         selectedDocumentViewerResource = null;
      }

      if(selectedDocumentViewerResource != null) {
         this.router.openDocument(selectedDocumentViewerResource);
      }
   }

   public PrivacyDialogViewModel(UserPreferences settings, ConsentGate documentUpdateManager, PrivacyDialogRouter privacyDialogRouter) {
      super();
      this.settings = settings;
      this.documentUpdateManager = documentUpdateManager;
      this.router = privacyDialogRouter;
      this.documents = new MutableLiveData<>();
   }
}
