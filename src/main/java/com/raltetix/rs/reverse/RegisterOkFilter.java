/*
 * Predicate that passes a JSONObject only when its "action" string equals
 * REVERSE_DEVICE_NUMBER_REGISTER_OK.
 */
package com.raltetix.rs.reverse;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

final class RegisterOkFilter
implements Predicate {
    public static final RegisterOkFilter INSTANCE = new RegisterOkFilter();

    RegisterOkFilter() {
    }

    @Override
    public final boolean test(Object object) throws JSONException {
        JSONObject jSONObject = (JSONObject)object;
        // getString throws JSONException when "action" is absent, so such a message errors the
        // stream instead of being filtered out; areEqual compares with equals and tolerates null.
        return Intrinsics.areEqual((Object)jSONObject.getString("action"), (Object)"REVERSE_DEVICE_NUMBER_REGISTER_OK");
    }
}
