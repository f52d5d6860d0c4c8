/*
 * Holds four prebuilt composable lambdas for an instructions screen as shared static singletons:
 * two content blocks that take no arguments and two lazy-list item blocks. Each field is built
 * once, at class load, by passing a fixed integer key, false and the matching nested lambda's
 * INSTANCE to w_2.c. The same key reappears in that lambda's traceEventStart call. Each nested
 * lambda has a boxed bridge method that unboxes the Integer change mask, calls the typed invoke
 * and returns t2_2.a. The getters only return the static fields, so callers see whatever those
 * fields currently hold.
 */
package app.instructions;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.selviro.pisen.AppResources;
import com.selviro.pisen.ui.InstructionsUse2ActivityKt;

import g4.a0_2;

import ao.l_2;

import i2.w_2;

import jk.t2_2;

import jl.p_2;
import jl.q_2;

import o3.e_2;
import o3.i_2;

import w3.v0_2;

public final class ComposableSingletons {
    /**
     * Sole shared instance; it carries no state of its own, since the lambdas live in static
     * fields.
     */
    @l_2
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Key 1820826784 is repeated in Lambda1's traceEventStart call, so change both together; the
     * three fields below pair their keys with their lambdas in the same way.
     */
    @l_2
    public static p_2<Composer, Integer, t2_2> lambda1 = (p_2<Composer, Integer, t2_2>) (p_2) w_2.c(1820826784, false, Lambda1.INSTANCE);

    @l_2
    public static p_2<Composer, Integer, t2_2> lambda2 = (p_2<Composer, Integer, t2_2>) (p_2) w_2.c(-611136129, false, Lambda2.INSTANCE);

    @l_2
    public static q_2<LazyItemScope, Composer, Integer, t2_2> lambda3 = (q_2<LazyItemScope, Composer, Integer, t2_2>) (q_2) w_2.c(-1796569598, false, Lambda3.INSTANCE);

    @l_2
    public static q_2<LazyItemScope, Composer, Integer, t2_2> lambda4 = (q_2<LazyItemScope, Composer, Integer, t2_2>) (q_2) w_2.c(-494274901, false, Lambda4.INSTANCE);

    @l_2
    public final p_2<Composer, Integer, t2_2> getLambda1() {
        return lambda1;
    }

    @l_2
    public final p_2<Composer, Integer, t2_2> getLambda2() {
        return lambda2;
    }

    @l_2
    public final q_2<LazyItemScope, Composer, Integer, t2_2> getLambda3() {
        return lambda3;
    }

    @l_2
    public final q_2<LazyItemScope, Composer, Integer, t2_2> getLambda4() {
        return lambda4;
    }

    /**
     * Stateless body for lambda1: it reads a string resource and passes it to TextKt.b.
     */
    public static final class Lambda1 implements p_2<Composer, Integer, t2_2> {
        public static final Lambda1 INSTANCE = new Lambda1();

        @Override
        public t2_2 invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return t2_2.a;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(Composer composer, int i) {
            // Runs the body unless the two low bits of the change mask equal 2 and the composer
            // allows skipping. For example, i = 2 with skipping true jumps to skipToGroupEnd,
            // while i = 3 (low force bit set) or i = 0 runs the body.
            if ((i & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1820826784, i, -1, "com.example.app.ui.ComposableSingletons$InstructionsUse2ActivityKt.lambda-1.<anonymous> (InstructionsUse2Activity.kt:91)");
                }
                // The title text is looked up from AppResources.StringRes.instructionsTitle via
                // i_2.d, using the current composer.
                String title = i_2.d(AppResources.StringRes.instructionsTitle, composer, 0);
                long fontSize = a0_2.m(18);
                // The trailing integers 200064 and 131026 are bit masks paired with which argument
                // positions are supplied, so changing which arguments are passed means changing
                // them as well.
                TextKt.b(title, null, Color.Companion.a(), fontSize, null, v0_2.b.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                // traceEventEnd is called only when a trace is in progress, mirroring the guarded
                // start above. Both branches then return, so skipToGroupEnd is reached only on the
                // skip path.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    }

    public static final class Lambda2 implements p_2<Composer, Integer, t2_2> {
        public static final Lambda2 INSTANCE = new Lambda2();

        @Override
        public t2_2 invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return t2_2.a;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(Composer composer, int i) {
            if ((i & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-611136129, i, -1, "com.example.app.ui.ComposableSingletons$InstructionsUse2ActivityKt.lambda-2.<anonymous> (InstructionsUse2Activity.kt:100)");
                }
                // Passes the icBack drawable through e_2.c and the fixed text "返回" as the Image
                // content description. The masks 48 and 124 belong to this argument list.
                ImageKt.Image(e_2.c(AppResources.DrawableRes.icBack, composer, 0), "返回", null, null, null, 0.0f, null, composer, 48, 124);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    }

    /**
     * Item lambda for a lazy list: it receives the item scope but does not read it, and it emits
     * one fixed category header.
     */
    public static final class Lambda3 implements q_2<LazyItemScope, Composer, Integer, t2_2> {
        public static final Lambda3 INSTANCE = new Lambda3();

        @Override
        public t2_2 S(LazyItemScope itemScope, Composer composer, Integer num) {
            invoke(itemScope, composer, num.intValue());
            return t2_2.a;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(LazyItemScope itemScope, Composer composer, int i) {
            // Returns early only when the mask has the 16 bit set, the value-1 force bit clear,
            // and the composer can skip. For example, i = 16 skips, while i = 17 or i = 0 renders.
            if ((i & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1796569598, i, -1, "com.example.app.ui.ComposableSingletons$InstructionsUse2ActivityKt.lambda-3.<anonymous> (InstructionsUse2Activity.kt:197)");
            }
            // The header text is a fixed literal rather than a string resource, so it does not
            // come from the resource lookup used for the title.
            InstructionsUse2ActivityKt.CategoryHeader("P系列蓝牙耳机", composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Mirrors Lambda3 with its own key and a second fixed header text; keep both in step when
     * changing the skip check or the tracing.
     */
    public static final class Lambda4 implements q_2<LazyItemScope, Composer, Integer, t2_2> {
        public static final Lambda4 INSTANCE = new Lambda4();

        @Override
        public t2_2 S(LazyItemScope itemScope, Composer composer, Integer num) {
            invoke(itemScope, composer, num.intValue());
            return t2_2.a;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(LazyItemScope itemScope, Composer composer, int i) {
            if ((i & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-494274901, i, -1, "com.example.app.ui.ComposableSingletons$InstructionsUse2ActivityKt.lambda-4.<anonymous> (InstructionsUse2Activity.kt:212)");
            }
            InstructionsUse2ActivityKt.CategoryHeader("A系列蓝牙耳机", composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
