/*
 * Kotlin one-argument function run with the exam type picked in the dialog opened from
 * ll_kmy_down; like SubjectFourTypeCallback it saves the type when a view model exists, then calls
 * reloadData.
 */
package app.violation;

import app.driver.vm.ExamViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SubjectOneTypeCallback extends Lambda implements Function1 {
   public final ViolationFragment fragment;

   public SubjectOneTypeCallback(ViolationFragment fragment) {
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
      // Returning Unit satisfies the Function1 contract; the cast throws for any non-String
      // argument.
      this.onSelected((String)value);
      return Unit.INSTANCE;
   }
}
