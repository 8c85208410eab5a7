/*
 * Turns a JSON response body into the text of its first content entry, as an RxJava mapping
 * function with one shared stateless instance.
 */
package com.raltetix.rs.reverse;

import org.json.JSONException;
import org.json.JSONObject;

final class ContentExtractor implements io.reactivex.functions.Function<String, String> {
    public static final ContentExtractor INSTANCE = new ContentExtractor();

    ContentExtractor() {
    }

    @Override
    public final String apply(String it) throws JSONException {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        // Throws JSONException when "contents" is absent or empty, or when its first entry lacks
        // "content"; any later entries are ignored.
        return new JSONObject(it).getJSONArray("contents").getJSONObject(0).getString("content");
    }
}
