/*
 * Builds an instructions screen as composable functions plus plain click handlers.
 * InstructionsUseScreen picks a dark or light flag from the stored "night_mode_sp" value and hands
 * it to AppTheme. Inside AppTheme it builds a u5_2 layout with a top bar: a title and a back
 * button that calls finishActivity. The body comes from ComposableSingletons2. InstructionsContent
 * stacks two InstructionCard calls, and their cached click lambdas call openProductList or
 * openPowerBankList, each of which starts HandAddProductListActivity. Every composable opens a
 * group on the composer with a fixed key and, when the returned scope is non-null, registers a
 * lambda that calls the same function again with the same arguments.
 */
package app.instructions;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.e1_2;
import androidx.compose.foundation.k_2;
import androidx.compose.foundation.layout.a3_2;
import androidx.compose.foundation.layout.i2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.u2_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.foundation.layout.w2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material3.c8_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.u5_2;
import androidx.compose.material3.v3_2;
import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.s5_2;
import androidx.compose.runtime.t4_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.y7_2;
import androidx.compose.ui.a0_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.graphics.c2_2;
import androidx.compose.ui.graphics.d2_2;
import androidx.compose.ui.layout.a1_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ao.l_2;
import ao.m_2;

import androidx.compose.material3.f_2;
import androidx.compose.material3.g3_2;
import androidx.compose.material3.x8_2;
import androidx.activity.ComponentActivity;

import b1.n_2;

import com.selviro.pisen.AppResources;
import com.selviro.pisen.ui.HandAddProductListActivity;

import app.theme.ThemeKt;
import app.utils.SpHelper;
import app.utils.ThemeUtils;

import e4.c_2;

import g4.h_2;

import i2.w_2;

import j3.g_2;

import jk.t2_2;

import jl.a_2;
import jl.p_2;
import jl.q_2;

import kl.l0_2;
import kl.r1_2;

import o3.i_2;

import w3.v0_2;

/**
 * Only static functions and no fields, so every piece of state lives in the composer, in SpHelper
 * or in the Context passed to the click helpers.
 */
