/*
 * Declares no methods; both provider interfaces extend it as a common supertype.
 */
package com.raltetix.rs.resources;

public interface ResourceSource {

}
