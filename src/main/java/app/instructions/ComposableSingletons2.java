/*
 * Six static composable lambdas are held here, created once when the class initializes and handed
 * out through getters on the INSTANCE singleton. lambda1 forwards straight to
 * InstructionsUseActivityKt.InstructionsUseScreen. lambda2, lambda3 and lambda5 take PaddingValues
 * and pass InstructionsContent a modifier chain that ends with that padding. lambda4 and lambda6
 * read the MaterialTheme color scheme and call ScaffoldKt.a with a tree of nested lambdas: a title
 * text, an icon button with a remembered no-op click handler, and lambda3 or lambda5 respectively
 * as the padding-taking lambda. Each Content body tests its changed flags first and may call f0
 * and return before doing anything else.
 */
package app.instructions;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.i2_2;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;

import com.selviro.pisen.AppResources;

import ao.l_2;

import g4.a0_2;

import i2.w_2;

import jk.t2_2;

import jl.a_2;
import jl.p_2;
import jl.q_2;

import kl.l0_2;

import o3.e_2;
import o3.i_2;

import w3.v0_2;

/**
 * The class keeps no instance state of its own. It exists as a holder whose static fields are read
 * through instance getters, and lambda4 and lambda6 reach their sibling lambdas through INSTANCE
 * when their Content runs.
 */
public final class ComposableSingletons2 {
    /**
     * INSTANCE is declared first, so under Java's textual static-initialization order it is
     * assigned before any lambda field below is built.
     */
    @l_2
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();

