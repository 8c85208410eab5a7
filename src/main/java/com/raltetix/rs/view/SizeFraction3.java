package com.raltetix.rs.view;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0010\u0007\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
final class SizeFraction3
  extends Lambda<Float>
  implements Function0<Float>
{
  final int size;
  final Lazy source;
  final KProperty property;
  
  SizeFraction3(int size, Lazy source, KProperty property)
  {
    super(0);
    this.size = size;
    this.source = source;
    this.property = property;
  }
  
  @Override
  public final Float invoke()
  {
    return compute();
  }
  
  private final float compute()
  {
    return this.size / (((Number)this.source.getValue()).floatValue() * 3.0F + 2.0F);
  }
}
