/*
 * Carries an untyped away and home pair through a Parcel; writeToParcel writes it and CREATOR
 * rebuilds it in the same order.
 */
package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

data class Fulltime(
    val away: Any?,
    val home: Any?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with each value, so a null, number or string in these Any?
        // fields reads back as the same kind.
        parcel.writeValue(away)
        parcel.writeValue(home)
    }

    companion object{

        @JvmField val CREATOR: Parcelable.Creator<Fulltime> = object : Parcelable.Creator<Fulltime> {
            override fun createFromParcel(parcel: Parcel): Fulltime {
                return Fulltime(away = parcel.readValue(Fulltime::class.java.classLoader), home = parcel.readValue(Fulltime::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<Fulltime?> {
                return arrayOfNulls(size)
            }
        }
    }
}
