// Stand-in for SwipeRevealLayout's ViewBinderHelper (not served): a small replacement written from
// its callers, called members only.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Keeps each row's open state by key across recycled views; optionally one open row at a time. */
public class ViewBinderHelper {
    private final Set<String> openKeys = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(SwipeRevealLayout layout, String key) {
        layouts.values().remove(layout);
        layouts.put(key, layout);
        SwipeRevealLayout.StateListener listener = (view, opened) -> {
            if (!opened) {
                openKeys.remove(key);
                return;
            }
            if (openOnlyOne) {
                for (Map.Entry<String, SwipeRevealLayout> e : layouts.entrySet()) {
                    if (e.getValue() != view) e.getValue().close(true);
                }
                openKeys.clear();
            }
            openKeys.add(key);
        };
        layout.stateListener = null;
        boolean open = openKeys.contains(key);
        if (open) layout.open(false);
        else layout.close(false);
        layout.stateListener = listener;
    }
}
