package com.raltetix.rs.reverse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the language entries ("localeList") out of the locale list answer.
 */
final class TermsLanguageParser implements io.reactivex.functions.Function<String, JSONArray> {
    public static final TermsLanguageParser INSTANCE = new TermsLanguageParser();

    @Override
    public final JSONArray apply(String it) throws JSONException {
        return new JSONObject(it).getJSONArray("localeList");
    }
}
