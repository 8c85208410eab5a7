/*
 * Declares an empty package-private final class with no members or behaviour.
 */
package com.raltetix.rs.connect.config;

final class EmptyHolder {}
