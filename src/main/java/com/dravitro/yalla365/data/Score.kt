/*
 * Carries a fixture's score stages through one shared Parcel: each stage's own writer and creator
 * handle its values. Nothing marks where one stage ends, so each stage must read back exactly what
 * it wrote, or every later stage gets shifted data.
 */
package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The four score stages are written inline in constructor order and read back in that order.
 */
data class Score(
    val extratime: Extratime,
    val fulltime: Fulltime,
    val halftime: Halftime,
    val penalty: Penalty
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        extratime.writeToParcel(parcel, flags)
        fulltime.writeToParcel(parcel, flags)
        halftime.writeToParcel(parcel, flags)
        penalty.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Score> = object : Parcelable.Creator<Score> {
            override fun createFromParcel(parcel: Parcel): Score {
                // Named arguments are evaluated in the order written, which keeps these reads
                // aligned with writeToParcel.
                return Score(
                    extratime = Extratime.CREATOR.createFromParcel(parcel),
                    fulltime = Fulltime.CREATOR.createFromParcel(parcel),
                    halftime = Halftime.CREATOR.createFromParcel(parcel),
                    penalty = Penalty.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Score?> {
                return arrayOfNulls(size)
            }
        }
    }
}
