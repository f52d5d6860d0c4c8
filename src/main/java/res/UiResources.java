/*
 * Gives the shared dialog and popup code one place to reach generated resource ids under fixed
 * names. Each constant only copies the matching R value, so a renamed resource needs a change here
 * for the callers that use these aliases. The nested classes group view ids, layouts and styles.
 */
package res;

import com.selviro.pisen.R;

/**
 * Named aliases onto {@link R} for the shared dialogs and popups of the {@code ui} package.
 */
public final class UiResources {

    /** View ids. */
    public static final class IdRes {
        /**
         * The lower-case names match the resource names, so an alias reads the same as its R
         * field.
         */
        public static final int btn_cancel = R.id.btn_cancel;
        public static final int btn_confirm = R.id.btn_confirm;
        public static final int btn_ok = R.id.btn_ok;
        public static final int cancel_item = R.id.cancel_item;
        public static final int first_item = R.id.first_item;
        public static final int folder_list = R.id.folder_list;
        public static final int mask_view = R.id.mask_view;
        public static final int root_view = R.id.root_view;
        public static final int second_item = R.id.second_item;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_title = R.id.tv_title;
    }

    /** Layouts. */
    public static final class LayoutRes {
        /**
         * Each alias holds the same int as its R field, so either one can be passed wherever a
         * layout id is taken.
         */
        public static final int action_sheet_dialog = R.layout.action_sheet_dialog;
        public static final int confirm_dialog = R.layout.confirm_dialog;
        public static final int folder_popup_window = R.layout.folder_popup_window;
        public static final int message_dialog = R.layout.message_dialog;
    }

    /** Dialog themes and window animations. */
    public static final class StyleRes {
        /**
         * These are copies of R values, not new resources; changing how a style looks happens in
         * the style resource itself.
         */
        public static final int BottomSheetAnimation = R.style.BottomSheetAnimation;
        public static final int DialogAnimation = R.style.DialogAnimation;
        public static final int DialogTheme = R.style.DialogTheme;
        public static final int FolderPopupAnimation = R.style.FolderPopupAnimation;
    }
}
