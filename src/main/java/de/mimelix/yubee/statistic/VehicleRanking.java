/*
 * Holds a match percentage, a nullable matching text and five integer rankings (cost, remaining
 * km, saved emission, time, matching), and copies them to and from a persistence entity.
 * fromEntity wraps the stored match number as a percent quantity and passes the rankings on in
 * constructor order. toEntity writes each value back field by field. Equality, hash code and text
 * form cover all seven values.
 */
package de.mimelix.yubee.statistic;

import de.mimelix.yubee.core.measures.PercentUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.evpersistence.statistics.VehicleRankingEntity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleRanking {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final Quantity<PercentUnit> match;
    /**
     * The only field allowed to be null, and its default is null too.
     */
    private final String matchingText;
    private final int rankingInCost;
    private final int rankingInMatching;
    private final int rankingInRemainingKm;
    private final int rankingInSavedEmission;
    private final int rankingInTime;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Entity getters are passed in the constructor's order: cost, remaining km, saved
         * emission, time, matching. That order differs from the field declaration order, so the
         * arguments here must follow the constructor, not the fields.
         */
        public final VehicleRanking fromEntity(VehicleRankingEntity vehicleRankingEntity) {
            Intrinsics.checkNotNullParameter(vehicleRankingEntity, "entity");
            return new VehicleRanking(new Quantity(vehicleRankingEntity.getMatch(), PercentUnit.PERCENT), vehicleRankingEntity.getMatchingText(), vehicleRankingEntity.getRankingInCost(), vehicleRankingEntity.getRankingInRemainingKm(), vehicleRankingEntity.getRankingInSavedEmission(), vehicleRankingEntity.getRankingInTime(), vehicleRankingEntity.getRankingInMatching());
        }
    }

    /**
     * Mask 127 sets all seven bits (2^7 - 1): the match becomes 0 percent, the text null and every
     * ranking 0.
     */
    public VehicleRanking() {
        this((Quantity) null, (String) null, 0, 0, 0, 0, 0, 127, (DefaultConstructorMarker) null);
    }

    /**
     * Only the match quantity is null-checked. The text may be null, and the rankings accept any
     * int, including zero and negatives.
     */
    public VehicleRanking(Quantity<PercentUnit> quantity, String str, int i, int i2, int i3, int i4, int i5) {
        Intrinsics.checkNotNullParameter(quantity, "match");
        this.match = quantity;
        this.matchingText = str;
        this.rankingInCost = i;
        this.rankingInRemainingKm = i2;
        this.rankingInSavedEmission = i3;
        this.rankingInTime = i4;
        this.rankingInMatching = i5;
    }

    // Default-arguments constructor: every set bit of the mask replaces that argument with its default value
    public VehicleRanking(Quantity quantity, String str, int i, int i2, int i3, int i4, int i5, int i6, DefaultConstructorMarker marker) {
        // Example: mask 3 (bits 1 and 2) gives a 0 percent match and a null text and keeps the
        // five given rankings.
        this((i6 & 1) != 0 ? new Quantity(0, PercentUnit.PERCENT) : quantity, (i6 & 2) != 0 ? null : str, (i6 & 4) != 0 ? 0 : i, (i6 & 8) != 0 ? 0 : i2, (i6 & 16) != 0 ? 0 : i3, (i6 & 32) != 0 ? 0 : i4, (i6 & 64) != 0 ? 0 : i5);
    }

    /**
     * Creates a new entity on each call. The match is stored as its plain double value, so its
     * percent unit comes back only through fromEntity's labelling.
     */
    public final VehicleRankingEntity toEntity() {
        VehicleRankingEntity vehicleRankingEntity = new VehicleRankingEntity();
        vehicleRankingEntity.setMatch(this.match.doubleValue());
        vehicleRankingEntity.setMatchingText(this.matchingText);
        vehicleRankingEntity.setRankingInCost(this.rankingInCost);
        vehicleRankingEntity.setRankingInRemainingKm(this.rankingInRemainingKm);
        vehicleRankingEntity.setRankingInSavedEmission(this.rankingInSavedEmission);
        vehicleRankingEntity.setRankingInTime(this.rankingInTime);
        vehicleRankingEntity.setRankingInMatching(this.rankingInMatching);
        return vehicleRankingEntity;
    }

    /**
     * Returns true at once for the same object; otherwise all seven fields must match, with the
     * text compared null-safely.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VehicleRanking) {
                VehicleRanking vehicleRanking = (VehicleRanking) obj;
                if (Intrinsics.areEqual((Object) this.match, (Object) vehicleRanking.match) && Intrinsics.areEqual((Object) this.matchingText, (Object) vehicleRanking.matchingText) && this.rankingInCost == vehicleRanking.rankingInCost && this.rankingInRemainingKm == vehicleRanking.rankingInRemainingKm && this.rankingInSavedEmission == vehicleRanking.rankingInSavedEmission && this.rankingInTime == vehicleRanking.rankingInTime && this.rankingInMatching == vehicleRanking.rankingInMatching) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier fold over the seven fields in the order equals uses; a null text adds 0.
     */
    @Override
    public int hashCode() {
        Quantity<PercentUnit> quantity = this.match;
        int i = 0;
        int hashCode = (quantity != null ? quantity.hashCode() : 0) * 31;
        String str = this.matchingText;
        if (str != null) {
            i = str.hashCode();
        }
        return ((((((((((hashCode + i) * 31) + this.rankingInCost) * 31) + this.rankingInRemainingKm) * 31) + this.rankingInSavedEmission) * 31) + this.rankingInTime) * 31) + this.rankingInMatching;
    }

    @Override
    public String toString() {
        return "VehicleRanking(match=" + this.match + ", matchingText=" + this.matchingText + ", rankingInCost=" + this.rankingInCost + ", rankingInRemainingKm=" + this.rankingInRemainingKm + ", rankingInSavedEmission=" + this.rankingInSavedEmission + ", rankingInTime=" + this.rankingInTime + ", rankingInMatching=" + this.rankingInMatching + ")";
    }
}
