package com.raltetix.rs.view;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "Lio/reactivex/disposables/CompositeDisposable;", "invoke"})
final class CompositeDisposableFactory
  extends Lambda<io.reactivex.disposables.CompositeDisposable>
  implements Function0<io.reactivex.disposables.CompositeDisposable>
{
  public static final CompositeDisposableFactory INSTANCE = new CompositeDisposableFactory();
  
  CompositeDisposableFactory()
  {
    super(0);
  }
  
  @NotNull
  private static io.reactivex.disposables.CompositeDisposable createDisposables()
  {
    return new io.reactivex.disposables.CompositeDisposable();
  }
  
  @Override
  public final io.reactivex.disposables.CompositeDisposable invoke()
  {
    return createDisposables();
  }
}
