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
  
  public ShowListDialogRunOnStateObserver(TermsFragment fragment)
  {
    this.fragment = fragment;
  }
  
  // Shows the list dialog once the owner is started, and stops observing once it is shown or the owner is destroyed.
  @Override
  public final void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event)
  {
    Lifecycle lifecycle = source.getLifecycle();
    Lifecycle.State state = lifecycle.getCurrentState();
    // STARTED and RESUMED pass; a stopped owner may already have saved its state.
    if (state.isAtLeast(Lifecycle.State.STARTED))
    {
      ListDialogFragment dialog = new ListDialogFragment();
      // The dialog goes to the child fragment manager, so it belongs to this fragment rather than
      // the activity.
      dialog.show(fragment.getChildFragmentManager(), "dialog");
      // Removing the observer here keeps a later lifecycle event from showing a second dialog.
      lifecycle.removeObserver(this);
      return;
    }
    // Once destroyed, the dialog is never shown and the observer receives no more events.
    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
      lifecycle.removeObserver(this);
    }
  }
}
