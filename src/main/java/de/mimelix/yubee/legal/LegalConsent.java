/*
 * Holds whether the privacy and terms documents were accepted and answers for each LegalDocument
 * through the switch map. Any other document always counts as not accepted.
 */
package de.mimelix.yubee.legal;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LegalConsent {
  private final boolean privacyAccepted;
  private final boolean termsAccepted;

  public LegalConsent(boolean privacyAccepted, boolean termsAccepted) {
    this.privacyAccepted = privacyAccepted;
    this.termsAccepted = termsAccepted;
  }

  public LegalConsent(boolean privacyAccepted, boolean termsAccepted, int mask, DefaultConstructorMarker marker) {
    // Bit 1 forces privacy to true and bit 2 forces terms to true, whatever was passed; mask 0
    // keeps both arguments, and the marker is ignored.
    this((mask & 1) != 0 ? true : privacyAccepted, (mask & 2) != 0 ? true : termsAccepted);
  }

  public final boolean isAccepted(LegalDocument type) {
    // A null type throws at ordinal(); constants mapped to 0 fall to the default branch.
    switch (LegalDocumentSwitchMap.$EnumSwitchMapping$0[type.ordinal()]) {
      case 1:
        return this.privacyAccepted;
      case 2:
        return this.termsAccepted;
      default:
        return false;
    }
  }
}
