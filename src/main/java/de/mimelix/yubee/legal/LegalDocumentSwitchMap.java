/*
 * Maps each LegalDocument ordinal to a case number for switch statements: DATENSCHUTZ to 1,
 * NUTZUNGSBEDINGUNGEN to 2, and every other constant stays 0. All three arrays hold the same
 * values, and LegalConsent.isAccepted reads the first.
 */
package de.mimelix.yubee.legal;

public final class LegalDocumentSwitchMap {
  /**
   * Sized from values(), so every constant has a slot that defaults to 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[LegalDocument.values().length];
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;

  static {
    $EnumSwitchMapping$0[LegalDocument.DATENSCHUTZ.ordinal()] = 1;
    $EnumSwitchMapping$0[LegalDocument.NUTZUNGSBEDINGUNGEN.ordinal()] = 2;
    $EnumSwitchMapping$1 = new int[LegalDocument.values().length];
    $EnumSwitchMapping$1[LegalDocument.DATENSCHUTZ.ordinal()] = 1;
    $EnumSwitchMapping$1[LegalDocument.NUTZUNGSBEDINGUNGEN.ordinal()] = 2;
    $EnumSwitchMapping$2 = new int[LegalDocument.values().length];
    $EnumSwitchMapping$2[LegalDocument.DATENSCHUTZ.ordinal()] = 1;
    $EnumSwitchMapping$2[LegalDocument.NUTZUNGSBEDINGUNGEN.ordinal()] = 2;
  }
}
