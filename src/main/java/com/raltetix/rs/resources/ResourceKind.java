/*
 * Names a resource kind; CustomResources.getValue compares one against ResourceType constants.
 */
package com.raltetix.rs.resources;

interface ResourceKind {

	String getName();

}
