/*
 * Pairs a store key with its resource type for one mapped entry name.
 */
package com.raltetix.rs.resources;

final class ResourceMapping {

	final CustomResources owner;

	String resourceValue;

	ResourceType type;

	ResourceMapping(CustomResources customResources) {
		owner = customResources;
	}

}
