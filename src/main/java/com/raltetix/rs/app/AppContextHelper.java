/*
 * Declares an empty, package-private final class with no members.
 */
package com.raltetix.rs.app;

final class AppContextHelper {}
