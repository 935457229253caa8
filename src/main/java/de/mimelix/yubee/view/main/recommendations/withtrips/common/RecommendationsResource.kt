package de.mimelix.yubee.view.main.recommendations.withtrips.common

import android.os.Parcel
import android.os.Parcelable
import de.mimelix.yubee.recommendation.Recommendations
import de.mimelix.yubee.view.main.recommendations.common.ParcelableRank
import de.mimelix.yubee.view.main.recommendations.common.Rank
import kotlinx.parcelize.parcelableCreator

/**
 * A wrapper class for a [ParcelableRecommendations] and a [ParcelableRank].
 */
data class RecommendationsResource(
    var recommendations: ParcelableRecommendations,
    var rank: ParcelableRank
): Parcelable {

    companion object {

        @JvmField
        val CREATOR = RecommendationsResourceCreator()

        /**
         * Convenience method for converting [Recommendations] and [Rank] to its respective parcelable
         * counterparts and wrapping them in a [RecommendationsResource] object.
         */
        fun fromRecommendationsAndRank(recommendations: Recommendations, rank: Rank): RecommendationsResource {
            // Each part is converted on its own; recommendation quantities end up in the units
            // ParcelableRecommendations stores.
            return RecommendationsResource(ParcelableRecommendations.fromRecommendations(recommendations), ParcelableRank.fromRank(rank))
        }

    }

    /**
     * Clears the recommendation list of this resources [ParcelableRecommendations]'s instance.
     */
    fun clearRecommendations() = this.recommendations.clear()

    /**
     * Converts the internal [ParcelableRank] instance into a [Rank] instance.
     *
     * @return [Rank] instance of the internal [ParcelableRank] instance.
     */
    fun extractRank(): Rank = this.rank.toRank();

    /**
     * Converts the internal [ParcelableRecommendations] instance of this resource into a [Recommendations]
     * instance.
     *
     * @return The [Recommendations] instance of the internal [ParcelableRecommendations] instance.
     */
    fun extractRecommendations(): Recommendations = this.recommendations.toRecommendations()

    /**
     * Retrieves the id of the [Recommendations] instance of this [RecommendationsResource] instance.
     */
    fun getRecommendationsId() = this.recommendations.id

    /**
     * Returns whether the internal [ParcelableRecommendations] instance of this resource should be refreshed.
     */
    fun shouldRefreshRecommendations(): Boolean = this.recommendations.shouldRefresh()

    override fun describeContents(): Int = 0

    /**
     * Recommendations are written before the rank; createFromParcel must read them in that order,
     * since neither part carries a length or marker.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.recommendations.writeToParcel(dest, 0)
        this.rank.writeToParcel(dest, 0)
    }

    class RecommendationsResourceCreator: Parcelable.Creator<RecommendationsResource> {

        /**
         * Named arguments are evaluated in source order, so the recommendations are read first as
         * the writer expects.
         */
        override fun createFromParcel(source: Parcel): RecommendationsResource {
            return RecommendationsResource(
                recommendations = ParcelableRecommendations.CREATOR.createFromParcel(source),
                rank = parcelableCreator<ParcelableRank>().createFromParcel(source))
        }

        override fun newArray(size: Int): Array<RecommendationsResource?> = arrayOfNulls(size)

    }
}
