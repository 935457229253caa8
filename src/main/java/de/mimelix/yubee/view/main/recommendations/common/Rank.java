/*
 * A 1-based position among maxRank entries, held as an immutable value whose equality covers both
 * fields. getIndex turns it into the 0-based position that pagers and lists use. Nothing checks
 * that value lies between 1 and maxRank.
 */
package de.mimelix.yubee.view.main.recommendations.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Rank {
  private final int value;
  private final int maxRank;

  public Rank(int value, int maxRank) {
    this.value = value;
    this.maxRank = maxRank;
  }

  public Rank() {
    this(1, 1);
  }

  // Default-argument constructor: bit 1 defaults value, bit 2 defaults maxRank, both to 1
  public Rank(int value, int maxRank, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? 1 : value, (mask & 2) != 0 ? 1 : maxRank);
  }

  // Rank in a list start at "1" but the pages/tabs start at "0"
  public final int getIndex() {
    return value - 1;
  }

  public final int getValue() {
    return value;
  }

  public final int getMaxRank() {
    return maxRank;
  }

  public final boolean isFirst() {
    return value == 1;
  }

  public final boolean isLast() {
    return value == maxRank;
  }

  /**
   * At value 1 this returns the same instance; otherwise Rank(3, 5) becomes Rank(2, 5).
   */
  public final Rank previous() {
    return isFirst()
        ? this
        : new Rank(value - 1, maxRank);
  }

  /**
   * At value == maxRank this returns the same instance, so Rank(5, 5) stays put.
   */
  public final Rank next() {
    return isLast()
        ? this
        : new Rank(value + 1, maxRank);
  }

  /**
   * Ignores the receiver and builds a rank from a 0-based index: shifted(2, 5) gives Rank(3, 5),
   * whose getIndex is 2 again.
   */
  public final Rank shifted(int shift, int maxRank) {
    final int shiftedValue = 1;
    return new Rank(shift + shiftedValue, maxRank);
  }

  /**
   * Gives 31 * value + maxRank, so Rank(2, 5) hashes to 67, consistent with equals.
   */
  @Override
  public final int hashCode() {
    int result = this.value;
    int maxIndex = this.maxRank;
    result = 31 * result + maxIndex;
    return result;
  }

  @Override
  public final String toString() {
    return "Rank(value=" + this.value + ", maxRank=" + this.maxRank + ")";
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Rank) {
        Rank otherRank = (Rank) other;
        if (this.value == otherRank.value && this.maxRank == otherRank.maxRank) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }
}
