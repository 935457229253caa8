/*
 * Lists the four legal documents; only the first two carry a consent flag.
 */
package de.mimelix.yubee.legal;

public enum LegalDocument {
  DATENSCHUTZ,
  NUTZUNGSBEDINGUNGEN,
  IMPRESSUM,
  VERSIONSHISTORIE
}
