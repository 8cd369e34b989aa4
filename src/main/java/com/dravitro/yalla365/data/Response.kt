package com.dravitro.yalla365.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One fixture of the fixtures endpoint. Passed between screens as the "matchData" extra, so the
 * nested objects are written inline in this order and read back in the same order.
 */
data class Response(
    val fixture: Fixture,
    val goals: Goals,
    val league: League,
    val score: Score,
    val teams: Teams
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fixture.writeToParcel(parcel, flags)
        goals.writeToParcel(parcel, flags)
        league.writeToParcel(parcel, flags)
        score.writeToParcel(parcel, flags)
        teams.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Response> = object : Parcelable.Creator<Response> {
            override fun createFromParcel(parcel: Parcel): Response {
                return Response(
                    fixture = Fixture.CREATOR.createFromParcel(parcel),
                    goals = Goals.CREATOR.createFromParcel(parcel),
                    league = League.CREATOR.createFromParcel(parcel),
                    score = Score.CREATOR.createFromParcel(parcel),
                    teams = Teams.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Response?> {
                return arrayOfNulls(size)
            }
        }
    }
}
