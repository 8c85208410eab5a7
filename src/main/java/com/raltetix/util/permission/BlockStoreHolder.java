/*
 * Holds the single shared PermissionBlockStore, created when this holder class first initializes.
 */
package com.raltetix.util.permission;

final class BlockStoreHolder
{
	private BlockStoreHolder()
	{
	}

	static final PermissionBlockStore INSTANCE = new PermissionBlockStore();
}
