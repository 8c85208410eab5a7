/*
 * An empty package-private class with no fields or methods.
 */
package com.raltetix.rs.resources;

final class EmptyResources {

}