@r1_2({"SMAP\nInstructionsUseActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InstructionsUseActivity.kt\ncom/selviro/pisen/ui/InstructionsUseActivityKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 7 Composer.kt\nandroidx/compose/runtime/Updater\n+ 8 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,328:1\n75#2:329\n75#2:330\n75#2:384\n113#3:331\n113#3:332\n113#3:385\n113#3:386\n113#3:387\n85#4:333\n83#4,5:334\n88#4:367\n92#4:383\n78#5,6:339\n85#5,4:354\n89#5,2:364\n93#5:382\n368#6,9:345\n377#6:366\n378#6,2:380\n4032#7,6:358\n1282#8,6:368\n1282#8,6:374\n*S KotlinDebug\n*F\n+ 1 InstructionsUseActivity.kt\ncom/selviro/pisen/ui/InstructionsUseActivityKt\n*L\n68#1:329\n131#1:330\n177#1:384\n138#1:331\n139#1:332\n199#1:385\n201#1:386\n210#1:387\n134#1:333\n134#1:334,5\n134#1:367\n134#1:383\n134#1:339,6\n134#1:354,4\n134#1:364,2\n134#1:382\n134#1:345,9\n134#1:366\n134#1:380,2\n134#1:358,6\n145#1:368,6\n158#1:374,6\n*E\n"})
public final class InstructionsUse {
    // Draws one tappable card with a title and an image; the caller's onClick goes on the card's
    // outer modifier, so a tap anywhere on the card runs it. defaults bit 8 means no modifier was
    // supplied; changed carries the caller's per-parameter bits.
    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    public static final void InstructionCard(@l_2 final String title, final int imageRes, @l_2 final a_2<t2_2> onClick, @m_2 a0_2 modifier, @m_2 c0_2 parentComposer, final int changed, final int defaults) {
        // Collects one bit group per parameter (3, 48, 384, 3072); the skip test further down
        // reads only some bits of each group.
        int dirty;
        l0_2.p(title, "title");
        l0_2.p(onClick, "onClick");
        c0_2 composer = parentComposer.o(-1134913016);
        // For title, a defaults bit 1 ORs in 6. If the caller left both bits of 6 clear, u0(title)
        // chooses 4 when true and 2 when false; otherwise the caller's bits are kept as they are.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.u0(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same pattern for imageRes, one group up: 48 when defaulted, otherwise f(imageRes)
        // chooses 32 or 16.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.f(imageRes) ? 32 : 16;
        }
        // Same pattern for onClick: 384 when defaulted, otherwise T(onClick) chooses 256 or 128.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.T(onClick) ? 256 : 128;
        }
        // Kept in a local because it is needed twice: once for the bits here and again to swap in
        // a0_2.c0 once the body is known to run.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.u0(modifier) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the low bit of each group (2, 16, 128, 1024), and 1170 is that
        // mask without bit 0. The body is skipped only when bit 0 is clear, all four low bits are
        // set and p() is true. Example: changed 0, defaults 8, u0 false, f false, T false gives
        // 2|16|128|3072. Masked, that is 1170, so the call can go to f0() instead of drawing.
        if ((dirty & 1171) != 1170 || !composer.p()) {
            if (modifierDefault != 0) {
                // The substitution happens after the skip test so it does not change the bits, and
                // it only happens when the body really runs.
                modifier = a0_2.c0;
            }
            if (m0_2.l0()) {
                m0_2.A0(-1134913016, dirty, -1, "com.selviro.pisen.ui.InstructionCard (InstructionsUseActivity.kt:175)");
            }
            Context context = composer.w(AndroidCompositionLocals_androidKt.g());
            final q0_2 colorScheme = v3_2.a.a(composer, v3_2.b);
            // Read again on every run of the body. The card decides its own dark state here rather
            // than through AppTheme, so a stored 2 gives the dark container even if the colour
            // scheme is light.
            int nightMode = SpHelper.getInstance().getInt("night_mode_sp", -1);
            // 1 forces light, 2 forces dark, anything else follows the system setting
            boolean isDark = nightMode != -1 ? nightMode != 1 ? nightMode != 2 ? ThemeUtils.isSystemInDarkMode(context) : true : false : ThemeUtils.isSystemInDarkMode(context);
            // The caller's modifier passes through a3_2.h and then a3_2.i with 120, and b0_2.e
            // wraps the result with onClick. Because onClick sits on this outer modifier, the
            // whole card area takes the click.
            a0_2 cardModifier = b0_2.e(a3_2.i(a3_2.h(modifier, 0.0f, 1, null), h_2.k(120)), false, null, null, onClick, 7, null);
            n_2 shape = b1.o_2.h(h_2.k(12));
            androidx.compose.material3.b0_2 cardDefaults = androidx.compose.material3.b0_2.a;
            // In dark mode a fixed colour constant is used instead of the scheme's z0(), so the
            // card colour does not follow the theme palette there.
            long containerColor = isDark ? d2_2.d(4280427042L) : colorScheme.z0();
            // Card colours come from cardDefaults.b with the chosen container colour, and
            // cardDefaults.c gets 0 as its first value. The body is a lambda cached by w_2.e under
            // key -218807850, and it captures colorScheme, title and imageRes.
            androidx.compose.material3.d0_2.a(cardModifier, shape, cardDefaults.b(containerColor, 0L, 0L, 0L, composer, androidx.compose.material3.b0_2.b << 12, 14), cardDefaults.c(h_2.k(0), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, androidx.compose.material3.b0_2.b << 18 | 6, 62), null, w_2.e(-218807850, true, new q_2<u_2, c0_2, Integer, t2_2>() {
                @Override
                public t2_2 S(u_2 cardScope, c0_2 cardComposer, Integer cardChanged) {
                    content(cardScope, cardComposer, cardChanged.intValue());
                    return t2_2.a;
                }

                @o_2
                @t_2(applier = "androidx.compose.ui.UiComposable")
                public final void content(@l_2 u_2 Card, @m_2 c0_2 cardComposer, int cardChanged) {
                    l0_2.p(Card, "$this$Card");
                    // Bits 17 are bit 0 and bit 4 of cardChanged. A value of 16 with p() true
                    // calls f0() and returns; any value with bit 0 set, such as 17, always
                    // redraws.
                    if ((cardChanged & 17) == 16 && cardComposer.p()) {
                        cardComposer.f0();
                        return;
                    }
                    if (m0_2.l0()) {
                        m0_2.A0(-218807850, cardChanged, -1, "com.selviro.pisen.ui.InstructionCard.<anonymous> (InstructionsUseActivity.kt:212)");
                    }
                    // The row fills the card through a3_2.f, and i2_2.l adds 20 and 16 inside it,
                    // so the text and image sit inside the card's rounded edge.
                    a0_2 rowModifier = i2_2.l(a3_2.f(a0_2.c0, 0.0f, 1, null), h_2.k(20), h_2.k(16));
                    androidx.compose.foundation.layout.h_2.f_2 horizontalArrangement = androidx.compose.foundation.layout.h_2.a.l();
                    e_2.c_2 verticalAlignment = e_2.a.q();
                    // The arrangement and vertical alignment are fixed here, so the measure policy
                    // is built from the same inputs on every pass.
                    a1_2 measurePolicy = u2_2.e(horizontalArrangement, verticalAlignment, cardComposer, 54);
                    int compositeKeyHash = v_2.j(cardComposer, 0);
                    b1_2 localMap = cardComposer.C();
                    a0_2 materializedModifier = androidx.compose.ui.m_2.n(cardComposer, rowModifier);
                    g_2.a_2 node = g_2.r0;
                    a_2<g_2> nodeFactory = node.a();
                    // When r() returns null, v_2.r() is called before any node is opened.
                    if (cardComposer.r() == null) {
                        v_2.r();
                    }
                    // After X(), l() picks the path: true hands the node factory to a0, false
                    // calls D(). The node opened here is closed by the H() call after the image.
                    cardComposer.X();
                    if (cardComposer.l()) {
                        cardComposer.a0(nodeFactory);
                    } else {
                        cardComposer.D();
                    }
                    // The updater writes the measure policy, the local map, the key hash and the
                    // materialized modifier, in that order, into the node's setters.
                    c0_2 updater = y7_2.d(cardComposer);
                    y7_2.n(updater, measurePolicy, node.e());
                    y7_2.n(updater, localMap, node.g());
                    p_2<g_2, Integer, t2_2> setCompositeKeyHash = node.b();
                    // The key hash is stored and applied only when updater.l() is true or the
                    // value R() returns differs from it. An equal hash on a later pass skips both
                    // F and v.
                    if (updater.l() || !l0_2.g(updater.R(), Integer.valueOf(compositeKeyHash))) {
                        updater.F(Integer.valueOf(compositeKeyHash));
                        updater.v(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    y7_2.n(updater, materializedModifier, node.f());
                    x2_2 rowScope = x2_2.a;
                    long fontSize = g4.a0_2.m(18);
                    v0_2 fontWeight = v0_2.b.c();
                    long textColor = colorScheme.o0();
                    // w2_2.o with 1.0f is applied to the text, so the text takes the space left
                    // after the fixed-size image. Text colour is o0(), the same scheme colour the
                    // top bar title uses, with size 18.
                    c8_2.b(title, w2_2.o(rowScope, a0_2.c0, 1.0f, false, 2, null), textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cardComposer, 199680, 0, 131024);
                    // The same title string goes to the image call as its second argument. The
                    // image modifier uses 80 through a3_2.w and 16 as the first value of i2_2.o.
                    e1_2.c(o3.e_2.c(imageRes, cardComposer, 0), title, i2_2.o(a3_2.w(a0_2.c0, h_2.k(80)), h_2.k(16), 0.0f, 0.0f, 0.0f, 14, null), null, androidx.compose.ui.layout.l_2.a.i(), 0.0f, null, cardComposer, 24960, 104);
                    cardComposer.H();
                    if (m0_2.l0()) {
                        m0_2.z0();
                    }
                }
            }, composer, 54), composer, 196608, 16);
            if (m0_2.l0()) {
                m0_2.z0();
            }
        } else {
            composer.f0();
        }
        // s() may return null; in that case no restart lambda is registered for this call.
        s5_2 scope = composer.s();
        if (scope != null) {
            // Captures the modifier after any substitution. defaults is passed unchanged, so bit 8
            // still applies when the restart lambda runs.
            final a0_2 restartModifier = modifier;
            scope.a(new p_2<c0_2, Integer, t2_2>() {
                @Override
                public t2_2 invoke(c0_2 restartComposer, Integer restartChanged) {
                    invoke(restartComposer, restartChanged.intValue());
                    return t2_2.a;
                }

                @o_2
                public final void invoke(@m_2 c0_2 restartComposer, int restartChanged) {
                    InstructionsUse.InstructionCard(title, imageRes, onClick, restartModifier, restartComposer, t4_2.a(changed | 1), defaults);
                }
            });
        }
    }

    // Lays out a column holding two InstructionCard calls, product first and power bank second.
    // Each card gets its own cached click lambda that captures the current Context.
    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    public static final void InstructionsContent(@m_2 a0_2 modifier, @m_2 c0_2 parentComposer, final int changed, final int defaults) {
        int dirty;
        c0_2 composer = parentComposer.o(-889966214);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.u0(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only bit 0 and the modifier's low bit matter. With defaults 1 and changed 0, dirty is 6,
        // masked to 2, so the body is skipped whenever p() is true.
        if ((dirty & 3) != 2 || !composer.p()) {
            if (modifierDefault != 0) {
                modifier = a0_2.c0;
            }
            if (m0_2.l0()) {
                m0_2.A0(-889966214, dirty, -1, "com.selviro.pisen.ui.InstructionsContent (InstructionsUseActivity.kt:129)");
            }
            final Context context = composer.w(AndroidCompositionLocals_androidKt.g());
            q0_2 colorScheme = v3_2.a.a(composer, v3_2.b);
            // The column fills its space through a3_2.f and takes colorScheme.e() as its
            // background. That is the same colour InstructionsUseScreen gives its layout, so the
            // two areas match.
            a0_2 columnModifier = i2_2.l(k_2.d(a3_2.f(modifier, 0.0f, 1, null), colorScheme.e(), null, 2, null), h_2.k(16), h_2.k(12));
            // h_2.a.z(12) spaces the two cards; e_2.a.u() sets horizontal alignment for the
            // column.
            a1_2 measurePolicy = s_2.b(androidx.compose.foundation.layout.h_2.a.z(h_2.k(12)), e_2.a.u(), composer, 6);
            int compositeKeyHash = v_2.j(composer, 0);
            b1_2 localMap = composer.C();
            a0_2 materializedModifier = androidx.compose.ui.m_2.n(composer, columnModifier);
            g_2.a_2 node = g_2.r0;
            a_2<g_2> nodeFactory = node.a();
            if (composer.r() == null) {
                v_2.r();
            }
            composer.X();
            if (composer.l()) {
                composer.a0(nodeFactory);
            } else {
                composer.D();
            }
            c0_2 updater = y7_2.d(composer);
            y7_2.n(updater, measurePolicy, node.e());
            y7_2.n(updater, localMap, node.g());
            p_2<g_2, Integer, t2_2> setCompositeKeyHash = node.b();
            if (updater.l() || !l0_2.g(updater.R(), Integer.valueOf(compositeKeyHash))) {
                updater.F(Integer.valueOf(compositeKeyHash));
                updater.v(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            y7_2.n(updater, materializedModifier, node.f());
            androidx.compose.foundation.layout.v_2 columnScope = androidx.compose.foundation.layout.v_2.a;
            // The card title and the title extra later put into the Intent come from the same
            // string resource, so they stay in step.
            String productTitle = i_2.d(AppResources.StringRes.productCardTitle, composer, 0);
            int productImage = AppResources.DrawableRes.productCardImage;
            // The v0 key group keeps this cached lambda in its own slot, separate from the power
            // bank one.
            composer.v0(726273123);
            boolean contextChanged = composer.T(context);
            Object productClick = composer.R();
            // A new lambda is built only when T(context) returns true or the slot holds the
            // c0_2.a.a() marker, as on the first pass. Otherwise the stored instance is reused, so
            // InstructionCard's T(onClick) check sees the same object each time.
            if (contextChanged || productClick == c0_2.a.a()) {
                productClick = (a_2<t2_2>) new a_2() {
                    @Override
                    public final Object invoke() {
                        return InstructionsUse.openProductList(context);
                    }
                };
                composer.F(productClick);
            }
            composer.m0();
            // Passes changed 0 and defaults 8: the modifier becomes a0_2.c0, and title, image and
            // click each go through the composer checks inside InstructionCard.
            InstructionCard(productTitle, productImage, (a_2) productClick, null, composer, 0, 8);
            String powerBankTitle = i_2.d(AppResources.StringRes.powerBankCardTitle, composer, 0);
            int powerBankImage = AppResources.DrawableRes.powerBankCardImage;
            // Same caching as the product card, under its own key, with openPowerBankList as the
            // target.
            composer.v0(726292818);
            boolean contextChanged2 = composer.T(context);
            Object powerBankClick = composer.R();
            if (contextChanged2 || powerBankClick == c0_2.a.a()) {
                powerBankClick = (a_2<t2_2>) new a_2() {
                    @Override
                    public final Object invoke() {
                        return InstructionsUse.openPowerBankList(context);
                    }
                };
                composer.F(powerBankClick);
            }
            composer.m0();
            InstructionCard(powerBankTitle, powerBankImage, (a_2) powerBankClick, null, composer, 0, 8);
            // Closes the column node opened with X() above; both cards must be emitted before this
            // call.
            composer.H();
            if (m0_2.l0()) {
                m0_2.z0();
            }
        } else {
            composer.f0();
        }
        s5_2 scope = composer.s();
        if (scope != null) {
            final a0_2 restartModifier = modifier;
            scope.a(new p_2<c0_2, Integer, t2_2>() {
                @Override
                public t2_2 invoke(c0_2 restartComposer, Integer restartChanged) {
                    invoke(restartComposer, restartChanged.intValue());
                    return t2_2.a;
                }

                @o_2
                public final void invoke(@m_2 c0_2 restartComposer, int restartChanged) {
                    InstructionsUse.InstructionsContent(restartModifier, restartComposer, t4_2.a(changed | 1), defaults);
                }
            });
        }
    }

    // Starts the list screen with category 1 and the product title. The title is read from the
    // Context when the click happens, not from the string shown on the card. Returns t2_2.a so the
    // helper can serve as the body of an a_2 invoke.
    public static final t2_2 openProductList(Context context) {
        Intent intent = new Intent(context, HandAddProductListActivity.class);
        intent.putExtra("category_product", 1);
        intent.putExtra("title", context.getString(AppResources.StringRes.productCardTitle));
        context.startActivity(intent);
        return t2_2.a;
    }

    // Same category 1 as the product list; the differences are the power bank title and an
    // is_power_bank extra set to true.
    public static final t2_2 openPowerBankList(Context context) {
        Intent intent = new Intent(context, HandAddProductListActivity.class);
        intent.putExtra("category_product", 1);
        intent.putExtra("title", context.getString(AppResources.StringRes.powerBankCardTitle));
        intent.putExtra("is_power_bank", true);
        context.startActivity(intent);
        return t2_2.a;
    }

    // Renders the screen content from ComposableSingletons2 under AppTheme with the dark flag set
    // to true. c_2 gives uiMode 32 here, while the light variant gives 16.
    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    @c_2(showBackground = true, showSystemUi = true, uiMode = 32)
    public static final void InstructionsUseActivityPreviewDark(@m_2 c0_2 parentComposer, final int changed) {
        c0_2 composer = parentComposer.o(-426256986);
        // With no parameters, only changed equal to 0 together with p() true can skip the body.
        if (changed != 0 || !composer.p()) {
            if (m0_2.l0()) {
                m0_2.A0(-426256986, changed, -1, "com.selviro.pisen.ui.InstructionsUseActivityPreviewDark (InstructionsUseActivity.kt:288)");
            }
            // The first argument fixes dark at true no matter what night_mode_sp holds, so this
            // path never reads SpHelper.
            ThemeKt.AppTheme(true, false, ComposableSingletons2.INSTANCE.getDarkPreviewContent(), composer, 390, 2);
            if (m0_2.l0()) {
                m0_2.z0();
            }
        } else {
            composer.f0();
        }
        s5_2 scope = composer.s();
        if (scope != null) {
            scope.a(new p_2<c0_2, Integer, t2_2>() {
                @Override
                public t2_2 invoke(c0_2 restartComposer, Integer restartChanged) {
                    invoke(restartComposer, restartChanged.intValue());
                    return t2_2.a;
                }

                @o_2
                public final void invoke(@m_2 c0_2 restartComposer, int restartChanged) {
                    InstructionsUse.InstructionsUseActivityPreviewDark(restartComposer, t4_2.a(changed | 1));
                }
            });
        }
    }

    // Same as the dark variant, but AppTheme gets false and the content comes from
    // getLightPreviewContent.
    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    @c_2(showBackground = true, showSystemUi = true, uiMode = 16)
    public static final void InstructionsUseActivityPreviewLight(@m_2 c0_2 parentComposer, final int changed) {
        c0_2 composer = parentComposer.o(-1653065124);
        if (changed != 0 || !composer.p()) {
            if (m0_2.l0()) {
                m0_2.A0(-1653065124, changed, -1, "com.selviro.pisen.ui.InstructionsUseActivityPreviewLight (InstructionsUseActivity.kt:244)");
            }
            ThemeKt.AppTheme(false, false, ComposableSingletons2.INSTANCE.getLightPreviewContent(), composer, 390, 2);
            if (m0_2.l0()) {
                m0_2.z0();
            }
        } else {
            composer.f0();
        }
        s5_2 scope = composer.s();
        if (scope != null) {
            scope.a(new p_2<c0_2, Integer, t2_2>() {
                @Override
                public t2_2 invoke(c0_2 restartComposer, Integer restartChanged) {
                    invoke(restartComposer, restartChanged.intValue());
                    return t2_2.a;
                }

                @o_2
                public final void invoke(@m_2 c0_2 restartComposer, int restartChanged) {
                    InstructionsUse.InstructionsUseActivityPreviewLight(restartComposer, t4_2.a(changed | 1));
                }
            });
        }
    }

    // Root of the screen. It resolves the dark flag once per run of the body, then builds the
    // layout: top bar, background colour and body content from ComposableSingletons2.
    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    public static final void InstructionsUseScreen(@m_2 c0_2 parentComposer, final int changed) {
        c0_2 composer = parentComposer.o(872208043);
        if (changed != 0 || !composer.p()) {
            if (m0_2.l0()) {
                m0_2.A0(872208043, changed, -1, "com.selviro.pisen.ui.InstructionsUseScreen (InstructionsUseActivity.kt:66)");
            }
            final Context context = composer.w(AndroidCompositionLocals_androidKt.g());
            // Read once per run of the body and passed as AppTheme's first argument. A stored 3,
            // for example, ends up in ThemeUtils.isSystemInDarkMode like -1 does.
            int nightMode = SpHelper.getInstance().getInt("night_mode_sp", -1);
            // 1 forces light, 2 forces dark, anything else follows the system setting
            ThemeKt.AppTheme(nightMode != -1 ? nightMode != 1 ? nightMode != 2 ? ThemeUtils.isSystemInDarkMode(context) : true : false : ThemeUtils.isSystemInDarkMode(context), false, w_2.e(-1563744256, true, new p_2<c0_2, Integer, t2_2>() {
                @Override
                public t2_2 invoke(c0_2 themeComposer, Integer themeChanged) {
                    invoke(themeComposer, themeChanged.intValue());
                    return t2_2.a;
                }

                @o_2
                @t_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@m_2 c0_2 themeComposer, int themeChanged) {
                    // Each nested lambda repeats the same test: a themeChanged of 2 with p() true
                    // skips; any value with bit 0 set redraws.
                    if ((themeChanged & 3) == 2 && themeComposer.p()) {
                        themeComposer.f0();
                        return;
                    }
                    if (m0_2.l0()) {
                        m0_2.A0(-1563744256, themeChanged, -1, "com.selviro.pisen.ui.InstructionsUseScreen.<anonymous> (InstructionsUseActivity.kt:86)");
                    }
                    // Declared final so the top bar, title and icon lambdas nested below can all
                    // read the same scheme.
                    final q0_2 colorScheme = v3_2.a.a(themeComposer, v3_2.b);
                    a0_2 scaffoldModifier = a3_2.f(a0_2.c0, 0.0f, 1, null);
                    long backgroundColor = colorScheme.e();
                    // The layout fills the screen through a3_2.f and uses colorScheme.e() as its
                    // background argument. The body is getScreenContent() from
                    // ComposableSingletons2.
                    u5_2.a(scaffoldModifier, w_2.e(-2135729212, true, new p_2<c0_2, Integer, t2_2>() {
                        @Override
                        public t2_2 invoke(c0_2 topBarComposer, Integer topBarChanged) {
                            invoke(topBarComposer, topBarChanged.intValue());
                            return t2_2.a;
                        }

                        @o_2
                        @t_2(applier = "androidx.compose.ui.UiComposable")
                        public final void invoke(@m_2 c0_2 topBarComposer, int topBarChanged) {
                            if ((topBarChanged & 3) == 2 && topBarComposer.p()) {
                                topBarComposer.f0();
                                return;
                            }
                            if (m0_2.l0()) {
                                m0_2.A0(-2135729212, topBarChanged, -1, "com.selviro.pisen.ui.InstructionsUseScreen.<anonymous>.<anonymous> (InstructionsUseActivity.kt:90)");
                            }
                            // f_2.g gets a title lambda and a navigation lambda. Its colours come
                            // from x8_2.a_5.u with colorScheme.z0(), the same colour
                            // InstructionCard uses for its container in light mode.
                            f_2.g(w_2.e(738230761, true, new p_2<c0_2, Integer, t2_2>() {
                                @Override
                                public t2_2 invoke(c0_2 titleComposer, Integer titleChanged) {
                                    invoke(titleComposer, titleChanged.intValue());
                                    return t2_2.a;
                                }

                                @o_2
                                @t_2(applier = "androidx.compose.ui.UiComposable")
                                public final void invoke(@m_2 c0_2 titleComposer, int titleChanged) {
                                    if ((titleChanged & 3) == 2 && titleComposer.p()) {
                                        titleComposer.f0();
                                        return;
                                    }
                                    if (m0_2.l0()) {
                                        m0_2.A0(738230761, titleChanged, -1, "com.selviro.pisen.ui.InstructionsUseScreen.<anonymous>.<anonymous>.<anonymous> (InstructionsUseActivity.kt:93)");
                                    }
                                    // Title text uses the same size 18, weight and o0() colour as
                                    // the card titles.
                                    String screenTitle = i_2.d(AppResources.StringRes.instructionsUseTitle, titleComposer, 0);
                                    long fontSize = g4.a0_2.m(18);
                                    v0_2 fontWeight = v0_2.b.c();
                                    c8_2.b(screenTitle, null, colorScheme.o0(), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, titleComposer, 199680, 0, 131026);
                                    if (m0_2.l0()) {
                                        m0_2.z0();
                                    }
                                }
                            }, topBarComposer, 54), null, w_2.e(-536692885, true, new p_2<c0_2, Integer, t2_2>() {
                                @Override
                                public t2_2 invoke(c0_2 navComposer, Integer navChanged) {
                                    invoke(navComposer, navChanged.intValue());
                                    return t2_2.a;
                                }

                                @o_2
                                @t_2(applier = "androidx.compose.ui.UiComposable")
                                public final void invoke(@m_2 c0_2 navComposer, int navChanged) {
                                    if ((navChanged & 3) == 2 && navComposer.p()) {
                                        navComposer.f0();
                                        return;
                                    }
                                    if (m0_2.l0()) {
                                        m0_2.A0(-536692885, navChanged, -1, "com.selviro.pisen.ui.InstructionsUseScreen.<anonymous>.<anonymous>.<anonymous> (InstructionsUseActivity.kt:101)");
                                    }
                                    // Cached the same way as the card clicks: a new lambda is
                                    // built only when T(context) returns true or the slot still
                                    // holds the c0_2.a.a() marker.
                                    navComposer.v0(-1284313921);
                                    boolean contextChanged = navComposer.T(context);
                                    Object backClick = navComposer.R();
                                    if (contextChanged || backClick == c0_2.a.a()) {
                                        backClick = (a_2<t2_2>) new a_2() {
                                            @Override
                                            public final Object invoke() {
                                                return InstructionsUse.finishActivity(context);
                                            }
                                        };
                                        navComposer.F(backClick);
                                    }
                                    a_2 onBack = (a_2) backClick;
                                    navComposer.m0();
                                    // onBack is the first argument of g3_2.e. The icon is drawn
                                    // inside a nested lambda cached under key 1322356040.
                                    g3_2.e(onBack, null, false, null, null, w_2.e(1322356040, true, new p_2<c0_2, Integer, t2_2>() {
                                        @Override
                                        public t2_2 invoke(c0_2 iconComposer, Integer iconChanged) {
                                            invoke(iconComposer, iconChanged.intValue());
                                            return t2_2.a;
                                        }

                                        @o_2
                                        @t_2(applier = "androidx.compose.ui.UiComposable")
                                        public final void invoke(@m_2 c0_2 iconComposer, int iconChanged) {
                                            if ((iconChanged & 3) == 2 && iconComposer.p()) {
                                                iconComposer.f0();
                                                return;
                                            }
                                            if (m0_2.l0()) {
                                                m0_2.A0(1322356040, iconChanged, -1, "com.selviro.pisen.ui.InstructionsUseScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InstructionsUseActivity.kt:104)");
                                            }
                                            // The back icon is tinted with o0() through
                                            // c2_2.a_2.d, so it shares the title's colour in both
                                            // themes.
                                            e1_2.c(o3.e_2.c(AppResources.DrawableRes.backIcon, iconComposer, 0), i_2.d(AppResources.StringRes.backDescription, iconComposer, 0), null, null, null, 0.0f, c2_2.a_2.d(c2_2.b, colorScheme.o0(), 0, 2, null), iconComposer, 0, 60);
                                            if (m0_2.l0()) {
                                                m0_2.z0();
                                            }
                                        }
                                    }, navComposer, 54), navComposer, 196608, 30);
                                    if (m0_2.l0()) {
                                        m0_2.z0();
                                    }
                                }
                            }, topBarComposer, 54), null, 0.0f, null, x8_2.a_5.u(colorScheme.z0(), 0L, 0L, 0L, 0L, topBarComposer, x8_2.g << 15, 30), null, topBarComposer, 390, 186);
                            if (m0_2.l0()) {
                                m0_2.z0();
                            }
                        }
                    }, themeComposer, 54), null, null, null, 0, backgroundColor, 0L, null, ComposableSingletons2.INSTANCE.getScreenContent(), themeComposer, 805306422, 444);
                    if (m0_2.l0()) {
                        m0_2.z0();
                    }
                }
            }, composer, 54), composer, 384, 2);
            if (m0_2.l0()) {
                m0_2.z0();
            }
        } else {
            composer.f0();
        }
        // Registers a restart that calls InstructionsUseScreen again; no arguments need capturing
        // beyond changed.
        s5_2 scope = composer.s();
        if (scope != null) {
            scope.a(new p_2<c0_2, Integer, t2_2>() {
                @Override
                public t2_2 invoke(c0_2 restartComposer, Integer restartChanged) {
                    invoke(restartComposer, restartChanged.intValue());
                    return t2_2.a;
                }

                @o_2
                public final void invoke(@m_2 c0_2 restartComposer, int restartChanged) {
                    InstructionsUse.InstructionsUseScreen(restartComposer, t4_2.a(changed | 1));
                }
            });
        }
    }

    // Closes the screen only when the Context is a ComponentActivity. Any other Context, such as a
    // wrapper, is left alone and the call does nothing.
    public static final t2_2 finishActivity(Context context) {
        ComponentActivity activity = context instanceof ComponentActivity ? (ComponentActivity) context : null;
        if (activity != null) {
            activity.finish();
        }
        return t2_2.a;
    }
}
