package com.raltetix.rscommon.exception;

public class RSModuleException extends RSException {
    private int moduleCode      = -1;
    
    private RSModuleException(String key) {
        super(69001);

        try {
            moduleCode = Integer.parseInt(key, 10);
        } catch (NumberFormatException ex) {
            errorText = "Error " + key;
        }
    }
    
    private int getModuleCode() {
        return moduleCode;
    }
}
