package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.selviro.pisen.data.EqInfo;

import constant.EqBand;
import app.device.model.EqRepository;
import app.device.model.RepositoryProvider;
import setting.EqPreset;
import app.utils.LogUtil;

/**
 * EQ ViewModel
 */
public class EqViewModel extends ViewModel {
    public static final String TAG = "EqViewModel";
    
    // 数据仓库
    public final EqRepository repository = RepositoryProvider.getEqRepository();
    
    /**
     * 释放资源
     */
    public void release() {
        // There is no onCleared here, so release must be called explicitly.
        repository.release();
    }


    /** EQ 信息（静态，所有实例共享） */
    public static MutableLiveData<EqInfo> eqInfoLiveData;



    public MutableLiveData<EqInfo> getEqInfoLiveData() {
        // The holder is static, so only the first instance to call this registers observeEqInfo.
        // Later instances share that holder, and nothing in this class resets it.
        if (eqInfoLiveData == null) {
            eqInfoLiveData = new MutableLiveData<>();
            repository.observeEqInfo(eqInfo -> {
                LogUtil.logDebug(TAG, "getEqInfoLiveData eqInfo="+eqInfo);
                eqInfoLiveData.postValue(eqInfo);
            });
        }
        return eqInfoLiveData;
    }


    // region ==================== 均衡器设置 ====================
    /**
     * 设置均衡器
     * 
     * @param gains 增益数组
     */
    public void setEqGainsBand(float[] gains) {
        // Passes the custom index with EqBand.ALL, the same index that resetEq uses. setEqGains
        // passes no index.
        repository.setBandGain(EqRepository.CUSTOM_INDEX, EqBand.ALL,gains);
    }
    /**
     * 设置均衡器
     * 
     * @param gains 增益数组
     */
    public void setEqGains(float[] gains) {
        repository.setGains(EqBand.ALL,gains);
    }

    /**
     * 重置均衡器
     */
    public void resetEq() {
        // Uses the same custom index as setEqGainsBand.
        repository.resetEq(EqRepository.CUSTOM_INDEX);
    }

    /**
     * 设置EQ预设
     * 
     * @param preset EQ预设
     */
    public void setEqPreset(EqPreset preset) {
        repository.applyPreset(preset);
    }


    // endregion
}
