package com.raltetix.rs.viewmodel.fragment;

import kotlin.Metadata;

// Reference to the local delegated "clickEvent" property.
@Metadata(k = 3, mv = { 1, 1, 13 }, bv = { 1, 0, 3})
public final class ClickEventPropertyReference extends kotlin.k.b.al {
    public static final kotlin.p.y instance;

    ClickEventPropertyReference() {}

    @Override
    public final kotlin.p.g b() {
        return kotlin.k.b.br.a(PermissionRequestViewModel.class);
    }

    @Override
    public final String c() {
        return "clickEvent";
    }

    @Override
    public final String d() {
        return "<v#3>";
    }

    static {
        // Created once when the class loads and kept in the static field, so every reader of that
        // field gets the same reference.
        ClickEventPropertyReference reference = new ClickEventPropertyReference();
        instance = reference;
    }
}
