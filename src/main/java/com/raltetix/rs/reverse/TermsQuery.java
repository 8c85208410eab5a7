/*
 * Provides the terms-of-use flow as RxJava streams: one lists the available languages, one picks a
 * default language for the device, and one loads the selected language's notice as styled text.
 * Network work is subscribed on the io scheduler, and both stream builders log errors before
 * passing them on. A list emitted by queryLanguageList can be passed to findDefaultLanguage, and
 * the language it returns can be passed to queryContents.
 */
package com.raltetix.rs.reverse;

import android.content.Context;
import android.content.res.Resources;

import com.raltetix.util.logging.Logger;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class TermsQuery {
    /**
     * Fallback locale code used when no entry matches the device locale.
     */
    private static final String DEFAULT_LANGUAGE = "en";
    public static final TermsQuery INSTANCE = new TermsQuery();

    private TermsQuery() {
    }

    @NotNull
    public static io.reactivex.Observable queryLanguageList() {
        // Fetches on Schedulers.io, parses the response, expands it into Language items and
        // collects them into one List. The 16 is only the list's initial capacity, not a limit.
        // doOnError logs the error but does not swallow it.
        io.reactivex.Observable observable = io.reactivex.Observable.fromCallable((Callable) LegalNoticeLocaleFetcher.INSTANCE).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map((io.reactivex.functions.Function) TermsLanguageParser.INSTANCE).flatMap((io.reactivex.functions.Function) TermsLanguageObservableFactory.INSTANCE, false).toList(16).toObservable().doOnError((io.reactivex.functions.Consumer) TermsLanguageErrorLogger.INSTANCE);
        if (observable == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        return observable;
    }

    @NotNull
    public static Language findDefaultLanguage(@NotNull Context context, @NotNull List languages) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(languages, "languages");
        Resources resources = context.getResources();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) resources, "context.resources");
        // Both the full locale string, such as ja_JP, and its bare language code, such as ja, are
        // tried.
        Locale locale = resources.getConfiguration().locale;
        String localeString = locale.toString();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) localeString, "deviceLocaleConfig.toString()");
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) locale, "deviceLocaleConfig");
        String language = locale.getLanguage();
        Logger.verbose("Device Locale = " + localeString + ", Language = " + language);
        Iterable iterable = (Iterable) languages;
        Iterator iterator = iterable.iterator();
        Object item;
        Language candidate;
        // The loop stops at the first entry whose local equals either form, or leaves item null
        // when none does.
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
            candidate = (Language) item;
        } while ((!kotlin.jvm.internal.Intrinsics.areEqual((Object) candidate.getLocal(), (Object) localeString) && !kotlin.jvm.internal.Intrinsics.areEqual((Object) candidate.getLocal(), (Object) language) ? 0 : 1) == 0);
        Language match = (Language) item;
        // Second pass: takes the first entry whose local is en.
        if (match == null) {
            Iterator iterator2 = iterable.iterator();
            while (true) {
                Object item2;
                if (iterator2.hasNext()) {
                    item2 = iterator2.next();
                    if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) ((Language) item2).getLocal(), (Object) DEFAULT_LANGUAGE)) {
                        continue;
                    }
                } else {
                    item2 = null;
                }
                match = (Language) item2;
                break;
            }
        }
        // The last resort is the first entry, so an empty list throws IndexOutOfBoundsException.
        // Example: a ko_KR device with entries [en, ko] matches ko in the first pass; with [fr,
        // en] it falls back to en; with [fr, de] it returns fr.
        return match == null ? (Language) languages.get(0) : match;
    }

    @NotNull
    public static io.reactivex.Observable queryContents(@NotNull Language selected) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(selected, "selected");
        // No observeOn is applied, so the JSON extraction and the Html conversion also run on the
        // io thread; a subscriber that updates views has to switch threads itself.
        io.reactivex.Observable observable = io.reactivex.Observable.fromCallable((Callable) new LegalNoticeFetcher(selected)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map((io.reactivex.functions.Function) ContentExtractor.INSTANCE).map((io.reactivex.functions.Function) HtmlToSpanned.INSTANCE).doOnError((io.reactivex.functions.Consumer) TermsQueryErrorLogger.INSTANCE);
        if (observable == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        return observable;
    }
}
