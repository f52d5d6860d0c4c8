/*
 * Renders a greeting line built as "Hello " + name + "!", plus a preview that wraps preview
 * content in AppTheme; both are restartable composables. Greeting works out a dirty mask from the
 * caller's change flags i and default flags i2, and skips when nothing changed. It then registers
 * a restart lambda that calls back into itself with the force bit added.
 */
package app.instructions;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import ao.l_2;
import ao.m_2;

import e4.c_2;

import jk.t2_2;

import theme.ThemeKt;

public final class GreetingKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void Greeting(@l_2 String name, @m_2 Modifier modifier, @m_2 Composer composer, int i, int i2) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-586262181);
        // If bit 1 of i2 is set, name counts as settled (6). Otherwise, when the caller left slot
        // bits 1–2 at zero, name is compared: a changed name gives 4 and an unchanged one gives 2.
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = i | (restartComposer.changed(name) ? 4 : 2);
        } else {
            dirty = i;
        }
        int modifierDefaulted = i2 & 2;
        Modifier modifierToUse = modifier;
        // When modifier is defaulted (bit 2 of i2), 48 marks it as settled. Modifier.Companion is
        // substituted only inside the run branch, so a skipped call keeps the passed value.
        if (modifierDefaulted != 0) {
            dirty |= 48;
            modifierToUse = modifier;
        } else if ((i & 48) == 0) {
            dirty |= restartComposer.changed(modifierToUse) ? 32 : 16;
        }
        // Skips only if (dirty & 19) == 18. For example, i = 0 and i2 = 2 with an unchanged name
        // give dirty = 2 | 48 = 50, and 50 & 19 = 18, so the call may skip. A changed name gives
        // 52, and 52 & 19 = 16, so the text is emitted.
        if ((dirty & 19) != 18 || !restartComposer.getSkipping()) {
            if (modifierDefaulted != 0) {
                modifierToUse = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-586262181, dirty, -1, "com.example.app.ui.Greeting (InstructionsUse3Activity.kt:32)");
            }
            // Only the modifier bits (dirty & 112) are forwarded, because the text argument is a
            // freshly concatenated string.
            TextKt.b("Hello " + name + "!", modifierToUse, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty & 112, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the restart lambda captures the original name,
        // modifier, i and i2. Because i2 is passed again, defaults are reapplied on each restart.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierToUse;
            scope.updateScope((nextComposer, force) -> restartGreeting(name, finalModifier, i, i2, nextComposer, (int) force));
        }
    }

    /**
     * Restart entry point: OR-ing 1 into i sets the force bit, so the body runs instead of
     * skipping.
     */
    public static final t2_2 restartGreeting(String str, Modifier modifier, int i, int i2, Composer composer, int i3) {
        Greeting(str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return t2_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @c_2(showBackground = true)
    public static final void GreetingPreview(@m_2 Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(-1707973007);
        // With no parameters, the preview skips only when i is exactly 0 and the composer allows
        // skipping; a restart adds the force bit to i.
        if (i != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1707973007, i, -1, "com.example.app.ui.GreetingPreview (InstructionsUse3Activity.kt:40)");
            }
            // getPreviewContent supplies the themed content. The two false flags and the masks 384
            // and 3 go with AppTheme's argument list.
            ThemeKt.AppTheme(false, false, GreetingSingletons.INSTANCE.getPreviewContent(), restartComposer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> restartGreetingPreview(i, nextComposer, (int) force));
        }
    }

    public static final t2_2 restartGreetingPreview(int i, Composer composer, int i2) {
        GreetingPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return t2_2.a;
    }
}
