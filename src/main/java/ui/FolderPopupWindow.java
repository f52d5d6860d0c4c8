/*
 * Drop-down list of media folders over a dimming mask, sharing one SelectedManager with the folder
 * adapter. The constructor makes the window full width, wrap height, focusable and closing on
 * outside touch, then initViews builds the list and adapter. setFolders must run before showing,
 * because showAsDropDown returns early when there are no folders. Showing fades the mask in,
 * notifies the state listener and marks folders that hold selected media. dismiss hides the mask
 * at once, notifies the listener and defers the real close to a posted task.
 */
package ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.List;

import util.DeviceUtils;
import util.ScreenUtils;

import res.UiResources.IdRes;
import res.UiResources.LayoutRes;
import res.UiResources.StyleRes;

import com.luck.picture.lib.adapter.PictureAlbumAdapter;

import com.luck.picture.lib.manager.SelectedManager;

import com.luck.picture.lib.interfaces.OnAlbumItemClickListener;

/**
 * @describe：文件夹PopupWindow
 */
public class FolderPopupWindow extends PopupWindow {

    public final Context context;
    public RecyclerView folderList;
    public SelectedManager selectedMedia;
    public PictureAlbumAdapter adapter;
    public View maskView;
    public int maxHeight;
    /**
     * True from a dismiss call until the posted close runs, so dismiss calls in between, such as a
     * mask tap followed by an outside touch, notify the listener only once.
     */
    public boolean dismissing = false;

    /**
     * With more than eight folders the list is capped at maxHeight and scrolls; with eight or
     * fewer it wraps its content.
     */
    public static final int MAX_VISIBLE_FOLDERS = 8;

    public FolderStateListener stateListener;

    public FolderPopupWindow(Context context, SelectedManager selectedMedia) {
        this.context = context;
        this.selectedMedia = selectedMedia;
        View view = LayoutInflater.from(context).inflate(LayoutRes.folder_popup_window, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(StyleRes.FolderPopupAnimation);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        initViews();
    }

    public static FolderPopupWindow create(Context context, SelectedManager selectedMedia) {
        return new FolderPopupWindow(context, selectedMedia);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setFolders(List<LocalMediaFolder> folders) {
        adapter.bindFolders(folders);
        adapter.notifyDataSetChanged();
        // For example, if maxHeight is 1200 px, twelve folders get a 1200 px list and five folders
        // get a wrapped one. The height is set on the existing LayoutParams, so it applies at the
        // next layout pass, such as when the window is shown.
        folderList.getLayoutParams().height = folders.size() > MAX_VISIBLE_FOLDERS ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void dismiss() {
        if (dismissing) {
            return;
        }
        // The mask is hidden immediately rather than animated out.
        maskView.setAlpha(0f);
        if (stateListener != null) {
            stateListener.onDismiss();
        }
        dismissing = true;
        // The real PopupWindow dismiss is posted to the mask view's queue, so it runs after the
        // current event finishes. Only then is the flag cleared.
        maskView.post(new Runnable() {
            @Override
            public void run() {
                FolderPopupWindow.super.dismiss();
                dismissing = false;
            }
        });
    }

    /**
     * Each folder's select tag is first cleared, then set on the first selected item whose parent
     * folder name equals the folder's name, or for any folder whose bucket id is -1. That second
     * case still needs at least one selected item, since the inner loop must run.
     */
    public void markSelectedFolders() {
        List<LocalMediaFolder> folders = adapter.getFolders();
        for (int i = 0; i < folders.size(); i++) {
            LocalMediaFolder folder = folders.get(i);
            folder.setSelectTag(false);
            adapter.notifyItemChanged(i);
            for (int j = 0; j < selectedMedia.getSelectCount(); j++) {
                LocalMedia media = selectedMedia.getSelectedResult().get(j);
                if (TextUtils.equals(folder.getFolderName(), media.getParentFolderName()) || folder.getBucketId() == -1) {
                    folder.setSelectTag(true);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    public List<LocalMediaFolder> getFolders() {
        return adapter.getFolders();
    }

    public int getFirstFolderCount() {
        // Returns 0 when there are no folders, so callers need no null check on the first folder.
        if (getFolderCount() > 0) {
            return getFolder(0).getFolderTotalNum();
        }
        return 0;
    }

    public LocalMediaFolder getFolder(int position) {
        // A position at or past the end returns null instead of throwing.
        if (adapter.getFolders().size() > 0 && position < adapter.getFolders().size()) {
            return adapter.getFolders().get(position);
        } else {
            return null;
        }
    }

    public int getFolderCount() {
        return adapter.getFolders().size();
    }

    public final void initViews() {
        // maxHeight is 60% of the screen height, truncated to an int: a 1280 px screen gives 768
        // px.
        maxHeight = (int) (ScreenUtils.getScreenHeight(context) * .6);
        folderList = getContentView().findViewById(IdRes.folder_list);
        maskView = getContentView().findViewById(IdRes.mask_view);
        folderList.setLayoutManager(new WrapContentLinearLayoutManager(context));
        adapter = new PictureAlbumAdapter(selectedMedia);
        folderList.setAdapter(adapter);
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getContentView().findViewById(IdRes.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the root closes the window only when DeviceUtils enables it; mask taps
                // always close it.
                if (DeviceUtils.isRootClickDismissEnabled()) {
                    dismiss();
                }
            }
        });
    }

    public void setItemListener(OnAlbumItemClickListener folderSelectListener) {
        adapter.setOnFolderSelectListener(folderSelectListener);
    }

    public void setStateListener(FolderStateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (getFolders() == null || getFolders().size() == 0) {
            return;
        }
        // When DeviceUtils asks for it, the window is placed at an absolute position just under
        // the anchor: x is 0 and y is the anchor's top in the window plus its height. For example,
        // a top of 300 and a height of 120 gives y 420.
        if (DeviceUtils.needsAbsoluteDropDown()) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
        // The flag is reset on show so that the next dismiss call is not ignored.
        dismissing = false;
        if (stateListener != null) {
            stateListener.onShow();
        }
        // The mask fades to full opacity over 250 ms after a 250 ms delay, so it is fully visible
        // 500 ms after showing.
        maskView.animate().alpha(1).setDuration(250).setStartDelay(250).start();
        // Selection marks are recomputed on each show, so they match the selected media at that
        // moment.
        markSelectedFolders();
    }

    public interface FolderStateListener {

        void onShow();

        void onDismiss();

    }

}
