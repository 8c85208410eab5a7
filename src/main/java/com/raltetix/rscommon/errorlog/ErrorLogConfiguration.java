package com.raltetix.rscommon.errorlog;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 10}, bv = {1, 0, 2}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&\u00a8\u0006\u0005", d2 = {"Lcom/raltetix/rscommon/errorlog/RSErrorLog$IELConfiguration;", "", "getAPIURL", "", "getUploadServiceImplClassName", "commons-android_release"})
public abstract interface ErrorLogConfiguration {
    @NotNull
    public abstract String getAPIURL();

    @NotNull
    public abstract String getUploadServiceImplClassName();
}
