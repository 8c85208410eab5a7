/*
 * Declares no fields or methods, so it can be named as a type but holds no data.
 */
package com.raltetix.rs.activity.resources;

public final class Reserved {
}
