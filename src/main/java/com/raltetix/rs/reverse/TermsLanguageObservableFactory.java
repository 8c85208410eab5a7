package com.raltetix.rs.reverse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Emits one Language per entry of the locale list, in the server's order.
 */
final class TermsLanguageObservableFactory implements io.reactivex.functions.Function<JSONArray, Observable<Language>> {
    public static final TermsLanguageObservableFactory INSTANCE = new TermsLanguageObservableFactory();

    @Override
    public final Observable<Language> apply(JSONArray entries) throws JSONException {
        List<Language> languages = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            languages.add(new Language(entries.getJSONObject(i)));
        }
        return Observable.fromIterable(languages);
    }
}
