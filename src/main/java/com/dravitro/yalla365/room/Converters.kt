/*
 * Lets Room store FixturesData in one text column by turning it into a Gson JSON string and
 * parsing it back.
 */
package com.dravitro.yalla365.room

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravitro.yalla365.data.FixturesData

import java.lang.reflect.Type

class Converters {
    private val gson = Gson()
    /**
     * Gson needs this reflected Type to know the target class when it deserializes.
     */
    private val fixturesDataType: Type = object : TypeToken<FixturesData>() {}.type

    @TypeConverter
    fun fromFixturesData(value: FixturesData): String {
        return gson.toJson(value)
    }

    @TypeConverter
    fun toFixturesData(value: String): FixturesData {
        return gson.fromJson(value, fixturesDataType)
    }
}
