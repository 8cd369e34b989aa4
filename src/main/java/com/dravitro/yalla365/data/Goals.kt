/*
 * Wraps an away and home value of any type and parcels them; CREATOR reads the fields back in
 * exactly the order writeToParcel wrote them.
 */
package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

data class Goals(
    val away: Any?,
    val home: Any?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(away)
        parcel.writeValue(home)
    }

    companion object{

        @JvmField val CREATOR: Parcelable.Creator<Goals> = object : Parcelable.Creator<Goals> {
            override fun createFromParcel(parcel: Parcel): Goals {
                // Away must be read before home: swapping the two calls would silently exchange
                // the values, since the parcel holds no field names.
                return Goals(
                    away = parcel.readValue(Goals::class.java.classLoader),
                    home = parcel.readValue(Goals::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Goals?> {
                return arrayOfNulls(size)
            }
        }
    }
}
