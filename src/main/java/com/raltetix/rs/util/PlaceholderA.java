/*
 * Empty final class with no fields or methods of its own.
 */
package com.raltetix.rs.util;

public final class PlaceholderA {
}
