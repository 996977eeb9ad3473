/*
 * Kotlin one-argument function run with the exam type picked in the dialog opened from
 * ll_kms_down: it saves that type on the fragment's view model, if one exists, then calls the
 * fragment's reloadData.
 */
package app.violation;

import app.driver.vm.ExamViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SubjectFourTypeCallback extends Lambda implements Function1 {
   public final ViolationFragment fragment;

   public SubjectFourTypeCallback(ViolationFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void onSelected(@NotNull String type) {
      Intrinsics.checkNotNullParameter(type, "it");
      ExamViewModel viewModel = ViolationFragment.viewModelOf(this.fragment);
      if (viewModel != null) {
         viewModel.saveType(type);
      }

      this.fragment.reloadData();
   }

   @Override
   public Object invoke(Object value) {
      // A null argument reaches onSelected and throws on its not-null check; a non-String throws
      // on the cast.
      this.onSelected((String)value);
      return Unit.INSTANCE;
   }
}
