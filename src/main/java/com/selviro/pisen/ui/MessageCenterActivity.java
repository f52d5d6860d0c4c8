/*
 * Shows the message list, switching between the RecyclerView and an empty-state image and text
 * depending on the list that MessageViewModel publishes. initView sets up the layout manager and
 * adapter; initData registers the observer and then asks the view model to clear messages.
 */
package com.selviro.pisen.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MessageAdapter;
import app.binding.MessageListBinding;

import com.selviro.pisen.R;
import com.selviro.pisen.ui.base.BaseActivity;

import viewmodel.MessageViewModel;

public class MessageCenterActivity extends BaseActivity<MessageListBinding> {

    public MessageAdapter messageAdapter;
    public MessageViewModel messageViewModel;

    @Override
    public MessageListBinding createBinding() {
        return MessageListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // 初始化ViewModel
        messageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);

        // 观察消息列表数据变化
        messageViewModel.getMessages().observe(this, messages -> {
            // A null list and an empty list both show the empty state; the adapter is updated only
            // when there is something to show, and it must already exist from initView.
            if (messages != null && !messages.isEmpty()) {
                // 有消息时更新适配器并显示列表
                messageAdapter.setMessages(messages);
                binding.rvMessages.setVisibility(View.VISIBLE);
                binding.imageView.setVisibility(View.GONE);
                binding.tvEmptyMessage.setVisibility(View.GONE);
            } else {
                // 无消息时隐藏列表并显示空消息提示
                binding.rvMessages.setVisibility(View.GONE);
                binding.imageView.setVisibility(View.VISIBLE);
                binding.tvEmptyMessage.setVisibility(View.VISIBLE);
            }
        });
        // Called after the observer is attached, so any list it publishes reaches the observer
        // above.
        messageViewModel.clearMessages();
    }

    @Override
    public void initListener() {
        binding.ivArrow.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initView() {
        getWindow().setStatusBarColor(getColor(R.color.page_bg));
        // 设置RecyclerView
        binding.rvMessages.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MessageAdapter();
        binding.rvMessages.setAdapter(messageAdapter);
    }
}
