package com.raltetix.rs.viewmodel.fragment;

@kotlin.Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\u0000\u0010\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\r\n\u0002\b\u0002\u0010\u0000\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005",
   d2 = {"<anonymous>", "", "it", "", "kotlin.jvm.PlatformType", "accept"}
)
final class TextConsumer implements io.reactivex.functions.Consumer {
   final LicenceViewModel viewModel;

   TextConsumer(LicenceViewModel viewModel) {
      this.viewModel = viewModel;
   }

   private void showText(CharSequence sequence) {
      this.viewModel.getLicenceText().onNext(sequence.toString());
   }

   @Override
   public final void accept(Object o) {
      CharSequence sequence = (CharSequence)o;
      this.viewModel.getLicenceText().onNext(sequence.toString());
   }
}
