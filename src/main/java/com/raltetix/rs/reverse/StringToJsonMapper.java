/*
 * Parses each incoming String into a JSONObject; malformed text throws JSONException, which fails
 * the stream, and a non-String input throws ClassCastException.
 */
package com.raltetix.rs.reverse;

import io.reactivex.functions.Function;

import org.json.JSONException;
import org.json.JSONObject;

final class StringToJsonMapper
implements Function {
    public static final StringToJsonMapper INSTANCE = new StringToJsonMapper();

    StringToJsonMapper() {
    }

    @Override
    public final Object apply(Object t) throws JSONException {
        String string2 = (String)t;
        return new JSONObject(string2);
    }
}
