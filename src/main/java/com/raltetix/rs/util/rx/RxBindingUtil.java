/*
 * Declares a final class with no fields or methods.
 */
package com.raltetix.rs.util.rx;

public final class RxBindingUtil {
}
