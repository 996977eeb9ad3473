/*
 * Keeps a list of TranslateMsgBean records as one Gson JSON string stored through MmkvKt under
 * msgKey, and matches records by their date value. Every operation reads and parses the whole
 * list, changes it in memory and writes the whole list back through save. getMsgBeanList treats an
 * empty stored value as an empty list, which matches what save writes for an empty list.
 */
package app.media.scan;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyretra.hzlc.driving.feature.scan.bean.TranslateMsgBean;

import app.util.MmkvKt;

import kotlin.jvm.JvmStatic;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TranslateMsgCache {
    @NotNull
    public static final TranslateMsgCache INSTANCE = new TranslateMsgCache();
    @NotNull
    public static final String msgKey = "TranslateMsg";

    private void save(List<TranslateMsgBean> msgList) {
        // An empty string is stored instead of an empty JSON array, so an empty list takes the
        // same early-return path in getMsgBeanList as a key that was never saved.
        if (msgList.isEmpty()) {
            MmkvKt.setMmkv(msgKey,  "");
            return;
        }
        String data = new Gson().toJson(msgList);
        MmkvKt.setMmkv(msgKey, data);
    }

    @JvmStatic
    @NotNull
    public static final ArrayList<TranslateMsgBean> getMsgBeanList() {
        String msgStr = MmkvKt.getMmkvString(msgKey);
        if (TextUtils.isEmpty(msgStr)) {
            return new ArrayList();
        }
        Type listType = (new TypeToken<List<? extends TranslateMsgBean>>() {
        }).getType();
        // Gson builds an ArrayList for a List type, which is what makes the cast below hold.
        Object parsed = new Gson().fromJson(msgStr, listType);
        return (ArrayList<TranslateMsgBean>) parsed;
    }

    public final void clear() {
        // Every entry is removed, and save then stores the empty list as an empty string.
        ArrayList msgList = getMsgBeanList();

        TranslateMsgBean msg;
        Iterator iterator = msgList.iterator();

        while (iterator.hasNext()) {
            msg = (TranslateMsgBean) iterator.next();
            iterator.remove();
        }
        this.save(msgList);
    }

    public final void remove(@NotNull TranslateMsgBean item) {
        ArrayList msgList = getMsgBeanList();

        Iterator iterator = msgList.iterator();

        while (iterator.hasNext()) {
            TranslateMsgBean msg = (TranslateMsgBean) iterator.next();

            // Every entry with the item's date is dropped, not only the first, so duplicates that
            // share a date all go.
            if (msg.getDate() == item.getDate()) {
                iterator.remove();
            }
        }
        // The list is written back even when nothing matched.
        this.save(msgList);
    }

    /**
     * Walks the list in stored order and returns the first entry with that date, or null when none
     * matches or nothing is stored.
     */
    @Nullable
    public final TranslateMsgBean getByDate(long date) {
        Iterator iterator = getMsgBeanList().iterator();

        while (iterator.hasNext()) {
            TranslateMsgBean msg = (TranslateMsgBean) iterator.next();

            if (msg.getDate() == date) {
                return msg;
            }
        }

        return null;
    }

    public final void add(@NotNull TranslateMsgBean item) {
        ArrayList msgList = getMsgBeanList();

        TranslateMsgBean msg;
        Iterator iterator = msgList.iterator();

        // Removing all entries with the same date first makes add a replace-or-insert, e.g.
        // re-adding an existing date drops the old entry and puts the new item last.
        while (iterator.hasNext()) {
            msg = (TranslateMsgBean) iterator.next();

            if (msg.getDate() == item.getDate()) {
                iterator.remove();
            }
        }

        msgList.add(item);
        this.save(msgList);
    }

    /**
     * Copies tip, msg, result, error and type onto each entry with a matching date and keeps its
     * position; unlike add, an item with no match is not inserted, and the unchanged list is
     * saved.
     */
    public final void update(@NotNull TranslateMsgBean item) {
        ArrayList msgList = getMsgBeanList();
        Iterator iterator = msgList.iterator();

        while (iterator.hasNext()) {
            TranslateMsgBean msg = (TranslateMsgBean) iterator.next();

            if (msg.getDate() == item.getDate()) {
                msg.setTip(item.getTip());
                msg.setMsg(item.getMsg());
                msg.setResult(item.getResult());
                msg.setError(item.getError());
                msg.setType(item.getType());
            }
        }
        this.save(msgList);
    }
}