    /**
     * lambda1 wraps an anonymous p_2 in w_2.c with key 99136794 and false, and its Content
     * forwards to InstructionsUseScreen. The same key is passed again to A0 inside Content, so
     * keep the two in step when editing.
     */
    @l_2
    public static p_2<Composer, Integer, t2_2> lambda1 = (p_2<Composer, Integer, t2_2>) (p_2) w_2.c(99136794, false, new p_2<Composer, Integer, t2_2>() {
        // invoke unboxes the Integer from the p_2 signature to the primitive int that Content
        // takes, then returns the shared t2_2.a value, as every wrapper in this class does.
        @Override
        public t2_2 invoke(Composer composer, Integer changed) {
            Content(composer, changed.intValue());
            return t2_2.a;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void Content(Composer composer, int changed) {
            // Only the low two bits of changed are tested here. With changed = 2 or 6 the test
            // matches and composer.p() decides whether to call f0 and return. With changed = 0, 1
            // or 3 the body always runs.
            if ((changed & 3) == 2 && composer.p()) {
                composer.f0();
                return;
            }
            // The A0 and z0 calls are each guarded by their own ComposerKt.l0() check and bracket
            // the body, so any code added between them stays inside that bracket.
            if (ComposerKt.l0()) {
                ComposerKt.A0(99136794, changed, -1, "com.example.app.ui.ComposableSingletons$InstructionsUseActivityKt.lambda-1.<anonymous> (InstructionsUseActivity.kt:48)");
            }
            // The second argument is 0, so none of this lambda's changed bits are forwarded to
            // InstructionsUseScreen.
            InstructionsUseActivityKt.InstructionsUseScreen(composer, 0);
            if (ComposerKt.l0()) {
                ComposerKt.z0();
            }
        }
    });

    /**
     * lambda2 has the same body as lambda3 and lambda5 and differs only in its key. Nothing in
     * this class reads it except getLambda2.
     */
    @l_2
    public static q_2<PaddingValues, Composer, Integer, t2_2> lambda2 = (q_2<PaddingValues, Composer, Integer, t2_2>) (q_2) w_2.c(-1912491057, false, new q_2<PaddingValues, Composer, Integer, t2_2>() {
        @Override
        public t2_2 S(PaddingValues innerPadding, Composer composer, Integer changed) {
            Content(innerPadding, composer, changed.intValue());
            return t2_2.a;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void Content(PaddingValues innerPadding, Composer composer, int changed) {
            // l0_2.p receives innerPadding together with its parameter name before the flags are
            // touched, so it runs even on calls that later take the early return.
            l0_2.p(innerPadding, "innerPadding");
            // When both bits of mask 6 are clear, the method fills them itself from
            // composer.u0(innerPadding): 4 if that returns true, 2 otherwise. Example: changed =
            // 16 with u0 returning false becomes 18.
            if ((changed & 6) == 0) {
                changed |= composer.u0(innerPadding) ? 4 : 2;
            }
            // Mask 19 covers the values 16, 2 and 1. Continuing the example, 18 & 19 = 18, so
            // composer.p() decides whether to skip. With changed = 4 (u0 true), 4 & 19 = 0 and the
            // body runs regardless.
            if ((changed & 19) == 18 && composer.p()) {
                composer.f0();
                return;
            }
            if (ComposerKt.l0()) {
                ComposerKt.A0(-1912491057, changed, -1, "com.example.app.ui.ComposableSingletons$InstructionsUseActivityKt.lambda-2.<anonymous> (InstructionsUseActivity.kt:119)");
            }
            // Modifier.c0 goes through SizeKt.f with 0.0f and 1, then through i2_2.j with
            // innerPadding, and InstructionsContent receives the result. innerPadding is therefore
            // the last input added to the chain.
            InstructionsUseActivityKt.InstructionsContent(i2_2.j(SizeKt.f(Modifier.c0, 0.0f, 1, null), innerPadding), composer, 0, 0);
            if (ComposerKt.l0()) {
                ComposerKt.z0();
            }
        }
    });

    /**
     * lambda3 is the padding-taking lambda that lambda4 hands to ScaffoldKt.a through getLambda3.
     * Editing its body changes what lambda4 renders.
     */
    @l_2
    public static q_2<PaddingValues, Composer, Integer, t2_2> lambda3 = (q_2<PaddingValues, Composer, Integer, t2_2>) (q_2) w_2.c(772884608, false, new q_2<PaddingValues, Composer, Integer, t2_2>() {
        @Override
        public t2_2 S(PaddingValues innerPadding, Composer composer, Integer changed) {
            Content(innerPadding, composer, changed.intValue());
            return t2_2.a;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void Content(PaddingValues innerPadding, Composer composer, int changed) {
            l0_2.p(innerPadding, "innerPadding");
            if ((changed & 6) == 0) {
                changed |= composer.u0(innerPadding) ? 4 : 2;
            }
            if ((changed & 19) == 18 && composer.p()) {
                composer.f0();
                return;
            }
            if (ComposerKt.l0()) {
                ComposerKt.A0(772884608, changed, -1, "com.example.app.ui.ComposableSingletons$InstructionsUseActivityKt.lambda-3.<anonymous> (InstructionsUseActivity.kt:276)");
            }
            // This call is identical to the ones in lambda2 and lambda5, so a change to the
            // content modifier has to be repeated in all three.
            InstructionsUseActivityKt.InstructionsContent(i2_2.j(SizeKt.f(Modifier.c0, 0.0f, 1, null), innerPadding), composer, 0, 0);
            if (ComposerKt.l0()) {
                ComposerKt.z0();
            }
        }
    });

    /**
     * lambda4 composes a whole screen from nested w_2.e lambdas: one passed to ScaffoldKt.a, and
     * inside it one for the AppBarKt.g title, one for the icon button, and one for the icon image.
     * lambda6 duplicates this structure. It differs only in its keys and in passing lambda5
     * instead of lambda3.
     */
    @l_2
    public static p_2<Composer, Integer, t2_2> lambda4 = (p_2<Composer, Integer, t2_2>) (p_2) w_2.c(1312756465, false, new p_2<Composer, Integer, t2_2>() {
        @Override
        public t2_2 invoke(Composer composer, Integer changed) {
            Content(composer, changed.intValue());
            return t2_2.a;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void Content(Composer composer, int changed) {
            if ((changed & 3) == 2 && composer.p()) {
                composer.f0();
                return;
            }
            if (ComposerKt.l0()) {
                ComposerKt.A0(1312756465, changed, -1, "com.example.app.ui.ComposableSingletons$InstructionsUseActivityKt.lambda-4.<anonymous> (InstructionsUseActivity.kt:246)");
            }
            // colorScheme is read once per run of this Content and captured by the nested lambdas
            // below. The title color, icon tint and app bar color therefore all come from this one
            // read.
            ColorScheme colorScheme = MaterialTheme.a.a(composer, MaterialTheme.b);
            Modifier modifier = SizeKt.f(Modifier.c0, 0.0f, 1, null);
            // containerColor comes from colorScheme.e() and goes to ScaffoldKt.a. It is separate
            // from the z0() color used for the app bar colors.
            long containerColor = colorScheme.e();
            // The nested lambdas are made with w_2.e and true, unlike the class-level fields made
            // with w_2.c and false. Each one is a new anonymous object created on every run of
            // this Content, capturing that run's colorScheme. The final lambda argument of this
            // call is getLambda3(), read through INSTANCE when the line executes.
            ScaffoldKt.a(modifier, (p_2) w_2.e(944725941, true, new p_2<Composer, Integer, t2_2>() {
                @Override
                public t2_2 invoke(Composer composer, Integer changed) {
                    Content(composer, changed.intValue());
                    return t2_2.a;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void Content(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.p()) {
                        composer.f0();
                        return;
                    }
                    if (ComposerKt.l0()) {
                        ComposerKt.A0(944725941, changed, -1, "com.example.app.ui.ComposableSingletons$InstructionsUseActivityKt.lambda-4.<anonymous>.<anonymous> (InstructionsUseActivity.kt:250)");
                    }
                    // AppBarKt.g receives the title lambda first, then null, then the navigation
                    // lambda. After that come null, 0.0f, null and a colors value from
                    // TopAppBarDefaults.a_5.u, built with colorScheme.z0().
                    AppBarKt.g((p_2) w_2.e(660103450, true, new p_2<Composer, Integer, t2_2>() {
                        @Override
                        public t2_2 invoke(Composer composer, Integer changed) {
                            Content(composer, changed.intValue());
                            return t2_2.a;
                        }

                        @Composable
                        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                        public final void Content(Composer composer, int changed) {
                            if ((changed & 3) == 2 && composer.p()) {
                                composer.f0();
                                return;
                            }
                            if (ComposerKt.l0()) {
                                ComposerKt.A0(660103450, changed, -1, "com.example.app.ui.ComposableSingletons$InstructionsUseActivityKt.lambda-4.<anonymous>.<anonymous>.<anonymous> (InstructionsUseActivity.kt:252)");
                            }
                            // The title string is looked up from
                            // AppResources.StringRes.instructions_title through i_2.d. It then
                            // goes to TextKt.b with colorScheme.o0() as the color argument,
                            // fontSize from a0_2.m(18) and fontWeight from v0_2.b.c().
                            String title = i_2.d(AppResources.StringRes.instructions_title, composer, 0);
                            long fontSize = a0_2.m(18);
                            v0_2 fontWeight = v0_2.b.c();
                            TextKt.b(title, null, colorScheme.o0(), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                            if (ComposerKt.l0()) {
                                ComposerKt.z0();
                            }
                        }
                    }, composer, 54), null, (p_2) w_2.e(-1102722276, true, new p_2<Composer, Integer, t2_2>() {
                        @Override
                        public t2_2 invoke(Composer composer, Integer changed) {
                            Content(composer, changed.intValue());
                            return t2_2.a;
                        }

                        @Composable
                        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                        public final void Content(Composer composer, int changed) {
                            if ((changed & 3) == 2 && composer.p()) {
                                composer.f0();
                                return;
                            }
                            if (ComposerKt.l0()) {
                                ComposerKt.A0(-1102722276, changed, -1, "com.example.app.ui.ComposableSingletons$InstructionsUseActivityKt.lambda-4.<anonymous>.<anonymous>.<anonymous> (InstructionsUseActivity.kt:260)");
                            }
                            // Remembered click handler for the navigation icon; it does nothing
                            composer.v0(-168687951);
                            // The lookup is bracketed by v0 with a fixed key and m0. R() returns
                            // the stored object, and a fresh no-op lambda is built and given to F
                            // only when that object is identical (==, not equals) to what
                            // Composer.a.a() returns.
                            Object remembered = composer.R();
                            if (remembered == Composer.a.a()) {
                                remembered = (a_2<t2_2>) () -> t2_2.a;
                                composer.F(remembered);
                            }
                            a_2 onClick = (a_2) remembered;
                            composer.m0();
                            // IconButtonKt.e receives the remembered onClick first and the
                            // image-drawing lambda sixth, with null and false values between them.
                            IconButtonKt.e(onClick, null, false, null, null, (p_2) w_2.e(1315347001, true, new p_2<Composer, Integer, t2_2>() {
                                @Override
                                public t2_2 invoke(Composer composer, Integer changed) {
                                    Content(composer, changed.intValue());
                                    return t2_2.a;
                                }

                                @Composable
                                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                                public final void Content(Composer composer, int changed) {
                                    if ((changed & 3) == 2 && composer.p()) {
                                        composer.f0();
                                        return;
                                    }
                                    if (ComposerKt.l0()) {
                                        ComposerKt.A0(1315347001, changed, -1, "com.example.app.ui.ComposableSingletons$InstructionsUseActivityKt.lambda-4.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InstructionsUseActivity.kt:261)");
                                    }
                                    // The image source comes from e_2.c with
                                    // AppResources.DrawableRes.ic_navigation, and the description
                                    // from i_2.d with navigation_icon_description.
                                    // ColorFilter.a_2.d wraps colorScheme.o0(), the same color as
                                    // the title text, so icon and title follow the scheme
                                    // together.
                                    ImageKt.c(e_2.c(AppResources.DrawableRes.ic_navigation, composer, 0), i_2.d(AppResources.StringRes.navigation_icon_description, composer, 0), null, null, null, 0.0f,
                                            ColorFilter.a_2.d(ColorFilter.b, colorScheme.o0(), 0, 2, null), composer, 0, 60);
                                    if (ComposerKt.l0()) {
                                        ComposerKt.z0();
                                    }
                                }
                            }, composer, 54), composer, 196614, 30);
                            if (ComposerKt.l0()) {
                                ComposerKt.z0();
                            }
                        }
                    }, composer, 54), null, 0.0f, null,
                            TopAppBarDefaults.a_5.u(colorScheme.z0(), 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.g << 15, 30), null, composer, 390, 186);
                    if (ComposerKt.l0()) {
                        ComposerKt.z0();
                    }
                }
            }, composer, 54), null, null, null, 0, containerColor, 0L, null, ComposableSingletons2.INSTANCE.getLambda3(), composer, 805306422, 444);
            if (ComposerKt.l0()) {
                ComposerKt.z0();
            }
        }
    });

    /**
     * lambda5 mirrors lambda2 and lambda3. It is the padding-taking lambda that lambda6 passes to
     * ScaffoldKt.a through getLambda5.
     */
    @l_2
    public static q_2<PaddingValues, Composer, Integer, t2_2> lambda5 = (q_2<PaddingValues, Composer, Integer, t2_2>) (q_2) w_2.c(760378114, false, new q_2<PaddingValues, Composer, Integer, t2_2>() {
        @Override
        public t2_2 S(PaddingValues innerPadding, Composer composer, Integer changed) {
            Content(innerPadding, composer, changed.intValue());
            return t2_2.a;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void Content(PaddingValues innerPadding, Composer composer, int changed) {
            l0_2.p(innerPadding, "innerPadding");
            if ((changed & 6) == 0) {
                changed |= composer.u0(innerPadding) ? 4 : 2;
            }
            if ((changed & 19) == 18 && composer.p()) {
                composer.f0();
                return;
            }
            if (ComposerKt.l0()) {
                ComposerKt.A0(760378114, changed, -1, "com.example.app.ui.ComposableSingletons$InstructionsUseActivityKt.lambda-5.<anonymous> (InstructionsUseActivity.kt:320)");
            }
            // This is the same modifier chain and call as in lambda2 and lambda3, with
            // innerPadding as the last input.
            InstructionsUseActivityKt.InstructionsContent(i2_2.j(SizeKt.f(Modifier.c0, 0.0f, 1, null), innerPadding), composer, 0, 0);
            if (ComposerKt.l0()) {
                ComposerKt.z0();
            }
        }
    });

    /**
     * lambda6 repeats lambda4 with different keys for itself, for each nested lambda and for its
     * remember group. Its only behavioural difference is that the lambda passed last to
     * ScaffoldKt.a is lambda5.
     */
    @l_2
    public static p_2<Composer, Integer, t2_2> lambda6 = (p_2<Composer, Integer, t2_2>) (p_2) w_2.c(-1577511311, false, new p_2<Composer, Integer, t2_2>() {
        @Override
        public t2_2 invoke(Composer composer, Integer changed) {
            Content(composer, changed.intValue());
            return t2_2.a;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void Content(Composer composer, int changed) {
            if ((changed & 3) == 2 && composer.p()) {
                composer.f0();
                return;
            }
            if (ComposerKt.l0()) {
                ComposerKt.A0(-1577511311, changed, -1, "com.example.app.ui.ComposableSingletons$InstructionsUseActivityKt.lambda-6.<anonymous> (InstructionsUseActivity.kt:290)");
            }
            // As in lambda4, the scheme is read once per run and shared by the title color, icon
            // tint and app bar colors below.
            ColorScheme colorScheme = MaterialTheme.a.a(composer, MaterialTheme.b);
            Modifier modifier = SizeKt.f(Modifier.c0, 0.0f, 1, null);
            long containerColor = colorScheme.e();
            // getLambda5() is called when this statement executes, not captured at class
            // initialization. Because the static fields are not final, a reassignment of lambda5
            // made before this runs is picked up here.
            ScaffoldKt.a(modifier, (p_2) w_2.e(-1173741267, true, new p_2<Composer, Integer, t2_2>() {
                @Override
                public t2_2 invoke(Composer composer, Integer changed) {
                    Content(composer, changed.intValue());
                    return t2_2.a;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void Content(Composer composer, int changed) {
                    if ((changed & 3) == 2 && composer.p()) {
                        composer.f0();
                        return;
                    }
                    if (ComposerKt.l0()) {
                        ComposerKt.A0(-1173741267, changed, -1, "com.example.app.ui.ComposableSingletons$InstructionsUseActivityKt.lambda-6.<anonymous>.<anonymous> (InstructionsUseActivity.kt:294)");
                    }
                    // This title lambda matches lambda4's apart from its keys, so title styling
                    // changes must be made in both screens.
                    AppBarKt.g((p_2) w_2.e(618192680, true, new p_2<Composer, Integer, t2_2>() {
                        @Override
                        public t2_2 invoke(Composer composer, Integer changed) {
                            Content(composer, changed.intValue());
                            return t2_2.a;
                        }

                        @Composable
                        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                        public final void Content(Composer composer, int changed) {
                            if ((changed & 3) == 2 && composer.p()) {
                                composer.f0();
                                return;
                            }
                            if (ComposerKt.l0()) {
                                ComposerKt.A0(618192680, changed, -1, "com.example.app.ui.ComposableSingletons$InstructionsUseActivityKt.lambda-6.<anonymous>.<anonymous>.<anonymous> (InstructionsUseActivity.kt:296)");
                            }
                            // The resource, font size, weight and o0() color are the same as
                            // lambda4's title. Only the surrounding keys differ.
                            String title = i_2.d(AppResources.StringRes.instructions_title, composer, 0);
                            long fontSize = a0_2.m(18);
                            v0_2 fontWeight = v0_2.b.c();
                            TextKt.b(title, null, colorScheme.o0(), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                            if (ComposerKt.l0()) {
                                ComposerKt.z0();
                            }
                        }
                    }, composer, 54), null, (p_2) w_2.e(561327334, true, new p_2<Composer, Integer, t2_2>() {
                        @Override
                        public t2_2 invoke(Composer composer, Integer changed) {
                            Content(composer, changed.intValue());
                            return t2_2.a;
                        }

                        @Composable
                        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                        public final void Content(Composer composer, int changed) {
                            if ((changed & 3) == 2 && composer.p()) {
                                composer.f0();
                                return;
                            }
                            if (ComposerKt.l0()) {
                                ComposerKt.A0(561327334, changed, -1, "com.example.app.ui.ComposableSingletons$InstructionsUseActivityKt.lambda-6.<anonymous>.<anonymous>.<anonymous> (InstructionsUseActivity.kt:304)");
                            }
                            // Remembered click handler for the navigation icon; it does nothing
                            composer.v0(-2014000205);
                            // This is the same remember pattern as in lambda4, grouped under key
                            // -2014000205 instead of lambda4's key.
                            Object remembered = composer.R();
                            if (remembered == Composer.a.a()) {
                                remembered = (a_2<t2_2>) () -> t2_2.a;
                                composer.F(remembered);
                            }
                            a_2 onClick = (a_2) remembered;
                            composer.m0();
                            IconButtonKt.e(onClick, null, false, null, null, (p_2) w_2.e(916424233, true, new p_2<Composer, Integer, t2_2>() {
                                @Override
                                public t2_2 invoke(Composer composer, Integer changed) {
                                    Content(composer, changed.intValue());
                                    return t2_2.a;
                                }

                                @Composable
                                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                                public final void Content(Composer composer, int changed) {
                                    if ((changed & 3) == 2 && composer.p()) {
                                        composer.f0();
                                        return;
                                    }
                                    if (ComposerKt.l0()) {
                                        ComposerKt.A0(916424233, changed, -1, "com.example.app.ui.ComposableSingletons$InstructionsUseActivityKt.lambda-6.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InstructionsUseActivity.kt:305)");
                                    }
                                    // The icon source, description and o0() tint match lambda4's
                                    // icon exactly.
                                    ImageKt.c(e_2.c(AppResources.DrawableRes.ic_navigation, composer, 0), i_2.d(AppResources.StringRes.navigation_icon_description, composer, 0), null, null, null, 0.0f,
                                            ColorFilter.a_2.d(ColorFilter.b, colorScheme.o0(), 0, 2, null), composer, 0, 60);
                                    if (ComposerKt.l0()) {
                                        ComposerKt.z0();
                                    }
                                }
                            }, composer, 54), composer, 196614, 30);
                            if (ComposerKt.l0()) {
                                ComposerKt.z0();
                            }
                        }
                    }, composer, 54), null, 0.0f, null,
                            TopAppBarDefaults.a_5.u(colorScheme.z0(), 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.g << 15, 30), null, composer, 390, 186);
                    if (ComposerKt.l0()) {
                        ComposerKt.z0();
                    }
                }
            }, composer, 54), null, null, null, 0, containerColor, 0L, null, ComposableSingletons2.INSTANCE.getLambda5(), composer, 805306422, 444);
            if (ComposerKt.l0()) {
                ComposerKt.z0();
            }
        }
    });

    /**
     * The getter returns the current value of the non-final static field, so a reassignment of
     * lambda1 is seen by later callers.
     */
    @l_2
    public final p_2<Composer, Integer, t2_2> getLambda1() {
        return lambda1;
    }

    /**
     * No code in this class calls this getter. lambda2 leaves the class only through it.
     */
    @l_2
    public final q_2<PaddingValues, Composer, Integer, t2_2> getLambda2() {
        return lambda2;
    }

    /**
     * lambda4's Content calls this while it runs, to obtain the lambda it passes last to
     * ScaffoldKt.a.
     */
    @l_2
    public final q_2<PaddingValues, Composer, Integer, t2_2> getLambda3() {
        return lambda3;
    }

    /**
     * lambda4 is read here and is not referenced elsewhere in this class.
     */
    @l_2
    public final p_2<Composer, Integer, t2_2> getLambda4() {
        return lambda4;
    }

    /**
     * lambda6's Content calls this while it runs, to obtain the lambda it passes last to
     * ScaffoldKt.a.
     */
    @l_2
    public final q_2<PaddingValues, Composer, Integer, t2_2> getLambda5() {
        return lambda5;
    }

    /**
     * lambda6 is read here and is not referenced elsewhere in this class.
     */
    @l_2
    public final p_2<Composer, Integer, t2_2> getLambda6() {
        return lambda6;
    }
}
