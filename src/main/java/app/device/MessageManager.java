/*
 * Keeps an in-memory list of at most 20 messages, newest first, and republishes a copy through
 * LiveData after each change. Every access locks on the list, and postValue delivers updates to
 * observers on the main thread.
 */
package app.device;

import androidx.lifecycle.MutableLiveData;

import com.selviro.pisen.data.MessageItem;

import java.util.ArrayList;
import java.util.List;

import app.utils.LogUtil;

public class MessageManager {
	private static final String TAG = "MessageManager";
	private static final int MAX_MESSAGES = 20;
	private static MessageManager instance;
	private final List<MessageItem> messages = new ArrayList<>();
	private final MutableLiveData<List<MessageItem>> messagesLiveData = new MutableLiveData<>();
	
	private MessageManager() {}
	
	/**
	 * Synchronized so concurrent first calls create only one instance.
	 */
	public static synchronized MessageManager getInstance() {
		if (instance == null) {
			instance = new MessageManager();
		}
		return instance;
	}
	
	/**
	 * 添加新消息
	 */
	public void addMessage(MessageItem message) {
		if (message == null) return;
		
		synchronized (messages) {
			// 确保消息列表不超过最大数量
			if (messages.size() >= MAX_MESSAGES) {
				messages.remove(messages.size() - 1);
			}
			
			messages.add(0, message);

			// 通知观察者
			messagesLiveData.postValue(new ArrayList<>(messages));
			
			LogUtil.logInfo(TAG, "添加消息: " + message.getContent() + 
					", 当前消息数量: " + messages.size());
		}
	}
	
	/**
	 * 获取消息列表
	 */
	public List<MessageItem> getMessages() {
		synchronized (messages) {
			// Returns a copy; the MessageItem objects inside are shared, so marking them read
			// changes the stored messages.
			return new ArrayList<>(messages);
		}
	}
	
	/**
	 * 获取消息LiveData
	 */
	public MutableLiveData<List<MessageItem>> getMessagesLiveData() {
		return messagesLiveData;
	}
	
	/**
	 * 手动通知消息列表变更
	 */
	public void notifyMessagesChanged() {
		synchronized (messages) {
			messagesLiveData.postValue(new ArrayList<>(messages));
		}
	}
	
	/**
	 * 标记消息为已读
	 */
	public void markRead(int position) {
		synchronized (messages) {
			// Position 0 is the newest message; an out-of-range position is ignored with no update
			// posted.
			if (position >= 0 && position < messages.size()) {
				messages.get(position).setRead(true);
				messagesLiveData.postValue(new ArrayList<>(messages));
			}
		}
	}
	
	/**
	 * 标记所有消息为已读
	 */
	public void markAllRead() {
		synchronized (messages) {
			for (MessageItem msg : messages) {
				msg.setRead(true);
			}
			messagesLiveData.postValue(new ArrayList<>(messages));
		}
	}
	
	/**
	 * 清空消息列表
	 */
	public void clearMessages() {
		synchronized (messages) {
			messages.clear();
			messagesLiveData.postValue(new ArrayList<>(messages));
		}
	}
}
