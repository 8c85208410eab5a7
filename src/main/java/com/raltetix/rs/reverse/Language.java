/*
 * Holds one legal-notice language entry parsed from a JSON object: its key, display name, locale
 * code and the texts of the consent screen. The constructor reads every field once. Afterwards
 * only the two button labels can differ from the JSON, because they may be replaced with fixed
 * labels for three locales. TermsQuery matches entries by getLocal and fetches terms by getKey.
 */
package com.raltetix.rs.reverse;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import com.raltetix.rs.util.AppContext;

public final class Language {
    @NotNull
    private final String key;
    @NotNull
    private final String name;
    @NotNull
    private final String local;
    @NotNull
    private final String selectTitleText;
    @NotNull
    private final String termsTitleText;
    @NotNull
    private final String agreeCheckBoxText;
    /**
     * Not final, so the constructor can replace the JSON value with a fixed label.
     */
    @NotNull
    private String nextButtonText;
    @NotNull
    private String cancelButtonText;

    /**
     * Throws JSONException if any required key is missing. Only selectText is optional, and
     * org.json's optString returns an empty string when it is absent.
     */
    public Language(@NotNull JSONObject json) throws JSONException {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(json, "json");
        String string = json.getString("key");
        if (string == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        this.key = string;
        String string2 = json.getString("localeName");
        if (string2 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        this.name = string2;
        string2 = json.getString("localeCode");
        if (string2 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        this.local = string2;
        string2 = json.optString("selectText");
        if (string2 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        this.selectTitleText = string2;
        string2 = json.getString("titleText");
        if (string2 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        this.termsTitleText = string2;
        string2 = json.getString("agreeText");
        if (string2 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        this.agreeCheckBoxText = string2;
        string2 = json.getString("yesText");
        if (string2 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        this.nextButtonText = string2;
        string2 = json.getString("cancelText");
        if (string2 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        this.cancelButtonText = string2;
        // When the flag is set, English, Japanese and Korean entries get built-in button labels;
        // any other localeCode keeps the JSON texts.
        if (AppContext.useFixedConsentLabels()) {
            String str = this.local;
            // Each case label is the String.hashCode of the literal that the case then checks with
            // equals, e.g. "en" gives 101*31+110 = 3241. The equals check keeps a different code
            // with the same hash from matching.
            switch (str.hashCode()) {
                case 3241:
                    if (str.equals("en")) {
                        this.nextButtonText = "Agree";
                        this.cancelButtonText = "Denied";
                    }
                    // Returning here ends the constructor whether or not the equals check matched,
                    // which changes nothing since no code follows the switch.
                    return;
                case 3383:
                    if (str.equals("ja")) {
                        this.nextButtonText = "\u540c\u610f\u3057\u3066\u6b21\u3078";
                        this.cancelButtonText = "\u62d2\u5426";
                        return;
                    }
                    return;
                case 3428:
                    if (str.equals("ko")) {
                        this.nextButtonText = "\ub3d9\uc758";
                        this.cancelButtonText = "\uac70\ubd80";
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getLocal() {
        return this.local;
    }

    @NotNull
    public final String getSelectTitleText() {
        return this.selectTitleText;
    }

    @NotNull
    public final String getTermsTitleText() {
        return this.termsTitleText;
    }

    @NotNull
    public final String getAgreeCheckBoxText() {
        return this.agreeCheckBoxText;
    }

    /**
     * Rejects null through the Kotlin null check before assigning.
     */
    private void setNextButtonText(@NotNull String str) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.nextButtonText = str;
    }

    /**
     * Returns either the JSON yesText or the fixed label chosen in the constructor.
     */
    @NotNull
    public final String getNextButtonText() {
        return this.nextButtonText;
    }

    private void setCancelButtonText(@NotNull String str) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.cancelButtonText = str;
    }

    @NotNull
    public final String getCancelButtonText() {
        return this.cancelButtonText;
    }
}
