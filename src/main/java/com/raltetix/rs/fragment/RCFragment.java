package com.raltetix.rs.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the app's fragments. Declares the view-cache hooks that the screens override under
 * their several names; the base forms find nothing and clear nothing.
 */
public abstract class RCFragment extends Fragment {

    public View findCachedView(int id) {
        return null;
    }

    public View findViewCached(int id) {
        return null;
    }

    public View findCachedViewById(int id) {
        return null;
    }

    public View findViewById(int id) {
        return null;
    }

    public void clearViewCache() {
    }

    public void clearCachedViews() {
    }

    public void clearFindViewByIdCache() {
    }
}
