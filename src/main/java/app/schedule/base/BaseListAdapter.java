/*
 * A generic RecyclerView adapter backed by its own ArrayList; subclasses create and bind rows
 * through createItem and bindItem. Every created row gets one shared click handler. The handler
 * finds the row's holder through the view tag and passes its current adapter position and item id
 * to the OnItemClickListener set at click time. addAll and add append items and notify only the
 * inserted range, so existing rows are not rebound.
 */
package app.schedule.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter {

    public Context context;
    public List<T> data;
    public LayoutInflater inflater;
    public OnItemClickListener listener;
    public ItemClickHandler clickListener;

    public BaseListAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        // The handler reads the listener field when a row is clicked, so setListener may be called
        // before or after rows exist.
        clickListener = new ItemClickHandler() {
            @Override
            public void onItemClick(int position, long id) {
                if (listener != null) {
                    listener.onItemClick(position, id);
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, data.get(position), position);
    }

    public abstract void bindItem(RecyclerView.ViewHolder holder, T item, int position);


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = createItem(parent, viewType);
        if (null != holder) {
            // The holder is kept as the tag so the click handler can resolve its position.
            holder.itemView.setTag(holder);
            holder.itemView.setOnClickListener(clickListener);
        }
        return holder;
    }

    public abstract RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType);

    public void addAll(List<T> datas) {
        if (datas != null && datas.size() > 0) {
            // Example: with 3 existing rows, adding 2 more notifies the insertion of positions 3
            // and 4. Null or empty input changes nothing.
            int end = data.size();
            int num = datas.size();
            data.addAll(datas);
            notifyItemRangeInserted(end, num);
        }
    }

    public final void add(T t) {
        if (t != null) {
            data.add(t);
            notifyItemInserted(data.size() - 1);
        }
    }

    public final T get(int position) {
        // Out-of-range positions return null instead of throwing as data.get would.
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    public final List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    public static abstract class ItemClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // getAdapterPosition accounts for pending moves and removals. It returns
            // RecyclerView.NO_POSITION when the row is no longer bound to a position.
            onItemClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onItemClick(int position, long id);
    }
}
