package com.raltetix.rs.reverse;

import com.raltetix.util.logging.Logger;

final class TermsLanguageErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final TermsLanguageErrorLogger INSTANCE = new TermsLanguageErrorLogger();

    @Override
    public final void accept(Throwable it) {
        Logger.error("Failed to query Terms Languages :: ".concat(String.valueOf(it)));
    }
}
