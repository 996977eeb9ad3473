/*
 * Lists cities by name in a RecyclerView and highlights the row whose name equals selectedCity.
 * convert paints each row as highlighted or plain by comparing its name with the current
 * selection. setSelectedCity finds the previous and the new row by name and refreshes only those
 * two positions. initialCity keeps the value given to the constructor, while selectedCity moves.
 */
package app.traffic.inquiry.city;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.driver.bean.VehiclelimitCity;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class CityListAdapter extends BaseQuickAdapter<VehiclelimitCity, BaseViewHolder> {
   /**
    * Holds the constructor's selection and is not changed by setSelectedCity.
    */
   @NotNull
   public String initialCity;
   @NotNull
   private String selectedCity;

   public CityListAdapter() {
      this("");
   }

   public CityListAdapter(@NotNull String selectedCity) {
      super(R.layout.item_city_select, null);
      this.initialCity = selectedCity;
      this.selectedCity = this.initialCity;
   }

   @Override
   public void convert(@NotNull BaseViewHolder holder, @NotNull VehiclelimitCity item) {
      holder.setText(R.id.traffic_tv_city_name, item.getCityname());
      int textColor;
      // Rows match by name, so rows sharing a name are all highlighted, while setSelectedCity
      // refreshes only the first of them.
      if (Objects.equals(item.getCityname(), this.selectedCity)) {
         holder.itemView.setBackgroundResource(R.drawable.shape_219efe_10_10);
         textColor = this.getContext().getColor(com.baidu.ocr.ui.R.color.colorAccent);
      } else {
         View itemView = holder.itemView;
         itemView.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.color_ffffff));
         textColor = holder.itemView.getContext().getResources().getColor(R.color.color_666666);
      }
      holder.setTextColor(R.id.traffic_tv_city_name, textColor);
   }

   @NotNull
   public final String getSelectedCity() {
      return this.selectedCity;
   }

   // Moves the selection and refreshes both the old and the new row.
   public final void setSelectedCity(@NotNull String city) {
      int oldIndex = -1;
      int newIndex = -1;
      int index;
      // With an empty selection there is no old row to find, so the search is skipped and oldIndex
      // stays -1.
      if (this.selectedCity.length() > 0) {
         index = 0;
         for (VehiclelimitCity item : this.getData()) {
            if (Objects.equals(item.getCityname(), this.selectedCity)) {
               oldIndex = index;
               break;
            }
            index++;
         }
      }

      // The new selection must be stored before convert runs for the refreshed rows, since convert
      // compares against this field.
      this.selectedCity = city;
      index = 0;
      for (VehiclelimitCity item : this.getData()) {
         if (Objects.equals(item.getCityname(), this.selectedCity)) {
            newIndex = index;
            break;
         }
         index++;
      }

      // -1 means the name is not in the data; for example, moving from "A" at position 0 to "B" at
      // position 2 refreshes rows 0 and 2 only.
      if (oldIndex >= 0) {
         this.notifyItemChanged(oldIndex);
      }

      if (newIndex >= 0) {
         this.notifyItemChanged(newIndex);
      }
   }
}
