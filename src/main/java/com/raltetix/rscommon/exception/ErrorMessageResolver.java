package com.raltetix.rscommon.exception;

import android.content.Context;
import android.content.res.Resources;

import com.raltetix.common.res.ErrorStrings;

public final class ErrorMessageResolver {
    private static String localize(Context context, RSException ex) {
        Resources resources = context.getApplicationContext().getResources();
        String 	  retText = null;
        
        switch (ex.getErrorCode()) {
        case 61003:
            retText = resources.getString(ErrorStrings.errorCode61003);
            break;
        case 61004:
            retText = resources.getString(ErrorStrings.errorCode61004);
            break;
            
        case 61101:
            retText = resources.getString(ErrorStrings.errorCode61101);
            break;
        case 63002:
            retText = resources.getString(ErrorStrings.errorCode63002);
            break;
        
        case 63004:
            retText = resources.getString(ErrorStrings.errorCode63004);
            break;
        case 63005:
            retText = resources.getString(ErrorStrings.errorCode63005);
            break;
        case 63006:
        case 63007:
        case 63008:
            retText = resources.getString(ErrorStrings.errorCode63006);
        default:
        	break;
        }
        
        return retText;
    }
}
