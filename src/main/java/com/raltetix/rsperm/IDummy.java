package com.raltetix.rsperm;

/**
 * The engine service's AIDL interface (descriptor com.raltetix.rsperm.IDummy), whose calls
 * PermissionService lists.
 */
public interface IDummy extends PermissionService {
}
