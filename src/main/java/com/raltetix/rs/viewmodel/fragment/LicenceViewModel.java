package com.raltetix.rs.viewmodel.fragment;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.io.InputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Metadata;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\r\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0001\u000bB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u001f\u0010\u0005\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\f", d2 = {"Lcom/raltetix/rs/viewmodel/fragment/LicenceViewModel;", "Lcom/raltetix/rs/viewmodel/fragment/BaseViewModel;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "licenceText", "Lio/reactivex/subjects/BehaviorSubject;", "", "kotlin.jvm.PlatformType", "getLicenceText", "()Lio/reactivex/subjects/BehaviorSubject;", "FileTextReader", "app_chinaRelease"})
public final class LicenceViewModel
  extends BaseViewModel
{
  @NotNull
  private final BehaviorSubject<String> licenceText;
  
  public LicenceViewModel(@NotNull Application application)
    throws IOException
  {
    super(application);
    getProgressingEvent().onNext(Boolean.valueOf(true));
    this.licenceText = BehaviorSubject.create();
    InputStream stream = application.getAssets().open("opensource.txt");
    // The spinner runs until the text or the error is in.
    new FileTextReader(stream).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .doFinally(this::stopProgressing)
        .subscribe((Consumer)new TextConsumer(this), (Consumer)new ReadErrorConsumer(this));
  }
  
  @NotNull
  public final BehaviorSubject<String> getLicenceText()
  {
    return this.licenceText;
  }
}
