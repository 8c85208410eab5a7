package com.raltetix.rs.util.rx;

import android.support.v4.app.FragmentManager;

/** The settings screens' name for the back-stack change events of {@link FragmentManagerObservable}. */
public final class ClickedViewConsumer extends FragmentManagerObservable {
    public ClickedViewConsumer(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
