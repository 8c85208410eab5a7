package com.raltetix.rs.fragment;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.raltetix.rs.dialog.ListDialogFragment;

import org.jetbrains.annotations.NotNull;

public final class ShowListDialogRunOnStateObserver
  implements GenericLifecycleObserver
{
  final TermsFragment fragment;
  
  public ShowListDialogRunOnStateObserver(TermsFragment paramTermsFragment)
  {
    fragment = paramTermsFragment;
  }
  
  // Shows the list dialog once the owner is started, and stops observing once it is shown or the owner is destroyed.
  @Override
  public final void onStateChanged(@NotNull LifecycleOwner paramLifecycleOwner, @NotNull Lifecycle.Event paramEvent)
  {
    Lifecycle localLifecycle = paramLifecycleOwner.getLifecycle();
    Lifecycle.State localState = localLifecycle.getCurrentState();
    int i;
    // STARTED and RESUMED pass; a stopped owner may already have saved its state.
    if (localState.isAtLeast(Lifecycle.State.STARTED)) {
      i = 1;
    } else {
      i = 0;
    }
    if (i != 0)
    {
      ListDialogFragment localListDialogFragment = new ListDialogFragment();
      // The dialog goes to the child fragment manager, so it belongs to this fragment rather than
      // the activity.
      localListDialogFragment.show(fragment.getChildFragmentManager(), "dialog");
      // Removing the observer here keeps a later lifecycle event from showing a second dialog.
      localLifecycle.removeObserver(this);
      return;
    }
    // Once destroyed, the dialog is never shown and the observer receives no more events.
    if (localLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
      localLifecycle.removeObserver(this);
    }
  }
}
