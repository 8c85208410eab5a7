/*
 * Wraps a Kotlin no-argument function as an RxJava Action: run calls invoke and ignores its
 * result.
 */
package com.raltetix.rs.fragment;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;

public final class ActionWrapper
  implements Action
{
  final Function0 function;
  
  public ActionWrapper(Function0 paramFunction0)
  {
    function = paramFunction0;
  }
  
  @Override
  public final void run()
  {
    function.invoke();
  }
}
