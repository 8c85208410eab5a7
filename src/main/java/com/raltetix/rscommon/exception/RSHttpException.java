package com.raltetix.rscommon.exception;

public class RSHttpException extends RSException {
    private String  reason      = "";
    private int statusCode = 0;

    public RSHttpException(int code, String reason) {
        super (63801);

        switch (code / 100) {
        case 3:  errorCode = 63802;  break;
        case 4:  errorCode = 63803;  break;
        case 5:  errorCode = 63804;  break;
        default: break;
        }

        this.statusCode = code;
        this.reason = reason;
    }

    private int getStatusCode() {
        return statusCode;
    }

    private String getReason() {
        return reason;
    }

    @Override
    public final String getFormattedMessage() {
        return formatMessage(String.format("%s\n[HTTP %d] %s", resolveMessage(), statusCode, reason), errorCode);
    }
}
