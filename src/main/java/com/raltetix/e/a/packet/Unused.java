package com.raltetix.e.a.packet;

/**
 * Has no fields or methods.
 */
final class Unused {
}
