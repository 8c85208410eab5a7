package com.raltetix.rs.reverse;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "Lorg/json/JSONObject;", "it", "", "apply"})
final class JsonParser implements io.reactivex.functions.Function
{
    public static final JsonParser INSTANCE;
    
    static {
        INSTANCE = new JsonParser();
    }
    
    @Override
    public final Object apply(final Object t) throws JSONException {
        Intrinsics.checkParameterIsNotNull((Object)t, "it");
        return new JSONObject((String)t);
    }
}
