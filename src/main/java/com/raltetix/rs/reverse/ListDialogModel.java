package com.raltetix.rs.reverse;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0010\r\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\f\u0018\u00002\u00020\u0001BG\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u0012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0012\u0010\n\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\f0\u000b\u0012\b\b\u0002\u0010\r\u001a\u00020\u000e\u00a2\u0006\u0002\u0010\u000fJ\t\u0010\u001e\u001a\u00020\u000eH\u0086\bR\u0011\u0010\r\u001a\u00020\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0011\u0010\u0012\u001a\u00020\u0013\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0017R\u0017\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0019R\u001d\u0010\n\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\f0\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u001bR\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u001d\u00a8\u0006\u001f", d2 = {"Lcom/raltetix/rs/model/ListDialogModel;",
        "", "title", "Lkotlin/Function0;", "", "itemList", "", "", "defaultSelected", "", "onSelected",
        "Lkotlin/Function1;", "", "cancelable", "",
        "(Lkotlin/jvm/functions/Function0;Ljava/util/List;ILkotlin/jvm/functions/Function1;Z)V", "getCancelable", "()Z",
        "completeEvent", "Lio/reactivex/subjects/CompletableSubject;", "getCompleteEvent",
        "()Lio/reactivex/subjects/CompletableSubject;", "getDefaultSelected", "()I", "getItemList",
        "()Ljava/util/List;", "getOnSelected", "()Lkotlin/jvm/functions/Function1;", "getTitle",
        "()Lkotlin/jvm/functions/Function0;", "isComplete", "app_chinaRelease"})
public final class ListDialogModel
{
  private final boolean cancelable;
  @NotNull
  private final io.reactivex.subjects.CompletableSubject completeEvent;
  private final int defaultSelected;
  @NotNull
  private final List itemList;
  @NotNull
  private final Function1 onSelected;
  @NotNull
  private final Function0 title;
  
  private ListDialogModel(@NotNull Function0 title, @NotNull List itemList, int defaultSelected, @NotNull Function1 onSelected)
  {
    this.title = title;
    this.itemList = itemList;
    this.defaultSelected = defaultSelected;
    this.onSelected = onSelected;
    cancelable = true;
    io.reactivex.subjects.CompletableSubject subject = io.reactivex.subjects.CompletableSubject.create();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subject, "CompletableSubject.create()");
    completeEvent = subject;
  }
  
  @NotNull
  public final Function0 getTitle()
  {
    return title;
  }
  
  @NotNull
  public final List getItemList()
  {
    return itemList;
  }
  
  public final int getDefaultSelected()
  {
    return defaultSelected;
  }
  
  @NotNull
  public final Function1 getOnSelected()
  {
    return onSelected;
  }
  
  // The marker argument only tells this constructor apart from the private one
  public ListDialogModel(Function0 title, List itemList, int defaultSelected, Function1 onSelected, byte marker)
  {
    this(title, itemList, defaultSelected, onSelected);
  }
  
  public final boolean getCancelable()
  {
    return cancelable;
  }
  
  @NotNull
  public final io.reactivex.subjects.CompletableSubject getCompleteEvent()
  {
    return completeEvent;
  }
  
  private boolean isComplete()
  {
    return completeEvent.hasComplete();
  }
}
