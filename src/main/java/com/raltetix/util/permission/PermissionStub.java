/*
 * Declares an empty package-private class with no members.
 */
package com.raltetix.util.permission;

final class PermissionStub
{
}
