/*
 * Lets a caller ask an object whether it is ready through one boolean query.
 */
package com.raltetix.rs.bind;

interface Checkable {
	boolean isReady();
}
