package com.raltetix.rscommon.exception;

import android.text.TextUtils;

public class RSException extends Exception {
    protected static ErrorMessageProvider   messageProvider;
    
    protected int       errorCode;
    protected String    errorText   = null;
    protected Exception cause       = null;
    
    protected String message = null;

    private RSException(int errorCode, String errorText, Exception cause) {
        this.errorCode  = errorCode;
        this.errorText = errorText;
        this.cause    = cause;
    }
    
    public RSException(int errorCode) {
        this(errorCode, null, null);
    }
    
    public RSException(int errorCode, Exception cause) {
        this(errorCode, null, cause);
    }
    
    public RSException(int errorCode, String errorText) {
        this(errorCode, errorText, null);
    }
    
    public final int getErrorCode() {
        return errorCode;
    }
    
    private Exception getCauseException() {
        return cause;
    }

    private void setLocalMessage(String msg) {
        message = msg;
    }
    
    @Override
    public String getMessage() {
        String retText = String.format("[ERROR] %d", errorCode);
        
        if (errorText != null) {
            retText += String.format("(%s)", errorText);
        }
        
        if (cause != null) {
            retText += " of Exception:" + cause.getMessage();
        }
        
        return retText;
    }
    
    public final String resolveMessage() {
        String errorMessage = TextUtils.isEmpty(message) 
                            ? (messageProvider != null) ? messageProvider.resolve() : null
                            : message;
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = errorText;
        }
        
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "Error occured";
        }
        
        return errorMessage;
    }
    
    public String getFormattedMessage() {
        return formatMessage(resolveMessage(), errorCode);
    }
    
    protected static String formatMessage(String message, int errorCode) {
        return String.format("%s\n[Error code: %05d]", message, errorCode);
    }

    private static void setMessageProvider(ErrorMessageProvider provider) {
        messageProvider = provider;
    }
}
