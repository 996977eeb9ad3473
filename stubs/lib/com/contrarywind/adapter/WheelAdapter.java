// Stand-in for Android-PickerView's wheel adapter type (not served): written from its callers.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
