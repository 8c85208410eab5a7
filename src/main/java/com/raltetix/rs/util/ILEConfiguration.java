package com.raltetix.rs.util;

import com.raltetix.rs.service.ErrorLogUploadService;

@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\b\u0010\u0005\u001a\u00020\u0004H\u0016\u00a8\u0006\u0006", d2 = {"Lcom/raltetix/rs/util/ErrorLogReport$ILEConfiguration;", "Lcom/raltetix/rscommon/errorlog/RSErrorLog$IELConfiguration;", "()V", "getAPIURL", "", "getUploadServiceImplClassName", "app_chinaRelease"})
public final class ILEConfiguration implements com.raltetix.rscommon.errorlog.ErrorLogConfiguration {
    @Override
    @org.jetbrains.annotations.NotNull
    public final String getUploadServiceImplClassName() {
        String name = new ErrorLogUploadService().getClass().getName();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(name, "ErrorLogUploadService().javaClass.name");
        return name;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final String getAPIURL() {
        com.raltetix.rs.connect.config.GateInfo.getInstance();
        String url = com.raltetix.rs.connect.config.GateInfo.buildReverseDeviceUrl("collector/el");
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(url, "GateInfo.getInstance().g\u2026ServerUrl(\"collector/el\")");
        return url;
    }
}
