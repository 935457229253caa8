package de.mimelix.yubee.legal;

public final class ConsentGate {

  private final long getCutoffMillis() {
    // Cutoff is 1 March 2019, midnight in the device time zone.
    return DateUtils.DEFAULT.toMillis(1, 3, 2019);
  }

  public final LegalConsent createDefaultConsent() {
    // mask 3 replaces both arguments with their default, true
    return new LegalConsent(false, false, 3, null);
  }

  /**
   * Strictly earlier than the cutoff; a timestamp equal to it counts as not before.
   */
  public final boolean isBeforeCutoff(long timestamp) {
    return getCutoffMillis() > timestamp;
  }
}
