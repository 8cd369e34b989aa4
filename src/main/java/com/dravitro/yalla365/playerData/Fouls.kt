/*
 * Flattens the committed and drawn foul counts into an Android Parcel and reads them back in that
 * order; the two writes and the two reads must stay aligned.
 */
package com.dravitro.yalla365.playerData

import android.os.Parcel
import android.os.Parcelable

/**
 * Fouls committed and drawn; either may be null.
 */
data class Fouls(
    val committed: Int?,
    val drawn: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each boxed count goes through writeValue with a type tag, so null stays null on the
        // other side, and as? Int turns any non-Int value into null.
        parcel.writeValue(committed)
        parcel.writeValue(drawn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Fouls> = object : Parcelable.Creator<Fouls> {
            override fun createFromParcel(parcel: Parcel): Fouls {
                return Fouls(
                    committed = parcel.readValue(Int::class.java.classLoader) as? Int,
                    drawn = parcel.readValue(Int::class.java.classLoader) as? Int
                )
            }

            override fun newArray(size: Int): Array<Fouls?> {
                return arrayOfNulls(size)
            }
        }
    }
}
