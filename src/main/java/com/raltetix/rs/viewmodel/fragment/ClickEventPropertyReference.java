/*
 * Supplies one shared reflection descriptor for a property named clickEvent, owned by
 * PermissionRequestViewModel, built once in the static initializer and read through the static
 * instance field.
 */
package com.raltetix.rs.viewmodel.fragment;

import kotlin.Metadata;

// Reference to the local delegated "clickEvent" property.
@Metadata(k = 3, mv = { 1, 1, 13 }, bv = { 1, 0, 3})
public final class ClickEventPropertyReference extends kotlin.jvm.internal.PropertyReference0 {
    // Set once during class initialization, so every reader gets the same reference object.
    public static final kotlin.reflect.KProperty0 instance;

    ClickEventPropertyReference() {}

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PermissionRequestViewModel.class);
    }

    @Override
    public final String getName() {
        return "clickEvent";
    }

    @Override
    public final String getSignature() {
        return "<v#3>";
    }

    static {
        ClickEventPropertyReference reference = new ClickEventPropertyReference();
        instance = reference;
    }
}
