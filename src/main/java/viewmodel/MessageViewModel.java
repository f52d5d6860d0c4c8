/*
 * Thin view model over the shared MessageManager singleton: it returns the manager's message
 * LiveData and forwards each action to a single manager call.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.selviro.pisen.data.MessageItem;

import app.device.MessageManager;

import java.util.List;

public class MessageViewModel extends ViewModel {
    public final MessageManager repository = MessageManager.getInstance();

    public LiveData<List<MessageItem>> getMessages() {
        return repository.getMessagesLiveData();
    }

    public void clearMessages() {
        repository.notifyMessagesChanged();
    }

    public void refreshMessages() {
        repository.markAllRead();
    }

    /**
     * Passes the list position unchanged to markRead.
     */
    public void deleteMessage(int position) {
        this.repository.markRead(position);
    }
}
