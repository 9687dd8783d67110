/*
 * Turns every Retrofit response body into the wanted type by reading it whole, parsing it once
 * into a JSON tree and then choosing how much of that tree to decode. A reply without a code key
 * is decoded as it stands, and a bean with its own code field gets the full envelope. Otherwise
 * the code decides between decoding the data part and throwing an ApiException.
 */
package com.jalnono.hxt.net.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jalnono.hxt.net.base.ApiException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collection;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Unwraps the server's {code, msg, data} envelope: the success code hands on data, any other code
 * fails with msg. A bean that declares a code field of its own takes the whole envelope.
 */
public class ResponseConverterFactory extends Converter.Factory {

    private final Gson gson;
    private final int successCode;

    public ResponseConverterFactory(Gson gson, int successCode) {
        this.gson = gson;
        this.successCode = successCode;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The body is read fully into memory and closed in finally, even when parsing fails or an
        // ApiException aborts the conversion.
        return body -> {
            try {
                return convert(body.string(), type);
            } finally {
                body.close();
            }
        };
    }

    private Object convert(String json, Type type) {
        JsonElement root = JsonParser.parseString(json);
        if (!root.isJsonObject() || !root.getAsJsonObject().has("code")) {
            return gson.fromJson(root, type);
        }
        JsonObject envelope = root.getAsJsonObject();
        Class<?> raw = TypeToken.get(type).getRawType();
        if (declaresCode(raw)) {
            return gson.fromJson(envelope, type);
        }
        // getAsInt also accepts a numeric string such as "200"; a non-numeric code such as "ok"
        // throws NumberFormatException.
        int code = envelope.get("code").getAsInt();
        if (code != successCode) {
            JsonElement msg = envelope.get("msg");
            // For example {"code":500,"msg":"busy"} fails with code 500 and message busy, and a
            // missing or null msg gives an empty message.
            throw new ApiException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
        }
        JsonElement data = envelope.get("data");
        if (data == null || data.isJsonNull()) {
            return empty(raw, type);
        }
        // A String target with object or array data gets the raw JSON text, so data {"id":1}
        // becomes the string {"id":1}.
        if (raw == String.class && !data.isJsonPrimitive()) {
            return data.toString();
        }
        return gson.fromJson(data, type);
    }

    // Rx refuses null items, so a reply without data yields an empty value of the wanted type.
    private Object empty(Class<?> raw, Type type) {
        if (raw == String.class) {
            return "";
        }
        // Lists, sets and arrays come back empty; any other type is decoded from {}, which gives
        // an empty map when the target is Object.
        if (Collection.class.isAssignableFrom(raw) || raw.isArray()) {
            return gson.fromJson("[]", type);
        }
        return gson.fromJson("{}", type);
    }

    private static boolean declaresCode(Class<?> raw) {
        // Walks up the superclass chain and counts private and static fields too; an Object target
        // stops at once and never counts.
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals("code")) {
                    return true;
                }
            }
        }
        return false;
    }
}
