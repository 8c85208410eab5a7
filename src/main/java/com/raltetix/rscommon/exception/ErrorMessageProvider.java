package com.raltetix.rscommon.exception;

public interface ErrorMessageProvider {
    public String resolve();
}
