package com.dravitro.yalla365.playerData

import android.os.Parcel
import android.os.Parcelable

/**
 * Handed to the player tabs in a Bundle ("playerResponse"). player is written inline, then the
 * statistics count and each entry, and read back in the same order.
 */
data class Response(
    val player: Player,
    val statistics: List<Statistic>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        player.writeToParcel(parcel, flags)
        parcel.writeInt(statistics.size)
        statistics.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Response> = object : Parcelable.Creator<Response> {
            override fun createFromParcel(parcel: Parcel): Response {
                return Response(
                    player = Player.CREATOR.createFromParcel(parcel),
                    statistics = mutableListOf<Statistic>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(Statistic.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Response?> {
                return arrayOfNulls(size)
            }
        }
    }
}
