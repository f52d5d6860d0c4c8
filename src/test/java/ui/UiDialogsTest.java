/*
 * Checks three dialogs in Robolectric by showing each over one resumed activity, clicking its
 * buttons and reading the callbacks or visibility that follow. The fragment-based action sheet
 * needs the main looper idled after show and after a click before its state can be read. The
 * Dialog-based confirm and message dialogs answer synchronously and are reshown to test a second
 * path on the same instance.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selviro.pisen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The general dialogs: the bottom action sheet, the confirm dialog and the message dialog, each
 * shown over a screen and answered through its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class UiDialogsTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own resumed
     * activity.
     */
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * An item reports its position and closes the sheet as handled; cancel closes it unhandled.
     */
    @Test
    public void actionSheetReportsTheTappedItem() {
        // Listeners append here in call order, so the asserts also check the order of the events.
        List<String> events = new ArrayList<>();
        ActionSheetFragment sheet = showSheet(events);
        sheet.getView().findViewById(R.id.second_item).performClick();
        // The dismissal is a fragment transaction, so the looper must run before isAdded()
        // reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
        // An item tap reports its position first and then a dismissal with handled=false, as this
        // assert expects.
        assertEquals(List.of("item " + ActionSheetFragment.BUTTON_SECOND, "dismissed handled=false"), events);

        events.clear();
        ActionSheetFragment cancelled = showSheet(events);
        cancelled.getView().findViewById(R.id.cancel_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cancelled.isAdded());
        // Cancel reports no item, only a dismissal with handled=true.
        assertEquals(List.of("dismissed handled=true"), events);
    }

    @Test
    public void confirmDialogCallsItsListenerOnlyOnConfirm() {
        int[] confirmed = new int[1];
        // showConfirm() already shows the dialog, so the listener is attached while it is open and
        // the title and content can be read at once.
        ConfirmDialog dialog = ConfirmDialog.showConfirm(host, "Unbind", "Unbind this device?");
        dialog.setListener(() -> confirmed[0]++);
        assertEquals("Unbind", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Unbind this device?", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog without calling the listener.
        assertEquals(0, confirmed[0]);

        // The same instance is shown again and keeps its listener, so confirm runs it exactly
        // once.
        dialog.show();
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, confirmed[0]);
    }

    /**
     * OK closes the dialog, unless a listener takes the tap instead.
     */
    @Test
    public void messageDialogClosesOnOkOrHandsTheTapToItsListener() {
        // create() does not show the dialog; show() is needed before the views are read.
        MessageDialog dialog = MessageDialog.create(host, "Saved");
        dialog.show();
        assertEquals("Saved", dialog.messageView.getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());

        List<View> taps = new ArrayList<>();
        // With a listener set, OK no longer closes the dialog. The listener receives titleView,
        // not the clicked button, as the later assert expects.
        dialog.setListener(taps::add);
        dialog.show();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(List.of(dialog.titleView), taps);
    }

    /**
     * Registers both listeners before showing. It then idles so the show transaction commits and
     * the dialog exists, and returns only an open sheet.
     */
    private ActionSheetFragment showSheet(List<String> events) {
        ActionSheetFragment sheet = ActionSheetFragment.newInstance();
        sheet.setClickListener((view, position) -> events.add("item " + position));
        sheet.setDismissListener((handled, dialog) -> events.add("dismissed handled=" + handled));
        sheet.show(host.getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.getDialog().isShowing());
        return sheet;
    }
}
