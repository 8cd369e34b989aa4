/*
 * Adapts Gson's JsonDeserializer callback to a static routine on NetworkModule, forwarding the
 * element, target type and context unchanged and returning its result as is.
 */
package com.dravitro.yalla365.di;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class NetworkModuleDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        return NetworkModule.deserializeParameterList(json, type, context);
    }
}
