/*
 * Parcelize-generated Parcelable copy of a Rank's value and maxRank, with conversions both ways,
 * so a rank can pass through bundles.
 */
package de.mimelix.yubee.view.main.recommendations.common

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ParcelableRank(
    var value: Int,
    var maxRank: Int
) : Parcelable {
    fun toRank(): Rank = Rank(value, maxRank)

    companion object {
        fun fromRank(rank: Rank): ParcelableRank {
            return ParcelableRank(
                value = rank.value,
                maxRank = rank.maxRank
            )
        }
    }
}
