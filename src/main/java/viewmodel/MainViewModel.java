/*
 * Exposes the current device's images and key gestures, and forwards UI refresh and key actions to
 * a main repository. Image and gesture lookups read the DeviceManager singleton on each call and
 * return 0 or an empty list when no device or product is current. getUiInfo lazily builds the
 * UiInfo LiveData, subscribes it to repository updates and starts them.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.selviro.pisen.data.DeviceInfo;
import com.selviro.pisen.data.UiInfo;

import app.device.DeviceManager;

import command.KeyAction;
import command.KeyGesture;

import java.util.ArrayList;
import java.util.List;

import model.KeySide;
import app.product.ProductType;

import repository.MainRepository;
import repository.MainRepositoryImpl;

public class MainViewModel extends ViewModel {
    public final MainRepository repository = new MainRepositoryImpl();
    public MutableLiveData<UiInfo> uiInfoLiveData;

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public int getLeftImageResId() {
        DeviceInfo device = DeviceManager.getInstance().getCurrentDeviceInfo();
        return device == null ? 0 : device.getImageLeftResId();
    }

    public int getRightImageResId() {
        DeviceInfo device = DeviceManager.getInstance().getCurrentDeviceInfo();
        return device == null ? 0 : device.getImageRightResId();
    }

    public List<KeyGesture> getDeviceItems() {
        ProductType product = DeviceManager.getInstance().getCurrentProductInfo();
        return product == null ? new ArrayList<>() : product.getKeyGestures();
    }

    public void requestUiUpdate() {
        repository.startUpdate();
    }

    public MutableLiveData<UiInfo> getUiInfo() {
        if (uiInfoLiveData == null) {
            uiInfoLiveData = new MutableLiveData<>();
            // The listener is registered only once, when the LiveData is first created, and posts
            // each update so the repository may call it from any thread; later getUiInfo calls
            // neither add a listener nor restart updates.
            repository.addListener(info -> uiInfoLiveData.postValue(info));
            requestUiUpdate();
        }
        return uiInfoLiveData;
    }

    public void stopUiUpdate() {
        this.repository.stopUpdate();
    }

    public void sendAction(KeySide side, KeyGesture item, KeyAction action) {
        this.repository.sendAction(side, item, action);
    }

}
