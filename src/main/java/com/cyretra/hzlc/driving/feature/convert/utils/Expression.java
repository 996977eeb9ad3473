/*
 * Holds a flat arithmetic expression as parallel lists of numbers and operators, evaluates it with
 * BigDecimal and renders it as text. Callers fill the two public lists directly. evaluate works on
 * copies, so the stored expression is left intact. It collapses multiplications and divisions
 * first only when precedence is requested, then folds the rest strictly left to right.
 */
package com.cyretra.hzlc.driving.feature.convert.utils;

import androidx.annotation.NonNull;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.SettingsStore;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class Expression implements Parcelable {
   public static final Creator<Expression> CREATOR = new Creator<Expression>() {
      @Override
      public Expression createFromParcel(Parcel parcel) {
         return new Expression(parcel);
      }

      @Override
      public Expression[] newArray(int size) {
         return new Expression[size];
      }
   };
   /**
    * operators.get(i) sits between numbers.get(i) and numbers.get(i + 1), which is why a complete
    * expression has one more number than operators.
    */
   public final List<BigDecimal> numbers = new ArrayList();
   public final List<Operator> operators = new ArrayList();

   public Expression() {
   }

   /**
    * Reads the lists in the same order writeToParcel writes them, numbers first, so the two
    * methods must change together.
    */
   public Expression(Parcel parcel) {
      parcel.readList(this.numbers, BigDecimal.class.getClassLoader());
      parcel.readList(this.operators, Operator.class.getClassLoader());
   }

   public void clear() {
      this.numbers.clear();
      this.operators.clear();
   }

   @NonNull
   public BigDecimal evaluate(boolean precedence, int scale, RoundingMode roundingMode) {
      // An empty expression fails this check too (0 numbers against 0 operators), so it throws
      // instead of returning zero, and so does one ending in an operator, such as 5 +.
      if (this.numbers.size() == this.operators.size() + 1) {
         if (this.numbers.size() == 1) {
            return (BigDecimal)this.numbers.get(0);
         } else {
            // Both passes remove items, so they run on copies to keep the fields unchanged.
            List values = new ArrayList(this.numbers);
            List ops = new ArrayList(this.operators);
            if (precedence) {
               // Resolve multiplication and division before addition and subtraction
               int index = 0;

               // index only advances past ADD and SUBTRACT, so after a merge the result stays at
               // index and is tested against the next operator. For 2 + 3 × 4 ÷ 2, index 0 skips
               // ADD, 3 × 4 gives [2, 12], then 12 ÷ 2 gives [2, 6] with ops [ADD].
               while(index < ops.size()) {
                  Expression.Operator operator = (Expression.Operator)ops.get(index);
                  BigDecimal result;
                  if (operator == Expression.Operator.MULTIPLY) {
                     ops.remove(index);
                     result = ((BigDecimal)values.get(index)).multiply((BigDecimal)values.remove(index + 1));
                  } else if (operator == Expression.Operator.DIVIDE) {
                     ops.remove(index);
                     // A nonzero stored point setting overrides the caller's scale. For example, 1
                     // ÷ 3 at scale 4 with HALF_UP gives 0.3333. A zero divisor makes
                     // BigDecimal.divide throw ArithmeticException.
                     int divideScale = SettingsStore.getInstance().getPoint() == 0 ? scale : SettingsStore.getInstance().getPoint();
                     result = ((BigDecimal)values.get(index)).divide((BigDecimal)values.remove(index + 1), divideScale, roundingMode);
                  } else {
                     ++index;
                     continue;
                  }

                  values.set(index, result);
               }
            }

            // Folds into values[0] left to right. Without precedence, 2 + 3 × 4 is (2 + 3) × 4 =
            // 20; after the precedence pass only ADD and SUBTRACT remain and it gives 14.
            while(!ops.isEmpty()) {
               Expression.Operator operator = (Expression.Operator)ops.remove(0);
               BigDecimal left = (BigDecimal)values.get(0);
               BigDecimal right = (BigDecimal)values.remove(1);
               if (operator == Expression.Operator.ADD) {
                  left = left.add(right);
               } else if (operator == Expression.Operator.SUBTRACT) {
                  left = left.subtract(right);
               } else if (operator == Expression.Operator.MULTIPLY) {
                  left = left.multiply(right);
               } else {
                  int divideScale = SettingsStore.getInstance().getPoint() == 0 ? scale : SettingsStore.getInstance().getPoint();
                  left = left.divide(right, divideScale, roundingMode);
               }

               values.set(0, left);
            }

            // Drops the padding added by the divide scale, so 6.0000 becomes 6, though a whole
            // number such as 100 becomes 1E+2 with a negative scale.
            return ((BigDecimal)values.remove(0)).stripTrailingZeros();
         }
      } else {
         throw new IllegalStateException("Numbers and operators aren't balanced.");
      }
   }

   public String format(NumberFormat numberFormat) {
      StringBuilder builder = new StringBuilder();

      for(int index = 0; index < this.numbers.size(); ++index) {
         builder.append(numberFormat.format(this.numbers.get(index)));
         builder.append(' ');
         if (index < this.operators.size()) {
            builder.append(((Operator)this.operators.get(index)).symbol);
         }

         builder.append(' ');
      }

      // Each number is followed by two spaces when it has no operator, and this removes only the
      // last character.
      if (builder.length() != 0) {
         builder.deleteCharAt(builder.length() - 1);
      }

      return builder.toString();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public boolean isEmpty() {
      return this.numbers.size() == 0;
   }

   @Override
   @NonNull
   public String toString() {
      return this.format(NumberFormat.getInstance());
   }

   @Override
   public void writeToParcel(@NonNull Parcel parcel, int flags) {
      parcel.writeList(this.numbers);
      parcel.writeList(this.operators);
   }

   /**
    * Each constant carries the character format prints; SUBTRACT uses the Unicode minus sign '−',
    * not the ASCII hyphen.
    */
   public static enum Operator {
      ADD('+'),
      SUBTRACT('−'),
      MULTIPLY('×'),
      DIVIDE('÷');

      public char symbol;

      private Operator(char symbol) {
         this.symbol = symbol;
      }
   }
}
