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
    private static final String DEFAULT_LANGUAGE = "en";
    public static final TermsQuery INSTANCE = new TermsQuery();

    private TermsQuery() {
    }

    @NotNull
    public static io.reactivex.ab queryLanguageList() {
        io.reactivex.ab observable = io.reactivex.ab.a((Callable) LegalNoticeLocaleFetcher.INSTANCE).b(io.reactivex.m.b.b()).d((io.reactivex.e.h) TermsLanguageParser.INSTANCE).a((io.reactivex.e.h) TermsLanguageObservableFactory.INSTANCE, false).c(16).c().b((io.reactivex.e.g) TermsLanguageErrorLogger.INSTANCE);
        if (observable == null) {
            kotlin.k.b.aj.a();
        }
        return observable;
    }

    @NotNull
    public static Language findDefaultLanguage(@NotNull Context context, @NotNull List languages) {
        kotlin.k.b.aj.b(context, "context");
        kotlin.k.b.aj.b(languages, "languages");
        Resources resources = context.getResources();
        kotlin.k.b.aj.a((Object) resources, "context.resources");
        Locale locale = resources.getConfiguration().locale;
        // Locale.toString gives forms like "ja_JP", while getLanguage gives "ja". An entry stored
        // as "ja" therefore matches through the language test.
        String localeString = locale.toString();
        kotlin.k.b.aj.a((Object) localeString, "deviceLocaleConfig.toString()");
        kotlin.k.b.aj.a((Object) locale, "deviceLocaleConfig");
        String language = locale.getLanguage();
        Logger.verbose("Device Locale = " + localeString + ", Language = " + language);
        Iterable iterable = (Iterable) languages;
        Iterator iterator = iterable.iterator();
        Object item;
        Language candidate;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
            candidate = (Language) item;
        } while ((!kotlin.k.b.aj.a((Object) candidate.getLocal(), (Object) localeString) && !kotlin.k.b.aj.a((Object) candidate.getLocal(), (Object) language) ? 0 : 1) == 0);
        Language match = (Language) item;
        // Fallback only when no entry matched the device locale.
        if (match == null) {
            Iterator iterator2 = iterable.iterator();
            while (true) {
                Object item2;
                if (iterator2.hasNext()) {
                    item2 = iterator2.next();
                    if (!kotlin.k.b.aj.a((Object) ((Language) item2).getLocal(), (Object) DEFAULT_LANGUAGE)) {
                        continue;
                    }
                } else {
                    item2 = null;
                }
                match = (Language) item2;
                break;
            }
        }
        // Last resort: index 0, with no locale check at all.
        return match == null ? (Language) languages.get(0) : match;
    }

    @NotNull
    public static io.reactivex.ab queryContents(@NotNull Language selected) {
        kotlin.k.b.aj.b(selected, "selected");
        io.reactivex.ab observable = io.reactivex.ab.a((Callable) new LegalNoticeFetcher(selected)).b(io.reactivex.m.b.b()).d((io.reactivex.e.h) ContentExtractor.INSTANCE).d((io.reactivex.e.h) HtmlToSpanned.INSTANCE).b((io.reactivex.e.g) TermsQueryErrorLogger.INSTANCE);
        if (observable == null) {
            kotlin.k.b.aj.a();
        }
        return observable;
    }
}
