package com.raltetix.rs.viewmodel.fragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@kotlin.Metadata(
   k = 1,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\r\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0018\u0010\u0006\u001a\u00020\u00072\u000e\u0010\b\u001a\n\u0012\u0006\b\u0000\u0012\u00020\u00020\tH\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\n"},
   d2 = {"Lcom/raltetix/rs/viewmodel/fragment/LicenceViewModel$FileTextReader;", "Lio/reactivex/Observable;", "", "inputStream", "Ljava/io/InputStream;", "(Ljava/io/InputStream;)V", "subscribeActual", "", "observer", "Lio/reactivex/Observer;", "app_chinaRelease"}
)
public final class FileTextReader extends io.reactivex.Observable {
   private final InputStream stream;

   public FileTextReader(@org.jetbrains.annotations.NotNull InputStream inputStream) {
      super();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(inputStream, "inputStream");
      this.stream = inputStream;
   }

   @Override
   protected final void subscribeActual(@org.jetbrains.annotations.NotNull io.reactivex.Observer observer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(observer, "observer");
      try {
         ByteArrayOutputStream buffer = new ByteArrayOutputStream();
         byte[] chunk = new byte[8192];
         int count;
         while ((count = this.stream.read(chunk)) != -1) {
            buffer.write(chunk, 0, count);
         }
         byte[] bytes = buffer.toByteArray();
         observer.onNext(new String(bytes, kotlin.text.Charsets.UTF_8));
         observer.onComplete();
      } catch (IOException e) {
         observer.onError((Throwable)e);
      } finally {
         // the stream is always closed; failures while closing are ignored
         try {
            this.stream.close();
         } catch (Throwable ignored) {
         }
      }
   }
}
