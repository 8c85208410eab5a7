package com.raltetix.rs.reverse;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "kotlin.jvm.PlatformType", "it", "Lorg/json/JSONObject;", "apply"})
final class AccessCodeExtractor implements io.reactivex.functions.Function
{
    public static final AccessCodeExtractor INSTANCE;
    
    static {
        INSTANCE = new AccessCodeExtractor();
    }
    
    @Override
    public final Object apply(final Object t) throws JSONException {
        final JSONObject jsonObject = (JSONObject)t;
        Intrinsics.checkParameterIsNotNull((Object)jsonObject, "it");
        return jsonObject.getJSONObject("body").getString("accessCode");
    }
}
