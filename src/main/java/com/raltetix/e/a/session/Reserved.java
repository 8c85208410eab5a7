package com.raltetix.e.a.session;

/**
 * Has no fields or methods.
 */
final class Reserved {
}
