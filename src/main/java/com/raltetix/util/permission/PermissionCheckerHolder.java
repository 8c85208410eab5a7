/*
 * Keeps the one PermissionChecker that getInstance returns, built the first time this holder is
 * used.
 */
package com.raltetix.util.permission;

final class PermissionCheckerHolder
{
    static final PermissionChecker INSTANCE = new PermissionChecker();
    
    private PermissionCheckerHolder() {};
}
