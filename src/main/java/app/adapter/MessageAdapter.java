/*
 * Shows messages through a plain RecyclerView adapter backed by a list it owns. setMessages
 * replaces the whole list and refreshes every row without diffing. Each row shows a fixed,
 * localized title colored by read state, plus the message's content and time.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.MessageItem;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * 消息列表适配器
 * 用于消息界面显示消息列表
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    /**
     * Filled only by copying in setMessages, so later changes to the caller's list are not seen
     * here.
     */
    public List<MessageItem> messages = new ArrayList<>();

    public MessageAdapter() {
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.Layout.item_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        MessageItem item = messages.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * 设置消息列表
     * @param messages 消息列表
     */
    public void setMessages(List<MessageItem> messages) {
        // Clearing first means a null argument leaves an empty list instead of the previous
        // messages.
        this.messages.clear();
        if (messages != null) {
            this.messages.addAll(messages);
        }
        // Full refresh, because no per-item change information is computed.
        notifyDataSetChanged();
    }

    /**
     * 消息ViewHolder
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView contentView;
        public TextView timeView;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each view is looked up once per holder; bind checks only the title view for null
            // before using it.
            titleView = itemView.findViewById(AppResources.Id.tv_message_title);
            contentView = itemView.findViewById(AppResources.Id.tv_message_content);
            timeView = itemView.findViewById(AppResources.Id.tv_message_time);
        }

        public void bind(MessageItem item) {
            // The title text is the same for every message; only its color, from a color resource,
            // shows whether the message has been read.
            if (titleView != null) {
                // 显示固定的标题（使用资源文件支持多语言）
                titleView.setText(itemView.getContext().getString(AppResources.StringRes.message_title));
                
                // 根据已读/未读状态设置颜色
                if (item.isRead()) {
                    // 已读
                    titleView.setTextColor(itemView.getContext().getColor(AppResources.ColorRes.message_read));
                } else {
                    // 未读
                    titleView.setTextColor(itemView.getContext().getColor(AppResources.ColorRes.message_unread));
                }
            }
            // Content and time come from the item unchanged, with no formatting here.
            contentView.setText(item.getContent());
            timeView.setText(item.getTime());
        }
    }
}
