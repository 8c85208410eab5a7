/*
 * Keeps the current app list as an ordered list plus a map from package name to item. update
 * merges a freshly built list, reusing the cached item object for a package already in the map.
 * Every method locks the instance, so snapshot hands out an independent copy.
 */
package com.raltetix.rs.sysinfo;

import java.util.ArrayList;
import java.util.HashMap;

final class AppListCache {
    ArrayList items = new ArrayList();
    HashMap itemsByPackage = new HashMap();

    final synchronized ArrayList snapshot() {
        ArrayList arrayList;
        arrayList = new ArrayList();
        arrayList.addAll(this.items);
        return arrayList;
    }

    final synchronized void update(ArrayList arrayList) {
        // Keeps only the cached items that equal an element of the new list.
        this.items.retainAll(arrayList);
        int count = arrayList.size();
        for (int i = 0; i < count; i++) {
            AppListItem item = (AppListItem) arrayList.get(i);
            AppListItem existing = (AppListItem) this.itemsByPackage.get(item.info.packageName);
            if (existing != null) {
                // Refresh the cached item in place and keep it instead of the new one.
                existing.info = item.info;
                existing.label = item.label;
                // A 12-character label is cut to its first 10 characters.
                if (existing.label.length() > 10) {
                    existing.label = existing.label.toString().substring(0, 10);
                }
                existing.icon = item.icon;
                existing.removable = item.removable;
                existing.version = item.version;
                item = existing;
            } else {
                this.itemsByPackage.put(item.info.packageName, item);
            }
            // The contains check stops a reused item that retainAll kept from being added a second
            // time.
            if (!this.items.contains(item)) {
                this.items.add(item);
            }
        }
    }

    final synchronized void clear() {
        this.items.clear();
        this.itemsByPackage.clear();
    }
}
